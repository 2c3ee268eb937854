package com.torlerel.ballui.data;

/**
 * Six independent stats, each 0 until set.
 */
public final class Attributes {
	/**
	 * No setter checks range, so negative or very large values are stored as given.
	 */
	private int strength;
	private int agility;
	private int intellect;
	private int stamina;
	private int luck;
	private int charm;

	public final int getStrength() {
		return strength;
	}

	public final void setStrength(int strength) {
		this.strength = strength;
	}

	/**
	 * @return agility
	 */
	public final int getAgility() {
		return agility;
	}

	/**
	 * @param agility 要设置的 agility
	 */
	public final void setAgility(int agility) {
		this.agility = agility;
	}

	/**
	 * @return intellect
	 */
	public final int getIntellect() {
		return intellect;
	}

	/**
	 * @param intellect 要设置的 intellect
	 */
	public final void setIntellect(int intellect) {
		this.intellect = intellect;
	}

	/**
	 * @return stamina
	 */
	public final int getStamina() {
		return stamina;
	}

	/**
	 * @param stamina 要设置的 stamina
	 */
	public final void setStamina(int stamina) {
		this.stamina = stamina;
	}

	/**
	 * @return luck
	 */
	public final int getLuck() {
		return luck;
	}

	/**
	 * @param luck 要设置的 luck
	 */
	public final void setLuck(int luck) {
		this.luck = luck;
	}

	/**
	 * @return charm
	 */
	public final int getCharm() {
		return charm;
	}

	/**
	 * @param charm 要设置的 charm
	 */
	public final void setCharm(int charm) {
		this.charm = charm;
	}
}
