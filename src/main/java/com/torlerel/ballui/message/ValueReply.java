/*
 * Reply to command 932; parse reads no fields, so this packet keeps no decoded data beyond what
 * the base Packet handles.
 */
package com.torlerel.ballui.message;

import com.torlerel.ball.image.ResultCallback;
import com.torlerel.ball.packet.Packet;

public final class ValueReply extends Packet {
   public ValueReply(ResultCallback callback) {
      super(callback);
   }

   @Override
   public final void parse(byte[] data, int offset) {
   }

   @Override
   public final short getCommandId() {
      return 932;
   }
}
