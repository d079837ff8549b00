/*
 * Renders coinRankEntity entries as rows of the view_ylc_rank_item layout for a ranking list.
 * layoutId and getViewHold supply the row layout and holder to BaseRecyclerAdapter. setData fills
 * a holder with avatar, nickname, gender icon, amount rounded to two decimals and a VIP badge
 * chosen by member level. Tapping a row opens FriendDetailActivity for that user, and tapping the
 * more icon reports the row position to an optional Callback.
 */
package com.raldenix.motion.v.activity;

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
import com.raldenix.motion.common.entity.coinRankEntity;
import com.raldenix.motion.common.utils.DataUtils;
import com.raldenix.motion.common.utils.ViewUtils;

public class YlcRankAdapter extends BaseRecyclerAdapter<coinRankEntity, YlcRankAdapter.ViewHolder> {
    /**
     * Optional listener set through setCallback; while it is null, taps on the more icon do
     * nothing.
     */
    private Callback callback;

    public YlcRankAdapter(Context c) {
        super(c);
    }

    @Override
    protected int layoutId() {
        return R.layout.view_ylc_rank_item;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    protected void setData(ViewHolder holder, final coinRankEntity data, final int position) {
        ViewUtils.displayCircle(holder.rankingItemImg, data.getAvatar_img());
        ViewUtils.setText(holder.rankingItemName, data.getNickname());
        // getGender must be non-null because equals is called on it; any value other than this
        // literal gets the woman icon.
        if (data.getGender().equals("男")){
            ViewUtils.setImage2(holder.rankingItemSex, R.mipmap.man_choose);
        }else {
            ViewUtils.setImage2(holder.rankingItemSex, R.mipmap.woman_choose);
        }
        ViewUtils.setText(holder.rankingItemDistance, DataUtils.getDoubleForDecimal(data.getAmount(), 2));
        // Level 1 hides the badge, and levels 2, 3 and 4 all show the same vip image. Any other id
        // leaves the badge's visibility and image as an earlier binding of this holder left them.
        if(data.getMember_level_id()==1){
            holder.rankingItemVip.setVisibility(View.GONE);
        }else if(data.getMember_level_id()==2){
           holder.rankingItemVip.setVisibility(View.VISIBLE);
           ViewUtils.setImage(holder.rankingItemVip,R.mipmap.vip);
        }else if(data.getMember_level_id()==3){
            holder.rankingItemVip.setVisibility(View.VISIBLE);
            ViewUtils.setImage(holder.rankingItemVip,R.mipmap.vip);
        }else if(data.getMember_level_id()==4){
            holder.rankingItemVip.setVisibility(View.VISIBLE);
            ViewUtils.setImage(holder.rankingItemVip,R.mipmap.vip);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View view) {
                Intent intent=new Intent(mContext, FriendDetailActivity.class);
                // The numeric user id is turned into a String by concatenation before being put as
                // the userid extra, and isStranger is always true from this list.
                intent.putExtra("userid",""+data.getUser_id());
                intent.putExtra("isStranger",true);
                mContext.startActivity(intent);
            }
        });
        holder.contacts_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (callback != null) {
                    // position is the value passed to setData when this row was bound, captured
                    // through the final parameter.
                    callback.onSendChallenge(position);
                }
            }
        });
    }

    @Override
    protected ViewHolder getViewHold(View view) {
        return new ViewHolder(view);
    }

    public interface Callback {
        void onSendChallenge(int position);
    }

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
}
