/*
 * Collects a running event's date, start and end clock times, distance, cost, people limit and up
 * to nine photos, then submits them as one order through RegisterModel. init builds the date
 * picker and a shared time-picker dialog, and onClick opens them; picked values are written
 * straight into the TextViews, which are the only store of the chosen date and times. Photos from
 * onActivityResult are shown as thumbnails in marathonExtra and uploaded one at a time, with each
 * returned URL added to imgs. The toolbar's more button calls sengMarathon, which reads the views
 * and imgs, validates them and sends the request.
 */
package com.raldenix.motion.v.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.raldenix.motion.R;
import com.raldenix.motion.common.GenerateParam;
import com.raldenix.motion.common.base.BaseActivity;
import com.raldenix.motion.common.entity.EmptyEntity;
import com.raldenix.motion.common.utils.CommonUtils;
import com.raldenix.motion.common.utils.ImageUtils;
import com.raldenix.motion.common.utils.SizeUtils;
import com.raldenix.motion.common.utils.TimeUtils;
import com.raldenix.motion.common.utils.ToastUtils;
import com.raldenix.motion.common.utils.UpLoadYun;
import com.raldenix.motion.common.utils.ViewUtils;
import com.raldenix.motion.common.view.ToolBar2;
import com.raldenix.motion.common.view.dialog.CustomDatePicker;
import com.raldenix.motion.common.view.dialog.PicChooDialog;
import com.raldenix.motion.model.IModelResult;
import com.raldenix.motion.model.RegisterModel;
import com.raldenix.motion.net.exceptions.ApiException;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

import rx.Subscription;

public class PublishMarathon extends BaseActivity {

    @BindView(R.id.publish_morathon_bar)
    ToolBar2 publishMorathonBar;
    @BindView(R.id.marathon_data)
    TextView marathon_data;
    @BindView(R.id.marathon_start_time)
    TextView marathon_start_time;
    @BindView(R.id.marathon_end_time)
    TextView marathon_end_time;
    @BindView(R.id.publish_marathon_extra)
    LinearLayout marathonExtra;
    @BindView(R.id.marathon_distance)
    EditText marathon_distance;
    @BindView(R.id.marathon_cost)
    EditText marathon_cost;
    @BindView(R.id.marathon_people_limit)
    EditText marathon_people_limit;

    private PicChooDialog picChooDialog;
    private FrameLayout.LayoutParams layoutParams;

    /**
     * Uploaded image URLs keyed "img1", "img2" and so on, in upload-completion order; its size
     * drives both the nine-image cap in onClick and the next key in uploadFile, and sengMarathon
     * sends it as JSON.
     */
    private Map<String, String> imgs = new HashMap<>();
    private AlertDialog timeChoose;

    RegisterModel model;
    /**
     * Set by onClick to "startTime" or "endTime" before the shared time dialog opens, so the
     * dialog's OK button knows which TextView to fill.
     */
    private String timeType;
    private String start_time;
    private String end_time;
    private String startTime;
    private String endTime;
    private CustomDatePicker customDatePicker;

