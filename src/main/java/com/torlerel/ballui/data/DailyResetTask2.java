/*
 * Sends a select request for the client's rank and, once it finishes, performs the daily reset
 * when the server calls for one. The reset clears the prop counts, zeroes the daily timer, stamps
 * the timer with server time, stores the returned score as experience and moves the scheduler's
 * reset time. doRequest must run before onFinish, because onFinish reads the response that
 * doRequest stores.
 */
package com.torlerel.ballui.data;

import com.torlerel.ball.config.GameConfig;
import com.torlerel.ball.error.ServiceException;
import com.torlerel.ball.task.RequestTask;
import com.torlerel.ballui.message.SelectResponse;
import com.torlerel.ballui.protocol.MessageSender;

public final class DailyResetTask2 extends RequestTask {

    final DailyResetScheduler owner;
    SelectResponse response;

    public DailyResetTask2(DailyResetScheduler scheduler) {
        response = null;
        owner = scheduler;
    }

    @Override
    protected final void doRequest()
        throws ServiceException {
        response = MessageSender.getInstance().sendSelect(GameState.client.getRank(), this);
    }

    @Override
    protected final void onFinish() {
        int i = response.getScore();
        // A reset happens when the state is 1 or the score passes resetTime. For example, with
        // resetTime 1000 and score 1200, the reset runs and resetTime becomes 87600.
        if(response.getState() == 1 || i > owner.resetTime) {
            DailyResetScheduler scheduler = owner;
            GameState.client.getPropCounts().clear();
            ShopData shopData = GameState.shopData;
            TimedCounter counter = GameState.client.getDailyTimer();
            counter.setCount(0);
            counter.setTimestamp(GameConfig.getServerTime());
            GameState.client.setExperience(i);
            // next reset one day later
            owner.resetTime = i + 86400;
        }
    }

    @Override
    protected final String getTitle() {
        return null;
    }

    @Override
    protected final String getLoadingText() {
        return null;
    }

}
