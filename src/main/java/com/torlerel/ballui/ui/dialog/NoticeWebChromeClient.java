package com.torlerel.ballui.ui.dialog;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.torlerel.ball.util.StringUtils;
import com.torlerel.ball.util.ViewUtils;
import com.torlerel.ballui.R;

/**
 * Shows the loading text in the notice title while the page loads, and switches it to the notice
 * title once progress reaches 100. Every progress update rewrites the title.
 */
final class NoticeWebChromeClient extends WebChromeClient {
    final GameNoticeDialog owner;

    NoticeWebChromeClient(GameNoticeDialog gameNoticeDialog) {
        owner = gameNoticeDialog;
    }

    @Override
    public final void onProgressChanged(WebView webView, int percent) {
        if (percent == 100) {
            ViewUtils.setTextById(owner.rootView, R.id.alert_title, StringUtils.getStringRes(R.string.game_notice));
        } else {
            ViewUtils.setTextById(owner.rootView, R.id.alert_title, StringUtils.getStringRes(R.string.loading_data));
        }
    }
}
