/*
 * A full-screen dialog that shows the game notice web page. showNotice builds a new WebView with a
 * link-handling client and a progress client, loads the URL, and records the current session code
 * as the seen notice version. After that it shows the dialog, and the stored callback runs on
 * every dismiss.
 */
package com.torlerel.ballui.ui.dialog;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.torlerel.ball.config.DeviceCache;
import com.torlerel.ball.config.GameConfig;
import com.torlerel.ball.image.Callback;
import com.torlerel.ball.ui.dialog.BaseDialog;
import com.torlerel.ballui.R;

public final class GameNoticeDialog extends BaseDialog {
    private ViewGroup bodyContainer;
    private Callback callback;
    private String noticeUrl;
    View rootView;

    public GameNoticeDialog() {
        // The URL is read once at construction, so later changes to GameConfig.noticeUrl do not
        // affect this instance.
        this.noticeUrl = GameConfig.noticeUrl;

        rootView = controller.inflate(R.layout.alert_game_notice);
        bodyContainer = (ViewGroup) rootView.findViewById(R.id.body);
    }

    public final void showNotice(Callback afterClose) {
        callback = afterClose;
        ViewGroup content = bodyContainer;
        WebView articleWebView = new WebView(controller.getUIContext());
        // NoticeWebViewClient keeps link navigation inside this WebView, and NoticeWebChromeClient
        // updates the title as the page loads.
        articleWebView.setWebViewClient(new NoticeWebViewClient(this));
        articleWebView.setWebChromeClient(new NoticeWebChromeClient(this));
        articleWebView.loadUrl(noticeUrl);
        content.addView(articleWebView);
        // The version is recorded when the notice is shown, not when the page finishes loading.
        DeviceCache.setGameNoticeVersion(GameConfig.sessionCode);

        show(rootView);
    }

    @Override
    protected final int closeBt() {
        // Tells the base dialog which view inside the layout acts as the close button.
        return R.id.clostAlert;
    }

    @Override
    protected final boolean fullScreen() {
        return true;
    }

    @Override
    protected final void doOnDismiss() {
        if (callback != null) {
            callback.onCallback();
        }
    }
}
