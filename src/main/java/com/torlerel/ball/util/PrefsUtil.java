/*
 * Static wrapper over the app's default SharedPreferences: each accessor loads the preferences
 * from the host's UI context on first use, caches them in a static field, then reads or writes one
 * key.
 */
package com.torlerel.ball.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.preference.PreferenceManager;

import com.torlerel.ball.config.GameConfig;

public final class PrefsUtil
{	
	private static SharedPreferences preferences = null;
	private static float defaultScale = 0f;
	private static BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
	static
	{
		decodeOptions.inPreferredConfig = Bitmap.Config.ARGB_8888;
		decodeOptions.inPurgeable = true;
		decodeOptions.inInputShareable = true;
	}
	
	private static SharedPreferences getPreferences(Context ctx)
	{
		// Replaces the cached instance on every call; the accessors invoke it only while the cache
		// is null.
		preferences = PreferenceManager.getDefaultSharedPreferences(ctx);
		return preferences;
	}
	
	public static void putString(String name,String value)
	{
		if(preferences == null)
		{
			getPreferences(GameConfig.getGameHost().getUIContext());
		}
		SharedPreferences.Editor editor = preferences.edit();
		editor.putString(name, value);
		// commit writes synchronously and blocks the calling thread until the change is stored.
		editor.commit();
	}
	public static void putInt(String key, int value)
	{
		if(preferences == null)
		{
			getPreferences(GameConfig.getGameHost().getUIContext());
		}
		preferences.edit().putInt(key, value).commit();
	}

	
	public static String getString(String name)
	{
		if(preferences == null)
		{
			getPreferences(GameConfig.getGameHost().getUIContext());
		}		
		return preferences.getString(name, null);
	}
	
	
	public static int getInt(String name)
	{
		if(preferences == null)
		{
			getPreferences(GameConfig.getGameHost().getUIContext());
		}		
		// A missing key returns 0, the same as a stored 0; getString returns null instead.
		return preferences.getInt(name, 0);
	}		
}
