/*
 * Lets the user pick a team size and enter a coin amount, then publishes a group challenge through
 * RegisterModel. init wires the size picker (a SpinnerPopup anchored on chooseNof), a separate
 * PopupWindow built from its own layout, and the submit button, all routed to the shared onClick.
 * Picking from the spinner writes the label into both chooseNof and challenge_type. Submitting
 * maps challenge_type to a numeric code, adds a start time and closes the screen when the server
 * reports success.
 */
package com.raldenix.motion.v.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;

import com.raldenix.motion.R;
import com.raldenix.motion.common.GenerateParam;
import com.raldenix.motion.common.base.BaseActivity;
import com.raldenix.motion.common.entity.EmptyEntity;
import com.raldenix.motion.common.utils.CommonUtils;
import com.raldenix.motion.common.utils.SizeUtils;
import com.raldenix.motion.common.utils.ToastUtils;
import com.raldenix.motion.common.utils.ViewUtils;
import com.raldenix.motion.common.view.SpinnerPopup;
import com.raldenix.motion.model.IModelResult;
import com.raldenix.motion.model.RegisterModel;
import com.raldenix.motion.net.exceptions.ApiException;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

public class CreateTeamActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.choose_nof)
    TextView chooseNof;
    @BindView(R.id.coin)
    EditText coin;
    @BindView(R.id.button)
    Button button;
    /**
     * Measured pixel width of chooseNof; it holds the int default 0 until the first layout pass
     * completes.
     */
    private int width;
    private View mView;
    private PopupWindow popupWindow;
    private SpinnerPopup objectChoose;
    RegisterModel model;
    /**
     * The label last picked in the spinner; it starts empty, which maps to an empty type code on
     * submit.
     */
    String challenge_type = "";


    @Override
    protected int getLayoutId() {
        return R.layout.activity_create_team;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // The listener runs once chooseNof has been measured, records its width and unregisters
        // itself so later layout passes do not call it again.
        ViewTreeObserver viewTreeObserver = chooseNof.getViewTreeObserver();
        viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                CreateTeamActivity.this.chooseNof.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                width = chooseNof.getWidth();
            }
        });
        LayoutInflater mLayoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mView = mLayoutInflater.inflate(R.layout.view_pupop_create_team, null, true);
        mView.findViewById(R.id.btn_1).setOnClickListener(this);
        mView.findViewById(R.id.btn_1).setOnClickListener(this);
        mView.findViewById(R.id.btn_1).setOnClickListener(this);
        // The popup uses width as it stands at this point in init and a fixed height of 159dp
        // converted to pixels; the final true makes it focusable.
        popupWindow = new PopupWindow(mView, width, SizeUtils.dp2px(159.0F), true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        // An empty BitmapDrawable gives the popup a background, which PopupWindow relies on for
        // the outside-touch dismissal enabled above.
        popupWindow.setBackgroundDrawable(new BitmapDrawable(mContext.getResources(), (Bitmap) null));
        popupWindow.setContentView(mView);
        chooseNof.setOnClickListener(this);

        // These labels must match the strings compared in onClick, because the spinner callback
        // stores the picked label verbatim.
        List<String> mList = new ArrayList<>();
        mList.add("2 v 2");
        mList.add("3 v 3");
        mList.add("5 v 5");
        objectChoose = new SpinnerPopup(mContext, mList, chooseNof, SizeUtils.dp2px(120.0F));
        // This callback is the only place in the file that sets challenge_type.
        objectChoose.setCall(new SpinnerPopup.OnClickListener() {
            @Override
            public void onClick(String tag) {
                ViewUtils.setText(chooseNof, tag);
                challenge_type = tag;
            }
        });
        model = new RegisterModel(this);

        button.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.choose_nof:
                objectChoose.show(v);
                break;
            // Arithmetic runs before the string join: if getUnixTime returned 5,000,000 the time
            // would be 5,000 + 86,400, giving "91400".
            case R.id.button:
                // challenge starts one day from now, in seconds
                String time = CommonUtils.getUnixTime() / 1000 + (24 * 60 * 60) + "";
                String coins = coin.getText().toString();
                // An empty amount stops the request with a toast; any non-empty text, a non-number
                // included, is sent as typed.
                if ("".equals(coins) || coins == null) {
                    ToastUtils.showShortToast("请输入正确的投币金额");
                } else {
                    // Maps the label to a code: "2 v 2" to "1", "3 v 3" to "2", "5 v 5" to "3".
                    // With no pick, types stays "" and is sent as is.
                    String types = "";
                    if (challenge_type.equals("2 v 2")) {
                        types = "1";
                    }
                    if (challenge_type.equals("3 v 3")) {
                        types = "2";
                    }
                    if (challenge_type.equals("5 v 5")) {
                        types = "3";
                    }
                    // On success the activity finishes; on error it shows the server message and
                    // stays open so the user can retry.
                    model.publishGroupChallenge(GenerateParam.publishGroupChallenge(types, time, coins), new IModelResult<EmptyEntity>() {
                        @Override
                        public void OnSuccess(EmptyEntity emptyEntity) {
                            ToastUtils.showShortToast("创建成功");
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

                break;
            // These cases change only the visible text and not challenge_type, so the submitted
            // code still comes from the spinner pick.
            case R.id.btn_1:
                chooseNof.setText("2V2");
                break;
            case R.id.btn_2:
                chooseNof.setText("3V3");

                break;
            case R.id.btn_3:
                chooseNof.setText("5V5");
                break;
        }
    }
}
