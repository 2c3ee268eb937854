package com.weibo.sdk.android;

import android.os.Bundle;

/**
 * Listener interface for the login/authorization dialog.
 */
public interface d {
    /**
     * The dialog e calls only a(j), from its web view client when a page fails to load.
     */
    public void a(Bundle values);

    public void a();

    /**
     * Receives an authorization error.
     */
    public void a(k e);

    /**
     * Called when the authorization page fails to load.
     */
    public void a(j e);
}
