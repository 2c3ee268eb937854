/*
 * Sends command 932 with a 6-byte body: an int id and then a short code, which is 4 + 2 bytes. The
 * constructor takes id before code, matching the order written.
 */
package com.torlerel.ballui.message;

import java.io.OutputStream;

import com.torlerel.ball.packet.Request;
import com.torlerel.ball.util.ByteIo;

public final class ValueRequest extends Request {
   private short code;
   private int id;

   public ValueRequest(int id, short code) {
      this.id = id;
      this.code = code;
   }

   @Override
   protected final short getBodyLength() {
      return 6;
   }

   @Override
   protected final void writeBody(OutputStream stream) {
      ByteIo.writeInt(stream, this.id);
      ByteIo.writeShort(stream, this.code);
   }

   @Override
   protected final short getCommandId() {
      return 932;
   }
}
