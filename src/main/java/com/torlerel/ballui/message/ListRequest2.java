/*
 * Sends command 737 with a body of id, count, the list size and then each list element as an int.
 * The list must therefore hold only Integer values, because writeBody casts each element to
 * Integer.
 */
package com.torlerel.ballui.message;

import java.io.OutputStream;
import java.util.Iterator;
import java.util.List;

import com.torlerel.ball.packet.Request;
import com.torlerel.ball.util.ByteIo;

public final class ListRequest2 extends Request {
   private int count;
   private int id;
   private List ids;

   public ListRequest2(int id, int count, List ids) {
      this.id = id;
      this.ids = ids;
	  this.count = count;
   }

   @Override
   protected final short getBodyLength() {
      // The body is three fixed ints plus 4 bytes per id; a list of 5 ids gives 12 + 20 = 32
      // bytes, and the cast to short keeps only the low 16 bits of the sum.
      return (short)(this.ids.size() * 4 + 4 + 4 + 4);
   }

   @Override
   protected final void writeBody(OutputStream stream) {
      ByteIo.writeInt(stream, this.id);
	  ByteIo.writeInt(stream, this.count);
      ByteIo.writeInt(stream, this.ids.size());
      Iterator iterator = this.ids.iterator();

      while(iterator.hasNext()) {
         ByteIo.writeInt(stream, ((Integer)iterator.next()).intValue());
      }

   }

   @Override
   protected final short getCommandId() {
      return 737;
   }
}
