/*
 * Stand-in for the DK platform's settings (part of the sign-in and billing service stand-in).
 */
package com.bridetra.platform;

import android.content.pm.ActivityInfo;

public final class DkPlatformSettings {
	public static final int SCREEN_ORIENTATION_LANDSCAPE = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;

	public enum GameCategory {
		ONLINE_Game
	}

	private GameCategory gameCategory;
	private String mAppid;
	private String mAppkey;
	private int mOrient = SCREEN_ORIENTATION_LANDSCAPE;

	public void setGameCategory(GameCategory gameCategory) {
		this.gameCategory = gameCategory;
	}

	public void setmAppid(String appid) {
		this.mAppid = appid;
	}

	public void setmAppkey(String appkey) {
		this.mAppkey = appkey;
	}

	public int getmOrient() {
		return mOrient;
	}

	void setmOrient(int orient) {
		this.mOrient = orient;
	}
}
