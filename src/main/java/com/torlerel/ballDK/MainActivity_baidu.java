/*
 * Android activity for the Bridetra build. initSDK stores the app credentials, initialises
 * DkPlatform in landscape, shows a splash logo and then opens HomeBaidu. The charge and setting
 * windows are swapped for platform variants, and both startPay forms go through
 * ChargeMoneyWindowBaidu. A logout listener shuts the process down when the account is switched.
 */
package com.torlerel.ballDK;

import android.os.Handler;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import com.bridetra.platform.DkPlatform;
import com.bridetra.platform.DkPlatformSettings;
import com.bridetra.platform.DkProCallbackListener.OnUserLogoutLister;
import com.torlerel.ball.util.ViewUtils;
import com.torlerel.ballui.ServerConfig;
import com.torlerel.ballui.activity.MainActivity;
import com.torlerel.ballui.util.AnimListener;

public class MainActivity_baidu extends MainActivity {
	
	
	@Override
	protected void destroySdk() {
		// Also called from the logout handler below before the process is killed.
		DkPlatform.getInstance().dkReleaseResource(this);
	}

	@Override
	protected void initSDK() {
		// The credentials are written to ServerConfig first, because the settings below read them
		// back from there.
		ServerConfig.codeValue="YOUR_APP_ID";
		ServerConfig.encodedPayload="YOUR_APP_KEY";
		DkPlatformSettings mSettings = new DkPlatformSettings();
		mSettings.setGameCategory(DkPlatformSettings.GameCategory.ONLINE_Game);
		mSettings.setmAppid(ServerConfig.codeValue);
		mSettings.setmAppkey(ServerConfig.encodedPayload);
		DkPlatform.getInstance().init(this, mSettings);
		// 设置横竖屏
		final int orientation = DkPlatformSettings.SCREEN_ORIENTATION_LANDSCAPE;
		DkPlatform.getInstance().dkSetScreenOrientation(orientation);
		
		//设置logo界面
		setContentView(R.layout.splash);
		final View logo=this.findViewById(R.id.logo);
		ViewUtils.show(logo);
		// The logo stays up for 2000 ms and then fades over 300 ms. Only after the fade ends is
		// the main layout set and the home screen created.
		logo.postDelayed(new Runnable(){
			@Override
			public void run() {
				AlphaAnimation aa = new AlphaAnimation(1f,0f);
				aa.setDuration(300);
				logo.startAnimation(aa);
				aa.setAnimationListener(new AnimListener(){
					@Override
					public void onAnimationEnd(Animation anim) {
						ViewUtils.hide(logo);
						setContentView(R.layout.main);
						
						home=new HomeBaidu();
						home.doOpen();
					}
				});
			}
		}, 2000);
		
		// 设置账号切换回调接口
		DkPlatform.getInstance().dkSetOnUserLogoutListener(
				new OnUserLogoutLister() {
					// 账号切换时提示用户，随后结束游戏进程
					@Override
					public void onUserLogout() {
						alert("即将切换账号退出游戏，请重新进入游戏！");
						// The 2000 ms delay keeps the alert on screen. After it, the timer stops,
						// SDK resources are released, the activity finishes and the process is
						// killed.
						new Handler().postDelayed(new Runnable() {
							

							@Override
							public void run() {
								dailyResetStopTimer();
								destroySdk();
								finish();
								android.os.Process.killProcess(android.os.Process.myPid());
								System.exit(0);						
							}
						}, 2000);
					}
				});
	}
	
	@Override
	public void openChargeMoneyWindow() {
		new ChargeMoneyWindowBaidu().open();
	}
	
	
	@Override
	public void openSetting() {
		new SettingAlertBaidu().open();
	}


	@Override
	public void startPay(Object price, int kingotCount, int item, int mainType) {
		// The four-argument form passes diamond as 0.
		startPay(price, kingotCount, item, mainType,0);
	}
	@Override
	public void startPay(Object price, int kingotCount, int item,
			int mainType, int diamond) {
		// Arguments map by position: kingotCount becomes the fen amount do4, item becomes do5,
		// mainType becomes ID and diamond becomes Type. Each payment creates a new window.
		new ChargeMoneyWindowBaidu().startPay(price, kingotCount,  item, mainType, diamond);
		
	}


    
}
