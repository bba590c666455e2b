/*
 * Starts the game. The activity keeps itself in a static field so static helpers can reach the UI
 * thread, sets up Config's tables, and then starts the SDK with itself as context. Calls from Java
 * to Lua go only through CallLuaFunOnUiThread, which posts them instead of making them directly.
 */
package org.cocos2dx.lua;

import android.os.Bundle;

import com.alsatra.sdk.SDKManager;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;

/**
 * The launcher activity: sets up the pay-point map and the SDK, and carries Java's calls to Lua.
 */
public class AppActivity extends Cocos2dxActivity {
	/**
	 * Set in onCreate. CallLuaFunOnUiThread dereferences it, so calling that method before any
	 * launch throws NullPointerException.
	 */
	public static AppActivity s_Activity = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		s_Activity = this;
		// Runs before SDK init, so anything the SDK's init triggers already sees Config set up.
		Config.InitConfig();
		SDKManager.getInstance().init(this);
	}

	/**
	 * Calls Lua's global function funName with param, on the UI thread.
	 */
	public static void CallLuaFunOnUiThread(final String funName, final String param) {
		// Posting means the Lua call runs later on the main thread, even when the caller is
		// already on it. The tests therefore drain the main looper before they read the Lua log.
		s_Activity.runOnUiThread(new Runnable() {

			@Override
			public void run() {
				Cocos2dxLuaJavaBridge.callLuaGlobalFunctionWithString(funName, param);
			}
		});
	}
}
