/*
 * Part of the stand-in game server: a message body read or written in the client's ByteIo layout
 * (big-endian numbers; strings as a 4-byte byte count and UTF-8 bytes).
 */
package gameserver;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;

final class Body {
	private final DataInputStream in;
	private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
	private final DataOutputStream out = new DataOutputStream(bytes);

	Body() {
		this(new byte[0]);
	}

	Body(byte[] body) {
		in = new DataInputStream(new ByteArrayInputStream(body));
	}

	byte readByte() throws IOException {
		return in.readByte();
	}

	short readShort() throws IOException {
		return in.readShort();
	}

	int readInt() throws IOException {
		return in.readInt();
	}

	long readLong() throws IOException {
		return in.readLong();
	}

	String readString() throws IOException {
		byte[] text = new byte[in.readInt()];
		in.readFully(text);
		return new String(text, StandardCharsets.UTF_8);
	}

	Body writeByte(int v) {
		try { out.writeByte(v); } catch (IOException e) { throw new UncheckedIOException(e); }
		return this;
	}

	Body writeShort(int v) {
		try { out.writeShort(v); } catch (IOException e) { throw new UncheckedIOException(e); }
		return this;
	}

	Body writeInt(int v) {
		try { out.writeInt(v); } catch (IOException e) { throw new UncheckedIOException(e); }
		return this;
	}

	Body writeLong(long v) {
		try { out.writeLong(v); } catch (IOException e) { throw new UncheckedIOException(e); }
		return this;
	}

	Body writeString(String s) {
		byte[] text = s.getBytes(StandardCharsets.UTF_8);
		writeInt(text.length);
		try { out.write(text); } catch (IOException e) { throw new UncheckedIOException(e); }
		return this;
	}

	Body write(byte[] more) {
		try { out.write(more); } catch (IOException e) { throw new UncheckedIOException(e); }
		return this;
	}

	byte[] bytes() {
		return bytes.toByteArray();
	}
}
