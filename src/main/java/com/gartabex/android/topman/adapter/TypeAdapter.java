/*
 * Binds category names into rows with an icon and opens TypeListActivity for the tapped category.
 * The icon is looked up by resource name from the row position, so the icon files must follow the
 * row order.
 */
package com.gartabex.android.topman.adapter;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import com.gartabex.android.topman.R;
import com.gartabex.android.topman.activity.TypeListActivity;
import com.gartabex.android.topman.base.BaseAdapter;
import com.gartabex.android.topman.base.BaseViewHolder;

public class TypeAdapter extends BaseAdapter<String> {

    private final Context context;

    public TypeAdapter(Context context, int layoutResId) {
        super(context, layoutResId);
        this.context = context;
    }

    @Override
    protected void bindData(BaseViewHolder holder, String data, int pos) {
        ImageView ivType = holder.getImageView(R.id.iv_type);
        // Positions are zero-based and icon names one-based: row 0 loads mipmap cddr_type1, and
        // row 2 loads cddr_type3.
        ivType.setImageResource(getImage(context, pos + 1));
        TextView tvType = holder.getTextView(R.id.tv_type);
        tvType.setText(data);

        holder.itemView.setOnClickListener(view -> {
            Intent intent = new Intent(context, TypeListActivity.class);
            // The category name itself is the key TypeListActivity filters on.
            intent.putExtra("type", data);
            context.startActivity(intent);
        });
    }

    public int getImage(Context context, int pos) {
        // getIdentifier returns 0 when no resource with that name and type exists in the package.
        return context.getResources().getIdentifier("cddr_type" + pos, "mipmap", context.getPackageName());
    }
}
