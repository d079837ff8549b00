/*
 * Lists challenge records, picking the middle panel by record type and the result area by status.
 * Type 1 shows one opponent's nickname and avatar. Type 2 shows up to four member avatars of team
 * one. Type 3 shows a title and cover image in the single-avatar panel. Finished records (status
 * 3) show a win or loss badge, a signed cost and the creation date. Statuses 1, 2 and 4 hide the
 * result and put a state label in the time field.
 */
package com.raldenix.motion.v.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raldenix.motion.R;
import com.raldenix.motion.common.base.BaseRecyclerAdapter;
import com.raldenix.motion.common.entity.challengeRecordEntity;
import com.raldenix.motion.common.utils.TimeUtils;
import com.raldenix.motion.common.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public class DekaronNoteAdapter extends BaseRecyclerAdapter<challengeRecordEntity, DekaronNoteAdapter.ViewHolder> {


    public DekaronNoteAdapter(Context context) {
        super(context);
    }

    @Override
    protected int layoutId() {
        return R.layout.view_dekaron_item;
    }

    @Override
    protected void setData(ViewHolder viewHolder, challengeRecordEntity testBean, int position) {
        // Types outside 1 to 3 touch neither panel, so a recycled row keeps the previous record's
        // panel.
        if (testBean.getType() == 1) {
            viewHolder.dekaronType1.setVisibility(View.VISIBLE);
            viewHolder.dekaronType2.setVisibility(View.GONE);

            viewHolder.dekaronType.setText("个人PK");
            viewHolder.dekaronName.setVisibility(View.VISIBLE);
            viewHolder.dekaronName.setText(testBean.getUser().getAnother().getNickname());
            ViewUtils.displayCircle(viewHolder.dekaronType1Img,testBean.getUser().getAnother().getAvatar_img());

        } else if (testBean.getType() == 2) {
            viewHolder.dekaronType1.setVisibility(View.GONE);
            viewHolder.dekaronType2.setVisibility(View.VISIBLE);

            viewHolder.dekaronType.setText("团队PK");
            // The slot order fixes which avatar position team member i takes.
            List<ImageView> lists = new ArrayList<ImageView>();
            lists.add(viewHolder.team1);
            lists.add(viewHolder.team2);
            lists.add(viewHolder.team3);
            lists.add(viewHolder.team4);
            // Hiding every slot first stops a recycled row from keeping old avatars when this team
            // is smaller; INVISIBLE keeps the slots' space.
            for (ImageView slot : lists) {
                slot.setVisibility(View.INVISIBLE);
            }
            if (testBean.getUser().getTeam_one() != null && testBean.getUser().getTeam_one().size() > 0){
                // Member i goes to slot i, so a team of more than four would make lists.get(4)
                // throw.
                for (int i = 0; i < testBean.getUser().getTeam_one().size(); i++) {
                    lists.get(i).setVisibility(View.VISIBLE);
                    ViewUtils.displayCircle(lists.get(i),testBean.getUser().getTeam_one().get(i).getAvatar_img());
                }
            }
        } else if (testBean.getType() == 3) {
            viewHolder.dekaronType1.setVisibility(View.VISIBLE);
            viewHolder.dekaronType2.setVisibility(View.GONE);

            viewHolder.dekaronType.setText(testBean.getUser().getTitle());
            // INVISIBLE rather than GONE keeps the name's space, so the layout matches type 1.
            viewHolder.dekaronName.setVisibility(View.INVISIBLE);
            ViewUtils.displayCircle(viewHolder.dekaronType1Img,testBean.getUser().getCover_url());
        }
        if (testBean.getStatus() == 3) {
            viewHolder.isVictory.setVisibility(View.VISIBLE);
            viewHolder.lin.setVisibility(View.VISIBLE);
            String abc;
            // Cost type 1 counts as a win: a cost of 50 shows "+50" with the victory image. Any
            // other cost type shows "-50" with the defeated image.
            if (testBean.getCost_type() == 1) {
                viewHolder.isVictory.setImageResource(R.mipmap.victory);
                abc = "+" + testBean.getCost();
            } else {
                viewHolder.isVictory.setImageResource(R.mipmap.defeated);
                abc = "-" + testBean.getCost();
            }
            viewHolder.dekaronIncome.setText(abc);
            viewHolder.dekaronTime.setText(TimeUtils.getDataForYear(testBean.getCreate_time()));
        } else if (testBean.getStatus() == 1 || testBean.getStatus() == 2 || testBean.getStatus() == 4) {
            viewHolder.isVictory.setVisibility(View.INVISIBLE);
            // GONE collapses the income row, unlike the INVISIBLE badge.
            viewHolder.lin.setVisibility(View.GONE);
            if (testBean.getStatus() == 1) {
                viewHolder.dekaronTime.setText("待开始");
            } else if (testBean.getStatus() == 2) {
                viewHolder.dekaronTime.setText("进行中");
            } else if (testBean.getStatus() == 4) {
                viewHolder.dekaronTime.setText("已取消");
            }
        }
    }

    @Override
    protected ViewHolder getViewHold(View view) {
        return new ViewHolder(view);
    }

    /**
     * The fields are filled by ButterKnife.bind through the generated binding class.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.dekaron_type)
        TextView dekaronType;
        @BindView(R.id.dekaron_name)
        TextView dekaronName;
        @BindView(R.id.dekaron_type1_img)
        ImageView dekaronType1Img;
        @BindView(R.id.dekaron_type1)
        LinearLayout dekaronType1;
        @BindView(R.id.team1)
        ImageView team1;
        @BindView(R.id.team2)
        ImageView team2;
        @BindView(R.id.team3)
        ImageView team3;
        @BindView(R.id.team4)
        ImageView team4;
        @BindView(R.id.dekaron_type2)
        LinearLayout dekaronType2;
        @BindView(R.id.dekaron_income)
        TextView dekaronIncome;
        @BindView(R.id.dekaron_time)
        TextView dekaronTime;
        @BindView(R.id.is_victory)
        ImageView isVictory;
        @BindView(R.id.lin)
        LinearLayout lin;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
