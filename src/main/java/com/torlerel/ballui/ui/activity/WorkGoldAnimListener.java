/*
 * Clears the page's gold text when the add-gold animation ends, so the amount that onWorkDone
 * displayed disappears with it.
 */
package com.torlerel.ballui.ui.activity;

import android.view.animation.Animation;

import com.torlerel.ball.util.ViewUtils;
import com.torlerel.ballui.util.AnimListener;

/** 打工页面动画监听器 */

final class WorkGoldAnimListener extends AnimListener {

    final WorkPage page;

    WorkGoldAnimListener(WorkPage page) {
        super();
        this.page = page;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        ViewUtils.setTextValue(page.goldText, "");
    }
}
