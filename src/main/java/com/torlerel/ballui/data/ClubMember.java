/*
 * Holds one club member's profile and activity numbers as plain fields set one by one. Club looks
 * members up by the int level field, not by the long id.
 */
package com.torlerel.ballui.data;

public final class ClubMember {
    private long id;
    /**
     * This is the key Club.findMember and removeMember compare against, so two members sharing a
     * value make the later one unreachable through findMember.
     */
    private int level;
    private String name;
    private short vip;
    private short role;
    private int contribution;
    private int weekly;
    private int donated;
    private short status;
    private int joinTime;
    private int lastLogin;
    private int kills;
    private int deaths;

    public final int getLevel() {
        return this.level;
    }

    public final void setLevel(int level) {
        this.level = level;
    }

    public final void setId(long id) {
        this.id = id;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setVip(short vip) {
        this.vip = vip;
    }

    public final String getName() {
        return this.name;
    }

    public final void setContribution(int contribution) {
        this.contribution = contribution;
    }

    public final void setRole(short role) {
        this.role = role;
    }

    public final short getVip() {
        return this.vip;
    }

    public final void setWeekly(int weekly) {
        this.weekly = weekly;
    }

    public final void setStatus(short status) {
        this.status = status;
    }

    public final short getRole() {
        return this.role;
    }

    public final void setDonated(int donated) {
        this.donated = donated;
    }

    public final int getContribution() {
        return this.contribution;
    }

    public final void setJoinTime(int joinTime) {
        this.joinTime = joinTime;
    }

    public final int getWeekly() {
        return this.weekly;
    }

    public final void setLastLogin(int lastLogin) {
        this.lastLogin = lastLogin;
    }

    public final short getStatus() {
        return this.status;
    }

    public final void setKills(int kills) {
        this.kills = kills;
    }

    public final int getJoinTime() {
        return this.joinTime;
    }

    public final void setDeaths(int deaths) {
        this.deaths = deaths;
    }

    public final String getRoleName() {
        // Maps only three role codes, 31, 15 and 1, to fixed labels; any other role, including the
        // default 0, yields an empty string rather than null.
        return this.role == 31 ? "盟主" : (this.role == 15 ? "管理员" : (this.role == 1 ? "成员" : ""));
    }
}
