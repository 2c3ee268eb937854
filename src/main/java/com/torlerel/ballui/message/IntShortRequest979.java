/*
 * Sends command 979 with a 6-byte body: an int followed by a short. The order in writeBody fixes
 * the wire layout, and getBodyLength's 6 is 4 plus 2, so it must change along with it.
 */
package com.torlerel.ballui.message;

import java.io.OutputStream;

import com.torlerel.ball.packet.Request;
import com.torlerel.ball.util.ByteIo;

public final class IntShortRequest979 extends Request {
    private int value;
    private short code;
    
    public IntShortRequest979(int v, short c){
    	this.value = v;
    	this.code = c;
    }

    @Override
    protected short getCommandId(){
    	return 979;
    }

    @Override
    protected void writeBody(OutputStream out) {
        ByteIo.writeInt(out, value);
    	ByteIo.writeShort(out, code);
    }

    @Override
    protected short getBodyLength(){
        return (6);
    }

}