    private String cover_url;  //封面URL
    /**
     * These request fields are all reassigned inside sengMarathon before the request is built, so
     * values from an earlier attempt are overwritten before use.
     */
    private String url_set;
    private String start_place;
    private String start_latitude;
    private String start_longitude;
    private String end_place;
    private String end_latitude;
    private String end_longitude;
    private String distance;
    private String data;
    private String cost;
    private String people_limit;
    private String title;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_publish_marathon1;
    }

    @Override
    protected void init(Bundle savedInstanceState) {

        publishMorathonBar.setOnClickListener(new ToolBar2.OnClickListener() {
            @Override
            public void onBackClick() {
                finish();
            }

            @Override
            public void onMoreClick() {
                sengMarathon();
            }
        });
        picChooDialog = new PicChooDialog(this);
        // Each thumbnail is a 51dp square; setMargins takes pixels, so the 10 left gap is not
        // scaled by screen density.
        layoutParams = new FrameLayout.LayoutParams(SizeUtils.dp2px(51), SizeUtils.dp2px(51));

        layoutParams.setMargins(10, 0, 0, 0);
        model = new RegisterModel(this);
        // The date part before the space seeds the date field, so it shows today when the screen
        // opens.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        String now = sdf.format(new Date());
        marathon_data.setText(now.split(" ")[0]);
        //日期选择器
        customDatePicker = new CustomDatePicker(this, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) {
                // Only the date part before the space is kept, matching showSpecificTime(false)
                // below.
                marathon_data.setText(time.split(" ")[0]);
            }
        }, "2010-01-01 00:00", sdf.format(new Date(System.currentTimeMillis() + 365L * 24 * 3600 * 1000)));
        customDatePicker.showSpecificTime(false); // 不显示时和分
        customDatePicker.setIsLoop(false);

        //时间选择器
        View view = View.inflate(mContext, R.layout.view_time_choose, null);
        // Declared final so the button listener below can read it.
        final TimePicker timePicker = (TimePicker) view.findViewById(R.id.timePicker);
        timePicker.setIs24HourView(true);
        view.findViewById(R.id.btn_1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String h;
                String m;

                // Pads single-digit values to two characters, e.g. hour 7 and minute 5 give
                // "07:05", so sengMarathon can append ":00" and get an HH:mm:ss form.
                if (timePicker.getCurrentHour().toString().length() == 1) {
                    h = "0" + timePicker.getCurrentHour();
                } else {
                    h = "" + timePicker.getCurrentHour();
                }
                if (timePicker.getCurrentMinute().toString().length() == 1) {
                    m = "0" + timePicker.getCurrentMinute();
                } else {
                    m = "" + timePicker.getCurrentMinute();
                }
                // timeType is null only if the dialog opens before either time field was tapped;
                // then nothing is written.
                if (timeType != null) {
                    if (timeType.equals("startTime")) {
                        marathon_start_time.setText(h + ":" + m);
                    } else {
                        marathon_end_time.setText(h + ":" + m);
                    }
                }
                if (timeChoose != null) timeChoose.dismiss();
            }
        });
        view.findViewById(R.id.btn_2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (timeChoose != null) timeChoose.dismiss();
            }
        });
        // One dialog is reused for both start and end times; timeType selects which field it
        // fills.
        timeChoose = new AlertDialog.Builder(mContext).setView(view).create();

    }


    /**
     * The add button is refused once imgs holds nine URLs, which counts finished uploads rather
     * than shown thumbnails.
     */
    @OnClick({R.id.marathon_data, R.id.marathon_start_time, R.id.marathon_end_time, R.id.publish_marathon_btn_add})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.publish_marathon_btn_add:
                if (imgs.size() == 9) {
                    ToastUtils.showShortToast("最多只能选择9张图片");
                } else {
                    picChooDialog.show();
                }
                break;
            case R.id.marathon_data:
                // The picker opens at the currently shown date.
                customDatePicker.show(marathon_data.getText().toString());
                break;
            case R.id.marathon_start_time:
                timeType = "startTime";
                timeChoose.show();
                break;
            case R.id.marathon_end_time:
                timeType = "endTime";
                timeChoose.show();
                break;
        }
    }

    /**
     * Builds and submits the order. It returns without a request when distance, start time, end
     * time, cost or limit is empty. Title and all place fields are always sent as empty strings.
     */
    void sengMarathon() {
        title = "";
        // With no uploads both image fields go as empty strings; otherwise the cover is the URL
        // under "img1" and url_set is imgs as a JSON object, e.g. {"img1":"…","img2":"…"}.
        if (imgs.size() == 0) {
            cover_url = "";
            url_set = "";
        } else {
            cover_url = imgs.get("img1");
            url_set = new JSONObject(imgs).toString();
        }
        start_place = "";
        start_latitude = "";
        start_longitude = "";
        end_place = "";
        end_latitude = "";
        end_longitude = "";
        distance = marathon_distance.getText().toString().trim();
        // The input is multiplied by 1000 and sent as a double string, e.g. "5" becomes "5000.0"
        // and "1.5" becomes "1500.0". Empty or non-numeric text is refused.
        if (distance!=null&&!"".equals(distance)){
            try {
                distance=""+ Double.parseDouble(distance)*1000;
            } catch (NumberFormatException e) {
                ToastUtils.showShortToast("输入正确的比赛里程");
                return;
            }
        }else{
            ToastUtils.showShortToast("输入正确的比赛里程");
            return;
        }
        String strdata = marathon_data.getText().toString();
        // The date text has the form yyyy-MM-dd; splitting on '-' and rejoining with ':' gives
        // "yyyy:MM:dd:", to which a picked "HH:mm" and ":00" are appended, giving
        // "yyyy:MM:dd:HH:mm:00" for TimeUtils.getTime.
        String[] datalist = strdata.split("-");
        data = datalist[0] + ":" + datalist[1] + ":" + datalist[2] + ":";
        // These locals shadow the startTime and endTime fields; both times must be picked or the
        // send stops with a toast.
        String startTime = marathon_start_time.getText().toString().trim();
        if (startTime == null || "".equals(startTime)) {
            ToastUtils.showShortToast("请选择报名时间");
            return;
        }
        String endTime = marathon_end_time.getText().toString().trim();
        if (endTime == null || "".equals(endTime)) {
            ToastUtils.showShortToast("请选择正确的结束时间");
            return;
        }
        // Both stamps use the same chosen date, so start and end fall on one day.
        start_time = TimeUtils.getTime(data + startTime + ":00");
        end_time = TimeUtils.getTime(data + endTime + ":00");
        // Cost is passed on exactly as typed; only emptiness is checked.
        String strCost = marathon_cost.getText().toString().trim();
        if (strCost == null || strCost.equals("")) {
            ToastUtils.showShortToast("请输入正确的投币金额");
            return;
        } else {
            cost = strCost;
        }
        String strLimit = marathon_people_limit.getText().toString().trim();
        // Empty text and the exact string "40" are refused; any other text, including non-numbers,
        // is sent as is.
        if (strLimit == null || strLimit.equals("") || "40".equals(strLimit)) {
            ToastUtils.showShortToast("请输入正确的人数限制");
            return;
        } else {
            people_limit = strLimit;
        }
        // Arguments follow the parameter order of GenerateParam.companionRunningOrder; the
        // subscription is handed to the base class's addSubscription.
        model.publishMalathion(GenerateParam.companionRunningOrder(title,
                cover_url,
                url_set,
                start_place,
                start_latitude,
                start_longitude,
                end_place,
                end_latitude,
                end_longitude,
                distance,
                start_time,
                end_time,
                cost,
                people_limit), new IModelResult<EmptyEntity>() {
            @Override
            public void OnSuccess(EmptyEntity emptyEntity) {
                ToastUtils.showShortToast("发布成功");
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Cancelled results and results without an Intent are ignored.
        if (resultCode == Activity.RESULT_OK && intent != null) {
            switch (requestCode) {
                case 14413://图库
                    // 获取返回的图片列表
                    List<String> path = intent.getStringArrayListExtra("select_result");
                    // Only the first selected path is shown and uploaded, even if several come
                    // back.
                    if (path != null && path.size() > 0) {
                        ImageView imageView = new ImageView(this);
                        imageView.setLayoutParams(layoutParams);
                        Glide.with(this).load(path.get(0)).into(imageView);
                        marathonExtra.addView(imageView);
                        uploadFile(new File(path.get(0)));
                    }
                    break;
                case 13314://拍照
                    if (intent.getExtras() != null) {
                        // The camera result arrives as a Bitmap in the "data" extra; it is written
                        // as JPEG to the external storage root under a CommonUtils.getUnixTime
                        // name because uploadFile needs a File.
                        Object object = intent.getExtras().get("data");
                        if (object != null) {
                            ImageView imageView = new ImageView(this);
                            imageView.setLayoutParams(layoutParams);
                            Bitmap bitmap = (Bitmap) object;
                            String tPath = Environment.getExternalStorageDirectory() + File.separator + CommonUtils.getUnixTime() + ".jpg";
                            boolean save = ImageUtils.save(bitmap, tPath, Bitmap.CompressFormat.JPEG, false);
                            if (save) {
                                ViewUtils.setImage2(imageView, new File(tPath));
                                uploadFile(new File(tPath));
                            }
                            // The thumbnail is added even when saving failed, but then it has no
                            // image set and nothing is uploaded.
                            marathonExtra.addView(imageView);
                        }
                    }

                    break;
            }
        }
    }

    /**
     * Uploads one file through UpLoadYun, showing a non-cancelable loading dialog until the
     * callback runs; a missing file only shows a toast.
     */
    private void uploadFile(File file) {
        if (file != null && file.exists()) {
            mLoading.showDialog("上传中 ...", false);
            UpLoadYun.upLoad(file, new UpLoadYun.UrlListener() {
                @Override
                public void getImage(String url) {
                    mLoading.hideDialog();
                    if (url == null) {
                        ToastUtils.showShortToast("头像上传失败，请检查网络后重新上传");
                    } else {
                        // Keys follow the current count, e.g. with two URLs stored the next is
                        // "img3"; a failed upload adds no key, so keys stay consecutive.
                        imgs.put("img" + (imgs.size() + 1), url);
                    }
                }
            });
        } else {
            ToastUtils.showShortToast("文件不存在或损坏，无法上传");
        }
    }

}
