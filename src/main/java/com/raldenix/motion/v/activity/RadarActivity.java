/*
 * Starts a spinning radar animation and requests a location fix. When the fix arrives it uploads
 * the position, then asks the server for nearby users and shows each one as a round avatar at a
 * random spot in the radar container. Tapping an avatar opens FriendDetailActivity for that user
 * as a stranger. lat and lng are shared between the location callback and both requests, and stay
 * null until a fix succeeds. onDestroy stops location and clears the listener that MapEngine
 * holds.
 */
package com.raldenix.motion.v.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.baidu.mapapi.model.LatLng;
import com.raldenix.motion.R;
import com.raldenix.motion.common.GenerateParam;
import com.raldenix.motion.common.base.BaseActivity;
import com.raldenix.motion.common.entity.EmptyEntity;
import com.raldenix.motion.common.entity.GetRadarUser;
import com.raldenix.motion.common.utils.MapEngine;
import com.raldenix.motion.common.utils.SizeUtils;
import com.raldenix.motion.common.utils.ToastUtils;
import com.raldenix.motion.common.utils.ViewUtils;
import com.raldenix.motion.model.IModelResult;
import com.raldenix.motion.model.SocialModel;
import com.raldenix.motion.net.exceptions.ApiException;

import java.util.List;
import java.util.Random;

import rx.Subscription;

public class RadarActivity extends BaseActivity {

    @BindView(R.id.zhuang)
    ImageView zhuang;
    @BindView(R.id.radar_content)
    RelativeLayout radarContent;
    private SocialModel model;
    /**
     * Built from the fix as decimal strings; both stay null until the first successful location,
     * which upLocation and getRadarUser check before sending.
     */
    private String lat, lng;
    private boolean onlyOne = true;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_radar;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        model = new SocialModel(this);
        Animation operatingAnim = AnimationUtils.loadAnimation(this, R.anim.turn);
        LinearInterpolator lin = new LinearInterpolator();
        operatingAnim.setInterpolator(lin);
        if (operatingAnim != null) {
            zhuang.startAnimation(operatingAnim);
        }
        // The listener is set before startLocation is called, and it stays registered until
        // onDestroy clears it.
        MapEngine.setOnLocationListener(new MapEngine.OnLocationListener() {
            @Override
            public void onLocationSuccess(LatLng latLng) {
                lat = "" + latLng.latitude;
                lng = "" + latLng.longitude;
                upLocation();
                // Location stops after the first successful fix, because each fix that arrives
                // would otherwise upload again and add another set of avatars.
                MapEngine.stopLocation();
            }

            @Override
            public void onLocationError(int errorCode) {
                ToastUtils.showShortToast("无法获取当前位置，请稍后重试");
            }
        });
        MapEngine.startLocation();
    }

    /**
     * Uploads the position first, and only fetches nearby users after the server accepts it; an
     * upload error shows the server's message and stops the chain.
     */
    private void upLocation() {
        if (lat != null && lng != null) {
            model.radarUpload(GenerateParam.radarUpload(lat, lng), new IModelResult<EmptyEntity>() {
                @Override
                public void OnSuccess(EmptyEntity emptyEntity) {
                    getRadarUser();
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
        } else {
            ToastUtils.showShortToast("无法获取当前位置，请稍后重试");
        }
    }

    private void getRadarUser() {
        if (lat != null && lng != null) {
            model.getRadarUser(GenerateParam.getRadarUser(lat, lng), new IModelResult<List<GetRadarUser>>() {
                @Override
                public void OnSuccess(List<GetRadarUser> list) {
                    int length = list.size();
                    for (int i = 0; i < length; i++) {
                        // Offsets are random in 0..299 dp from the container's top-left corner.
                        // For example, x = 120 gives a left margin of dp2px(120). Positions are
                        // not tied to real distance, and avatars may overlap.
                        int x = random.nextInt(300);
                        int y = random.nextInt(300);
                        ImageView img = new ImageView(mContext);
                        // Each avatar is a 40 dp square; the margins set just below place it
                        // inside the RelativeLayout.
                        img.setLayoutParams(new RelativeLayout.LayoutParams(SizeUtils.dp2px(40), SizeUtils.dp2px(40)));
                        ((RelativeLayout.LayoutParams) img.getLayoutParams()).setMargins(SizeUtils.dp2px(x), SizeUtils.dp2px(y), 0, 0);
                        ViewUtils.displayCircle2(img, list.get(i).getObj().getAvatar_img());
                        // The final copies let each anonymous listener open the user at its own
                        // index. An empty list adds no avatars and shows no message.
                        final int finalI = i;
                        final List<GetRadarUser> finalGetRadarUsers = list;
                        img.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent in = new Intent(mContext, FriendDetailActivity.class);
                                in.putExtra("isStranger", true);
                                // Appending "" turns the user id into a String, the form this
                                // extra is sent in.
                                in.putExtra("userid", finalGetRadarUsers.get(finalI).getObj().getUser_id() + "");
                                startActivity(in);
                            }
                        });
                        // Avatars are only ever appended here, never removed.
                        radarContent.addView(img);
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
        } else {
            ToastUtils.showShortToast("无法获取当前位置，请稍后重试");
        }
    }

    @Override
    protected void onDestroy() {
        // The listener is cleared before super.onDestroy so MapEngine no longer calls back into
        // this finished activity.
        MapEngine.stopLocation();
        MapEngine.setOnLocationListener(null);
        super.onDestroy();
    }

    /**
     * As a field initializer this runs when the object is built, before init, so it is ready for
     * the first lookup.
     */
    private Random random = new Random();
}
