/*
 * Sends command 625 with a 4-byte body holding one int pageId. getBodyLength must stay 4 to match
 * the single ByteIo.writeInt call in writeBody.
 */
package com.torlerel.ballui.message;

import java.io.OutputStream;

import com.torlerel.ball.packet.Request;
import com.torlerel.ball.util.ByteIo;

public final class PageRequest extends Request {
   private int pageId;

   public PageRequest(int pageId) {
      this.pageId = pageId;
   }

   @Override
   protected final short getBodyLength() {
      return 4;
   }

   @Override
   protected final void writeBody(OutputStream stream) {
      ByteIo.writeInt(stream, this.pageId);
   }

   @Override
   protected final short getCommandId() {
      return 625;
   }
}
