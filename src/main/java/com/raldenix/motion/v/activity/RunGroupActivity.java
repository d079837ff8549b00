/*
 * Shows a list of group chats under three tabs (find, nearby, hot) and opens a group's details
 * when an item is tapped. init styles the find tab as selected, sets up the RecyclerView and its
 * adapter, and loads the first list. Each tab click restyles all three tabs and calls loadData
 * with that tab's type code. loadData asks RegisterModel for the list using the static coordinates
 * in StartRunJiBuFragment.latLng and hands the results to the adapter. The request's Subscription
 * is passed back to BaseActivity.
 */
package com.raldenix.motion.v.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.raldenix.motion.R;
import com.raldenix.motion.common.GenerateParam;
import com.raldenix.motion.common.base.BaseActivity;
import com.raldenix.motion.common.base.BaseRecyclerAdapter;
import com.raldenix.motion.common.entity.getGroupChatList;
import com.raldenix.motion.common.utils.ToastUtils;
import com.raldenix.motion.common.view.ToolBar2;
import com.raldenix.motion.model.IModelResult;
import com.raldenix.motion.model.RegisterModel;
import com.raldenix.motion.net.exceptions.ApiException;
import com.raldenix.motion.v.adapter.RunGroupAdapter;
import com.raldenix.motion.v.fragment.StartRunJiBuFragment;

import java.util.List;

import rx.Subscription;

public class RunGroupActivity extends BaseActivity {

    /**
     * Each tab is a LinearLayout whose child 0 must be an ImageView (icon) and child 1 a TextView
     * (label), because the styling code casts them by index.
     */
    @BindView(R.id.nearby_run_group_toolbar)
    ToolBar2 nearbyRunGroupToolbar;
    @BindView(R.id.run_group_content)
    RecyclerView runGroupContent;
    @BindView(R.id.btn_find_group)
    LinearLayout btnFindGroup;
    @BindView(R.id.btn_nearby_group)
    LinearLayout btnNearbyGroup;
    @BindView(R.id.btn_hot_group)
    LinearLayout btnHotGroup;
    /**
     * Label color for the active tab; the gray below is used for the two inactive tabs.
     */
    private int selectedColor = Color.parseColor("#fb5627");
    private int unselectedColor = Color.parseColor("#999999");

    /**
     * Built in init, and rebuilt by loadData if it is still null.
     */
    private RegisterModel model;
    private RunGroupAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_run_group;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // The find tab is styled as selected here so it matches the initial load below, which uses
        // type "1".
        model = new RegisterModel(this);
        ((ImageView) btnFindGroup.getChildAt(0)).setBackgroundResource(R.mipmap.game_find_choose_icon);
        ((TextView) btnFindGroup.getChildAt(1)).setTextColor(selectedColor);
        ((ImageView) btnNearbyGroup.getChildAt(0)).setBackgroundResource(R.mipmap.game_nearby_normal_icon);
        ((TextView) btnNearbyGroup.getChildAt(1)).setTextColor(unselectedColor);
        ((ImageView) btnHotGroup.getChildAt(0)).setBackgroundResource(R.mipmap.game_hot_normal_icon);
        ((TextView) btnHotGroup.getChildAt(1)).setTextColor(unselectedColor);
        runGroupContent.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new RunGroupAdapter(mContext);
        runGroupContent.setAdapter(mAdapter);

        // A tapped item opens GroupInfoActivity, passing the item's id under the "id" extra.
        mAdapter.setOnListener(new BaseRecyclerAdapter.OnListener<getGroupChatList, RunGroupAdapter.ViewHolder>() {
            @Override
            public void onItemClick(getGroupChatList item, RunGroupAdapter.ViewHolder viewHolder, int position) {
                Intent intent = new Intent(RunGroupActivity.this, GroupInfoActivity.class);
                intent.putExtra("id", item.getId());
                startActivity(intent);
            }
        });

