/*
 * Decodes the reply to command 737. PacketDecoder.readContribution fills the Contribution target
 * starting at index 0 and returns the position after it. At that position an int count is followed
 * by that many 4-byte ids, which are appended to the caller's list as Integers.
 */
package com.torlerel.ballui.message;

import java.util.List;

import com.torlerel.ball.image.ResultCallback;
import com.torlerel.ball.packet.Packet;
import com.torlerel.ball.util.ByteIo;
import com.torlerel.ballui.data.Contribution;
import com.torlerel.ballui.data.PacketDecoder;

public final class ListReply extends Packet {
   List ids;
   Contribution target;

   public ListReply(List ids, Contribution target, ResultCallback callback) {
      super(callback);
      this.ids = ids;
      this.target = target;
   }

   @Override
   public final void parse(byte[] data, int offset) {
      int pos = PacketDecoder.readContribution(this.target, data, 0);
      int count = ByteIo.readInt(data, pos);
      pos += 4;

      // With a count of 3, the ids take up the 12 bytes after the count.
      for(int i = 0; i < count; ++i) {
         int id = ByteIo.readInt(data, pos);
         pos += 4;
         this.ids.add(Integer.valueOf(id));
      }

   }

   @Override
   public final short getCommandId() {
      return 737;
   }
}
