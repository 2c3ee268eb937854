/*
 * Part of the stand-in game server: the answer to each socket command, built from the request's
 * values, the shipped tables and what the session set before. Bodies are written in the order the
 * client's Packet.parse (and PacketDecoder) reads them.
 */
package gameserver;

import java.io.IOException;

final class Commands {
	/** The reply body for a command, or null for a command that has no reply. */
	static byte[] answer(Session session, short command, Body request) throws IOException, Session.Refused {
		Account account = session.account;
		switch (command) {
			case 0: // heartbeat
			case 960: // device info
				return null;
			case 710: { // login: account, password, device id, platform, server id
				String acct = request.readString();
				if (acct.isEmpty()) {
					throw new Session.Refused(1);
				}
				account = session.account = session.server.account(acct);
				account.password = request.readString();
				Body reply = new Body().writeInt((int) (System.currentTimeMillis() / 1000)).writeInt(account.loginDays++)
						.writeString(account.name).writeString(account.name)
						.writeInt(account.diamonds).writeInt(account.pills).writeInt(account.energy).writeInt(account.glory)
						.writeInt(account.experience).writeInt(account.coins).writeInt(0);
				reply.writeInt(account.energy).writeInt(100).writeInt(0).writeInt(360); // energy counter: count, max, recover time, interval
				for (int i = 0; i < 6; i++) {
					reply.writeInt(0);
				}
				reply.writeInt(0).writeInt((int) (System.currentTimeMillis() / 1000)).writeInt(account.userId)
						.writeInt(0).writeInt(0).writeInt(0).writeInt(0).writeInt(account.trials).writeInt(0).writeInt(10)
						.writeLong(System.currentTimeMillis()).writeLong(System.currentTimeMillis()).writeInt(0).writeShort(1);
				return reply.bytes();
			}
			case 720: // a random name for a new team, from the shipped npc names
				return new Body().writeString(session.server.tables.randomName()).bytes();
			case 712: { // create the team: user id, name, chosen role
				request.readInt();
				account.name = request.readString();
				account.role = request.readInt();
				return new byte[0];
			}
			case 610: // missions
				return new Body().writeInt(0).writeInt(0).bytes();
			case 680: // item groups and items
				return new Body().writeInt(0).writeInt(0).bytes();
			case 715: { // roster: capacity, the team's players, rewards
				Body reply = new Body().writeInt(50).writeInt(account.players().length);
				for (int id : account.players()) {
					player(reply, id);
				}
				return reply.writeInt(0).writeInt(0).bytes();
			}
			case 714: { // squad: hero, exp, level, vip, the starting five with their gear and tallies, captain, start time, owner
				int[] players = account.players();
				Body reply = new Body().writeInt(players[0]).writeInt(account.experience).writeShort(account.level())
						.writeShort(account.vipLevel).writeInt(players.length);
				for (int id : players) {
					player(reply, id);
					reply.writeInt(0).writeInt(0).writeInt(0).writeInt(0).writeInt(0);
				}
				player(reply, players[0]);
				return reply.writeInt(0).writeInt(0).writeInt(0).writeInt(0).writeInt(0)
						.writeInt((int) (System.currentTimeMillis() / 1000)).writeString(account.name).bytes();
			}
			case 850: // card info: skills, perks, kind, count, power, speed, defense, wins, losses, stamina, remaining
				return new Body().writeInt(0).writeInt(0).writeShort(0).writeInt(0).writeShort(0).writeShort(0).writeShort(0)
						.writeShort(0).writeShort(0).writeShort(0).writeShort(0).bytes();
			case 1410: { // activity slots 1 to 8: slot, start and end (seconds), open from yesterday for thirty days
				int now = (int) (System.currentTimeMillis() / 1000);
				Body reply = new Body().writeInt(8);
				for (int slot = 1; slot <= 8; slot++) {
					reply.writeInt(slot).writeInt(now - 86400).writeInt(now + 30 * 86400).writeInt(0);
				}
				return reply.bytes();
			}
			case 1430: // loadouts
			case 972: // shop items
			case 844: // news
			case 1424: // task map
				return new Body().writeInt(0).bytes();
			case 930: // work: stage, level, progress, start time
				return new Body().writeShort(0).writeShort(1).writeShort(0).writeInt(0).bytes();
			case 915: // shop: version, count, refresh time, refreshed
				return new Body().writeShort(1).writeShort(0).writeInt((int) (System.currentTimeMillis() / 1000)).writeByte(0).bytes();
			case 974: // status
				return new Body().writeShort(0).bytes();
			case 1428: // toggle: kind, enabled, count
				return new Body().writeShort(0).writeByte(0).writeInt(0).bytes();
			case 978: // ranges
				return new Body().writeInt(0).writeInt(0).bytes();
			case 1437: // rebate: level, attack, defense, speed
				return new Body().writeInt(0).writeInt(0).writeInt(0).writeInt(0).bytes();
			default: // a command the stand-in does not answer yet: errcode.csv's "not supported"
				throw new Session.Refused(10);
		}
	}

	/** A player card as a unit: table id, stars, kind 1, level, power, quality, durability, cooldown, cost, count, tier, slot. */
	static void player(Body body, int id) {
		body.writeInt(id).writeInt(1).writeShort(1).writeShort(1).writeInt(0).writeShort(1).writeShort(0).writeInt(0).writeInt(0)
				.writeInt(1).writeByte(0).writeInt(0);
	}
}
