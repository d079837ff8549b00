/*
 * Shows a Baidu map for a walking run and puts markers on it for nearby red packets and nearby
 * users, plus a popup for sending a red packet. The first location fix from MapEngine centres the
 * map, stores the position in the static latLng and starts the network requests. The red-packet
 * request runs on its own; the nearby-user request starts only after the own-location upload
 * succeeds. Marker taps are matched against the stored result lists by coordinates and open a
 * claim popup or an add-friend popup. Each popup builds its views before the tap handler fills
 * them, so the popup must be shown before its fields are written.
 */
package com.raldenix.motion.v.fragment;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.raldenix.motion.R;
import com.raldenix.motion.common.GenerateParam;
import com.raldenix.motion.common.base.BaseFragment;
import com.raldenix.motion.common.entity.AroundRedEntity;
import com.raldenix.motion.common.entity.AroundUserEntity;
import com.raldenix.motion.common.entity.EmptyEntity;
import com.raldenix.motion.common.entity.SendRedEntity;
import com.raldenix.motion.common.entity.uploadUserLocationEntity;
import com.raldenix.motion.common.utils.HttpUtils;
import com.raldenix.motion.common.utils.MapEngine;
import com.raldenix.motion.common.utils.MapLocation;
import com.raldenix.motion.common.utils.MyOrientationListenerUtile;
import com.raldenix.motion.common.utils.ToastUtils;
import com.raldenix.motion.common.utils.ViewUtils;
import com.raldenix.motion.model.IModelResult;
import com.raldenix.motion.model.RegisterModel;
import com.raldenix.motion.model.SocialModel;
import com.raldenix.motion.net.exceptions.ApiException;
import com.raldenix.motion.v.activity.MainActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.DecimalFormat;
import java.util.List;

import rx.Subscription;

/**
 * 步行开跑
 *
 */
public class StartRunJiBuFragment extends BaseFragment implements MapEngine.OnLocationListener {

    @BindView(R.id.baidu_map)
    MapView mapView;
    /**
     * Static, so every instance of this fragment shares it. It holds the first location fix, and
     * the send, claim and refresh requests read it later.
     */
    public static LatLng latLng;
    /**
     * Static, so it stays false for the rest of the process once navigateTo(BDLocation) has run.
     */
    static boolean ifFrist = true;
    /**
     * Overlay returned for the start-position marker that navigateTo(LatLng) adds.
     */
    private Overlay locationMarker;
    @BindView(R.id.btn_send_red)
    ImageView btn_send_red;
    /**
     * Map cached from mapView in initView. navigateTo(LatLng) draws on it, while the other drawing
     * calls go through mapView.getMap().
     */
    private BaiduMap bMap;
    double[][] latitudeAndLongitude;
    MapLocation mapLocation;
    /**
     * dis, money, lingqu and red_user_img are reassigned by showPopupWindow1 each time it runs.
     * The marker listener writes into them only after that call.
     */
    private TextView dis;
    private ImageView red_user_img;
    private TextView money;
    private Button lingqu; 
    private RegisterModel model;
    /**
     * Last non-empty red-packet list. An empty response keeps the earlier list, so marker taps can
     * still match older entries.
     */
    List<AroundRedEntity> aroundRedEntityList; 
    /**
     * Last non-empty nearby-user list, searched by the marker listener to find which user was
     * tapped.
     */
    List<AroundUserEntity> aroundUserList; 
    /**
     * nick_name, aroundxx and aroundImg point into the add-friend popup that showPopupWindow2
     * created most recently.
     */
    TextView nick_name;
    TextView aroundxx;
    ImageView aroundImg;
    /**
     * Union id of the red packet tapped last, sent along with the claim request.
     */
    String red_id;
    /**
     * Nickname shown in the claim popup. If a tapped packet has a null nickname, the previous
     * value stays.
     */
    String nickName;
    private LocationClient locationClient;
    private MyOrientationListenerUtile myOrientationListener;

    /**
     * Id of the user tapped last, turned into a string. The add-friend request reads it when its
     * button is clicked.
     */
    private String aroundUserId;
    private String aroundUserImg;
    private String aroundUserName;

