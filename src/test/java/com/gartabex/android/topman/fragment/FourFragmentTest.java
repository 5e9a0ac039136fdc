/*
 * Exercises the settings tab of the main screen. settings builds MainActivity, keeps its
 * controller for lifecycle steps, checks rb_4 and returns the root view that holds the settings
 * rows. assertLoadingFlow clicks a row and follows the loading dialog it opens, advancing the main
 * looper's clock until the toast appears. The tests cover clear cache, the web-page rows, the
 * log-out and cancellation rows that depend on the device brand, and destroying the activity while
 * a dialog is pending.
 */
package com.gartabex.android.topman.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.gartabex.android.topman.R;
import com.gartabex.android.topman.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class FourFragmentTest {

    private ActivityController<MainActivity> controller;

    /**
     * Opens the main screen on its settings tab and returns that page.
     */
    private View settings() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        ((RadioButton) controller.get().findViewById(R.id.rb_4)).setChecked(true);
        // The root of tv_clear_cache is the window's root view, so later lookups search the whole
        // screen.
        return controller.get().findViewById(R.id.tv_clear_cache).getRootView();
    }

    /**
     * Clicks the row and checks the loading flow: a dialog that back does not cancel, then a toast.
     */
    private void assertLoadingFlow(View page, int row, String message, String toast) {
        page.findViewById(row).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(message, ((TextView) dialog.findViewById(R.id.tv_message)).getText().toString());
        // Back must leave the dialog showing.
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());

        // The dialog is still up at 1499 ms, and at 1500 ms the toast has appeared and the dialog
        // is gone, so the wait is exactly 1.5 seconds after the click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1499));
        assertTrue(dialog.isShowing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void settingsClearCacheAndOpenPages() {
        View page = settings();
        assertLoadingFlow(page, R.id.tv_clear_cache, "正在清除缓存...", "已清除缓存");
        // Without the vivo brand, the log-out and cancellation rows stay hidden.
        assertEquals(View.GONE, page.findViewById(R.id.tv_log_out).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.tv_cancellation).getVisibility());

        int[] rows = {R.id.tv_help, R.id.tv_user_agreement, R.id.tv_privacy_policy};
        // Each row must start an ACTION_VIEW intent for its URL, checked in row order.
        String[] urls = {"http://help.example/msg/index", "http://docs.example/chongdingdaren/service.html",
                "http://docs.example/chongdingdaren/privacy.html"};
        for (int i = 0; i < rows.length; i++) {
            page.findViewById(rows[i]).performClick();
            Intent intent = shadowOf(controller.get()).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, intent.getAction());
            assertEquals(urls[i], intent.getDataString());
        }
    }

    @Test
    public void vivoShowsLogOutAndCancellation() {
        // The brand is set before settings builds the activity, so the fragment sees it when it is
        // created.
        ShadowBuild.setBrand("vivo");
        View page = settings();
        assertEquals(View.VISIBLE, page.findViewById(R.id.tv_log_out).getVisibility());
        assertLoadingFlow(page, R.id.tv_log_out, "正在退出登录...", "已退出登录");
        assertLoadingFlow(page, R.id.tv_cancellation, "正在注销账号...", "已注销账号");
    }

    @Test
    public void noToastAndNoDialogOnceTheViewIsDestroyed() {
        settings().findViewById(R.id.tv_clear_cache).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Destroying the activity must dismiss the dialog, and after the full 1500 ms no toast may
        // have been shown.
        controller.pause().stop().destroy();
        assertFalse(dialog.isShowing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertNull(ShadowToast.getLatestToast());
    }
}
