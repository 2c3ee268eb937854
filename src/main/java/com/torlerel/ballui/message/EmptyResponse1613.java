/*
 * Matches replies to command 1613. parse ignores the buffer, so the reply acts only through the
 * callback handed to Packet.
 */
package com.torlerel.ballui.message;

import com.torlerel.ball.image.ResultCallback;
import com.torlerel.ball.packet.Packet;

public final class EmptyResponse1613 extends Packet {
    
    public EmptyResponse1613(ResultCallback v){
        super(v);
    }

    @Override
    public short getCommandId(){
    	return 1613;
    }

    
    @Override
    public void parse(byte[] buf, int off){
    }
}
