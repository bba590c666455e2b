package com.zes.kindness;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.zes.activity.WebActivityBase;
import com.zes.callback.KindnessCallbackBase;
import com.zes.callback.OrderCallback;

/**
 * Stand-in for the Kindness billing and operations SDK, which is not rebuilt here. It answers every
 * pay as unpaid (orderFail) unless a test has called setPaid(true). Its public fields are the SDK's
 * own side, which a test that plays the SDK reaches.
 */
public class KindnessSDK {
	private static final String TAG = "KindnessSDK";
	private Context mContext = null;
	private String mPayId = "";
	private boolean mPaid = false;
	public KindnessCallbackBase mCallback = null;
	public WebActivityBase mWebActivity = null;
	public int mCurrentOperator = 0;

	public void init(Activity activity, KindnessCallbackBase callback, WebActivityBase webActivity) {
		mContext = activity;
		mCallback = callback;
		mWebActivity = webActivity;
		webActivity.init(activity);
		callback.initFinish();
	}

	public Context getContext() {
		return mContext;
	}

	/** Only a test calls this. */
	public void setPaid(boolean paid) {
		mPaid = paid;
	}

	public void pay(String billingId) {
		Log.d(TAG, "pay " + billingId);
		new Handler(Looper.getMainLooper()).post(new Runnable() {

			@Override
			public void run() {
				if (mPaid) {
					mCallback.orderSuccess();
				} else {
					mCallback.orderFail();
				}
			}
		});
	}

	public void payCancel(String billingId) {
		Log.d(TAG, "payCancel " + billingId);
		new Handler(Looper.getMainLooper()).post(new Runnable() {

			@Override
			public void run() {
				mCallback.orderCancel();
			}
		});
	}

	public void setPayId(String payId) {
		mPayId = payId;
	}

	public void orderSuccess(OrderCallback callback) {
		callback.execute(mPayId);
	}

	public void orderFail(OrderCallback callback) {
		callback.execute(mPayId);
	}

	public void orderCancel(OrderCallback callback) {
		callback.execute(mPayId);
	}

	public void setCurrentOperator(int operator) {
		mCurrentOperator = operator;
	}
}
