/*
 * One composition row: an id, a name, two material strings and a reward item, each with a getter
 * and setter.
 */
package com.torlerel.ballui.data;

public final class FragmentComposeRow {

    public final int getId() {
        return id;
    }

    public final void setId(int i) {
        id = i;
    }

    public final void setReward(RewardItem DataRecord) {
        reward = DataRecord;
    }

    public final void setName(String s) {
        name = s;
    }

    public final String getName() {
        return name;
    }

    public final void setMaterialA(String s) {
        materialA = s;
    }

    public final String getMaterialA() {
        return materialA;
    }

    public final void setMaterialB(String s) {
        materialB = s;
    }

    public final String getMaterialB() {
        return materialB;
    }

    public final RewardItem getReward() {
        return reward;
    }

    /**
     * materialA and materialB are kept as raw strings; nothing here parses or checks them.
     */
    private int id;
    private String name;
    private String materialA;
    private String materialB;
    private RewardItem reward;
}
