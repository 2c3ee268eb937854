/*
 * Stores small per-device game values in a private SharedPreferences file (level values, per-level
 * tibu values, an account flag, a notice version and two music switches) and checks how much
 * memory is available. All fields are static and are set by init, which GameConfig.init calls; any
 * other method throws NullPointerException before that. Setters commit synchronously, so the value
 * is on disk when they return.
 */
package com.torlerel.ball.config;

import android.app.ActivityManager;
import android.app.ActivityManager.MemoryInfo;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

public final class DeviceCache {

	private static ActivityManager activityManager;
	private static MemoryInfo memoryInfo;
	private static SharedPreferences prefs;

	/**
	 * Gets the system service and the context through GameConfig.getGameHost, so gameProxy must
	 * already be assigned; memoryInfo is created once and reused by later calls.
	 */
	static void init() {
		activityManager = (ActivityManager) GameConfig.getGameHost().getSystemService(Context.ACTIVITY_SERVICE);
		if (memoryInfo == null)
			memoryInfo = new MemoryInfo();
		prefs = GameConfig.getGameHost().getUIContext().getSharedPreferences("com.lecaho.ballCache", Context.MODE_PRIVATE);
	}
	
	public static void setGameNoticeVersion(int version) {
		Editor edit = prefs.edit();
		edit.putInt("gameNoticeVersion", version);
		edit.commit();
	}

	/**
	 * The key is "level" plus the number, so level 3 is stored under "level3"; getLevel reads 1
	 * for a level never written.
	 */
	public static void setLevel(int level,int value) {
		Editor edit = prefs.edit();
		edit.putInt("level"+level, value);
		edit.commit();
	}

	public static void setAccountFlag(boolean isCreateInterface) {
		Editor edit = prefs.edit();
		edit.putBoolean("torlerel.ball.account", isCreateInterface);
		edit.commit();
	}

	public static int getLevel(int level) {
		return prefs.getInt("level"+level, 1);
	}

	/**
	 * The key is "tibu_" plus the level, for example "tibu_2"; getTibu reads 0 when nothing was
	 * stored.
	 */
	public static void setTibu(int level,int flag){
		prefs.edit().putInt("tibu_"+level, flag).commit();
	}
	
	private static void setActionMusic(boolean isCtrl) {
		Editor edit = prefs.edit();
		edit.putBoolean("action_music_ctrl", isCtrl);
		edit.commit();
	}
	
	/**
	 * 判断是否可用内存小于150M
	 */
	public static boolean isLowMemory() {
		// Refills the shared memoryInfo in place; the threshold 150 * 1024 * 1024 = 157,286,400
		// bytes still fits in an int before it is compared with the long availMem.
		activityManager.getMemoryInfo(memoryInfo);
		//当availMem<150M时，判断为内存不足
		return memoryInfo.availMem < 150 * 1024 * 1024;
	}

	public static int getTibu(int level) {
		return prefs.getInt("tibu_"+level, 0);
	}

	private static void setBackgroundMusic(boolean isCtrl) {
		Editor edit = prefs.edit();
		edit.putBoolean("background_music_ctrl", isCtrl);
		edit.commit();
	}
	
	
	public static boolean isActionMusicOn() {
		return prefs.getBoolean("action_music_ctrl", true);
	}

	
	public static boolean isBackgroundMusicOn() {
		return prefs.getBoolean("background_music_ctrl", true);
	}

	/**
	 * The enable and disable methods write only when the stored value differs; both switches read
	 * true when unset, so on a fresh install nothing is written until a disable call.
	 */
	public static void enableActionMusic() {
		if(!isActionMusicOn()){
			setActionMusic(true);
		}
	}

	public static void disableActionMusic() {
		if(isActionMusicOn()){
			setActionMusic(false);
		}
	}

	public static void enableBackgroundMusic() {
		if(!isBackgroundMusicOn()){
			setBackgroundMusic(true);
		}
	}

	public static void disableBackgroundMusic() {
		if(isBackgroundMusicOn()){
			setBackgroundMusic(false);
		}
	}

	public static boolean getAccountFlag() {
		return prefs.getBoolean("torlerel.ball.account", true);
	}
}
