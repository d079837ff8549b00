/*
 * Shows nearby users in a RecyclerView, with each AroundUserEntity filling a
 * view_nearby_people_item row through VH. Tapping a row opens FriendDetailActivity for that user.
 * All profile fields come from getObj().getUser_base_info(), while the distance comes from the
 * entity itself.
 */
package com.raldenix.motion.v.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raldenix.motion.R;
import com.raldenix.motion.common.base.BaseRecyclerAdapter;
import com.raldenix.motion.common.entity.AroundUserEntity;
import com.raldenix.motion.common.utils.DataUtils;
import com.raldenix.motion.common.utils.ViewUtils;
import com.raldenix.motion.v.activity.FriendDetailActivity;

public class NeatbyPeopleAdapter extends BaseRecyclerAdapter<AroundUserEntity, NeatbyPeopleAdapter.VH> {
    public NeatbyPeopleAdapter(Context c) {
        super(c);
    }

    @Override
    protected int layoutId() {
        return R.layout.view_nearby_people_item;
    }

    @Override
    protected void setData(VH vh, AroundUserEntity test, int position) {
        // Every line here walks getObj().getUser_base_info(), so both must be non-null for each
        // item or binding throws.
        ViewUtils.setText(vh.nearbyPeopleItemDec, test.getObj().getUser_base_info().getPersonal_sign()); // 签名
        ViewUtils.setText(vh.nearbyPeopleItemName, test.getObj().getUser_base_info().getNickname());// 2.昵称
        // The distance goes to DataUtils.getDoubleForDecimal with 2 as the number of decimals
        // requested.
        ViewUtils.setText(vh.nearbyPeopleItemDistance, DataUtils.getDoubleForDecimal(test.getDis(), 2) ); // 3。距离
        ViewUtils.setText(vh.nearbyPeopleItemVip, test.getObj().getUser_base_info().getMember_level());//4. Vip 会员等级
        ViewUtils.displayCircle(vh.nearbyPeopleItemImg,test.getObj().getUser_base_info().getAvatar_img());
        // Only an exact match with the literal for male picks man_choose. Any other gender, empty
        // included, shows woman_choose, and a null gender throws on equals.
        if(test.getObj().getUser_base_info().getGender().equals("男")){
            vh.nearbyPeopleItemSex.setBackgroundResource(R.mipmap.man_choose);
        }else {
            vh.nearbyPeopleItemSex.setBackgroundResource(R.mipmap.woman_choose);
        }
        // The listener is reset on each bind so a recycled row opens the user it now shows.
        vh.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, FriendDetailActivity.class);
                // The user id is sent as a string, and isStranger is sent as true for every row.
                intent.putExtra("userid", test.getObj().getUser_base_info().getId()+"");
                intent.putExtra("isStranger",true);
                mContext.startActivity(intent);
            }
        });


    }

    @Override
    protected VH getViewHold(View view) {
        return new VH(view);
    }

    class VH extends RecyclerView.ViewHolder {
        @BindView(R.id.nearby_people_item_img)
        ImageView nearbyPeopleItemImg;
        @BindView(R.id.nearby_people_item_vip)
        TextView nearbyPeopleItemVip;
        @BindView(R.id.nearby_people_item_sex)
        ImageView nearbyPeopleItemSex;
        @BindView(R.id.nearby_people_item_distance)
        TextView nearbyPeopleItemDistance;
        @BindView(R.id.nearby_people_item_range)
        LinearLayout nearbyPeopleItemRange;
        @BindView(R.id.nearby_people_item_name)
        TextView nearbyPeopleItemName;
        @BindView(R.id.nearby_people_item_dec)
        TextView nearbyPeopleItemDec;

        public VH(View itemView) {
            super(itemView);
            // Fills the seven fields through NeatbyPeopleAdapter$VH_ViewBinding before setData
            // uses them.
            ButterKnife.bind(this, itemView);
        }
    }
}
