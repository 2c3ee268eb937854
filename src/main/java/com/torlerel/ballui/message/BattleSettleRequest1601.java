/*
 * Encodes a command 1601 request whose body is a ByteValueRecord's level, name, description, star
 * and value, written in that order. The constructor's cast throws ClassCastException for any other
 * NamedEntry.
 */
package com.torlerel.ballui.message;

import java.io.OutputStream;

import com.torlerel.ball.packet.Request;
import com.torlerel.ball.util.ByteIo;
import com.torlerel.ballui.data.ByteValueRecord;
import com.torlerel.ballui.data.NamedEntry;

public final class BattleSettleRequest1601 extends Request {
    private ByteValueRecord data;
    
    public BattleSettleRequest1601(NamedEntry v){
    	this.data = (ByteValueRecord)v;
    }

    @Override
    protected short getCommandId(){
    	return 1601;
    }

    @Override
    protected void writeBody(OutputStream out){
        ByteIo.writeInt(out,(data.getLevel()));
        ByteIo.writeString(out,(data.getName()));
        ByteIo.writeString(out,(data.getDescription()));
        ByteIo.writeShort(out,(data.getStar()));
        ByteIo.writeByte(out,(data.getValue()));
    }

    @Override
    protected short getBodyLength(){
        // This must match writeBody byte for byte: 4 for the int level, the prefixed size of each
        // string, 2 for the short star and 1 for the byte value.
        return (short)(4+ByteIo.prefixedStringSize(data.getName())+ByteIo.prefixedStringSize(data.getDescription())+2+1);
    }

}
