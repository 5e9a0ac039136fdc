/*
 * Binds TypeBeans into rows showing title, author and text, and opens DetailActivity for the
 * tapped bean.
 */
package com.gartabex.android.topman.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.gartabex.android.topman.R;
import com.gartabex.android.topman.activity.DetailActivity;
import com.gartabex.android.topman.base.BaseAdapter;
import com.gartabex.android.topman.base.BaseViewHolder;
import com.gartabex.android.topman.bean.TypeBean;

public class TypeListAdapter extends BaseAdapter<TypeBean> {

    private final Context context;

    public TypeListAdapter(Context context, int layoutResId) {
        super(context, layoutResId);
        // Kept to build and start the Intent from row clicks.
        this.context = context;
    }

    @Override
    protected void bindData(BaseViewHolder holder, TypeBean data, int pos) {
        holder.getTextView(R.id.tv_name).setText(data.mingcheng);
        holder.getTextView(R.id.tv_author).setText(data.zuozhe);
        holder.getTextView(R.id.tv_jie).setText(data.shici);
        holder.itemView.setOnClickListener(view -> {
            Intent intent = new Intent(context, DetailActivity.class);
            Bundle args = new Bundle();
            // Stored under key "data", the key DetailActivity reads back and casts to TypeBean.
            args.putSerializable("data", data);
            intent.putExtras(args);
            context.startActivity(intent);
        });
    }
}
