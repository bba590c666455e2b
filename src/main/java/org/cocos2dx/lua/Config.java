/*
 * Holds the static configuration that the Java side hands to Lua. InitConfig fills a map from
 * point codes to billing ids, which GetBillingId reads, so it must run before any lookup.
 * GetConfigInfor copies values from the GameConfig singleton into a fixed array indexed by the
 * KEY_ constants and joins them into one "^"-separated string. Its first call also sets the flag
 * that the thread started by UpdateConfig waits on before calling the Lua function
 * "DoSomethingCallBack".
 */
package org.cocos2dx.lua;

import android.util.Log;

import com.alsatra.sdk.GameConfig;
import com.calderia.Seertheeyeofuniverse.egame.R;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;

public class Config {
	/**
	 * Each KEY_ value is a slot index in s_PortingConfig, and so a field position in the string
	 * GetConfigInfor builds. KEY_MAX, 29, is the slot count, so adding a key means raising
	 * KEY_MAX.
	 */
	public static final int KEY_MediaCode 		=		0;
	public static final int KEY_AppName 		= 		1;
	public static final int KEY_Company 		= 		2;
	public static final int KEY_Tel 			= 		3;
	public static final int KEY_Version			= 		4;
	public static final int KEY_SndEnable		=		5;
	public static final int KEY_HasMoreGame		=		6;
	public static final int KEY_AnchorOption	=		7;
	public static final int KEY_ShowConfirmUI	=		8;
	public static final int KEY_ShowPayTip		=		9;
	public static final int KEY_ShowAGift		=		10;
	public static final int KEY_ShowBGift		=		11;
	public static final int KEY_ShowCGift		=		12;
	public static final int KEY_ShowDGift		=		13;
	public static final int KEY_HasActivity		=		14;
	public static final int KEY_SetSpeedRate	=		15;
	public static final int KEY_SetAnchorArgs	=		16;
	public static final int KEY_Show01Gift 		=		17;
	public static final int KEY_Show001Gift		=		18;
	public static final int KEY_BuyBtnName		=		19;
	public static final int KEY_Mianze			=		20;
	public static final int KEY_ShowRequest		=		21;
	public static final int KEY_Email			=		22;
	public static final int KEY_GiftCode		=		23;
	public static final int KEY_ShowFreeGift	=		24;
	public static final int KEY_GiftClose		=		25;
	public static final int KEY_PayTip			=		26;
	public static final int KEY_BigBuyBtn		=		27;
	public static final int KEY_ShowEGift		=		28;
	public static final int KEY_MAX				=		29;
	
	public static final String  MediaCode 	= 		"dianxin";
	public final static String 	AboutCompany      = 		"N"; 
	public final static String 	AboutPhone        = 		"4000000000"; 
	public final static String 	AboutVersion      = 		"1.0"; 
	
	/**
	 * These billing ids are the values stored in payConfig. SDKManager.hidGift compares against
	 * PAYCODE_15 and PAYCODE_16.
	 */
	public final static String  PAYCODE_1     		=     "1";
	public final static String  PAYCODE_2     		=     "2";
	public final static String  PAYCODE_3     		=     "3";
	public final static String  PAYCODE_4     		=     "4";
	public final static String  PAYCODE_5     		=     "5";
	public final static String  PAYCODE_6     		=     "6";
	public final static String  PAYCODE_7     		=     "7";
	public final static String  PAYCODE_8     		=     "8";
	public final static String  PAYCODE_9     		=     "9";
	public final static String  PAYCODE_10    		=     "10";
	public final static String  PAYCODE_11    		=     "11";
	public final static String  PAYCODE_12    		=     "12";
	public final static String  PAYCODE_13    		=     "13";
	public final static String  PAYCODE_14    		=     "14";
	public final static String  PAYCODE_15    		=     "15";
	public final static String  PAYCODE_16    		=     "16";
	
	/**
	 * Shared across calls. Slots that GetConfigInfor never assigns (5 to 8, 15 and 16) become "0"
	 * on the first call and stay so.
	 */
	public static String[] s_PortingConfig = new String[KEY_MAX];
	static HashMap<String, String> payConfig = new HashMap<String, String>();
	
	
	public static void InitConfig(){
			// Several point codes share one billing id. For example, the eleven 17xxx codes all
			// map to "9", and both 3006 and 3007 map to "14".
			payConfig.put("2001", "1");
			payConfig.put("2002", "2");
			payConfig.put("2003", "3");
			payConfig.put("2004", "4");
			payConfig.put("6001", "5");
			payConfig.put("6002", "6");
			payConfig.put("6003", "7");
			payConfig.put("6004", "8");
			payConfig.put("17111", "9");
			payConfig.put("17102", "9");
			payConfig.put("17202", "9");
			payConfig.put("17104", "9");
			payConfig.put("17204", "9");
			payConfig.put("17106", "9");
			payConfig.put("17206", "9");
			payConfig.put("17108", "9");
			payConfig.put("17208", "9");
			payConfig.put("17110", "9");
			payConfig.put("17210", "9");
			payConfig.put("4001", "10");
			payConfig.put("4002", "11");
			payConfig.put("3004", "12");
			payConfig.put("3005", "13");
			payConfig.put("3006", "14");
			payConfig.put("3007", "14");
			payConfig.put("3008", "15");
			payConfig.put("3003", "16");
			
			// The numeric keys here repeat those above with the same values, so HashMap.put just
			// overwrites them. The "c_" keys are new and map the prefixed codes to the same ids.
			payConfig.put("2001", "1");
			payConfig.put("2002", "2");
			payConfig.put("2003", "3");
			payConfig.put("2004", "4");
			payConfig.put("6001", "5");
			payConfig.put("6002", "6");
			payConfig.put("6003", "7");
			payConfig.put("6004", "8");
			payConfig.put("c_17111", "9");
			payConfig.put("c_17102", "9");
			payConfig.put("c_17202", "9");
			payConfig.put("c_17104", "9");
			payConfig.put("c_17204", "9");
			payConfig.put("c_17106", "9");
			payConfig.put("c_17206", "9");
			payConfig.put("c_17108", "9");
			payConfig.put("c_17208", "9");
			payConfig.put("c_17110", "9");
			payConfig.put("c_17210", "9");
			payConfig.put("c_4001", "10");
			payConfig.put("c_4002", "11");
			payConfig.put("c_3004", "12");
			payConfig.put("c_3005", "13");
			payConfig.put("c_3006", "14");
			payConfig.put("c_3007", "14");
			payConfig.put("c_3008", "15");
			payConfig.put("c_3003", "16");
	}
	
