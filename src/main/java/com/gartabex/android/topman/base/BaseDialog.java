/*
 * Sets up a dialog window with no title, a transparent background and a light dim, then offers
 * setters that each return this so calls can be chained. The usual order is: construct, set the
 * content through contentView or one of the layoutParams overloads that inflate a layout, then
 * look up and fill child views. getView keeps a per-id cache that the text, visibility and image
 * setters share, while the two click helpers look views up directly.
 */
package com.gartabex.android.topman.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.SparseArray;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

public class BaseDialog extends Dialog {

    /**
     * Child views keyed by view id, filled lazily by getView.
     */
    private SparseArray<View> mViews;

    public BaseDialog(Context context) {
        // A theme id of 0 makes Dialog fall back to the context's default dialog theme.
        this(context, 0);
        if (mViews == null) {
            mViews = new SparseArray<>();
        }
    }

    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
        // Window features must be requested before any content view is set, which is why this runs
        // in the constructor, ahead of every contentView call.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        //background transparent
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.TRANSPARENT);
        // Replaces the window's themed background, so only what the content layout draws itself is
        // visible.
        this.getWindow().setBackgroundDrawable(background);
        //dim behind the dialog
        dimAmount(0.2f);
        if (mViews == null) {
            mViews = new SparseArray<>();
        }
    }

    public interface DialogOnClick {
        void onDialogClick(View v);
    }

    public interface DialogOnLongClick {
        void onDialogLongClick(View v);
    }

    public BaseDialog contentView(int layoutResID) {
        this.getWindow().setContentView(layoutResID);
        return this;
    }

    public BaseDialog contentView(View view) {
        this.getWindow().setContentView(view);
        return this;
    }

    public BaseDialog contentView(View view, ViewGroup.LayoutParams params) {
        this.getWindow().setContentView(view, params);
        return this;
    }

    public BaseDialog layoutParams(ViewGroup.LayoutParams params) {
        // Only width and height are read from params, and the content view itself is not changed.
        this.getWindow().setLayout(params.width, params.height);
        return this;
    }

    public BaseDialog layoutParams(Activity context, int layoutResID) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflating with a null parent drops the root element's layout_ attributes, so the
        // explicit params built below decide the size.
        View view = inflater.inflate(layoutResID, null);

        Display display = context.getWindowManager().getDefaultDisplay();
        // These are the default display's full size in pixels: on a 1080 by 1920 display, the
        // content view gets 1080 by 1920.
        int width = display.getWidth();
        int height = display.getHeight();

        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(width, height);

        this.getWindow().setContentView(view, params);
        return this;
    }

    public BaseDialog layoutParamsByWidth(Activity context, int layoutResID) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(layoutResID,null);

        Display display = context.getWindowManager().getDefaultDisplay();
        int width = display.getWidth();

        // The width matches the display, while the height follows the content's measured size.
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT);

        this.getWindow().setContentView(view, params);
        return this;
    }

    public BaseDialog canceledOnTouchOutside(boolean cancel) {
        this.setCanceledOnTouchOutside(cancel);
        return this;
    }

    public BaseDialog cancelable(boolean cancel) {
        this.setCancelable(cancel);
        return this;
    }

    public BaseDialog gravity(int gravity) {
        this.getWindow().setGravity(gravity);
        return this;
    }

    public BaseDialog offset(int dx, int dy) {
        // Writes x and y into the window's current attribute object in place; the offsets are
        // applied relative to the gravity set through gravity.
        WindowManager.LayoutParams params = this.getWindow().getAttributes();
        params.x = dx;
        params.y = dy;
        return this;
    }

    public BaseDialog dimAmount(float dimA) {
        WindowManager.LayoutParams params = this.getWindow().getAttributes();
        // 0 leaves the background undimmed and 1 darkens it fully; the constructor starts at 0.2.
        params.dimAmount = dimA;
        return this;
    }

    /**
     * Returns the cached view, or looks it up in the dialog content and stores it. The cast is
     * unchecked, so asking for the wrong type throws ClassCastException at the caller's
     * assignment.
     */
    public <T extends View> T getView(int viewId) {
        View view = mViews.get(viewId);
        if (view == null) {
            // Before a content view is set, or for an id that is not in it, this yields null. That
            // null is stored but looked up again on the next call, and it makes the setters below
            // throw NullPointerException.
            view = findViewById(viewId);
            mViews.put(viewId, view);
        }
        return (T) view;
    }

    public BaseDialog setText(int viewId, String text) {
        TextView textView = getView(viewId);
        textView.setText(text);
        return this;
    }

    /**
     * Here text is a string resource id, not a number to display.
     */
    public BaseDialog setText(int viewId, int text) {
        TextView textView = getView(viewId);
        textView.setText(text);
        return this;
    }

    public BaseDialog setVisibility(int viewId, int visibility) {
        View view = getView(viewId);
        view.setVisibility(visibility);
        return this;
    }

    public BaseDialog setImgResource(int viewId, int resource) {
        ImageView imageView = getView(viewId);
        imageView.setImageResource(resource);
        return this;
    }

    public BaseDialog setImgBitmap(int viewId, Bitmap bm) {
        ImageView imageView = getView(viewId);
        imageView.setImageBitmap(bm);
        return this;
    }

    /**
     * Does nothing when the listener is null. Otherwise each listed id gets a listener that
     * forwards the clicked view, replacing any earlier click listener on that view.
     */
    public BaseDialog addDialogOnClick(final DialogOnClick dialogOnClick, int... viewIds) {
        if (dialogOnClick != null) {
            for (int viewId : viewIds) {
                // Looks up directly rather than through getView, so the cache is not filled. An id
                // that is missing from the content view throws NullPointerException on the next
                // line.
                View view = findViewById(viewId);
                view.setOnClickListener(v -> dialogOnClick.onDialogClick(v));
            }
        }
        return this;
    }

    public BaseDialog addDialogOnLongClick(final DialogOnLongClick dialogOnLongClick, int... viewIds) {
        if (dialogOnLongClick != null) {
            for (int viewId : viewIds) {
                View view = findViewById(viewId);
                view.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        dialogOnLongClick.onDialogLongClick(v);
                        // Returning false leaves the long press unconsumed, so the view's normal
                        // click can still fire when the press is released.
                        return false;
                    }
                });
            }
        }
        return this;
    }
}
