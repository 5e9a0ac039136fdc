/*
 * Binds each TwoBean into a list row, writing its verse and author fields into the tv_verse and
 * tv_author text views; BaseAdapter supplies the layout and holder.
 */
package com.gartabex.android.topman.adapter;

import android.content.Context;

import com.gartabex.android.topman.R;
import com.gartabex.android.topman.base.BaseAdapter;
import com.gartabex.android.topman.base.BaseViewHolder;
import com.gartabex.android.topman.bean.TwoBean;

public class TwoAdapter extends BaseAdapter<TwoBean> {

    public TwoAdapter(Context context, int layoutResId) {
        super(context, layoutResId);
    }

    @Override
    protected void bindData(BaseViewHolder holder, TwoBean data, int pos) {
        holder.getTextView(R.id.tv_verse).setText(data.verse);
        holder.getTextView(R.id.tv_author).setText(data.author);
    }
}
