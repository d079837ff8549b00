/*
 * Composes and publishes a social post made of the typed text, an optional picked location and
 * uploaded images. Images come back through onActivityResult, either as a camera bitmap that is
 * first saved as a JPEG file or as a selected file path. Each image is added as a thumbnail to
 * sendTopicExtra and handed to up(), which puts the returned URL into imgs under keys img0, img1
 * and so on. The toolbar's more action runs check() and then send(), which builds the image fields
 * from imgs and calls SocialModel.publishTwitter. On success the activity shows a toast and
 * closes.
 */
package com.raldenix.motion.v.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.raldenix.motion.common.utils.ToastUtils;
import com.raldenix.motion.common.utils.UpLoadYun;
import com.raldenix.motion.common.utils.ViewUtils;
import com.raldenix.motion.common.view.ToolBar2;
import com.raldenix.motion.common.view.dialog.PicChooDialog;
import com.raldenix.motion.model.IModelResult;
import com.raldenix.motion.model.SocialModel;
import com.raldenix.motion.net.exceptions.ApiException;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import rx.Subscription;

/**
 * 社交-发布动态
 */
public class SendTopicActivity extends BaseActivity {

    @BindView(R.id.send_topic_toolbar)
    ToolBar2 sendTopicToolbar;
    @BindView(R.id.send_topic_content)
    EditText sendTopicContent;
    @BindView(R.id.send_topic_localtion)
    TextView sendTopicLocaltion;
    @BindView(R.id.send_topic_btn_localtion)
    LinearLayout sendTopicBtnLocaltion;
    @BindView(R.id.send_topic_btn_add)
    ImageView sendTopicBtnAdd;
    @BindView(R.id.send_topic_extra)
    LinearLayout sendTopicExtra;

    /**
     * The location values stay empty strings unless a result for request code 200 arrives, and
     * they are sent to publishTwitter exactly as stored.
     */
    private String lat = "";
    private String lng = "";
    private String place = "";
    private PicChooDialog picChooDialog;
    private FrameLayout.LayoutParams layoutParams;
    /**
     * These three fields are filled in by send() from imgs just before publishing.
     */
    private String have_url = "";
    private String url_set = "";
    private String cover_url = "";
    /**
     * Holds uploaded image URLs. Each key is "img" plus the map size at insertion time, so the
     * keys run img0, img1, … in the order the uploads complete.
     */
    private Map<String, String> imgs = new HashMap<>();
    private SocialModel model;
    /**
     * Defaults to an empty string when the intent carries no topic_id, so publishTwitter never
     * receives null for it.
     */
    private String topic_id = "";
    private String title = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_send_topic;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        topic_id = getIntent().getStringExtra("topic_id");
        if (topic_id == null) {
            topic_id = "";
        }
        title = getIntent().getStringExtra("title");
        model = new SocialModel(this);
        isNeedHideKeyboard = true;
        picChooDialog = new PicChooDialog(this);
        // One params object is shared by every thumbnail: a 51dp square with a 10-pixel left
        // margin, since setMargins takes pixels rather than dp.
        layoutParams = new FrameLayout.LayoutParams(SizeUtils.dp2px(51), SizeUtils.dp2px(51));
        layoutParams.setMargins(10, 0, 0, 0);

