/*
 * Checks what a launch of AppActivity sets up: the static activity, Config's billing table and
 * config string, and the SDK's context, callback and web handler. It also holds logs, the helper
 * that SDKTest uses to read Lua calls from Robolectric's log.
 */
package org.cocos2dx.lua;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.lang.reflect.Field;

import com.alsatra.sdk.SDKCallback;
import com.alsatra.sdk.SDKManager;
import com.alsatra.sdk.WebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {

	@Test
	public void launchInitsSdkAndTellsLuaToUpdateConfig() throws Exception {
		// Another test may have read the config already; this launch starts from a fresh flag.
		Field isUpdate = Config.class.getDeclaredField("isUpdate");
		isUpdate.setAccessible(true);
		isUpdate.setBoolean(null, false);
		AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
		SDKManager sdk = SDKManager.getInstance();
		assertSame(activity, AppActivity.s_Activity);
		// Point 3008 already maps to 15 right after onCreate, which shows that InitConfig ran
		// during the launch.
		assertEquals("15", Config.GetBillingId("3008"));
		assertNotNull(sdk.getSharedPreferences());
		// The SDK's context is the launched activity itself, because onCreate passes this.
		assertSame(activity, sdk.getContext());
		assertTrue(sdk.mCallback instanceof SDKCallback);
		assertTrue(sdk.mWebActivity instanceof WebActivity);
		assertSame(activity, sdk.mWebActivity.getContext());

		// Lets UpdateConfig's waiting thread spin long enough to be compiled.
		Thread.sleep(1000);
		// This read is expected to make Config send DoSomethingCallBack(UpdateConfig) to Lua from
		// another thread, so the log is polled below.
		Config.GetConfigInfor();
		String call = "DoSomethingCallBack(UpdateConfig)";
		// Polls at most 500 times at 10 ms each, about five seconds in all. Each round idles the
		// main looper through logs.
		for (int i = 0; i < 500 && !logs("Lua").contains(call); i++) {
			Thread.sleep(10);
		}
		assertTrue(logs("Lua").contains(call));
	}

	@Test
	public void configStringHasEveryKeyInOrder() {
		Robolectric.buildActivity(AppActivity.class).setup();
		String infor = Config.GetConfigInfor();
		assertTrue(infor.startsWith("dianxin^Game^N^4000000000^1.0^0^"));
		// A limit of -1 keeps trailing empty strings. The '^' after the last key therefore yields
		// an empty field at index KEY_MAX, giving KEY_MAX + 1 fields.
		String[] fields = infor.split("\\^", -1);
		assertEquals(Config.KEY_MAX + 1, fields.length);
		assertEquals("", fields[Config.KEY_MAX]);
		// After a plain launch, these four keys are expected to read 0.
		for (int key : new int[] {Config.KEY_SndEnable, Config.KEY_SetSpeedRate, Config.KEY_SetAnchorArgs, Config.KEY_Mianze}) {
			assertEquals("0", fields[key]);
		}
	}

	@Test
	public void billingIdFromPointCode() {
		Robolectric.buildActivity(AppActivity.class).setup();
		assertEquals("15", Config.GetBillingId("3008"));
		// The "c_" prefix is stripped before the lookup, so c_3008 also gives 15. Unknown and
		// empty codes give null.
		assertEquals("15", Config.GetBillingId("c_3008"));
		assertEquals("9", Config.GetBillingId("17202"));
		assertNull(Config.GetBillingId("9999"));
		assertNull(Config.GetBillingId(""));
	}

	/** Runs what is posted to the main thread, then gives the messages logged under tag, a line each. */
	public static String logs(String tag) {
		// Idling runs everything posted to the main looper so far, including
		// CallLuaFunOnUiThread's runnables and the stub SDK's order results, before the log is
		// read.
		shadowOf(Looper.getMainLooper()).idle();
		StringBuilder calls = new StringBuilder();
		// Returns every message logged under the tag since the log was last reset. A contains
		// check can therefore match a call made earlier in the same test.
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			calls.append(item.msg).append('\n');
		}
		return calls.toString();
	}
}
