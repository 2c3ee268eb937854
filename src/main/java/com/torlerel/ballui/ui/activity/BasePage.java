/*
 * Base for pages: it holds the game host fetched when the object is built, plus the content view
 * that subclasses must assign and that getContentView returns.
 */
package com.torlerel.ballui.ui.activity;

import android.view.View;

import com.torlerel.ball.config.GameConfig;
import com.torlerel.ball.host.GameHost;

public class BasePage {
    
    public GameHost helper = GameConfig.getGameHost();
    
    public View contentView;
    
    public void onShow() {
        
    }
    
    public final View getContentView() {
        return contentView;
    }
}
