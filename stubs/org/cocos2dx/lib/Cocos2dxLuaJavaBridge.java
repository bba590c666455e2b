package org.cocos2dx.lib;

import android.util.Log;

/**
 * Stand-in for the Cocos2d-x Lua bridge: there are no Lua scripts here, so each call to a Lua global
 * function is written to the log as "funName(value)".
 */
public class Cocos2dxLuaJavaBridge {
	public static final String TAG = "Lua";

	/**
	 * This stub only logs the call and returns nothing. In Cocos2d-x, this is a native method that
	 * runs the Lua global function and returns an int.
	 */
	public static void callLuaGlobalFunctionWithString(String luaFunctionName, String value) {
		Log.i(TAG, luaFunctionName + "(" + value + ")");
	}
}
