/*
 * One dialogue line as a table row: speaker name, text, kind, priority, duration, an animation
 * name and a voice file, keyed by id. Only id, kind and duration have getters, so nothing in this
 * class reads the other fields back.
 */
package com.torlerel.ballui.data;

public final class DialogueRow {

    public final int getId() {
        return id;
    }

    public final void setKind(byte b) {
        kind = b;
    }

    public final void setId(int i) {
        id = i;
    }

    public final void setSpeakerName(String s) {
        speakerName = s;
    }

    public final void setDuration(short s) {
        duration = s;
    }

    public final byte getKind() {
        return kind;
    }

    public final void setPriority(byte b) {
        priority = b;
    }

    public final void setText(String s) {
        text = s;
    }

    public final short getDuration() {
        return duration;
    }

    public final void setVoiceFile(String s) {
        voiceFile = s;
    }

    public final void setAnimation(String s) {
        animation = s;
    }

    private int id;
    private String speakerName;
    private String text;
    private byte kind;
    private String animation;
    private String voiceFile;
    private short duration;
    private byte priority;
}