        sendTopicToolbar.setOnClickListener(new ToolBar2.OnClickListener() {
            @Override
            public void onBackClick() {
                finish();
            }

            @Override
            public void onMoreClick() {
                if (check()) {
                    send();
                }
            }
        });
    }

    /**
     * With no uploads, have_url is "2", and url_set and cover_url keep whatever they held before.
     * For example, {img0:A, img1:B} gives have_url "1", cover A and url_set as a JSON object
     * string of both entries, with keys in map iteration order rather than upload order.
     */
    private void send() {
        if (imgs.size() == 0) {
            have_url = "2";
        } else {
            have_url = "1";
            cover_url = imgs.get("img" + 0);
            JSONObject json = new JSONObject(imgs);
            url_set = json.toString();
        }
        model.publishTwitter(GenerateParam.publishTwitter(sendTopicContent.getText().toString(), have_url,
                url_set, cover_url, place, lat, lng, "2", topic_id), new IModelResult<EmptyEntity>() {
            @Override
            public void OnSuccess(EmptyEntity emptyEntity) {
                ToastUtils.showShortToast("发布成功");
                finish();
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

    /**
     * A true result from ViewUtils.checkInput on the content field counts as missing input, which
     * shows a prompt and blocks send().
     */
    private boolean check() {
        boolean valid = true;
        if (ViewUtils.checkInput(sendTopicContent)) {
            ToastUtils.showShortToast("说点什么吧");
            valid = false;
        }
        return valid;
    }

    @OnClick({R.id.send_topic_btn_localtion, R.id.send_topic_btn_add})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.send_topic_btn_localtion:
                // Request code 200 matches the location branch in onActivityResult.
                Intent intent1 = new Intent(mContext, SelectLocationActivity.class);
                startActivityForResult(intent1, 200);
                break;
            case R.id.send_topic_btn_add:
                // The limit counts only URLs already stored by up(), so images still uploading or
                // whose upload failed do not count toward nine.
                if (imgs.size() == 9) {
                    ToastUtils.showShortToast("最多只能选择9张图片");
                } else {
                    picChooDialog.show();
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results that were cancelled or carry no data intent are ignored for all three request
        // codes.
        if (resultCode == RESULT_OK && data != null) {
            ImageView imageView;
            Bitmap bitmap;
            List<String> _mRecentPathList;
            switch (requestCode) {
                case 13314:// 拍照

                    if (data.getExtras() != null) {
                        // Without a Bitmap under the "data" extra, nothing is added.
                        if (data.getExtras().get("data") == null) {
                            return;
                        }
                        imageView = new ImageView(this);
                        imageView.setLayoutParams(layoutParams);
                        bitmap = (Bitmap) data.getExtras().get("data");

                        // The bitmap is written to the external storage root under a Unix-time
                        // file name, so that up() gets a File to send.
                        String tPath = Environment.getExternalStorageDirectory() + File.separator + CommonUtils.getUnixTime() + ".jpg";

                        // The thumbnail view is added either way, but the image is shown and
                        // uploaded only when the save succeeds.
                        if (ImageUtils.save(bitmap, tPath, Bitmap.CompressFormat.JPEG, false)) {
                            ViewUtils.setImage2(imageView, new File(tPath));
                            up(new File(tPath));
                        }
                        sendTopicExtra.addView(imageView);
                    }

                    break;
                case 14413:// 选择本地图片
                    _mRecentPathList = data.getStringArrayListExtra("select_result");
                    // Only the first path in select_result is used, so each pick adds one image.
                    if (_mRecentPathList != null && _mRecentPathList.size() > 0) {
                        imageView = new ImageView(this);
                        imageView.setLayoutParams(layoutParams);
                        Glide.with(this).load(_mRecentPathList.get(0)).into(imageView);
                        sendTopicExtra.addView(imageView);
                        up(new File(_mRecentPathList.get(0)));
                    }
                    break;
                case 200:
                    // The picked place is shown right away and kept for send(). The lat and lng
                    // values are stored as received.
                    place = data.getStringExtra("place");
                    lat = data.getStringExtra("lat");
                    lng = data.getStringExtra("lng");

                    sendTopicLocaltion.setText(place);
                    break;
            }
        }
    }

    private void up(File file) {
        // A null or missing file is rejected with a toast before the loading dialog appears, so no
        // dialog is left open.
        if (file == null || !file.exists()) {
            ToastUtils.showShortToast("文件不存在或损坏，无法上传");
            return;
        }

        mLoading.showDialog("上传中 ...", false);

        UpLoadYun.upLoad(file, new UpLoadYun.UrlListener() {
            @Override
            public void getImage(String url) {
                // The callback hides the dialog on both outcomes. A null url counts as failure and
                // nothing is stored. Otherwise the key comes from the current size, so with img0
                // and img1 present the next URL becomes img2.
                mLoading.hideDialog();
                if (url == null) {
                    ToastUtils.showShortToast("头像上传失败，请检查网络后重新上传");
                } else {
                    imgs.put("img" + imgs.size(), url);
                }
            }
        });
    }
}
