/*
 * Binds each ThirdBean into a list row, writing its name and jie fields into the tv_name and
 * tv_jie text views; BaseAdapter supplies the layout and holder.
 */
package com.gartabex.android.topman.adapter;

import android.content.Context;

import com.gartabex.android.topman.R;
import com.gartabex.android.topman.base.BaseAdapter;
import com.gartabex.android.topman.base.BaseViewHolder;
import com.gartabex.android.topman.bean.ThirdBean;

public class ThirdAdapter extends BaseAdapter<ThirdBean> {

    public ThirdAdapter(Context context, int layoutResId) {
        super(context, layoutResId);
    }

    @Override
    protected void bindData(BaseViewHolder holder, ThirdBean data, int pos) {
        holder.getTextView(R.id.tv_name).setText(data.name);
        holder.getTextView(R.id.tv_jie).setText(data.jie);
    }
}
