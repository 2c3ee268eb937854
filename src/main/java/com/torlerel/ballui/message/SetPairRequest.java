/*
 * Sends command 941 with an 8-byte body of first and then second as ints, in constructor order, so
 * SetPairRequest(3, 4) writes 3 and then 4. SetPairReply carries the same command id.
 */
package com.torlerel.ballui.message;

import java.io.OutputStream;

import com.torlerel.ball.packet.Request;
import com.torlerel.ball.util.ByteIo;

public final class SetPairRequest extends Request {
   private int first;
   private int second;

   public SetPairRequest(int first, int second) {
      this.first = first;
      this.second = second;
   }

   @Override
   protected final short getBodyLength() {
      return 8;
   }

   @Override
   protected final void writeBody(OutputStream stream) {
      ByteIo.writeInt(stream, this.first);
      ByteIo.writeInt(stream, this.second);
   }

   @Override
   protected final short getCommandId() {
      return 941;
   }
}
