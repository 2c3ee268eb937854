/*
 * Shows an authorization page in a WebView inside a translucent full-screen dialog, with client i
 * watching navigation to catch the redirect that carries a token or an error. onCreate builds the
 * views and obtains b. Client i raises the progress view through a(String), sets j when it
 * intercepts the redirect, and stores the token object in field i. Closing through a() calls b.a()
 * and tears down the WebView, while back navigation first walks the WebView's history.
 */
package com.weibo.sdk.android;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.bridetra.platform.DkPlatform;
import com.bridetra.platform.DkPlatformSettings;
import com.bridetra.platform.l.a;
import com.bridetra.platform.util.o;

public final class e extends Dialog {
    private static int l = android.R.style.Theme_Translucent_NoTitleBar_Fullscreen;
    /**
     * Cast from the constructor's Context, so the dialog must be created with an Activity.
     */
    Activity k;
    private com.bridetra.platform.view.e e;
    protected a b;
    private String c;
    d d;
    WebView f;
    private RelativeLayout h;
    private RelativeLayout g;

    /**
     * Set by client i when it intercepts the redirect, so the next onPageFinished leaves the
     * progress view up for the login callback to close.
     */
    boolean j = false;

    com.weibo.sdk.android.a i;

    public e(Context context, String authUrl, d listener) {
        super(context, l);
        this.k = (Activity)context;
        this.c = authUrl;
        this.d = listener;
    }

    final void c(){
        o.a(getContext()).a("dk_remember_login_state", false);
    }

    /**
     * Any exception from the teardown is swallowed so that dismiss still runs.
     */
    protected final void a() {
        try{
            b.a();
            b();
            if (f != null){
                f.stopLoading();
                f.destroy();
            }
        }catch(Exception ex){
        }
        dismiss();
    }

    protected final void a(String message) {
        // Creates a new progress view only when none is showing, so repeated page starts do not
        // stack them.
        if (e == null || !e.isShowing()){
            e = new com.bridetra.platform.view.e(getContext());
            e.setOnKeyListener(new f(this));
            e.setOnCancelListener(new g(this));
            e.a(message);
        }
    }

    protected final void b() {
        if (e != null && e.isShowing()) {
            e.dismiss();
        }
    }

    @Override
    public final void onBackPressed() {
        // Back walks the page history first; only at its start does it clear the remember flag and
        // close.
        if (f.canGoBack()){
            f.goBack();
        } else {
            c();
            dismiss();
        }
    }

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        b = com.bridetra.platform.l.e.a();
        // Must come before addContentView, since window features cannot be requested once content
        // is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFeatureDrawableAlpha(Window.FEATURE_OPTIONS_PANEL, 0);

        h = new RelativeLayout(getContext());
        g = new RelativeLayout(getContext());
        f = new WebView(getContext());
        f.setVerticalScrollBarEnabled(false);
        f.setHorizontalScrollBarEnabled(false);
        f.getSettings().setJavaScriptEnabled(true);
        f.setWebViewClient(new i(this));
        f.loadUrl(c);
        f.setLayoutParams(a);
        // Hidden until client i's onPageFinished makes it visible.
        f.setVisibility(View.INVISIBLE);

        RelativeLayout.LayoutParams relativeLayoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.FILL_PARENT,
                RelativeLayout.LayoutParams.FILL_PARENT);
        RelativeLayout.LayoutParams contentLayoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.FILL_PARENT,
                RelativeLayout.LayoutParams.FILL_PARENT);

        h.setBackgroundColor(0x00000000);
        g.addView(f, contentLayoutParams);
        g.setGravity(Gravity.CENTER);

        DkPlatformSettings gameSettings = DkPlatform.getInstance().getGameSettings();
        // Margins are pixels: landscape insets 100 left and right and 22 top and bottom, portrait
        // 22 and 50.
        if(gameSettings.getmOrient() == DkPlatformSettings.SCREEN_ORIENTATION_LANDSCAPE){
            relativeLayoutParams.leftMargin = 100;
            relativeLayoutParams.topMargin = 22;
            relativeLayoutParams.rightMargin = 100;
            relativeLayoutParams.bottomMargin = 22;
        } else {
            relativeLayoutParams.leftMargin = 22;
            relativeLayoutParams.topMargin = 50;
            relativeLayoutParams.rightMargin = 22;
            relativeLayoutParams.bottomMargin = 50;
        }

        h.addView(g, relativeLayoutParams);
        addContentView(h, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT));
    }

    static FrameLayout.LayoutParams a = new FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.FILL_PARENT,
            FrameLayout.LayoutParams.FILL_PARENT);
}
