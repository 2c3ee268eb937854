/*
 * Decodes the reply to command 714 by passing the body, read from index 0, to
 * PacketDecoder.applyPacket together with the header's sequence number. The ScreenSlots object
 * given to the constructor is the target of that decoding.
 */
package com.torlerel.ballui.message;

import com.torlerel.ball.image.ResultCallback;
import com.torlerel.ball.packet.Packet;
import com.torlerel.ballui.data.PacketDecoder;
import com.torlerel.ballui.data.ScreenSlots;

public final class DoubleIdReply extends Packet {
   private ScreenSlots data;

   public DoubleIdReply(ScreenSlots data, ResultCallback callback) {
      super(callback);
      this.data = data;
   }

   @Override
   public final void parse(byte[] bytes, int offset) {
      PacketDecoder.applyPacket(bytes, 0, this.data, getHeader().getSequence());
   }

   @Override
   public final short getCommandId() {
      return 714;
   }
}
