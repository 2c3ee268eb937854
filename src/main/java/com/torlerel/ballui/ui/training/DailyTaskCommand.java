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
        if (taskId == 854) {
            param = ((Short) data[0]).shortValue();
        }
    }

    @Override
    protected final void doRequest() throws ServiceException {
        switch (taskId) {
            case 851:
                MessageSender.getInstance().requestDailyTasks(GameState.client.getUserId(), owner.dailyTaskData, this);
                break;
            case 852:
                MessageSender.getInstance().refreshDailyTasks(GameState.client.getUserId(),
                        (byte) param, owner.dailyTaskData, this);
                break;
            case 853:
                MessageSender.getInstance().acceptDailyTask(GameState.client.getUserId(), param, this);
                break;
            case 854:
                MessageSender.getInstance().claimDailyTaskReward(GameState.client.getUserId(), this);
                break;
            default:
                break;
        }
    }

    @Override
    protected final void onFinish() {
        switch (taskId) {
            case 851:
                owner.dailyTaskData.onLoaded();
                owner.refreshView();
                break;
            case 852:
                owner.selectedIndex = 0;
                owner.dailyTaskData.setCurrentTask((short) -1);
                if (param == 1) {
                    RewardItem rw = (RewardItem) ConfigRegistry.rewardTable.get((short) 4).getItem();
                    GameState.client.setGold(GameState.client.getGold() - rw.getAmount());
                }
                owner.dailyTaskData.clearTasks();
                owner.refreshRoundTasks();
                owner.refreshView();
                owner.dailyTaskData.notifyChanged();
                break;
            case 853:
                owner.dailyTaskData.setCurrentTask(param);
                owner.dailyTaskData.notifyChanged();
                owner.refreshView();
                break;
            case 854: {
                owner.dailyTaskData.setRewardCount((short) (owner.dailyTaskData.getRewardCount() + 1));
                List rewards = ConfigRegistry.dailyRewardTable.get(param + owner.dailyTaskData.getRound() * 10).getItems();
                String msg = owner.controller.getUIContext().getString(R.string.dailytask_reward_get);
                for (int j = 0; j < rewards.size(); j++) {
                    RewardItem item = (RewardItem) rewards.get(j);
                    msg = new StringBuilder(String.valueOf(msg)).append(item.getName()).append("*").append(item.getAmount()).toString();
                }
                owner.controller.alert(msg);
                owner.refreshRewardList();
                break;
            }
            case 855:
                owner.dailyTaskData.giveUp();
                break;
        }
    }

    @Override
    protected final String getTitle() {
        return owner.controller.getUIContext().getString(R.string.load_data_failed);
    }

    @Override
    protected final String getLoadingText() {
        return owner.controller.getUIContext().getString(R.string.loading_data);
    }
}
