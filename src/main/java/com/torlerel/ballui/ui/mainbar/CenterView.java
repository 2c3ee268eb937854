/*
 * Drives the centre button group of the main screen and its reward badge. The constructor wires
 * seven buttons to onClick, caches the GameHost and finds the badge text. refreshBadge adds up
 * eight counters from PlayerViewHelper into the badge and sets countLoaded. After that,
 * startActAnimation also refreshes the badge each time it restarts the activity button's frame
 * animation. The match button starts a LoadDataTask, and the challenge button is gated on the
 * player's grade reaching unlockLevel.
 */
package com.torlerel.ballui.ui.mainbar;

import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.TextView;

import com.torlerel.ball.config.GameConfig;
import com.torlerel.ball.host.GameHost;
import com.torlerel.ball.ui.control.PressedCmcfButton;
import com.torlerel.ball.util.StringUtils;
import com.torlerel.ball.util.ViewUtils;
import com.torlerel.ballui.R;
import com.torlerel.ballui.config.ConfigRegistry;
import com.torlerel.ballui.data.GameState;
import com.torlerel.ballui.data.PlayerProfile;
import com.torlerel.ballui.data.TierConfig;
import com.torlerel.ballui.ui.training.LeagueWindow;
import com.torlerel.ballui.ui.training.LoadLeagueTask;
import com.torlerel.ballui.util.PlayerViewHelper;

public final class CenterView implements View.OnClickListener {
    private View rootView;
    /**
     * Read once when the class loads, as the first value that dictTable returns for key 1004 with
     * ids {1}. ConfigRegistry.dictTable must therefore be ready before CenterView is first
     * referenced, or class initialization fails.
     */
    public static int unlockLevel = ConfigRegistry.dictTable.getValueIds(1004, new int[]{1})[0];
    private TextView badgeText;
    private GameHost windowOpener;
    private PressedCmcfButton challengeButton;
    /**
     * Stays false until refreshBadge has run once, so startActAnimation does not compute the badge
     * before the first explicit refresh.
     */
    private boolean countLoaded;

    public CenterView(View rootView) {
        this.rootView = rootView;
        windowOpener = GameConfig.getGameHost();

        rootView.findViewById(R.id.barArean).setOnClickListener(this);
        rootView.findViewById(R.id.barAct).setOnClickListener(this);
        rootView.findViewById(R.id.barOuyu).setOnClickListener(this);
        rootView.findViewById(R.id.barPoach).setOnClickListener(this);
        challengeButton = (PressedCmcfButton) rootView.findViewById(R.id.barChal);
        challengeButton.setOnClickListener(this);
        rootView.findViewById(R.id.barMatch).setOnClickListener(this);
        rootView.findViewById(R.id.barTalk).setOnClickListener(this);

        badgeText = (TextView) rootView.findViewById(R.id.rewardCount);
        TierConfig.loadTierCounts();
    }

    public final void refreshBadge() {
        // Sum of all pending notifications shown on the reward badge
        int count = 0;
        count += PlayerViewHelper.countClaimableCollections();
        count += PlayerViewHelper.countCompletedBundles();
        count += PlayerViewHelper.countGoalsReached();
        count += PlayerViewHelper.countActiveEntries();
        count += PlayerViewHelper.getTimeSlotState();
        count += PlayerViewHelper.countUnlockedItems();
        count += PlayerViewHelper.getFlagState();
        count += PlayerViewHelper.countPendingRewards();
        // The count decides the badge: 0 hides it, 7 shows "7" on the single-digit background, and
        // 12 shows "12" on the double-digit one.
        if (count > 0) {
            ViewUtils.show(badgeText);
            if (count >= 10) {
                badgeText.setBackgroundResource(R.drawable.num_alert_double);
            } else {
                badgeText.setBackgroundResource(R.drawable.num_alert_single);
            }
            badgeText.setText("" + count);
        } else {
            ViewUtils.hide(badgeText);
        }
        countLoaded = true;
    }

    public final void startActAnimation() {
        // The barAct background must be an AnimationDrawable, or this cast throws
        // ClassCastException.
        AnimationDrawable actAnim = (AnimationDrawable) rootView.findViewById(R.id.barAct).getBackground();
        actAnim.start();
        if (countLoaded) {
            refreshBadge();
        }
    }

    @Override
    public final void onClick(View view) {
        int id = view.getId();
        if (id == R.id.barArean) {
            GameConfig.getGameHost().openArenaWindow();
        } else if (id == R.id.barAct) {
            windowOpener.openActivateWindow(7);
        } else if (id == R.id.barOuyu) {
            GameConfig.getGameHost().openMeetWindow();
        } else if (id == R.id.barPoach) {
            // A last-online time of 0 skips the loading task and opens LeagueWindow directly with
            // argument 2. Any other value first runs LoadLeagueTask with a new LeagueWindow.
            if (GameState.client.getLastOnlineTime() != 0L) {
                new LoadLeagueTask(new LeagueWindow()).start2();
            } else {
                new LeagueWindow().open(2);
            }
        } else if (id == R.id.barChal) {
            PlayerProfile profile = GameState.client;
            // With unlockLevel 10, a grade of 10 opens the challenge window, while a grade of 9
            // shows the system_open_challenge text with "XXX" replaced by "10".
            if (GameState.playerData.getGrade() >= unlockLevel) {
                GameConfig.getGameHost().openChallengeWindow((short) 0);
            } else {
                GameConfig.getGameHost().alert(
                        StringUtils.getStringRes(R.string.system_open_challenge).replace(
                                "XXX", unlockLevel + ""));
            }
        } else if (id == R.id.barMatch) {
            // The task sends the request and opens PveWindow once it finishes.
            new LoadDataTask(this).start2();
        } else if (id == R.id.barTalk) {
            windowOpener.openChatSystem(null);
        }
    }
}
