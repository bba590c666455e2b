/*
 * Holds one shared set of SDK-driven settings. SDK callbacks write the settings through the
 * setters, and the config string reads them back through the getters. Only the two gift-show
 * getters look at other state: on each call they check SDKManager's shared preferences. A false
 * stored there turns the result into 0 without touching the kept value.
 */
package com.alsatra.sdk;

/**
 * The values the SDK sets, read by Config.GetConfigInfor. Ints start at 0, strings at null.
 */
public class GameConfig {
	/**
	 * Created on the first getInstance call and kept for the process, so every caller reads and
	 * writes this one object.
	 */
	private static GameConfig mInstance = null;
	/**
	 * Each int stays 0 until a setter runs. SDKTest expects a value passed to the SDK callback,
	 * such as 5 for drop gift A, to come back unchanged in the config string.
	 */
	private int mDropGiftA = 0;
	private int mDropGiftB = 0;
	private int mDropGiftC = 0;
	private int mDropGiftD = 0;
	private int mDropGiftE = 0;
	private int mDropGiftFree = 0;
	private int mShow01Gift = 0;
	private int mShow001Gift = 0;
	private int mControlBuy = 0;
	private int mControlClose = 0;
	private int mControlComplaint = 0;
	private int mControlScreen = 0;
	private int mHasActivity = 0;
	private int mShowTip = 0;
	private int mShowHDTip = 0;
	/**
	 * The strings are stored as given, null included. Only the email and the gift code have
	 * getters here.
	 */
	private String mComplaintPhone = null;
	private String mComplaintQQ = null;
	private String mComplaintEmail = null;
	private String mGiftCode = null;

	/**
	 * Private, so getInstance is the only way to get an instance.
	 */
	private GameConfig() {
	}

	/**
	 * Synchronized, so two first calls that race cannot each build their own instance.
	 */
	public static synchronized GameConfig getInstance() {
		if(null == mInstance) {
			mInstance = new GameConfig();
		}
		return mInstance;
	}

	public int getDropGiftA() {
		return mDropGiftA;
	}

	public void setDropGiftA(int drop) {
		mDropGiftA = drop;
	}

	public int getDropGiftB() {
		return mDropGiftB;
	}

	public void setDropGiftB(int drop) {
		mDropGiftB = drop;
	}

	public int getDropGiftC() {
		return mDropGiftC;
	}

	public void setDropGiftC(int drop) {
		mDropGiftC = drop;
	}

	public int getDropGiftD() {
		return mDropGiftD;
	}

	public void setDropGiftD(int drop) {
		mDropGiftD = drop;
	}

	public int getDropGiftE() {
		return mDropGiftE;
	}

	public void setDropGiftE(int drop) {
		mDropGiftE = drop;
	}

	public int getDropGiftFree() {
		return mDropGiftFree;
	}

	public void setDropGiftFree(int drop) {
		mDropGiftFree = drop;
	}

	/**
	 * 0 once hidGift has written false under SHOW01_SP_KEY.
	 */
	public int getShow01Gift() {
		// The preference defaults to true, so the stored value passes through until the key is
		// written false. The mask is applied here and not in the setter, so a later setShow01Gift
		// still reads 0 while the key is false. SDKTest expects a paid order for point 3008 to
		// switch this to 0.
		return SDKManager.getInstance().getSharedPreferences().getBoolean(SDKManager.SHOW01_SP_KEY, true) ? mShow01Gift : 0;
	}

	public void setShow01Gift(int show) {
		mShow01Gift = show;
	}

	/**
	 * 0 once hidGift has written false under SHOW001_SP_KEY.
	 */
	public int getShow001Gift() {
		// Applies the same mask as getShow01Gift, keyed by SHOW001_SP_KEY. SDKTest expects a paid
		// order for 3004 or 3003 to write this key false.
		return SDKManager.getInstance().getSharedPreferences().getBoolean(SDKManager.SHOW001_SP_KEY, true) ? mShow001Gift : 0;
	}

	public void setShow001Gift(int show) {
		mShow001Gift = show;
	}

	public int getControlBuy() {
		return mControlBuy;
	}

	public void setControlBuy(int control) {
		mControlBuy = control;
	}

	public int getControlClose() {
		return mControlClose;
	}

	public void setControlClose(int control) {
		mControlClose = control;
	}

	public int getControlComplaint() {
		return mControlComplaint;
	}

	public void setControlComplaint(int control) {
		mControlComplaint = control;
	}

	public int getControlScreen() {
		return mControlScreen;
	}

	public void setControlScreen(int control) {
		mControlScreen = control;
	}

	public int getHasActivity() {
		return mHasActivity;
	}

	public void setHasActivity(int has) {
		mHasActivity = has;
	}

	public int getShowTip() {
		return mShowTip;
	}

	public void setShowTip(int show) {
		mShowTip = show;
	}

	public int getShowHDTip() {
		return mShowHDTip;
	}

	public void setShowHDTip(int show) {
		mShowHDTip = show;
	}

	public void setComplaintPhone(String tel) {
		mComplaintPhone = tel;
	}

	public void setComplaintQQ(String qq) {
		mComplaintQQ = qq;
	}

	public String getComplaintEmail() {
		return mComplaintEmail;
	}

	public void setComplaintEmail(String email) {
		mComplaintEmail = email;
	}

	public String getGiftCode() {
		return mGiftCode;
	}

	public void setGiftCode(String code) {
		mGiftCode = code;
	}
}
