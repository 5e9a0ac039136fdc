/*
 * Wraps one row view and finds its TextView or ImageView children by id on each call, with no
 * caching. Each getter returns whatever findViewById gives, which is null when the row has no view
 * with that id.
 */
package com.gartabex.android.topman.base;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Looks up the views of one row by id.
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {

    public BaseViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    public TextView getTextView(int id) {
        return itemView.findViewById(id);
    }

    public ImageView getImageView(int id) {
        return itemView.findViewById(id);
    }
}
