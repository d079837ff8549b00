/*
 * Builds the form for publishing a shared run (结伴跑) and sends it when the host
 * PublishInviteActivity fires its publish action. initView creates the SocialModel and every
 * picker. The click handlers open the map screen, the gender popup, the date picker, a shared time
 * dialog or the image chooser. onResult stores the chosen locations and the uploaded image URLs in
 * fields, and publish checks those fields and the on-screen text before handing everything to
 * SocialModel.publishAccompanyRunning. Because publish reads only what earlier results and pickers
 * stored, it must run after the user has filled the form.
 */
package com.raldenix.motion.v.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import butterknife.BindView;
import butterknife.OnClick;

import com.raldenix.motion.R;
import com.raldenix.motion.common.GenerateParam;
import com.raldenix.motion.common.base.BaseFragment;
import com.raldenix.motion.common.entity.EmptyEntity;
import com.raldenix.motion.common.utils.CommonUtils;
import com.raldenix.motion.common.utils.SizeUtils;
import com.raldenix.motion.common.utils.ToastUtils;
import com.raldenix.motion.common.utils.ViewUtils;
import com.raldenix.motion.common.view.SpinnerPopup;
import com.raldenix.motion.common.view.dialog.CustomDatePicker;
import com.raldenix.motion.common.view.dialog.PicChooDialog;
import com.raldenix.motion.model.IModelResult;
import com.raldenix.motion.model.SocialModel;
import com.raldenix.motion.net.exceptions.ApiException;
import com.raldenix.motion.v.activity.MapActivity;
import com.raldenix.motion.v.activity.PublishInviteActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

import rx.Subscription;

//发起结伴
public class PublishGoWith extends BaseFragment {
    @BindView(R.id.btn_start_location)
    TextView btnStartLocation;
    @BindView(R.id.btn_end_location)
    TextView btnEndLocation;
    @BindView(R.id.object_txt1)
    TextView objectTxt1;
    @BindView(R.id.btn_object_choose1)
    LinearLayout btnObjectChoose1;
    @BindView(R.id.btn_date_choose)
    TextView btnDateChoose;
    @BindView(R.id.btn_start_time)
    TextView btnStartTime;
    @BindView(R.id.btn_end_time)
    TextView btnEndTime;
    @BindView(R.id.input_num)
    EditText inputNum;
    @BindView(R.id.btn_choose_img)
    ImageView btnChooseImg;
    @BindView(R.id.imgs)
    LinearLayout imgs;

    /**
     * Popup with the three gender labels; the chosen label is written into objectTxt1 as text, and
     * publish later maps that text to a code.
     */
    private SpinnerPopup objectChoose;

    private CustomDatePicker customDatePicker;
    /**
     * Set by onClick to "startTime" or "endTime" just before timeChoose is shown, so the one
     * shared dialog knows which field its confirm button fills; it stays null until either time
     * button is pressed.
     */
    private String timeType;
    private AlertDialog timeChoose;
    private PicChooDialog picChooDialog;
    private SocialModel model;

    /**
     * Uploaded image URLs keyed "img1", "img2", … in upload order; keys are only added, never
     * removed, so "img1" is the first upload and becomes the cover in publish, and the map's size
     * is what caps selection at nine.
     */
    private Map<String, String> urlSet = new HashMap<>();
    /**
     * These six fields are filled from the map result for request code 123 (start) or 321 (end);
     * they start as empty strings and are sent as they stand.
     */
    private String startPlace = "";
    private String startLat = "";
    private String startLng = "";
    private String endPlace = "";
    private String endLat = "";
    private String endLng = "";

    @Override
    protected int layoutId() {
        return R.layout.fragment_publish3;
    }

