/*
 * One reward row of a daily task: an id, a title, a reward list and a progress range from
 * minProgress to maxProgress. Only id, maxProgress and rewards can be read back; title and
 * minProgress have setters and no getters.
 */
package com.torlerel.ballui.data;

import java.util.List;

public final class DailyTaskRewardRow {

    public final int getId() {
        return id;
    }

    public final void setId(int i) {
        id = i;
    }

    public final void setTitle(String s) {
        title = s;
    }

    public final void setRewards(List list) {
        rewards = list;
    }

    public final void setMinProgress(short s) {
        minProgress = s;
    }

    public final short getMaxProgress() {
        return maxProgress;
    }

    public final void setMaxProgress(short s) {
        maxProgress = s;
    }

    public final List getRewards() {
        return rewards;
    }

    private int id;
    private String title;
    private List rewards;
    private short minProgress;
    private short maxProgress;
}
