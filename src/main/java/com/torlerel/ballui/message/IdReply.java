/*
 * Decodes the reply to command 1432 by passing the body, from index 0, to
 * PacketDecoder.readRewardItems. That call targets the list given to the constructor, so the
 * caller reads the results from that list.
 */
package com.torlerel.ballui.message;

import java.util.List;

import com.torlerel.ball.image.ResultCallback;
import com.torlerel.ball.packet.Packet;
import com.torlerel.ballui.data.PacketDecoder;

public final class IdReply extends Packet {
   private List items;

   public IdReply(ResultCallback callback, List items) {
      super(callback);
      this.items = items;
   }

   @Override
   public final void parse(byte[] data, int offset) {
      PacketDecoder.readRewardItems(this.items, data, 0);
   }

   @Override
   public final short getCommandId() {
      return 1432;
   }
}
