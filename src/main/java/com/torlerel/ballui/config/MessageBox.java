/*
 * Keeps a serializable message store for each client. Messages live in lists mapped by the current
 * client's rank from GameState, so getMessages, addMessage and removeMessage all act on the list
 * of whichever client is active at the time of the call.
 */
package com.torlerel.ballui.config;

import com.torlerel.ballui.data.GameState;
import com.torlerel.ballui.data.ScheduleEntry;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

// Messages are kept per client id.
public final class MessageBox implements Serializable {
    /**
     * Computed once, when the class loads, from the rank GameState.client holds at that moment.
     */
    private static final String messageInfoKey = "msgInfo" + GameState.client.getRank();
    private transient int playerId;
    private HashMap messagesByPlayer = new HashMap();

    public final List getMessages() {
        return (List) this.messagesByPlayer.get(GameState.client.getRank());
    }

    public final void setPlayerId(int playerId) {
        this.playerId = playerId;
    }

    public final void addMessage(ScheduleEntry message) {
        int playerId = GameState.client.getRank();
        // The list for a rank is created on that rank's first message.
        if (!this.messagesByPlayer.containsKey(playerId)) {
            this.messagesByPlayer.put(playerId, new ArrayList());
        }
        ((List) this.messagesByPlayer.get(playerId)).add(message);
    }

    public final void removeMessage(ScheduleEntry message) {
        List<ScheduleEntry> list = (List) this.messagesByPlayer.get(GameState.client.getRank());
        for (int i = 0; i < list.size(); i++) {
            // Matches by round and removes only the first matching entry.
            if (list.get(i).getRound() == message.getRound()) {
                list.remove(i);
                break;
            }
        }
    }
}
