/*
 * Abstract base for the game's activities. It overrides the resources' display density so that
 * layouts scale against an 800x480 baseline, and reapplies this on create, restore and resume. It
 * runs full screen without a title and forces landscape whenever the configuration changes. It
 * consumes Back, routing it to goBack unless flag is set, and maps the volume keys to the music
 * stream. It stops music through SoundManager when destroyed.
 */
package com.torlerel.ball.activity;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.WindowManager.LayoutParams;

import com.torlerel.ball.util.SoundManager;

import dalvik.system.VMRuntime;

public abstract class BaseActivity extends Activity
{
	/**
	 * 基准分辨率
	 */
	private static final int base_w = 800, base_h = 480;
	/**
	 * 为false退出，为true取消退出
	 */
	protected boolean flag = false;
	
	/**
	 * 按基准分辨率调整屏幕密度
	 */
	public static void adjustDisplayMetrics(DisplayMetrics display)
	{
		// 获取 density
		int densityWidth = display.widthPixels * 240 / base_w;
		// Integer division truncates each candidate density before they are compared.
		int densityHeight = display.heightPixels * 240 / base_h;
		
		int density = 0;
		
		// The smaller candidate is kept so content fits both ways, e.g. 1280x720 gives
		// 1280*240/800=384 and 720*240/480=360, so 360 is used.
		density = densityWidth;
		
		if (densityWidth > densityHeight)
		{
			density = densityHeight;
		}
		
		display.densityDpi = density;
		// Density is dpi over DENSITY_DEFAULT (160), so 360 gives 2.25. scaledDensity is set to
		// the same value, so text scales like other dimensions.
		display.density = display.densityDpi * 1.0f / DisplayMetrics.DENSITY_DEFAULT;
		display.scaledDensity = display.density;
	}
	
	/**
	 * getMetrics writes the real display values into the resources' metrics object before
	 * adjustDisplayMetrics rescales it.
	 */
	private void table()
	{
		// 应用密度自适应
		DisplayMetrics dm = getResources().getDisplayMetrics();
		// 获取屏幕相关信息
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		// 计算屏幕分辩率
		double screenWidth = dm.widthPixels;
		double screenHeight = dm.heightPixels;
		
		// 计算屏幕对角线距离
		double distance = Math.sqrt(Math.pow(screenWidth, 2) + Math.pow(screenHeight, 2));
		
		float testDensity = dm.density;
		
		adjustDisplayMetrics(this.getResources().getDisplayMetrics());
	}
	
	/**
	 * Called on Back only while flag is false. It is empty here, so subclasses override it to act.
	 */
	protected void goBack()
	{
	}
	
	public abstract void isKey(boolean isKey);
	
	@Override
	public void onConfigurationChanged(Configuration newConfig)
	{
		// If anything has changed the requested orientation, landscape is requested again before
		// the change is passed on.
		if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE)
		{
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		}
		super.onConfigurationChanged(newConfig);
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		// 设置最小heapsize为8MB，初始heap利用率为75%
		VMRuntime.getRuntime().setMinimumHeapSize(8 * 1024 * 1024);
		VMRuntime.getRuntime().setTargetHeapUtilization(0.75f);
		
		// Runs before super.onCreate so the adjusted density is in place before any layout is
		// inflated. requestWindowFeature below must precede setContentView, so subclasses must
		// call super.onCreate before setting their content.
		table();
		
		super.onCreate(savedInstanceState);
		
		// 无标题
		requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
		
		// 全屏
		getWindow().setFlags(LayoutParams.FLAG_FULLSCREEN, LayoutParams.FLAG_FULLSCREEN);
	}
	
	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		// Music stops whenever any activity built on this class is destroyed.
		SoundManager.stopMusic();
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		boolean isKey = false;
		// Back always returns true, even when flag is true and goBack is skipped. Other keys
		// besides volume return false without calling super.onKeyDown.
		if (keyCode == KeyEvent.KEYCODE_BACK)
		{
			if (flag == false)
			{
				goBack();
			}
			isKey = true;
		}
		else
		{
			AudioManager mAudioManager = (AudioManager) this.getSystemService(Context.AUDIO_SERVICE);
			if (keyCode == KeyEvent.KEYCODE_VOLUME_UP)
			{
				// FLAG_SHOW_UI shows the system volume panel as the music stream changes.
				mAudioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI);
				isKey = true;
			}
			if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN)
			{
				mAudioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI);
				isKey = true;
			}
		}
		return isKey;
	}
	
	@Override
	protected void onPause()
	{
		super.onPause();
	}
	
	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState)
	{
		super.onRestoreInstanceState(savedInstanceState);
		table();
	}
	
	@Override
	protected void onResume()
	{
		// The density override is applied again on every resume, before super.onResume.
		table();
		super.onResume();
		
	}
}
