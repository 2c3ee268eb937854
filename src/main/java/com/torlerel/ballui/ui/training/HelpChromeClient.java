/*
 * WebChromeClient for HelpWindow that uses the dialog title as a progress indicator: the title
 * shows the loading text while the page loads and switches to the game-help title once progress
 * reaches 100.
 */
package com.torlerel.ballui.ui.training;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.torlerel.ball.util.StringUtils;
import com.torlerel.ball.util.ViewUtils;
import com.torlerel.ballui.R;

final class HelpChromeClient extends WebChromeClient {

	final HelpWindow owner;

	HelpChromeClient(HelpWindow window) {
		owner = window;
	}

	@Override
	public final void onProgressChanged(WebView view, int newProgress) {
		if (newProgress == 100) {
			ViewUtils.setTextById(owner.helpView, R.id.alert_title, StringUtils.getStringRes(R.string.game_help));
		} else {
			ViewUtils.setTextById(owner.helpView, R.id.alert_title, StringUtils.getStringRes(R.string.loading_data));
		}
	}

}
