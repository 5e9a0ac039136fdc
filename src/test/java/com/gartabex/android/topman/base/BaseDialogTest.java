/*
 * Checks that BaseDialog's setters return the dialog, so a whole setup can be written as one
 * chain. It also checks that each setter reaches its target: text and image on views of the
 * inflated layout, cancel flags and gravity on the dialog and its window, and click listeners on
 * views by id. The dialog is never shown; every check reads the views and flags directly.
 */
package com.gartabex.android.topman.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.gartabex.android.topman.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BaseDialogTest {

    @Test
    public void chainReachesViewsWindowAndListeners() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<View> clicked = new ArrayList<>();
        BaseDialog dialog = new BaseDialog(activity)
                .contentView(R.layout.cddr_item_type)
                .setText(R.id.tv_type, "元曲")
                .setImgResource(R.id.iv_type, R.mipmap.cddr_type5)
                .cancelable(false)
                .canceledOnTouchOutside(false)
                .gravity(Gravity.BOTTOM)
                .addDialogOnClick(clicked::add, R.id.tv_type)
                .addDialogOnClick(null, R.id.iv_type);

        TextView label = dialog.getView(R.id.tv_type);
        // Two lookups must return the same view object, so label can be held while later setters
        // change it.
        assertSame(label, dialog.getView(R.id.tv_type));
        assertEquals("元曲", label.getText().toString());
        // setText also accepts a string resource id, resolved against the activity's resources,
        // and visibility is set on the same view.
        dialog.setText(R.id.tv_type, R.string.app_name).setVisibility(R.id.tv_type, View.INVISIBLE);
        assertEquals(activity.getString(R.string.app_name), label.getText().toString());
        assertEquals(View.INVISIBLE, label.getVisibility());
        ImageView icon = dialog.getView(R.id.iv_type);
        assertEquals(R.mipmap.cddr_type5, shadowOf(icon.getDrawable()).getCreatedFromResId());

        assertFalse(shadowOf(dialog).isCancelable());
        assertFalse(shadowOf(dialog).isCancelableOnTouchOutside());
        assertEquals(Gravity.BOTTOM, dialog.getWindow().getAttributes().gravity);

        // The listener receives the clicked view itself, and passing null for iv_type must leave
        // that view with no listener at all.
        label.performClick();
        assertEquals(1, clicked.size());
        assertSame(label, clicked.get(0));
        assertFalse(icon.hasOnClickListeners());
    }
}
