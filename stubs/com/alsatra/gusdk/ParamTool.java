package com.alsatra.gusdk;

import android.content.Context;
import android.provider.Settings;

/**
 * Small working replacement for the outside parameter tools: the gift code, eight digits formatted
 * from the device's ANDROID_ID.
 */
public class ParamTool {

	/** null for a null context. */
	public static String numFormat(Context context) {
		if (context == null) {
			return null;
		}
		String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
		return String.format("%08d", (String.valueOf(id).hashCode() & Integer.MAX_VALUE) % 100000000);
	}
}
