/*
 * Round-trips bytes through the protocol helpers: a small request is framed and its header and
 * body are read back at fixed offsets, raw numbers and strings are written and read again, and a
 * queue's blocking take is timed against a delayed producer.
 */
package com.torlerel.ball.packet;

import static org.junit.Assert.*;

import com.torlerel.ball.paging.PacketQueue;
import com.torlerel.ball.util.ByteIo;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import org.junit.Test;

/** A request's frame as SocketClient writes it, read back the way ReceiveLoop reads it. */
public class FramingTest {
	static final class NameRequest extends Request {
		protected short getCommandId() { return 710; }
		protected void writeBody(OutputStream os) { ByteIo.writeString(os, "球员"); ByteIo.writeInt(os, -2); }
		/**
		 * prefixedStringSize already counts the 4-byte length prefix; the int adds 4 more.
		 */
		protected short getBodyLength() { return (short) (ByteIo.prefixedStringSize("球员") + 4); }
	}

	@Test public void requestFrameCarriesLengthCommandAndBody() {
		byte[] frame = new NameRequest().toBytes();
		// 18 header bytes, a 4-byte string length, 6 bytes for two three-byte UTF-8 characters and
		// a 4-byte int: 32 in all.
		assertEquals(18 + 4 + 6 + 4, frame.length);
		Header header = new Header();
		header.read(frame);
		assertEquals(frame.length, ByteIo.readShort(frame, 0));
		// The command id comes back through the header's getSequence.
		assertEquals(710, header.getSequence());
		assertEquals(frame.length - 18, header.getBodyLength());
		assertEquals(6, ByteIo.readInt(frame, 18));
		assertEquals("球员", ByteIo.readString(frame, 22, 6));
		assertEquals(-2, ByteIo.readInt(frame, 28));
	}

	@Test public void numbersKeepTheirSignAndWidth() {
		ByteArrayOutputStream os = new ByteArrayOutputStream();
		ByteIo.writeShort(os, (short) 511);
		ByteIo.writeLong(os, -5L << 40);
		ByteIo.writeString(os, null);
		byte[] b = os.toByteArray();
		// 2 for the short, 8 for the long and 4 for the null string's zero length prefix.
		assertEquals(14, b.length);
		assertEquals(511, ByteIo.readShort(b, 0));
		assertEquals(-5L << 40, ByteIo.readLong(b, 2));
		assertEquals(0, ByteIo.readInt(b, 10));
		assertEquals(4, ByteIo.prefixedStringSize(null));
		// A blank string is written with its bytes, and sized with them.
		assertEquals(4 + 2, ByteIo.prefixedStringSize("  "));
		// An unset header has a negative body length, which ReceiveLoop refuses.
		assertEquals(-18, new Header().getBodyLength());
	}

	@Test public void queueHandsFramesOverInOrderAndTakeWaits() throws Exception {
		final PacketQueue queue = new PacketQueue();
		Thread producer = new Thread(() -> {
			try { Thread.sleep(100); } catch (InterruptedException e) { }
			queue.put(new byte[] { 1 });
			queue.put(new byte[] { 2 });
		});
		long start = System.currentTimeMillis();
		producer.start();
		assertEquals(1, queue.take()[0]);
		// Allows 10 ms of slack below the producer's 100 ms sleep.
		assertTrue(System.currentTimeMillis() - start >= 90);
		assertEquals(2, queue.take()[0]);
	}
}
