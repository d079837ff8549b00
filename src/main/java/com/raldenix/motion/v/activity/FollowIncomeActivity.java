/*
 * Lists distribution earnings under three filter tabs. init sets up a divided vertical list and
 * loads the first filter. Each tab click restyles all three tabs and calls getData with that tab's
 * type code. getData asks UserModel.getDistributionEarning for that type and page and passes the
 * returned list to FollowIncomeAdapter.
 */
package com.raldenix.motion.v.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.raldenix.motion.R;
import com.raldenix.motion.common.GenerateParam;
import com.raldenix.motion.common.base.BaseActivity;
import com.raldenix.motion.common.entity.GetDistributionEarningEntity;
import com.raldenix.motion.common.utils.ToastUtils;
import com.raldenix.motion.common.view.recycle.RecyclerDivider;
import com.raldenix.motion.model.IModelResult;
import com.raldenix.motion.model.UserModel;
import com.raldenix.motion.net.exceptions.ApiException;
import com.raldenix.motion.v.adapter.FollowIncomeAdapter;

import rx.Subscription;

public class FollowIncomeActivity extends BaseActivity {

    @BindView(R.id.btn_fi_all)
    TextView btnFiAll;
    @BindView(R.id.btn_fi_1)
    TextView btnFi1;
    @BindView(R.id.btn_fi_2)
    TextView btnFi2;
    @BindView(R.id.fi_content)
    RecyclerView fiContent;
    private UserModel model;


    /**
     * The selected tab gets an orange background with white text, and the others get a white
     * background with gray text. unselectedColor therefore doubles as the selected tab's text
     * color.
     */
    private int selectedColor = Color.parseColor("#ff9b1f");
    private int unselectedColor = Color.parseColor("#ffffff");
    private int grayColor = Color.parseColor("#999999");
    private FollowIncomeAdapter mAdapter;
    /**
     * page is only read and never changed here, so every request asks for page 1.
     */
    private int page = 1;
    /**
     * Filter codes sent with the request: index 0 for the all tab, and 1 and 2 for the other two
     * tabs.
     */
    private String[] type = {"0", "1", "2"};


    @Override
    protected int getLayoutId() {
        return R.layout.activity_follow_income;
    }

    @Override
    protected void init(Bundle b) {
        model = new UserModel(this);
        fiContent.setLayoutManager(new LinearLayoutManager(this));
        // Rows are separated by a RecyclerDivider drawn in grayColor.
        fiContent.addItemDecoration(new RecyclerDivider(this, LinearLayoutManager.HORIZONTAL, 1, grayColor));
        mAdapter = new FollowIncomeAdapter(this);
        fiContent.setAdapter(mAdapter);
        getData(page, type[0]);
    }

    /**
     * Each branch sets the colors of all three tabs, not just the clicked one, so exactly one tab
     * looks selected after any click.
     */
    @OnClick({R.id.btn_fi_all, R.id.btn_fi_1, R.id.btn_fi_2})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_fi_all:
                btnFiAll.setBackgroundColor(selectedColor);
                btnFi1.setBackgroundColor(unselectedColor);
                btnFi2.setBackgroundColor(unselectedColor);
                btnFiAll.setTextColor(unselectedColor);
                btnFi1.setTextColor(grayColor);
                btnFi2.setTextColor(grayColor);
                getData(page, type[0]);
                break;

            case R.id.btn_fi_1:
                btnFiAll.setBackgroundColor(unselectedColor);
                btnFi1.setBackgroundColor(selectedColor);
                btnFi2.setBackgroundColor(unselectedColor);
                btnFiAll.setTextColor(grayColor);
                btnFi1.setTextColor(unselectedColor);
                btnFi2.setTextColor(grayColor);
                getData(page, type[1]);
                break;

            case R.id.btn_fi_2:
                btnFiAll.setBackgroundColor(unselectedColor);
                btnFi1.setBackgroundColor(unselectedColor);
                btnFi2.setBackgroundColor(selectedColor);
                btnFiAll.setTextColor(grayColor);
                btnFi1.setTextColor(grayColor);
                btnFi2.setTextColor(unselectedColor);
                getData(page, type[2]);
                break;
        }
    }

    /**
     * 获取数据
     */
    private void getData(int page, String type) {
        // On success the result's list is added to the adapter, and the mAdapter check skips a
        // response that arrives while the adapter is null. Whether the data replaces or appends to
        // the rows depends on FollowIncomeAdapter.addAllData.
        model.getDistributionEarning(GenerateParam.getDistributionEarning(type, page), new IModelResult<GetDistributionEarningEntity>() {
                    @Override
                    public void OnSuccess(GetDistributionEarningEntity getDistributionEarningEntities) {
                        if (mAdapter != null) {
                            mAdapter.addAllData(getDistributionEarningEntities.getList());
                        }
                    }

                    @Override
                    public void OnError(ApiException e) {
                        // Errors show the exception message as a toast and leave the list as it
                        // was.
                        ToastUtils.showShortToast(e.message);
                    }

                    @Override
                    public void AddSubscription(Subscription Subscription) {
                        addSubscription(Subscription);
                    }
                }
        );
    }
}
