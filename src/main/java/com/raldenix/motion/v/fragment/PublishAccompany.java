/*
 * Collects the fields of a companion-running post and sends them through SocialModel when the
 * hosting PublishInviteActivity fires its publish callback. The fields are a title, a fee, intro
 * text, a gender filter, an icon and intro images capped at nine. Image picks go through
 * PicChooDialog, and each result arrives in onResult. There chooPic, set by the last click,
 * decides whether the uploaded URL becomes the icon or the next entry in urlSet. publish() checks
 * the three text fields, maps the gender label to a code, picks a cover URL and turns urlSet into
 * JSON before the request; on success the activity is finished.
 */
package com.raldenix.motion.v.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.raldenix.motion.R;
import com.raldenix.motion.common.GenerateParam;
import com.raldenix.motion.common.base.BaseFragment;
import com.raldenix.motion.common.entity.EmptyEntity;
import com.raldenix.motion.common.utils.CommonUtils;
import com.raldenix.motion.common.utils.LogUtils;
import com.raldenix.motion.common.utils.SizeUtils;
import com.raldenix.motion.common.utils.ToastUtils;
import com.raldenix.motion.common.utils.ViewUtils;
import com.raldenix.motion.common.view.SpinnerPopup;
import com.raldenix.motion.common.view.dialog.PicChooDialog;
import com.raldenix.motion.model.IModelResult;
import com.raldenix.motion.model.SocialModel;
import com.raldenix.motion.net.exceptions.ApiException;
import com.raldenix.motion.v.activity.InviteOrAccompany;
import com.raldenix.motion.v.activity.PublishInviteActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import rx.Subscription;

