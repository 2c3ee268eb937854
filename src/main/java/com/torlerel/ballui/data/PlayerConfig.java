/*
 * Plain settings bean for a player entry: an id code, name, rarity, short stat fields, an active
 * flag, a description, a skills list and a cooldown array. Setters store values as given with no
 * checks, and getters return them unchanged.
 */
package com.torlerel.ballui.data;

import java.util.List;

public final class PlayerConfig {
	private int code;
	private String name;
	/**
	 * rarity is a byte, limited to -128 to 127.
	 */
	private byte rarity;
	/**
	 * The six stat fields are shorts, limited to -32768 to 32767; a wider int must be cast and
	 * wraps.
	 */
	private short agility;
	private short power;
	/**
	 * Defaults to false until setActive is called.
	 */
	private boolean active;
	private short attack;
	private short defense;
	private String description;
	private short luck;
	private short guard;
	private List skills;

	/**
	 * setCooldowns and getCooldowns pass the same array reference, so writes to a returned array
	 * change this config; skills is held the same way.
	 */
	private short[] cooldowns;

	public final int getCode() {
		return code;
	}

	/**
	 * @param rarity 要设置的 rarity
	 */
	public final void setRarity(byte rarity) {
		this.rarity = rarity;
	}

	/**
	 * @param code 要设置的 code
	 */
	public final void setCode(int code) {
		this.code = code;
	}

	/**
	 * @param name 要设置的 name
	 */
	public final void setName(String name) {
		this.name = name;
	}

	/**
	 * @param skills 要设置的 skills
	 */
	public final void setSkills(List skills) {
		this.skills = skills;
	}

	public final void setPower(short healthPower) {
		this.power = healthPower;
	}

	public final void setActive(boolean active) {
		this.active = active;
	}

	public final void setCooldowns(short[] cooldowns) {
		this.cooldowns = cooldowns;
	}

	public final String getName() {
		return name;
	}

	public final void setDescription(String description) {
		this.description = description;
	}

	public final void setAttack(short attack) {
		this.attack = attack;
	}

	public final short getPower() {
		return power;
	}

	public final void setGuard(short guardPower) {
		this.guard = guardPower;
	}

	public final short getAttack() {
		return attack;
	}

	public final void setLuck(short luckValue) {
		this.luck = luckValue;
	}

	public final short getGuard() {
		return guard;
	}

	public final void setDefense(short defense) {
		this.defense = defense;
	}

	public final short getLuck() {
		return luck;
	}

	public final void setAgility(short agility) {
		this.agility = agility;
	}

	public final boolean isActive() {
		return active;
	}

	public final List getSkills() {
		return skills;
	}

	public final short[] getCooldowns() {
		return cooldowns;
	}

	/**
	 * @return description
	 */
	public final String getDescription() {
		return description;
	}

	public final short getDefense() {
		return defense;
	}

	/**
	 * @return agility
	 */
	public final short getAgility() {
		return agility;
	}

	/**
	 * @return rarity
	 */
	public final byte getRarity() {
		return rarity;
	}

}
