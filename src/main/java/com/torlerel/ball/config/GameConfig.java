/*
 * Holds the process-wide configuration as static fields, filled by init from the host's display
 * metrics, a properties file loaded from a raw resource, and the SIM subscriber ID. init must run
 * first: it keeps the host, wraps it in the dynamic proxy that getGameHost returns, loads
 * configProps, and finally initializes DeviceCache. The URL getters join serverBase, which init
 * does not assign, with property values. Both update methods key off the first line of the stored
 * "ver" file and unpack zip archives into app-private files.
 */
package com.torlerel.ball.config;

import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;

import com.torlerel.ball.AudioResIds;
import com.torlerel.ball.util.StringUtils;
import com.torlerel.ball.storage.FileAccess;
import com.torlerel.ball.proxy.GameInvocationHandler;
import com.torlerel.ball.error.ServiceException;
import com.torlerel.ball.host.GameHost;
import com.torlerel.ball.net.HttpClient;

import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.util.List;
import java.util.Properties;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public final class GameConfig {

	public static String addressUrl;
	private static GameHost gameHost = null;
	private static GameHost gameProxy = null;
	public static float density = 0;
	/**
	 * server time - system time
	 */
	public static long timeOffset = 0L;
	public static int sessionCode;

	public static int debugLevel = 0;
	public static boolean isDebug = false;
	public static boolean isOnline = true;
	public static boolean isTest = false;
	public static boolean isRelease = true;

	public static short challengeLevel=0;
	public static String channel;

	public static String appId;
	/**
	 * These are the possible values of carrierName; init picks one from the subscriber ID.
	 */
	public static String CARRIER_UNKNOWN = "null";
	public static String CARRIER_MOBILE = "YD";
	public static String CARRIER_UNICOM = "LT";
	public static String CARRIER_TELECOM = "DX";
	public static String carrierName;
	public static String userAgent;
	public static String osVersion;
	/**
	 * 服务器基础地址
	 */
	public static String serverBase;
	public static String noticeUrl;
	public static int configVersion;

	public static long startTime = System.currentTimeMillis();
	public static String helpUrl;
	public static int retryCount;

	/**
	 * dpi密度
	 */
	public static int densityDpi;

	/**
	 * 屏显宽度和高度
	 */
	public static int screenWidth;
	public static int screenHeight;
	public static int viewHeight;

	/**
	 * Both are ratios of densityDpi, to 240 and to 160; at 320 dpi, scale240 is about 1.333 and
	 * densityScale is 2.0.
	 */
	public static float scale240;
	public static float densityScale;

	private static Properties configProps;

	/**
	 * Adds timeOffset to local time; with an offset of 5000 and a clock reading of 1000, the
	 * result is 6000.
	 */
	public static long getServerTime() {
		return System.currentTimeMillis() + timeOffset;
	}

	/**
	 * 具有反射能力的私有变量访问方法
	 */
	public static Object getPrivateField(String fieldName, Object object) {
		Object field = null;
		try {
			Class<?> clzs = (Class<?>) object;
			Field f = clzs.getDeclaredField(fieldName);
			f.setAccessible(true);
			field = f.get(gameHost);
		} catch (Exception e) {
		}
		return field;
	}

	/**
	 * Returns null for an absent key, and throws NullPointerException before init has created
	 * configProps.
	 */
	public static String getProperty(String key) {
		return configProps.getProperty(key);
	}

	/**
	 * Writes the never-sleep policy only when the current value differs, and logs the value read
	 * before any change.
	 */
	public static void setWifiSleepPolicy(Context context) {
		ContentResolver cr = context.getContentResolver();
		int intValue = Settings.System.getInt(cr, Settings.System.WIFI_SLEEP_POLICY, 0);
		SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
		Editor editor = preferences.edit();
		editor.commit();
		if (Settings.System.WIFI_SLEEP_POLICY_NEVER != intValue)
			Settings.System.putInt(cr, Settings.System.WIFI_SLEEP_POLICY, Settings.System.WIFI_SLEEP_POLICY_NEVER);
		System.out.println("wifi value:" + intValue);
	}

	/**
	 * 注入GameHost
	 * 
	 * @param host GameHost
	 */
	public static void init(GameHost host) {
		gameHost = host;
		InvocationHandler handler = new GameInvocationHandler(host);
		// The proxy implements only the interfaces declared by the host's direct superclass, so
		// the cast succeeds only if GameHost is among them; every call on gameProxy goes through
		// GameInvocationHandler.
		gameProxy=(GameHost)Proxy.newProxyInstance(host.getClass().getClassLoader(),host.getClass().getSuperclass().getInterfaces(), handler);
		Context context=host.getUIContext();
		configProps = new Properties();
		// If loading fails, configProps stays empty and init carries on, so the serverIp lookup
		// below throws NullPointerException.
		try {
			configProps.load(context.getResources().openRawResource(AudioResIds.config));
		} catch (IOException e) {
			e.printStackTrace();
		}
		DisplayMetrics metrics = host.getResources().getDisplayMetrics();
		densityDpi = metrics.densityDpi;
		densityScale = densityDpi / 160f;
		screenWidth = metrics.widthPixels;
		screenHeight = viewHeight = metrics.heightPixels;
		// 是指当前屏幕密度相对于240
		scale240 = (float) densityDpi / 240f;
		density = metrics.density;
		// Each URL is the trimmed serverIp followed by a path property; only the urlAddressUrl
		// path is trimmed as well.
		noticeUrl = configProps.getProperty("serverIp").trim() + configProps.getProperty("noticeUrl");
		helpUrl = configProps.getProperty("serverIp").trim() + configProps.getProperty("helpUrl");
		addressUrl  = configProps.getProperty("serverIp").trim() + configProps.getProperty("urlAddressUrl").trim();
		channel = configProps.getProperty("channle");
		TelephonyManager telephonyManager = (TelephonyManager) gameProxy.getSystemService(Context.TELEPHONY_SERVICE);
		String subscriberId = telephonyManager.getSubscriberId();

		// 系统版本
		osVersion = Build.VERSION.RELEASE;

		String carrier;

		// IMSI号前面3位460是国家，紧接着后面2位数字表示运营商代码：
		// 00/02/07 中国移动
		// 01/06 中国联通
		// 03/05 中国电信
		if (StringUtils.isBlank(subscriberId) || subscriberId.trim().length() < 5) {
			carrier = CARRIER_UNKNOWN;
		} else {
			String provider = subscriberId.substring(3, 5);
			if (provider.equals("00") || provider.equals("02") || provider.equals("07")) {
				carrier = CARRIER_MOBILE;
			} else if (provider.equals("01") || provider.equals("06")) {
				carrier = CARRIER_UNICOM;
			} else if (provider.equals("03") || provider.equals("05")) {
				carrier = CARRIER_TELECOM;
			} else {
				carrier = CARRIER_UNKNOWN;
			}
		}
		carrierName = carrier;
		// This must follow the assignment of gameProxy, because DeviceCache.init gets its services
		// through getGameHost.
		DeviceCache.init();
	}

	/**
	 * Returns the proxy built in init rather than the raw host, and null before init has run.
	 */
	public static GameHost getGameHost() {
		return gameProxy;
	}

	/**
	 * Each entry is written to the app-private files directory under its entry name, replacing any
	 * file already there, in 4096-byte chunks. Closing the ZipInputStream also closes the stream
	 * passed in.
	 */
	private static void extractZip(InputStream is) throws IOException {
		ZipInputStream zipInput = new ZipInputStream(is);
		ZipEntry entry;
		while ((entry = zipInput.getNextEntry()) != null) {
			BufferedOutputStream output = 
					new BufferedOutputStream(gameHost.getUIContext().openFileOutput(entry.getName(), Context.MODE_PRIVATE));
			byte[] buffer = new byte[4096];
			int count;
			while (-1 != (count = zipInput.read(buffer))) {
				output.write(buffer, 0, count);
			}
			output.close();
			zipInput.closeEntry();
		}
		zipInput.close();
	}

	/**
	 * Throws NumberFormatException when the key is absent or its value is not a decimal int.
	 */
	public static int getIntProperty(String key) {
		return Integer.valueOf(configProps.getProperty(key));
	}

	/**
	 * 服务器列表地址
	 */
	public static String getServerListUrl() {
		return serverBase + configProps.getProperty("serverList");
	}

	public static String getDownloadUrl() {
		return serverBase + configProps.getProperty("downloadUrl");
	}

	/**
	 * gm公告接口
	 */
	public static String getGmListUrl() {
		return serverBase + configProps.getProperty("gmList").trim();
	}
	/**
	 * 动态图片URL
	 */
	public static String getImgUrl() {
		// Built from serverBase, then the trimmed resUrl, then imgUrl; getVerUrl uses the same
		// base.
		return getResBaseUrl() + configProps.getProperty("imgUrl");
	}

	/**
	 * 版本信息
	 */
	public static String getVerUrl() {
			return getResBaseUrl() + configProps.getProperty("verUrl");
	}

	/**
	 * Unpacks the bundled default archive only when "ver" is missing or empty; an IOException is
	 * printed and the method returns normally.
	 */
	public static void extractDefaultResourcesIfMissing() {
		boolean copy = false;
		FileAccess fileAccess = gameHost.getFileAccess();

		List versionLines = fileAccess.readLines("ver");

		if (versionLines == null || versionLines.size() == 0) {
			copy = true;
		}

		if (copy) {// 初始化，复制raw中默认数据包
			try {
				InputStream is = gameHost.getResources().openRawResource(AudioResIds.defaultData);
				extractZip(is);
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * A missing or empty "ver" counts as version -1, so any configVersion of 0 or more forces a
	 * download. A first line that is not an integer throws NumberFormatException.
	 */
	public static void updateConfigIfOutdated() throws ServiceException {
		boolean update = false;
		FileAccess fileAccess = gameHost.getFileAccess();

		List versionLines = fileAccess.readLines("ver");

		int currentVersion = -1;
		if (versionLines != null && versionLines.size() != 0) {
			currentVersion = Integer.valueOf((String) versionLines.get(0));
		}

		if (currentVersion < configVersion) {
			update = true;
		}

		if (update) {// 配置文件重新加载
			int tryTime = 3;
			InputStream is = null;
			// tryTime is tested before it is decremented, so the body runs with 3, 2 and 1, making
			// three attempts. Only IOException leads to a retry; after the third failure a
			// ServiceException is thrown.
			while (0 < tryTime--) {
				try {
					is = HttpClient.doHttpGetinStream(getResBaseUrl() + configProps.getProperty("configUrl"));
					extractZip(is);
					// 完成跳出，否则重试
					return;
				} catch (IOException e1) {
					e1.printStackTrace();
				}
			}
			throw new ServiceException("更新配置文件失败，请升级版本");
		}
	}

	public static String getNetworkType() {
		ConnectivityManager connectivityManager = (ConnectivityManager) gameHost.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = connectivityManager.getActiveNetworkInfo();
		// Returns null when there is no active network or it is not connected; otherwise returns
		// the type name reported by NetworkInfo.
		return info != null && info.isConnected() ? info.getTypeName() : null;
	}

	/**
	 * 资源URL
	 */
	private static String getResBaseUrl() {
		return serverBase + configProps.getProperty("resUrl")
				.trim();
	}
}
