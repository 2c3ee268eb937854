/*
 * Models a club whose members, applicants and history are plain lists, with the leader id, level,
 * rank and capacity beside them. Lookups and removals all walk a list with an Iterator and match
 * members on ClubMember.getLevel(), not on its long id. getSelfRole and getLeaderRole go through
 * findMember, and ClubMemberView reads member fields the same way. The members list has no
 * default, so it must be assigned before any member lookup or removal runs.
 */
package com.torlerel.ballui.data;

import java.util.Iterator;
import java.util.List;

public final class Club extends NamedEntry {
    /**
     * Starts as null and has no setter in this class, so it must be filled from within the package
     * before findMember or removeMember is used.
     */
    List members;
    List applicants;
    /**
     * Unlike members and applicants, this list is created up front, so getHistory never returns
     * null on a new Club.
     */
    List history = new java.util.ArrayList();
    public int version = 1;
    private int leaderId;
    private int clubLevel;
    private short clubRank;
    private int capacity;


    /**
     * Looks up the member whose level equals the client's rank; if none matches, findMember
     * returns null and the getRole call throws NullPointerException.
     */
    public final short getSelfRole() {
        return findMember(GameState.client.getRank()).getRole();
    }

    public final void setApplicants(List applicants) {
        this.applicants = applicants;
    }

    /**
     * Removes through the iterator rather than the list so the walk stays valid, and it removes
     * every member with a matching level, not just the first.
     */
    public final void removeMember(int memberLevel) {
        Iterator iterator = this.members.iterator();

        while(iterator.hasNext()) {
            ClubMember member = (ClubMember)iterator.next();
            if (member.getLevel() == memberLevel) {
                iterator.remove();
            }
        }

    }

    /**
     * Walks members in list order and stops at the first member whose getLevel() equals the
     * argument; if the loop runs out, member is set to null and that is returned. Example: levels
     * [5, 9, 9] searched for 9 return the second entry.
     */
    public final ClubMember findMember(int memberLevel) {
        Iterator iterator = this.members.iterator();

        ClubMember member;
        do {
            if (!iterator.hasNext()) {
                member = null;
                break;
            }

            member = (ClubMember)iterator.next();
        } while(member.getLevel() != memberLevel);

        return member;
    }

    public final void setClubRank(short clubRank) {
        this.clubRank = clubRank;
    }

    /**
     * A null applicants list is skipped silently; otherwise each applicant, cast to BonusRecord,
     * whose getId() equals the argument is removed.
     */
    public final void removeApplicant(int memberLevel) {
        if (this.applicants != null) {
            Iterator iterator = this.applicants.iterator();

            while(iterator.hasNext()) {
                BonusRecord applicant = (BonusRecord)iterator.next();
                if (applicant.getId() == memberLevel) {
                    iterator.remove();
                }
            }

        }
    }

    public final void setLeaderId(int leaderId) {
        this.leaderId = leaderId;
    }

    public final void setClubLevel(int clubLevel) {
        this.clubLevel = clubLevel;
    }

    public final void setCapacity(int capacity) {
        this.capacity = capacity;
    }

    /**
     * Matches leaderId against member levels through findMember, so it throws NullPointerException
     * when no member has that level.
     */
    public final short getLeaderRole() {
        return this.findMember(this.leaderId).getRole();
    }

    public final int getClubLevel() {
        return this.clubLevel;
    }

    public final short getClubRank() {
        return this.clubRank;
    }

    public final List getMembers() {
        return this.members;
    }

    public final List getApplicants() {
        return this.applicants;
    }

    public final List getHistory() {
        return this.history;
    }
}
