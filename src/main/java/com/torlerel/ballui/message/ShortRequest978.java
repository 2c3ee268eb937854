/*
 * Sends command 978 with a body of one short. getBodyLength's 2 must match the single writeShort
 * in writeBody, or the frame length would misstate the body.
 */
package com.torlerel.ballui.message;

import java.io.OutputStream;

import com.torlerel.ball.packet.Request;
import com.torlerel.ball.util.ByteIo;

public final class ShortRequest978 extends Request {
    short value;
    
    public ShortRequest978(short v){
    	this.value = v;
    }

    @Override
    protected short getCommandId(){
    	return 978;
    }

    @Override
    protected void writeBody(OutputStream out){
        ByteIo.writeShort(out,this.value);
    }

    @Override
    protected short getBodyLength(){
        return (2);
    }

}
