package com.alsatra.sdk;

import android.content.Context;
import android.widget.Toast;

import com.zes.activity.WebActivityBase;
import com.zes.tools.KindnessTools;

import java.util.Map;

import org.cocos2dx.lua.Porting;

public class WebActivity extends WebActivityBase {
	private String mGameName = "yzzy";
	private String mProId = "37";
	public WebActivity() {
	}

	@Override
	public void init(Context context) {
		super.init(context, mGameName, mProId);
	}


	/**
	 * Builds "id^num|id^num|" from the prop map and passes it to GiveItem without the last "|".
	 * For example {101=2, 102=1} gives "101^2|102^1", in map iteration order. Null or empty input,
	 * an empty map, or a prop whose id or count is not a number, only shows the failure toast.
	 */
	@Override
	protected void getDuiHuanProp(String props) {
		if(props == null || "".equals(props)){
			Toast.makeText(getContext(), "兑换失败", Toast.LENGTH_SHORT).show();
			return;
		}
		String propstr = "";
		Map<String, String> propMap = KindnessTools.getPropCodeMap(props);
		if(propMap == null || propMap.isEmpty()){
			Toast.makeText(getContext(), "兑换失败", Toast.LENGTH_SHORT).show();
			return;
		}
		for (Map.Entry<String, String> entry : propMap.entrySet()) {
			// key:道具id  value：道具数量
			try {
				int id = Integer.parseInt(entry.getKey());
				int num = Integer.parseInt(entry.getValue());
				propstr = propstr + id + "^" + num + "|";
			} catch (NumberFormatException e) {
				e.printStackTrace();
				propstr = "";
				break;
			}
		}
		if(propstr == null || "".equals(propstr)){
			Toast.makeText(getContext(), "兑换失败", Toast.LENGTH_SHORT).show();
			return;
		}
		// propstr is non-empty here and ends with "|", so the cut removes only that separator.
		Porting.GiveItem(propstr.substring(0, propstr.length()-1));
		Toast.makeText(getContext(), "兑换成功", Toast.LENGTH_SHORT).show();
	}

	@Override
	protected void getZhuanPanProp(int propId) {
		switch (propId) {
		default:
			break;
		}
	}

	@Override
	protected void getZaJinDanProp(int propId) {
		switch (propId) {
		default:
			break;
		}
	}

}
