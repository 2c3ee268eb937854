/*
 * Sends command 1425 with a body of two shorts; for PairRequest2(1, 2), the body holds 2 and then
 * 1.
 */
package com.torlerel.ballui.message;

import java.io.OutputStream;

import com.torlerel.ball.packet.Request;
import com.torlerel.ball.util.ByteIo;

public final class PairRequest2 extends Request {
   short first;
   short second;

   public PairRequest2(short first, short second) {
      this.first = first;
      this.second = second;
   }

   @Override
   protected final short getBodyLength() {
      // Two 2-byte shorts give the fixed length of 4.
      return 4;
   }

   // The second value goes on the wire first.
   @Override
   protected final void writeBody(OutputStream stream) {
      ByteIo.writeShort(stream, this.second);
      ByteIo.writeShort(stream, this.first);
   }

   @Override
   protected final short getCommandId() {
      return 1425;
   }
}
