/*
 * Sends command 723 with an int id followed by the text, written by ByteIo.writeString.
 */
package com.torlerel.ballui.message;

import java.io.OutputStream;

import com.torlerel.ball.packet.Request;
import com.torlerel.ball.util.ByteIo;

public final class TextRequest extends Request {
   private int id;
   private String text;

   public TextRequest(int id, String text) {
      this.id = id;
      this.text = text;
   }

   @Override
   protected final short getBodyLength() {
      // 4 counts the id; prefixedStringSize supplies the text's encoded size, which must agree
      // with what writeString writes, or the declared length will not match the body.
      return (short)(4 + ByteIo.prefixedStringSize(this.text));
   }

   @Override
   protected final void writeBody(OutputStream stream) {
      ByteIo.writeInt(stream, this.id);
      ByteIo.writeString(stream, this.text);
   }

   @Override
   protected final short getCommandId() {
      return 723;
   }
}
