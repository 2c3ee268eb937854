/*
 * Holds a labelled span given by short start and end indexes; nothing checks that start lies
 * before end, and the label can be set but not read here.
 */
package com.torlerel.ballui.data;

public final class TextRange {
    private short startIndex;
    private short endIndex;
    private String label;

    public final short getStartIndex() {
        return startIndex;
    }

    public final void setLabel(String s) {
        label = s;
    }

    public final void setStartIndex(short s) {
        startIndex = s;
    }

    public final short getEndIndex() {
        return endIndex;
    }

    public final void setEndIndex(short s) {
        endIndex = s;
    }
}
