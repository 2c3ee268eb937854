/*
 * Builds the team formation strip of the main screen: a horizontal row of 13 slot views, plus the
 * team count, attack/defence totals, a scrolling system notice and left/right paging buttons.
 * updateTier turns the player's grade into slotTier, the number of substitute slots opened beyond
 * the base five, by comparing it with tierThresholds. It stores any increase per rank in
 * DeviceCache and alerts the player about new slots. refreshTeam then calls fillSlots, which reads
 * slotTier to split empty slots into open ones and locked ones, so updateTier must run first for
 * the row to reflect the current tier. Filled and open slots both carry their index as a Short tag
 * and share one SlotClickListener.
 */
package com.torlerel.ballui.ui.mainbar;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torlerel.ball.config.DeviceCache;
import com.torlerel.ball.config.GameConfig;
import com.torlerel.ball.host.GameHost;
import com.torlerel.ball.util.StringUtils;
import com.torlerel.ball.util.ViewUtils;
import com.torlerel.ballui.R;
import com.torlerel.ballui.background.ImageViewTarget;
import com.torlerel.ballui.config.ConfigRegistry;
import com.torlerel.ballui.data.Contribution;
import com.torlerel.ballui.data.GameState;
import com.torlerel.ballui.data.PlayerCard;
import com.torlerel.ballui.data.PlayerProfile;
import com.torlerel.ballui.data.Tally;
import com.torlerel.ballui.ui.ScrollText;
import com.torlerel.ballui.util.PlayerViewHelper;

import java.util.List;

public final class FormatBarView implements View.OnClickListener {
    /**
     * Tier values 0 to 8, each equal to its index, used both as lookup ids for tierThresholds and
     * as the values updateTier assigns to slotTier.
     */
    public static final int[] tierLevels = {0, 1, 2, 3, 4, 5, 6, 7, 8};
    /**
     * Static and shared by all instances. It is written only by updateTier and read by fillSlots;
     * it starts at 0.
     */
    public static int slotTier;
    private View rootView;
    private GameHost windowManager;
    private LinearLayout formLayout;
    private ScrollText noticeText;
    private HorizontalScrollView formScroll;
    private View leaderButton;
    /**
     * Reset to 0 at the start of fillSlots and advanced once per slot in every branch, so it
     * always equals the loop index i.
     */
    private short slotIndex;
    private View.OnClickListener slotClickListener;
    private View guardButton;
    /**
     * Must stay declared after tierLevels, because static fields initialize in textual order and
     * tierLevels would still be null here otherwise. Entry i holds the grade that unlocks tier i.
     */
    public static final int[] tierThresholds = ConfigRegistry.dictTable.getValueIds(1002, tierLevels);

    public FormatBarView(View rootView) {
        this.rootView = rootView;
        windowManager = GameConfig.getGameHost();

        this.rootView.findViewById(R.id.leftPage).setOnClickListener(this);
        this.rootView.findViewById(R.id.rightPage).setOnClickListener(this);
        formScroll = (HorizontalScrollView) this.rootView.findViewById(R.id.hScroll);

        formLayout = (LinearLayout) this.rootView.findViewById(R.id.formLayout);
        this.slotClickListener = new SlotClickListener(this);
        noticeText = (ScrollText) this.rootView.findViewById(R.id.sysNotice);
        noticeText.setListener(new TeamPanelListener(this));
    }

