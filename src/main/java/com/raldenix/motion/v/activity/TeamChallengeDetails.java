/*
 * Shows one group challenge: the step totals of two teams and five avatar slots per team. init
 * first groups the ten avatar views into two ordered lists. It then reads the challenge id passed
 * by TeamChallengeActivity and asks RegisterModel for the detail. The success callback fills both
 * step texts and draws each member's avatar as a circle into the slot at the same index.
 */
package com.raldenix.motion.v.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.raldenix.motion.R;
import com.raldenix.motion.common.GenerateParam;
import com.raldenix.motion.common.base.BaseActivity;
import com.raldenix.motion.common.entity.GroupChallengeListEntity;
import com.raldenix.motion.common.utils.ToastUtils;
import com.raldenix.motion.common.utils.ViewUtils;
import com.raldenix.motion.model.IModelResult;
import com.raldenix.motion.model.RegisterModel;
import com.raldenix.motion.net.exceptions.ApiException;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

public class TeamChallengeDetails extends BaseActivity {
    RegisterModel model;
    @BindView(R.id.team_one_steps)
    TextView team_one_steps;
    @BindView(R.id.team_two_steps)
    TextView team_two_steps;
    @BindView(R.id.img1)
    ImageView img1;
    @BindView(R.id.img2)
    ImageView img2;
    @BindView(R.id.img3)
    ImageView img3;
    @BindView(R.id.img4)
    ImageView img4;
    @BindView(R.id.img5)
    ImageView img5;
    @BindView(R.id.img6)
    ImageView img6;
    @BindView(R.id.img7)
    ImageView img7;
    @BindView(R.id.img8)
    ImageView img8;
    @BindView(R.id.img9)
    ImageView img9;
    @BindView(R.id.img10)
    ImageView img10;

    /**
     * Team one's slots, img1 to img5 in order; imgList2 holds img6 to img10 for team two. Both are
     * filled in init before any request, so the callback finds them populated.
     */
    List<ImageView> imgList1 = new ArrayList<>();
    List<ImageView> imgList2 = new ArrayList<>();
    @Override
    protected int getLayoutId() {
        return R.layout.activity_team_challenge_details;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        imgList1.add(img1);
        imgList1.add(img2);
        imgList1.add(img3);
        imgList1.add(img4);
        imgList1.add(img5);
        imgList2.add(img6);
        imgList2.add(img7);
        imgList2.add(img8);
        imgList2.add(img9);
        imgList2.add(img10);

        model = new RegisterModel(this);
        // -1 is the default when the extra is absent; any negative id shows a toast with the value
        // and returns before the model call, so the screen is never filled.
        int id = getIntent().getIntExtra("id",-1);
        if (id < 0) {
            ToastUtils.showShortToast("id出错:" + id);
            return;
        }

        model.groupChallengeDetail(GenerateParam.groupChallengeDetail(id + ""), new IModelResult<GroupChallengeListEntity>() {
            @Override
            public void OnSuccess(GroupChallengeListEntity listEntityList) {
                if (listEntityList != null){
                    // Step counts become text by concatenation with "", so a count of 1200 shows
                    // as "1200".
                    ViewUtils.setText(team_one_steps,listEntityList.getTeam_one_steps() + "");
                    ViewUtils.setText(team_two_steps,listEntityList.getTeam_two_steps() + "");

                    // Member i of team one goes into slot i, so the server's member order decides
                    // which avatar lands in which view.
                    for (int i = 0 ; i < listEntityList.getTeam_one().size(); i++){
                        ViewUtils.displayCircle(imgList1.get(i),listEntityList.getTeam_one().get(i).getAvatar_img());
                    }
                    for (int i = 0 ; i < listEntityList.getTeam_two().size(); i++){
                        ViewUtils.displayCircle(imgList2.get(i),listEntityList.getTeam_two().get(i).getAvatar_img());
                    }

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

    }
}
