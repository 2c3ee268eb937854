/*
 * Builds request frames and parses reply bodies with ByteIo, checking fields at exact byte
 * offsets. A request frame is an 18-byte header whose first short is the frame's total length,
 * followed by the fields. For replies, the test writes a body into the shared stream in the
 * server's field order, then parses it from offset 0. The stream is reset between the parts of a
 * test, because each body must start at offset 0.
 */
package com.torlerel.ballui.message;

import static org.junit.Assert.*;

import com.torlerel.ball.data.ShippedTables;
import com.torlerel.ball.packet.Header;
import com.torlerel.ball.util.ByteIo;
import com.torlerel.ballui.config.ConfigRegistry;
import com.torlerel.ballui.config.EquipmentTable;
import com.torlerel.ballui.config.PropPlayersTable;
import com.torlerel.ballui.data.Contribution;
import com.torlerel.ballui.data.GameState;
import com.torlerel.ballui.data.ItemSource;
import com.torlerel.ballui.data.PlayerCard;
import com.torlerel.ballui.data.ScreenSlots;
import com.torlerel.ballui.data.Squad;

import java.io.ByteArrayOutputStream;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Requests as MessageSender builds them, and replies read in the order the server writes them. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProtocolTest {
	private final ByteArrayOutputStream body = new ByteArrayOutputStream();

	@Test
	public void requestsFrameTheirCommandAndFields() {
		byte[] frame = new NameSubmitRequest(3, 7, "球队").toBytes();
		Header header = new Header();
		header.read(frame);
		assertEquals(682, header.getSequence());
		// The length comes to 36: 18 for the header, 8 for the two ints, 4 for the string's length
		// prefix and 6 bytes of string data. So the ints sit at 18 and 22, the length at 26 and
		// the text at 30.
		assertEquals(18 + 8 + 4 + 6, frame.length);
		assertEquals(frame.length, ByteIo.readShort(frame, 0));
		assertEquals(3, ByteIo.readInt(frame, 18));
		assertEquals(7, ByteIo.readInt(frame, 22));
		assertEquals("球队", ByteIo.readString(frame, 30, ByteIo.readInt(frame, 26)));
		frame = new ToggleRequest(9, (byte) 2).toBytes();
		// 18 for the header, 4 for the int 9 at 18, and the byte at 22, making 23.
		assertEquals(18 + 5, frame.length);
		assertEquals(2, frame[22]);
	}

	private byte[] body() {
		return body.toByteArray();
	}

	@Test
	public void listAndStringRepliesReadTheirEntries() {
		// The body is an int count of 2, then an int key and a short value for each entry: 11 maps
		// to 5 and 12 maps to -1. notifyListener hands the parsed map to the listener as
		// results[0].
		ByteIo.writeInt(body, 2);
		ByteIo.writeInt(body, 11);
		ByteIo.writeShort(body, (short) 5);
		ByteIo.writeInt(body, 12);
		ByteIo.writeShort(body, (short) -1);
		Object[] given = new Object[1];
		MapReply reply = new MapReply(results -> given[0] = results[0]);
		reply.parse(body(), 0);
		reply.notifyListener();
		assertEquals(Short.valueOf((short) 5), ((Map) given[0]).get(11));
		assertEquals(Short.valueOf((short) -1), ((Map) given[0]).get(12));

		body.reset();
		ByteIo.writeString(body, "城市吴昊");
		// The reply is parsed with a null listener and notifyListener is not called; the nickname
		// is read from GameState alone.
		new RoomEnterResponse(null).parse(body(), 0);
		assertEquals("城市吴昊", GameState.client.getNickname());
	}

	/**
	 * Writes one record in the server's field order, 30 bytes long. kind is 1 for the player
	 * records and 2 for the one under the equipment count, which is read as ItemSource.EQUIPMENT.
	 */
	private void unit(int id, short kind) {
		ByteIo.writeInt(body, id);
		ByteIo.writeInt(body, 3);
		ByteIo.writeShort(body, kind);
		ByteIo.writeShort(body, (short) 4);
		ByteIo.writeInt(body, 0);
		ByteIo.writeShort(body, (short) 1);
		ByteIo.writeShort(body, (short) 0);
		ByteIo.writeInt(body, 0);
		ByteIo.writeInt(body, 0);
		ByteIo.writeInt(body, 1);
		ByteIo.writeByte(body, (byte) 0);
		ByteIo.writeInt(body, 0);
	}

	@Test
	public void aSquadReplyReadsItsNestedRecords() throws Exception {
		ShippedTables.ship();
		(ConfigRegistry.playerTable = new PropPlayersTable()).load();
		(ConfigRegistry.equipmentTable = new EquipmentTable()).load();
		// Squad body: hero id 10001, an int, two shorts, and a slot count of 2. Slot 1 is a player
		// record followed by one equipment record and the tallies 0, 1, 2, 3, so deaths, the
		// third, is 2. Slot 2 has no equipment and zero tallies. Then come the captain record with
		// id 10001, a count of 0, four zero ints, an int and the owner name.
		ByteIo.writeInt(body, 10001);
		ByteIo.writeInt(body, 250);
		ByteIo.writeShort(body, (short) 3);
		ByteIo.writeShort(body, (short) 1);
		ByteIo.writeInt(body, 2);
		unit(10001, (short) 1);
		ByteIo.writeInt(body, 1);
		unit(20101, (short) 2);
		for (int i = 0; i < 4; i++) ByteIo.writeInt(body, i);
		unit(11001, (short) 1);
		ByteIo.writeInt(body, 0);
		for (int i = 0; i < 4; i++) ByteIo.writeInt(body, 0);
		unit(10001, (short) 1);
		ByteIo.writeInt(body, 0);
		for (int i = 0; i < 4; i++) ByteIo.writeInt(body, 0);
		ByteIo.writeInt(body, 1700000000);
		ByteIo.writeString(body, "经理");
		ScreenSlots slots = new ScreenSlots();
		DoubleIdReply reply = new DoubleIdReply(slots, null);
		Header header = new Header();
		// The header's sequence is set to the reply's own command id before parse, as a received
		// frame would carry it.
		header.setSequence(reply.getCommandId());
		reply.setHeader(header);
		reply.parse(body(), 0);
		// The parsed squad is stored in slots.subtitle.
		Squad squad = (Squad) slots.subtitle.getValue();
		assertEquals(10001, squad.getHeroId());
		assertEquals(2, squad.getSlots().size());
		assertEquals(ItemSource.EQUIPMENT, ((Contribution) ((java.util.List) squad.getSlotEquipments().get(0)).get(0)).getOwner());
		// The tallies follow each slot in the order misses, hits, deaths, kills.
		assertEquals(2, ((PlayerCard) ((Contribution) squad.getSlots().get(0)).getStats()).getStats().getDeaths());
		assertEquals(10001, squad.getCaptain().getAmount());
		assertEquals("经理", squad.getOwnerName());
	}
}
