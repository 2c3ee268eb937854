/*
 * Wraps a Club with one selected member id plus paging and scroll values for a list view. The
 * member getters hold no copy of member data: each call goes back through Club.findMember, so they
 * reflect the club's current list. The paging fields are stored only and not checked against the
 * member count.
 */
package com.torlerel.ballui.data;

public final class ClubMemberView {
    private int memberId;
    private int sortKey;
    private int pageIndex;
    private int pageSize;
    private int scrollOffset;
    /**
     * Fixed at construction; every member getter depends on it, so a null club makes them throw.
     */
    final Club club;

    public ClubMemberView(Club club) {
        this.club = club;
    }

    /**
     * memberId is compared with ClubMember.getLevel() inside findMember; if no member matches,
     * this and the other member getters throw NullPointerException.
     */
    public final String getMemberName() {
        return this.club.findMember(this.memberId).getName();
    }

    public final void setMemberId(int memberId) {
        this.memberId = memberId;
    }

    public final short getStatus() {
        return this.club.findMember(this.memberId).getStatus();
    }

    public final void setSortKey(int sortKey) {
        this.sortKey = sortKey;
    }

    public final short getVip() {
        return this.club.findMember(this.memberId).getVip();
    }

    public final void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public final int getJoinTime() {
        return this.club.findMember(this.memberId).getJoinTime();
    }

    public final void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public final int getMemberId() {
        return this.memberId;
    }

    public final void setScrollOffset(int scrollOffset) {
        this.scrollOffset = scrollOffset;
    }

    public final int getSortKey() {
        return this.sortKey;
    }

    public final int getPageIndex() {
        return this.pageIndex;
    }

    public final int getPageSize() {
        return this.pageSize;
    }

    public final int getScrollOffset() {
        return this.scrollOffset;
    }
}