    private void fillSlots(List players) {
        formLayout.removeAllViews();
        slotIndex = 0;
        int playerCount = players.size();

        // 13 slots: filled players first, then open substitute slots, then locked ones
        for (int i = 0; i < 13; i++) {
            View slotView = windowManager.inflate(R.layout.main_scene_format_bar_item);
            formLayout.addView(slotView);

            ImageButton headBg = (ImageButton) slotView.findViewById(R.id.barItemHeadBg);
            ImageView addIcon = (ImageView) slotView.findViewById(R.id.ivAdd);
            ImageView headIcon = (ImageView) slotView.findViewById(R.id.barItemHead);
            TextView lockedText = (TextView) slotView.findViewById(R.id.barLocked);
            ImageView posIcon = (ImageView) slotView.findViewById(R.id.ivPos);

            // Example: 5 players with slotTier 2 gives filled slots 0 to 4, open slots 5 and 6
            // (slotIndex < 7), and locked slots 7 to 12.
            if (i < playerCount) {
                Contribution contrib = (Contribution) players.get(i);
                ViewUtils.makeInvisible(addIcon);
                ViewUtils.show(headIcon);
                ViewUtils.makeInvisible(lockedText);

                // The star frame is chosen from the contribution's durability stat, truncated to
                // int.
                ViewUtils.setBackgroundValue(headBg,
                        Integer.valueOf(PlayerViewHelper.getStarBackground((int) contrib.getStats().getDurability())));
                PlayerCard playerCard = ConfigRegistry.playerTable.getById(contrib.getAmount());
                new ImageViewTarget(playerCard.getName(), "player_icon_00001", headIcon);
                ViewUtils.setBackgroundValue(posIcon, Integer.valueOf(playerCard.getPositionIconRes()));

                headBg.setTag(Short.valueOf(slotIndex++));
                headBg.setOnClickListener(slotClickListener);
                // Records the slot buttons returned by getSlot: position 4 sets leaderButton and
                // position 1 sets guardButton.
                if (playerCard.getPosition() == 4) { leaderButton = headBg; }
                if (playerCard.getPosition() == 1) { guardButton = headBg; }
            } else {
                ViewUtils.makeInvisible(posIcon);
                if (slotIndex < slotTier + 5) {
                    ViewUtils.show(addIcon);
                    Animation scaleAnim = new ScaleAnimation(0.8F, 1.1F, 0.8F, 1.1F, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
                    scaleAnim.setRepeatCount(-1);
                    scaleAnim.setRepeatMode(2);
                    scaleAnim.setDuration(800L);
                    addIcon.startAnimation(scaleAnim);

                    ViewUtils.makeInvisible(headIcon);
                    ViewUtils.makeInvisible(lockedText);
                    headBg.setTag(Short.valueOf(slotIndex++));
                    headBg.setOnClickListener(slotClickListener);
                    // Each open slot overwrites leaderButton, so when open slots exist, getSlot(4)
                    // returns the last open one rather than a filled leader.
                    leaderButton = headBg;
                } else {
                    ViewUtils.makeInvisible(addIcon);
                    headIcon.setEnabled(false);
                    ViewUtils.makeInvisible(headIcon);
                    ViewUtils.show(lockedText);
                    headBg.setEnabled(false);
                    // The post-increment uses the old slotIndex, so slot 7 shows tierThresholds[3]
                    // and slot 12 shows tierThresholds[8]. tierThresholds therefore needs at least
                    // nine entries once locked slots reach the end.
                    ViewUtils.setTextValue(lockedText,
                            windowManager.getResources().getString(R.string.xxx_level_unlock).replace(
                                    "XXX", tierThresholds[slotIndex++ + 1 - 5] + ""));
                }
            }
        }
    }

    public static void onNoticeFinished() {
    }

    public final View getSlot(int position) {
        // Position 1 returns guardButton and any other position returns leaderButton. Either may
        // be null until fillSlots has assigned it.
        return position == 4 ? leaderButton : (position == 1 ? guardButton : leaderButton);
    }

    public final void refreshNotice() {
        noticeText.invalidate();
    }

    public final void refreshTeam() {
        // Shows the team_ string followed by the count, e.g. 9 slots gives "…9/13".
        ViewUtils.setTextById(rootView, R.id.teamNum,
                new StringBuilder(String.valueOf(StringUtils.getStringRes(R.string.team_))).append(
                        GameState.playerData.getSlots().size()).append("/13").toString());
        Tally stats = GameState.playerData.computeTotal();
        PlayerViewHelper.setAttackDefenseRangeByIds(rootView, R.id.attr, R.id.defe, stats);
        fillSlots(GameState.playerData.getSlots());
        rootView.invalidate();
    }

    public final void updateTier() {
        slotTier = 0;

        PlayerProfile profile = GameState.client;
        short level = GameState.playerData.getGrade();
        // Find the highest tier whose level threshold has been reached
        for (int i = tierThresholds.length - 1; i > 0; i--) {
            if (level >= tierThresholds[i]) {
                slotTier = tierLevels[i];
                break;
            } else if (level < tierThresholds[i] && level >= tierThresholds[i - 1]) {
                slotTier = tierLevels[i - 1];
                break;
            }
        }

        // Tier last stored for this rank. A 0 is treated as unset and rebuilt from the slot count,
        // e.g. 7 slots gives 7 - 5 = 2.
        int currentTier = DeviceCache.getTibu(GameState.client.getRank());
        if (currentTier == 0) {
            currentTier = GameState.playerData.getSlots().size() - 5;
        }
        // Alerts and stores only when the tier has grown. For example, stored 1 and new 3 shows
        // "2", and storing 3 keeps the same increase from alerting again. The alert appears only
        // when getLevel exceeds 5, but the tier is stored either way.
        if (currentTier < slotTier) {
            PlayerProfile profile2 = GameState.client;
            if (GameState.playerData.getLevel() > 5) {
                windowManager.alert(StringUtils.getStringRes(R.string.add_ti_bu_position).replace(
                        "XXX", (slotTier - currentTier) + ""));
            }
            DeviceCache.setTibu(GameState.client.getRank(), slotTier);
        }
    }

    public final void stopNotice() {
        noticeText.scheduleScroll();
    }

    @Override
    public final void onClick(View view) {
        if (view.getId() == R.id.leftPage) {
            // 17 is View.FOCUS_LEFT and 66 is View.FOCUS_RIGHT, so each button pages the slot row
            // one visible width left or right.
            formScroll.pageScroll(17);
        } else if (view.getId() == R.id.rightPage) {
            formScroll.pageScroll(66);
        }
    }
}
