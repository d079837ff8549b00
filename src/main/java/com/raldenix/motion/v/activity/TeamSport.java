/*
 * Shows a list of group runs together with a banner text. init sets up the RecyclerView and its
 * adapter first, then issues two independent requests through RegisterModel. From those requests,
 * the first banner's title goes into the TextView and the returned list goes to the adapter. Both
 * callbacks report errors as a short toast and hand their Subscription to the base activity
 * through addSubscription.
 */
package com.raldenix.motion.v.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.raldenix.motion.R;
import com.raldenix.motion.common.GenerateParam;
import com.raldenix.motion.common.base.BaseActivity;
import com.raldenix.motion.common.base.BaseRecyclerAdapter;
import com.raldenix.motion.common.base.BaseViewHolder;
import com.raldenix.motion.common.entity.GroupRunningBanner;
import com.raldenix.motion.common.entity.GroupRunningList;
import com.raldenix.motion.common.utils.ToastUtils;
import com.raldenix.motion.common.utils.ViewUtils;
import com.raldenix.motion.model.IModelResult;
import com.raldenix.motion.model.RegisterModel;
import com.raldenix.motion.net.exceptions.ApiException;

import java.util.List;

import rx.Subscription;

/**
 * Lists the group runs (团队活动) under their banner. Tapping one opens TeamSportInfoActivity with its "id", where the
 * user can sign up.
 */
public class TeamSport extends BaseActivity {

    @BindView(R.id.team_sport_content)
    RecyclerView teamSportContent;
    @BindView(R.id.team_sport_banner)
    TextView teamSportBanner;

    private RegisterModel model;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_team_sport;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // The layout manager and adapter are set before the requests start, so a list that arrives
        // quickly already has an adapter to fill.
        teamSportContent.setLayoutManager(new LinearLayoutManager(mContext));
        // mAdapter is final because the list callback below captures it.
        final Adapter mAdapter = new Adapter(mContext);
        teamSportContent.setAdapter(mAdapter);
        mAdapter.setOnListener(new BaseRecyclerAdapter.OnListener<GroupRunningList, Adapter.ViewHolder>() {
            @Override
            public void onItemClick(GroupRunningList item, Adapter.ViewHolder viewHolder, int position) {
                Intent intent = new Intent(mContext, TeamSportInfoActivity.class);
                // Only the item's id travels in the Intent.
                intent.putExtra("id", item.getId());
                startActivity(intent);
            }
        });

        // The model is kept in a field, and both requests use this one instance.
        model = new RegisterModel(this);
        // The two requests are not ordered, so the banner and the list can appear in either order.
        model.getGroupRunningBanner(GenerateParam.baseInfo(), new IModelResult<List<GroupRunningBanner>>() {
            @Override
            public void OnSuccess(List<GroupRunningBanner> banners) {
                // Only the first banner's title is shown; an empty or null list leaves the banner
                // text as the layout set it.
                if (banners != null && banners.size() > 0) ViewUtils.setText(teamSportBanner, banners.get(0).getTitle());
            }

            @Override
            public void OnError(ApiException e) {
                // An error from either request only shows a toast; the list stays as it was, empty
                // if nothing has arrived yet.
                ToastUtils.showShortToast(e.message);
            }

            @Override
            public void AddSubscription(Subscription subscription) {
                addSubscription(subscription);
            }
        });
        model.getGroupRunningList(GenerateParam.baseInfo(), new IModelResult<List<GroupRunningList>>() {
            @Override
            public void OnSuccess(List<GroupRunningList> groupRunningLists) {
                // A null list is skipped, so the adapter is never given one.
                if (groupRunningLists != null) mAdapter.addAllData(groupRunningLists);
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
     * Each row is the single TextView of item_team_sport, showing the run's title.
     */
    class Adapter extends BaseRecyclerAdapter<GroupRunningList, Adapter.ViewHolder> {

        public Adapter(Context context) {
            super(context);
        }

        @Override
        protected int layoutId() {
            return R.layout.item_team_sport;
        }

        @Override
        protected void setData(ViewHolder viewHolder, GroupRunningList groupRunningList, int position) {
            // The row layout's root must be a TextView, because itemView is cast to one here; any
            // other root throws ClassCastException when a row is bound.
            ViewUtils.setText((TextView) viewHolder.itemView, groupRunningList.getTitle());
        }

        @Override
        protected ViewHolder getViewHold(View view) {
            // ViewHolder adds nothing to BaseViewHolder; it gives the adapter a concrete holder
            // type.
            return new ViewHolder(view);
        }

        class ViewHolder extends BaseViewHolder {
            public ViewHolder(View itemView) {
                super(itemView);
            }
        }
    }
}
