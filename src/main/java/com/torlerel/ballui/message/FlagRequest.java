/*
 * Sends command 973 with a 4-byte body holding one int flag; getBodyLength must stay 4 to match
 * the single ByteIo.writeInt call in writeBody.
 */
package com.torlerel.ballui.message;

import java.io.OutputStream;

import com.torlerel.ball.packet.Request;
import com.torlerel.ball.util.ByteIo;

public final class FlagRequest extends Request {
   int flag;

   public FlagRequest(int flag) {
      this.flag = flag;
   }

   @Override
   protected final short getBodyLength() {
      return 4;
   }

   @Override
   protected final void writeBody(OutputStream stream) {
      ByteIo.writeInt(stream, this.flag);
   }

   @Override
   protected final short getCommandId() {
      return 973;
   }
}
