/*
 * One fund entry keyed by id with a first and a second reward item. The two rewards are set
 * independently, and either one stays null until its setter is called.
 */
package com.torlerel.ballui.data;

public final class FundDataRecord {

    public final int getId() {
        return id;
    }

    public final void setId(int i) {
        id = i;
    }

    public final void setFirstReward(RewardItem DataRecord) {
        firstReward = DataRecord;
    }

    public final RewardItem getFirstReward() {
        return firstReward;
    }

    public final void setSecondReward(RewardItem DataRecord) {
        secondReward = DataRecord;
    }

    public final RewardItem getSecondReward() {
        return secondReward;
    }

    private int id;
    private RewardItem firstReward;
    private RewardItem secondReward;
}
