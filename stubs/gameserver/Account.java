/*
 * Part of the stand-in game server: what the server keeps of an account between its sessions.
 */
package gameserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Account {
	public final int userId;
	final Tables tables;
	public String name = "";
	/** The password of its last sign-in (the platform's session). */
	public String password;
	int role;
	/** What the client shows as coins, gold (its "diamonds" here), pills, star stones, energy and glory, and the team's experience and VIP level. */
	public int coins = 5000, diamonds = 100, pills = 5, stones = 50, energy = 50, glory = 0, experience = 0, vipLevel = 0, trials = 3, loginDays;
	/** The fragment counts of the six contracts (players 1001-1003, equipment 2001-2003), as login sends them. */
	public final int[] fragments = { 10, 20, 0, 0, 0, 0 };
	/** Every card the account holds; the lineup's positions, in order; the six gear slots of each position. */
	public final List<Card> cards = new ArrayList<>();
	public final List<Card> lineup = new ArrayList<>();
	final List<Card[]> gear = new ArrayList<>();
	/** When each draw tier's free draw comes due (seconds), and the card drawn last. */
	final int[] drawDue = new int[3];
	Card drawn;
	/** The account's records, by the kind the client asks for: 1 VIP level gifts bought, 2 pay rewards taken, 3 VIP day gifts taken, 4 VIP shop gifts bought today, 5 login rewards taken, 6 upgrade gifts taken, 8 missions rewarded, 100 and an activity's kind its rows' times. */
	private final Map<Integer, Map<Integer, Integer>> records = new HashMap<>();
	/** Per career chapter: the stars won from each opponent and the day's tries, by the opponent's kind, and the star packs taken (bits). */
	private final Map<Integer, byte[]> stars = new HashMap<>();
	private final Map<Integer, short[]> tries = new HashMap<>();
	public final Map<Integer, Integer> packs = new HashMap<>();
	/** The arena's day: challenges, wins and losses, and when its reward was last taken. */
	final int[] arena = new int[4];
	/** The account's league, if any. */
	League league;
	/** The world boss: hits, when its cooldown ends (seconds), whether its reward was claimed; the glory multiple; the world boss score. */
	int bossHits, bossReady, gloryMultiple, score;
	boolean bossClaimed;
	/** How many meets and big-winner spins the account has drawn, and the big winner's pool it won and has not claimed. */
	int meets, spins, jackpot;
	private int nextUid = 1;
	/** The account's friends, its mails (oldest first) and the day (GMT+8) its level-ranking reward was last mailed and the day it last logged in. */
	final List<Account> friends = new ArrayList<>();
	final List<Mail> mails = new ArrayList<>();
	int rewardDay = -1, loginDay = -1;
	/** When its client's heartbeat was last heard (milliseconds). */
	public volatile long heard;
	/**
	 * The day's work (its stage: 0 none, 1 working; its scene; how many were started; when it ends,
	 * in seconds), the fund raisings made, and the one-off gifts still open (bit 0 the beta gift,
	 * bits 1 to 3 the return gifts).
	 */
	int workStage, workScene, works, workEnd, funds, openGifts = 15;
	/** When the last free drink was taken (seconds), and the scratch card's prize not yet taken. */
	int drunk, scratched;
	/**
	 * The day's tasks: those offered (dailytask_item ids), the one accepted (its place among them,
	 * or -1) and its progress, the score, the tasks accepted, the last score reward taken (-1 none),
	 * the star tasks done (a bit each of dailytask_type's kinds 1 to 4), the free refreshes left and the
	 * next of dailytask_item's rows to offer.
	 */
	final List<Integer> offered = new ArrayList<>();
	/** The missions' progress, by prop_quest id. */
	final Map<Integer, Integer> missions = new HashMap<>();
	int accepted = -1, progress, taskScore, accepts, claimedTier = -1, starsDone, refreshes = -1, taskTurn;

	/** A card: a player (kind 1) or a piece of equipment (kind 2), by its table id and its own id. */
	public static final class Card {
		public final int uid, id, kind;
		/** Experience, level, stars, the special skill of its last star, superstar experience and level, and the gear part (for a player, when it was signed). */
		public int exp, level = 1, stars, skill, superExp, superLevel, part;

		Card(int uid, int id, int kind) {
			this.uid = uid;
			this.id = id;
			this.kind = kind;
		}
	}

	/**
	 * A mail: its kind (3 a system mail with attachments, 4 a friend request, 5 and 6 its answer),
	 * read (1) or dealt with (2), its sender's id (10000 the system) and name, its text, its
	 * attachments (type, id, count) and when it came.
	 */
	static final class Mail {
		final int id, kind, sender, time = Commands.now();
		int level;
		final String name, text;
		int[][] entries;

		Mail(int id, int kind, int sender, String name, String text, int[][] entries) {
			this.id = id;
			this.kind = kind;
			this.sender = sender;
			this.name = name;
			this.text = text;
			this.entries = entries;
		}
	}

	Mail mail(int id) throws Session.Refused {
		for (Mail mail : mails) {
			if (mail.id == id) {
				return mail;
			}
		}
		throw new Session.Refused(15);
	}

	Account(int userId, Tables tables) {
		this.userId = userId;
		this.tables = tables;
	}

	/** What the account holds of a reward type (coins 1001, experience 1002, gold 1003, star stones 1008, pills 1009, glory 1011, contracts 1012; level 501) or contract's fragments (11 and 12, by id). */
	int get(int type, int id) {
		switch (type) {
			case 501: return level();
			case 1002: return experience;
			case 1012: return trials;
			case 1001: return coins;
			case 1003: return diamonds;
			case 1008: return stones;
			case 1009: return pills;
			case 1010: return score;
			case 1011: return glory;
			default: return fragments[type == 11 ? id - 1001 : id - 2001 + 3];
		}
	}

	/** Adds to (or, with a negative count, takes from) what the account holds of a reward type; a level gained fills the stamina, as the client shows. */
	void add(int type, int id, int count) {
		switch (type) {
			case 1002: {
				int level = level();
				experience += count;
				energy = level() > level ? 100 : energy;
				break;
			}
			case 1012: trials += count; break;
			case 1001: coins += count; break;
			case 1003: diamonds += count; break;
			case 1008: stones += count; break;
			case 1009: pills += count; break;
			case 1011: glory += count; break;
			default: fragments[type == 11 ? id - 1001 : id - 2001 + 3] += count;
		}
	}

	/** Takes prices (type, id, count), or refuses them all (errcode.csv's code for that type) when one is short. */
	void spend(int[]... prices) throws Session.Refused {
		for (int[] price : prices) {
			if (get(price[0], price[1]) < price[2]) {
				throw new Session.Refused(price[0] == 1001 ? 12 : price[0] == 1003 ? 3 : price[0] == 1008 ? 13 : price[0] == 1011 ? 17 : 14);
			}
		}
		for (int[] price : prices) {
			add(price[0], price[1], -price[2]);
		}
	}

	/** The team's level from its experience, by the shipped level table. */
	int level() {
		return tables.levelFor(experience);
	}

	/** A new card of the shipped tables: a player with its table stars, or equipment with its part and its quality as level and stars. */
	public Card add(int id, int kind) {
		Card card = new Card(nextUid++, id, kind);
		if (kind == 1) {
			card.stars = tables.intAt("prop_players.csv", 0, id, 8);
			card.part = Commands.now();
		} else {
			card.part = tables.intAt("equipment.csv", 1, id, 3);
			card.level = card.stars = tables.intAt("equipment.csv", 1, id, 2);
		}
		cards.add(card);
		return card;
	}

	/**
	 * The team, made on first use: one player of each position, the chosen role in its own, then
	 * three more players and three pieces of equipment on the bench.
	 */
	public List<Card> team() {
		if (lineup.isEmpty()) {
			List<String[]> players = tables.rows("prop_players.csv");
			String rolePosition = null;
			for (String[] row : players) {
				if (Integer.parseInt(row[0]) == role) {
					rolePosition = row[6];
				}
			}
			List<String> positions = new ArrayList<>();
			for (String[] row : players) {
				if (!positions.contains(row[6]) && (!row[6].equals(rolePosition) || Integer.parseInt(row[0]) == role)) {
					positions.add(row[6]);
					lineup.add(add(Integer.parseInt(row[0]), 1));
					gear.add(new Card[6]);
				}
			}
			int bench = 0;
			for (String[] row : players) {
				if (bench < 3 && find(Integer.parseInt(row[0])) == null) {
					add(Integer.parseInt(row[0]), 1);
					bench++;
				}
			}
			for (String id : new String[] { "20101", "20104", "20202" }) {
				add(Integer.parseInt(id), 2);
			}
		}
		return lineup;
	}

	public byte[] stars(int chapter) {
		return stars.computeIfAbsent(chapter, c -> new byte[30]);
	}

	short[] tries(int chapter) {
		return tries.computeIfAbsent(chapter, c -> new short[30]);
	}

	public int bossHits() {
		return bossHits;
	}

	Map<Integer, Integer> record(int kind) {
		return records.computeIfAbsent(kind, k -> new LinkedHashMap<>());
	}

	/** The account's card of that table id, if any. */
	Card find(int id) {
		for (Card card : cards) {
			if (card.id == id) {
				return card;
			}
		}
		return null;
	}

	Card card(int uid) throws Session.Refused {
		for (Card card : cards) {
			if (card.uid == uid) {
				return card;
			}
		}
		throw new Session.Refused(11);
	}

	/** The cards neither in the lineup nor worn. */
	List<Card> bench() {
		team();
		List<Card> bench = new ArrayList<>(cards);
		bench.removeAll(lineup);
		for (Card[] slots : gear) {
			for (Card card : slots) {
				bench.remove(card);
			}
		}
		return bench;
	}
}
