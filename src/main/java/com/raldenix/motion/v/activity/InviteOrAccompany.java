/*
 * Hosts three running-list fragments in one container and switches among them with a three-tab
 * header, next to a filter popup and a publish button. init registers a location listener that
 * stores the first fix in the static lat, lng and place and then stops locating. It then adds the
 * fragments in a fixed order and shows index 0. A filter choice writes the static type and posts
 * "inviteOrAccompanyRefresh" on the default EventBus. The statics are public, so other classes can
 * read the current filter and position. onDestroy stops locating and clears the listener.
 */
package com.raldenix.motion.v.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.raldenix.motion.R;
import com.raldenix.motion.common.base.SuperFragmentActivity;
import com.raldenix.motion.common.utils.MapEngine;
import com.raldenix.motion.common.utils.SizeUtils;
import com.raldenix.motion.common.utils.ToastUtils;
import com.raldenix.motion.v.fragment.FragmentAccompany;
import com.raldenix.motion.v.fragment.GoWithFragment;
import com.raldenix.motion.v.fragment.InviteMarchFragment;

import org.greenrobot.eventbus.EventBus;

public class InviteOrAccompany extends SuperFragmentActivity implements View.OnClickListener{

    @BindView(R.id.btn_back)
    LinearLayout btnBack;
    @BindView(R.id.r1)
    ImageView r1;
    @BindView(R.id.r2)
    ImageView r2;
    @BindView(R.id.ask_running)
    TextView askRunning;
    @BindView(R.id.p_running)
    TextView pRunning;
    @BindView(R.id.acc_running)
    TextView accRunning;
    @BindView(R.id.invite_or_acc_content)
    FrameLayout inviteOrAccContent;
    private PopupWindow popupWindow;
    /**
     * Orange used for the header background and for the text of the selected tab.
     */
    private int selectedColor = Color.parseColor("#ff9b1f");
    private int unselectedColor = Color.WHITE;
    /**
     * Filter value chosen in the popup, one of TYPE_1 to TYPE_3. Because it is static, it persists
     * across instances of this activity.
     */
    public static  String type = "2"; //筛选条件
    public static final String TYPE_1 = "1";
    public static final String TYPE_2 = "2";
    public static final String TYPE_3  = "3";
    public static final String RUNNING_TYPE_1 = "1";
    public static final String RUNNING_TYPE_2 = "2";
    /**
     * These stay empty until a location fix arrives, and the vap_1 filter is refused while they
     * are empty.
     */
    public static String lat="";
    public static String lng="";
    public static String place="";
    private TextView vap1,vap2,vap3;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_invite_or_accompany;
    }

    @Override
    protected void onDestroy() {
        MapEngine.stopLocation();
        // Clearing the listener means MapEngine no longer holds a callback into this activity.
        MapEngine.setOnLocationListener2(null);
        super.onDestroy();
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        MapEngine.setOnLocationListener2(new MapEngine.OnLocationListener2() {
            @Override
            public void onLocationSuccess(BDLocation bdLocation) {
                // Coordinates are stored as strings through concatenation with "".
                lat = ""+bdLocation.getLatitude();
                lng = ""+bdLocation.getLongitude();
                place = bdLocation.getAddrStr();
                // Locating stops after the first successful fix, so the stored position is not
                // updated later.
                MapEngine.stopLocation();
            }

            @Override
            public void onLocationError(int errorCodes) {
                ToastUtils.showShortToast("定位失败");
            }
        });
        MapEngine.startLocation();
        // The addFragment order sets the indices showFragment uses: 0 is InviteMarchFragment, 1 is
        // FragmentAccompany, 2 is GoWithFragment.
        addFragment(new InviteMarchFragment());
        addFragment(new FragmentAccompany());
        addFragment(new GoWithFragment());
        showFragment(0);
        // The popup is built here, so r1 clicks can show it.
        initPupWindow();
    }

    @Override
    @OnClick({R.id.ask_running, R.id.p_running, R.id.acc_running,R.id.btn_back,
            R.id.r1,R.id.r2 })
    public void onClick(View v) {
        // Each tab case gives the chosen tab the white rounded background and orange text, and
        // gives the other two an orange background and white text.
        switch (v.getId()) {
            case R.id.ask_running: // 邀跑
                askRunning.setBackgroundResource(R.drawable.white_round_style);
                askRunning.setTextColor(selectedColor);
                accRunning.setBackgroundColor(selectedColor);
                accRunning.setTextColor(unselectedColor);

                pRunning.setTextColor(unselectedColor);
                pRunning.setBackgroundColor(selectedColor);
                showFragment(0);
                break;
            case R.id.p_running: // 陪跑
                askRunning.setBackgroundColor(selectedColor);
                askRunning.setTextColor(unselectedColor);

                accRunning.setBackgroundColor(selectedColor);
                accRunning.setTextColor(unselectedColor);

                pRunning.setTextColor(selectedColor);
                pRunning.setBackgroundResource(R.drawable.white_round_style);
               showFragment(1);
                break;
            case R.id.acc_running: // 结伴跑
                askRunning.setBackgroundColor(selectedColor);
                askRunning.setTextColor(unselectedColor);

                accRunning.setBackgroundResource(R.drawable.white_round_style);
                accRunning.setTextColor(selectedColor);

                pRunning.setTextColor(unselectedColor);
                pRunning.setBackgroundColor(selectedColor);
                showFragment(2);
                break;
            case R.id.btn_back:
                finish();
                break;
            case R.id.r1: // 筛选
                popupWindow.showAsDropDown(v);
                break;
            case R.id.r2: // 发布
                Intent gotoPublish = new Intent(mContext,PublishInviteActivity.class);
                // The publish label comes from the current fragment. Any fragment other than
                // FragmentAccompany or InviteMarchFragment gets 结伴跑.
                if(getCurrentFrag() instanceof FragmentAccompany){
                    gotoPublish.putExtra(PublishInviteActivity.BUNDLE_TYPE,"陪跑");
                }else if(getCurrentFrag() instanceof InviteMarchFragment){
                    gotoPublish.putExtra(PublishInviteActivity.BUNDLE_TYPE,"邀跑");
                }else{
                    gotoPublish.putExtra(PublishInviteActivity.BUNDLE_TYPE,"结伴跑");
                }
                startActivity(gotoPublish);
                break;
        }
    }

    @Override
    protected int containerId() {
        // Every fragment added through addFragment is placed in this FrameLayout.
        return R.id.invite_or_acc_content;
    }

    private void initPupWindow(){
        LayoutInflater mInflater = (LayoutInflater) mContext
                .getSystemService(LAYOUT_INFLATER_SERVICE);
        View mView = mInflater.inflate(R.layout.view_accompany_pulldown, null, true);
        vap1 = (TextView) mView.findViewById(R.id.vap_1);
        vap1.setOnClickListener(popupItemClickListener);
        vap2 = (TextView) mView.findViewById(R.id.vap_2);
        vap2.setOnClickListener(popupItemClickListener);
        vap3 = (TextView) mView.findViewById(R.id.vap_3);
        vap3.setOnClickListener(popupItemClickListener);
        // The popup is 150 by 130 dp, and the true argument makes it focusable.
        popupWindow = new PopupWindow(mView, SizeUtils.dp2px(150), SizeUtils.dp2px(130), true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        // Giving the popup a background drawable, even one wrapping a null bitmap, lets touches
        // outside it dismiss it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable(mContext.getResources(), (Bitmap)null));

    }

    View.OnClickListener popupItemClickListener = new View.OnClickListener() {
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.vap_1:
                    // Filter TYPE_1 needs a location, so it is refused while lat or lng is null or
                    // empty.
                    if(lat==null || lng ==null || lat.isEmpty() || lng.isEmpty()){
                        ToastUtils.showShortToast("无法获取位置信息 ");
                    }else{
                        screen(TYPE_1);
                    }
                    break;
                case R.id.vap_2:
                    screen(TYPE_2);
                    break;
                case R.id.vap_3:
                    screen(TYPE_3);
                    break;
            }
        }
    };

    private void screen(String type){
        // this.type resolves to the static field, which the parameter shadows.
        this.type = type;
        if(popupWindow!=null){
            popupWindow.dismiss();
        }
        // The new value of type is already stored when this string event is posted, so subscribers
        // that refresh on it read the new filter.
        EventBus.getDefault().post("inviteOrAccompanyRefresh");
    }

}
