/*
 * Sends command 1415 with a 4-byte body holding one int slot. getBodyLength must stay 4 to match
 * the single ByteIo.writeInt call in writeBody.
 */
package com.torlerel.ballui.message;

import java.io.OutputStream;

import com.torlerel.ball.packet.Request;
import com.torlerel.ball.util.ByteIo;

public final class SlotRequest2 extends Request {
   int slot;

   public SlotRequest2(int slot) {
      this.slot = slot;
   }

   @Override
   protected final short getBodyLength() {
      return 4;
   }

   @Override
   protected final void writeBody(OutputStream stream) {
      ByteIo.writeInt(stream, this.slot);
   }

   @Override
   protected final short getCommandId() {
      return 1415;
   }
}
