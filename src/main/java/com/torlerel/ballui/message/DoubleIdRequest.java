/*
 * Sends command 714 with a body built from one id written as two consecutive ints; for id 7 the
 * body holds 7 and then 7.
 */
package com.torlerel.ballui.message;

import java.io.OutputStream;

import com.torlerel.ball.packet.Request;
import com.torlerel.ball.util.ByteIo;

public final class DoubleIdRequest extends Request {
   private int id;

   public DoubleIdRequest(int id) {
      this.id = id;
   }

   @Override
   protected final short getBodyLength() {
      // 8 matches the two 4-byte ints that writeBody emits.
      return 8;
   }

   // The id is sent twice.
   @Override
   protected final void writeBody(OutputStream stream) {
      ByteIo.writeInt(stream, this.id);
      ByteIo.writeInt(stream, this.id);
   }

   @Override
   protected final short getCommandId() {
      return 714;
   }
}
