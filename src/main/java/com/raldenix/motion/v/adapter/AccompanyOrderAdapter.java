/*
 * Shows CompanionRunningOrder entries, each with avatar, nickname, order date and reward, plus one
 * button. The button's label and enabled state come from the adapter-wide type string and the
 * entry's is_self, running_type and status values. A tap on the button reports either aru_id or
 * cru_id to the listener from setOnButtonListener, chosen by type. setData reads type on every
 * bind, so callers set it before rows are bound; a null type follows the non-"3" branch.
 */
package com.raldenix.motion.v.adapter;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.raldenix.motion.R;
import com.raldenix.motion.common.base.BaseRecyclerAdapter;
import com.raldenix.motion.common.base.BaseViewHolder;
import com.raldenix.motion.common.entity.CompanionRunningOrder;
import com.raldenix.motion.common.utils.TimeUtils;
import com.raldenix.motion.common.utils.ViewUtils;

public class AccompanyOrderAdapter extends BaseRecyclerAdapter<CompanionRunningOrder,AccompanyOrderAdapter.ViewHolder> {

    /**
     * Selects both the button's labelling rules and which id a tap reports. "3" labels by is_self
     * and status and reports cru_id. Any other value, null included, labels by running_type first,
     * and only "1" reports aru_id.
     */
    private String type;
    /**
     * Optional; with no listener set, button taps do nothing.
     */
    private OnButtonListener onButtonListener;

