/*
 * Lists the users carried in the launching Intent and lets the user send a friend request to any
 * of them. init reads the parcelable list and, only when it is present, sets up the RecyclerView,
 * the inner Adapter and its rows. Each row's button sends a request through a SocialModel that is
 * created on the first tap and then shared by all rows, with the resulting Rx subscription handed
 * to the activity.
 */
package com.raldenix.motion.v.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.raldenix.motion.R;
import com.raldenix.motion.common.GenerateParam;
import com.raldenix.motion.common.base.BaseActivity;
import com.raldenix.motion.common.base.BaseRecyclerAdapter;
import com.raldenix.motion.common.base.BaseViewHolder;
import com.raldenix.motion.common.entity.EmptyEntity;
import com.raldenix.motion.common.entity.SearchFromPhone;
import com.raldenix.motion.common.utils.SizeUtils;
import com.raldenix.motion.common.utils.ToastUtils;
import com.raldenix.motion.common.utils.ViewUtils;
import com.raldenix.motion.common.view.recycle.RecyclerDivider;
import com.raldenix.motion.model.IModelResult;
import com.raldenix.motion.model.SocialModel;
import com.raldenix.motion.net.exceptions.ApiException;

import java.util.ArrayList;

import rx.Subscription;

public class SearchFriendResult extends BaseActivity {

    /**
     * Intent extra key under which callers must put an ArrayList of SearchFromPhone parcelables.
     */
    public static final String BUNDLE_LIST = "bundle_list";
    @BindView(R.id.search_result_content)
    RecyclerView searchResultContent;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_friend_result;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        ArrayList<SearchFromPhone> data = getIntent().getParcelableArrayListExtra(BUNDLE_LIST);
        // With no extra, the list is left without a layout manager or adapter, so the screen shows
        // nothing rather than failing.
        if (data != null) {
            searchResultContent.setLayoutManager(new LinearLayoutManager(mContext));
            RecyclerDivider spacesItemDecoration = new RecyclerDivider(mContext, 0);
            searchResultContent.addItemDecoration(spacesItemDecoration);
            Adapter mAdapter = new Adapter(mContext);
            searchResultContent.setAdapter(mAdapter);
            mAdapter.addAllData(data);
        }
    }

    /**
     * Null until the first add-friend tap; it is assigned from inside the adapter's click
     * listener.
     */
    private SocialModel model;

    class Adapter extends BaseRecyclerAdapter<SearchFromPhone, Adapter.ViewHolder> {

        public Adapter(Context context) {
            super(context);
        }

        @Override
        protected int layoutId() {
            return R.layout.item_search_friend;
        }

        @Override
        protected void setData(final ViewHolder viewHolder, final SearchFromPhone searchFromPhone, int position) {
            ViewUtils.setText(viewHolder.userNickname, searchFromPhone.getNickname());
            // A view holds a single click listener, so setting it on every bind replaces the one
            // left by a recycled row, and the button always acts on this row's searchFromPhone.
            viewHolder.addFriend.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (model == null) {
                        model = new SocialModel(SearchFriendResult.this);
                    }
                    // The user id is turned into a string by concatenation with an empty string;
                    // the other three arguments are fixed literals.
                    model.friendRequest(GenerateParam.friendRequest("" + searchFromPhone.getUser_id(), "通过搜索添加", "0", ""), new IModelResult<EmptyEntity>() {
                        @Override
                        public void OnSuccess(EmptyEntity emptyEntity) {
                            ToastUtils.showShortToast("已成功发送好友请求");
                        }

                        @Override
                        public void OnError(ApiException e) {
                            ToastUtils.showShortToast(e.message);
                        }

                        @Override
                        public void AddSubscription(Subscription subscription) {
                            // Calls the enclosing activity's addSubscription, not a method of the
                            // adapter.
                            addSubscription(subscription);
                        }
                    });
                }
            });
        }

        @Override
        protected ViewHolder getViewHold(View view) {
            return new ViewHolder(view);
        }

        class ViewHolder extends BaseViewHolder {
            @BindView(R.id.user_nickname)
            TextView userNickname;
            @BindView(R.id.add_friend)
            Button addFriend;

            public ViewHolder(View itemView) {
                super(itemView);
                // Every row gets full width and a fixed height of 50 dp, converted to pixels for
                // the current screen density.
                itemView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(50)));
            }
        }
    }
}
