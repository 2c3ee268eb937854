/*
 * Part of the stand-in game server: what the server keeps of an account between its sessions.
 */
package gameserver;

public final class Account {
	public final int userId;
	final Tables tables;
	String name = "";
	/** The password of its last sign-in (the platform's session). */
	public String password;
	int role;
	/** What the client shows as coins, diamonds, pills, energy and glory, and the team's experience and VIP level. */
	int coins = 5000, diamonds = 100, pills = 5, energy = 50, glory = 0, experience = 0, vipLevel = 0, trials = 3, loginDays = 1;

	Account(int userId, Tables tables) {
		this.userId = userId;
		this.tables = tables;
	}

	/** The team's level from its experience, by the shipped level table. */
	int level() {
		return tables.levelFor(experience);
	}

	/** The team's players: the chosen role first, then the first players of the shipped table. */
	int[] players() {
		int[] first = tables.playerIds(5);
		int[] team = new int[5];
		team[0] = role != 0 ? role : first[0];
		for (int i = 1, j = 0; i < 5; j++) {
			if (first[j] != team[0]) {
				team[i++] = first[j];
			}
		}
		return team;
	}
}
