/*
 * Part of the stand-in game server: the answer to each socket command, built from the request's
 * values, the shipped tables and what the session set before. Bodies are written in the order the
 * client's Packet.parse (and PacketDecoder) reads them.
 */
package gameserver;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

final class Commands {
	/** The reply body for a command, or null for a command that has no reply. */
	static byte[] answer(Session session, short command, Body request) throws IOException, Session.Refused {
		Account account = session.account;
		switch (command) {
			case 0: // heartbeat: the client is still there
				if (account != null) {
					account.heard = System.currentTimeMillis();
				}
				return null;
			case 960: // device info
				return null;
			case 710: { // login: account, password, device id, platform, server id
				String acct = request.readString();
				if (acct.isEmpty()) {
					throw new Session.Refused(1);
				}
				account = session.account = session.server.account(acct);
				account.password = request.readString();
				int today = today();
				if (account.loginDay != today) { // the days logged in count each day (GMT+8) once
					account.loginDay = today;
					account.loginDays++;
				}
				int now = clientNow();
				Body reply = new Body().writeInt(now).writeInt(account.loginDays)
						.writeString(account.name).writeString(account.name)
						.writeInt(account.diamonds).writeInt(account.pills).writeInt(account.stones).writeInt(account.glory)
						.writeInt(dayStart()).writeInt(account.coins).writeInt(0);
				reply.writeInt(account.energy).writeInt(100).writeInt(now).writeInt(360); // energy counter: count, max, recover time (it recovers from the sign-in on), interval
				for (int fragments : account.fragments) {
					reply.writeInt(fragments);
				}
				reply.writeInt(0).writeInt(now()).writeInt(account.userId)
						.writeInt(account.score).writeInt(0).writeInt(0).writeInt(0).writeInt(account.trials).writeInt(4).writeInt(0);
				for (int flag = 1; flag <= 3; flag++) { // the chapter each career tab starts at: its first of chapter_map.csv
					reply.writeInt(session.server.tables.chapters(flag).get(0));
				}
				reply.writeInt(account.drunk).writeLong(account.openGifts).writeLong(account.league == null ? 0 : account.league.id).writeInt(0).writeShort(1);
				return reply.bytes();
			}
			case 512: { // reconnecting: user id (0 when the client kept none), the password of its login; the connection is that account's again, else 601 (sign in anew)
				int userId = request.readInt();
				Account found = session.server.signedIn(userId, request.readString());
				if (found == null) {
					throw new Session.Refused(601);
				}
				session.account = found;
				return new byte[0];
			}
			case 540: // the daily reset: user id; 1 and the day's start (GMT+8), which the client's counts of the day start from
				return new Body().writeShort(1).writeInt(dayStart()).bytes();
			case 720: // a random name for a new team, from the shipped npc names
				return new Body().writeString(session.server.tables.randomName()).bytes();
			case 712: { // create the team: user id, name, chosen role
				request.readInt();
				account.name = request.readString();
				account.role = request.readInt();
				return new byte[0];
			}
			case 610: { // the missions not yet rewarded (prop_quest.csv, each asking for one of its action, as its summary says): each its id and one range, done and needed; then 0
				List<String[]> quests = new ArrayList<>();
				for (String[] quest : account.tables.rows("prop_quest.csv")) {
					if (!account.record(8).containsKey(Integer.parseInt(quest[1]))) {
						quests.add(quest);
					}
				}
				Body reply = new Body().writeInt(quests.size());
				for (String[] quest : quests) {
					mission(reply, account, Integer.parseInt(quest[1]));
				}
				return reply.writeInt(0).bytes();
			}
			case 612: { // a mission's reward (prop_quest's rewards), once it is done: user id, its id
				request.readInt();
				int quest = request.readInt();
				if (account.missions.getOrDefault(quest, 0) < 1 || account.record(8).containsKey(quest)) {
					throw new Session.Refused(20);
				}
				account.record(8).put(quest, 1);
				give(session, Tables.entries(account.tables.row("prop_quest.csv", 1, quest)[7].replace('_', ';')));
				return new Body().writeInt(0).bytes();
			}
			case 680: { // the friends' ids, and a second list the client adds to them (none)
				Body reply = new Body().writeInt(account.friends.size());
				for (Account friend : account.friends) {
					reply.writeInt(friend.userId);
				}
				return reply.writeInt(0).bytes();
			}
			case 681: { // the friends' names and whether each is online: user id, their ids
				request.readInt();
				int count = request.readInt();
				Body reply = new Body().writeInt(count);
				for (int i = 0; i < count; i++) {
					Account friend = session.server.find(request.readInt(), "");
					if (friend == null) {
						throw new Session.Refused(15);
					}
					friend(reply, friend, session.server);
				}
				return reply.bytes();
			}
			case 684: { // whether each friend is online: user id
				Body reply = new Body().writeInt(account.friends.size());
				for (Account friend : account.friends) {
					reply.writeInt(friend.userId).writeByte(session.server.online(friend) ? 1 : 0);
				}
				return reply.bytes();
			}
			case 682: { // asking for a friend: user id, their id (or 0), their team name; 0 and a request mailed to them, or 1 and the friend when they had asked first
				request.readInt();
				Account other = session.server.find(request.readInt(), request.readString());
				if (other == null || other == account) {
					throw new Session.Refused(15);
				}
				for (Account.Mail mail : account.mails) {
					if (mail.kind == 4 && mail.sender == other.userId && mail.level != 2) {
						mail.level = 2;
						befriend(session, account, other);
						return friend(new Body().writeShort(1), other, session.server).bytes();
					}
				}
				session.server.mail(session, other, 4, account, "", new int[0][]);
				return friend(new Body().writeShort(0), other, session.server).bytes();
			}
			case 845: { // a friend request answered: user id, the mail, 1 to accept; the asker is mailed the answer (5 accepted, 6 refused)
				request.readInt();
				Account.Mail mail = account.mail(request.readInt());
				boolean accepted = request.readShort() == 1;
				Account asker = session.server.find(mail.sender, "");
				mail.level = 2;
				if (accepted) {
					befriend(session, account, asker);
				}
				session.server.mail(session, asker, accepted ? 5 : 6, account, "", new int[0][]);
				return new byte[0];
			}
			case 686: { // a friend removed: user id, 0, the friend; each loses the other
				request.readInt();
				request.readShort();
				Account other = session.server.find(request.readInt(), "");
				account.friends.remove(other);
				if (other != null) {
					other.friends.remove(account);
				}
				return new Body().writeShort(0).writeInt(other == null ? 0 : other.userId).bytes();
			}
			case 685: { // a chat line: user id, channel (1 the world, 2 one player, 3 the league), that player, the text; relayed masked by filter_word.csv
				request.readInt();
				int channel = request.readShort();
				Account to = session.server.find(request.readInt(), "");
				String text = request.readString();
				for (String[] row : account.tables.rows("filter_word.csv")) {
					text = text.replace(row[0], "*".repeat(row[0].length()));
				}
				if (channel == 2 && to == null) {
					throw new Session.Refused(15);
				}
				League league = account.league;
				if (channel == 3 && league == null) {
					throw new Session.Refused(21);
				}
				Body line = new Body().writeInt(0).writeInt(1023).writeInt(channel).writeString(text).writeString(account.name)
						.writeInt(account.userId).writeInt(account.team().get(0).id).writeShort(account.vipLevel);
				session.server.push(session, other -> channel == 1 || channel == 2 && other == to || channel == 3 && other.league == league, line.bytes());
				return new byte[0];
			}
			case 844: { // the mails: user id; a team's first ask of a day (GMT+8) mails it the day's level-ranking reward for its place (level_rank_rew.csv)
				int today = today();
				if (!account.name.isEmpty() && account.rewardDay != today) {
					account.rewardDay = today;
					int place = session.server.ranking().indexOf(account) + 1;
					String[] row = account.tables.row("level_rank_rew.csv", 0, place);
					if (row != null) {
						session.server.mail(null, account, 3, null, "恭喜您在等级排行中名列第" + place + "名，奖励如下。", Tables.entries(row[1]));
					}
				}
				Body reply = new Body().writeInt(account.mails.size());
				for (Account.Mail mail : account.mails) {
					mailEntry(reply, mail);
				}
				return reply.bytes();
			}
			case 841: { // a mail read: user id, its id; the whole mail
				request.readInt();
				Account.Mail mail = account.mail(request.readInt());
				mail.level = Math.max(mail.level, 1);
				Body reply = new Body().writeInt(mail.id).writeString("").writeByte(mail.kind).writeByte(mail.level).writeInt(mail.sender)
						.writeString(mail.name).writeString(mail.text);
				return rewards(reply, mail.entries).writeInt(mail.time).bytes();
			}
			case 842: // a mail deleted: user id, its id
				request.readInt();
				account.mails.remove(account.mail(request.readInt()));
				return new byte[0];
			case 843: { // a mail's attachments taken: user id, its id; given (pushed), once
				request.readInt();
				Account.Mail mail = account.mail(request.readInt());
				if (mail.level == 2) {
					throw new Session.Refused(20);
				}
				give(session, mail.entries);
				mail.level = 2;
				mail.entries = new int[0][];
				return new byte[0];
			}
			case 715: { // roster: capacity, the cards on the bench, rewards
				List<Account.Card> bench = account.bench();
				Body reply = new Body().writeInt(450).writeInt(bench.size());
				for (Account.Card card : bench) {
					unit(reply, card);
				}
				return reply.writeInt(0).writeInt(0).bytes();
			}
			case 714: // squad: hero, exp, level, vip, the lineup with its six gear slots and tallies, captain, start time, owner
				return squad(new Body(), account).bytes();
			case 725: { // another team: user id, theirs; its name, squad and place in the ranking
				request.readInt();
				int userId = request.readInt();
				List<Account> ranking = session.server.ranking();
				for (Account team : ranking) {
					if (team.userId == userId) {
						return squad(new Body().writeString(team.name), team).writeInt(ranking.indexOf(team) + 1).bytes();
					}
				}
				throw new Session.Refused(15);
			}
			case 948: { // the ranking: user id, team name, level, VIP level and experience of each team
				List<Account> ranking = session.server.ranking();
				Body reply = new Body().writeInt(ranking.size());
				for (Account team : ranking) {
					reply.writeInt(team.userId).writeString(team.name).writeShort(team.level()).writeShort(team.vipLevel).writeInt(team.experience);
				}
				return reply.bytes();
			}
			case 719: { // a bench player into a position: user id, player, position
				request.readInt();
				Account.Card player = account.card(request.readInt());
				short position = request.readShort();
				if (position < account.lineup.size()) {
					account.lineup.set(position, player);
				} else {
					account.lineup.add(player);
					account.gear.add(new Account.Card[6]);
				}
				return new byte[0];
			}
			case 718: { // a piece of equipment into a gear slot: user id, position, slot, piece
				request.readInt();
				short position = request.readShort();
				short slot = request.readShort();
				account.gear.get(position)[slot - 1] = account.card(request.readInt());
				return new byte[0];
			}
			case 731: { // a card's next star: user id, the card; the special skill it gains
				request.readInt();
				Account.Card card = account.card(request.readInt());
				pay(session, Tables.entries(account.tables.row("star_advance.csv", 0, card.stars)[1]));
				card.stars = Math.min(card.stars + 1, 6);
				card.skill = account.tables.randomPlayerSkill();
				return new Body().writeInt(card.skill).bytes();
			}
			case 737: { // a superstar's growth: user id, the card, the players it takes in; the card and their ids
				request.readInt();
				Account.Card card = account.card(request.readInt());
				List<Account.Card> taken = new ArrayList<>();
				for (int n = request.readInt(); n > 0; n--) {
					taken.add(account.card(request.readInt()));
				}
				// Each player gives the experience super_star.csv lists for its table star (at level 60,
				// the larger) and costs the coins of the level the card is growing into.
				int exp = card.superExp, level = card.superLevel, cost = 0;
				for (Account.Card player : taken) {
					if (level < 6) {
						String[] next = account.tables.row("super_star.csv", 0, level + 1);
						for (int[] entry : Tables.entries(account.tables.row("super_star.csv", 0, player.superLevel + 1)[4])) {
							if (entry[0] == account.tables.intAt("prop_players.csv", 0, player.id, 4)) {
								exp = Math.min(exp + (player.level < 60 ? entry[1] : entry[2]), account.tables.intAt("super_star.csv", 0, 6, 2));
							}
						}
						cost += Integer.parseInt(next[5]);
						level = account.tables.superLevel(exp);
					}
				}
				pay(session, new int[] { 1001, 0, cost });
				account.cards.removeAll(taken);
				card.superExp = exp;
				card.superLevel = level;
				Body reply = new Body();
				unit(reply, card);
				reply.writeInt(taken.size());
				for (Account.Card player : taken) {
					reply.writeInt(player.uid);
				}
				return reply.bytes();
			}
			case 991: { // composing a contract's fragments: its fragment_compose id; the card it makes
				int[] reward = Tables.entries(account.tables.row("fragment_compose.csv", 0, request.readInt())[4])[0];
				if (reward[0] > 12) {
					throw new Session.Refused(14);
				}
				account.spend(reward);
				// A contract makes the first card of the table with its stars (its id's last digit + 2, as the client draws it).
				int stars = reward[1] % 10 + 2, id = 0;
				for (String[] row : account.tables.rows(reward[0] == 11 ? "prop_players.csv" : "equipment.csv")) {
					if (id == 0 && Integer.parseInt(row[reward[0] == 11 ? 8 : 2]) == stars) {
						id = Integer.parseInt(row[reward[0] == 11 ? 0 : 1]);
					}
				}
				Account.Card card = account.add(id, reward[0] == 11 ? 1 : 2);
				session.pushes.add(added(card));
				session.pushes.add(holdings(account, reward));
				return new Body().writeInt(0).writeShort(card.kind).writeInt(id).writeInt(1).bytes();
			}
			case 970: { // the draws: free counts, the times the tiers' free draws come due, the tiers' draw counts
				int now = now();
				Body reply = new Body().writeShort(0).writeShort(0).writeInt(0);
				List<Integer> due = new ArrayList<>();
				for (int tier = 1; tier <= 3; tier++) {
					if (account.drawDue[tier - 1] > now) {
						due.add(tier);
					}
				}
				reply.writeInt(due.size());
				for (int tier : due) {
					reply.writeInt(tier).writeInt(account.drawDue[tier - 1]);
				}
				return reply.writeInt(0).writeInt(0).bytes();
			}
			case 971: // a draw: its tier, a free count used; the player drawn
			case 985: { // drawing again in place of the last: its tier
				int tier = request.readInt();
				String[] row = account.tables.row("free_get_player.csv", 0, tier);
				int now = now();
				// The first two tiers' draw is free when it has come due (free_get_player's slot seconds
				// later again); any other draw costs the tier's price.
				if (command == 971 && tier < 3 && account.drawDue[tier - 1] <= now) {
					account.drawDue[tier - 1] = now + Integer.parseInt(row[1]);
				} else {
					int[] price = Tables.entries(row[2])[0];
					if (price[0] != 1012) {
						account.spend(price);
					} else if (account.trials < price[2]) {
						throw new Session.Refused(16);
					} else {
						account.trials -= price[2];
					}
				}
				if (command == 985) {
					account.cards.remove(account.drawn);
				}
				Account.Card card = account.drawn = draw(session, tier);
				session.pushes.add(resources(account, 1001, 1003));
				return new Body().writeInt(0).writeShort(1).writeInt(card.id).writeInt(1).writeInt(card.uid).bytes();
			}
			case 1432: { // ten draws of a tier, for free_get_player's tenCost: ten players
				int tier = request.readInt();
				int[] price = Tables.entries(account.tables.row("free_get_player.csv", 0, tier)[5])[0];
				if (price[0] == 1012 && account.trials < price[2]) {
					throw new Session.Refused(16);
				}
				pay(session, price);
				Body reply = new Body().writeInt(10);
				for (int i = 0; i < 10; i++) {
					reply.writeShort(1).writeInt(draw(session, tier).id).writeInt(1);
				}
				return reply.bytes();
			}
			case 941: { // buying from the shop: user id, prop_shop id; the goods (prop_shop's goods column) for its price
				request.readInt();
				String[] row = account.tables.row("prop_shop.csv", 0, request.readInt());
				int[] price = Tables.entries(row[2])[0];
				pay(session, price);
				return give(session, Tables.entries(row[7]));
			}
			case 990: { // decomposing a bench card: its id; a three- to five-star card leaves a fragment of its stars' contract
				Account.Card card = account.card(request.readInt());
				account.cards.remove(card);
				if (card.stars >= 3 && card.stars <= 5) {
					int[] fragment = { card.kind == 1 ? 11 : 12, (card.kind == 1 ? 1001 : 2001) + card.stars - 3, 1 };
					account.add(fragment[0], fragment[1], 1);
					session.pushes.add(holdings(account, fragment));
				}
				return new byte[0];
			}
			case 730: // a pill drunk: user id; the stamina is full again (the client counts the pill and the day's use)
				if (account.pills == 0) {
					throw new Session.Refused(18);
				}
				account.pills--;
				account.energy = 100;
				return new byte[0];
			case 532: { // pills bought: user id, buy_count_conf index, count; each at the index's cost
				request.readInt();
				String[] row = account.tables.row("buy_count_conf.csv", 0, request.readShort());
				int count = request.readInt();
				int[] cost = Tables.entries(row[1])[0], item = Tables.entries(row[2])[0];
				account.spend(new int[] { cost[0], cost[1], cost[2] * count });
				account.add(item[0], item[1], item[2] * count);
				session.pushes.add(resources(account, cost[0], item[0]));
				return new byte[0];
			}
			case 1425: { // a VIP level's gift, once: 1 its shop gift (vip_config's shopGift, bought), 2 its privilege gift (payGift); the level
				int kind = request.readShort();
				int level = request.readShort();
				int deck = account.tables.intAt("vip_config.csv", 0, level, kind == 2 ? 9 : 10);
				if (level > account.vipLevel || account.record(kind).containsKey(deck)) {
					throw new Session.Refused(7);
				}
				account.record(kind).put(deck, 1);
				return gift(session, deck);
			}
			case 1426: { // the day's VIP gift (vip_config's dailyGift), once a day
				int deck = account.tables.intAt("vip_config.csv", 0, account.vipLevel, 8);
				if (account.vipLevel == 0 || !account.record(3).isEmpty()) {
					throw new Session.Refused(8);
				}
				account.record(3).put(deck, 1);
				return gift(session, deck);
			}
			case 1427: { // a VIP shop gift, as many times a day as vip_shop.csv gives the account's level: its id
				int deck = request.readInt();
				String[] row = account.tables.row("vip_shop.csv", 0, account.vipLevel);
				int bought = account.record(4).getOrDefault(deck, 0), limit = 0;
				String[] decks = row[1].split("\\|"), counts = row[2].split("\\|");
				for (int i = 0; i < decks.length; i++) {
					if (Integer.parseInt(decks[i]) == deck) {
						limit = Integer.parseInt(counts[i]);
					}
				}
				if (bought >= limit) {
					throw new Session.Refused(8);
				}
				account.record(4).put(deck, bought + 1);
				return gift(session, deck);
			}
			case 625: { // a career chapter: its id; which opponents are open, the stars won and the day's tries of each, the packs taken, the stars
				int chapter = request.readInt();
				List<String[]> opponents = account.tables.opponents(chapter);
				if (opponents.isEmpty()) {
					throw new Session.Refused(19);
				}
				byte[] stars = account.stars(chapter);
				short[] tries = account.tries(chapter);
				int open = 1, total = 0;
				while (open < opponents.size() && stars[open - 1] > 0) {
					open++;
				}
				Body reply = new Body().writeInt(chapter).writeInt((1 << open) - 1).writeInt(30);
				for (byte star : stars) {
					reply.writeByte(star);
					total += star;
				}
				reply.writeInt(30);
				for (short tried : tries) {
					reply.writeShort(tried);
				}
				return reply.writeByte(account.packs.getOrDefault(chapter, 0)).writeInt(total).bytes();
			}
			case 623: { // a career match: user id, the opponent (prop_counterpart), sync; the match, what it won, the stamina
				request.readInt();
				String[] opponent = account.tables.row("prop_counterpart.csv", 1, request.readInt());
				int chapter = account.tables.intAt("prop_stage.csv", 1, Integer.parseInt(opponent[9]), 5), kind = Integer.parseInt(opponent[7]);
				int cost = Integer.parseInt(opponent[23]);
				if (account.energy < cost) {
					throw new Session.Refused(2);
				}
				if (account.tries(chapter)[kind] >= Integer.parseInt(opponent[8])) {
					throw new Session.Refused(8);
				}
				account.energy -= cost;
				account.tries(chapter)[kind]++;
				// The opponent's five are npc.csv's players of its npc1..npc5, each scoring by the
				// opponent's star (twos) and tier (threes); the team's five by their stars and levels.
				int[][] home = players(account), away = new int[5][];
				for (int i = 0; i < 5; i++) {
					away[i] = new int[] { Integer.parseInt(opponent[4]), (Integer.parseInt(opponent[5]) - 1) / 2 };
				}
				Body reply = new Body().writeInt(0);
				// A stage's last opponent (no other follows it) ends in a moment: four clicks (phase 23)
				// whose points decide the match when the client sends them (628).
				boolean moment = true;
				for (String[] next : account.tables.rows("prop_counterpart.csv")) {
					moment &= !next[10].equals(opponent[1]);
				}
				if (moment) {
					session.moment = new Object[] { account.stars(chapter), kind, points(home), points(away), Tables.entries(opponent[25]) };
					match(session, reply, home, away, new int[0][]);
				} else if (match(session, reply, home, away, Tables.entries(opponent[25]))) {
					account.stars(chapter)[kind] = 3;
				}
				return reply.writeInt(account.energy).writeInt(100).writeInt(now()).writeInt(360)
						.writeInt(0).writeByte(moment ? 23 : 0).bytes();
			}
			case 628: { // a moment's points: the team wins with them added; the stars, and what it gained (pushed)
				int extra = request.readByte();
				Object[] moment = session.moment;
				int[][] rewards = (int[][]) moment[4];
				boolean won = (int) moment[2] + extra > (int) moment[3];
				Body reply = new Body().writeByte(won ? 1 : 0);
				if (won) {
					((byte[]) moment[0])[(int) moment[1]] = 3;
				}
				return gain(session, reply, won ? rewards : new int[0][]).bytes();
			}
			case 627: { // a chapter's star pack: the chapter, its bit (30, 60 or 90 stars); its rewards pushed
				int chapter = request.readInt(), bit = request.readByte(), total = 0;
				for (byte star : account.stars(chapter)) {
					total += star;
				}
				int packs = account.packs.getOrDefault(chapter, 0);
				if (total < 30 * (bit + 1) || (packs & 1 << bit) != 0) {
					throw new Session.Refused(20);
				}
				account.packs.put(chapter, packs | 1 << bit);
				give(session, Tables.entries(account.tables.row("chapter_map.csv", 1, chapter)[6 + bit]));
				return new byte[0];
			}
			case 626: { // a chapter's ranking: the chapter; each team's id, name and stars in it
				int chapter = request.readInt();
				List<Account> ranking = session.server.ranking();
				Body reply = new Body().writeInt(0).writeInt(ranking.size());
				for (Account team : ranking) {
					int total = 0;
					for (byte star : team.stars(chapter)) {
						total += star;
					}
					reply.writeInt(team.userId).writeString(team.name).writeInt(total);
				}
				return reply.bytes();
			}
			case 900: { // the arena: user id; the ladder's size, the rank, the next reward time, the day's counts, the last reward taken, the five above
				List<Account> ladder = session.server.arena(account);
				int rank = ladder.indexOf(account) + 1, now = now();
				Body reply = new Body().writeInt(ladder.size()).writeInt(rank).writeInt(0).writeInt(now - now % 86400 + 86400).writeByte(0)
						.writeInt(account.arena[0]).writeInt(account.arena[1]).writeInt(account.arena[2]).writeInt(0).writeInt(0)
						.writeInt(account.arena[3]);
				return trophies(reply, ladder.subList(Math.max(0, rank - 6), rank - 1), ladder).bytes();
			}
			case 904: // the arena's ladder: user id; every team in it
				return trophies(new Body(), session.server.arena(account), session.server.arena(account)).bytes();
			case 905: { // the arena's reward for the rank (luckrank.csv's gift): user id; its items
				int rank = session.server.arena(account).indexOf(account) + 1, gift = 0;
				for (String[] row : account.tables.rows("luckrank.csv")) {
					if (rank >= Integer.parseInt(row[1]) && rank <= Integer.parseInt(row[2])) {
						gift = Integer.parseInt(row[3]);
					}
				}
				if (gift == 0) {
					throw new Session.Refused(6);
				}
				account.arena[3] = now();
				return give(session, Tables.entries(account.tables.row("gift_package_conf.csv", 0, gift)[2]));
			}
			case 901: // an arena challenge: user id, the opponent's place in the list, the opponent
			case 909: { // the free challenge of arena_robot_npc.csv's robot: user id, the robot
				request.readInt();
				if (command == 901) {
					request.readShort();
				}
				int opponentId = request.readInt();
				List<Account> ladder = session.server.arena(account);
				Account opponent = null;
				for (Account team : ladder) {
					if (team.userId == opponentId) {
						opponent = team;
					}
				}
				Body reply = new Body();
				if (command == 901 && (opponent == null || ladder.indexOf(opponent) > ladder.indexOf(account))) {
					// The ranking changed: the opponent is no longer above.
					return trophies(reply.writeShort(0), new ArrayList<>(), ladder).writeInt(0).writeInt(0).writeInt(0).writeInt(0).bytes();
				}
				int[][] away;
				List<Integer> ids = new ArrayList<>();
				if (command == 901) {
					away = players(opponent);
					for (Account.Card card : opponent.team().subList(0, 5)) {
						ids.add(card.id);
					}
				} else { // the robot's card and the table's first players, two points each
					away = new int[][] { { 1, 0 }, { 1, 0 }, { 1, 0 }, { 1, 0 }, { 1, 0 } };
					ids.add(account.tables.intAt("arena_robot_npc.csv", 0, opponentId, 2));
					for (String[] player : account.tables.rows("prop_players.csv")) {
						if (ids.size() < 5 && !ids.contains(Integer.parseInt(player[0]))) {
							ids.add(Integer.parseInt(player[0]));
						}
					}
				}
				account.arena[0]++;
				trophies(reply.writeShort(1), new ArrayList<>(), ladder).writeInt(ids.size());
				for (int id : ids) {
					reply.writeInt(id);
				}
				boolean won = match(session, reply, players(account), away, new int[0][]);
				account.arena[won ? 1 : 2]++;
				if (won && opponent != null) {
					Collections.swap(ladder, ladder.indexOf(account), ladder.indexOf(opponent));
				}
				return reply.writeInt(0).bytes();
			}
			case 980: // the challenge window's opponents: refresh (0) or a name searched (1), the name; each team's id, name, hero, level, attack and bounty
			case 982: { // the poaching targets: the same, without the bounty
				short type = command == 980 ? request.readShort() : 0;
				String name = command == 980 ? request.readString() : "";
				Body reply = new Body();
				List<Account> teams = new ArrayList<>();
				for (Account team : session.server.ranking()) {
					if (team != account && (type == 0 || team.name.contains(name))) {
						teams.add(team);
					}
				}
				reply.writeInt(teams.size());
				for (Account team : teams) {
					int attack = points(players(team));
					reply.writeInt(team.userId).writeString(team.name).writeInt(team.team().get(0).id).writeShort(team.level())
							.writeInt(attack).writeInt(attack);
					if (command == 980) {
						reply.writeInt(team.coins / 10);
					}
				}
				return reply.bytes();
			}
			case 981: { // a challenge: bounty (1) or poach (2), the opponent; a bounty won takes the opponent's bounty, a
						// poach won a three-star player contract's fragment; a bounty lost gives a tenth of the coins
				boolean poach = request.readShort() == 2;
				int opponentId = request.readInt();
				Account opponent = null;
				for (Account team : session.server.ranking()) {
					if (team.userId == opponentId) {
						opponent = team;
					}
				}
				if (opponent == null) {
					throw new Session.Refused(15);
				}
				if (account.energy < 2) {
					throw new Session.Refused(2);
				}
				account.energy -= 2;
				Body reply = trophies(new Body().writeShort(1), new ArrayList<>(), null).writeInt(5);
				for (Account.Card card : opponent.team().subList(0, 5)) {
					reply.writeInt(card.id);
				}
				int[] gain = poach ? new int[] { 11, 1001, 1 } : new int[] { 1001, 0, opponent.coins / 10 };
				if (!match(session, reply, players(account), players(opponent), new int[][] { gain }) && !poach) {
					account.coins -= account.coins / 10;
					session.pushes.add(resources(account, 1001));
				}
				return reply.writeInt(0).bytes();
			}
			case 760: { // a meet: user id; the slot drawn, what it gives, 1 when it is a match, the stamina
				String[] row = account.tables.row("meet.csv", 0, account.level());
				int cost = Integer.parseInt(row[1]);
				if (account.energy < cost) {
					throw new Session.Refused(2);
				}
				account.energy -= cost;
				// The slots come in turn: coins and experience (the meet.csv row's values), a player,
				// gold, star stones, a contract, a match against the row's team (761).
				int slot = new int[] { 2, 0, 3, 6, 1, 5 }[account.meets++ % 6];
				int[][] items = slot == 2 ? Tables.entries(row[2]) : slot == 0 ? new int[][] { { 1, account.tables.randomPlayer(), 1 } }
						: slot == 3 ? new int[][] { { 1003, 0, 10 } } : slot == 6 ? new int[][] { { 1008, 0, 1 } }
						: slot == 1 ? new int[][] { { 1012, 0, 1 } } : new int[0][];
				Body reply = new Body().writeShort(slot);
				reply.write(give(session, items));
				return reply.writeShort(slot == 5 ? 1 : 0).writeInt(account.energy).writeInt(100)
						.writeInt(now()).writeInt(360).bytes();
			}
			case 761: { // the meet's match: user id; against the meet.csv row's team (npc1..npc5), its values won
				String[] row = account.tables.row("meet.csv", 0, account.level());
				int[][] away = new int[5][];
				for (int i = 0; i < 5; i++) {
					away[i] = new int[] { account.tables.intAt("prop_players.csv", 0,
							account.tables.intAt("npc.csv", 0, Integer.parseInt(row[6 + i]), 2), 8) / 2, 0 };
				}
				Body reply = new Body();
				match(session, reply, players(account), away, Tables.entries(row[2]));
				return reply.writeInt(0).bytes();
			}
			case 1439: // the big winner: its last winner, prize and pool
				return winner(new Body(), session.server, new int[0][]).bytes();
			case 1440: { // a big-winner spin for the pool's price (big_winner_config.csv); the slot it stops on and its prize
				GameServer server = session.server;
				int[] cost = null;
				for (String[] row : account.tables.rows("big_winner_config.csv")) {
					int[] range = Tables.entries(row[1])[0];
					if (server.pool >= range[0] && server.pool <= range[1]) {
						cost = Tables.entries(row[2])[0];
					}
				}
				pay(session, cost);
				server.pool += cost[2];
				// The slots come in turn, 1 to 12: the pool on slot 1, coins on even slots, gold on odd ones.
				int slot = account.spins++ % 12 + 1;
				if (slot == 1) {
					account.jackpot = server.pool;
					server.winner = account.name;
					server.prize = server.pool;
					server.pool = 5000;
					// Every team online is told who won the pool (the client's 1030 notice, kind 10, shown twice).
					server.push(session, team -> true, new Body().writeInt(0).writeInt(1030).writeInt(0)
							.writeString("10|" + account.name + "|超级大奖" + server.prize + "钻石").writeInt(2).bytes());
					return winner(new Body().writeShort(1), server, new int[][] { { 1003, 0, account.jackpot } }).bytes();
				}
				int[][] prize = { slot % 2 == 0 ? new int[] { 1001, 0, slot * 1000 } : new int[] { 1003, 0, slot * 5 } };
				give(session, prize);
				return winner(new Body().writeShort(slot), server, prize).bytes();
			}
			case 1441: { // the pool won, claimed: seven tenths of it
				int[][] claim = { { 1003, 0, account.jackpot * 7 / 10 } };
				account.jackpot = 0;
				return give(session, claim);
			}
			case 1413: // the world boss: the boss (the table's first five-star player), the hits used, the cooldown left, its name, the damage ranking
				return boss(new Body(), session).bytes();
			case 1415: { // attacking the world boss: 0, or 1 paying its clearCdCost a minute to clear the cooldown first
				boolean clear = request.readInt() == 1;
				int now = now();
				String[] para = account.tables.rows("world_boss_para.csv").get(0);
				if (account.bossHits >= Integer.parseInt(para[8])) {
					throw new Session.Refused(8);
				}
				if (account.bossReady > now) {
					if (!clear) {
						throw new Session.Refused(9);
					}
					int[] price = Tables.entries(para[5])[0];
					pay(session, new int[] { price[0], 0, price[2] * ((account.bossReady - now + 59) / 60) });
				}
				// The boss and its four: the table's first five-star player and the four after it, scoring twos by their stars.
				List<String[]> players = account.tables.rows("prop_players.csv");
				int first = 0;
				while (!players.get(first)[8].equals("5")) {
					first++;
				}
				Body reply = new Body().writeInt(5);
				int[][] boss = new int[5][];
				for (int i = 0; i < 5; i++) {
					String[] player = players.get((first + i) % players.size());
					reply.writeInt(Integer.parseInt(player[0]));
					boss[i] = new int[] { Integer.parseInt(player[8]) * 2, 0 };
				}
				// Each attack's points are the team's damage, its score, and a tenth of them its glory.
				int damage = points(players(account));
				match(session, reply, players(account), boss, new int[0][]);
				account.bossHits++;
				account.bossReady = now + Math.max(Integer.parseInt(para[6]), Math.min(Integer.parseInt(para[7]), (int) (0.99 * damage + 22 - 0.0008 * damage * damage)));
				session.server.bossDamage.merge(account, damage, Integer::sum);
				account.score += damage;
				account.glory += damage / 10;
				session.pushes.add(resources(account, 1010, 1011));
				return reply.writeInt(0).bytes();
			}
			case 1416: // the world boss's glory multiplied: the multiple (2, or the VIP level's)
				account.gloryMultiple = request.readShort();
				return new byte[0];
			case 1418: { // the world boss's ranking and the account's reward (world_boss_reward's places, a hundred gold a place less)
				List<Map.Entry<Account, Integer>> ranking = session.server.bossRanking();
				Body reply = captions(new Body(), ranking);
				int place = 0;
				while (place < ranking.size() && ranking.get(place).getKey() != account) {
					place++;
				}
				int gold = place < ranking.size() && !account.bossClaimed ? Math.max(0, 800 - 100 * place) : 0;
				return (gold > 0 ? reply.writeInt(1).writeShort(1003).writeInt(0).writeInt(gold) : reply.writeInt(0)).bytes();
			}
			case 1419: { // claiming the world boss's reward
				List<Map.Entry<Account, Integer>> ranking = session.server.bossRanking();
				for (int place = 0; place < ranking.size(); place++) {
					if (ranking.get(place).getKey() == account && !account.bossClaimed) {
						account.bossClaimed = true;
						give(session, new int[][] { { 1003, 0, Math.max(0, 800 - 100 * place) } });
					}
				}
				return new byte[0];
			}
			case 1600: { // the leagues, fifty a page: the page (from 1); how many there are, then each league's id, name, notice, badge, level needed, level and members
				int page = request.readInt();
				List<League> all = session.server.leagues;
				List<League> leagues = all.subList(Math.min(all.size(), 50 * (page - 1)), Math.min(all.size(), 50 * page));
				Body reply = new Body().writeInt(all.size()).writeInt(leagues.size());
				for (League league : leagues) {
					reply.writeLong(league.id).writeString(league.name).writeString(league.description).writeInt(league.badge)
							.writeShort(league.requirement).writeShort(league.level).writeInt(league.members.size());
				}
				return reply.bytes();
			}
			case 1601: { // a league made: the level a member needs, its name, notice, badge and whether anyone may join; for league.csv's price
				int requirement = request.readInt();
				String name = request.readString(), description = request.readString();
				int badge = request.readShort(), allowed = request.readByte();
				pay(session, new int[] { 1003, 0, account.tables.intAt("league.csv", 0, 1, 10) });
				League league = session.server.league(account, name);
				league.requirement = requirement;
				league.description = description;
				league.badge = badge;
				league.allowed = allowed;
				return club(new Body(), league).bytes();
			}
			case 1610: // the account's league: user id
				if (account.league == null) {
					throw new Session.Refused(21);
				}
				return club(new Body(), account.league).bytes();
			case 1615: { // the league's bosses: its three strongest members' ids and attack and defence ranges
				List<Account> bosses = new ArrayList<>(account.league == null ? new ArrayList<>() : account.league.members);
				bosses.sort((a, b) -> points(players(b)) - points(players(a)));
				bosses = bosses.subList(0, Math.min(3, bosses.size()));
				Body reply = new Body().writeInt(bosses.size());
				for (Account boss : bosses) {
					int points = points(players(boss));
					reply.writeInt(boss.userId).writeInt(points).writeInt(points).writeInt(points).writeInt(points);
				}
				return reply.bytes();
			}
			case 1602: { // asking to join a league: its id; a league anyone may join takes the team at once
				long id = request.readLong();
				for (League league : session.server.leagues) {
					if (league.id == id && account.league == null) {
						if (league.allowed == 1) {
							league.members.add(account);
							account.league = league;
						} else if (!league.applicants.contains(account)) {
							league.applicants.add(account);
						}
					}
				}
				return new byte[0];
			}
			case 1611: { // the league's applicants: 1; each one's id, name and level
				request.readShort();
				List<Account> applicants = account.league == null ? new ArrayList<>() : account.league.applicants;
				Body reply = new Body().writeInt(applicants.size());
				for (Account applicant : applicants) {
					reply.writeInt(applicant.userId).writeString(applicant.name).writeShort(applicant.level()).writeInt(0);
				}
				return reply.bytes();
			}
			case 1604: { // the leader's say: an action, what about (2 take an applicant, 7 turn one away, 3 send a member off), whom
				request.readShort();
				short what = request.readShort();
				int userId = request.readInt();
				League league = account.league;
				for (Account team : new ArrayList<>(league.applicants)) {
					if (team.userId == userId && (what == 2 || what == 7)) {
						league.applicants.remove(team);
						if (what == 2 && team.league == null) {
							league.members.add(team);
							team.league = league;
						}
					}
				}
				for (Account team : new ArrayList<>(league.members)) {
					if (team.userId == userId && what == 3 && team != league.leader) {
						league.members.remove(team);
						team.league = null;
					}
				}
				return new byte[0];
			}
			case 1603: // leaving the league (the last one out closes it)
				if (account.league != null) {
					account.league.members.remove(account);
					if (account.league.members.isEmpty()) {
						session.server.leagues.remove(account.league);
					}
					account.league = null;
				}
				return new byte[0];
			case 1618: { // the league edited: the user, its notice, the level a member needs and whether anyone may join
				League league = account.league;
				request.readInt();
				league.description = request.readString();
				league.requirement = request.readShort();
				league.allowed = request.readByte();
				return new byte[0];
			}
			case 1616: // worshipping the league's boss
				return new byte[0];
			case 1613: { // a donation to the league: how many (of type 1009, as the client counts them); the league's experience grows by it
				int count = request.readInt();
				if (account.league == null) {
					throw new Session.Refused(21);
				}
				pay(session, new int[] { 1009, 0, count });
				account.league.experience += count;
				return new byte[0];
			}
			case 716: // training a player: user id, the card, the cards fed to it; the card and the fed cards' ids
			case 820: { // training equipment: user id, where it is, the piece, the pieces fed to it; its place first
				request.readInt();
				short place = command == 820 ? request.readShort() : 0;
				Account.Card card = account.card(request.readInt());
				List<Account.Card> fed = new ArrayList<>();
				for (int n = request.readInt(); n > 0; n--) {
					fed.add(account.card(request.readInt()));
				}
				train(session, card, fed);
				Body reply = new Body();
				if (command == 820) {
					reply.writeShort(place);
				}
				unit(reply, card);
				reply.writeInt(fed.size());
				for (Account.Card piece : fed) {
					reply.writeInt(piece.uid);
				}
				return reply.bytes();
			}
			case 850: { // the day's tasks: the star tasks' kinds, the tasks offered, the one accepted and its progress, the score, the reward group (0), the star round (0), the tasks accepted, the last score reward taken, the stars done, the free refreshes left
				Body reply = dailyTasks(new Body(), account).writeShort(account.accepted).writeInt(account.progress).writeShort(account.taskScore)
						.writeShort(0).writeShort(0).writeShort(account.accepts).writeShort(account.claimedTier).writeShort(account.starsDone);
				return reply.writeShort(account.refreshes).bytes();
			}
			case 851: { // new tasks offered, while none is accepted: free while dailytask_ratio's free refreshes last, then for its row 3 price
				request.readInt();
				if (account.accepted != -1) {
					throw new Session.Refused(9);
				}
				if (account.refreshes > 0) {
					account.refreshes--;
				} else {
					int[] price = Tables.entries(account.tables.row("dailytask_ratio.csv", 0, 3)[1])[0];
					pay(session, price);
				}
				account.offered.clear();
				Body reply = new Body().writeInt(offers(account).size());
				account.offered.forEach(reply::writeInt);
				return reply.bytes();
			}
			case 853: { // a task accepted (its place) or dropped (-1), as many a day as dailytask_ratio's row 2
				request.readInt();
				int place = request.readShort();
				if (place != -1 && account.accepts >= account.tables.intAt("dailytask_ratio.csv", 0, 2, 1)) {
					throw new Session.Refused(8);
				}
				account.accepted = place;
				account.accepts++;
				account.progress = 0;
				session.pushes.add(progress(account));
				return new byte[0];
			}
			case 852: { // the accepted task done: '0' once its count is reached, '1' at once for dailytask_ratio's row 4 price; its score won, its star marked, another task in its place
				request.readInt();
				boolean atOnce = request.readByte() == '1';
				if (account.accepted == -1) {
					throw new Session.Refused(9);
				}
				String[] task = account.tables.row("dailytask_item.csv", 0, account.offered.get(account.accepted));
				if (atOnce) {
					int[] price = Tables.entries(account.tables.row("dailytask_ratio.csv", 0, 4)[1])[0];
					pay(session, price);
				} else if (account.progress < Integer.parseInt(task[4])) {
					throw new Session.Refused(9);
				}
				account.taskScore += Tables.entries(task[5])[0][2];
				account.starsDone |= 1 << Integer.parseInt(task[2]) - 1;
				account.offered.remove(account.accepted);
				account.accepted = -1;
				account.progress = 0;
				account.accepts++;
				return dailyTasks(new Body(), account).writeShort(0).writeShort(account.taskScore).writeShort(-1).bytes();
			}
			case 854: { // the next score reward (dailytask_reward's row of group 0), once the score reaches it; its tier
				request.readInt();
				int tier = account.claimedTier + 1;
				String[] row = account.tables.row("dailytask_reward.csv", 0, tier);
				if (row == null || account.taskScore < Integer.parseInt(row[2])) {
					throw new Session.Refused(20);
				}
				account.claimedTier = tier;
				give(session, Tables.entries(row[3]));
				return new Body().writeShort(tier).bytes();
			}
			case 1410: { // activity slots 1 to 11: slot, start and end (seconds, the end twice: the holiday slot reads the second), open from yesterday for thirty days
				int now = now();
				Body reply = new Body().writeInt(11);
				for (int slot = 1; slot <= 11; slot++) {
					reply.writeInt(slot).writeInt(now - 86400).writeInt(now + 30 * 86400).writeInt(now + 30 * 86400);
				}
				return reply.bytes();
			}
			case 1430: { // the login rewards, a byte a day of sum_login.csv: 2 taken, 1 reached by the days logged in, else 0
				List<String[]> days = account.tables.rows("sum_login.csv");
				Body reply = new Body().writeInt(days.size());
				for (int day = 0; day < days.size(); day++) {
					reply.writeByte(account.record(5).containsKey(day) ? 2 : account.loginDays > day ? 1 : 0);
				}
				return reply.bytes();
			}
			case 1431: { // a login reward taken: the day (from 0), once it is reached
				int day = request.readShort();
				if (account.loginDays <= day || account.record(5).containsKey(day)) {
					throw new Session.Refused(20);
				}
				account.record(5).put(day, 1);
				return give(session, Tables.entries(account.tables.row("sum_login.csv", 0, day + 1)[1]));
			}
			case 972: { // the upgrade gifts taken: their levels
				Body reply = new Body().writeInt(account.record(6).size());
				account.record(6).keySet().forEach(reply::writeInt);
				return reply.bytes();
			}
			case 973: { // an upgrade gift taken: its level (upgrade_gift.csv), once the team has reached it
				int level = request.readInt();
				if (level > account.level() || account.record(6).containsKey(level)) {
					throw new Session.Refused(20);
				}
				account.record(6).put(level, 1);
				return give(session, Tables.entries(account.tables.row("upgrade_gift.csv", 0, level)[1]));
			}
			case 978: // the exchanges made of a kind (1 gold_exchange, 4 senior_exchange, 2 star_card_collect's rewards taken): 0, how many rows, each row and its times
			case 1411: { // the star card collection's rewards taken, the same way
				Map<Integer, Integer> made = account.record(100 + (command == 1411 ? 2 : request.readShort()));
				Body reply = new Body().writeInt(0).writeInt(made.size());
				made.forEach((row, times) -> reply.writeInt(row).writeInt(times));
				return reply.bytes();
			}
			case 979: { // an exchange: its row, its kind (1 gold_exchange, 4 senior_exchange); the row's requirements (balances, or bench cards of an id) for its item, as many times as its level column
				int sequence = request.readInt();
				int kind = request.readShort();
				String[] row = account.tables.row(kind == 1 ? "gold_exchange.csv" : "senior_exchange.csv", 0, sequence);
				Map<Integer, Integer> made = account.record(100 + kind);
				if (made.getOrDefault(sequence, 0) >= Integer.parseInt(row[1])) {
					throw new Session.Refused(8);
				}
				List<Account.Card> taken = new ArrayList<>();
				List<int[]> prices = new ArrayList<>();
				for (int[] price : Tables.entries(row[2])) {
					if (price[0] == 1 || price[0] == 2) {
						List<Account.Card> some = new ArrayList<>();
						for (Account.Card card : account.bench()) {
							if (card.kind == price[0] && card.id == price[1] && some.size() < price[2]) {
								some.add(card);
							}
						}
						if (some.size() < price[2]) {
							throw new Session.Refused(11);
						}
						taken.addAll(some);
					} else {
						prices.add(price);
					}
				}
				pay(session, prices.toArray(new int[0][]));
				account.cards.removeAll(taken);
				Body gone = new Body().writeInt(0).writeInt(1014).writeInt(0).writeInt(taken.size());
				taken.forEach(card -> gone.writeInt(card.uid));
				session.pushes.add(gone.writeInt(0).bytes());
				made.merge(sequence, 1, Integer::sum);
				give(session, Tables.entries(row[3]));
				return new byte[0];
			}
			case 1412: { // a star card collection's reward taken: its index, once the cards of its target (an id, or 5003 to 5005 any player of 3 to 5 stars) are held
				int index = request.readInt();
				String[] row = account.tables.row("star_card_collect.csv", 0, index);
				int[] target = Tables.entries(row[1])[0];
				long held = account.cards.stream().filter(card -> target[0] >= 5003 ? card.kind == 1 && card.stars == target[0] - 5000
						: card.kind == target[0] && card.id == target[1]).count();
				if (held < target[2] || account.record(102).containsKey(index)) {
					throw new Session.Refused(20);
				}
				account.record(102).put(index, 1);
				give(session, Tables.entries(row[2]));
				return new byte[0];
			}
			case 976: // what was charged and its rebate: nothing is paid here, so all four are 0
				return new Body().writeInt(0).writeInt(0).writeInt(0).writeInt(0).bytes();
			case 1444: // the accumulated charge's rewards taken and the amount charged: none, nothing being paid here
				return new Body().writeInt(0).writeInt(0).bytes();
			case 1433: { // the free drink: within a slot of free_physical.csv's hours (GMT+8), once a slot; the stamina full
				java.util.TimeZone china = java.util.TimeZone.getTimeZone("GMT+8");
				java.util.Calendar now = java.util.Calendar.getInstance(china);
				now.setTimeInMillis(clientNow() * 1000L);
				java.util.Calendar last = java.util.Calendar.getInstance(china);
				last.setTimeInMillis(account.drunk * 1000L);
				int hour = now.get(java.util.Calendar.HOUR_OF_DAY);
				for (String[] slot : account.tables.rows("free_physical.csv")) {
					if (hour >= Integer.parseInt(slot[2]) && hour < Integer.parseInt(slot[3])) {
						if (last.get(java.util.Calendar.DAY_OF_YEAR) == now.get(java.util.Calendar.DAY_OF_YEAR)
								&& last.get(java.util.Calendar.HOUR_OF_DAY) >= Integer.parseInt(slot[2])) {
							throw new Session.Refused(8);
						}
						account.drunk = (int) (now.getTimeInMillis() / 1000);
						account.energy = 100;
						return new byte[0];
					}
				}
				throw new Session.Refused(9);
			}
			case 1421: { // the scratch card: its prize not yet taken (none, or 钻石 of sratch.csv), and the free cards left (none is given here)
				return rewards(new Body(), scratched(account)).writeShort(0).bytes();
			}
			case 1422: { // a scratch card, for dict.csv's 1009 price in 钻石: a prize of sratch.csv's, at random, held until taken
				int price = account.tables.intAt("dict.csv", 0, 1009, 2);
				pay(session, new int[] { 1003, 0, price });
				List<String[]> prizes = account.tables.rows("sratch.csv");
				account.scratched = Integer.parseInt(prizes.get(account.tables.random.nextInt(prizes.size()))[0]);
				return rewards(new Body(), scratched(account)).bytes();
			}
			case 1423: { // the scratch card's prize: 0 taken, 1 staked on a double (won or lost at even odds); the kind again, then the prize given or now held
				int kind = request.readShort();
				if (account.scratched == 0) {
					throw new Session.Refused(20);
				}
				Body reply = new Body().writeShort(kind);
				if (kind == 0) {
					int[][] prize = scratched(account);
					account.scratched = 0;
					return reply.write(give(session, prize)).bytes();
				}
				account.scratched = account.tables.random.nextBoolean() ? account.scratched * 2 : 0;
				return rewards(reply, scratched(account)).bytes();
			}
			case 1420: // a CD key: none is given out here, so every key is refused
				throw new Session.Refused(22);
			case 1424: { // one of the account's records, by kind: deck (or reward) id and count of each
				Map<Integer, Integer> record = account.record(request.readShort());
				Body reply = new Body().writeInt(record.size());
				record.forEach((key, count) -> reply.writeInt(key).writeShort(count));
				return reply.bytes();
			}
			case 930: { // work: stage (2 once its time is up), scene, how many today, when it ends
				int stage = account.workStage == 1 && account.workEnd <= now() ? 2 : account.workStage;
				return new Body().writeShort(stage).writeShort(account.workScene).writeShort(account.works).writeInt(account.workEnd).bytes();
			}
			case 932: { // work started: user id, the scene; for the scene's price (work_data's id, gold), as many times a day as work_config's count and the VIP level's workSalary
				request.readInt();
				int scene = request.readShort();
				int[] pay = workPay(account, scene);
				if (account.workStage != 0 || account.works >= account.tables.intAt("work_config.csv", 0, 1, 1)
						+ account.tables.intAt("vip_config.csv", 0, account.vipLevel, 5)) {
					throw new Session.Refused(8);
				}
				pay(session, new int[] { 1003, 0, pay[1] });
				account.workStage = 1;
				account.workScene = scene;
				account.works++;
				account.workEnd = now() + account.tables.intAt("work_config.csv", 0, 2, 1);
				return new byte[0];
			}
			case 933: // the work's salary, once its time is up: user id
			case 934: { // the work ended at once, for work_config's gold: user id
				request.readInt();
				if (account.workStage != 1 || command == 933 && account.workEnd > now()) {
					throw new Session.Refused(9);
				}
				if (command == 934) {
					account.spend(new int[] { 1003, 0, account.tables.intAt("work_config.csv", 0, 3, 1) });
				}
				int[] pay = workPay(account, account.workScene);
				account.workStage = 0;
				give(session, new int[][] { { pay[0], 0, pay[2] } });
				session.pushes.add(resources(account, 1003));
				return new byte[0];
			}
			case 915: // shop: version, the fund raisings made, refresh time, refreshed
				return new Body().writeShort(1).writeShort(account.funds).writeInt(now()).writeByte(0).bytes();
			case 917: { // a fund raising: user id, 1; the next of fund_data for its cost, as many a day as fund_config gives the VIP level; the coins raised
				request.readInt();
				if (account.funds >= account.tables.intAt("fund_config.csv", 0, account.vipLevel, 1)) {
					throw new Session.Refused(8);
				}
				String[] row = account.tables.row("fund_data.csv", 0, account.funds + 1);
				int[] cost = Tables.entries(row[2])[0];
				pay(session, cost);
				account.funds++;
				give(session, Tables.entries(row[1]));
				return new Body().writeInt(Tables.entries(row[1])[0][2]).bytes();
			}
			case 1436: { // a one-off gift: 0 the beta gift, 1 to 3 the return gifts (activity_package_conf 100 to 103), each once
				int kind = request.readByte();
				if ((account.openGifts & 1 << kind) == 0) {
					throw new Session.Refused(20);
				}
				account.openGifts &= ~(1 << kind);
				return give(session, Tables.entries(account.tables.row("activity_package_conf.csv", 0, 100 + kind)[1]));
			}
			case 974: // status
				return new Body().writeShort(0).bytes();
			case 1428: // toggle: kind, enabled, count
				return new Body().writeShort(0).writeByte(0).writeInt(0).bytes();
			case 1437: // rebate: level, attack, defense, speed
				return new Body().writeInt(0).writeInt(0).writeInt(0).writeInt(0).bytes();
			case 1438: // taking the rebate: its rewards, none for a rebate of nothing
				return new Body().writeInt(0).bytes();
			default: // a command the stand-in does not answer yet: errcode.csv's "not supported"
				throw new Session.Refused(10);
		}
	}

