/*
 * Parses dailytask_reward.csv into DailyTaskRewardRow entries keyed by id, each with a progress
 * range, a reward list and a title, and looks them up by id.
 */
package com.torlerel.ballui.config;

import com.torlerel.ball.error.ServiceException;
import com.torlerel.ball.data.BaseTable;
import com.torlerel.ball.util.StringUtils;
import com.torlerel.ballui.data.DailyTaskRewardRow;
import com.torlerel.ballui.util.ServerConfigs;

public final class DailyTaskRewardConfig extends BaseTable {
    @Override // com.torlerel.ball.data.BaseTable
    public final Object toKey(Object obj) {
        return Integer.valueOf(((DailyTaskRewardRow) obj).getId());
    }

    @Override // com.torlerel.ball.data.BaseTable
    public final Object parseRow(String line) {
        StringBuilder sb = new StringBuilder(line);
        DailyTaskRewardRow row = new DailyTaskRewardRow();
        row.setId(Integer.parseInt(StringUtils.readToken(sb)));
        row.setMinProgress(Short.parseShort(StringUtils.readToken(sb)));
        row.setMaxProgress(Short.parseShort(StringUtils.readToken(sb)));
        // The whole reward list sits between the progress bounds and the title, so reading the
        // title depends on the entry parser stopping at the end of its own field.
        row.setRewards(ServerConfigs.parseServerEntries(sb));
        row.setTitle(StringUtils.readToken(sb));
        return row;
    }

    @Override // com.torlerel.ball.data.BaseTable
    public final String getFileName() {
        return "dailytask_reward.csv";
    }

    public final DailyTaskRewardRow getDailyTaskReward(int rewardId) {
        DailyTaskRewardRow dreward = null;
        try {
            // A missing id is logged and null is returned.
            return (DailyTaskRewardRow) getRow(rewardId);
        } catch (ServiceException e) {
            e.printStackTrace();
            return dreward;
        }
    }
}
