/*
 * Application subclass that holds a single WindowManager.LayoutParams created with the
 * application.
 */
package com.torlerel.ballui.application;

import android.app.Application;
import android.view.WindowManager;

public class BasketballApplication extends Application {
    private boolean ready = false;
    private int orientation = 0;
    private int screenState = 0;

    private WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();

    /**
     * Each call returns that same object, so edits made by one caller are seen by every other.
     */
    public final WindowManager.LayoutParams getLayoutParams() {
        return this.layoutParams;
    }
}
