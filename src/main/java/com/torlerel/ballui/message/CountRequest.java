/*
 * Sends command 1412 with a 4-byte body holding one int count, written by ByteIo.writeInt;
 * getBodyLength must stay 4 to match what writeBody emits.
 */
package com.torlerel.ballui.message;

import java.io.OutputStream;

import com.torlerel.ball.packet.Request;
import com.torlerel.ball.util.ByteIo;

public final class CountRequest extends Request {
   int count;

   public CountRequest(int count) {
      this.count = count;
   }

   @Override
   protected final short getBodyLength() {
      return 4;
   }

   @Override
   protected final void writeBody(OutputStream stream) {
      ByteIo.writeInt(stream, this.count);
   }

   @Override
   protected final short getCommandId() {
      return 1412;
   }
}
