/*
 * Stand-in for a part of the third-party sign-in SDK that did not come with the code (the DK
 * platform stand-in), with just the members its other classes call.
 */
package com.weibo.sdk.android;

import android.net.Uri;
import android.os.Bundle;

/** The authorization's redirect address, c, and a.a(url), its parameters. */
public final class b {
	public static String c = "http://127.0.0.1/dk_oauth_redirect";

	public static final class a {
		public static Bundle a(String url) {
			Bundle values = new Bundle();
			Uri uri = Uri.parse(url.replace('#', '?'));
			for (String name : uri.getQueryParameterNames()) {
				values.putString(name, uri.getQueryParameter(name));
			}
			return values;
		}
	}
}
