/*
 * Sends command 1432 with a 4-byte body holding one int id; getBodyLength must stay 4 to match the
 * single ByteIo.writeInt call in writeBody.
 */
package com.torlerel.ballui.message;

import java.io.OutputStream;

import com.torlerel.ball.packet.Request;
import com.torlerel.ball.util.ByteIo;

public final class IdRequest extends Request {
   private int id;

   public IdRequest(int id) {
      this.id = id;
   }

   @Override
   protected final short getBodyLength() {
      return 4;
   }

   @Override
   protected final void writeBody(OutputStream stream) {
      ByteIo.writeInt(stream, this.id);
   }

   @Override
   protected final short getCommandId() {
      return 1432;
   }
}
