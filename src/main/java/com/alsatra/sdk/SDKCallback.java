/*
 * Receives the payment SDK's callbacks and turns them into game state. Payment outcomes go to the
 * Lua side as "PayCallBack" with the pay code suffixed "^1" for success or "^0" for cancel and
 * failure. The control and gift setters store their values in the GameConfig singleton. Settings
 * are only stored here: Config.GetConfigInfor later reads them into the string sent to Lua, and
 * initFinish asks SDKManager to start that refresh. Several callbacks are left empty.
 */
package com.alsatra.sdk;

import android.util.Log;

import com.alsatra.gusdk.PhoneUtils;
import com.zes.callback.KindnessCallbackBase;
import com.zes.callback.OrderCallback;

import org.cocos2dx.lua.AppActivity;
import org.cocos2dx.lua.Config;

public class SDKCallback extends KindnessCallbackBase {

	public SDKCallback() {
		super();
	}


	@Override
	public void exitGame() {
	
	}

	@Override
	public void orderCancel() {
		SDKManager.getInstance().orderCancel(new OrderCallback() {
			
			@Override
			public void execute(String payCode) {
				// An empty pay code sends nothing to Lua. Cancel and failure both report "^0", so
				// the Lua side gets the same suffix for either outcome.
				if (!"".equals(payCode)) {
					AppActivity.CallLuaFunOnUiThread("PayCallBack", payCode + "^0");
				} 
			}
		});
	}

	@Override
	public void orderFail() {
		SDKManager.getInstance().orderFail(new OrderCallback() {
			
			@Override
			public void execute(String payCode) {
				if (!"".equals(payCode)) {
					AppActivity.CallLuaFunOnUiThread("PayCallBack", payCode + "^0");
				} 
			}
		});
	}
	
	@Override
	public void setHappiness(int operator, int postpaid, int response) {
		SDKManager.getInstance().setCurrentOperator(operator);
		Log.d("init", "operator: " +operator);
		// Operators 0 and 1 turn on the 001 gift, and 2 and 3 the 01 gift. Any other value leaves
		// both flags as they were.
		switch (operator) {
		case 0:
		case 1:
			GameConfig.getInstance().setShow001Gift(1);
			break;
		case 2:
		case 3:
			GameConfig.getInstance().setShow01Gift(1);
			break;
		default:
			break;
		}
		// Runs after the switch so a missing SIM card overrides it, forcing both gift flags to 0
		// whatever the operator was.
		if(!PhoneUtils.isSimExist(SDKManager.getInstance().getContext())){
			GameConfig.getInstance().setShow001Gift(0);
			GameConfig.getInstance().setShow01Gift(0);
		}
		
	}


	@Override
	public void orderSuccess() {
		SDKManager.getInstance().orderSuccess(new OrderCallback() {
			
			@Override
			public void execute(String payCode) {
				if (!"".equals(payCode)) {
					AppActivity.CallLuaFunOnUiThread("PayCallBack", payCode + "^1");
					// For example, pay code "3008" sends "3008^1" to Lua, then GetBillingId gives
					// "15" and hidGift clears the 01-gift preference. Codes mapping to other
					// billing ids change no preference.
					SDKManager.getInstance().hidGift(Config.GetBillingId(payCode));
				} 
			}
		});
	}

	@Override
	public void setComplaintInfo(String tel, String qq, String email) {
		GameConfig.getInstance().setComplaintPhone(tel);
		GameConfig.getInstance().setComplaintQQ(qq);
		GameConfig.getInstance().setComplaintEmail(email);
	}

	@Override
	public void showFinger(int show) {
		
	}

	@Override
	public void closeSound() {
		
	}

	@Override
	public void controlBuy(int control) {
		// The value is inverted for 0 and 1 (0 stores 1, 1 stores 0), 2 is stored as is, and any
		// other value is ignored.
		switch (control) {
		case 0:
			GameConfig.getInstance().setControlBuy(1);
			break;
		case 1:
			GameConfig.getInstance().setControlBuy(0);
			break;
		case 2:
			GameConfig.getInstance().setControlBuy(control);
			break;
		default:
			break;
		}
	}

	@Override
	public void controlClose(int control) {
		GameConfig.getInstance().setControlClose(control);
	}

	@Override
	public void controlComplaint(int control) {
		GameConfig.getInstance().setControlComplaint(control);
	}

	@Override
	public void controlScreen(int control) {
		GameConfig.getInstance().setControlScreen(control);
	}

	@Override
	public void hideActivity() {
		GameConfig.getInstance().setHasActivity(0);
	}

	@Override
	public void initFinish() {
		// Starts Config.UpdateConfig, whose thread notifies Lua once GetConfigInfor has built the
		// config string at least once.
		SDKManager.getInstance().updateConfig();
	}

	@Override
	public void openSound() {
		
	}

	@Override
	public void setDropGiftA(int drop) {
		GameConfig.getInstance().setDropGiftA(drop);
	}

	@Override
	public void setDropGiftB(int drop) {
		GameConfig.getInstance().setDropGiftB(drop);
	}

	@Override
	public void setDropGiftC(int drop) {
		GameConfig.getInstance().setDropGiftC(drop);
	}

	@Override
	public void setDropGiftD(int drop) {
		GameConfig.getInstance().setDropGiftD(drop);
	}

	@Override
	public void setDropGiftE(int drop) {
		GameConfig.getInstance().setDropGiftE(drop);
	}

	@Override
	public void setDropGiftExit(int drop) {
		
	}

	@Override
	public void setDropGiftFree(int drop) {
		GameConfig.getInstance().setDropGiftFree(drop);
	}

	@Override
	public void setDropGiftPopNow(int drop) {
		
	}

	@Override
	public void setDropMobileMonthly(int drop) {
		
	}

	@Override
	public void setDropTelecomMonthly(int drop) {
		
	}

	@Override
	public void setDropUnicomMonthly(int drop) {
		
	}

	@Override
	public void setVersionInfo(int version) {
		
	}

	@Override
	public void showActivity() {
		GameConfig.getInstance().setHasActivity(1);
	}

	@Override
	public void showHDTip(int show) {
		GameConfig.getInstance().setShowHDTip(show);
	}

	@Override
	public void showTip(int show) {
		GameConfig.getInstance().setShowTip(show);
	}


}
