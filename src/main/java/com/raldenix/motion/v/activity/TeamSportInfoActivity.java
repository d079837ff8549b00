/*
 * Shows the details of one group run and lets the user sign up through the toolbar's more action.
 * init reads the run id from the intent, loads the detail through RegisterModel and fills five
 * text views. It then wires the toolbar: back finishes the screen, and more sends a join request
 * built from the same id. Both requests report failures as a short toast of the server message and
 * register their subscriptions with the base activity.
 */
package com.raldenix.motion.v.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.raldenix.motion.R;
import com.raldenix.motion.common.GenerateParam;
import com.raldenix.motion.common.base.BaseActivity;
import com.raldenix.motion.common.entity.EmptyEntity;
import com.raldenix.motion.common.entity.GroupRunningDetail;
import com.raldenix.motion.common.utils.TimeUtils;
import com.raldenix.motion.common.utils.ToastUtils;
import com.raldenix.motion.common.utils.ViewUtils;
import com.raldenix.motion.common.view.ToolBar2;
import com.raldenix.motion.model.IModelResult;
import com.raldenix.motion.model.RegisterModel;
import com.raldenix.motion.net.exceptions.ApiException;

import rx.Subscription;

public class TeamSportInfoActivity extends BaseActivity {

    @BindView(R.id.sport_info_bar)
    ToolBar2 bar;
    RegisterModel model;
    @BindView(R.id.textView1)
    TextView textView1;
    @BindView(R.id.textView2)
    TextView textView2;
    @BindView(R.id.textView3)
    TextView textView3;
    @BindView(R.id.textView4)
    TextView textView4;
    @BindView(R.id.textView5)
    TextView textView5;
    /**
     * Becomes 0 when the intent carries no "id", and that default still passes the check below.
     */
    int id = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_team_sport_info;
    }

    @Override
    protected void init(Bundle savedInstanceState) {

        id = getIntent().getIntExtra("id", 0);
        // A negative id skips the detail request and also leaves the toolbar without a listener,
        // so this code handles neither back nor join.
        if (id >= 0) {
            model = new RegisterModel(this);
            model.getGroupRunningDetail(GenerateParam.getGroupRunningDetail(id + ""), new IModelResult<GroupRunningDetail>() {
                @Override
                public void OnSuccess(GroupRunningDetail groupRunningDetail) {

                    if (groupRunningDetail != null) {

                        ViewUtils.setText(textView1, groupRunningDetail.getTitle());

                        // The start date is shown only when present and non-empty; it is parsed as
                        // an int and formatted by TimeUtils.getStrTime.
                        if (groupRunningDetail.getStart_date() != null && !"".equals(groupRunningDetail.getStart_date())) {
                            ViewUtils.setText(textView2, TimeUtils.getStrTime(Integer.parseInt(groupRunningDetail.getStart_date())));
                        }
                        // The time range is written only when both ends are non-empty; for example
                        // "08:00" and "09:00" give "08:00-09:00".
                        if (!(groupRunningDetail.getStart_time() == null || "".equals(groupRunningDetail.getStart_time()))
                                && !(groupRunningDetail.getEnd_time() == null || "".equals((groupRunningDetail.getEnd_time())))) {
                            ViewUtils.setText(textView3, groupRunningDetail.getStart_time() + "-" + groupRunningDetail.getEnd_time());
                        }

                        // The cost is followed by a fixed "YLC" suffix, so a cost whose text is 20
                        // reads "20YLC".
                        ViewUtils.setText(textView4, groupRunningDetail.getCost() + "YLC");
                        ViewUtils.setText(textView5, "全体参与成员");

                    }
                }

                @Override
                public void OnError(ApiException e) {
                    ToastUtils.showShortToast(e.message);
                }

                @Override
                public void AddSubscription(Subscription subscription) {
                    addSubscription(subscription);
                }
            });

            bar.setOnClickListener(new ToolBar2.OnClickListener() {
                @Override
                public void onBackClick() {
                    finish();
                }

                @Override
                public void onMoreClick() {
                    // The join request reuses the detail parameter builder, so it sends the same
                    // id payload as the detail load.
                    model.joinGroupRunning(GenerateParam.getGroupRunningDetail(id + ""), new IModelResult<EmptyEntity>() {
                        @Override
                        public void OnSuccess(EmptyEntity emptyEntity) {
                            ToastUtils.showShortToast("报名成功！");
                        }

                        // The join shows server error messages, as the detail load does.
                        @Override
                        public void OnError(ApiException e) {
                            ToastUtils.showShortToast(e.message);
                        }

                        @Override
                        public void AddSubscription(Subscription subscription) {
                            addSubscription(subscription);
                        }
                    });
                }
            });
        }
    }

}
