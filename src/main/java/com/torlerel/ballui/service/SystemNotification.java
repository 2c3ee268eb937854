/*
 * Background service that reminds the player to come back. onCreate starts a worker thread running
 * run(). Every five minutes it checks whether a game host exists; while none does, it reads the
 * saved login time and time offset from shared preferences. Once more than five days have passed,
 * it posts a single notification. The loop ends only through the running flag that onDestroy
 * clears, and notified limits the reminder to one per service instance.
 */
package com.torlerel.ballui.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Handler;
import android.os.IBinder;

import com.torlerel.ball.config.GameConfig;
import com.torlerel.ballui.activity.MainActivity;

public class SystemNotification extends Service implements Runnable{

	private Handler	handler;
	private boolean	running	= true;
	private boolean	notified	= false;

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		if (handler == null) {
			handler = new Handler();
		}
		running = true;
		new Thread(this).start();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		running = false;
	}

	@Override
	public void run() {
		while (running) {
			boolean status = true;
			if (GameConfig.getGameHost() != null) {
				status = true;
			} else {
				status = false;
			}
			if (!status) {
				SharedPreferences offsetPreferences = this.getSharedPreferences(
						"com.torlerel.ball.sharedPreferences", MODE_PRIVATE);
				// Both reads use the same preferences file, and a missing key gives 0.
				long offset = offsetPreferences != null ? offsetPreferences.getLong("timeOffset", 0) : 0;
				SharedPreferences loginPreferences = this.getSharedPreferences(
						"com.torlerel.ball.sharedPreferences", MODE_PRIVATE);
				long loginTime = loginPreferences != null ? loginPreferences.getLong("loginTime", 0) : 0;
				// The offset corrects the current time before comparing. Five days is
				// 1000*60*60*24*5 = 432,000,000 ms, which still fits in an int. A loginTime of 0
				// means none was saved, so nothing is posted.
				if (loginTime != 0
						&& (System.currentTimeMillis() + offset - loginTime) > 1000 * 60 * 60 * 24 * 5
						&& !notified) {
					int iconId = 0;
					NotificationManager notificationManager = (NotificationManager) this
							.getSystemService(Context.NOTIFICATION_SERVICE);
					String iconName = "icon";
					Resources r = this.getResources();
					// iconName is fixed at "icon" and has no dot, so the substring step leaves it
					// unchanged and both lookups ask for the same drawable. An id of 0 means the
					// resource was not found.
					int pos = iconName.indexOf(".");
					if (pos != -1) {
						iconName = iconName.substring(0, pos);
					}
					iconId = r.getIdentifier(getPackageName()
							+ ":drawable/" + iconName, null, null);
					if (iconId == 0) {
						iconId = r.getIdentifier(getPackageName()
								+ ":drawable/icon", null,
								null);
					}
					long when = System.currentTimeMillis();
					Notification notification = new Notification(iconId,
							"登录提醒", when);
					// 创建通知内容被点击之后启动的内容
					Intent intentStart = new Intent(this,
							MainActivity.class);
					// Tapping the notification opens MainActivity, and FLAG_AUTO_CANCEL removes
					// the notification on that tap.
					PendingIntent pintent = PendingIntent.getActivity(
							this, 0, intentStart, 0);
					notification.setLatestEventInfo(this, "登录提醒", "你已经一个小时没来了!", pintent);
					notification.flags |= Notification.FLAG_AUTO_CANCEL;
					// 声音
					notification.defaults |= Notification.DEFAULT_SOUND;
					// With the fixed id 1001, any later notify with this id replaces this
					// notification instead of adding another.
					notificationManager.notify(1001, notification);
					notified = true;
				}
			}
			try {
				// The check repeats every 300,000 ms. A cleared running flag is only seen after
				// the current sleep ends.
				Thread.sleep(1000 * 60 * 5);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
	}

}
