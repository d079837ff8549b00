/*
 * Offers several ways to find a user to add: a typed phone search, a scan result parsed with
 * ZXing's IntentIntegrator, and two other screens opened from buttons. The keyboard's search
 * action runs the phone lookup, and a scan result is looked up by id in onActivityResult. Both
 * lookups send the users found to SearchFriendResult as a parcelable list under "bundle_list".
 * Requests go through SocialModel, which hands its subscriptions back to the activity.
 */
package com.raldenix.motion.v.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.raldenix.motion.R;
import com.raldenix.motion.common.Config;
import com.raldenix.motion.common.GenerateParam;
import com.raldenix.motion.common.base.BaseActivity;
import com.raldenix.motion.common.entity.SearchFromPhone;
import com.raldenix.motion.common.utils.ActivityUtils;
import com.raldenix.motion.common.utils.ToastUtils;
import com.raldenix.motion.common.utils.ViewUtils;
import com.raldenix.motion.model.IModelResult;
import com.raldenix.motion.model.SocialModel;
import com.raldenix.motion.net.exceptions.ApiException;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

public class AddFriendActivity extends BaseActivity {


    @BindView(R.id.btn_add1)
    TextView btnAdd1;
    @BindView(R.id.btn_add2)
    TextView btnAdd2;
    @BindView(R.id.btn_add3)
    TextView btnAdd3;
    @BindView(R.id.friend_search)
    EditText friendSearch;
    private SocialModel model;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_friend;
    }

    @Override
    protected void init(Bundle b) {

        model = new SocialModel(this);

        friendSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchFriend();
                }
                // Returning false leaves the key event to the editor's default handling, for
                // search and for every other action.
                return false;
            }
        });

    }

    @OnClick({R.id.btn_add1, R.id.btn_add2, R.id.btn_add3})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_add1:
                // Config.START_ACTIVITY_SWEEP is a static value shared with other code; it is set
                // to 1 just before ActivityUtils.sweep runs.
                Config.START_ACTIVITY_SWEEP = 1;
                ActivityUtils.sweep(this);

                break;
            case R.id.btn_add2:
                ActivityUtils.startActivity(mContext, RewardShakeActivity.class);


                break;
            case R.id.btn_add3:
                ActivityUtils.startActivity(mContext, RadarActivity.class);
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // parseActivityResult returns null for request codes that do not belong to the scanner, so
        // other results are ignored. The contents are null when the scan was cancelled, and then
        // no lookup is made.
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        if (result != null) {
            String contents = result.getContents();
            Log.i("TAG", "--------------" + contents);

            if (contents != null) {
                // The scanned text is used directly as a user id for the lookup.
                loadData(contents);
            }
        }

    }

    /**
     * Does nothing when ViewUtils.checkInput returns true for the field; otherwise it sends the
     * trimmed text as a phone search. A non-empty result opens SearchFriendResult with every
     * match, while a null or empty one shows a toast instead.
     */
    private void searchFriend() {
        if (ViewUtils.checkInput(friendSearch)) return;
        model.searchFromPhone(
                GenerateParam.searchFromPhone(
                        friendSearch.getText().toString().trim()
                ), new IModelResult<List<SearchFromPhone>>() {
                    @Override
                    public void OnSuccess(List<SearchFromPhone> searchFromPhones) {
                        if (searchFromPhones != null && !searchFromPhones.isEmpty()) {
                            Intent intent = new Intent(mContext, SearchFriendResult.class);
                            // The cast requires the model to deliver an ArrayList, since
                            // putParcelableArrayListExtra accepts only that type.
                            ArrayList<SearchFromPhone> data = (ArrayList<SearchFromPhone>) searchFromPhones;
                            intent.putParcelableArrayListExtra("bundle_list", data);
                            startActivity(intent);
                        } else {
                            ToastUtils.showShortToast("搜索不到该用户");
                        }
                    }

                    @Override
                    public void OnError(ApiException e) {
                        ToastUtils.showShortToast(e.message);
                    }

                    @Override
                    public void AddSubscription(Subscription subscription) {
                        addSubscription(subscription);
                    }
                });
    }

    /**
     * Looks a user up by the scanned id and wraps the single result in a one-element list, so
     * SearchFriendResult receives the same "bundle_list" extra as after a phone search. A null
     * result opens nothing and shows no message; errors show the server's message.
     */
    void loadData(String id) {
        model.searchFromId(GenerateParam.searchFromId(id), new IModelResult<SearchFromPhone>() {
            @Override
            public void OnSuccess(SearchFromPhone searchFromPhone) {


                if (searchFromPhone != null) {
                    Intent intent = new Intent(mContext, SearchFriendResult.class);
                    ArrayList<SearchFromPhone> data = new ArrayList<SearchFromPhone>();
                    data.add(searchFromPhone);
                    intent.putParcelableArrayListExtra("bundle_list", data);
                    startActivity(intent);
                }
            }

            @Override
            public void OnError(ApiException e) {
                ToastUtils.showShortToast(e.message);

            }

            @Override
            public void AddSubscription(Subscription subscription) {
                addSubscription(subscription);
            }
        });
    }
}
