/*
 * Decodes the reply to command 731 by reading one int from index 0 and delivering it to the
 * listener, boxed as an Integer.
 */
package com.torlerel.ballui.message;

import com.torlerel.ball.error.ServiceException;
import com.torlerel.ball.image.ResultCallback;
import com.torlerel.ball.packet.Packet;
import com.torlerel.ball.util.ByteIo;

public final class RangeReply extends Packet {
   int start;

   public RangeReply(ResultCallback resultCallback) {
      super(resultCallback);
   }

   @Override
   public final void parse(byte[] data, int offset) {
      this.start = ByteIo.readInt(data, 0);
   }

   /**
    * A ServiceException as the first argument is forwarded as is; any other call replaces the
    * arguments with the parsed start value, which is 0 if parse never ran.
    */
   @Override
   public final void notifyListener(Object... args) {
      if(args.length > 0 && args[0] instanceof ServiceException) {
         super.notifyListener(args);
      } else {
         super.notifyListener(new Object[]{Integer.valueOf(this.start)});
      }

   }

   @Override
   public final short getCommandId() {
      return 731;
   }
}
