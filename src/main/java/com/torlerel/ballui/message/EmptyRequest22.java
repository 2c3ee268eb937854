/*
 * Builds the request for command 1426, which has no body; the declared body length of 0 matches
 * the empty writeBody.
 */
package com.torlerel.ballui.message;

import java.io.OutputStream;

import com.torlerel.ball.packet.Request;

public final class EmptyRequest22 extends Request {
   @Override
   protected final short getBodyLength() {
      return 0;
   }

   @Override
   protected final void writeBody(OutputStream stream) {
   }

   @Override
   protected final short getCommandId() {
      return 1426;
   }
}
