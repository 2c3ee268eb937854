/*
 * Reads and writes settings. Most methods use the default SharedPreferences, fetched lazily from
 * the game host's UI context and kept in a static field, and they commit each write at once.
 * saveDownloadPercent writes to a separately named preferences file instead, so the getters here
 * do not read that value.
 */
package com.torlerel.ball.storage;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.torlerel.ball.config.GameConfig;

public final class PrefsHelper
{
	/**
	 * SharedPreferences
	 */
	private static SharedPreferences prefs;
	
	/**
	 * Get the SharedPreferences
	 * 
	 * @param context
	 *        Context
	 * @return SharedPreferences
	 */
	private static SharedPreferences getPrefs(final Context context)
	{
		// This also reassigns the static field; the callers invoke it only while prefs is null.
		prefs = PreferenceManager.getDefaultSharedPreferences(context);
		return prefs;
	}
	
	/**
	 * Get String value with name
	 * 
	 * @param name
	 *        Name
	 * @return String value
	 */
	public static String getString(String name)
	{
		if (prefs == null)
		{
			getPrefs(GameConfig.getGameHost().getUIContext());
		}
		// Returns null when the name was never stored.
		return prefs.getString(name, null);
	}
	
	public static void saveDownloadPercent(long percent)
	{
		Context context = GameConfig.getGameHost().getUIContext();
		SharedPreferences prefs = context.getSharedPreferences("com.torlerel.ball.sharedPreferences", 0);
		String PREFS_KEY = "DOWNLOAD_PERCENT";
		// commit writes synchronously on the calling thread and returns only after the write.
		prefs.edit().putLong(PREFS_KEY, percent).commit();
	}
	
	public static void putInt2(String name, int value)
	{
		if (prefs == null)
		{
			getPrefs(GameConfig.getGameHost().getUIContext());
		}
		prefs.edit().putInt(name, value).commit();
	}
	
	public static void putString2(String name, String value)
	{
		if (prefs == null)
		{
			getPrefs(GameConfig.getGameHost().getUIContext());
		}
		prefs.edit().putString(name, value).commit();
	}
	
	public static int getInt(String name)
	{
		if (prefs == null)
		{
			getPrefs(GameConfig.getGameHost().getUIContext());
		}
		// Returns 0 when unset, which cannot be told apart from a stored 0.
		return prefs.getInt(name, 0);
	}
}
