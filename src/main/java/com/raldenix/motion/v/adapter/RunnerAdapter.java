/*
 * Fills ranking rows from TestBean items. The base adapter is given the row layout, a holder
 * factory and setData, which copies one item's values into a bound holder. The image chosen for a
 * row depends on the row's position as well as on the item.
 */
package com.raldenix.motion.v.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.raldenix.motion.R;
import com.raldenix.motion.TestBean;
import com.raldenix.motion.common.base.BaseRecyclerAdapter;
import com.raldenix.motion.common.base.BaseViewHolder;
import com.raldenix.motion.common.utils.ViewUtils;

public class RunnerAdapter extends BaseRecyclerAdapter<TestBean, RunnerAdapter.ViewHolder> {

    public RunnerAdapter(Context context) {
        super(context);

    }

    @Override
    protected int layoutId() {
        return R.layout.view_ranking_item;
    }

    @Override
    protected void setData(ViewHolder viewHolder, TestBean testBean, int position) {
        // getF must hold at least four entries, because position % 4 cycles through indexes 0 to
        // 3; for example, position 6 picks index 2 and position 4 picks index 0.
        ViewUtils.displayCircle(viewHolder.rankingItemImg,testBean.getF().get(position%4));
        // getD is turned into text by adding an empty string, so it works for a number or an
        // object.
        ViewUtils.setText(viewHolder.rankingItemDistance, testBean.getD() + "");
        ViewUtils.setText(viewHolder.rankingItemName, testBean.getA());
        ViewUtils.setText(viewHolder.rankingItemDec, testBean.getB());
    }

    @Override
    protected ViewHolder getViewHold(View view) {
        return new ViewHolder(view);
    }

    /**
     * The constructor shown does no binding itself, and setData depends on the annotated fields
     * being non-null once super returns.
     */
    class ViewHolder extends BaseViewHolder {
        @BindView(R.id.ranking_item_img)
        ImageView rankingItemImg;
        @BindView(R.id.ranking_item_vip)
        ImageView rankingItemVip;
        @BindView(R.id.ranking_item_sex)
        ImageView rankingItemSex;
        @BindView(R.id.ranking_item_distance)
        TextView rankingItemDistance;
        @BindView(R.id.ranking_item_range)
        LinearLayout rankingItemRange;
        @BindView(R.id.ranking_item_name)
        TextView rankingItemName;
        @BindView(R.id.ranking_item_dec)
        TextView rankingItemDec;
        @BindView(R.id.ranking_item_menu_1)
        ImageView rankingItemMenu1;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
