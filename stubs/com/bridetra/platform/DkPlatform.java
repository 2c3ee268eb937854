/*
 * Stand-in for the DK platform's sign-in and billing service, which is not here. Sign-in asks with
 * a plain dialog and answers 1021 with the uid and session of the settings dk.uid and dk.session
 * (system properties), or 1106 when the person cancels; payment always answers unpaid unless a
 * test calls setPaidForTest.
 */
package com.bridetra.platform;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.bridetra.platform.DkProCallbackListener.OnExitChargeCenterListener;
import com.bridetra.platform.DkProCallbackListener.OnLoginProcessListener;
import com.bridetra.platform.DkProCallbackListener.OnUserLogoutLister;
import com.bridetra.platform.entry.DkBaseUserInfo;

public final class DkPlatform {
	private static final DkPlatform instance = new DkPlatform();

	private DkPlatformSettings settings = new DkPlatformSettings();
	private Activity activity;
	private OnUserLogoutLister logoutListener;
	private boolean paid;
	private int orders;

	public static DkPlatform getInstance() {
		return instance;
	}

	public void init(Activity activity, DkPlatformSettings settings) {
		this.activity = activity;
		this.settings = settings;
	}

	public DkPlatformSettings getGameSettings() {
		return settings;
	}

	public void dkSetScreenOrientation(int orientation) {
		settings.setmOrient(orientation);
		activity.setRequestedOrientation(orientation);
	}

	public void dkSetOnUserLogoutListener(OnUserLogoutLister listener) {
		logoutListener = listener;
	}

	public void dkLogin(Activity activity, OnLoginProcessListener listener) {
		DkProCallbackListener.loginListener = listener;
		new AlertDialog.Builder(activity).setTitle("DK账号登录").setMessage("用户 " + uid())
				.setPositiveButton("登录", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						DkProCallbackListener.onLoginProcess(1021);
					}
				}).setNegativeButton("取消", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						DkProCallbackListener.onLoginProcess(1106);
					}
				}).setCancelable(false).show();
	}

	public DkBaseUserInfo dkGetMyBaseInfo(Activity activity) {
		return new DkBaseUserInfo(uid(), System.getProperty("dk.session", "dk-session-" + uid()));
	}

	static String uid() {
		return System.getProperty("dk.uid", "10001");
	}

	/**
	 * The account manager's one action: switching account, which signs the player out.
	 */
	public void dkAccountManager(Activity activity) {
		new AlertDialog.Builder(activity).setTitle("账号管理")
				.setPositiveButton("切换账号", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						if (logoutListener != null) {
							logoutListener.onUserLogout();
						}
					}
				}).setNegativeButton("取消", null).show();
	}

	/**
	 * Reports the order back to the listener: unpaid, unless a test made it answer paid.
	 */
	public void dkUniPayForCoin(Activity activity, int ratio, String productName, String userData, int price,
			String extra, OnExitChargeCenterListener listener) {
		if (listener != null) {
			listener.doOrderCheck(paid, "dk-order-" + (++orders));
		}
	}

	/** For tests only: makes the next payments answer paid. */
	public void setPaidForTest(boolean paid) {
		this.paid = paid;
	}

	public void dkReleaseResource(Activity activity) {
		this.activity = null;
	}
}
