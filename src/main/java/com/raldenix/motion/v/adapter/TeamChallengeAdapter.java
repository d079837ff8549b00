/*
 * Shows group challenges as list rows, each with two teams of up to five avatars, the open places
 * per team, a per-person coin cost and a countdown. setData fills a recycled holder from one
 * GroupChallengeListEntity. The row's two join buttons call join with the challenge id and team
 * "1" or "2". join sends the request through the RegisterModel given at construction and reports
 * the outcome in a toast. With the one-argument constructor, model stays null and the join buttons
 * do nothing.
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
import com.raldenix.motion.common.GenerateParam;
import com.raldenix.motion.common.base.BaseRecyclerAdapter;
import com.raldenix.motion.common.entity.EmptyEntity;
import com.raldenix.motion.common.entity.GroupChallengeListEntity;
import com.raldenix.motion.common.utils.CommonUtils;
import com.raldenix.motion.common.utils.TimeUtils;
import com.raldenix.motion.common.utils.ToastUtils;
import com.raldenix.motion.common.utils.ViewUtils;
import com.raldenix.motion.model.IModelResult;
import com.raldenix.motion.model.RegisterModel;
import com.raldenix.motion.net.exceptions.ApiException;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

public class TeamChallengeAdapter extends BaseRecyclerAdapter<GroupChallengeListEntity, TeamChallengeAdapter.ViewHolder> {


    private Context context;

    /**
     * Set only by the two-argument constructor. When it is null, join sends no request.
     */
    private RegisterModel model;


    public TeamChallengeAdapter(Context c) {
        super(c);
    }

    public TeamChallengeAdapter(Context c, RegisterModel model) {
        super(c);
        this.context = c;
        this.model = model;
    }

    @Override
    protected int layoutId() {
        return R.layout.view_team_challenge_item;
    }

    @Override
    protected void setData(ViewHolder viewHolder, final GroupChallengeListEntity testBean, int position) {

        // Open places are shown in the form "缺N人" for each team. The cost is shown in the form
        // "YLC <coin>/人".
        ViewUtils.setText(viewHolder.team_one_remain, "缺" + testBean.getTeam_one_remain() + "人");

        ViewUtils.setText(viewHolder.team_two_remain, "缺" + testBean.getTeam_two_remain() + "人");

        ViewUtils.setText(viewHolder.vtciCost, "YLC " + testBean.getCoin() + "/人");

        // Avatar slots are grouped by team so that a member's index in its team list selects the
        // image view. Team one uses slots 1 to 5 and team two uses slots 6 to 10.
        List<ImageView> ivList = new ArrayList<>();
        ivList.add(viewHolder.vtciUi1);
        ivList.add(viewHolder.vtciUi2);
        ivList.add(viewHolder.vtciUi3);
        ivList.add(viewHolder.vtciUi4);
        ivList.add(viewHolder.vtciUi5);

        List<ImageView> ivTwoList = new ArrayList<>();
        ivTwoList.add(viewHolder.vtciUi6);
        ivTwoList.add(viewHolder.vtciUi7);
        ivTwoList.add(viewHolder.vtciUi8);
        ivTwoList.add(viewHolder.vtciUi9);
        ivTwoList.add(viewHolder.vtciUi10);
        // Every slot is cleared before drawing, because a recycled holder may still show avatars
        // from a row that had more members.
        for (ImageView iv : ivList) {
            iv.setImageDrawable(null);
        }
        for (ImageView iv : ivTwoList) {
            iv.setImageDrawable(null);
        }
        // Members are placed by position, so each team fills at most its five slots, in list
        // order.
        for (int i = 0; i < testBean.getTeam_one().size(); i++) {
            ViewUtils.displayCircle(ivList.get(i), testBean.getTeam_one().get(i).getAvatar_img());
        }

        for (int i = 0; i < testBean.getTeam_two().size(); i++) {
            ViewUtils.displayCircle(ivTwoList.get(i), testBean.getTeam_two().get(i).getAvatar_img());
        }

        // The listeners capture this row's entity, so a click joins the challenge that is
        // currently bound, even after the holder is recycled and rebound.
        viewHolder.join_team.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                join("" + testBean.getGc_id(), "1");
            }
        });
        viewHolder.join_team2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                join("" + testBean.getGc_id(), "2");
            }
        });
        // start_time is parsed as an int and formatted by TimeUtils. The first three
        // colon-separated fields of the result are then reused to build a 22:00:00 timestamp on
        // that same day.
        String[] timeList = TimeUtils.getStrTime(Integer.parseInt(testBean.getStart_time())).split(":");

        String year = timeList[0];
        String month = timeList[1];
        String day = timeList[2];

        // registration closes at 22:00 on the start day
        String dataStr = "" + year + ":" + month + ":" + day + ":22:00:00";
        int timeIn = Integer.parseInt(TimeUtils.getTime(dataStr));

        // The current time is divided by 1000 before it is compared with timeIn.
        int thisTime = (int) (CommonUtils.getUnixTime() / 1000);

        // Integer division truncates toward zero, so any partial hour is dropped. For example,
        // 7199 seconds left gives 1h, and -3600 gives -1, which shows "已结束报名".
        int hours = (timeIn - thisTime) / 60 / 60;
        if (hours < 0) {
            ViewUtils.setText(viewHolder.vtciCountDown, "已结束报名");
        } else {
            ViewUtils.setText(viewHolder.vtciCountDown, "倒计时：" + hours + "h");
        }
        // Statuses 1 and 2 keep the countdown text set above. Status 3 replaces it with "已完成" and
        // status 4 with "已取消". Any other status also keeps the countdown.
        if (testBean.getStatus() == 1 || testBean.getStatus() == 2) {

        } else if (testBean.getStatus() == 3) {
            ViewUtils.setText(viewHolder.vtciCountDown, "已完成");
        } else if (testBean.getStatus() == 4) {
            ViewUtils.setText(viewHolder.vtciCountDown, "已取消");
        }
    }

    @Override
    protected ViewHolder getViewHold(View view) {
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.vtci_ui1)
        ImageView vtciUi1;
        @BindView(R.id.vtci_ui2)
        ImageView vtciUi2;
        @BindView(R.id.vtci_ui3)
        ImageView vtciUi3;
        @BindView(R.id.vtci_ui4)
        ImageView vtciUi4;
        @BindView(R.id.vtci_ui5)
        ImageView vtciUi5;
        @BindView(R.id.vtci_img)
        ImageView vtciImg;
        @BindView(R.id.vtci_count_down)
        TextView vtciCountDown;
        @BindView(R.id.vtci_cost)
        TextView vtciCost;
        @BindView(R.id.vtci_ui6)
        ImageView vtciUi6;
        @BindView(R.id.vtci_ui7)
        ImageView vtciUi7;
        @BindView(R.id.vtci_ui8)
        ImageView vtciUi8;
        @BindView(R.id.vtci_ui9)
        ImageView vtciUi9;
        @BindView(R.id.vtci_ui10)
        ImageView vtciUi10;
        @BindView(R.id.team_one_remain)
        TextView team_one_remain;
        @BindView(R.id.team_two_remain)
        TextView team_two_remain;
        @BindView(R.id.join_team)
        TextView join_team;

        @BindView(R.id.join_team2)
        TextView join_team2;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * Requests membership of challenge id on team "1" or "2". A success shows "加入成功", and a
     * failure shows the ApiException message.
     */
    void join(String id, String team) {
        if (model != null) {
            model.joinGroupChallenge(GenerateParam.joinGroupChallenge(id, team), new IModelResult<EmptyEntity>() {
                @Override
                public void OnSuccess(EmptyEntity emptyEntity) {
                    ToastUtils.showShortToast("加入成功");
                }

                @Override
                public void OnError(ApiException e) {
                    ToastUtils.showShortToast(e.message);
                }

                @Override
                public void AddSubscription(Subscription d) {

                }
            });
        }
    }


}
