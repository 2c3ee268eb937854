/*
 * Matches replies to command 1604. parse ignores the buffer, so the reply acts only through the
 * callback handed to Packet.
 */
package com.torlerel.ballui.message;

import com.torlerel.ball.image.ResultCallback;
import com.torlerel.ball.packet.Packet;

public final class EmptyResponse1604 extends Packet {
    
    public EmptyResponse1604(ResultCallback v){
        super(v);
    }

    @Override
    public short getCommandId(){
    	return 1604;
    }

    
    @Override
    public void parse(byte[] buf, int off){
    }
}
