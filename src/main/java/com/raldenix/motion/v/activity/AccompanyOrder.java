/*
 * Lists the user's running orders of three kinds in a swipe list with pull-to-refresh and
 * load-more, and lets an order be paid for through a password dialog. The int field type selects
 * the kind. The popup menu changes it, resets paging and reloads, and refresh, load-more and a
 * successful payment all branch on it, calling getData for kind 3 or getData2 for kinds 1 and 2.
 * The fields page and isRefresh are shared between each request and its callback: isRefresh
 * decides whether results replace the list or are appended, and finishAfterError rolls back a
 * failed load-more.
 */
package com.raldenix.motion.v.activity;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import butterknife.BindView;

import com.raldenix.motion.R;
import com.raldenix.motion.common.GenerateParam;
import com.raldenix.motion.common.base.BaseActivity;
import com.raldenix.motion.common.entity.CompanionRunningOrder;
import com.raldenix.motion.common.entity.EmptyEntity;
import com.raldenix.motion.common.utils.SizeUtils;
import com.raldenix.motion.common.utils.ToastUtils;
import com.raldenix.motion.common.view.ToolBar2;
import com.raldenix.motion.common.view.recycle.RecyclerDivider;
import com.raldenix.motion.common.view.recycle.YRecyclerView;
import com.raldenix.motion.model.IModelResult;
import com.raldenix.motion.model.SocialModel;
import com.raldenix.motion.net.exceptions.ApiException;
import com.raldenix.motion.v.adapter.AccompanyOrderAdapter;

import java.util.List;

import rx.Subscription;

