/*
 * Collects one team's result in a match: name, score, rank, attributes, tally and contribution.
 * rank and tally can be set but have no getter, so only name, score, attributes and contribution
 * are readable.
 */
package com.torlerel.ballui.data;

public final class MatchTeamInfo {

    public final Contribution getContribution() {
        return contribution;
    }

    public final void setScore(int i) {
        score = i;
    }

    public final void setAttributes(Attributes attributes) {
        this.attributes = attributes;
    }

    public final void setTally(Tally tally) {
        this.tally = tally;
    }

    public final void setContribution(Contribution contribution) {
        this.contribution = contribution;
    }

    public final void setTeamName(String s) {
        teamName = s;
    }

    public final void setRank(short s) {
        rank = s;
    }

    public final Attributes getAttributes() {
        return attributes;
    }

    public final String getTeamName() {
        return teamName;
    }

    public final int getScore() {
        return score;
    }

    private String teamName;
    private int score;
    private short rank;
    private Attributes attributes;
    private Tally tally;
    private Contribution contribution;
}
