/*
 * Window listing star-card collection rewards with a countdown to the activity's end. The
 * constructor computes the remaining seconds from the third shop index entry and shows the first
 * value. show loads and sorts the list, then, if time remains, starts a fixed-rate Timer whose
 * CollectCountdownTask posts each tick to the Handler. Row clicks go through
 * CollectItemClickListener to ReceiveRewardTask, which refreshes the adapter and calls the
 * supplied callback. stopTimer is the only place that cancels that Timer.
 */
package com.torlerel.ballui.ui.activity;

import android.os.Handler;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.torlerel.ball.config.GameConfig;
import com.torlerel.ball.host.GameHost;
import com.torlerel.ball.util.DateUtil;
import com.torlerel.ball.util.StringUtils;
import com.torlerel.ballui.R;
import com.torlerel.ballui.config.ConfigRegistry;
import com.torlerel.ballui.data.GameState;
import com.torlerel.ballui.data.Rect2;
import com.torlerel.ballui.ui.adapter.StarCardCollectAdapter;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public final class CollectRewardWindow {
    private View rootView;
    List items;
    private View.OnClickListener itemClickListener;
    StarCardCollectAdapter adapter;
    com.torlerel.ball.image.Callback callback;
    private ListView listView;
    private int remainSeconds;
    /**
     * Created with no Looper argument in the constructor, so ticks run on the thread that built
     * the window.
     */
    Handler handler;
    GameHost activity;
    private TextView remainTimeText;
    private TimerTask countdownTask;
    private long endTime;
    private Timer countdownTimer;

    public CollectRewardWindow(com.torlerel.ball.image.Callback cb) {
        callback = cb;
        activity = GameConfig.getGameHost();
        itemClickListener = new CollectItemClickListener(this);
        handler = new Handler();
        rootView = activity.inflate(R.layout.layout_everydat_star_card_collect);
        listView = (ListView) rootView.findViewById(R.id.collect_reward_list);
        adapter = new StarCardCollectAdapter(itemClickListener);
        remainTimeText = (TextView) rootView.findViewById(R.id.remainTime);
        Rect2 activityTimeRange = (Rect2) GameState.shopData.getIndex().getEntries().get(2);
        endTime = activityTimeRange.getMaxX();
        // endTime is in seconds and the server time is in milliseconds. For example, an end of
        // 2000 and a server time of 1,940,000 ms leave 60 seconds.
        remainSeconds = (int) (endTime - GameConfig.getServerTime() / 1000L);
        updateCountdown();
    }

    /**
     * Each call shows the current value and then decrements it, so the shown number falls by one
     * per timer tick. Once the value reaches zero, the fixed ended text is set and no further
     * decrement happens.
     */
    final void updateCountdown() {
        if (remainSeconds <= 0) {
            remainTimeText.setText("(活动已经结束)");
        } else {
            String countdownStr = "(" + StringUtils.getStringRes(R.string.activity_countdown_alert)
                    + DateUtil.formatDurationFixed(remainSeconds) + ")";
            remainTimeText.setText(countdownStr);
            remainSeconds--;
        }
    }

    public final View getView() {
        return rootView;
    }

    /**
     * Cancelling also drops the Timer reference, and show builds a new one if it is called again.
     */
    public final void stopTimer() {
        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer = null;
        }
    }

    public final void show() {
        items = ConfigRegistry.starCardCollectTable.getSortedList();
        adapter.setItems(items);
        adapter.sortCollectList();
        listView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // No timer is started when the activity has already ended, which leaves the ended text in
        // place.
        if (remainSeconds > 0) {
            countdownTimer = new Timer();
            countdownTask = new CollectCountdownTask(this);
            countdownTimer.scheduleAtFixedRate(countdownTask, 0L, 1000L);
        }
    }
}
