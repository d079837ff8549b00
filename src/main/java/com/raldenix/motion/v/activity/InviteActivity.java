/*
 * Shows the detail of one accompany-running event, picked by the "ar_id" intent extra, and lets
 * the user join it. init builds the shared image layout params, the SocialModel and the map
 * handle, then calls initData to request the detail. Its success callback passes the entity to
 * setData, which fills the text views, adds one ImageView per URL entry to the "lin" row and puts
 * start and end markers on the Baidu map. The toolbar's more button sends the join request and, on
 * success, shows the prompt dialog built once by initDialog. Every request hands its Subscription
 * to addSubscription from BaseActivity.
 */
package com.raldenix.motion.v.activity;

import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.raldenix.motion.R;
import com.raldenix.motion.common.GenerateParam;
import com.raldenix.motion.common.base.BaseActivity;
import com.raldenix.motion.common.entity.GetAccompanyRunningDetail;
import com.raldenix.motion.common.entity.JoinAccompanyRunning;
import com.raldenix.motion.common.utils.GsonUrlSetUtils;
import com.raldenix.motion.common.utils.SizeUtils;
import com.raldenix.motion.common.utils.TimeUtils;
import com.raldenix.motion.common.utils.ToastUtils;
import com.raldenix.motion.common.utils.ViewUtils;
import com.raldenix.motion.common.view.ToolBar2;
import com.raldenix.motion.model.IModelResult;
import com.raldenix.motion.model.SocialModel;
import com.raldenix.motion.net.exceptions.ApiException;
import com.raldenix.motion.v.adapter.InviteImgAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import rx.Subscription;

public class InviteActivity extends BaseActivity{

    @BindView(R.id.invite_toolbar)
    ToolBar2 inviteToolbar;
    @BindView(R.id.map)
    MapView map;
    @BindView(R.id.invite_imgs_btn_next)
    ImageView inviteImgsBtnNext;
    @BindView(R.id.invite_imgs)
    LinearLayout inviteImgs;
    @BindView(R.id.invite_date)
    TextView inviteDate;
    @BindView(R.id.invite_time)
    TextView inviteTime;
    @BindView(R.id.invite_place)
    TextView invitePlace;
    @BindView(R.id.invite_apply_num)
    TextView inviteApplyNum;
    @BindView(R.id.invite_user_icon)
    ImageView inviteUserIcon;
    @BindView(R.id.invite_km)
    TextView inviteKm;
    @BindView(R.id.lin)
    LinearLayout linearLayout;

    private InviteImgAdapter adapter;
    private List<ImageView> viewlist = new ArrayList<>();
    private String ar_id; // 伴跑ID
    private SocialModel model;
    /**
     * Width in pixels, read from displayMetrice in init; it sets the dialog width after a
     * successful join.
     */
    private int screenWidth = 0;
    private FrameLayout.LayoutParams layoutParams;


