/*
 * Runs one daily-task request through the RequestTask hooks. doRequest sends the server call
 * chosen by taskId, with this task as the reply target. onSuccess captures returned data, and
 * onFinish applies the outcome to the owning DailyTaskWindow's dailyTaskData and views. Both
 * constructors store the owner and taskId; the three-argument form also sets param, which 852 and
 * 853 send. For 854, onFinish uses the param value that onSuccess replaced with the server's
 * reply.
 */
package com.torlerel.ballui.ui.training;

import com.torlerel.ball.error.ServiceException;
import com.torlerel.ball.task.RequestTask;
import com.torlerel.ballui.R;
import com.torlerel.ballui.config.ConfigRegistry;
import com.torlerel.ballui.data.GameState;
import com.torlerel.ballui.data.RewardItem;
import com.torlerel.ballui.protocol.MessageSender;

import java.util.List;

/**
 * Daily task request; taskId selects the server call and how its result is applied.
 */
public final class DailyTaskCommand extends RequestTask {
    final DailyTaskWindow owner;
    short taskId;
    // argument of the request, or the value returned by the server for 854
    short param;

    public DailyTaskCommand(DailyTaskWindow w, short id) {
        owner = w;
        taskId = id;
    }

    public DailyTaskCommand(DailyTaskWindow w, short id, short p) {
        owner = w;
        taskId = id;
        param = p;
    }

    @Override
    protected final void onSuccess(Object... data) {
        // Only 854 reads the reply. data[0] must be a Short, and it replaces param so that
        // onFinish can build the reward key from it.
        if (taskId == 854) {
            param = ((Short) data[0]).shortValue();
        }
    }

    @Override
    protected final void doRequest() throws ServiceException {
        // Every branch sends the client's rank; an id not listed here sends nothing.
        switch (taskId) {
            case 851:
                // 851 and 852 also pass the owner's dailyTaskData object with the request.
                MessageSender.getInstance().sendIntCardInfo(GameState.client.getRank(), owner.dailyTaskData, this);
                break;
            case 852:
                // param is narrowed to a byte for 852, so only its low 8 bits are sent.
                MessageSender.getInstance().sendIntByteCardInfo(GameState.client.getRank(),
                        (byte) param, owner.dailyTaskData, this);
                break;
            case 853:
                MessageSender.getInstance().sendUpdate(GameState.client.getRank(), param, this);
                break;
            case 854:
                MessageSender.getInstance().sendSlotQuery(GameState.client.getRank(), this);
                break;
            default:
                break;
        }
    }

    @Override
    protected final void onFinish() {
        switch (taskId) {
            case 851:
                // 851 lowers the remaining count before redrawing, so the view shows the new
                // value.
                owner.dailyTaskData.decrementRemaining();
                owner.refreshView();
                break;
            case 852:
                // 852 resets the selection to 0 and the kind to -1. When param was 1, it deducts
                // the count of the reward configured for ratio entry 4 from the client's gold; for
                // example, 1000 gold and a count of 50 leave 950.
                owner.selectedIndex = 0;
                owner.dailyTaskData.setKind((short) -1);
                if (param == 1) {
                    RewardItem rw = (RewardItem) ConfigRegistry.dailyTaskRatioConfig.getDailyTaskRatio((short) 4).getPayload();
                    GameState.client.setGold(GameState.client.getGold() - rw.getCount());
                }
                owner.dailyTaskData.resetCount();
                owner.refreshRoundTasks();
                owner.refreshView();
                owner.dailyTaskData.incrementWins();
                break;
            case 853:
                // 853 stores the value it sent as the new kind.
                owner.dailyTaskData.setKind(param);
                owner.dailyTaskData.incrementWins();
                owner.refreshView();
                break;
            case 854: {
                owner.dailyTaskData.incrementLosses();
                // The reward key combines the server's value with speed: param 3 and speed 2 give
                // 3 + 2 * 10 = 23.
                List rewards = ConfigRegistry.dailyTaskRewardConfig.getDailyTaskReward(param + owner.dailyTaskData.getSpeed() * 10).getRewards();
                String msg = owner.controller.getUIContext().getString(R.string.dailytask_reward_get);
                for (int j = 0; j < rewards.size(); j++) {
                    RewardItem item = (RewardItem) rewards.get(j);
                    // Each reward is appended as name*count straight after the prefix with no
                    // separator, so two rewards read like prefix + "A*2B*5".
                    msg = new StringBuilder(String.valueOf(msg)).append(item.getDisplayName()).append("*").append(item.getCount()).toString();
                }
                // One alert is shown after all rewards are appended, then the reward list is
                // redrawn.
                owner.controller.alert(msg);
                owner.refreshRewardList();
                break;
            }
            case 855:
                // 855 only resets the count; doRequest takes its default branch for 855 and sends
                // no request.
                owner.dailyTaskData.resetCount();
                break;
        }
    }

    @Override
    protected final String getTitle() {
        // The title text is the load_data_failed string resource, read from the controller's UI
        // context.
        return owner.controller.getUIContext().getString(R.string.load_data_failed);
    }

    @Override
    protected final String getLoadingText() {
        return owner.controller.getUIContext().getString(R.string.loading_data);
    }
}
