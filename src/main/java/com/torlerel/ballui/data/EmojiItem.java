/*
 * Plain holder that pairs an emoji's name with a path and a text string, each with a getter and
 * setter and no checks.
 */
package com.torlerel.ballui.data;

public final class EmojiItem  {

    public final String getName() {
        return name;
    }

    public final void setName(String s) {
        name = s;
    }

    public final String getPath() {
        return path;
    }

    public final void setPath(String s) {
        path = s;
    }

    public final void setText(String s) {
        text = s;
    }
    public final String getText() {
        return text;
    }

    private String name;
    private String path;
    private String text;
}
