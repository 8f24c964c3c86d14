/*
 * Checks, under Robolectric, that a payment which the stubbed SDK reports as unpaid makes
 * MainActivity show the SDK's message as a toast and send PayReply(0) to Unity.
 */
package com.example.amazinggamepay;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	@Test
	public void unpaidPayToastsAndRepliesZero() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		activity.Pay("user1", "info", 7, 100, "Gold", "key", "key");
		// Runs the tasks queued on the main looper so that any work posted there has run before
		// the checks.
		ShadowLooper.idleMainLooper();
		assertEquals("Payment not made", ShadowToast.getTextOfLatestToast());
		assertEquals("AmazingGame.PayReply(0)", ShadowLog.getLogsForTag("UnityPlayer").get(0).msg);
	}
}
