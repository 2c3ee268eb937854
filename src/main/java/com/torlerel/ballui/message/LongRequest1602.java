package com.torlerel.ballui.message;

import java.io.OutputStream;

import com.torlerel.ball.packet.Request;
import com.torlerel.ball.util.ByteIo;

/**
 * Command 1602 request whose body is a single long.
 */
public final class LongRequest1602 extends Request {
    private long value;
    
    public LongRequest1602(long v){
    	this.value = v;
    }

    @Override
    protected short getCommandId(){
    	return 1602;
    }

    @Override
    protected void writeBody(OutputStream out){
        ByteIo.writeLong(out,this.value);
    }

    @Override
    protected short getBodyLength(){
        // Must equal what writeBody emits: one long, 8 bytes.
        return (8);
    }

}
