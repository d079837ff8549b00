package com.raldenix.motion.v.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.raldenix.motion.R;
import com.raldenix.motion.common.base.BaseActivity;
import com.raldenix.motion.common.utils.ViewUtils;
import com.raldenix.motion.common.view.ToolBar2;

/**
 * Shows one training guide: the "title" extra in the toolbar and the "text" extra below it, as
 * TrainGuideActivity passes them.
 */
public class TrainGuideInfoActivity extends BaseActivity {
    @BindView(R.id.train_guide_info_bar)
    ToolBar2 bar;
    @BindView(R.id.train_guide_info_text)
    TextView text;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_train_guide_info;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        bar.setmTitleText(getIntent().getStringExtra("title"));
        ViewUtils.setText(text, getIntent().getStringExtra("text"));
    }
}
