/*
 * Shows the signed-in user's wallet address and a QR code of the user id, lets the user copy the
 * address, and sends a transfer built from the phone, amount and password fields. init reads the
 * user from HibernateUtils and starts a worker thread that writes the QR image to a file, then
 * shows it on the UI thread. It also wires the toolbar so its more button runs check and, if that
 * passes, UserModel.transferToAnother. The copy button reads the address back out of the label
 * text, so that label's format is what makes copying work.
 */
package com.raldenix.motion.v.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.raldenix.motion.R;
import com.raldenix.motion.common.GenerateParam;
import com.raldenix.motion.common.base.BaseActivity;
import com.raldenix.motion.common.entity.EmptyEntity;
import com.raldenix.motion.common.entity.UserInfo;
import com.raldenix.motion.common.utils.HibernateUtils;
import com.raldenix.motion.common.utils.ToastUtils;
import com.raldenix.motion.common.utils.ViewUtils;
import com.raldenix.motion.common.utils.ZXUtils;
import com.raldenix.motion.common.view.ToolBar2;
import com.raldenix.motion.model.IModelResult;
import com.raldenix.motion.model.UserModel;
import com.raldenix.motion.net.exceptions.ApiException;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import rx.Subscription;

public class QRCodeActivity extends BaseActivity {
    @BindView(R.id.qrcode_img)
    ImageView qrcodeImg;
    @BindView(R.id.qrcode_toolbar)
    ToolBar2 qrcodeToolbar;
    @BindView(R.id.qr_phone)
    EditText qrPhone;
    @BindView(R.id.qr_money)
    EditText qrMoney;
    @BindView(R.id.qr_pawd)
    EditText qrPawd;
    @BindView(R.id.qr_btn_copy_address)
    TextView qrBtnCopyAddress;
    @BindView(R.id.qr_btn_save2local)
    TextView qrBtnSave2local;
    @BindView(R.id.fuzhi)
    TextView fuzhi;
    private UserModel model;
    /**
     * Refilled from the label on each copy; empty if the label holds no ':'.
     */
    String walletAddress="";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_qrcode;
    }

    /**
     * Builds a File path of prefix, a yyyyMMdd_HHmmss stamp and extension, e.g. "qr_" and ".jpg"
     * give qr_<stamp>.jpg; the directories are created but the file itself is not. A null saveDir
     * falls back to the app's external cache directory.
     */
    public static File makeTempFile(
            @NonNull Context context,
            @Nullable String saveDir,
            String prefix,
            String extension) {

        if (saveDir == null) {
            saveDir = context.getExternalCacheDir().getAbsolutePath();
        }

        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        File dir = new File(saveDir);
        dir.mkdirs();
        File file = new File(dir, prefix + timeStamp + extension);
        return file;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        model = new UserModel(this);
        // Declared final so the worker thread below can read it.
        final UserInfo userInfo = HibernateUtils.getUserInfo();
        if (userInfo != null&&userInfo.getWallet_address()!=null) {
            // The ":" after the label is what onClick splits on to get the address back.
            qrBtnCopyAddress.setText("钱包地址 : \n" + userInfo.getWallet_address());
        }
        // 设置生成文件的保存路径
        final File outputPic = makeTempFile(mContext, Environment.getExternalStorageDirectory().getPath() + "/uerb" +
                "/test/", "qr_", ".jpg");
        new Thread(new Runnable() {
            @Override
            public void run() {
                // 调用工具类生成二维码图片
                boolean success = userInfo != null && ZXUtils.createQRImage(userInfo.getUser_id(), 141, 141, null, outputPic.getAbsolutePath());
                // 在主线程更新UI
                if (success) {
                    QRCodeActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // 显示图片
                            qrcodeImg.setImageBitmap(BitmapFactory.decodeFile(outputPic.getAbsolutePath()));
                        }
                    });
                }
            }
        }).start();

        qrcodeToolbar.setOnClickListener(new ToolBar2.OnClickListener() {
            @Override
            public void onBackClick() {
                finish();
            }

            @Override
            public void onMoreClick() {
                // The transfer is sent only when check passes, with all three inputs trimmed.
                if (check()) {
                    model.transferToAnother(GenerateParam.transferToAnother(qrPhone.getText().toString().trim(), qrMoney
                            .getText().toString().trim(), qrPawd.getText().toString().trim()), new IModelResult<EmptyEntity>() {
                        @Override
                        public void OnSuccess(EmptyEntity emptyEntity) {
                            ToastUtils.showShortToast("转账成功");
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
        });
    }

    @OnClick({R.id.qr_btn_save2local, R.id.qr_btn_copy_address, R.id.fuzhi})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fuzhi:
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // 将文本内容放到系统剪贴板里。
                String[] parts = qrBtnCopyAddress.getText().toString().trim().split(":", 2);
                walletAddress = parts.length > 1 ? parts[1].trim() : "";
                ClipData clip = ClipData.newPlainText("simple text", walletAddress);
                cm.setPrimaryClip(clip);
                ToastUtils.showShortToast("复制成功");
                break;
        }
    }

    /**
     * Checks phone, amount, then password, showing a toast for the first field
     * ViewUtils.checkInput flags and returning false; returns true only when none is flagged.
     */
    private boolean check() {
        if (ViewUtils.checkInput(qrPhone)) {
            ToastUtils.showShortToast("请输入手机号码");
        } else if (ViewUtils.checkInput(qrMoney)) {
            ToastUtils.showShortToast("请输入转账金额");
        } else if (ViewUtils.checkInput(qrPawd)) {
            ToastUtils.showShortToast("请输入支付密码");
        } else {
            return true;
        }
        return false;
    }
}
