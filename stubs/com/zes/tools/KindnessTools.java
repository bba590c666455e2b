package com.zes.tools;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Small working replacement for the Kindness SDK's tools: reads the props that its web page hands
 * over, a JSON object such as {"101":"2","102":"1"}.
 */
public class KindnessTools {

	/** Prop id to count, in the page's order; null when props cannot be read. */
	public static Map<String, String> getPropCodeMap(String props) {
		Map<String, String> propMap = new LinkedHashMap<String, String>();
		try {
			JSONObject json = new JSONObject(props);
			Iterator<String> keys = json.keys();
			while (keys.hasNext()) {
				String key = keys.next();
				propMap.put(key, json.getString(key));
			}
		} catch (JSONException e) {
			e.printStackTrace();
			return null;
		}
		return propMap;
	}
}
