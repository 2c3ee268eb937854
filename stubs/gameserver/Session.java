/*
 * Part of the stand-in game server: one client connection. Reads frames as the client's Header
 * writes them (18 bytes: length, sequence, flag, count, time; the sequence is the command id),
 * answers each with a frame of the same sequence whose body the client's matching Packet.parse
 * reads, or with the error frame (sequence 999; body: request id short, code int).
 */
package gameserver;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

final class Session implements Runnable {
	final GameServer server;
	private final Socket socket;
	/** The account that signed in on this connection. */
	Account account;
	/** A career match waiting for its moment's points: the chapter's stars, the opponent's kind, both sides' points, the rewards. */
	Object[] moment;
	/** The updates a command pushes after its reply (sequence 511), as the client's applyUpdates reads them. */
	final List<byte[]> pushes = new ArrayList<>();
	private OutputStream out;

	Session(GameServer server, Socket socket) {
		this.server = server;
		this.socket = socket;
	}

	/** A request the server refuses, answered with the error frame and this code. */
	static final class Refused extends Exception {
		final int code;

		Refused(int code) {
			this.code = code;
		}
	}

	public void run() {
		try (Socket s = socket) {
			DataInputStream in = new DataInputStream(s.getInputStream());
			out = s.getOutputStream();
			while (true) {
				int length = in.readUnsignedShort();
				byte[] rest = new byte[length - 2];
				in.readFully(rest);
				DataInputStream header = new DataInputStream(new java.io.ByteArrayInputStream(rest));
				short command = header.readShort();
				header.skipBytes(2 + 4 + 8);
				byte[] body = new byte[length - 18];
				header.readFully(body);
				byte[] reply;
				short sequence = command;
				try {
					reply = Commands.answer(this, command, new Body(body));
					Commands.countTask(this, command, new Body(body));
				} catch (Refused refused) {
					System.out.println("[stand-in] refused " + command + " code " + refused.code);
					sequence = 999;
					Body error = new Body();
					error.writeShort(command);
					error.writeInt(refused.code);
					reply = error.bytes();
				}
				// What the command changed goes first, so the client holds it when the reply's task finishes.
				for (byte[] push : pushes) {
					write(out, (short) 511, push);
				}
				pushes.clear();
				if (reply != null) {
					write(out, sequence, reply);
				}
			}
		} catch (IOException e) {
			// the client went away
		} finally {
			server.sessions.remove(this);
		}
	}

	/** Sends an update to this session's client: after the reply of the command being answered, or at once. */
	void push(Session answering, byte[] update) {
		if (this == answering) {
			pushes.add(update);
		} else if (out != null) {
			try {
				write(out, (short) 511, update);
			} catch (IOException e) {
				// the client went away
			}
		}
	}

	static synchronized void write(OutputStream out, short sequence, byte[] body) throws IOException {
		ByteArrayOutputStream frame = new ByteArrayOutputStream();
		DataOutputStream os = new DataOutputStream(frame);
		os.writeShort(18 + body.length);
		os.writeShort(sequence);
		os.writeShort(0);
		os.writeInt(0);
		os.writeLong(System.currentTimeMillis());
		os.write(body);
		out.write(frame.toByteArray());
		out.flush();
	}
}
