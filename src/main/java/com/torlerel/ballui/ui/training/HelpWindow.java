/*
 * Popup that shows the game help page from GameConfig.helpUrl in a WebView. init inflates the
 * layout and builds the WebView with JavaScript on and the app cache off. It then attaches
 * HelpWebViewClient and HelpChromeClient and starts loading the page. The close button goes back.
 */
package com.torlerel.ballui.ui.training;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.torlerel.ball.config.GameConfig;
import com.torlerel.ball.ui.window.BarHidingWindow;
import com.torlerel.ball.util.ViewUtils;
import com.torlerel.ballui.R;

public final class HelpWindow extends BarHidingWindow implements View.OnClickListener {

	/**
	 * Package-visible so HelpChromeClient can update the title; it stays null until init runs.
	 */
	View helpView;
	private String url;
	private ViewGroup webContainer;

	public HelpWindow() {
		// The URL is read once, at construction, so later changes to GameConfig.helpUrl do not
		// reach an existing window.
		url = GameConfig.helpUrl;
	}

	@Override
	protected final void destory() {
		controller.removeContent(helpView);
	}

	@Override
	protected final View getPopupView() {
		return helpView;
	}

	@Override
	protected final void init() {
		helpView = (ViewGroup) controller.inflate(R.layout.help_url_window);
		controller.addContent(helpView);
		webContainer = (ViewGroup) helpView.findViewById(R.id.body);
		ViewGroup container = webContainer;
		WebView webView = new WebView(controller.getUIContext());
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setAppCacheEnabled(false);
		webView.setWebViewClient(new HelpWebViewClient(this));
		webView.setWebChromeClient(new HelpChromeClient(this));
		webView.loadUrl(url);
		container.addView(webView);
		ViewUtils.setClickListenerById(helpView, R.id.clostAlert, this);
	}

	@Override
	public final void onClick(View view) {
		if (view.getId() == R.id.clostAlert) {
			controller.goBack();
		}
	}

}
