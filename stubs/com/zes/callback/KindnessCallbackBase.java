/*
 * Holds no state and no method bodies, so a concrete subclass must override every one of these
 * abstract callbacks, even for events it ignores.
 */
package com.zes.callback;

/**
 * Stand-in for the Kindness SDK's callback type: every event the SDK reports to the game.
 */
public abstract class KindnessCallbackBase {
	public abstract void exitGame();
	public abstract void orderCancel();
	public abstract void orderFail();
	public abstract void setHappiness(int operator, int postpaid, int response);
	public abstract void orderSuccess();
	public abstract void setComplaintInfo(String tel, String qq, String email);
	public abstract void showFinger(int show);
	public abstract void closeSound();
	public abstract void controlBuy(int control);
	public abstract void controlClose(int control);
	public abstract void controlComplaint(int control);
	public abstract void controlScreen(int control);
	public abstract void hideActivity();
	public abstract void initFinish();
	public abstract void openSound();
	public abstract void setDropGiftA(int drop);
	public abstract void setDropGiftB(int drop);
	public abstract void setDropGiftC(int drop);
	public abstract void setDropGiftD(int drop);
	public abstract void setDropGiftE(int drop);
	public abstract void setDropGiftExit(int drop);
	public abstract void setDropGiftFree(int drop);
	public abstract void setDropGiftPopNow(int drop);
	public abstract void setDropMobileMonthly(int drop);
	public abstract void setDropTelecomMonthly(int drop);
	public abstract void setDropUnicomMonthly(int drop);
	public abstract void setVersionInfo(int version);
	public abstract void showActivity();
	public abstract void showHDTip(int show);
	public abstract void showTip(int show);
}
