/*
 * Sends command 730 with a 4-byte body holding one int level. getBodyLength must stay 4 to match
 * the single ByteIo.writeInt call in writeBody.
 */
package com.torlerel.ballui.message;

import java.io.OutputStream;

import com.torlerel.ball.packet.Request;
import com.torlerel.ball.util.ByteIo;

public final class LevelRequest extends Request {
   private int level;

   public LevelRequest(int level) {
      this.level = level;
   }

   @Override
   protected final short getBodyLength() {
      return 4;
   }

   @Override
   protected final void writeBody(OutputStream stream) {
      ByteIo.writeInt(stream, this.level);
   }

   @Override
   protected final short getCommandId() {
      return 730;
   }
}
