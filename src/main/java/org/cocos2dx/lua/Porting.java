/*
 * Forwards exchanged props to Lua by name through AppActivity's UI-thread bridge.
 */
package org.cocos2dx.lua;

public class Porting {

	/**
	 * Hands exchanged props, e.g. "101^2|102^1", to Lua's GiveItem.
	 */
	public static void GiveItem(String items) {
		AppActivity.CallLuaFunOnUiThread("GiveItem", items);
	}
}
