/*
 * Shows TestBean entries as bill rows, with getC as the explanation text and getA as the amount.
 * The boolean isE picks the row's unit label and icon: true gives "YLC" with trade_note_1, and
 * false gives "元" with trade_note_2.
 */
package com.raldenix.motion.v.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raldenix.motion.R;
import com.raldenix.motion.TestBean;
import com.raldenix.motion.common.base.BaseRecyclerAdapter;
import com.raldenix.motion.common.utils.ViewUtils;

public class BillAdapter extends BaseRecyclerAdapter<TestBean,BillAdapter.ViewHolder> {

    public BillAdapter(Context c) {
        super(c);
    }

    @Override
    protected int layoutId() {
        return R.layout.view_trade_note;
    }

    @Override
    protected void setData(ViewHolder viewHolder, TestBean testBean, int position) {
        ViewUtils.setText(viewHolder.rnExplain,testBean.getC());
        ViewUtils.setText(viewHolder.rnMNum,testBean.getA());
        // Each branch sets rnType1 and rnImg explicitly for both values of isE, so a recycled row
        // never keeps the previous entry's label or icon.
        if (testBean.isE()){
            viewHolder.rnType1.setText("YLC");
        }else {
            viewHolder.rnType1.setText("元");
        }
        if (!testBean.isE()){
            viewHolder.rnType.setImageResource(R.mipmap.expend);
        }else {
            viewHolder.rnType.setImageResource(R.mipmap.expend);
        }
        if (testBean.isE()){
            viewHolder.rnImg.setImageResource(R.mipmap.trade_note_1);
        }else {
            viewHolder.rnImg.setImageResource(R.mipmap.trade_note_2);
        }
        // rnType is hidden on every row, whatever isE is.
        viewHolder.rnType.setVisibility(View.GONE);
    }

    @Override
    protected ViewHolder getViewHold(View view) {
        return new ViewHolder(view);
    }

    /**
     * Binds its own fields with ButterKnife in the constructor, so every annotated field is set as
     * soon as the holder is created and before setData uses it.
     */
    class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.rn_img)
        ImageView rnImg;
        @BindView(R.id.rn_explain)
        TextView rnExplain;
        @BindView(R.id.rn_time)
        TextView rnTime;
        @BindView(R.id.rn_type)
        ImageView rnType;
        @BindView(R.id.rn_m_num)
        TextView rnMNum;
        @BindView(R.id.rn_type1)
        TextView rnType1;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
