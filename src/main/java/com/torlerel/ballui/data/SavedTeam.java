/*
 * Rebuilds a stored team from a token string and turns it into a Squad for display. parse reads
 * tokens in a fixed order, resolving NPC ids through ConfigRegistry.npcTable, and toDraft turns
 * each resolved PlayerEntry into a PlayerCard inside a Contribution, filled from
 * ConfigRegistry.playerTable. toDraft reuses one cached Squad per team, so repeated calls return
 * the same object with fresh slots.
 */
package com.torlerel.ballui.data;

import com.torlerel.ball.error.ServiceException;
import com.torlerel.ball.util.StringUtils;
import com.torlerel.ballui.config.ConfigRegistry;
import com.torlerel.ballui.util.ServerConfigs;

import java.util.ArrayList;
import java.util.List;

public final class SavedTeam
        extends Holder {
    private short version;
    private int rank;
    private Squad draft;
    private String teamName;
    private String title;
    private short mode;
    private List players;

    /**
     * Token order is version, rank, server entries, title NPC id, team name, mode, then 12 player
     * ids. A malformed number throws NumberFormatException out of this method, since only
     * ServiceException is caught.
     */
    public static SavedTeam parse(String data) {
        int j;
        int i;
        SavedTeam team = new SavedTeam();
        StringBuilder sb = new StringBuilder(data);
        team.version = Short.parseShort(StringUtils.readToken(sb));
        team.rank = Integer.parseInt(StringUtils.readToken(sb));
        team.setValues(ServerConfigs.parseServerEntries(sb));
        try {
            int id = Integer.valueOf(StringUtils.readToken(sb));
            // The title is the NPC's nickname; on a lookup failure it stays null.
            PlayerEntry entry = ConfigRegistry.npcTable.getById(id);
            team.title = entry.getNickname();
        } catch (ServiceException e) {
            StringUtils.readToken(sb);
            e.printStackTrace();
        }
        team.teamName = StringUtils.readToken(sb);
        team.mode = Short.valueOf(StringUtils.readToken(sb));
        for (i = 0; i < 12; ++i) {
            try {
                int id2 = Integer.valueOf(StringUtils.readToken(sb));
                // Ids of 0 or below are empty slots and are skipped; players is created on the
                // first real id, so a team with none keeps a null list.
                if (id2 > 0) {
                    PlayerEntry entry2 = ConfigRegistry.npcTable.getById(id2);
                    if (team.players == null) {
                        team.players = new ArrayList();
                    }
                    team.players.add(entry2);
                }
            } catch (ServiceException e) {
                for (j = 0; j < 12; ++j) {
                    StringUtils.readToken(sb);
                }
                e.printStackTrace();
                // A failed player lookup ends parsing and returns the team with the players read
                // so far.
                return team;
            }
        }
        return team;
    }

    /**
     * Reuses the cached draft: its slots are cleared and one card per player is added, with the
     * card's position set to its list index. A null players list yields an empty draft.
     */
    public final Squad toDraft() {
        if (draft == null) {
            draft = new Squad();
        }
        List cells = draft.getSlots();
        if (cells != null) {
            cells.clear();
        }
        draft.setCustomName(teamName);
        for (int i = 0; players != null && i < players.size(); ++i) {
            PlayerEntry entry = (PlayerEntry) players.get(i);
            PlayerCard card = new PlayerCard();
            PlayerCard source = ConfigRegistry.playerTable.getById(entry.getLevel());
            Contribution contribution = new Contribution();
            contribution.setOwner(ItemSource.PLAYER);
            card.setIndex(entry.getLevel());
            contribution.setStats(card);
            contribution.getStats().onUpdate(source);
            // Set after onUpdate, which assigns position, title and hometown from its argument and
            // would otherwise overwrite them.
            card.setPosition((byte) i);
            card.setTitle(entry.getName());
            card.setHometown(entry.getNickname());
            // The entry's rating is set as quality after the copy; PlayerCard's stat getters use
            // quality as a multiplier.
            contribution.getStats().setQuality(entry.getRating());
            draft.addSlot(contribution);
        }
        draft.setIconName(title);
        draft.setGrade(mode);
        return draft;
    }

    public final short getVersion() {
        return version;
    }

    public final int getRank() {
        return rank;
    }
}
