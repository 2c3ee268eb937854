/*
 * Sends command 1424 with a 2-byte body holding one short, written by ByteIo.writeShort. MapReply
 * carries the same command id, and getBodyLength must stay 2.
 */
package com.torlerel.ballui.message;

import java.io.OutputStream;

import com.torlerel.ball.packet.Request;
import com.torlerel.ball.util.ByteIo;

public final class ShortRequest extends Request {
   private short value;

   public ShortRequest(short value) {
      this.value = value;
   }

   @Override
   protected final short getBodyLength() {
      return 2;
   }

   @Override
   protected final void writeBody(OutputStream stream) {
      ByteIo.writeShort(stream, this.value);
   }

   @Override
   protected final short getCommandId() {
      return 1424;
   }
}