	/** A team as the client's readSquad reads it. */
	static Body squad(Body body, Account account) {
		List<Account.Card> lineup = account.team();
		body.writeInt(lineup.get(0).id).writeInt(account.experience).writeShort(account.level()).writeShort(account.vipLevel)
				.writeInt(lineup.size());
		for (int i = 0; i < lineup.size(); i++) {
			unit(body, lineup.get(i));
			body.writeInt(6);
			for (Account.Card piece : account.gear.get(i)) {
				unit(body, piece);
			}
			body.writeInt(0).writeInt(0).writeInt(0).writeInt(0);
		}
		unit(body, null);
		return body.writeInt(0).writeInt(0).writeInt(0).writeInt(0).writeInt(0)
				.writeInt(now()).writeString(account.name);
	}

	/**
	 * A card as the client's readContribution reads it: table id, own id, kind, grade, experience,
	 * level, stars, skill, cost, superstar experience, superstar level, gear part; all 0 for none.
	 */
	static void unit(Body body, Account.Card card) {
		if (card == null) {
			body.writeInt(0).writeInt(0).writeShort(0).writeShort(0).writeInt(0).writeShort(0).writeShort(0).writeInt(0).writeInt(0)
					.writeInt(0).writeByte(0).writeInt(0);
		} else {
			body.writeInt(card.id).writeInt(card.uid).writeShort(card.kind).writeShort(1).writeInt(card.exp).writeShort(card.level)
					.writeShort(card.stars).writeInt(card.skill).writeInt(0).writeInt(card.superExp).writeByte(card.superLevel).writeInt(card.part);
		}
	}

