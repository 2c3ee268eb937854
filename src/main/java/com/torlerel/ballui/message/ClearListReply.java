/*
 * Decodes the reply to command 982 into BallMetrics records, which it appends to a list the caller
 * supplies; the caller reads the results from that list after parse returns. The body starts with
 * a 4-byte record count, read from index 0 of the array.
 */
package com.torlerel.ballui.message;

import java.util.List;

import com.torlerel.ball.image.ResultCallback;
import com.torlerel.ball.packet.Packet;
import com.torlerel.ball.util.ByteIo;
import com.torlerel.ballui.data.BallMetrics;

public final class ClearListReply extends Packet {
   private List items;

   public ClearListReply(List list, ResultCallback callable) {
      super(callable);
      this.items = list;
   }

   @Override
   public final void parse(byte[] data, int offset) {
      int value = ByteIo.readInt(data, 0);
      int pos = 4;
      int i = 0;

      // Each record has a variable length: int power, int label length n, n label bytes, int
      // score, short depth, int count and int hits, so it spans 22 + n bytes. With n = 5, the next
      // record starts 27 bytes later.
      while(i < value) {
         BallMetrics data1 = new BallMetrics();
         data1.setPower(ByteIo.readInt(data, pos));
         int next = pos + 4;
         int len = ByteIo.readInt(data, next);
         next += 4;
         data1.setLabel(ByteIo.readString(data, next, len));
         pos = next + len;
         data1.setScore(ByteIo.readInt(data, pos));
         pos += 4;
         data1.setDepth(ByteIo.readShort(data, pos));
         pos += 2;
         data1.setCount(ByteIo.readInt(data, pos));
         pos += 4;
         data1.setHits(ByteIo.readInt(data, pos));
         pos += 4;
         this.items.add(data1);
         ++i;
      }

   }

   @Override
   public final short getCommandId() {
      return 982;
   }
}
