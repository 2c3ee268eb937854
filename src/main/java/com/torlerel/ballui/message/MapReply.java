/*
 * Decodes the reply to command 1424 into a new HashMap from int keys to short values. On success,
 * the listener receives that map in place of the packet's own arguments.
 */
package com.torlerel.ballui.message;

import java.util.HashMap;

import com.torlerel.ball.error.ServiceException;
import com.torlerel.ball.image.ResultCallback;
import com.torlerel.ball.packet.Packet;
import com.torlerel.ball.util.ByteIo;

public final class MapReply extends Packet {
   HashMap entries;

   public MapReply(ResultCallback callback) {
      super(callback);
   }

   @Override
   public final void parse(byte[] data, int offset) {
      // A fresh map is built on each parse. After a 4-byte count read at offset, each entry takes
      // 6 bytes (an int key and a short value), and a repeated key keeps the last value read.
      this.entries = new HashMap();
      int count = ByteIo.readInt(data, offset);
      int pos = offset + 4;

      for(int i = 0; i < count; ++i) {
          int key = ByteIo.readInt(data, pos);
          pos += 4;
          short value = ByteIo.readShort(data, pos);
          pos += 2;
          this.entries.put(key, value);
      }

   }

   /**
    * When the first argument is a ServiceException, the arguments pass through unchanged;
    * otherwise the listener receives the map alone, which is null if parse has not run.
    */
   @Override
   public final void notifyListener(Object ... ps) {
      if(ps.length > 0 && ps[0] instanceof ServiceException) {
         super.notifyListener(ps);
      } else {
         super.notifyListener(new Object[]{this.entries});
      }

   }

   @Override
   public final short getCommandId() {
      return 1424;
   }
}
