/*
 * Hosts two tabs, nearby dynamics and nearby people, as fragments in the nearby_content container,
 * and lets the user filter nearby users through a three-item popup. Tab clicks recolour the two
 * headings, show the matching fragment and show the More button only on the people tab. Choosing a
 * popup entry calls loadData, which asks RegisterModel for users around
 * StartRunJiBuFragment.latLng and, on a non-empty result, pushes them into the static mAdapter.
 */
package com.raldenix.motion.v.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.raldenix.motion.R;
import com.raldenix.motion.common.GenerateParam;
import com.raldenix.motion.common.base.SuperFragmentActivity;
import com.raldenix.motion.common.entity.AroundUserEntity;
import com.raldenix.motion.common.utils.ToastUtils;
import com.raldenix.motion.common.view.MPopupWindow;
import com.raldenix.motion.model.IModelResult;
import com.raldenix.motion.model.RegisterModel;
import com.raldenix.motion.net.exceptions.ApiException;
import com.raldenix.motion.v.adapter.NeatbyPeopleAdapter;
import com.raldenix.motion.v.fragment.NearbyDynamicsFragment;
import com.raldenix.motion.v.fragment.NeatbyPeopleFragment;
import com.raldenix.motion.v.fragment.StartRunJiBuFragment;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

public class NearbyActivity extends SuperFragmentActivity implements View.OnClickListener,MPopupWindow.OnClick {

    @BindView(R.id.nearby_people_tablayout)
    LinearLayout nearbyPeopleTablayout;
    @BindView(R.id.btn_back_nearby_people)
    LinearLayout btnBackNearbyPeople;
    @BindView(R.id.btn_nearby_dynamics)
    TextView btnNearbyDynamics;
    @BindView(R.id.btn_neatby_people)
    TextView btnNeatbyPeople;
    @BindView(R.id.btn_more_nearby_people)
    LinearLayout btnMoreNearbyPeople;
    @BindView(R.id.nearby_content)
    FrameLayout nearbyContent;

    /**
     * Popup with the three filter entries; its item clicks come back through onClick(int).
     */
    MPopupWindow mPopupWindow;

    RegisterModel model;
    /**
     * Colour of the selected heading: -1 is 0xFFFFFFFF, opaque white, while c2 grey marks the
     * unselected one.
     */
    private int  c1 = -1;
    private  int c2=  Color.parseColor("#999999");

    @Override
    protected int getLayoutId() {
        return R.layout.activity_nearby;
    }
    /**
     * Static, and replaced by a new adapter each time init runs; loadData writes into whichever
     * instance is current.
     */
    public static NeatbyPeopleAdapter mAdapter;

    @Override
    protected void init(Bundle savedInstanceState) {
        initPopupWindow();

        btnNearbyDynamics.setTextColor(c1);
        btnNeatbyPeople.setTextColor(c2);

        // The order of adding fixes the indexes for showFragment: 0 is the dynamics fragment and 1
        // the people fragment.
        addFragment(new NearbyDynamicsFragment());
        addFragment(new NeatbyPeopleFragment());

        showFragment(0);

        mAdapter=new NeatbyPeopleAdapter(mContext);

    }

    private void initPopupWindow() {
        // List order sets the index handed to onClick(int): 0 all, 1 boys, 2 girls.
        List<String> list=new ArrayList<>();
        list.add("全部");
        list.add("男生");
        list.add("女生");

        mPopupWindow=new MPopupWindow(this,list,this);

        model = new RegisterModel(this);
    }

    /**
     * Serves both as the View.OnClickListener and as the ButterKnife handler for the four ids.
     */
    @Override
    @OnClick({R.id.btn_back_nearby_people, R.id.btn_nearby_dynamics, R.id.btn_neatby_people, R.id.btn_more_nearby_people})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back_nearby_people:
                finish();
                break;
            case R.id.btn_nearby_dynamics:
                btnMoreNearbyPeople.setVisibility(View.INVISIBLE);
                btnNearbyDynamics.setTextColor(c1);
                btnNeatbyPeople.setTextColor(c2);
                showFragment(0);
                break;
            case R.id.btn_neatby_people:
                btnMoreNearbyPeople.setVisibility(View.VISIBLE);
                btnNearbyDynamics.setTextColor(c2);
                btnNeatbyPeople.setTextColor(c1);
                showFragment(1);
                break;
            case R.id.btn_more_nearby_people:
                // Opens the filter popup, passing the clicked button and 10, 10.
                mPopupWindow.show(view,10,10);
                break;
            default:
                break;
        }
    }

    /**
     * Popup callback: index 0 sends an empty string, 1 sends "1" and 2 sends "2" as the gender
     * argument; any other index loads nothing.
     */
    @Override
    public void onClick(int index) {

        if(index==0){
            loadData("");
        }else if(index==1){
            loadData("1");
        }else if(index==2){
            loadData("2");
        }

    }

    @Override
    protected int containerId() {
        return R.id.nearby_content;
    }

    /**
     * Needs StartRunJiBuFragment.latLng to be set before it runs, since its latitude and longitude
     * are read directly; "1000" is passed as the third argument as it stands.
     */
    void loadData(String gender){
        model.getAroundUser(GenerateParam.getAroundUser(""+ StartRunJiBuFragment.latLng.latitude, "" + StartRunJiBuFragment.latLng.longitude, "1000", gender), new IModelResult<List<AroundUserEntity>>() {
            @Override
            public void OnSuccess(List<AroundUserEntity> aroundUserEntity) {
                // A null or empty result leaves the adapter unchanged, so a filter with no matches
                // keeps the earlier data.
                if (aroundUserEntity != null && aroundUserEntity.size() > 0) {
                    mAdapter.addAllData(aroundUserEntity);
                    mAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void OnError(ApiException e) {
                ToastUtils.showShortToast(e.message);
            }

            @Override
            public void AddSubscription(Subscription subscription) {
                // Hands the request's subscription to the activity's addSubscription.
                addSubscription(subscription);
            }
        });
    }
}
