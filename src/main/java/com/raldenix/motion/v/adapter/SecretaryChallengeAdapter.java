/*
 * Lists personal challenge applications, each row with an accept button and a refuse button.
 * setData fills the name, start time and avatar, then attaches click handlers that pass the row's
 * own item to an optional OnButtonClick listener. The listener is read when a click happens, not
 * when the row is bound, so it can be set before or after data arrives.
 */
package com.raldenix.motion.v.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.raldenix.motion.R;
import com.raldenix.motion.common.base.BaseRecyclerAdapter;
import com.raldenix.motion.common.base.BaseViewHolder;
import com.raldenix.motion.common.entity.personalChallengeApplyListEntity;
import com.raldenix.motion.common.utils.TimeUtils;
import com.raldenix.motion.common.utils.ViewUtils;

public class SecretaryChallengeAdapter extends BaseRecyclerAdapter<personalChallengeApplyListEntity, SecretaryChallengeAdapter.ViewHolder> {

    public SecretaryChallengeAdapter(Context context) {
        super(context);
    }

    /**
     * Null until setOnButtonClicke is called, and clicks before that are ignored.
     */
    private OnButtonClick onButtonClicke;

    public void setOnButtonClicke(OnButtonClick onButtonClicke) {
        this.onButtonClicke = onButtonClicke;
    }

    @Override
    protected int layoutId() {
        return R.layout.view_sec_challenge_item;
    }

    @Override
    protected void setData(ViewHolder viewHolder, personalChallengeApplyListEntity testBean, int position) {
        ViewUtils.setText(viewHolder.vsci_title, testBean.getNickname());
        // The start time is formatted by TimeUtils and placed after a fixed prefix.
        ViewUtils.setText(viewHolder.vsci_time, "来自" + TimeUtils.getStrTime(testBean.getStart_time()));
        ViewUtils.setImage(viewHolder.vsci_img, testBean.getAvatar_img());
        // Listeners are replaced on every bind, so a recycled holder always reports the item it
        // was last bound to, never an earlier one.
        viewHolder.btnT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checked on each click, so clearing the listener later also stops callbacks from
                // rows already shown.
                if (onButtonClicke != null) {
                    onButtonClicke.onPass(testBean);
                }
            }
        });
        // The refuse button reports through onTurn, while btnT above reports through onPass.
        viewHolder.btnRefuse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onButtonClicke != null) {
                    onButtonClicke.onTurn(testBean);
                }
            }
        });
    }

    @Override
    protected ViewHolder getViewHold(View view) {
        return new ViewHolder(view);
    }

    /**
     * onPass receives accepted items and onTurn receives refused ones, each with the entity bound
     * to the clicked row.
     */
    public interface OnButtonClick {
        void onTurn(personalChallengeApplyListEntity item);

        void onPass(personalChallengeApplyListEntity item);
    }


    /**
     * The field names must match the binding class, which assigns them directly.
     */
    class ViewHolder extends BaseViewHolder {
        @BindView(R.id.vsci_title)
        TextView vsci_title;
        @BindView(R.id.vsci_time)
        TextView vsci_time;
        @BindView(R.id.vsci_img)
        ImageView vsci_img;
        @BindView(R.id.btn_refuse)
        TextView btnRefuse;
        @BindView(R.id.btn_t)
        TextView btnT;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
