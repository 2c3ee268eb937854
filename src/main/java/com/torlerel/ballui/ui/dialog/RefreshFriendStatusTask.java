package com.torlerel.ballui.ui.dialog;

import com.torlerel.ball.error.ServiceException;
import com.torlerel.ball.task.RequestTask;
import com.torlerel.ballui.R;
import com.torlerel.ballui.data.GameState;
import com.torlerel.ballui.protocol.MessageSender;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks the server for the friends' online status and passes the resulting list back to the friend
 * window. doRequest sends the client's rank with an empty list to MessageSender, with this task as
 * the handler. onFinish stores that list on the window and reloads the friend ids. The two text
 * methods supply the task's title and loading text from string resources.
 */
final class RefreshFriendStatusTask extends RequestTask {
    final FriendListWindow owner;
    private List friends;

    private RefreshFriendStatusTask(FriendListWindow friendsWindow) {
        owner = friendsWindow;
    }

    /**
     * The marker byte is ignored; this constructor only delegates.
     */
    RefreshFriendStatusTask(FriendListWindow friendsWindow, byte marker) {
        this(friendsWindow);
    }

    @Override
    protected final void doRequest() throws ServiceException {
        // A new list for each request keeps results from an earlier run out of this one.
        friends = new ArrayList();
        MessageSender.getInstance().sendIntList(GameState.client.getRank(), friends, this);
    }

    @Override
    protected final String getTitle() {
        return owner.controller.getResources().getString(R.string.refresh_friend_online_status_failed);
    }

    @Override
    protected final String getLoadingText() {
        return owner.controller.getResources().getString(R.string.refresh_friend_online_status);
    }

    @Override
    protected final void onFinish() {
        // Replaces the window's list rather than merging into it.
        owner.latestFriends = friends;
        owner.loadFriendIds();
    }
}
