/*
 * Sends command 1427 with a 4-byte body holding one int index; getBodyLength must stay 4 to match
 * the single ByteIo.writeInt call in writeBody.
 */
package com.torlerel.ballui.message;

import java.io.OutputStream;

import com.torlerel.ball.packet.Request;
import com.torlerel.ball.util.ByteIo;

public final class IndexRequest2 extends Request {
   int index;

   public IndexRequest2(int index) {
      this.index = index;
   }

   @Override
   protected final short getBodyLength() {
      return 4;
   }

   @Override
   protected final void writeBody(OutputStream stream) {
      ByteIo.writeInt(stream, this.index);
   }

   @Override
   protected final short getCommandId() {
      return 1427;
   }
}
