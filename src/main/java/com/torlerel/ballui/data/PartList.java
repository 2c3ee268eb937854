/*
 * Keeps a count that is set on its own and the pieces of a string split on a double hyphen.
 */
package com.torlerel.ballui.data;

public final class PartList {
    private int count;
    private String[] parts;

    public final int getCount() {
        return count;
    }

    public final void parseParts(String content) {
        // String.split drops trailing empty strings, so "a--b--" yields two parts.
        parts = content.split("--");
    }

    public final void setCount(int count) {
        this.count = count;
    }

    public final String[] getParts() {
        return parts;
    }
}
