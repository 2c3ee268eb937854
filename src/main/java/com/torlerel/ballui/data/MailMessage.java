/*
 * Holds one mail message: an int code and priority, subject and body strings, and a read flag that
 * starts false until setRead changes it. Setters store values as given, with no checks, so a null
 * subject or body is returned as null.
 */
package com.torlerel.ballui.data;

public final class MailMessage {
    private int code;
    private int priority;
    private boolean read;
    private String subject;
    private String body;

    public final int getCode() {
        return this.code;
    }

    public final void setCode(int n) {
        this.code = n;
    }

    public final void setSubject(String s) {
        this.subject = s;
    }

    public final void setRead(boolean z) {
        this.read = z;
    }

    public final int getPriority() {
        return this.priority;
    }

    public final void setPriority(int n) {
        this.priority = n;
    }

    public final void setBody(String s) {
        this.body = s;
    }

    public final String getSubject() {
        return this.subject;
    }

    public final String getBody() {
        return this.body;
    }

    public final boolean isRead() {
        return this.read;
    }
}
