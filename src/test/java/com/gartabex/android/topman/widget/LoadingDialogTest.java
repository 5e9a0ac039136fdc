/*
 * Checks that LoadingDialog.Builder puts its message into tv_message and sets the two cancel flags
 * independently of each other.
 */
package com.gartabex.android.topman.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import com.gartabex.android.topman.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoadingDialogTest {

    @Test
    public void builderSetsMessageAndFlags() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LoadingDialog dialog = new LoadingDialog.Builder(activity)
                .setMessage("正在加载...")
                .setCancelable(true)
                .setCancelOutside(false)
                .create();
        dialog.show();
        // The message set on the builder must appear as the text of tv_message.
        assertEquals("正在加载...", ((TextView) dialog.findViewById(R.id.tv_message)).getText().toString());
        assertTrue(shadowOf(dialog).isCancelable());
        assertFalse(shadowOf(dialog).isCancelableOnTouchOutside());

        // A second dialog, built with cancelable false and never shown, checks that create itself
        // applies the flag.
        LoadingDialog fixed = new LoadingDialog.Builder(activity).setCancelable(false).setCancelOutside(false).create();
        assertFalse(shadowOf(fixed).isCancelable());
    }
}
