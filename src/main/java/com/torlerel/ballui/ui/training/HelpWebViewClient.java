/*
 * Keeps link navigation inside the help WebView by loading each requested URL in the same view and
 * reporting the request as handled.
 */
package com.torlerel.ballui.ui.training;

import android.webkit.WebView;
import android.webkit.WebViewClient;

final class HelpWebViewClient extends WebViewClient {

	final HelpWindow owner;

	HelpWebViewClient(HelpWindow window) {
		owner = window;
	}

	@Override
	public final boolean shouldOverrideUrlLoading(WebView view, String url) {
		view.loadUrl(url);
		return true;
	}

}
