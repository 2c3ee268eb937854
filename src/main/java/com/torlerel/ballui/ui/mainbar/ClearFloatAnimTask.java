/*
 * Runnable posted by clearFloatAnimation to stop the floating button's blink on the view's thread.
 */
package com.torlerel.ballui.ui.mainbar;

final class ClearFloatAnimTask implements Runnable {

    final ActiButtonBarView bar;

    ClearFloatAnimTask(ActiButtonBarView bar) {
        this.bar = bar;
    }

    @Override
    public final void run() {
        bar.floatButton.clearAnimation();
    }
}
