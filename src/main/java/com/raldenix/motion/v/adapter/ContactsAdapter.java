/*
 * Shows a friend list as rows with a nickname and circular avatar, in one of two modes fixed at
 * construction. In group-creation mode each row shows a checkbox whose state is stored in
 * isSeleted by user id, so ticks survive row recycling and can be read through getTagUser.
 * Otherwise a more icon passes the row's position to the Callback. getPositionForSelection lets a
 * caller jump to the first friend whose first spelling begins with a given letter.
 */
package com.raldenix.motion.v.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raldenix.motion.R;
import com.raldenix.motion.common.base.BaseRecyclerAdapter;
import com.raldenix.motion.common.entity.FriendList;
import com.raldenix.motion.common.utils.ViewUtils;

public class ContactsAdapter extends BaseRecyclerAdapter<FriendList, ContactsAdapter.ViewHolder> {

    private boolean isCreateGroup;
    private Callback callback;
    /**
     * Maps user id to checked state. Every user bound in group-creation mode gets an entry,
     * unticked ones as false, so callers must check the value and not just the key.
     */
    private SparseArray<Boolean> isSeleted = new SparseArray<>();

    /**
     * The first byte of #00ffffff is alpha, so this is white at zero opacity.
     */
    private int transparentColor = Color.parseColor("#00ffffff");
    private int orangeColor =Color.parseColor("#ff9b1f");

    public ContactsAdapter(Context context, boolean isCreateGroup) {
        super(context);
        this.isCreateGroup = isCreateGroup;
    }

    /**
     * Returns the live map, so later checkbox changes show through it.
     */
    public SparseArray getTagUser() {
        return isSeleted;
    }


    @Override
    protected int layoutId() {
        return R.layout.view_contacts_item;
    }


    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    protected void setData(final ViewHolder viewHolder, final FriendList dbContacts, final int position) {
        if(isCreateGroup){
            viewHolder.contactsMore.setVisibility(View.GONE);
            viewHolder.chooseJoin.setVisibility(View.VISIBLE);
            // Restores this user's stored checkbox state (unticked if none) and records it, before
            // the listener starts tracking changes.
            viewHolder.chooseJoin.setOnCheckedChangeListener(null);
            viewHolder.chooseJoin.setChecked(isSeleted.get(dbContacts.getUser_id(), false));
            isSeleted.put(dbContacts.getUser_id(),viewHolder.chooseJoin.isChecked());
            // The listener captures this row's friend, so after recycling it writes to the user
            // now shown, not the one bound before.
            viewHolder.chooseJoin.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    isSeleted.put(dbContacts.getUser_id(),b);
                }
            });
        }else{
            viewHolder.contactsMore.setVisibility(View.VISIBLE);
            viewHolder.chooseJoin.setVisibility(View.GONE);
            viewHolder.contactsMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The callback is optional; without one a tap does nothing.
                    if(callback != null){
                        callback.onSendChallenge(position);
                    }
                }
            });
        }

        ViewUtils.setText(viewHolder.contactsName, dbContacts.getNickname());
        ViewUtils.displayCircle(viewHolder.contactsImg, dbContacts.getAvatar_img());
        // Highlights the row while it is pressed or dragged, and clears it to 0 (transparent) on
        // up, cancel or any other action. Returning false lets the touch go on to other handlers.
        viewHolder.itemView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (view == viewHolder.itemView) {
                    if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                        viewHolder.itemView.setBackgroundColor(mContext.getResources().getColor(R.color.theme_font_color));
                    } else if (motionEvent.getAction() == MotionEvent.ACTION_MOVE) {
                        viewHolder.itemView.setBackgroundColor(mContext.getResources().getColor(R.color.theme_font_color));
                    } else {
                        viewHolder.itemView.setBackgroundColor(0);
                    }
                }

                return false;
            }
        });

    }

    @Override
    protected ViewHolder getViewHold(View view) {

        return new ViewHolder(view);
    }

    /**
     * Scans rows in order and compares the char code of the uppercased first spelling with
     * selection. For 'B' (66), a row spelled "bai" matches. Returns the first match or -1; an
     * empty spelling would make charAt(0) throw.
     */
    public int getPositionForSelection(int selection) {
        for (int i = 0; i < mData.size(); i++) {
            String Fpinyin = mData.get(i).getFirst_spell();
            int first = Fpinyin.toUpperCase().charAt(0);
            if (first == selection) {
                return i;
            }
        }
        return -1;
    }


    /**
     * The fields are filled by ButterKnife.bind in the constructor, using the generated binding
     * class.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.contacts_img)
        ImageView contactsImg;
        @BindView(R.id.contacts_name)
        TextView contactsName;
        @BindView(R.id.contacts_more)
        ImageView contactsMore;
        @BindView(R.id.choose_join)
        CheckBox chooseJoin;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    public interface Callback {
        void onSendChallenge(int position);
    }

}
