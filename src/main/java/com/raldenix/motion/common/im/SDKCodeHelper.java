/*
 * Keeps one shared connection to the ECDevice IM SDK and drives its start-up and login. init
 * records the login mode and context, then either starts SDK initialization or, if the SDK is
 * already initialized, calls onInitialized directly. onInitialized installs notification options,
 * the chat and VoIP helpers, the incoming-call PendingIntent and the listeners, then logs in with
 * the credentials in Config.IM. Connection callbacks update mConnect, and logout sets the kick-off
 * flag and uninitializes the SDK. The static getters return the SDK's group, chat and VoIP
 * managers.
 */
package com.raldenix.motion.common.im;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import com.raldenix.motion.R;
import com.raldenix.motion.common.Config;
import com.raldenix.motion.common.utils.CommonUtils;
import com.raldenix.motion.common.utils.ToastUtils;
import com.raldenix.motion.v.activity.VoIPCallActivity;
import com.yuntongxun.ecsdk.ECChatManager;
import com.yuntongxun.ecsdk.ECDevice;
import com.yuntongxun.ecsdk.ECError;
import com.yuntongxun.ecsdk.ECGroupManager;
import com.yuntongxun.ecsdk.ECInitParams;
import com.yuntongxun.ecsdk.ECNotifyOptions;
import com.yuntongxun.ecsdk.ECVoIPCallManager;
import com.yuntongxun.ecsdk.ECVoIPSetupManager;

public class SDKCodeHelper implements ECDevice.InitListener, ECDevice.OnECDeviceConnectListener {

	/**
	 * Created on first use by getInstance; every static method below works through this one
	 * instance.
	 */
	private static SDKCodeHelper sInstance;

	public static final int ERROR_CODE_INIT = -3;

	private Context mContext;

	private ECInitParams mInitParams;
	private ECNotifyOptions mOptions;

	private Handler handler;

	/**
	 * Set to CONNECTING before ECDevice.initial, updated by onConnectState for any state other
	 * than CONNECT_FAILED, and reset to CONNECT_FAILED when logout completes.
	 */
	private ECDevice.ECConnectState mConnect = ECDevice.ECConnectState.CONNECT_FAILED;
	/**
	 * Replaced on every init call; the no-argument init passes AUTO, so FORCE_LOGIN applies only
	 * until the first init.
	 */
	private ECInitParams.LoginMode mMode = ECInitParams.LoginMode.FORCE_LOGIN;

	/**
	 * Becomes true only in the logout callback and is cleared at the start of each init.
	 */
	private boolean mKickOff = false;

	public static SDKCodeHelper getInstance() {
		if (sInstance == null)
			sInstance = new SDKCodeHelper();
		return sInstance;
	}

	private SDKCodeHelper() {
		// Notification options are built once here, and every onInitialized passes this same
		// object to the SDK.
		initNotifyOptions();
	}

	public void logout() {
		// Logout completes asynchronously, so isKickOff stays false until the SDK calls onLogout.
		ECDevice.logout(new ECDevice.OnLogoutListener() {
			@Override
			public void onLogout() {
				mKickOff = true;
				mConnect = ECDevice.ECConnectState.CONNECT_FAILED;
				// Uninitializing after logout means the next init call goes through
				// ECDevice.initial rather than straight to onInitialized.
				ECDevice.unInitial();
			}
		});
	}

	private void initNotifyOptions() {
		if (mOptions == null) {
			mOptions = new ECNotifyOptions();
		}
		mOptions.setNewMsgNotify(true);
		mOptions.setLargeIcon(R.mipmap.ic_launcher);
		mOptions.setSilenceEnable(false);
		// Hours and minutes of a quiet window from 23:00 to 08:00; silence mode itself is turned
		// off on the line above.
		mOptions.setSilenceTime(23, 0, 8, 0);
		mOptions.enableShake(true);
		mOptions.enableShake(true);
	}


	public synchronized void setHandler(Handler handler) {
		this.handler = handler;
	}

	public static boolean isKickOff() {
		return getInstance().mKickOff;
	}

	/**
	 * IM SDK 完成登陆操作
	 */
	public static void init() {
		init(ECInitParams.LoginMode.AUTO);
	}

