package com.alsatra.gusdk;

import android.content.Context;
import android.telephony.TelephonyManager;

/**
 * Small working replacement for the outside phone tools: tells from TelephonyManager whether a SIM
 * is in.
 */
public class PhoneUtils {

	public static boolean isSimExist(Context context) {
		TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
		return manager.getSimState() != TelephonyManager.SIM_STATE_ABSENT;
	}
}