	/**
	 * Feeds cards to a card: each gives 80% of its experience and the base_exp_value of its stars
	 * (at most 5), up to the experience of the card's last level for its stars; a player's level
	 * follows from player_equip_level_exp.csv. Each fed card costs the base_exp_value count of the
	 * card's stars in gold.
	 */
	static void train(Session session, Account.Card card, List<Account.Card> fed) throws Session.Refused {
		Account account = session.account;
		Tables tables = account.tables;
		int cost = fed.size() * tables.intAt("base_exp_value.csv", 0, card.stars, 2);
		if (fed.contains(card)) {
			throw new Session.Refused(11);
		}
		pay(session, new int[] { 1003, 0, cost });
		int exp = 0;
		for (Account.Card piece : fed) {
			exp = (int) (piece.exp * 0.8 + tables.intAt("base_exp_value.csv", 0, Math.min(piece.stars, 5), 1) + exp);
			account.cards.remove(piece);
		}
		int star = card.kind == 1 ? tables.intAt("prop_players.csv", 0, card.id, 4) : tables.intAt("equipment.csv", 1, card.id, 2);
		int lastLevel = card.stars >= 1 && card.stars <= 6 ? card.stars * 10 - 1 : 59;
		card.exp = Math.min(card.exp + exp, tables.intAt("player_equip_level_exp.csv", 0, lastLevel, 2 * star));
		if (card.kind == 1) { // a piece of equipment keeps its quality where a player has its level
			card.level = tables.cardLevel(card.exp, star);
		}
	}

