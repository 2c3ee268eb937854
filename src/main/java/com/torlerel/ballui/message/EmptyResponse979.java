/*
 * Matches replies to command 979. parse ignores the buffer, so the reply acts only through the
 * callback handed to Packet.
 */
package com.torlerel.ballui.message;

import com.torlerel.ball.image.ResultCallback;
import com.torlerel.ball.packet.Packet;

public final class EmptyResponse979 extends Packet {
    
    public EmptyResponse979(ResultCallback v){
        super(v);
    }

    @Override
    public short getCommandId(){
    	return 979;
    }

    
    @Override
    public void parse(byte[] buf, int off){
    }
}
