/*
 * Builds the request for command 982, which has no body, so the declared body length is 0 and
 * writeBody writes nothing.
 */
package com.torlerel.ballui.message;

import java.io.OutputStream;

import com.torlerel.ball.packet.Request;

public final class ClearListRequest extends Request {
   public ClearListRequest() {
   }

   @Override
   protected final short getBodyLength() {
      return 0;
   }

   @Override
   protected final void writeBody(OutputStream stream) {
   }

   @Override
   protected final short getCommandId() {
      return 982;
   }
}