	public static String GetBillingId(String pointCode){		
		// An empty code returns null without a lookup. A code absent from payConfig also gives
		// null, which includes every code before InitConfig runs.
		return pointCode.isEmpty() ? null : payConfig.get(pointCode);
	}
	private static int count = 0;
	public static String GetConfigInfor()
	{
		Log.d("init", "call count: "+(count++));
		// Needs AppActivity.s_Activity to be set, since the app name comes from its string
		// resources.
		String appName = AppActivity.s_Activity.getString(R.string.app_name);
		
		s_PortingConfig[KEY_MediaCode]      = MediaCode;
		s_PortingConfig[KEY_AppName ]		= appName;		        		
		s_PortingConfig[KEY_Company ] 		= AboutCompany;        		
		s_PortingConfig[KEY_Tel 	] 		= AboutPhone;        		
		s_PortingConfig[KEY_Version 			]		= AboutVersion;
		
		s_PortingConfig[KEY_ShowAGift] = String.valueOf(GameConfig.getInstance().getDropGiftA());
		s_PortingConfig[KEY_ShowBGift] = String.valueOf(GameConfig.getInstance().getDropGiftB());
		s_PortingConfig[KEY_ShowCGift] = String.valueOf(GameConfig.getInstance().getDropGiftC());
		s_PortingConfig[KEY_ShowDGift] = String.valueOf(GameConfig.getInstance().getDropGiftD());
		s_PortingConfig[KEY_ShowEGift] = String.valueOf(GameConfig.getInstance().getDropGiftE());
		s_PortingConfig[KEY_Show01Gift]= String.valueOf(GameConfig.getInstance().getShow01Gift());
		s_PortingConfig[KEY_Show001Gift]= String.valueOf(GameConfig.getInstance().getShow001Gift());
		s_PortingConfig[KEY_BuyBtnName]= String.valueOf(GameConfig.getInstance().getControlBuy());
		s_PortingConfig[KEY_ShowPayTip]= String.valueOf(GameConfig.getInstance().getShowTip());
		s_PortingConfig[KEY_Mianze] 	= "0";
		s_PortingConfig[KEY_HasActivity]= String.valueOf(GameConfig.getInstance().getHasActivity()); // 0 ：没活动； 1 ：有活动
		s_PortingConfig[KEY_ShowRequest]= String.valueOf(GameConfig.getInstance().getControlComplaint());
		s_PortingConfig[KEY_Email]		= GameConfig.getInstance().getComplaintEmail();
		s_PortingConfig[KEY_GiftCode]	= GameConfig.getInstance().getGiftCode();
		s_PortingConfig[KEY_ShowFreeGift]= String.valueOf(GameConfig.getInstance().getDropGiftFree());
		s_PortingConfig[KEY_GiftClose]	= String.valueOf(GameConfig.getInstance().getControlClose());
		s_PortingConfig[KEY_PayTip] 	= String.valueOf(GameConfig.getInstance().getShowHDTip());
		s_PortingConfig[KEY_BigBuyBtn] 	= String.valueOf(GameConfig.getInstance().getControlScreen());
		
		
		StringBuffer buf = new StringBuffer();
		// Null slots are replaced with "0", and every slot, the last included, is followed by "^",
		// giving 29 fields. For example, the string starts "dianxin^<app
		// name>^N^4000000000^1.0^0^0^0^0^" before the pay tip flag in slot 9.
		for (int i = 0; i < s_PortingConfig.length; i++) {
			if(s_PortingConfig[i] == null){
				s_PortingConfig[i] = "0";
			}
			buf.append(s_PortingConfig[i]);
			buf.append("^");
		}
		String infor = "";
		try {
			// Encodes with the platform default charset and decodes as UTF-8. Java always supports
			// UTF-8, so the catch branch is not expected to leave infor empty.
			infor = new String(buf.toString().getBytes(), "UTF-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		// Set after the string is built, releasing any thread that UpdateConfig started. It is
		// never reset, so later UpdateConfig calls notify Lua at once.
		isUpdate = true;
		return  infor;
	}
	/**
	 * Declared volatile so the spinning thread in UpdateConfig sees the write made by
	 * GetConfigInfor.
	 */
	private static volatile boolean isUpdate = false;
	/**
	 * 更新配置信息
	 */
	public static void UpdateConfig() {
		// Runs on a new thread so the caller does not block while the loop waits for the first
		// GetConfigInfor call. The Lua call then goes through CallLuaFunOnUiThread.
		new Thread(new Runnable() {
			
			@Override
			public void run() {
				// wait until GetConfigInfor has run at least once
				while (!isUpdate) {					
				}
				AppActivity.CallLuaFunOnUiThread("DoSomethingCallBack", "UpdateConfig");
			}
		}).start();
	}
	
}
