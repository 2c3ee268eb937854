/*
 * Encodes command 1618 from a ByteValueRecord. The body is the level held by
 * GameState.cacheManager, then the record's description, state and value.
 */
package com.torlerel.ballui.message;

import java.io.OutputStream;

import com.torlerel.ball.packet.Request;
import com.torlerel.ball.util.ByteIo;
import com.torlerel.ballui.data.ByteValueRecord;
import com.torlerel.ballui.data.GameState;
import com.torlerel.ballui.data.NamedEntry;

public final class ItemUseRequest1618 extends Request {
    private ByteValueRecord data;
    
    public ItemUseRequest1618(NamedEntry v){
    	// The argument must be a ByteValueRecord, or this cast throws ClassCastException.
    	this.data = (ByteValueRecord)v;
    }

    @Override
    protected short getCommandId(){
    	return 1618;
    }

    @Override
    protected void writeBody(OutputStream out){
        ByteIo.writeInt(out,(GameState.cacheManager.getLevel()));
        ByteIo.writeString(out,(data.getDescription()));
        ByteIo.writeShort(out,(data.getState()));
        ByteIo.writeByte(out,(data.getValue()));
    }

    @Override
    protected short getBodyLength(){
        // The sum 4 + prefixed string size + 2 + 1 mirrors the int, string, short and byte that
        // writeBody writes.
        return (short)(4+ByteIo.prefixedStringSize(data.getDescription())+2+1);
    }

}
