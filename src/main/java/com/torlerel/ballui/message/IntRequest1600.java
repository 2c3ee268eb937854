/*
 * Sends command 1600 with a body of one int written by ByteIo.writeInt. getBodyLength reports 4
 * bytes, and that figure must stay equal to what writeBody emits.
 */
package com.torlerel.ballui.message;

import java.io.OutputStream;

import com.torlerel.ball.packet.Request;
import com.torlerel.ball.util.ByteIo;

public final class IntRequest1600 extends Request {
    private int value;
    
    public IntRequest1600(int v){
    	this.value = v;
    }

    @Override
    protected short getCommandId(){
    	return 1600;
    }

    @Override
    protected void writeBody(OutputStream out){
        ByteIo.writeInt(out,this.value);
    }

    @Override
    protected short getBodyLength(){
        return (4);
    }

}
