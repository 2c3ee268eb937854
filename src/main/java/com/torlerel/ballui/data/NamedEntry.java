/*
 * Plain mutable base entry with an int level, a long id, a name, a short star, a description and a
 * short state. All accessors are final, so subclasses such as Club and ExtendedEntry inherit them
 * unchanged.
 */
package com.torlerel.ballui.data;

public class NamedEntry {
    /**
     * Club's findMember matches on ClubMember's own level field, not this one; this value is
     * separate club-level data.
     */
    protected int level;
    protected long id;
    protected String name;
    protected short star;
    protected String description;
    protected short state;

    public final void setLevel(int level) {
        this.level = level;
    }

    public final void setId(long id) {
        this.id = id;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setStar(short star) {
        this.star = star;
    }

    public final long getId() {
        return this.id;
    }

    public final void setDescription(String description) {
        this.description = description;
    }

    public final void setState(short state) {
        this.state = state;
    }

    public final String getName() {
        return this.name;
    }

    public final String getDescription() {
        return this.description;
    }

    public final int getLevel() {
        return this.level;
    }

    public final short getStar() {
        return this.star;
    }

    public final short getState() {
        return this.state;
    }
}