public class PublishAccompany extends BaseFragment implements View.OnClickListener {
    @BindView(R.id.pi_nick_name)
    EditText piNickName;
    @BindView(R.id.object_txt)
    TextView objectTxt;
    @BindView(R.id.btn_object_choose)
    LinearLayout btnObjectChoose;
    @BindView(R.id.need_money)
    EditText needMoney;
    @BindView(R.id.introduction_input)
    EditText introductionInput;
    @BindView(R.id.introduction_how_much)
    TextView introductionHowMuch;
    @BindView(R.id.btn_choose_user_icon)
    ImageView btnChooseUserIcon;
    @BindView(R.id.user_icon)
    ImageView userIcon;
    @BindView(R.id.btn_choose_introduction)
    ImageView btnChooseIntroduction;
    @BindView(R.id.introduction_img)
    LinearLayout introductionImg;
    /**
     * Gender labels in the order SpinnerPopup shows them. publish() compares objectTxt against the
     * same strings, so any change here must be matched there.
     */
    private List<String> list;
    private SpinnerPopup objectChoose;
    private PicChooDialog picChooDialog;
    private SocialModel socialModel;
    private String userIconUrl;
    /**
     * Uploaded intro images keyed img1, img2 and so on, in upload order. The key comes from the
     * current size, so the third upload gets img3.
     */
    private Map<String, String> urlSet = new HashMap<>();
    /**
     * Records which picker was opened last: -1 for none yet, 1 for the icon, 2 for an intro image.
     * onResult reads it to route the uploaded URL.
     */
    private int chooPic = -1;
    private TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Updates the counter on each change, so 37 typed characters show 37/100.
            ViewUtils.setText(introductionHowMuch, s.length() + "/100");
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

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
        socialModel = new SocialModel(this);
        picChooDialog = new PicChooDialog(mContext);
        list = new ArrayList<>();
        list.add("不限制");
        list.add("男");
        list.add("女");
        // The popup is anchored to btnObjectChoose and sized to 120dp converted to pixels.
        objectChoose = new SpinnerPopup(mContext, list, btnObjectChoose, SizeUtils.dp2px(120.0F));
        objectChoose.setCall(new SpinnerPopup.OnClickListener() {
            @Override
            public void onClick(String tag) {
                objectTxt.setText(tag);
            }
        });
        introductionInput.addTextChangedListener(watcher);
        btnObjectChoose.setOnClickListener(this);
        btnChooseUserIcon.setOnClickListener(this);
        btnChooseIntroduction.setOnClickListener(this);
    }

    @Override
    protected int layoutId() {
        return R.layout.fragment_publish1;
    }

    public void publish() {
        // The checks run in field order and stop at the first field checkInput flags, so only one
        // toast shows per attempt.
        if (ViewUtils.checkInput(piNickName)) {
            ToastUtils.showShortToast("标题不能为空");
            return;
        }
        if (ViewUtils.checkInput(needMoney)) {
            ToastUtils.showShortToast("请输入费用");
            return;
        }
        if (ViewUtils.checkInput(introductionInput)) {
            ToastUtils.showShortToast("请输入教练简介");
            return;
        }
        String sex;
        // Maps the shown label to a code: the first list entry gives "1", the second gives "2",
        // and anything else, including the third entry, gives "3".
        if (objectTxt.getText().toString().equals("不限制")) {
            sex = "1";
        } else if (objectTxt.getText().toString().equals("男")) {
            sex = "2";
        } else {
            sex = "3";
        }

        String cover_url = "";
        // The cover is the chosen icon, else the first uploaded image. With neither it stays "".
        if (userIconUrl != null) {
            cover_url = userIconUrl;
        } else if (urlSet.size() > 0) {
            cover_url = urlSet.get("img1");
        }
        // With img1 and img2 uploaded this gives a JSON object string holding both keys; with none
        // it is "{}".
        JSONObject json = new JSONObject(urlSet);
        String url_set = json.toString();

        // The current Unix time string is fetched twice and passed in two argument slots. The
        // place and coordinates come from static fields on InviteOrAccompany.
        socialModel.publishCompanionRunning(GenerateParam.publishCompanionRunning(piNickName.getText().toString(), cover_url, url_set,
                InviteOrAccompany.place, InviteOrAccompany.lat, InviteOrAccompany.lng, sex, CommonUtils.getStrUnixTime(), CommonUtils.getStrUnixTime(), needMoney.getText().toString(), introductionInput.getText().toString()), new IModelResult<EmptyEntity>() {
            @Override
            public void OnSuccess(EmptyEntity emptyEntity) {
                ToastUtils.showShortToast("发布成功");
                // Closes the host activity, which leaves the publish screen.
                getActivity().finish();
            }

            @Override
            public void OnError(ApiException e) {
                ToastUtils.showShortToast(e.message);
            }

            @Override
            public void AddSubscription(Subscription program) {
                addSubscription(program);
            }
        });
    }

    @Override
    public void onResult(int requestCode, Intent data) {
        super.onResult(requestCode, data);
        // The upload helper calls onComplete with the remote URL, and chooPic still holds the
        // value from the click that opened the dialog.
        CommonUtils.handlerImageResult(requestCode, data, mLoading, true, new CommonUtils.OnUpLoadComplete() {
            @Override
            public void onComplete(String tagUrl, String localPath) {
                LogUtils.e("图片路径" + tagUrl);
                if (chooPic == 1) {
                    ViewUtils.displayCircle(btnChooseUserIcon, tagUrl);
                    userIconUrl = tagUrl;
                } else if (chooPic == 2) {
                    urlSet.put("img" + (urlSet.size() + 1), tagUrl);
                    // Each uploaded intro image adds a 70dp square thumbnail with a 5dp left gap
                    // to introductionImg, in upload order.
                    ImageView imageView = new ImageView(mActivity);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(SizeUtils.dp2px(70.0F), SizeUtils.dp2px(70.0F));
                    layoutParams.leftMargin = SizeUtils.dp2px(5.0F);
                    imageView.setLayoutParams(layoutParams);
                    ViewUtils.setImage2(imageView, tagUrl);
                    introductionImg.addView(imageView);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_object_choose:
                objectChoose.show(v);
                break;
            case R.id.btn_choose_user_icon:
                picChooDialog.show();
                chooPic = 1;
                break;
            case R.id.btn_choose_introduction:
                // The limit is checked before the dialog opens, so once urlSet holds nine entries
                // a tenth pick is refused.
                if (urlSet.size() == 9) {
                    ToastUtils.showShortToast("最多只能选择9张图片");
                    return;
                }
                // show() returns at once, so chooPic is set before any result can come back to
                // onResult.
                picChooDialog.show();
                chooPic = 2;
                break;
        }
    }
}
