/*
 * Loads every link clicked in the notice into the same WebView rather than handing it to another
 * app.
 */
package com.torlerel.ballui.ui.dialog;

import android.webkit.WebView;
import android.webkit.WebViewClient;

final class NoticeWebViewClient extends WebViewClient {
    final GameNoticeDialog owner;

    NoticeWebViewClient(GameNoticeDialog gameNoticeDialog) {
        owner = gameNoticeDialog;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, String url) {
        webView.loadUrl(url);
        // Returning true tells the WebView that the link was handled here, after the explicit
        // loadUrl.
        return true;
    }
}