    private BaiduMap baiduMap;
    private AlertDialog mDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invite;
    }

    @Override
    protected void onDestroy() {
        // The MapView must get the activity's destroy call, so it is forwarded before the base
        // class tears down.
        map.onDestroy();
        super.onDestroy();
    }


    @Override
    protected void init(Bundle savedInstanceState) {
        // One LayoutParams instance is shared by every event image added in setData: a 100dp
        // square with a 10 px left margin, so the images in the row sit apart.
        layoutParams = new FrameLayout.LayoutParams(
                SizeUtils.dp2px(100), SizeUtils.dp2px(100));
        layoutParams.setMargins(10, 0, 0, 0);
        // When the extra is missing, ar_id stays null and initData turns that into finish().
        ar_id = getIntent().getStringExtra("ar_id");
        model = new SocialModel(this);
        screenWidth = displayMetrice.widthPixels;
        // baiduMap must be set before initData runs, because setData draws markers on it when the
        // detail arrives.
        baiduMap = map.getMap();
        initData();
        // The dialog is created once here and reused on every successful join, so repeated joins
        // do not inflate new views.
        mDialog = initDialog();
        inviteToolbar.setOnClickListener(new ToolBar2.OnClickListener() {
            @Override
            public void onBackClick() {
               finish();
            }

            @Override
            public void onMoreClick() {
              // The join request is built by GenerateParam.joinAccompanyRunning from the same id
              // the detail request uses.
              model.joinAccompanyRunning(GenerateParam.joinAccompanyRunning(ar_id),
                      new IModelResult<JoinAccompanyRunning>() {
                          @Override
                          public void OnSuccess(JoinAccompanyRunning joinAccompanyRunning) {
                              // The size is set just before showing: full screen width and 300 px
                              // high.
                              mDialog.getWindow().setLayout(screenWidth, 300);
                              mDialog.show();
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
        });
    }

    private void initData(){
        // finish() only asks the activity to close, so init still goes on to build the dialog and
        // the toolbar listener after this returns.
        if(ar_id==null){
            finish();
        }else{
            // The detail request reuses the join parameter builder, so both calls carry the event
            // id in the same form.
            model.getAccompanyRunningDetail(GenerateParam.joinAccompanyRunning(ar_id), new IModelResult<GetAccompanyRunningDetail>() {
                @Override
                public void OnSuccess(GetAccompanyRunningDetail getAccompanyRunningDetail) {
                    setData(getAccompanyRunningDetail);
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

    private void setData(GetAccompanyRunningDetail data){
       // A null entity leaves every view unchanged.
       if(data!=null){
           ViewUtils.setText(inviteDate,"日期 :"+data.getStart_date());
           // start_time is parsed as an int and formatted by TimeUtils.getTimeForHours; unlike the
           // distance below, a parse failure here is not caught.
           ViewUtils.setText(inviteTime,"时间 :"+ TimeUtils.getTimeForHours(Integer.parseInt(data.getStart_time())));
           ViewUtils.setText(invitePlace,"地点 :"+data.getStart_place());
           ViewUtils.setText(inviteApplyNum,"已报名人数 :"+data.getPeople_count());
           try {
               // Integer division turns metres into whole kilometres, so "5800" shows as "5". A
               // non-numeric distance is swallowed by the catch, and inviteKm keeps its previous
               // text.
               ViewUtils.setText(inviteKm,""+Integer.parseInt(data.getDistance())/1000);
           }catch (Exception e){

           }

           ViewUtils.displayCircle(inviteUserIcon,data.getAvatar_img());

           // url_set is parsed into a key-to-URL map by GsonUrlSetUtils.
           Map<String,String> map = GsonUrlSetUtils.getMapUrl(data.getUrl_set());


           if(map!=null && map.size()>0){
               ImageView imageView;
               // Keys are read as "img1", "img2" and so on up to the map size, so a map of 3
               // entries loads img1 to img3. A key that is not present passes null to
               // ViewUtils.setImage.
               for(int i=0;i<map.size();i++){
                   imageView = new ImageView(mContext);
                   imageView.setLayoutParams(layoutParams);
                   String str = map.get("img"+(i+1));
                   ViewUtils.setImage(imageView,str);
                   linearLayout.addView(imageView);
               }
           }

            /*
            设置地图
             */
            double sLat = Double.parseDouble(data.getStart_latitude());
            double sLng = Double.parseDouble(data.getStart_longitude());
            LatLng sEnd = new LatLng(sLat, sLng);
            BitmapDescriptor sBitmap = BitmapDescriptorFactory.fromResource(R.mipmap.localtion_start);
            OverlayOptions soption = new MarkerOptions()
                    .position(sEnd)
                    .icon(sBitmap);
            baiduMap.addOverlay(soption);
            // Centres the map on the start point at zoom level 14.
            MapStatusUpdate builder = MapStatusUpdateFactory.newLatLngZoom(sEnd, 14.0f);
            baiduMap.setMapStatus(builder);


            double eLat = Double.parseDouble(data.getEnd_latitude());
            double eLng = Double.parseDouble(data.getEnd_longitude());
            LatLng eEnd = new LatLng(eLat, eLng);
            BitmapDescriptor eBitmap = BitmapDescriptorFactory.fromResource(R.mipmap.localtion_end);
            OverlayOptions eoption = new MarkerOptions()
                    .position(eEnd)
                    .icon(eBitmap);
            baiduMap.addOverlay(eoption);
            MapStatusUpdateFactory.newLatLngZoom(eEnd, 14.0f);
            baiduMap.setMapStatus(builder);
        }
    }

    /**
     * 初始化弹出框
     */
    private AlertDialog initDialog() {
        // The dialog uses the loading_dialog style and the view_dialog_prompt layout, and stays
        // hidden until a join succeeds.
        AlertDialog.Builder builder = new AlertDialog.Builder(this,
                R.style.loading_dialog);
        View view = View.inflate(this, R.layout.view_dialog_prompt, null);
        builder.setView(view);

        AlertDialog dialog = builder.create();
        return dialog;
    }



}
