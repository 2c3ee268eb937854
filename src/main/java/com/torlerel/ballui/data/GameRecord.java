/*
 * Bundles a game record's numbers, texts and three lists for display, with plain accessors and no
 * validation or derived values.
 */
package com.torlerel.ballui.data;

import java.util.List;

public final class GameRecord {

	/**
	 * tier, status, grade and mode are bytes, so values must fit -128 to 127; a cast from a larger
	 * int wraps, e.g. 200 becomes -56.
	 */
	private byte tier;
	private int rank;
	private String summary;
	private byte status;
	/**
	 * A short timeout covers -32768 to 32767.
	 */
	private short timeout;

	private int level;
	private String title;
	private int score;
	private int bonus;
	/**
	 * setRewards, setPenalties and setHistory keep the caller's list itself, so later changes to
	 * that list show through the getters.
	 */
	private List rewards;
	private List penalties;
	private List history;
	private byte grade;
	private byte mode;

	public final int getLevel() {
		return level;
	}

	public final void setTier(byte tier) {
		this.tier = tier;
	}

	public final void setLevel(int level) {
		this.level = level;
	}

	public final void setTitle(String title) {
		this.title = title;
	}

	public final void setRewards(List rewards) {
		this.rewards = rewards;
	}

	public final void setTimeout(short timeout) {
		this.timeout = timeout;
	}

	public final byte getTier() {
		return tier;
	}

	public final void setGrade(byte grade) {
		this.grade = grade;
	}

	public final void setScore(int score) {
		this.score = score;
	}

	public final void setSummary(String summary) {
		this.summary = summary;
	}

	public final void setPenalties(List penalties) {
		this.penalties = penalties;
	}

	public final List getRewards() {
		return rewards;
	}

	public final void setMode(byte mode) {
		this.mode = mode;
	}

	public final void setBonus(int bonus) {
		this.bonus = bonus;
	}

	public final void setHistory(List history) {
		this.history = history;
	}

	public final List getPenalties() {
		return penalties;
	}

	public final void setStatus(byte status) {
		this.status = status;
	}

	public final void setRank(int rank) {
		this.rank = rank;
	}

	public final String getTitle() {
		return title;
	}

	public final String getSummary() {
		return summary;
	}

	public final List getHistory() {
		return history;
	}

	public final short getTimeout() {
		return timeout;
	}
}
