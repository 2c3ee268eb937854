/*
 * Matches replies to command 1602. parse reads nothing, so the reply acts only through the
 * callback handed to Packet.
 */
package com.torlerel.ballui.message;

import com.torlerel.ball.image.ResultCallback;
import com.torlerel.ball.packet.Packet;

public final class EmptyResponse1602 extends Packet {
    
    public EmptyResponse1602(ResultCallback v){
        super(v);
    }

    @Override
    public short getCommandId(){
    	return 1602;
    }

    @Override
    public void parse(byte[] buf, int off){
    }
}
