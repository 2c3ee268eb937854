/*
 * Builds the daily fund-raising panel from an inflated layout and keeps its texts and button in
 * step with GameState and the fund config tables. A click on the button checks the remaining
 * attempts and the next record's cost. A free attempt starts a FundRaisingTask at once. A
 * type-1003 cost that the player's gold covers is first confirmed through FundRaisingCallback,
 * which starts the same task. startGoldAnimation resets the shared animIndex, disables the button
 * and, on first use, schedules a repeating FundRaisingRefreshTask; GoldAnimTask steps through
 * goldIcons using that index. release cancels the timer and nulls the references so the next
 * animation builds them again.
 */
package com.torlerel.ballui.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.torlerel.ball.config.GameConfig;
import com.torlerel.ball.host.GameHost;
import com.torlerel.ball.util.SoundManager;
import com.torlerel.ball.util.StringUtils;
import com.torlerel.ball.util.TimerHelper;
import com.torlerel.ball.util.ViewUtils;
import com.torlerel.ballui.R;
import com.torlerel.ballui.config.ConfigRegistry;
import com.torlerel.ballui.data.PlayerProfile;
import com.torlerel.ballui.data.FundDataRecord;
import com.torlerel.ballui.data.GameState;
import com.torlerel.ballui.data.RewardItem;

public final class FundRaisingView implements View.OnClickListener {

    /**
     * Host taken from GameConfig; it inflates the layout and supplies the pay window and confirm
     * dialog used by onClick.
     */
    private GameHost uiContext;
    View rootView;
    Button fundRaisingButton;
    private TextView remainTimesText;
    private TextView treasureText;
    /**
     * Frames shown one per run by GoldAnimTask; its length of 36 is the bound animIndex counts up
     * to.
     */
    int[] goldIcons = {R.drawable.cat_golds_10001, R.drawable.cat_golds_10002, R.drawable.cat_golds_10003, R.drawable.cat_golds_10004,
            R.drawable.cat_golds_10005, R.drawable.cat_golds_10006, R.drawable.cat_golds_10007, R.drawable.cat_golds_10008,
            R.drawable.cat_golds_10009, R.drawable.cat_golds_10010, R.drawable.cat_golds_10011, R.drawable.cat_golds_10012,
            R.drawable.cat_golds_10013, R.drawable.cat_golds_10014, R.drawable.cat_golds_10015, R.drawable.cat_golds_10016,
            R.drawable.cat_golds_10017, R.drawable.cat_golds_10018, R.drawable.cat_golds_10019, R.drawable.cat_golds_10020,
            R.drawable.cat_golds_10021, R.drawable.cat_golds_10022, R.drawable.cat_golds_10023, R.drawable.cat_golds_10024,
            R.drawable.cat_golds_10025, R.drawable.cat_golds_10026, R.drawable.cat_golds_10027, R.drawable.cat_golds_10028,
            R.drawable.cat_golds_10029, R.drawable.cat_golds_10030, R.drawable.cat_golds_10031, R.drawable.cat_golds_10032,
            R.drawable.cat_golds_10033, R.drawable.cat_golds_10034, R.drawable.cat_golds_10035, R.drawable.cat_golds_10036};
    ImageView lightImage;
    private ImageView goldImage;
    private TextView animText;
    /**
     * Repeat period passed to scheduleRepeating, with a start delay of 0.
     */
    int animInterval = 80;
    /**
     * Next frame to show; startGoldAnimation resets it to 0 and GoldAnimTask advances it until it
     * equals goldIcons.length.
     */
    int animIndex = 0;
    GoldAnimTask animTask;
    TimerHelper timer;
    FundRaisingRefreshTask timerTask;

    /**
     * Cached by updateInfo and read by updateButtonState, so updateInfo must run first for the
     * comparison to use the current tier.
     */
    private int requiredTimes;

    public FundRaisingView() {
        this.uiContext = GameConfig.getGameHost();

        this.rootView = uiContext.inflate(R.layout.layout_everyday_fund_raising);
        remainTimesText = (TextView) rootView.findViewById(R.id.tvRemainFundRaisingTimes);
        treasureText = (TextView) rootView.findViewById(R.id.tvTrea);
        fundRaisingButton = (Button) rootView.findViewById(R.id.btnFundRaising);
        fundRaisingButton.setOnClickListener(this);
        lightImage = (ImageView) rootView.findViewById(R.id.animlight);
        goldImage = (ImageView) rootView.findViewById(R.id.animGold);
        animText = (TextView) rootView.findViewById(R.id.animText);

    }

    // 筹款成功后播放金币动画，并在需要时启动定时器
    static void startGoldAnimation(FundRaisingView view) {
        // Starting at frame 0 with the button disabled keeps further clicks out while the frames
        // play; updateInfo then refreshes the counts and hides the animation views.
        view.animIndex = 0;
        view.fundRaisingButton.setEnabled(false);
        SoundManager.playSound(R.raw.sfx_play);
        view.updateInfo();
        // The timer and tasks are built once and reused; a second success while the timer still
        // runs only resets the index. They are rebuilt only after release has nulled them.
        if (view.timer == null || view.timerTask == null) {
            view.timer = new TimerHelper();
            view.timerTask = new FundRaisingRefreshTask(view);
            view.animTask = new GoldAnimTask(view);
            view.timer.scheduleRepeating(view.timerTask, 0L, view.animInterval);
        }
    }