public class AccompanyOrder extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.bar2)
    ToolBar2 bar2;
    @BindView(R.id._acc_order_content)
    YRecyclerView AccOrderContent;

    /**
     * Built once by initDialog and reused for every order; an adapter button opens it after
     * storing that order's id in cru_id.
     */
    private AlertDialog mPayDialog;
    private SocialModel model;
    /**
     * True when the pending request should replace the list, false when its results are appended;
     * it is set just before each request.
     */
    private boolean isRefresh = true;
    private AccompanyOrderAdapter mAdapter;
    /**
     * Id of the order whose button was pressed last; the pay button reads it, so a payment always
     * applies to the order that opened the dialog.
     */
    private String cru_id;
    /**
     * One-based page of the list. getData sends this field directly, and load-more increments it
     * before requesting.
     */
    private int page = 1;

    private RecyclerView recyclerView;
    private PopupWindow popupWindow;
    private View mView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_accompany_order;
    }

    @Override
    protected void init(Bundle b) {

        //支付密码
        initDialog();
        // The model is created after initDialog has built the dialog; this works because the
        // dialog's pay button reads model only when clicked.
        model = new SocialModel(this);
        mAdapter = new AccompanyOrderAdapter(mContext);

        AccOrderContent.setOnSwipeRecyclerViewListener(new YRecyclerView.OnSwipeRecyclerViewListener() {
            @Override
            public void onRefresh() {
                // Refresh always reloads page 1 of the current kind: kinds 1 and 2 pass "1"
                // directly, while getData reads the page field just reset here.
                page = 1;
                isRefresh = true;
                if (type == 3) {
                    getData();
                } else if (type == 1) {
                    getData2("1", "1");
                } else if (type == 2) {
                    getData2("1", "2");
                }
            }

            @Override
            public void onLoadNext() {
                // Load-more requests the next page of the current type.
                page++;
                isRefresh = false;
                if (type == 3) {
                    getData();
                } else if (type == 1) {
                    getData2("" + page, "1");
                } else if (type == 2) {
                    getData2("" + page, "2");
                }
            }
        });

        // The list inside the swipe view gets a vertical linear layout, a divider and the adapter.
        recyclerView = AccOrderContent.getRecyclerView();
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.addItemDecoration(new RecyclerDivider(mContext, 0, 1, Color.parseColor("#999999")));
        // This adapter replaces the one created above, and it is the one that receives the button
        // listener and all loaded data.
        mAdapter = new AccompanyOrderAdapter(mContext);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnButtonListener(new AccompanyOrderAdapter.OnButtonListener() {
            @Override
            public void OnButtonClick(String orderId) {

                if (mPayDialog != null) {

                    // The order id is stored before the dialog is shown so the pay button knows
                    // which order to settle. After showing, the window is sized to 336 by 215 dp,
                    // converted to pixels.
                    cru_id = orderId;

                    mPayDialog.show();

                    mPayDialog.getWindow().setLayout(SizeUtils.dp2px(336), SizeUtils.dp2px(215));
                }

            }
        });
        // The first load shows companion-run orders.
        mAdapter.setType("3");
        // The first load uses page 1 and isRefresh true from the field defaults.
        getData();


        // Menu view for the popup: its three buttons route to this activity's onClick, which
        // switches the order kind.
        mView = ((LayoutInflater) mContext.getSystemService(mContext.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.view_pop_order, null, true);
        mView.findViewById(R.id.btn_t2).setOnClickListener(this);
        mView.findViewById(R.id.btn_t3).setOnClickListener(this);
        mView.findViewById(R.id.btn_t4).setOnClickListener(this);

        // A focusable popup of 140 by 113 dp. The background drawable is set, even though empty,
        // so that touches outside dismiss it.
        popupWindow = new PopupWindow(mView, SizeUtils.dp2px(140), SizeUtils.dp2px(113), true);
        // 设置点击窗口外边窗口消失
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable(mContext.getResources(), (Bitmap) null));


        bar2.setMoreImg(R.mipmap.accompany_add);

        bar2.setOnClickListener(new ToolBar2.OnClickListener() {
            @Override
            public void onBackClick() {
                finish();
            }

            @Override
            public void onMoreClick() {
                // The toolbar's more icon opens the kind menu anchored below it.
                popupWindow.showAsDropDown(bar2.getMoreImg());
            }
        });


    }

    /**
     * Builds the reusable payment dialog. On pay it reads the password field and sends cru_id, the
     * password and the kind as parameters. Kind 3 goes to finishCompanionRunningOrder, and kinds 1
     * and 2 go to AccompanyRunningOrder.
     */
    private void initDialog() {
        View view = View.inflate(mContext, R.layout.view_pay_employ_dialog, null);
        EditText psd = (EditText) view.findViewById(R.id.input_pay_password);
        view.findViewById(R.id.pe_btn_pay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String password = psd.getText().toString();
                if (type == 3) {
                    model.finishCompanionRunningOrder(GenerateParam.finishCompanionRunningOrder(cru_id, password, type + ""),
                            new IModelResult<EmptyEntity>() {
                                @Override
                                public void OnSuccess(EmptyEntity emptyEntity) {
                                    if (mPayDialog != null && mPayDialog.isShowing()) {
                                        mPayDialog.dismiss();
                                    }
                                    ToastUtils.showShortToast("支付成功");
                                    psd.setText("");

                                    // After a payment the current kind is reloaded from page 1, so
                                    // the list reflects the settled order.
                                    page = 1;
                                    isRefresh = true;
                                    if (type == 1) {
                                        getData2("1", "1");
                                    } else if (type == 3) {
                                        getData();
                                    } else if (type == 2) {
                                        getData2("1", "2");

                                    }

                                }

                                @Override
                                public void OnError(ApiException e) {
                                    // On failure the dialog closes and the password is cleared, so
                                    // the next attempt starts empty.
                                    if (mPayDialog != null && mPayDialog.isShowing()) {
                                        mPayDialog.dismiss();
                                    }
                                    ToastUtils.showShortToast(e.message);
                                    psd.setText("");
                                }

                                @Override
                                public void AddSubscription(Subscription subscription) {
                                    addSubscription(subscription);
                                }
                            });
                } else {
                    // Kinds 1 and 2 use AccompanyRunningOrder with the same parameter builder and
                    // the kind as a string.
                    model.AccompanyRunningOrder(GenerateParam.finishCompanionRunningOrder(cru_id, password, type + ""),
                            new IModelResult<EmptyEntity>() {
                                @Override
                                public void OnSuccess(EmptyEntity emptyEntity) {
                                    if (mPayDialog != null && mPayDialog.isShowing()) {
                                        mPayDialog.dismiss();
                                    }
                                    ToastUtils.showShortToast("支付成功");
                                    psd.setText("");

                                    page = 1;
                                    isRefresh = true;
                                    if (type == 1) {
                                        getData2("1", "1");
                                    } else if (type == 3) {
                                        getData();
                                    } else if (type == 2) {
                                        getData2("1", "2");

                                    }
                                }

                                @Override
                                public void OnError(ApiException e) {
                                    // On this path only a toast is shown; the dialog stays open
                                    // with the entered password.
                                    ToastUtils.showShortToast(e.message);
                                }

                                @Override
                                public void AddSubscription(Subscription subscription) {
                                    addSubscription(subscription);
                                }
                            });
                }

            }
        });

        view.findViewById(R.id.pe_btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPayDialog != null && mPayDialog.isShowing()) {
                    mPayDialog.dismiss();
                }


            }
        });

        // Uses the loading_dialog style. The dialog is created once and then shown and dismissed
        // for each order.
        mPayDialog = new AlertDialog.Builder(mContext, R.style.loading_dialog).setView(view).create();
    }

    /**
     * Loads kind 3 orders for the current page field. On success, isRefresh chooses between
     * replacing the adapter data and appending to it, then ends the matching swipe indicator.
     * AccOrderContent can be null once the view binding's unbind has cleared it, hence the checks.
     */
    private void getData() {
        model.companionRunningOrder(GenerateParam.companionRunningOrder("" + page), new IModelResult<List<CompanionRunningOrder>>() {
            @Override
            public void OnSuccess(List<CompanionRunningOrder> list) {

                if (isRefresh) {
                    mAdapter.addAllData(list);
                    if (AccOrderContent != null)
                        AccOrderContent.onRefreshComplete();
                } else {
                    mAdapter.loadData(list);
                    if (AccOrderContent != null)
                        AccOrderContent.onLoadFinish();
                }
            }

            @Override
            public void OnError(ApiException e) {
                ToastUtils.showShortToast(e.message);
                // A failure is handled the same way for every kind by finishAfterError.
                finishAfterError();
            }

            @Override
            public void AddSubscription(Subscription subscription) {
                addSubscription(subscription);
            }
        });
    }


    /**
     * Undoes a failed request. A failed load-more steps page back: if page 3 fails, page returns
     * to 2 and the next load-more asks for 3 again. A failed refresh leaves page at 1. Either way
     * the running refresh or load indicator is stopped.
     */
    private void finishAfterError() {
        if (!isRefresh) {
            page--;
        }
        if (AccOrderContent != null) {
            if (isRefresh)
                AccOrderContent.onRefreshComplete();
            else
                AccOrderContent.onLoadFinish();
        }
    }

    @Override
    public void onClick(View v) {
        // Any menu choice closes the popup and restarts paging at page 1 in replace mode before
        // loading the chosen kind.
        if (null != popupWindow && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }


        page = 1;
        isRefresh = true;
        switch (v.getId()) {
            case R.id.btn_t2:
                type = 1;
                mAdapter.setType("1");
                getData2("1", "1");
                bar2.setmTitleText("邀跑订单");

                break;
            case R.id.btn_t3:
                type = 3;
                mAdapter.setType("3");
                getData();
                bar2.setmTitleText("陪跑订单");

                break;
            case R.id.btn_t4:
                type = 2;
                mAdapter.setType("1");
                getData2("1", "2");
                bar2.setmTitleText("结伴跑订单");

                break;
        }
    }

    /**
     * 1 = invite-run, 2 = group-run, 3 = companion-run (the first list), taken from the titles set
     * in onClick.
     */
    int type = 3;

    /**
     * The parameters shadow the fields page and type, so the request uses only the arguments.
     * Load-more passes the next page; other callers pass page "1".
     */
    void getData2(String page, String type) {


        // The callback reads the shared isRefresh field to choose between replacing and appending,
        // as getData does. Errors go to finishAfterError, which adjusts the page field rather than
        // this method's parameter.
        model.accompanyRunningOrder(GenerateParam.accompanyRunningOrder(page, type), new IModelResult<List<CompanionRunningOrder>>() {
            @Override
            public void OnSuccess(List<CompanionRunningOrder> list) {


                if (isRefresh) {

                    mAdapter.addAllData(list);
                    if (AccOrderContent != null)
                        AccOrderContent.onRefreshComplete();
                } else {
                    mAdapter.loadData(list);
                    if (AccOrderContent != null)
                        AccOrderContent.onLoadFinish();
                }

            }

            @Override
            public void OnError(ApiException e) {
                ToastUtils.showShortToast(e.message);
                finishAfterError();
            }

            @Override
            public void AddSubscription(Subscription subscription) {
                addSubscription(subscription);
            }
        });
    }
}
