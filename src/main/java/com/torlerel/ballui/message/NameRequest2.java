/*
 * Sends command 685 with int id, short id2, int amount and then the name, written by
 * ByteIo.writeString. The order of writes in writeBody defines the wire layout, which differs from
 * the constructor's parameter order.
 */
package com.torlerel.ballui.message;

import java.io.OutputStream;

import com.torlerel.ball.packet.Request;
import com.torlerel.ball.util.ByteIo;

public final class NameRequest2 extends Request {
   private short id2;
   private String name;
   private int id;
   private int amount;

   public NameRequest2(int id, short id2, int amount, String name) {
      this.id = id;
      this.id2 = id2;
	  this.amount = amount;
      this.name = name;
   }

   @Override
   protected final short getBodyLength() {
      // 10 counts the fixed 4 + 2 + 4 bytes; prefixedStringSize supplies the name's encoded size,
      // which must agree with what writeString writes.
      return (short)(10 + ByteIo.prefixedStringSize(this.name));
   }

   @Override
   protected final void writeBody(OutputStream stream) {
      ByteIo.writeInt(stream, this.id);
      ByteIo.writeShort(stream, this.id2);
	  ByteIo.writeInt(stream, this.amount);
      ByteIo.writeString(stream, this.name);
   }

   @Override
   protected final short getCommandId() {
      return 685;
   }
}