	/**
	 * IM SDK 完成登陆操作
	 * 
	 * @param Mode
	 *            验证登陆的模式
	 */
	public static void init(ECInitParams.LoginMode Mode) {
		// The flag is cleared before anything else, so isKickOff reports false as soon as a new
		// login starts.
		getInstance().mKickOff = false;
		getInstance().mMode = Mode;
		getInstance().mContext = CommonUtils.getContext();
		// On a first start, onInitialized runs later as the SDK callback. If the SDK is already
		// initialized, it runs at once, so login repeats with the new mode.
		if (!ECDevice.isInitialized()) {
			getInstance().mConnect = ECDevice.ECConnectState.CONNECTING;
			ECDevice.initial(getInstance().mContext, getInstance());
		} else {
			getInstance().onInitialized();
		}
	}

	@Override
	public void onInitialized() {
		// Every helper and listener is installed before ECDevice.login at the end, so they are in
		// place by the time the login is sent.
		ECDevice.setNotifyOptions(mOptions);
		ImChatHelper.getInstance().initChatManager();
		VoViHelper.getInstance().init();
		//  VoIP 接受呼叫的PendingIntent
		Intent intent = new Intent(getInstance().mContext, VoIPCallActivity.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		// Request code 0 with FLAG_UPDATE_CURRENT makes each login reuse and update the same
		// PendingIntent instead of adding another.
		PendingIntent pendingIntent = PendingIntent.getActivity(getInstance().mContext, 0, intent,
				PendingIntent.FLAG_UPDATE_CURRENT);
		//设置接受VoIP呼叫PendingIntent
		ECDevice.setPendingIntent(pendingIntent);

		// 设置消息接收监听
		ECDevice.setOnChatReceiveListener(ImChatHelper.getInstance());
		// 设置连接状态监听
		ECDevice.setOnDeviceConnectListener(this);

		// The params object is created once and reset on each login, so values from an earlier
		// login do not carry over.
		if (mInitParams == null)
			mInitParams = ECInitParams.createParams();
		mInitParams.reset();
		mInitParams.setUserid(Config.IM.uid);
		mInitParams.setAppKey(Config.IM.APP_KEY);
		mInitParams.setToken(Config.IM.APP_TOKEN);

		mInitParams.setAuthType(ECInitParams.LoginAuthType.NORMAL_AUTH);
		mInitParams.setMode(getInstance().mMode);
		// If validation fails, a toast is shown and no login is sent, so mConnect stays at
		// whatever init last set.
		if (!mInitParams.validate()) {
			ToastUtils.showShortToast("登录失败");
			return;
		}
		ECDevice.login(mInitParams);
	}

	@Override
	public void onError(Exception exception) {
		// 初始化异常
		System.out.println("onError" + exception.getMessage());
		// After an initialization error no login is attempted; the exception is only printed and
		// the SDK is uninitialized.
		ECDevice.unInitial();
	}

	@Override
	public void onConnect() {
		// SDK 已经连上了服务器
	}

	/***
	 * SDK断开连接时回调该方法(和服务器失去连接)
	 */
	@Override
	public void onDisconnect(ECError error) {
		// SDK 和服务器端连接断开
	}

	public static ECVoIPSetupManager getVoIPSetManager() {
		return ECDevice.getECVoIPSetupManager();
	}

	@Override
	public void onConnectState(ECDevice.ECConnectState state, ECError error) {
		// A failed state is never stored, so mConnect keeps its previous value; failures with code
		// 175004 are not printed, any other code is.
		if (state == ECDevice.ECConnectState.CONNECT_FAILED) {
			if (error.errorCode != 175004) {
				System.out.println("其他登录失败,错误码：" + error.errorCode);
			}
		} else {
			getInstance().mConnect = state;
		}
	}

	public static boolean isInit() {
		return ECDevice.isInitialized();
	}

	public static ECGroupManager getGroupManager() {
		return ECDevice.getECGroupManager();
	}

	public static ECVoIPCallManager getECVoIPCallManager() {
		return ECDevice.getECVoIPCallManager();
	}

	public static ECChatManager getECChatManager() {
		return ECDevice.getECChatManager();
	}
}
