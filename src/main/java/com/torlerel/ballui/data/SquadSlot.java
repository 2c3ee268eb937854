/*
 * Mutable holder that ties a Squad to a position index, a display label and a power value. All
 * four fields are set on their own, so power is not recalculated from the squad.
 */
package com.torlerel.ballui.data;

public final class SquadSlot {
    private int index;
    private String label;
    private Squad squad;
    private int power;

    public final int getIndex() {
        return index;
    }

    public final void setLabel(String label) {
        this.label = label;
    }

    public final void setSquad(Squad squad) {
        this.squad = squad;
    }

    public final void setIndex(int index) {
        this.index = index;
    }

    public final String getLabel() {
        return label;
    }

    public final void setPower(int power) {
        this.power = power;
    }

    public final Squad getSquad() {
        return squad;
    }

    public final int getPower() {
        return power;
    }
}
