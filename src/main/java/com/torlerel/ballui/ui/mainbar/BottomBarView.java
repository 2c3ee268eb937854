/*
 * Wires the nine buttons of the main screen's bottom bar to one click handler, which opens the
 * matching window through the shared GameHost or by creating a dialog object. It also starts and
 * stops an endless fade blink on the task and mail buttons. Stopping is done by posting a
 * TaskBlinkClearer or MailBlinkClearer to the button, and those runnables reach back through
 * rootView.
 */
package com.torlerel.ballui.ui.mainbar;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;

import com.torlerel.ball.config.GameConfig;
import com.torlerel.ball.host.GameHost;
import com.torlerel.ballui.R;
import com.torlerel.ballui.ui.dialog.RankAlert;
import com.torlerel.ballui.ui.dialog.TaskListAlert;
import com.torlerel.ballui.ui.training.ComposeWindow;
import com.torlerel.ballui.util.AnimationPresets;

public final class BottomBarView implements View.OnClickListener {
    /**
     * Package-private so that TaskBlinkClearer and MailBlinkClearer can look up their buttons
     * through it.
     */
    View rootView;
    /**
     * Fetched once in the constructor and then used by onClick for every window it opens through
     * the host.
     */
    private GameHost windowManager;

    public BottomBarView(View rootView) {
        this.rootView = rootView;
        windowManager = GameConfig.getGameHost();

        // Every bar button shares this object as its listener, so onClick must tell them apart by
        // view id.
        rootView.findViewById(R.id.barForm).setOnClickListener(this);
        rootView.findViewById(R.id.barFriend).setOnClickListener(this);
        rootView.findViewById(R.id.barCompose).setOnClickListener(this);
        rootView.findViewById(R.id.barBag).setOnClickListener(this);
        rootView.findViewById(R.id.barMail).setOnClickListener(this);
        rootView.findViewById(R.id.barTask).setOnClickListener(this);
        rootView.findViewById(R.id.barRank).setOnClickListener(this);
        rootView.findViewById(R.id.barShop).setOnClickListener(this);
        rootView.findViewById(R.id.barSet).setOnClickListener(this);
    }

    public final void refreshStatus() {
        AnimationPresets.playAnimation(rootView, 1006);
    }

    public final void startTaskBlink() {
        // Fades from opaque to transparent over 300 ms. Repeat count -1 (Animation.INFINITE) with
        // mode 2 (Animation.REVERSE) makes it fade back in, so each full blink takes 600 ms and
        // runs until it is cleared.
        Animation blink = new AlphaAnimation(1.0F, 0.0F);
        blink.setDuration(300L);
        blink.setInterpolator(new LinearInterpolator());
        blink.setRepeatCount(-1);
        blink.setRepeatMode(2);
        rootView.findViewById(R.id.barTask).startAnimation(blink);
    }

    public final void clearTaskBlink() {
        // View.post runs the clearer on the UI thread's queue, so clearAnimation happens on the UI
        // thread even when this method is called from elsewhere.
        rootView.findViewById(R.id.barTask).post(new TaskBlinkClearer(this));
    }

    /**
     * Same endless 300 ms fade as startTaskBlink, applied to the mail button, and stopped by
     * clearMailBlink.
     */
    public final void startMailBlink() {
        Animation blink = new AlphaAnimation(1.0F, 0.0F);
        blink.setDuration(300L);
        blink.setInterpolator(new LinearInterpolator());
        blink.setRepeatCount(-1);
        blink.setRepeatMode(2);
        rootView.findViewById(R.id.barMail).startAnimation(blink);
    }

    public final void clearMailBlink() {
        rootView.findViewById(R.id.barMail).post(new MailBlinkClearer(this));
    }

    @Override
    public final void onClick(View view) {
        // Ids outside the nine bar buttons match no branch and are ignored.
        int id = view.getId();
        if (id == R.id.barForm) {
            windowManager.openPlayersWindow();
        } else if (id == R.id.barFriend) {
            windowManager.openFriendListWindow();
        } else if (id == R.id.barCompose) {
            new ComposeWindow().doOpen();
        } else if (id == R.id.barBag) {
            windowManager.openBackpackWindow(0);
        } else if (id == R.id.barMail) {
            windowManager.openMailSystem();
        } else if (id == R.id.barTask) {
            new TaskListAlert().doOpen();
        } else if (id == R.id.barRank) {
            new RankAlert().loadMore();
        } else if (id == R.id.barShop) {
            windowManager.openShopWindow(0);
        } else if (id == R.id.barSet) {
            windowManager.openSetting();
        }
    }
}
