/*
 * Holds one plain mutable record: an int id, a name, two byte codes (kind and level), an int
 * score, a description and a long timestamp. Every accessor is final, so subclasses such as
 * TitledEntries can add fields but cannot change how these are stored or read. Setters store
 * exactly what they receive, nulls included, with no range checks or copying.
 */
package com.torlerel.ballui.data;

public class BaseRecord {
    private int id;
    private String name;
    /**
     * Byte fields keep Java's signed range of -128 to 127, so a caller narrowing an int such as
     * 200 to byte gets -56 back from the getter.
     */
    private byte kind;
    private byte level;
    private int score;
    private String description;
    private long timestamp;

    public final void setKind(byte kind) {
        this.kind = kind;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public final void setLevel(byte level) {
        this.level = level;
    }

    public final void setScore(int score) {
        this.score = score;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final int getId() {
        return this.id;
    }

    public final void setDescription(String description) {
        this.description = description;
    }

    public final String getName() {
        return this.name;
    }

    public final byte getKind() {
        return this.kind;
    }

    public final byte getLevel() {
        return this.level;
    }

    public final int getScore() {
        return this.score;
    }

    public final String getDescription() {
        return this.description;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }
}
