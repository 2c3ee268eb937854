/*
 * Loads meet rows through SavedTeam.parse and keys each one by its version, so rows with the same
 * version share one key.
 */
package com.torlerel.ballui.config;

import com.torlerel.ball.data.BaseTable;
import com.torlerel.ballui.data.SavedTeam;

public final class MeetTable extends BaseTable {
    @Override
    public final Object toKey(Object object) {
        return ((SavedTeam) object).getVersion();
    }

    @Override
    public final Object parseRow(String line) {
        return SavedTeam.parse(line);
    }

    @Override
    public final String getFileName() {
        return "meet.csv";
    }
}
