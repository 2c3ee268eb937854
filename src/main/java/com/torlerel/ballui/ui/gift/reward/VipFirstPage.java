/*
 * Inflates the fixed VIP first-page layout through the game host and returns it from getView; it
 * keeps no state beyond the host and root view.
 */
package com.torlerel.ballui.ui.gift.reward;

import android.view.View;

import com.torlerel.ball.config.GameConfig;
import com.torlerel.ball.host.GameHost;
import com.torlerel.ballui.R;

public final class VipFirstPage {
    private View rootView;
    private GameHost uiContext;

    public VipFirstPage() {
        this.uiContext = GameConfig.getGameHost();

        this.rootView = uiContext.inflate(R.layout.vip_first_page_layout);
    }

    public final View getView() {
        return this.rootView;
    }
}
