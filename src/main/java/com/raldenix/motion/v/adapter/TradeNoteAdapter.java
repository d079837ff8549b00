/*
 * Lists a user's trade history. Each row shows the subject, the creation date, a currency label,
 * and the amount with a sign and an icon chosen from the transaction type. setData reads one
 * UserTradeHistoryEntity.ListBean per row, and the holder's views come from ButterKnife binding.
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
import com.raldenix.motion.common.base.BaseRecyclerAdapter;
import com.raldenix.motion.common.entity.UserTradeHistoryEntity;
import com.raldenix.motion.common.utils.ViewUtils;

public class TradeNoteAdapter extends BaseRecyclerAdapter<UserTradeHistoryEntity.ListBean, TradeNoteAdapter.ViewHolder> {
    public TradeNoteAdapter(Context c) {
        super(c);
    }

    @Override
    protected int layoutId() {
        return R.layout.view_trade_note;
    }

    @Override
    protected void setData(ViewHolder viewHolder, UserTradeHistoryEntity.ListBean userTradeHistoryEntity, int position) {
        // rnImg is bound to the holder but is not set here.
        ViewUtils.setText(viewHolder.rnExplain, userTradeHistoryEntity.getSubject());
        ViewUtils.setText(viewHolder.rnTime, userTradeHistoryEntity.getCreate_date());
        // Only the exact currency_type "运量币" is labelled " YLC". Any other value, including null,
        // is labelled " RMB".
        if ("运量币".equals(userTradeHistoryEntity.getCurrency_type())) {
            viewHolder.rnType1.setText(" YLC");
        } else {
            viewHolder.rnType1.setText(" RMB");
        }
        String totalAmout;
        // A transaction_type of "支出" gives "- amount" with the expend icon. Every other type,
        // including null, gives "+ amount" with the income icon. For example, an amount of 5
        // recorded as "支出" shows "- 5".
        if ("支出".equals(userTradeHistoryEntity.getTransaction_type())) {
            totalAmout = "- " + userTradeHistoryEntity.getTotal_amount();
            viewHolder.rnType.setImageResource(R.mipmap.expend);
        } else {
            totalAmout = "+ " + userTradeHistoryEntity.getTotal_amount();
            viewHolder.rnType.setImageResource(R.mipmap.income);
        }


        viewHolder.rnMNum.setText(totalAmout);
    }

    @Override
    protected ViewHolder getViewHold(View view) {
        return new ViewHolder(view);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rn_img)
        ImageView rnImg;
        @BindView(R.id.rn_explain)
        TextView rnExplain;
        @BindView(R.id.rn_time)
        TextView rnTime;
        @BindView(R.id.rn_type)
        ImageView rnType;
        @BindView(R.id.rn_type1)
        TextView rnType1;
        @BindView(R.id.rn_m_num)
        TextView rnMNum;

        public ViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind constructs the matching _ViewBinding class, which fills the six
            // @BindView fields from itemView.
            ButterKnife.bind(this, itemView);
        }
    }
}
