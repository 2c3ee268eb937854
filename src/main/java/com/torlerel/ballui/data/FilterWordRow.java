/*
 * Holds a single filter word through one getter and one setter.
 */
package com.torlerel.ballui.data;

public final class FilterWordRow {

    public final String getWord() {
        return word;
    }

    public final void setWord(String s) {
        word = s;
    }

    private String word;
}
