/*
 * Hosts three publish forms as fragments inside publish_content and switches between them by run
 * type. The type comes first from the intent extra, then from a SpinnerPopup anchored to the type
 * row. Each fragment is paired with the value of distribute at the moment it attaches. The
 * toolbar's more button looks up the current fragment's publisher and calls onPublish. Activity
 * results with RESULT_OK go to the current fragment.
 */
package com.raldenix.motion.v.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.raldenix.motion.R;
import com.raldenix.motion.common.base.SuperFragmentActivity;
import com.raldenix.motion.common.utils.SizeUtils;
import com.raldenix.motion.common.view.SpinnerPopup;
import com.raldenix.motion.common.view.ToolBar2;
import com.raldenix.motion.v.fragment.PublishAccompany;
import com.raldenix.motion.v.fragment.PublishGoWith;
import com.raldenix.motion.v.fragment.PublishInvited;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PublishInviteActivity extends SuperFragmentActivity implements ToolBar2.OnClickListener {
    /**
     * Intent extra key whose value should be one of the three run-type labels used by switchType.
     */
    public static final String BUNDLE_TYPE = PublishInviteActivity.class.getSimpleName() + "TYPE";
    @BindView(R.id.publish_invite_toolbar)
    ToolBar2 publishInviteToolbar;
    @BindView(R.id.invite_type)
    TextView inviteType;
    @BindView(R.id.type)
    LinearLayout type;
    @BindView(R.id.publish_content)
    FrameLayout publishContent;

    private String publishType;
    private SpinnerPopup spinnerPopup;
    private List<String> list;
    /**
     * Written by setOnPublish and overwritten in onMoreClick with the current fragment's entry.
     */
    public OnPublish distribute;
    /**
     * Maps each attached fragment to its publisher; filled only by onAttachFragment.
     */
    private Map<Fragment, OnPublish> publishers = new HashMap<>();

    public void setOnPublish(OnPublish c) {
        distribute = c;
    }

    /** Runs right after the fragment's onAttach, where it called setOnPublish: keeps its publisher. */
    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        // Stores whatever distribute holds now, so if no new setOnPublish call happened, the
        // fragment inherits the previous publisher or null.
        publishers.put(fragment, distribute);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_publish_invite;
    }

    /**
     * The label also titles the toolbar; for example, "陪跑" shows "发布陪跑" and fragment index 1. An
     * unmatched label changes both texts but leaves the current fragment as it was.
     */
    private void switchType(String type) {
        inviteType.setText(type);
        publishInviteToolbar.setmTitleText("发布" + type);
        // Indices must match the order of the addFragment calls in init.
        switch (type) {
            case "邀跑":
                showFragment(0);
                break;
            case "陪跑":
                showFragment(1);
                break;
            case "结伴跑":
                showFragment(2);
                break;
        }
    }

    @Override
    protected void init(Bundle b) {
        publishType = getIntent().getStringExtra(BUNDLE_TYPE);
        // Adding order fixes the indices used by switchType: 0 is PublishInvited, 1 is
        // PublishAccompany and 2 is PublishGoWith.
        addFragment(new PublishInvited());
        addFragment(new PublishAccompany());
        addFragment(new PublishGoWith());

        switchType(publishType);
        // Popup entries use the same labels, so picking one feeds straight back into switchType.
        list = new ArrayList<>();
        list.add("邀跑");
        list.add("陪跑");
        list.add("结伴跑");

        publishInviteToolbar.setOnClickListener(this);

        // The popup is anchored to the type row and is 120dp wide, converted to pixels for this
        // device.
        spinnerPopup = new SpinnerPopup(mContext, list, type, SizeUtils.dp2px(120.0F));
        spinnerPopup.setCall(new SpinnerPopup.OnClickListener() {
            @Override
            public void onClick(String tag) {
                switchType(tag);
            }
        });
        type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                spinnerPopup.show(view);
            }
        });
    }

    @Override
    public void onBackClick() {
        finish();
    }

    @Override
    public void onMoreClick() {
        // Refreshes distribute from the map for the fragment now shown. A fragment with no stored
        // publisher makes the button do nothing.
        distribute = publishers.get(getCurrentFrag());
        if (distribute != null) {
            distribute.onPublish();
        }
    }

    @Override
    protected int containerId() {
        return R.id.publish_content;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // Only successful results are forwarded, with the request code and data, to whichever
            // fragment is currently shown; other result codes are dropped.
            getCurrentFrag().onResult(requestCode, data);
        }
    }

    /**
     * Callback that a form supplies so the toolbar's more button can submit that form.
     */
    public interface OnPublish {
        void onPublish();
    }

}