        // Coordinates become strings by concatenation, and longitude is passed before latitude.
        // StartRunJiBuFragment.latLng must already be non-null, or this line throws a
        // NullPointerException.
        loadData("1", "1", StartRunJiBuFragment.latLng.longitude + "", StartRunJiBuFragment.latLng.latitude + "");


    }

    @OnClick({R.id.btn_find_group, R.id.btn_nearby_group, R.id.btn_hot_group})
    public void onClick(View view) {
        // Every case resets all three tabs, so only the clicked one shows its "choose" icon and
        // the selected color. It then requests page "1" with the tab's type: find "1", nearby "2",
        // hot "3".
        switch (view.getId()) {
            case R.id.btn_find_group:
                ((ImageView) btnFindGroup.getChildAt(0)).setBackgroundResource(R.mipmap.game_find_choose_icon);
                ((TextView) btnFindGroup.getChildAt(1)).setTextColor(selectedColor);
                ((ImageView) btnNearbyGroup.getChildAt(0)).setBackgroundResource(R.mipmap.game_nearby_normal_icon);
                ((TextView) btnNearbyGroup.getChildAt(1)).setTextColor(unselectedColor);
                ((ImageView) btnHotGroup.getChildAt(0)).setBackgroundResource(R.mipmap.game_hot_normal_icon);
                ((TextView) btnHotGroup.getChildAt(1)).setTextColor(unselectedColor);
                loadData("1", "1", StartRunJiBuFragment.latLng.longitude + "", StartRunJiBuFragment.latLng.latitude + "");


                break;
            case R.id.btn_nearby_group:
                ((ImageView) btnFindGroup.getChildAt(0)).setBackgroundResource(R.mipmap.game_find_normal_icon);
                ((TextView) btnFindGroup.getChildAt(1)).setTextColor(unselectedColor);
                ((ImageView) btnNearbyGroup.getChildAt(0)).setBackgroundResource(R.mipmap.game_nearby_choose_icon);
                ((TextView) btnNearbyGroup.getChildAt(1)).setTextColor(selectedColor);
                ((ImageView) btnHotGroup.getChildAt(0)).setBackgroundResource(R.mipmap.game_hot_normal_icon);
                ((TextView) btnHotGroup.getChildAt(1)).setTextColor(unselectedColor);

                loadData("2", "1", StartRunJiBuFragment.latLng.longitude + "", StartRunJiBuFragment.latLng.latitude + "");

                break;
            case R.id.btn_hot_group:
                ((ImageView) btnFindGroup.getChildAt(0)).setBackgroundResource(R.mipmap.game_find_normal_icon);
                ((TextView) btnFindGroup.getChildAt(1)).setTextColor(unselectedColor);
                ((ImageView) btnNearbyGroup.getChildAt(0)).setBackgroundResource(R.mipmap.game_nearby_normal_icon);
                ((TextView) btnNearbyGroup.getChildAt(1)).setTextColor(unselectedColor);
                ((ImageView) btnHotGroup.getChildAt(0)).setBackgroundResource(R.mipmap.game_hot_choosel_icon);
                ((TextView) btnHotGroup.getChildAt(1)).setTextColor(selectedColor);


                loadData("3", "1", StartRunJiBuFragment.latLng.longitude + "", StartRunJiBuFragment.latLng.latitude + "");
                break;
        }
    }

    /**
     * type and page are string codes, and the coordinates are decimal strings. GenerateParam
     * builds the request parameters, and the result arrives through the IModelResult callback.
     */
    void loadData(String type, String page, String longitude, String latitude) {
        // Guards against a call that reaches here before init has created the model.
        if (model == null) {
            model = new RegisterModel(this);
        }
        model.getGroupChatList(GenerateParam.getGroupChatList(type, page, longitude, latitude), new IModelResult<List<getGroupChatList>>() {
            @Override
            public void OnSuccess(List<getGroupChatList> getGroupChatLists) {
                // A null result is skipped, so the adapter keeps whatever data it already holds.
                if (getGroupChatLists != null) mAdapter.addAllData(getGroupChatLists);
            }

            @Override
            public void OnError(ApiException exception) {
                // Failures only show the exception's message as a short toast; the list is left
                // unchanged.
                ToastUtils.showShortToast(exception.message);
            }

            @Override
            public void AddSubscription(Subscription subscription) {
                // Hands the request's Subscription to BaseActivity.addSubscription, which keeps
                // track of it for this activity.
                addSubscription(subscription);
            }
        });

    }
}