    /**
     * Example: with requiredTimes 3, a count of 3 disables the button and a count of 2 enables it.
     */
    final void updateButtonState() {
        // 当前筹款次数大于等于需要的次数，则按钮是灰掉的
        if (GameState.shopData.getCount() >= requiredTimes) fundRaisingButton.setEnabled(false);
        else fundRaisingButton.setEnabled(true);
    }

    /**
     * Recomputes the tier's allowed count, then shows the remaining attempts, the player's gold,
     * and the gold gained and the cost of the next attempt.
     */
    final void updateInfo() {
        PlayerProfile client = GameState.client;
        requiredTimes = ConfigRegistry.fundConfigTable.getRewardForLevel(GameState.playerData.getTierId());
        // Example: 5 allowed with 2 done puts 3 in place of [xxx].
        int remainTimes = requiredTimes - GameState.shopData.getCount();
        ViewUtils.setTextValue(remainTimesText, StringUtils.getStringRes(R.string.leave_fund_raising_number).replace("[xxx]",
                remainTimes + ""));
        ViewUtils.setTextValue(treasureText, StringUtils.getStringRes(R.string.remain_trea)
                + GameState.client.getGold());

        // Records are keyed by attempt number, so the next attempt is count + 1; when no record
        // exists, the reward and cost texts keep their earlier values and the animation views are
        // left as they were.
        FundDataRecord fundRecord = ConfigRegistry.fundDataTable.getById(GameState.shopData.getCount() + 1);
        if (fundRecord != null) {
            ViewUtils.setTextById(rootView, R.id.tvGetGoldNum, StringUtils.getStringRes(R.string
                    .fund_gold).replace("[xxx]", fundRecord.getFirstReward().getCount() + ""));
            ViewUtils.setTextById(rootView, R.id.tvCostTreaNum, StringUtils.getStringRes(R.string.cost_treasure)
                    .replace("[xxx]", fundRecord.getSecondReward().getCount() + ""));
            // The animation views start hidden, and animText is filled with the next record's gold
            // count ready for the next run.
            ViewUtils.hide(lightImage);
            ViewUtils.hide(goldImage);
            ViewUtils.hide(animText);
            int goldCount = fundRecord.getFirstReward().getCount();
            ViewUtils.setHtmlText(animText, "#icon_text_gold#" + StringUtils.buildScoreKey(goldCount, true));
        }
    }

    @Override
    public final void onClick(View v) {
        // The remaining count is recomputed here instead of read from requiredTimes, so it holds
        // even if updateInfo has not run. No attempts left, no record for the next attempt, or a
        // null cost all end the click with no effect.
        if (v.getId() == R.id.btnFundRaising) {
            PlayerProfile client = GameState.client;
            int remainCount = ConfigRegistry.fundConfigTable.getRewardForLevel(GameState.playerData.getTierId()) - GameState.shopData.getCount();
            if (remainCount <= 0) return;

            FundDataRecord fundRecord = ConfigRegistry.fundDataTable.getById(GameState.shopData.getCount() + 1);

            if (fundRecord == null) return;
            RewardItem costRewardItem = fundRecord.getSecondReward();
            if (costRewardItem != null) {
                if (costRewardItem.getCount() == 0) {// 是免费的
                    new FundRaisingTask(this).start2();
                } else {// 需要钱购买
                    // Only a type-1003 cost, compared with the player's gold, is handled; any
                    // other paid type does nothing. When gold is short, the host's pay window
                    // opens instead of the task.
                    if (costRewardItem.getType() == 1003) {
                        if (GameState.client.getGold() < costRewardItem.getCount()) { // 余额不足，打开充值提示
                            uiContext.openPayAlertWindow();
                        } else {
                            String buyHint = StringUtils.getStringRes(R.string.fund_cost);
                            // The prompt is the fund_cost string followed by the amount and the
                            // cost's display name; accepting runs FundRaisingCallback, which
                            // starts the same task as the free branch.
                            uiContext.confirm(buyHint + costRewardItem.getCount() + costRewardItem.getDisplayName(), new FundRaisingCallback(this), null);
                        }
                    }
                }
            }
        }
    }

    public final View getView() {
        return this.rootView;
    }

    /**
     * The order matters: updateInfo sets requiredTimes before updateButtonState compares the count
     * against it.
     */
    public final void refresh() {
        updateInfo();
        updateButtonState();
    }

    /**
     * Cancels both the timer and the refresh task and clears all three references, which is what
     * makes startGoldAnimation create new ones.
     */
    public final void release() {
        if (timer != null) timer.cancelTimer();
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
        this.timer = null;
        this.animTask = null;
    }
}
