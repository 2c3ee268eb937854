/*
 * Sends command 1604 with an 8-byte body: type as a short, level as a short, then count as an int.
 * getBodyLength spells out 2+2+4 in that same order, so adding or reordering a field in writeBody
 * needs the same change there.
 */
package com.torlerel.ballui.message;

import java.io.OutputStream;

import com.torlerel.ball.packet.Request;
import com.torlerel.ball.util.ByteIo;

public final class ShortShortIntRequest1604 extends Request {
    private short type;
    private short level;
    private int count;
    
    public ShortShortIntRequest1604(short t,short l,int c){
    	this.type = t;
    	this.level = l;
    	this.count = c;
    }

    @Override
    protected short getCommandId(){
    	return 1604;
    }

    @Override
    protected void writeBody(OutputStream out){
        ByteIo.writeShort(out,this.type);
        ByteIo.writeShort(out,this.level);
        ByteIo.writeInt(out, this.count);
    }

    @Override
    protected short getBodyLength(){
        return (2+2+4);
    }

}
