/*
 * Shows a server-loaded list of marathon entries, with a popup menu of four filters, a search
 * field and a toolbar button that opens PublishMarathon. loadData sends page, type and keyword
 * through RegisterModel; a non-empty reply goes both to the adapter and to malathionList, which
 * item taps read by position to open MarathonDetailsActivity with the entry's om_id. The filter
 * buttons reset page and keyword, set type "1" to "4" and reload. A search reuses the current page
 * and type with the trimmed text, without storing that text in keyword.
 */
package com.raldenix.motion.v.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;

import com.raldenix.motion.R;
import com.raldenix.motion.common.GenerateParam;
import com.raldenix.motion.common.base.BaseActivity;
import com.raldenix.motion.common.base.BaseRecyclerAdapter;
import com.raldenix.motion.common.entity.MalathionList;
import com.raldenix.motion.common.utils.ActivityUtils;
import com.raldenix.motion.common.utils.SizeUtils;
import com.raldenix.motion.common.utils.ToastUtils;
import com.raldenix.motion.common.view.ToolBar2;
import com.raldenix.motion.model.IModelResult;
import com.raldenix.motion.model.RegisterModel;
import com.raldenix.motion.net.exceptions.ApiException;
import com.raldenix.motion.v.adapter.ChallengeMarathonAdapter;

import java.util.List;

import rx.Subscription;

public class MarathonActivity extends BaseActivity implements View.OnClickListener {


    @BindView(R.id.marathon_toolbar)
    ToolBar2 bar;
    @BindView(R.id.open_menu)
    ImageView openMenu;
    @BindView(R.id.marathon_content)
    RecyclerView marathonContent;

    private PopupWindow popupWindow;
    private View mView;
    private ChallengeMarathonAdapter mAdapter;

    @BindView(R.id.pk_search)
    EditText pk_search;
    @BindView(R.id.linear_search)
    LinearLayout linearSearch;


    /**
     * Holds the last non-empty reply; item clicks index into it by adapter position, so it has to
     * match what the adapter shows.
     */
    List<MalathionList> malathionList;
    RegisterModel model;
    /**
     * page, type and keyword form the current query; the first load uses page 1, type "1" and an
     * empty keyword.
     */
    int page = 1;
    String type = "1";
    String keyword = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_marathon;
    }

    @Override
    protected void init(Bundle b) {

        mAdapter = new ChallengeMarathonAdapter(this);
        marathonContent.setLayoutManager(new LinearLayoutManager(this));
        marathonContent.setAdapter(mAdapter);
        openMenu.setOnClickListener(this);
        // The menu view is inflated with no parent, and the four filter buttons inside it share
        // this activity's onClick.
        mView = ((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.view_marathon, null, true);

        // 设置按钮的点击事件
        mView.findViewById(R.id.btn_t2).setOnClickListener(this);
        mView.findViewById(R.id.btn_t3).setOnClickListener(this);
        mView.findViewById(R.id.btn_t4).setOnClickListener(this);
        mView.findViewById(R.id.btn_t5).setOnClickListener(this);

        // The popup is 140 by 226 dp, focusable, and may be dismissed by touches outside it.
        popupWindow = new PopupWindow(mView, SizeUtils.dp2px(140),
                SizeUtils.dp2px(226), true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable(mContext.getResources(), (Bitmap) null));
        mAdapter.setOnListener(new BaseRecyclerAdapter.OnListener<MalathionList, ChallengeMarathonAdapter.ViewHolder>() {
            @Override
            public void onItemClick(MalathionList malathionList, ChallengeMarathonAdapter.ViewHolder viewHolder, int position) {
                Intent intent = new Intent(mContext, MarathonDetailsActivity.class);
                // The id comes from malathionList at the tapped position instead of from the item
                // passed in.
                intent.putExtra("om_id", ("" + MarathonActivity.this.malathionList.get(position).getOm_id()));
                startActivity(intent);
            }
        });
        bar.setOnClickListener(new ToolBar2.OnClickListener() {
            @Override
            public void onBackClick() {
                MarathonActivity.this.finish();
            }

            @Override
            public void onMoreClick() {
                ActivityUtils.startActivity(mContext, PublishMarathon.class);
            }
        });
        model = new RegisterModel(this);
        this.loadData(page, type, keyword);
        pk_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action triggers a load; returning false leaves the
                // event unconsumed.
                if(actionId == EditorInfo.IME_ACTION_SEARCH){
                    // The typed text is not saved into keyword, so choosing a filter afterwards
                    // searches with an empty keyword again.
                    loadData(page, type, pk_search.getText().toString().trim());
                }
                return false;
            }
        });

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.open_menu: {
                // The menu opens as a drop-down below the menu icon.
                popupWindow.showAsDropDown(v);
                break;
            }
            default: {
                // Any other click comes from a popup button, so the popup is closed before the
                // filter is applied.
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
                switch (v.getId()) {
                    case R.id.btn_t2: {
                        // Each filter starts again from page 1 with no keyword and differs only in
                        // its type value.
                        page = 1;
                        type = "1";
                        keyword = "";
                        loadData(page, type, keyword);
                        break;
                    }
                    case R.id.btn_t3: {
                        page = 1;
                        type = "2";
                        keyword = "";
                        loadData(page, type, keyword);
                        break;
                    }
                    case R.id.btn_t4: {
                        page = 1;
                        type = "3";
                        keyword = "";
                        loadData(page, type, keyword);
                        break;
                    }
                    case R.id.btn_t5: {
                        page = 1;
                        type = "4";
                        keyword = "";
                        loadData(page, type, keyword);
                        break;
                    }
                    default: {
                        break;
                    }
                }

            }

        }
    }


    void loadData(int page, String type, String keyword) {
        model.getMalathionList(GenerateParam.getMalathionList(page + "", type, keyword), new IModelResult<List<MalathionList>>() {
            @Override
            public void OnSuccess(List<MalathionList> malathionLists) {
                // A null or empty reply passes null to the adapter and leaves malathionList
                // unchanged.
                if (malathionLists != null && malathionLists.size() > 0) {

                    MarathonActivity.this.malathionList = malathionLists;
                    mAdapter.addAllData(malathionLists);
                } else {
                    mAdapter.addAllData(null);
                }
            }

            @Override
            public void OnError(ApiException e) {
                // Failures only show the error's message as a toast.
                ToastUtils.showShortToast(e.message);
            }

            @Override
            public void AddSubscription(Subscription subscription) {
                // The request's subscription is handed to the activity's addSubscription.
                addSubscription(subscription);
            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
    }
}
