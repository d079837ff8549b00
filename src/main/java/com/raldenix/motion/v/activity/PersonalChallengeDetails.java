/*
 * Shows one challenge between two users: the distance, nickname and circular avatar for each side,
 * plus the time left until 22:00:00 on the challenge's start day. init reads the "id" extra and
 * requests the details only when the extra is present. On success it fills the views and computes
 * the countdown once; the displayed time does not tick afterwards. The return button closes the
 * screen.
 */
package com.raldenix.motion.v.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.raldenix.motion.R;
import com.raldenix.motion.common.GenerateParam;
import com.raldenix.motion.common.base.BaseActivity;
import com.raldenix.motion.common.entity.personalChallengeDetailEntity;
import com.raldenix.motion.common.utils.CommonUtils;
import com.raldenix.motion.common.utils.TimeUtils;
import com.raldenix.motion.common.utils.ToastUtils;
import com.raldenix.motion.common.utils.ViewUtils;
import com.raldenix.motion.model.IModelResult;
import com.raldenix.motion.model.RegisterModel;
import com.raldenix.motion.net.exceptions.ApiException;

import rx.Subscription;

public class PersonalChallengeDetails extends BaseActivity {
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.textView7)
    TextView my_distance;
    @BindView(R.id.aother_distance)
    TextView another_distance;
    @BindView(R.id.my_nickname)
    TextView my_nickname;
    @BindView(R.id.another_nickname)
    TextView another_nickname;
    @BindView(R.id.my_img)
    ImageView my_img;
    @BindView(R.id.another_img)
    ImageView another_img;

    RegisterModel model;

    private int id;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_personal_challenge_details;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // -1 marks a missing extra, and in that case no request is sent.
        id = getIntent().getIntExtra("id", -1);
        model = new RegisterModel(this);
        if (id!=-1){
            model.personalChallengeDetail(GenerateParam.personalChallengeDetail(id+""), new IModelResult<personalChallengeDetailEntity>() {


                @Override
                public void OnSuccess(personalChallengeDetailEntity lists) {
                    if (lists!=null){
                        // Appending "" turns each value into text; a null nickname or avatar
                        // becomes the string "null".
                        ViewUtils.setText(my_distance,lists.getMy().getDistance()+"");
                        ViewUtils.setText(my_nickname,lists.getMy().getNickname()+"");
                        ViewUtils.displayCircle(my_img,lists.getMy().getAvatar_img() + "");
                        ViewUtils.setText(another_distance,lists.getAnother().getDistance()+"");
                        ViewUtils.setText(another_nickname,lists.getAnother().getNickname()+"");
                        ViewUtils.displayCircle(another_img,lists.getAnother().getAvatar_img() + "");

                        String newStartTime = lists.getStart_time();
                        String s = TimeUtils.getStrTime(newStartTime);
                        // The code relies on getStrTime's result starting with year:month:day
                        // separated by colons, and takes the first three parts.
                        String[] s1 = s.split(":");
                        String year = s1[0];
                        String month = s1[1];
                        String day = s1[2];
                        // deadline is 22:00:00 on the challenge's start day
                        int endTime = Integer.parseInt(TimeUtils.getTime(year+ ":" +month+":" +day+":22:00:00"));
                        // getUnixTime is divided by 1000 here, so it is treated as milliseconds
                        // and converted to seconds to match endTime.
                        int now_time = (int) (CommonUtils.getUnixTime() / 1000);
                        // i is the number of seconds left until the deadline.
                        int i = endTime - now_time;
                        String hour;
                        String minu;
                        String sec;
                        // The parts are not zero-padded outside the "00" cases. For example, i=45
                        // gives "00:00:45", i=125 gives "00:2:5", and i=3725 gives hour 1, minu
                        // (3725-3600)/60=2, sec 3725-3600-120=5, shown as "1:2:5".
                        if (i < 60) {
                            hour = "00";
                            minu = "00";
                            sec = i + "";
                        } else if (i < 3600) {
                            hour = "00";
                            minu = i / 60 + "";
                            sec = (i - i / 60 * 60) + "";
                        } else {
                            hour = i / 3600 + "";
                            minu = ((i - i / 3600 * 3600) / 60 + "");
                            sec = (i - Integer.parseInt(hour) * 3600 - Integer.parseInt(minu) * 60) + "";
                        }
                        // Once the deadline has passed, only "0" is shown instead of a negative
                        // time.
                        if (i<0)
                            ViewUtils.setText(time,0+"");
                        else
                            ViewUtils.setText(time,hour+":"+minu+":"+sec);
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


    @OnClick(R.id.btn_return)
    public void onClick() {
        finish();
    }
}
