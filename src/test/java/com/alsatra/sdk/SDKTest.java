/*
 * Drives SDKManager the way the SDK would, by calling its callback object, its pay method and its
 * web handler directly. Each test checks the effects in Config's '^'-separated config string, in
 * the "Lua" and "KindnessSDK" log lines, and in shared preferences and toasts. Every test
 * relaunches AppActivity first, so SDKManager is set up against a fresh activity. Tests that call
 * setPaid(true) undo it in finally, because the flag lives on the SDKManager singleton.
 */
package com.alsatra.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.cocos2dx.lua.AppActivityTest.logs;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.telephony.TelephonyManager;

import org.cocos2dx.lua.AppActivity;
import org.cocos2dx.lua.Config;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Plays Lua and the Kindness SDK against AppActivity as launched. */
@RunWith(RobolectricTestRunner.class)
public class SDKTest {
	private SDKManager sdk;

	@Before
	public void launch() {
		// Launching runs onCreate, which fills the callback and web-handler fields that the tests
		// below call through.
		Robolectric.buildActivity(AppActivity.class).setup();
		sdk = SDKManager.getInstance();
	}

	/**
	 * Splitting without a limit drops trailing empty strings. A key whose field and all later
	 * fields are empty therefore throws ArrayIndexOutOfBoundsException here.
	 */
	private static String field(int key) {
		return Config.GetConfigInfor().split("\\^")[key];
	}

	@Test
	public void operatorSetsItsGiftFlag() {
		// Operator 1 is expected to turn on the 001 flag and operator 3 the 01 flag. Each call
		// also records the operator on the SDK.
		sdk.mCallback.setHappiness(1, 0, 0);
		assertEquals(1, sdk.mCurrentOperator);
		assertEquals("1", field(Config.KEY_Show001Gift));
		sdk.mCallback.setHappiness(3, 0, 0);
		assertEquals(3, sdk.mCurrentOperator);
		assertEquals("1", field(Config.KEY_Show01Gift));
	}

	@Test
	public void noSimClearsBothGiftFlags() {
		TelephonyManager tm = (TelephonyManager) sdk.getContext().getSystemService(Context.TELEPHONY_SERVICE);
		// With the SIM marked absent through Robolectric's shadow, PhoneUtils.isSimExist returns
		// false. The test expects both gift flags to read 0 after the callbacks for operators 0
		// and 2.
		shadowOf(tm).setSimState(TelephonyManager.SIM_STATE_ABSENT);
		sdk.mCallback.setHappiness(0, 0, 0);
		sdk.mCallback.setHappiness(2, 0, 0);
		assertEquals("0", field(Config.KEY_Show001Gift));
		assertEquals("0", field(Config.KEY_Show01Gift));
	}

	@Test
	public void sdkSettingsReachConfigString() {
		// Passing 0 is expected to read back as 1. controlBuySwapsZeroAndOneKeepsTwoIgnoresOthers
		// covers the whole mapping.
		sdk.mCallback.controlBuy(0);
		sdk.mCallback.controlClose(2);
		sdk.mCallback.controlComplaint(3);
		sdk.mCallback.controlScreen(4);
		// Takes no value. It is expected to read as 1 under KEY_HasActivity, and hideActivity
		// below is expected to read as 0.
		sdk.mCallback.showActivity();
		sdk.mCallback.setDropGiftA(5);
		sdk.mCallback.setDropGiftB(6);
		sdk.mCallback.setDropGiftC(7);
		sdk.mCallback.setDropGiftD(8);
		sdk.mCallback.setDropGiftE(9);
		sdk.mCallback.setDropGiftFree(10);
		sdk.mCallback.showTip(11);
		sdk.mCallback.showHDTip(12);
		// Only the email is checked, since GameConfig has no getter for the phone or QQ.
		sdk.mCallback.setComplaintInfo("4000000000", "10000", "help@example.com");
		String[] fields = Config.GetConfigInfor().split("\\^");
		assertEquals("1", fields[Config.KEY_BuyBtnName]);
		assertEquals("2", fields[Config.KEY_GiftClose]);
		assertEquals("3", fields[Config.KEY_ShowRequest]);
		assertEquals("4", fields[Config.KEY_BigBuyBtn]);
		assertEquals("1", fields[Config.KEY_HasActivity]);
		assertEquals("5", fields[Config.KEY_ShowAGift]);
		assertEquals("6", fields[Config.KEY_ShowBGift]);
		assertEquals("7", fields[Config.KEY_ShowCGift]);
		assertEquals("8", fields[Config.KEY_ShowDGift]);
		assertEquals("9", fields[Config.KEY_ShowEGift]);
		assertEquals("10", fields[Config.KEY_ShowFreeGift]);
		assertEquals("11", fields[Config.KEY_ShowPayTip]);
		assertEquals("12", fields[Config.KEY_PayTip]);
		assertEquals("help@example.com", fields[Config.KEY_Email]);
		sdk.mCallback.hideActivity();
		assertEquals("0", field(Config.KEY_HasActivity));
	}

