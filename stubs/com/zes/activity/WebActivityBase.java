package com.zes.activity;

import android.content.Context;

/**
 * Stand-in for the Kindness SDK's web page part: no page is shown; the SDK's page calls the prop
 * handlers.
 */
public abstract class WebActivityBase {
	private Context mContext = null;

	public void init(Context context) {
		mContext = context;
	}

	public void init(Context context, String gameName, String proId) {
		mContext = context;
	}

	public Context getContext() {
		return mContext;
	}

	protected abstract void getDuiHuanProp(String props);

	protected abstract void getZhuanPanProp(int propId);

	protected abstract void getZaJinDanProp(int propId);
}