    /**
     * Routes the host activity's publish action to publish(); the cast ties this fragment to
     * PublishInviteActivity, and any other host throws a ClassCastException here.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        ((PublishInviteActivity) mActivity).setOnPublish(new PublishInviteActivity.OnPublish() {
            @Override
            public void onPublish() {
                publish();
            }
        });
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        model = new SocialModel(this);

        initWindow();
    }

    /**
     * Builds each picker once per view creation: the gender popup, the date picker, a 24-hour time
     * dialog shared by both time fields, and the image chooser. The date button starts with
     * today's date, taken as the part before the space in the "yyyy-MM-dd HH:mm" text.
     */
    private void initWindow() {
        List<String> list = new ArrayList<>();
        list.add("不限制");
        list.add("男");
        list.add("女");

        objectChoose = new SpinnerPopup(mContext, list, btnObjectChoose1, SizeUtils.dp2px(120));
        objectChoose.setCall(new SpinnerPopup.OnClickListener() {
            @Override
            public void onClick(String tag) {
                ViewUtils.setText(objectTxt1, tag);
            }
        });

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        String now = sdf.format(new Date());
        btnDateChoose.setText(now.split(" ")[0]);
        // The picker runs to a year from now and time selection is turned off, so only the date
        // part of the result is kept.
        customDatePicker = new CustomDatePicker(mContext, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) {
                btnDateChoose.setText(time.split(" ")[0]);
            }
        }, "2010-01-01 00:00", sdf.format(new Date(System.currentTimeMillis() + 365L * 24 * 3600 * 1000)));
        // The end bound above uses 365L so the product 31,536,000,000 ms is computed as a long; in
        // int arithmetic it would pass 2,147,483,647 and wrap.
        customDatePicker.showSpecificTime(false);
        customDatePicker.setIsLoop(false);


        View view = View.inflate(mContext, R.layout.view_time_choose, null);
        final TimePicker timePicker = (TimePicker) view.findViewById(R.id.timePicker);
        timePicker.setIs24HourView(true);

        view.findViewById(R.id.btn_1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hour and minute are padded to two digits so the text fits the HH:mm part that
                // publish parses; hour 7 and minute 5 give "07:05".
                String h;
                if (timePicker.getCurrentHour().toString().length() == 1) {
                    h = "0" + timePicker.getCurrentHour();
                } else {
                    h = "" + timePicker.getCurrentHour();
                }

                String m;
                if (timePicker.getCurrentMinute().toString().length() == 1) {
                    m = "0" + timePicker.getCurrentMinute();
                } else {
                    m = "" + timePicker.getCurrentMinute();
                }


                // Any non-null value other than "startTime" fills the end time; while timeType is
                // null nothing is written and the dialog just closes.
                if (timeType != null) {
                    if (timeType.equals("startTime")) {
                        btnStartTime.setText(h + ":" + m);
                    } else {
                        btnEndTime.setText(h + ":" + m);
                    }
                }

                if (timeChoose != null) {
                    timeChoose.dismiss();
                }
            }
        });
        // Cancel closes the dialog and leaves both time fields unchanged.
        view.findViewById(R.id.btn_2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (timeChoose != null) {
                    timeChoose.dismiss();
                }
            }
        });
        timeChoose = new AlertDialog.Builder(mContext)
                .setView(view).create();

        picChooDialog = new PicChooDialog(mContext);
    }

    /**
     * Each time button sets timeType before showing the shared dialog, and the date picker opens
     * at the date currently shown on the button.
     */
    @OnClick({R.id.btn_start_location,
            R.id.btn_end_location,
            R.id.object_txt1,
            R.id.btn_date_choose,
            R.id.btn_start_time,
            R.id.btn_end_time,
            R.id.btn_choose_img})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_start_location:
                Intent intent = new Intent(mContext, MapActivity.class);
                intent.putExtra(MapActivity.BUNDLER_TYPE, 1);
                // The map screen is started on the host activity, with request code 123 for the
                // start and 321 for the end; onResult tells the two answers apart only by these
                // codes.
                getActivity().startActivityForResult(intent, 123);
                break;
            case R.id.btn_end_location:
                intent = new Intent(mContext, MapActivity.class);
                intent.putExtra(MapActivity.BUNDLER_TYPE, 2);
                getActivity().startActivityForResult(intent, 321);
                break;
            case R.id.object_txt1:
                objectChoose.show(view);
                break;
            case R.id.btn_date_choose:
                customDatePicker.show(btnDateChoose.getText().toString());
                break;
            case R.id.btn_start_time:
                timeType = "startTime";
                timeChoose.show();
                break;
            case R.id.btn_end_time:
                timeType = "endTime";
                timeChoose.show();
                break;
            case R.id.btn_choose_img:
                // Once urlSet holds nine URLs the chooser is not opened and a toast says nine is
                // the limit.
                if (urlSet.size() == 9) {
                    ToastUtils.showShortToast("最多只能选择9张图片");
                } else {
                    picChooDialog.show();
                }
                break;
        }
    }

    @Override
    public void onResult(int requestCode, final Intent data) {
        super.onResult(requestCode, data);

        CommonUtils.handlerImageResult(requestCode, data, mLoading, true, new CommonUtils.OnUpLoadComplete() {
            @Override
            public void onComplete(String tagUrl, String localPath) {
                // With two images stored, the next URL goes in as "img3".
                urlSet.put("img" + (urlSet.size() + 1), tagUrl);
                ImageView img = new ImageView(mActivity);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(SizeUtils.dp2px(70), SizeUtils.dp2px(70));
                lp.leftMargin = SizeUtils.dp2px(5);
                img.setLayoutParams(lp);
                ViewUtils.setImage2(img, tagUrl);
                imgs.addView(img);
            }
        });

        if (requestCode == 123) {
            if (data != null) {
                startPlace = data.getStringExtra("address");
                startLat = data.getStringExtra("lat");
                startLng = data.getStringExtra("lng");
                ViewUtils.setText(btnStartLocation, startPlace);
            }
        } else if (requestCode == 321) {
            if (data != null) {
                endPlace = data.getStringExtra("address");
                endLat = data.getStringExtra("lat");
                endLng = data.getStringExtra("lng");
                ViewUtils.setText(btnEndLocation, endPlace);
            }
        }
    }

    /**
     * Checks the start and end location labels, turns the form into request parameters and sends
     * them; each failed check shows a toast and returns without sending anything.
     */
    public void publish() {
        if (btnStartLocation.getText().toString().length() == 0) {
            ToastUtils.showShortToast("起点信息不能为空");
            return;
        }

        if (btnEndLocation.getText().toString().length() == 0) {
            ToastUtils.showShortToast("终点信息不能为空");
            return;
        }

        String startTime = btnStartTime.getText().toString();

        String endTime = btnEndTime.getText().toString();

        String sex = objectTxt1.getText().toString();
        // Only the labels 不限制 and 男 are matched; any other text, 女 included, becomes "3".
        if ("不限制".equals(sex)) {
            sex = "1";

        } else if ("男".equals(sex)) {
            sex = "2";

        } else {
            sex = "3";
        }

        String cover_url = "";
        // With no images the cover is the empty string and url_set is "{}"; otherwise the cover is
        // the "img1" entry and url_set holds all entries as one JSON object.
        if (urlSet.size() > 0) {
            cover_url = urlSet.get("img1");
        }
        String url_set = new JSONObject(urlSet).toString();

        // The shown date and HH:mm are joined with ":00" seconds, so a start of "07:05" adds "
        // 07:05:00" to the date.
        String st = btnDateChoose.getText().toString() + " " + btnStartTime.getText().toString() + ":00";
        String et = btnDateChoose.getText().toString() + " " + btnEndTime.getText().toString() + ":00";
        // If the first parse throws, the second is never attempted, both values stay -1, and the
        // check below rejects them as equal.
        long stime = -1;
        long etime = -1;
        try {
            stime = CommonUtils.date2Stamp(st);
            etime = CommonUtils.date2Stamp(et);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Equal times are rejected as well, for example a start and end both at 07:05.
        if (stime >= etime) {
            ToastUtils.showShortToast("开始时间不能大于结束时间");
            return;
        }

        // Sends "2" and "结伴跑" as the first two values, "100" and the sex code in the middle, both
        // stamps as decimal strings, the typed number, and "0" as the last value.
        model.publishAccompanyRunning(GenerateParam.publishAccompanyRunning(
                "2",
                "结伴跑",
                cover_url,
                url_set,
                startPlace,
                startLat,
                startLng,
                endPlace,
                endLat,
                endLng,
                "100",
                sex,
                stime + "",
                etime + "",
                inputNum.getText().toString(), "0"), new IModelResult<EmptyEntity>() {
            @Override
            public void OnSuccess(EmptyEntity emptyEntity) {
                // On success the host activity is closed, which also removes this form.
                ToastUtils.showShortToast("发布成功");
                getActivity().finish();
            }

            @Override
            public void OnError(ApiException e) {
                ToastUtils.showShortToast(e.message);
            }

            @Override
            public void AddSubscription(Subscription s) {
                // Hands the request's Subscription to the base class's addSubscription.
                addSubscription(s);
            }
        });
    }


}
