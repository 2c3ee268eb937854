/*
 * Sends command 731 with an 8-byte body of start and then end as ints, in the same order the
 * constructor takes them; RangeReply carries the same command id.
 */
package com.torlerel.ballui.message;

import java.io.OutputStream;

import com.torlerel.ball.packet.Request;
import com.torlerel.ball.util.ByteIo;

public final class RangeRequest2 extends Request {
   int end;
   int start;

   public RangeRequest2(int start, int end) {
      this.start = start;
      this.end = end;
   }

   @Override
   protected final short getBodyLength() {
      return 8;
   }

   @Override
   protected final void writeBody(OutputStream stream) {
      ByteIo.writeInt(stream, this.start);
      ByteIo.writeInt(stream, this.end);
   }

   @Override
   protected final short getCommandId() {
      return 731;
   }
}
