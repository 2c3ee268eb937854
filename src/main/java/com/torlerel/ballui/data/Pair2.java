/*
 * Mutable holder for two string values, each set through its own setter.
 */
package com.torlerel.ballui.data;

public final class Pair2 {
    private String first;
    private String second;

    public final String getSecond() {
        return second;
    }

    public final void setFirst(String first) {
        this.first = first;
    }

    public final void setSecond(String second) {
        this.second = second;
    }
}
