/*
 * A RecyclerView holder that binds the subclass's ButterKnife-annotated fields from itemView
 * during construction. The fields are therefore set as soon as super returns.
 */
package com.raldenix.motion.common.base;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

public class BaseViewHolder extends RecyclerView.ViewHolder {

    public BaseViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