	@Test
	public void controlBuySwapsZeroAndOneKeepsTwoIgnoresOthers() {
		// Traced: 1 reads back as 0, and 2 stays 2. Then 7 changes nothing, so the earlier 2
		// remains.
		sdk.mCallback.controlBuy(1);
		assertEquals("0", field(Config.KEY_BuyBtnName));
		sdk.mCallback.controlBuy(2);
		assertEquals("2", field(Config.KEY_BuyBtnName));
		sdk.mCallback.controlBuy(7);
		assertEquals("2", field(Config.KEY_BuyBtnName));
	}

	@Test
	public void payReportsToLuaAndHidesPaidGift() {
		sdk.mCallback.setHappiness(2, 0, 0);
		// Point code 3008 maps to billing id 15, which the stub SDK logs. With paid unset, the
		// stub answers orderFail, which reaches Lua as 3008^0 and leaves the gift shown.
		sdk.pay("3008");
		// logs idles the main looper first, so the result the stub posted has already reached Lua
		// when the log is read.
		assertTrue(logs("KindnessSDK").contains("pay 15"));
		assertTrue(logs("Lua").contains("PayCallBack(3008^0)"));
		assertEquals("1", field(Config.KEY_Show01Gift));
		// Reset in finally, so a failing assertion cannot leave later tests paying successfully.
		sdk.setPaid(true);
		try {
			sdk.pay("3008");
			assertTrue(logs("Lua").contains("PayCallBack(3008^1)"));
		} finally {
			sdk.setPaid(false);
		}
		// The paid order is expected to turn the 01 gift off. It stays off after setPaid(false),
		// because GameConfig reads it from preferences.
		assertEquals("0", field(Config.KEY_Show01Gift));
		// An empty point code has no billing id, and no PayCallBack with an empty code may reach
		// Lua.
		sdk.pay("");
		assertFalse(logs("Lua").contains("PayCallBack(^"));
	}

	@Test
	public void cancelPrefixAsksSdkToCancel() {
		sdk.setPaid(true);
		try {
			// The "c_" prefix keeps billing id 15 but goes to payCancel. So even with paid set,
			// the order ends as cancelled with 3008^0, never 3008^1.
			sdk.pay("c_3008");
			assertTrue(logs("KindnessSDK").contains("payCancel 15"));
			assertTrue(logs("Lua").contains("PayCallBack(3008^0)"));
			assertFalse(logs("Lua").contains("PayCallBack(3008^1)"));
		} finally {
			sdk.setPaid(false);
		}
	}

	@Test
	public void onlyBillingIdsFifteenAndSixteenHideGifts() {
		sdk.setPaid(true);
		try {
			sdk.pay("3004");
			// Draining the looper here lets each paid order finish before the next pay starts.
			logs("Lua");
			sdk.pay("3003");
			logs("Lua");
		} finally {
			sdk.setPaid(false);
		}
		// Exactly one preference is expected, the 001 key set false. Of the two billing ids, one
		// hides the 001 gift and the other writes nothing.
		assertEquals(1, sdk.getSharedPreferences().getAll().size());
		assertFalse(sdk.getSharedPreferences().getBoolean(SDKManager.SHOW001_SP_KEY, true));
	}

	@Test
	public void giftNameByIndex() {
		// Index 2 gives "Gift 3", so the index counts from 0 while the names count from 1.
		assertEquals("Gift 3", sdk.getGiftNameByIndex(2));
	}

	@Test
	public void propExchangeGivesItemsToLua() {
		((WebActivity) sdk.mWebActivity).getDuiHuanProp("{\"101\":\"2\",\"102\":\"1\"}");
		// The JSON {"101":"2","102":"1"} becomes 101^2|102^1: each id and count joined by '^', the
		// pairs joined by '|', in the order the map returns them.
		assertTrue(logs("Lua").contains("GiveItem(101^2|102^1)"));
		assertEquals("兑换成功", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void unreadablePropsFailWithNothingToLua() {
		WebActivity web = (WebActivity) sdk.mWebActivity;
		// The inputs are null, empty, not JSON, an empty object and a non-numeric id. The last two
		// parse in KindnessTools, so the test expects WebActivity itself to reject an empty map
		// and a non-numeric id.
		for (String props : new String[] {null, "", "not json", "{}", "{\"a\":\"b\"}"}) {
			// Reset for each input, so each assertion reads that input's toast and not an earlier
			// one.
			ShadowToast.reset();
			web.getDuiHuanProp(props);
			assertEquals("兑换失败", ShadowToast.getTextOfLatestToast());
		}
		assertFalse(logs("Lua").contains("GiveItem"));
	}
}