	/**
	 * One side of a match as the client's readMatch reads it: its points, then the scores and fouls
	 * (the side's and the other's, as the client labels them), and each player's twos, threes,
	 * blocks, rebounds, steals and whether it is the side's best (the first who scored most).
	 */
	static int side(Body reply, int[][] players) {
		int points = points(players), best = 0;
		for (int i = 0; i < players.length; i++) {
			if (2 * players[i][0] + 3 * players[i][1] > 2 * players[best][0] + 3 * players[best][1]) {
				best = i;
			}
		}
		reply.writeShort(points).writeInt(points).writeInt(points).writeInt(0).writeInt(0).writeInt(players.length);
		for (int i = 0; i < players.length; i++) {
			reply.writeInt(players[i][0]).writeInt(players[i][1]).writeInt(1).writeInt(2).writeInt(1).writeInt(i == best ? 1 : 0);
		}
		return points;
	}

	/** A team's five as a match's players: each scores twos by its stars and threes by its level's tens. */
	static int[][] players(Account account) {
		int[][] players = new int[5][];
		for (int i = 0; i < 5; i++) {
			Account.Card card = account.team().get(i);
			players[i] = new int[] { card.stars, card.level / 10 };
		}
		return players;
	}

	static int points(int[][] players) {
		int points = 0;
		for (int[] player : players) {
			points += 2 * player[0] + 3 * player[1];
		}
		return points;
	}

