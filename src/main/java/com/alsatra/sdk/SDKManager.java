/*
 * Wraps the KindnessSDK base as a lazily created singleton shared by the callback and the Lua
 * bridge. init must run first: it stores the gift code, opens the private "appData" preferences
 * and registers SDKCallback and WebActivity with the base SDK. pay translates Lua point codes into
 * billing ids through Config. hidGift clears the show flag of a bought gift.
 */
package com.alsatra.sdk;

import android.content.SharedPreferences;

import com.alsatra.gusdk.ParamTool;
import com.zes.kindness.KindnessSDK;
import com.zes.tools.FileTools;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lua.Config;

public class SDKManager extends KindnessSDK{
	private static SDKManager mInstance = null;
	private final static String TAG = SDKManager.class.getName();
	public final static String SHOW01_SP_KEY = "isShow01Gift";
	public final static String SHOW001_SP_KEY = "isShow001Gift";
	/**
	 * Null until init runs, so hidGift and getSharedPreferences depend on init having been called.
	 */
	private SharedPreferences mSharedPreferences = null;
	private SDKManager() {
		super();
	}
	
	public static synchronized SDKManager getInstance() {
		if(null == mInstance) {
			mInstance = new SDKManager();
		}
		return mInstance;
	}

	public void init(Cocos2dxActivity activity) {
		GameConfig.getInstance().setGiftCode(ParamTool.numFormat(getContext()));
		mSharedPreferences = activity.getSharedPreferences("appData", Cocos2dxActivity.MODE_PRIVATE);
		super.init(activity, new SDKCallback(), new WebActivity());
	}
	
	public void updateConfig() {
		Config.UpdateConfig();
	}
	
	@Override
	public void pay(String payCode) {
		// A "c_" prefix routes the order to payCancel. For example, "c_3008" becomes "3008", maps
		// to billing id "15" and goes to payCancel. setPayId then receives the code without the
		// prefix in both branches.
		if (payCode.startsWith("c_")) {
			payCode = payCode.replace("c_", "");
			super.payCancel(Config.GetBillingId(payCode));
		} else {
			super.pay(Config.GetBillingId(payCode));
		}
		setPayId(payCode);
	}

	public String getGiftNameByIndex(int index){
		return FileTools.getStrValueByIndex(FileTools.getStrValueOfFile(getContext(), "GuDaWord.txt", "goodsName"), index);
	}
	
	public void hidGift(String billingId) {
		// "15" clears SHOW01_SP_KEY, "16" clears SHOW001_SP_KEY, and any other id writes nothing.
		// commit writes synchronously.
		if (billingId.equals(Config.PAYCODE_15)) {	
			SharedPreferences.Editor editor = mSharedPreferences.edit();
			editor.putBoolean(SHOW01_SP_KEY, false);
			editor.commit();
		}else if (billingId.equals(Config.PAYCODE_16)) {
			SharedPreferences.Editor editor = mSharedPreferences.edit();
			editor.putBoolean(SHOW001_SP_KEY, false);
			editor.commit();
		}
	}
	
	public SharedPreferences getSharedPreferences() {
		return mSharedPreferences;
	}
	
}
