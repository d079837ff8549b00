/*
 * Shows one runner per row in a ranking list and routes its two taps. setData writes distance,
 * avatar, name, gender icon and VIP badge from a RunnerRankEnity. Tapping the row opens
 * FriendDetailActivity for that user, and tapping contacts_more reports the row position to the
 * Callback set by setCallback.
 */
package com.raldenix.motion.v.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.raldenix.motion.R;
import com.raldenix.motion.common.base.BaseRecyclerAdapter;
import com.raldenix.motion.common.base.BaseViewHolder;
import com.raldenix.motion.common.entity.RunnerRankEnity;
import com.raldenix.motion.common.utils.DataUtils;
import com.raldenix.motion.common.utils.ViewUtils;
import com.raldenix.motion.v.activity.FriendDetailActivity;

public class UserRankAdapter extends BaseRecyclerAdapter<RunnerRankEnity, UserRankAdapter.ViewHolder> {
    /**
     * May be null; the challenge tap then does nothing.
     */
    private Callback callback;

    public UserRankAdapter(Context c) {
        super(c);
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    protected int layoutId() {
        return R.layout.view_user_rank_item;
    }

    @Override
    protected void setData(ViewHolder v, final RunnerRankEnity rankEnity, final int position) {
        // getTotal is shown through getDoubleForDecimal with 2 passed as its second argument.
        ViewUtils.setText(v.rankingItemDistance, DataUtils.getDoubleForDecimal(rankEnity.getTotal(), 2));
        ViewUtils.displayCircle(v.rankingItemImg, rankEnity.getAvatar_img());
        ViewUtils.setText(v.rankingItemName, rankEnity.getNickname());
        // Only the exact string 男 picks the man icon; any other value, empty included, picks the
        // woman icon, and a null gender throws NullPointerException.
        if (rankEnity.getGender().equals("男")) {
            ViewUtils.setImage2(v.rankingItemSex, R.mipmap.man_choose);
        } else {
            ViewUtils.setImage2(v.rankingItemSex, R.mipmap.woman_choose);
        }
        // member_level_id must parse as an int: "1" hides the VIP badge, any other number such as
        // "2" shows it, and non-numeric text throws NumberFormatException.
        if (Integer.parseInt(rankEnity.getMember_level_id()) == 1) {
            v.rankingItemVip.setVisibility(View.GONE);
        } else {
            v.rankingItemVip.setVisibility(View.VISIBLE);
            ViewUtils.setImage2(v.rankingItemVip, R.mipmap.vip);
        }
        v.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, FriendDetailActivity.class);
                // The user id is passed as a string under userid, and isStranger is always true
                // from this list.
                intent.putExtra("userid", rankEnity.getUser_id() + "");
                intent.putExtra("isStranger", true);
                mContext.startActivity(intent);
            }
        });
        v.contacts_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    // position is the value captured when this row was bound, not read again at
                    // tap time.
                    callback.onSendChallenge(position);
                }
            }
        });
    }

    @Override
    protected ViewHolder getViewHold(View view) {
        return new ViewHolder(view);
    }

    /**
     * Declares the bound fields only; no bind call appears in this constructor.
     */
    class ViewHolder extends BaseViewHolder {
        @BindView(R.id.ranking_item_img)
        ImageView rankingItemImg;
        @BindView(R.id.ranking_item_vip)
        ImageView rankingItemVip;
        @BindView(R.id.ranking_item_sex)
        ImageView rankingItemSex;
        @BindView(R.id.ranking_item_distance)
        TextView rankingItemDistance;
        @BindView(R.id.ranking_item_range)
        LinearLayout rankingItemRange;
        @BindView(R.id.ranking_item_name)
        TextView rankingItemName;
        @BindView(R.id.ranking_item_dec)
        TextView rankingItemDec;
        @BindView(R.id.ranking_item_menu_1)
        ImageView rankingItemMenu1;
        @BindView(R.id.contacts_more)
        ImageView contacts_more;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    public  interface Callback{
        void onSendChallenge(int position);
    }
}