	/**
	 * A match as the client's readMatch reads it: both sides, then what the winner gains (given
	 * when the team wins: coins and the like, experience as 1002), whose changes are pushed.
	 */
	static boolean match(Session session, Body reply, int[][] home, int[][] away, int[][] rewards) {
		reply.writeInt(2);
		boolean won = side(reply, home) > side(reply, away);
		gain(session, reply, won ? rewards : new int[0][]);
		return won;
	}

	/** A match's gains, written as the client's reward list reads them and given, with them and coins, experience and level pushed. */
	static Body gain(Session session, Body reply, int[][] rewards) {
		Account account = session.account;
		rewards(reply, rewards);
		for (int[] reward : rewards) {
			account.add(reward[0], reward[1], reward[2]);
		}
		session.pushes.add(holdings(account, rewards));
		session.pushes.add(resources(account, 1001, 1002, 501));
		return reply;
	}

	/** Teams as the client's readTrophies reads them: id, name, hero, level, place in the ladder (or 0), VIP level. */
	static Body trophies(Body body, List<Account> teams, List<Account> ladder) {
		body.writeInt(teams.size());
		for (Account team : teams) {
			body.writeInt(team.userId).writeString(team.name).writeInt(team.team().get(0).id).writeShort(team.level())
					.writeInt(ladder == null ? 0 : ladder.indexOf(team) + 1).writeByte(team.vipLevel);
		}
		return body;
	}

