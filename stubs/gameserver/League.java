/*
 * Part of the stand-in game server: a league, as its members and the league list see it.
 */
package gameserver;

import java.util.ArrayList;
import java.util.List;

public final class League {
	public final long id;
	public final Account leader;
	public String name, description;
	/** The league's level and experience, its badge, whether anyone may join unasked, the level a member needs. */
	public int level = 1, experience, badge, allowed, requirement;
	public final List<Account> members = new ArrayList<>();
	public final List<Account> applicants = new ArrayList<>();

	League(long id, Account leader) {
		this.id = id;
		this.leader = leader;
		members.add(leader);
	}
}
