/*
 * Tests the launch screen reached through the manifest's launcher intent, covering the first-run
 * consent flow and later runs. launch resolves and builds the activity that intent names and
 * requires it to be SplashActivity. overlays counts the children of rl_main, which is 1 while the
 * agreement overlay shows and 0 once it is skipped. clickTitle fires the single link span on a
 * title inside the agreement text. The SpUtil first-open flag decides which path each test sees,
 * and the tests read it back to check that only consent clears it.
 */
package com.gartabex.android.topman.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gartabex.android.topman.Constant;
import com.gartabex.android.topman.R;
import com.gartabex.android.topman.utils.SpUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    /**
     * Starts the activity that the manifest's launcher intent names, as the host does.
     */
    static Activity launch() throws ClassNotFoundException {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The class is loaded by name, so the test follows the manifest instead of naming
        // SplashActivity up front; asSubclass throws if that class is not an Activity.
        Class<? extends Activity> start = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // Passing the launcher intent gives the activity the same intent a normal launch would.
        Activity activity = Robolectric.buildActivity(start, intent).setup().get();
        assertTrue(activity instanceof SplashActivity);
        return activity;
    }

    private static int overlays(Activity activity) {
        return ((RelativeLayout) activity.findViewById(R.id.rl_main)).getChildCount();
    }

    private static void clickTitle(TextView content, String title) {
        Spanned text = (Spanned) content.getText();
        int start = text.toString().indexOf(title);
        ClickableSpan[] spans = text.getSpans(start, start + title.length(), ClickableSpan.class);
        // Exactly one ClickableSpan must cover the title's characters, so a missing link or
        // overlapping links both fail here.
        assertEquals(1, spans.length);
        spans[0].onClick(content);
    }

    @Test
    public void firstLaunchShowsAgreementAndConsentOpensMain() throws Exception {
        Activity activity = launch();
        assertEquals(1, overlays(activity));

        TextView content = activity.findViewById(R.id.tv_content);
        // Each title link starts an ACTION_VIEW intent. The agreement title opens
        // USER_AGREEMENT_URL and the policy title opens USER_POLICY_URL.
        clickTitle(content, "《用户协议》");
        Intent agreement = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, agreement.getAction());
        assertEquals(Constant.USER_AGREEMENT_URL, agreement.getDataString());
        clickTitle(content, "《隐私政策》");
        assertEquals(Constant.USER_POLICY_URL, shadowOf(activity).getNextStartedActivity().getDataString());

        // Consent must store first-open as false, start MainActivity and finish the splash screen.
        activity.findViewById(R.id.tv_consent).performClick();
        assertFalse(SpUtil.getFirstOpen(activity));
        assertEquals(MainActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void quitStoresNothingSoTheAgreementShowsAgain() throws Exception {
        Activity activity = launch();
        activity.findViewById(R.id.tv_quit).performClick();
        assertTrue(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
        // The flag stays true after quitting, so a second launch in the same test shows the
        // overlay again.
        assertTrue(SpUtil.getFirstOpen(activity));
        assertEquals(1, overlays(launch()));
    }

    @Test
    public void laterLaunchOpensMainAfterOneSecond() throws Exception {
        // With the flag already false the overlay is skipped, and the main screen is expected to
        // open after a one-second delay.
        SpUtil.setFirstOpen(RuntimeEnvironment.getApplication(), false);
        long start = SystemClock.uptimeMillis();
        Activity activity = launch();
        assertEquals(0, overlays(activity));

        // Launching itself takes some of the clock; count the second from before it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(start + 999 - SystemClock.uptimeMillis()));
        // At 1 ms short of the second nothing has started yet. One more millisecond must start
        // MainActivity, which pins the delay at 1000 ms counted from before launch.
        assertNull(shadowOf(activity).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(MainActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