    @Override
    public void onAttach(Context context) {
        // After the base attach, the host is cast to MainActivity to clear its start-run click
        // listener, so any other host fails with a ClassCastException.
        super.onAttach(context);
        ((MainActivity) mActivity).setOnStartRunClickListener(null);
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // The map is cached before location starts, so navigateTo(LatLng) can draw on it as soon
        // as the first fix arrives.
        bMap = mapView.getMap();
        mapView.getMap().setOnMarkerClickListener(myMarkClickListener);//标记点击事件
        // 开始定位
        MapEngine.startLocation();
        // MapEngine keeps one listener, and onDestroyView sets it back to null so fixes stop
        // reaching this fragment once its view is gone.
        MapEngine.setOnLocationListener(this);
        // Created here and again in onLocationSuccess if it is null, so requests always have a
        // model to use.
        model = new RegisterModel(this);
    }
 
    @Override
    protected int layoutId() {
        return R.layout.fragment_startrun_jibu;
    }

    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    public void onPause() {
        super.onPause();
        // The Baidu MapView has to receive the host's lifecycle calls; onResume and onDestroyView
        // forward the matching ones.
        mapView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();

    }

    @Override
    public void onDestroyView() {
        // The listener is cleared before the map is destroyed, so a late fix cannot draw on a
        // destroyed MapView.
        MapEngine.setOnLocationListener(null);
        mapView.onDestroy();
        super.onDestroyView();
    }
 
