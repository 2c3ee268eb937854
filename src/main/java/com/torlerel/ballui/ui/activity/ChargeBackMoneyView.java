/*
 * Panel that shows a charge-back offer with a per-second countdown and a claim button. show fills
 * the text fields from GameState and starts a repeating CountdownTask on the TimerHelper. Each
 * tick posts CountdownUpdater through the title view, which renders countdownSeconds and then
 * decrements it. Clicking get runs GetRewardTask, whose success moves the claimable amount into
 * the claimed total and calls show again. destroy cancels and clears the helper, so it has to be
 * the last call on this panel.
 */
package com.torlerel.ballui.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.torlerel.ball.config.GameConfig;
import com.torlerel.ball.host.GameHost;
import com.torlerel.ball.util.StringUtils;
import com.torlerel.ball.util.TimerHelper;
import com.torlerel.ball.util.ViewUtils;
import com.torlerel.ballui.R;
import com.torlerel.ballui.data.GameState;
import com.torlerel.ballui.data.Rect2;

import java.util.TimerTask;

public final class ChargeBackMoneyView implements View.OnClickListener {
    GameHost activity = GameConfig.getGameHost();
    private View rootView;
    TextView titleView;
    /**
     * Seconds left until the period ends. CountdownUpdater reads this field and decrements it once
     * per tick.
     */
    int countdownSeconds;
    private TimerHelper timer;
    Runnable updateRunnable;
    Button getButton;
    private TimerTask countdownTask;

    public ChargeBackMoneyView() {
        rootView = activity.inflate(R.layout.charge_back_money);
        titleView = (TextView) rootView.findViewById(R.id.title);
        rootView.findViewById(R.id.btnCharge).setOnClickListener(this);
        getButton = (Button) rootView.findViewById(R.id.btnGet);
        getButton.setOnClickListener(this);
        timer = new TimerHelper();
        updateRunnable = new CountdownUpdater(this);
    }

    public final View getView() {
        return rootView;
    }

    public final void show() {
        Rect2 period = (Rect2) GameState.shopData.getIndex().getEntries().get(3);
        // The fourth shop index entry holds the period, and its getMaxX is an end time in seconds.
        // With an end of 5000 and a server time of 4,900,000 ms, the countdown starts at 100.
        countdownSeconds = period.getMaxX() - (int) (GameConfig.getServerTime() / 1000L);
        countdownTask = new CountdownTask(this);
        timer.scheduleRepeating(countdownTask, 0L, 1000L);
        ViewUtils.setTextById(rootView, R.id.tvChargeNum, GameState.statusData.getWins() + "");
        ViewUtils.setTextById(rootView, R.id.tvTrea,
                StringUtils.getStringRes(R.string.cur_diamonds_number) + GameState.client.getDiamonds());
        ViewUtils.setTextById(rootView, R.id.tvGetTrea, GameState.statusData.getLosses() + "");
        ViewUtils.setTextById(rootView, R.id.tvAlreadyGetNum,
                StringUtils.getStringRes(R.string.already_get_diamonds_number)
                        + GameState.statusData.getDraws());
        // The button is usable only while the claimable value is above zero; onClick repeats the
        // same check before starting the request.
        getButton.setEnabled(GameState.statusData.getLosses() > 0);
    }

    /**
     * Stops only the countdown task and leaves the TimerHelper itself running.
     */
    public final void cancelCountdown() {
        if (countdownTask != null) {
            countdownTask.cancel();
            countdownTask = null;
        }
    }

    public final void destroy() {
        timer.cancelTimer();
        timer = null;
        cancelCountdown();
    }

    @Override
    public final void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btnCharge) {
            this.activity.openChargeMoneyWindow();
        } else if (id == R.id.btnGet && GameState.statusData.getLosses() > 0) {
            new GetRewardTask(this).start2();
        }
    }
}
