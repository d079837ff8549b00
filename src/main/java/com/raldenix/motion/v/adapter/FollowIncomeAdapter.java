/*
 * Lists distribution earnings, each row showing the source user's circular avatar, the formatted
 * creation time and the total amount.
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
import com.raldenix.motion.common.entity.GetDistributionEarningEntity;
import com.raldenix.motion.common.utils.TimeUtils;
import com.raldenix.motion.common.utils.ViewUtils;

public class FollowIncomeAdapter extends BaseRecyclerAdapter<GetDistributionEarningEntity.ListBean, FollowIncomeAdapter.ViewHolder> {

    public FollowIncomeAdapter(Context context) {
        super(context);
    }

    @Override
    protected int layoutId() {
        return R.layout.view_follow_income_item;
    }

    @Override
    protected void setData(ViewHolder viewHolder, GetDistributionEarningEntity.ListBean testBean, int position) {
        ViewUtils.displayCircle(viewHolder.fiUserIcon,testBean.getS_avatar_img());
        // The empty-string prefix turns the formatter's result into a String whatever its type.
        ViewUtils.setText(viewHolder.fiTime,""+ TimeUtils.getDataForStrYear(testBean.getCreate_time()));
        // The amount is passed as the entity returns it, with no formatting here.
        ViewUtils.setText(viewHolder.fiMNum,testBean.getTotal_amount());
    }

    @Override
    protected ViewHolder getViewHold(View view) {
        return new ViewHolder(view);
    }

    /**
     * The fields are filled by ButterKnife.bind in the constructor, using the generated binding
     * class.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.fi_user_icon)
        ImageView fiUserIcon;
        @BindView(R.id.fi_time)
        TextView fiTime;
        @BindView(R.id.fi_explain)
        TextView fiExplain;
        @BindView(R.id.fi_type)
        ImageView fiType;
        @BindView(R.id.rn_type1)
        TextView rnType1;
        @BindView(R.id.fi_m_num)
        TextView fiMNum;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
