/*
 * Declares the views of a form screen laid out by activity_supplement_info: a toolbar, phone and
 * check-code fields, a get-code text, two password fields, a complete button, an agreement image
 * and a treaty text. ButterKnife fills them through SupplementInfoActivity_ViewBinding. init is
 * empty, so no listeners or logic are attached to any of them.
 */
package com.raldenix.motion.v.activity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.raldenix.motion.R;
import com.raldenix.motion.common.base.BaseActivity;
import com.raldenix.motion.common.view.ToolBar2;

public class SupplementInfoActivity extends BaseActivity {

    @BindView(R.id.supplement_toolbar)
    ToolBar2 sendTopicToolbar;
    @BindView(R.id.supplement_phone_num)
    EditText supplementPhoneNum;
    @BindView(R.id.supplement_check_code)
    EditText supplementCheckCode;
    @BindView(R.id.supplement_btn_get_code)
    TextView supplementBtnGetCode;
    @BindView(R.id.supplement_password)
    EditText supplementPassword;
    @BindView(R.id.supplement_comfirm_password)
    EditText supplementComfirmPassword;
    @BindView(R.id.supplement_btn_complete)
    Button supplementBtnComplete;
    @BindView(R.id.supplement_argee_treaty)
    ImageView supplementArgeeTreaty;
    @BindView(R.id.user_treaty)
    TextView userTreaty;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_supplement_info;
    }

    @Override
    protected void init(Bundle savedInstanceState) {

    }
}
