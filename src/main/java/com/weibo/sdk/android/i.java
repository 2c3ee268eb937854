/*
 * Drives the authorization dialog from WebView events. Ordinary page loads show and hide its
 * progress view, while a page whose URL starts with b.c is treated as the redirect and parsed
 * instead of loaded. Successful redirects hand the uid and token to the dialog's b with h as
 * callback, and errors clear the remember-login flag. Load failures are reported to the dialog's
 * listener and close it.
 */
package com.weibo.sdk.android;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.bridetra.platform.util.m;

final class i extends WebViewClient {
    final e a;

    i(e dialog) {
        this.a = dialog;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // After an intercepted redirect the progress view stays up for callback h to hide, and the
        // flag is reset for the next load.
        if (a.j){
            a.j = false;
        } else {
            a.b();
        }
        a.f.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        if (url.startsWith(b.c)){
            a.j = true;
            Bundle bundle = com.weibo.sdk.android.b.a.a(url);
            String error = bundle.getString("error");
            String error_code = bundle.getString("error_code");

            // Either parameter marks an error; a missing error_code is recorded as 0, and a
            // non-numeric one makes parseInt throw.
            if (error != null || error_code != null) {
                if ("access_denied".equals(error)){
                    // 用户或授权服务器拒绝授予数据访问权限
                    a.c();
                } else {
                    if (error_code == null) {
                        new k(error, 0);
                        a.c();
                    } else {
                        new k(error, Integer.parseInt(error_code));
                        a.c();
                    }
                }
            } else {
                final String token = bundle.getString("access_token");
                String expires = bundle.getString("expires_in");
                final String uid = bundle.getString("uid");

                a.i = new com.weibo.sdk.android.a(token,expires);
                // Only when a.i.a() holds are the token object and uid passed to the util.a
                // helpers; the platform call below runs either way.
                if(a.i.a()){
                    com.bridetra.platform.util.a.a(a.getContext(), a.i);
                    com.bridetra.platform.util.a.a(a.getContext(), uid);
                }
                a.b.a(uid, token, 3, new h(a));
            }
            // Stops the redirect target from actually loading in the view.
            view.stopLoading();
        } else {
            super.onPageStarted(view, url, favicon);
            a.a(
                    a.getContext()
                            .getResources()
                            .getString(m.b(a.getContext(), "dk_xinlang_weibo_progress_info")));
        }
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
        a.d.a(new j(description, errorCode, failingUrl));
        a.dismiss();
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler,
                                   SslError error) {
        // Any certificate error cancels the load rather than proceeding.
        handler.cancel();
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // sms: links open the messaging app with the rest of the URL as the address, and return
        // true so the WebView does not load them.
        if (url.startsWith("sms:")) {
            Intent intent = new Intent(
                    Intent.ACTION_VIEW);
            intent.putExtra("address",
                    url.replace("sms:", ""));
            intent.setType("vnd.android-dir/mms-sms");
            a.getContext().startActivity(intent);
            return true;
        } else {
            return super.shouldOverrideUrlLoading(view, url);
        }
    }
}