	/** The big winner as the client's readGroup reads it: the last winner, the last prize, the pool, and these prizes. */
	static Body winner(Body body, GameServer server, int[][] prizes) {
		return rewards(body.writeString(server.winner).writeInt(server.prize).writeInt(server.pool), prizes);
	}

	/** Reward entries (type, id, count) as the client's reward lists read them. */
	static Body rewards(Body body, int[][] entries) {
		body.writeInt(entries.length);
		for (int[] entry : entries) {
			body.writeShort(entry[0]).writeInt(entry[1]).writeInt(entry[2]);
		}
		return body;
	}

	/** The scratch card's prize not yet taken: none, or 钻石 of sratch.csv. */
	static int[][] scratched(Account account) {
		return account.scratched == 0 ? new int[0][] : new int[][] { { 1003, 0, account.scratched } };
	}

	/** The world boss as the client's RoomInfoReply reads it. */
	static Body boss(Body body, Session session) {
		Account account = session.account;
		String[] boss = null;
		for (String[] player : account.tables.rows("prop_players.csv")) {
			if (boss == null && player[8].equals("5")) {
				boss = player;
			}
		}
		int now = now();
		body.writeInt(Integer.parseInt(boss[0])).writeInt(account.bossHits).writeInt(Math.max(0, account.bossReady - now)).writeString(boss[1]);
		return captions(body, session.server.bossRanking());
	}

