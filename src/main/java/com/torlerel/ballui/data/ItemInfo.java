/*
 * Holds a short type code with a title, a subtitle and a detail string. The fields are
 * package-private, so classes in this package can also set them directly.
 */
package com.torlerel.ballui.data;

public final class ItemInfo {

    public final short getType() {
        return type;
    }

    public final void setTitle(String s) {
        title = s;
    }

    public final void setType(short s) {
        type = s;
    }

    public final String getTitle() {
        return title;
    }

    public final void setSubtitle(String s) {
        subtitle = s;
    }

    public final String getSubtitle() {
        return subtitle;
    }

    public final void setDetail(String s) {
        detail = s;
    }

    public final String getDetail() {
        return detail;
    }

    short type;
    String title;
    String subtitle;
    String detail;
}