    @OnClick({ R.id.btn_send_red})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_send_red:
                //发红包
                showPopupWindow(btn_send_red);
                break;
        }

    }

    @Override
    public void onLocationSuccess(LatLng latlng) {
        // Only starts false and is flipped to true after the first fix. Every later fix for this
        // instance is therefore ignored: the map stays where it is and no request is repeated.
        if (!Only) {
            latLng = latlng;
            navigateTo(latLng);
            Only = !Only;
            if (model == null) {
                model = new RegisterModel(StartRunJiBuFragment.this);
            }
            //获取周围彩
            model.getAroundRed(GenerateParam.getAroundRed(latLng.latitude + "", latLng.longitude + "", "1000", ""), new IModelResult<List<AroundRedEntity>>() {
                @Override
                public void OnSuccess(List<AroundRedEntity> aroundRedEntity) {
                    // Requires a non-null list, because size() is called directly. For an empty
                    // list, nothing is drawn and the stored list is left as it was.
                    if (aroundRedEntity.size() != 0) {
                        aroundRedEntityList = aroundRedEntity;
                        for (int i = 0; i < aroundRedEntityList.size(); i++) {
                            //在地图上画出标记点
                            addMarker(aroundRedEntity.get(i).getObj().getLucky_money_info().getLatitude(),
                                    aroundRedEntity.get(i).getObj().getLucky_money_info().getLongitude(), aroundRedEntity.get(i).getObj().getLucky_money_info().getUser_id(), 1, aroundRedEntity.get(i).getObj().getUser_base_info().getAvatar_img());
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
            //上传自己位置
            model.uploadUserLocation(GenerateParam.uploadUserLocation(latLng.latitude + "", latLng.longitude + ""), new IModelResult<uploadUserLocationEntity>() {
                @Override
                public void OnSuccess(uploadUserLocationEntity uploadUserLocationEntity) {
                    //获取周围用户
                    model.getAroundUser(GenerateParam.getAroundUser(latLng.latitude + "", latLng.longitude + "", "1000", ""), new IModelResult<List<AroundUserEntity>>() {
                        @Override
                        public void OnSuccess(List<AroundUserEntity> aroundUserEntity) {
                            // The second argument 2 makes addMarker load the user's avatar instead
                            // of a packet icon. The coordinates come as strings and are parsed
                            // here, so a non-numeric value throws NumberFormatException.
                            if (aroundUserEntity != null && aroundUserEntity.size() > 0) {
                                for (int i = 0; i < aroundUserEntity.size(); i++) {
                                    aroundUserList = aroundUserEntity;
                                    addMarker(Double.parseDouble(aroundUserEntity.get(i).getObj().getCoordinate().getLatitude()), Double.parseDouble(aroundUserEntity.get(i).getObj().getCoordinate().getLongitude()), aroundUserEntity.get(i).getObj().getUser_base_info().getId(), 2, aroundUserEntity.get(i).getObj().getUser_base_info().getAvatar_img());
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

    @Override
    public void onLocationError(int errorCodes) {
        // The error code is not shown to the user; every failure gives the same toast.
        ToastUtils.showShortToast("定位失败");
    }

    /**
     * 拿到当前位置
     *
     * @param point
     */
    private void navigateTo(LatLng point) {

        // Adds a start-position marker and then moves the camera straight to point, using the zoom
        // value written below, with no animation.
        BitmapDescriptor bitmap = BitmapDescriptorFactory.fromResource(R.mipmap.localtion_start);
        //构建MarkerOption，用于在地图上添加Marker
        OverlayOptions option = new MarkerOptions().position(point).icon(bitmap);
        locationMarker = bMap.addOverlay(option);
        MapStatusUpdate mapStatus
                = MapStatusUpdateFactory.newLatLngZoom(point, 100f);
        bMap.setMapStatus(mapStatus);
    }

    //在地图上加标记
    void addMarker(Double Latitude, Double Longitude, int userId, int type, String url) {
        // Type 1 means a red-packet entry. An owner id of 0 selects the new1_red icon, and any
        // other id selects red_img.
        LatLng latLng = new LatLng(Latitude, Longitude);
        BitmapDescriptor bitmapDescriptor = null;


        if (type == 1) {
            if (userId == 0) {
                bitmapDescriptor = BitmapDescriptorFactory.fromResource(R.mipmap.new1_red);
            } else {
                bitmapDescriptor = BitmapDescriptorFactory.fromResource(R.mipmap.red_img);
            }
        } else if (type == 2) {
            // For type 2 the layout is inflated, but the marker itself is loaded and placed by
            // HttpUtils.load. The method returns early, so no MarkerOptions is built for users.
            LayoutInflater inflater = LayoutInflater.from(mContext);
            View addViewContent = inflater.inflate(R.layout.marker_view, null);
            CircleImageView iv = addViewContent.findViewById(R.id.marker_view_img);
            // 头像标记由HttpUtils加载后添加到地图
            HttpUtils.load(url,mContext,latLng,mapView);
            return;
        }

        //创建标记点参数对象
        MarkerOptions markerOptions = new MarkerOptions()
                .icon(bitmapDescriptor)  //标记点图片
                .position(latLng);      //标记点坐标  
        //显示标记点 
        mapView.getMap().addOverlay(markerOptions);
    }

    /**
     * Renders a view that is not attached to any window into a Bitmap.
     */
    private Bitmap getViewBitmap(View addViewContent) {

        addViewContent.setDrawingCacheEnabled(true);

        // UNSPECIFIED specs let the view take its own wanted size. The layout call then gives it
        // that size, because the drawing cache would be empty without a size.
        addViewContent.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

        addViewContent.layout(0, 0,
                addViewContent.getMeasuredWidth(),
                addViewContent.getMeasuredHeight());

        addViewContent.buildDrawingCache();
        Bitmap cacheBitmap = addViewContent.getDrawingCache();
        // Builds the returned Bitmap from the cache contents, and that Bitmap is returned to the
        // caller.
        Bitmap bitmap = Bitmap.createBitmap(cacheBitmap);
        return bitmap;

    }


    /**
     * Guard for onLocationSuccess: only the first fix for this instance is processed.
     */
    private boolean Only = false;


    /**
     * 拿当前位置 位置
     *
     * @param location
     */
    private void navigateTo(BDLocation location) {
        // Only while the static ifFrist is true does this animate to the fix at zoom 18. After
        // that, it only updates the my-location data.
        if (ifFrist) {
            LatLng ll = new LatLng(location.getLatitude(), location.getLongitude());
            MapStatus.Builder builder = new MapStatus.Builder();
            builder.target(ll).zoom(18.0f);
            mapView.getMap().animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));

            ifFrist = false;
        }

        // 设置定位数据
        MyLocationData.Builder builder = new MyLocationData.Builder();
        // Only latitude and longitude are set; accuracy and direction are left at the builder
        // defaults.
        builder.latitude(location.getLatitude());

        builder.longitude(location.getLongitude());

        MyLocationData data = builder.build();

        mapView.getMap().setMyLocationData(data);
    }

    //发红包----------------------------------
    // 弹出PopupWindow的utils
    private void showPopupWindow(View view) {
        // 一个自定义的布局，作为显示的内容
        View contentView = LayoutInflater.from(mContext).inflate(
                R.layout.view_pop_sendred, null);
        // 取得输入控件
        final EditText red_num = contentView.findViewById(R.id.red_num);  //红包数量
        final EditText tlc = contentView.findViewById(R.id.tlc);       //总量
        final Spinner lucky_money_type = contentView.findViewById(R.id.spinner_red);       //红包类型
        final EditText password = contentView.findViewById(R.id.password);       //口令
        final CheckBox box1 = contentView.findViewById(R.id.ck_woman);       //女
        final CheckBox box2 = contentView.findViewById(R.id.ck_man);       //男
        final CheckBox box3 = contentView.findViewById(R.id.ck_all);       //所有人
 
        // Checking women clears men and all. Unchecking it touches nothing else, so all can stay
        // checked while women is off.
        box1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (box1.isChecked()) {
                    if (box2.isChecked()) {
                        box2.setChecked(false);
                    }

                    if (box3.isChecked()) {
                        box3.setChecked(false);
                    }
                }

            }
        });

        // Mirrors the women box: checking men clears women and all.
        box2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (box2.isChecked()) {
                    if (box1.isChecked()) {
                        box1.setChecked(false);
                    }

                    if (box3.isChecked()) {
                        box3.setChecked(false);
                    }

                }

            }
        });

        // Checking all ticks both gender boxes, so the send handler sees both checked and picks 3.
        // Unchecking it clears both.
        box3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (box3.isChecked()) {
                    box1.setChecked(true);
                    box2.setChecked(true);

                } else {
                    box1.setChecked(false);
                    box2.setChecked(false);
                }

            }
        }); 


        // 创建一个PopuWidow对象
        final PopupWindow popupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);

        // 设置可触摸
        popupWindow.setTouchable(true);
        // 设置好参数之后再show
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            // Returning false means the popup handles each touch itself instead of intercepting
            // it.
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        contentView.findViewById(R.id.send_red_butten).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stays 0 when neither gender box is checked. Example: tap all, which ticks both
                // boxes, then tap women, which unchecks it. Only men is left, so the value is 2.
                int gender_limit = 0;
                if (box1.isChecked() && box2.isChecked()) {
                    gender_limit = 3;//所有人
                } else if (box1.isChecked()) {
                    gender_limit = 1;//女的可以抢
                } else if (box2.isChecked()) {
                    gender_limit = 2;//男的可以抢
                }
                // Sends only when a fix exists and neither coordinate equals 0 or
                // Double.MIN_VALUE. Otherwise the send fails with a location-failure toast.
                if (latLng != null && latLng.latitude != 0 && latLng.longitude != 0 && latLng.latitude != Double.MIN_VALUE && latLng.longitude != Double.MIN_VALUE) {
                         
                    // Argument order is total, count, type, password, gender, latitude, longitude.
                    // The spinner position is 0-based, so the first item is sent as "1".
                    model.SendRed(GenerateParam.sendRed(ViewUtils.getText(tlc), ViewUtils.getText(red_num), ((lucky_money_type.getSelectedItemPosition() + 1)) + "", ViewUtils.getText(password), gender_limit + "",latLng.latitude+"", latLng.longitude+""), new IModelResult<SendRedEntity>() {
                        @Override
                        public void OnSuccess(SendRedEntity sendRedEntity) {
                            // On success, the marker set is refreshed through getRed so the new
                            // packet is drawn.
                            popupWindow.dismiss();
                            Toast.makeText(mContext, "发送成功!", Toast.LENGTH_SHORT).show();
                            getRed();
                        }

                        @Override
                        public void OnError(ApiException e) {
                            Toast.makeText(mContext, e.message, Toast.LENGTH_SHORT).show();
                            popupWindow.dismiss();
                        }

                        @Override
                        public void AddSubscription(Subscription subscription) {
                            addSubscription(subscription);
                        }
                    });


                } else{
                    Toast.makeText(mContext, "定位失败", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // Sets the width after construction, which replaces WRAP_CONTENT with the full display
        // width. The same is done for the other two popups.
        popupWindow.setWidth(getActivity().getWindowManager().getDefaultDisplay().getWidth());// 设置宽度
        popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
    }

    ///点击红包的事件---------------------------------------------------------------------
    private void showPopupWindow1(View view) {
        // 一个自定义的布局，作为显示的内容
        View contentView = LayoutInflater.from(mContext).inflate(
                R.layout.view_pop_red, null);
        // 创建一个PopuWidow对象
        final PopupWindow popupWindow1 = new PopupWindow(contentView,
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);

        // 设置可触摸
        popupWindow1.setTouchable(true);
        // 设置好参数之后再show
        popupWindow1.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });

        // This local variable hides the nick_name field, which keeps pointing at the add-friend
        // popup's name view.
        TextView nick_name = (TextView) contentView.findViewById(R.id.nick_name);
        nick_name.setText(nickName);
        dis = (TextView) contentView.findViewById(R.id.dis);
        money = (TextView) contentView.findViewById(R.id.money); 
        lingqu = (Button) contentView.findViewById(R.id.lingqu);
        red_user_img = (ImageView) contentView.findViewById(R.id.red_img);
        lingqu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the static latLng and the red_id stored by the marker listener when the
                // claim button is clicked, not when the popup opens.
                model.getLuckyMoney(GenerateParam.getLuckyMoney(latLng.latitude + "", latLng.longitude + "", red_id), new IModelResult<EmptyEntity>() {
                    @Override
                    public void OnSuccess(EmptyEntity emptyEntity) {
                        Toast.makeText(mContext, "领取成功！", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void OnError(ApiException e) {
                        // Every failed claim shows its error message.
                        Toast.makeText(mContext, e.message, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void AddSubscription(Subscription subscription) {
                        addSubscription(subscription);
                        // The popup is closed when the model hands over its subscription, not in
                        // the success or error callback.
                        popupWindow1.dismiss();
                    }
                });
            }
        });

        popupWindow1.setWidth(getActivity().getWindowManager().getDefaultDisplay().getWidth());// 设置宽度
        popupWindow1.showAtLocation(view, Gravity.CENTER, 0, 0);
    }

    //点击人的事件------------------------------
    private void showPopupWindow2(View view) {
        // 一个自定义的布局，作为显示的内容
        View contentView = LayoutInflater.from(mContext).inflate(
                R.layout.view_pop_addfriend, null);

        // 创建一个PopuWidow对象
        final PopupWindow popupWindow2 = new PopupWindow(contentView,
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);

        // 设置可触摸
        popupWindow2.setTouchable(true);
        // 设置好参数之后再show
        popupWindow2.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        nick_name = (TextView) contentView.findViewById(R.id.around_name);
        aroundxx = (TextView) contentView.findViewById(R.id.aroundxx);
        aroundImg = (ImageView) contentView.findViewById(R.id.around_img);
        final EditText input_ylc = (EditText) contentView.findViewById(R.id.input_ylc);
        final EditText input_str = (EditText) contentView.findViewById(R.id.input_str);
        Button add_friend = (Button) contentView.findViewById(R.id.btn_add_friend);
        // A new SocialModel is made for each popup and is used only by its add-friend button.
        final SocialModel friendmodel = new SocialModel(this);
        add_friend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty or all-space reward becomes "0". For example, " 5 " is sent as "5" and
                // "" is sent as "0".
                String reward = input_ylc.getText().toString().trim();
                if ("".equals(reward)) {
                    reward = "0";
                }
                friendmodel.friendRequest(GenerateParam.friendRequest(aroundUserId,input_str.getText().toString().trim(),reward,"lbs"),new IModelResult<EmptyEntity>() {
                    @Override
                    public void OnSuccess(EmptyEntity emptyEntity) {
                        ToastUtils.showShortToast("申请成功");
                    }

                    @Override
                    public void OnError(ApiException e) {
                        Toast.makeText(mContext, e.message, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void AddSubscription(Subscription subscription) {
                        addSubscription(subscription);
                        // As with the claim popup, the dialog closes when the subscription is
                        // handed over.
                        popupWindow2.dismiss();
                    }
                });
            }
        });

        popupWindow2.setWidth(getActivity().getWindowManager().getDefaultDisplay().getWidth());// 设置宽度
        popupWindow2.showAtLocation(view, Gravity.CENTER, 0, 0);
    }


  //标记点击事件
    BaiduMap.OnMarkerClickListener myMarkClickListener = new BaiduMap.OnMarkerClickListener() {

        @Override
        public boolean onMarkerClick(Marker marker) {
            // Every list entry is checked, so several overlapping entries can each open a popup
            // during one tap.
            if (aroundRedEntityList != null) {
                for (int i = 0; i < aroundRedEntityList.size(); i++) {
                    // Latitude is compared as text and longitude as a number, against the values
                    // addMarker used to draw the marker.
                    if ((marker.getPosition().latitude+"").equals(aroundRedEntityList.get(i).getObj().getLucky_money_info().getLatitude()+"")&&marker.getPosition().longitude==aroundRedEntityList.get(i).getObj().getLucky_money_info().getLongitude()) {
                        // Packets with no remaining count are ignored, so no popup opens for them.
                        if (aroundRedEntityList.get(i).getObj().getLucky_money_info().getRemain_number() > 0) {
                            if (aroundRedEntityList.get(i).getObj().getUser_base_info().getNickname() != null) {
                                nickName = aroundRedEntityList.get(i).getObj().getUser_base_info().getNickname();
                            }
                            // Called before the field writes below, because this call creates the
                            // views that dis, money and red_user_img then point to.
                            StartRunJiBuFragment.this.showPopupWindow1(btn_send_red);
                            // getDis is parsed and rounded to two decimals; for example, "12.3456"
                            // shows as "12.35  m".
                            dis.setText(new DecimalFormat("0.00").format(Double.parseDouble(aroundRedEntityList.get(i).getDis())) + "" + "  m");
                            // This drops the first and last characters and keeps the text before the first
                            // comma. For "[5,3,2]" it shows "5YLC".
                            String strmonry = aroundRedEntityList.get(i).getObj().getLucky_money_info().getLucky_money_json().substring(1, aroundRedEntityList.get(i).getObj().getLucky_money_info().getLucky_money_json().length() - 1);
                            String[] strArray = strmonry.split(",");
                            money.setText(strArray[0] + "YLC");
                            ViewUtils.displayCircle(red_user_img, aroundRedEntityList.get(i).getObj().getUser_base_info().getAvatar_img());
                            red_id = aroundRedEntityList.get(i).getObj().getLucky_money_info().getUnion_id();
                        }

                    }

                }
            }
            if (aroundUserList != null) {
                for (int i = 0; i < aroundUserList.size(); i++) { 
                    // Both coordinates are compared as text. A stored "30.5" is parsed to 30.5,
                    // whose text form "30.5" matches the marker again.
                    if ((marker.getPosition().latitude+"").equals(aroundUserList.get(i).getObj().getCoordinate().getLatitude()+"")&&(marker.getPosition().longitude+"").equals(aroundUserList.get(i).getObj().getCoordinate().getLongitude()+"")) { 
                        aroundUserId = aroundUserList.get(i).getObj().getUser_base_info().getId() + "";
                        // The popup has to exist before the setText and displayCircle calls below,
                        // because it assigns nick_name, aroundxx and aroundImg.
                        StartRunJiBuFragment.this.showPopupWindow2(btn_send_red);
                        aroundUserImg = aroundUserList.get(i).getObj().getUser_base_info().getAvatar_img();
                        aroundUserName = aroundUserList.get(i).getObj().getUser_base_info().getNickname();
                        ViewUtils.setText(nick_name, aroundUserName);
                        ViewUtils.setText(aroundxx, aroundUserList.get(i).getObj().getUser_base_info().getPersonal_sign());
                        ViewUtils.displayCircle(aroundImg, aroundUserImg);
                    }
                }
            }
            return false;
        }

    };



    /**
     * Repeats the first red-packet query from the stored latLng. It draws a marker for each
     * returned entry on top of the overlays already on the map, and replaces the list only when
     * the response is non-empty.
     */
    void getRed() {
        model.getAroundRed(GenerateParam.getAroundRed(latLng.latitude + "", latLng.longitude + "", "1000", ""), new IModelResult<List<AroundRedEntity>>() {
            @Override
            public void OnSuccess(List<AroundRedEntity> aroundRedEntity) {
                if (aroundRedEntity.size() != 0) {
                    aroundRedEntityList = aroundRedEntity;
                    for (int i = 0; i < aroundRedEntityList.size(); i++) {
                        //在地图上画出标记点
                        addMarker(aroundRedEntity.get(i).getObj().getLucky_money_info().getLatitude(),
                                aroundRedEntity.get(i).getObj().getLucky_money_info().getLongitude(), aroundRedEntity.get(i).getObj().getLucky_money_info().getUser_id(), 1, aroundRedEntity.get(i).getObj().getUser_base_info().getAvatar_img());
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