	/** A ranking as the client's readCaptions reads it: each team's name and value. */
	static Body captions(Body body, List<Map.Entry<Account, Integer>> ranking) {
		body.writeInt(ranking.size());
		for (Map.Entry<Account, Integer> entry : ranking) {
			body.writeString(entry.getKey().name).writeInt(entry.getValue());
		}
		return body;
	}

	/**
	 * A league as the client's readClub reads it: id, leader, name, notice, level, experience,
	 * badge, whether anyone may join, member cap (league.csv), the level needed, and its members
	 * (id, user id, contribution, role: 31 leader, 1 member, name, VIP level, level, hero).
	 */
	static Body club(Body body, League league) {
		body.writeLong(league.id).writeInt(league.leader.userId).writeString(league.name).writeString(league.description)
				.writeInt(league.level).writeInt(league.experience).writeShort(league.badge).writeShort(league.allowed)
				.writeInt(league.leader.tables.intAt("league.csv", 0, league.level, 3)).writeShort(league.requirement)
				.writeInt(league.members.size());
		for (Account member : league.members) {
			body.writeLong(member.userId).writeInt(member.userId).writeInt(0).writeShort(member == league.leader ? 31 : 1).writeInt(0)
					.writeString(member.name).writeShort(member.vipLevel).writeInt(now())
					.writeShort(member.level()).writeInt(member.team().get(0).id).writeInt(now())
					.writeInt(0);
		}
		return body;
	}

