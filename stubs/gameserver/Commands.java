/*
 * Part of the stand-in game server: the answer to each socket command, built from the request's
 * values, the shipped tables and what the session set before.
 */
package gameserver;

import java.io.IOException;

final class Commands {
	/** The reply body for a command, or null for a command that has no reply. */
	static byte[] answer(Session session, short command, Body request) throws IOException, Session.Refused {
		switch (command) {
			default:
				throw new Session.Refused(1);
		}
	}
}