    public AccompanyOrderAdapter(Context c) {
        super(c);
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setOnButtonListener(OnButtonListener onButtonListener) {
        this.onButtonListener = onButtonListener;
    }

    @Override
    protected int layoutId() {
        return R.layout.view_accompany_order_item;
    }

    @Override
    protected void setData(ViewHolder viewHolder, final CompanionRunningOrder c, int position) {
        ViewUtils.displayCircle(viewHolder.vaoiIcon,c.getAvatar_img());
        ViewUtils.setText(viewHolder.vaoiNickName,c.getNickname());
        // The date text is the fixed prefix followed by TimeUtils.getDataForYear applied to the
        // creation time.
        ViewUtils.setText(viewHolder.vaoiTime,"下单日期"+ TimeUtils.getDataForYear(c.getCreate_time()));
        ViewUtils.setText(viewHolder.vaoiPrice,""+c.getReward());
        // Across all branches below, the button is enabled in only two cases, both labelled 确认支付:
        // type "3" with is_self "2" and status "2", or another type with running_type "1", is_self
        // "1" and status "2". Status "1", "3" and "4" show 等待开始, 已完成 and 已取消 in every branch. For
        // example, type "3" with is_self "1" and status "2" gives a disabled button reading 进行中.
        if ("3".equals(type)){
            if ("2".equals(c.getIs_self())){
                if ("2".equals(c.getStatus())){
                    viewHolder.btnConfirm.setEnabled(true);
                    viewHolder.btnConfirm.setText("确认支付");
                }else if ("1".equals(c.getStatus())){
                    viewHolder.btnConfirm.setEnabled(false);
                    viewHolder.btnConfirm.setText("等待开始");
                }else if ("3".equals(c.getStatus())){
                    viewHolder.btnConfirm.setEnabled(false);
                    viewHolder.btnConfirm.setText("已完成");
                }else if ("4".equals(c.getStatus())){
                    viewHolder.btnConfirm.setEnabled(false);
                    viewHolder.btnConfirm.setText("已取消");
                }
            }else if ("1".equals(c.getIs_self())){
                if ("2".equals(c.getStatus())){
                    viewHolder.btnConfirm.setEnabled(false);
                    viewHolder.btnConfirm.setText("进行中");
                }else if ("1".equals(c.getStatus())){
                    viewHolder.btnConfirm.setEnabled(false);
                    viewHolder.btnConfirm.setText("等待开始");
                }else if ("3".equals(c.getStatus())){
                    viewHolder.btnConfirm.setEnabled(false);
                    viewHolder.btnConfirm.setText("已完成");
                }else if ("4".equals(c.getStatus())){
                    viewHolder.btnConfirm.setEnabled(false);
                    viewHolder.btnConfirm.setText("已取消");
                }
            }
        }else {
            // Outside type "3", running_type "2" ignores is_self and never enables the button.
            // running_type "1" branches on is_self with the roles of "1" and "2" swapped compared
            // with the type "3" branch.
            if ("2".equals(c.getRunning_type())){
                if ("2".equals(c.getStatus())){
                    viewHolder.btnConfirm.setEnabled(false);
                    viewHolder.btnConfirm.setText("进行中");
                }else if ("1".equals(c.getStatus())){
                    viewHolder.btnConfirm.setEnabled(false);
                    viewHolder.btnConfirm.setText("等待开始");
                }else if ("3".equals(c.getStatus())){
                    viewHolder.btnConfirm.setEnabled(false);
                    viewHolder.btnConfirm.setText("已完成");
                }else if ("4".equals(c.getStatus())){
                    viewHolder.btnConfirm.setEnabled(false);
                    viewHolder.btnConfirm.setText("已取消");
                }
            }else if ("1".equals(c.getRunning_type())){
                if ("1".equals(c.getIs_self())){
                    if ("2".equals(c.getStatus())){
                        viewHolder.btnConfirm.setEnabled(true);
                        viewHolder.btnConfirm.setText("确认支付");
                    }else if ("1".equals(c.getStatus())){
                        viewHolder.btnConfirm.setEnabled(false);
                        viewHolder.btnConfirm.setText("等待开始");
                    }else if ("3".equals(c.getStatus())){
                        viewHolder.btnConfirm.setEnabled(false);
                        viewHolder.btnConfirm.setText("已完成");
                    }else if ("4".equals(c.getStatus())){
                        viewHolder.btnConfirm.setEnabled(false);
                        viewHolder.btnConfirm.setText("已取消");
                    }
                }else if ("2".equals(c.getIs_self())){
                    if ("2".equals(c.getStatus())){
                        viewHolder.btnConfirm.setEnabled(false);
                        viewHolder.btnConfirm.setText("进行中");
                    }else if ("1".equals(c.getStatus())){
                        viewHolder.btnConfirm.setEnabled(false);
                        viewHolder.btnConfirm.setText("等待开始");
                    }else if ("3".equals(c.getStatus())){
                        viewHolder.btnConfirm.setEnabled(false);
                        viewHolder.btnConfirm.setText("已完成");
                    }else if ("4".equals(c.getStatus())){
                        viewHolder.btnConfirm.setEnabled(false);
                        viewHolder.btnConfirm.setText("已取消");
                    }
                }
            }
        }
        // The listener reads type and the entry at click time. With type "1" it reports aru_id as
        // text, with "3" it reports cru_id, and with any other type nothing is reported. Taps on a
        // disabled button do not reach this listener.
        viewHolder.btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onButtonListener != null){
                    if ("1".equals(type)){
                        onButtonListener.OnButtonClick(""+c.getAru_id());
                    }else if ("3".equals(type)){
                        onButtonListener.OnButtonClick(""+c.getCru_id());
                    }
                }
            }
        });
    }

    @Override
    protected ViewHolder getViewHold(View view) {
        return new ViewHolder(view);
    }

    public class ViewHolder extends BaseViewHolder{
        @BindView(R.id.vaoi_icon)
        ImageView vaoiIcon;
        @BindView(R.id.vaoi_nick_name)
        TextView vaoiNickName;
        @BindView(R.id.vaoi_time)
        TextView vaoiTime;
        @BindView(R.id.btn_confirm)
        Button btnConfirm;
        @BindView(R.id.flag_1231)
        View flag1231;
        @BindView(R.id.vaoi_price)
        TextView vaoiPrice;
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Callback for the row button; the id is aru_id or cru_id as text, depending on the adapter's
     * type.
     */
    public interface OnButtonListener{
        void OnButtonClick(String id);
    }
}