	/** A gift of vip_gift.csv for its price: its items given. */
	static byte[] gift(Session session, int deck) throws Session.Refused {
		String[] row = session.account.tables.row("vip_gift.csv", 0, deck);
		int[] price = Tables.entries(row[4])[0];
		pay(session, price);
		return give(session, Tables.entries(row[2]));
	}

	/**
	 * Gives reward entries (a player or a piece of equipment for types 1 and 2, else what the account
	 * holds), pushes what changed and returns them as the client's reward lists read them.
	 */
	static byte[] give(Session session, int[][] items) {
		Account account = session.account;
		List<int[]> held = new ArrayList<>();
		for (int[] item : items) {
			if (item[0] == 1 || item[0] == 2) {
				for (int n = 0; n < item[2]; n++) {
					session.pushes.add(added(account.add(item[1], item[0])));
				}
			} else {
				account.add(item[0], item[1], item[2]);
				held.add(item);
			}
		}
		session.pushes.add(holdings(account, held.toArray(new int[0][])));
		session.pushes.add(resources(account, 501));
		return rewards(new Body(), items).bytes();
	}

	/** The scene's entry of work_data (the row of the smallest level at or above the team's, else the last): type, price in gold, salary. */
	static int[] workPay(Account account, int scene) {
		String[] pick = null, last = null;
		for (String[] row : account.tables.rows("work_data.csv")) {
			int level = Integer.parseInt(row[0]);
			if (last == null || level > Integer.parseInt(last[0])) {
				last = row;
			}
			if (level >= account.level() && (pick == null || level < Integer.parseInt(pick[0]))) {
				pick = row;
			}
		}
		return Tables.entries((pick != null ? pick : last)[1])[scene];
	}

	/** The day's tasks as the client reads them: the star tasks' kinds (dailytask_type 1 to 4), then the tasks offered. */
	static Body dailyTasks(Body body, Account account) {
		body.writeInt(4).writeShort(1).writeShort(2).writeShort(3).writeShort(4).writeInt(offers(account).size());
		account.offered.forEach(body::writeInt);
		return body;
	}

	/** The tasks offered: four of dailytask_item's, in the table's turn, more drawn when they run short; and the day's free refreshes (dailytask_ratio's row 1), set first. */
	static List<Integer> offers(Account account) {
		if (account.refreshes == -1) {
			account.refreshes = account.tables.intAt("dailytask_ratio.csv", 0, 1, 1);
		}
		List<String[]> tasks = account.tables.rows("dailytask_item.csv");
		while (account.offered.size() < 4) {
			account.offered.add(Integer.parseInt(tasks.get(account.taskTurn++ % tasks.size())[0]));
		}
		return account.offered;
	}

	/**
	 * Counts a command for the accepted daily task of its kind (dailytask_type: 1 a career match, 2
	 * an arena challenge, 3 a training, 4 a meet, 5 a poach, 6 a bounty challenge), telling the client
	 * the progress (its 1024 update).
	 */
	static void countTask(Session session, short command, Body request) throws IOException {
		Account account = session.account;
		int kind = command == 623 ? 1 : command == 901 || command == 909 ? 2 : command == 716 || command == 820 ? 3
				: command == 760 ? 4 : command == 981 ? (request.readShort() == 2 ? 5 : 6) : 0;
		if (kind != 0 && account.accepted != -1
				&& account.tables.intAt("dailytask_item.csv", 0, account.offered.get(account.accepted), 2) == kind) {
			account.progress++;
			session.pushes.add(progress(account));
		}
		// and for the mission of its action (prop_quest: 1 a career match, 2 a shop purchase, 3 a training, 4 an arena challenge, 5 a meet), its 1011 update
		int quest = command == 623 ? 1 : command == 941 ? 2 : kind == 3 ? 3 : kind == 2 ? 4 : kind == 4 ? 5 : 0;
		if (quest != 0 && account.missions.getOrDefault(quest, 0) == 0 && !account.record(8).containsKey(quest)) {
			account.missions.put(quest, 1);
			session.pushes.add(mission(new Body().writeInt(0).writeInt(1011), account, quest).bytes());
		}
	}

	/** The accepted daily task's progress, as the client's 1024 update reads it. */
	static byte[] progress(Account account) {
		return new Body().writeInt(0).writeInt(1024).writeInt(account.progress).bytes();
	}

	/** A mission as the client reads it: its id, one range (done, needed: one). */
	static Body mission(Body body, Account account, int quest) {
		return body.writeInt(quest).writeInt(1).writeShort(account.missions.getOrDefault(quest, 0)).writeShort(1);
	}

	/** A draw of the five-, four- or three-star tier (1 to 3): a player of those stars, at random, signed (pushed). */
	static Account.Card draw(Session session, int tier) {
		List<String[]> players = new ArrayList<>();
		for (String[] player : session.account.tables.rows("prop_players.csv")) {
			if (Integer.parseInt(player[8]) == 6 - tier) {
				players.add(player);
			}
		}
		Account.Card card = session.account.add(Integer.parseInt(players.get(session.account.tables.random.nextInt(players.size()))[0]), 1);
		session.pushes.add(added(card));
		return card;
	}

	/** The time in seconds. */
	static int now() {
		return (int) (System.currentTimeMillis() / 1000);
	}

	/** The time the client is told (the login's, the free drink's hours, the day): GameServer.clockShift moves it. */
	static int clientNow() {
		return now() + GameServer.clockShift;
	}

	/**
	 * The day (GMT+8) on the client's clock, clockShift included, as the client counts its days from
	 * the day's start it is told: for the days logged in, the day's level-ranking reward and the daily reset.
	 */
	static int today() {
		return (clientNow() + 8 * 3600) / 86400;
	}

	/** When the day began (midnight GMT+8, in seconds, on the clock the login tells): the daily reset's time. */
	static int dayStart() {
		return today() * 86400 - 8 * 3600;
	}

	/** A mail as the client's mail list reads it: id, sender's name, kind, read, sender, description (none), when it came. */
	static Body mailEntry(Body body, Account.Mail mail) {
		return body.writeInt(mail.id).writeString(mail.name).writeByte(mail.kind).writeByte(mail.level).writeInt(mail.sender)
				.writeString("").writeInt(mail.time);
	}

	/** A friend as the client's lists read one: id, team name, whether it is online. */
	static Body friend(Body body, Account friend, GameServer server) {
		return body.writeInt(friend.userId).writeString(friend.name).writeByte(server.online(friend) ? 1 : 0);
	}

	/** Makes two teams friends; the other one's client is told (its 1029 update). */
	static void befriend(Session session, Account account, Account other) {
		if (!account.friends.contains(other)) {
			account.friends.add(other);
			other.friends.add(account);
		}
		session.server.push(session, team -> team == other, friend(new Body().writeInt(0).writeInt(1029), account, session.server).bytes());
	}

	/** A push of a card that joins the bench, as the client's 1013 update reads it. */
	static byte[] added(Account.Card card) {
		Body push = new Body().writeInt(0).writeInt(1013).writeInt(1);
		unit(push, card);
		return push.writeInt(0).bytes();
	}

	/** Spends the prices, then pushes what the account now holds of each price's type. */
	static void pay(Session session, int[]... prices) throws Session.Refused {
		session.account.spend(prices);
		for (int[] price : prices) {
			session.pushes.add(resources(session.account, price[0]));
		}
	}

	/** A push of what the account now holds of some reward types, as the client's 1021 update reads them. */
	static byte[] resources(Account account, int... types) {
		int[][] entries = new int[types.length][];
		for (int i = 0; i < types.length; i++) {
			entries[i] = new int[] { types[i], 0 };
		}
		return holdings(account, entries);
	}

	/** A push of what the account now holds of some reward entries (type, id, ...). */
	static byte[] holdings(Account account, int[]... entries) {
		Body push = new Body().writeInt(0).writeInt(1021).writeInt(entries.length);
		for (int[] entry : entries) {
			push.writeShort(entry[0]).writeInt(entry[1]).writeInt(account.get(entry[0], entry[1]));
		}
		return push.bytes();
	}
}
