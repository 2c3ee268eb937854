package com.torlerel.ballui.ui.dialog;

import com.torlerel.ball.config.GameConfig;
import com.torlerel.ball.error.ServiceException;
import com.torlerel.ball.task.RequestTask;
import com.torlerel.ballui.R;
import com.torlerel.ballui.data.GameState;
import com.torlerel.ballui.data.ResultRecord;
import com.torlerel.ballui.protocol.MessageSender;
import com.torlerel.ballui.util.ServerConfigs;

/**
 * Sends a chat message to one friend and updates the local chat display. doRequest sends the
 * client's rank, the message type, the target id and the text through MessageSender. onFinish
 * records the message in GameState.mailHistory, updates the chat system, refreshes the window's
 * chat list and clears the input box.
 */
final class SendMessageTask extends RequestTask {
    final FriendListWindow owner;
    private String content;
    /**
     * The type is always 2 here, so the branch in onFinish always runs.
     */
    private short sendType = 2;
    private int targetId;

    public SendMessageTask(FriendListWindow friendsWindow, int id, String msg) {
        owner = friendsWindow;
        targetId = id;
        content = msg;
    }

    @Override
    protected final void doRequest() throws ServiceException {
        MessageSender.getInstance().sendIntShortIntString(GameState.client.getRank(), sendType, targetId, content, this);
    }

    @Override
    protected final String getTitle() {
        return owner.controller.getResources().getString(R.string.send_msg_fail);
    }

    @Override
    protected final String getLoadingText() {
        return owner.controller.getResources().getString(R.string.send_msg_success);
    }

    @Override
    protected final void onFinish() {
        if (sendType == 2) {
            // Record the sent message locally so the chat view shows it
            ResultRecord mail = new ResultRecord();
            mail.setCode(sendType);
            mail.setTitle(ServerConfigs.maskSensitiveWords(content));
            mail.setScore(GameState.client.getRank());
            mail.setMessage(GameState.client.getNickname());
            mail.setUrl(GameState.playerData.getIconName());
            mail.setCount(targetId);
            mail.setLimit(GameState.playerData.getHeroId());
            // The last url set wins: the selected friend's name when targetId is non-zero, and an
            // empty string when it is 0.
            if (targetId != 0) {
                mail.setUrl(owner.selectedFriend.getName());
            } else {
                mail.setUrl("");
            }
            GameState.mailHistory.add(mail);
            GameConfig.getGameHost().updateChatSystem();
        }
        // Runs for every finished send, whatever the type, so the input is cleared once the task
        // finishes.
        owner.refreshChatList();
        owner.chatInput.setText("");
    }
}
