/*
 * Matches a reply under a caller-supplied command id and reads nothing from its body, so any
 * handling rests with the callback given to Packet.
 */
package com.torlerel.ballui.message;

import com.torlerel.ball.image.ResultCallback;
import com.torlerel.ball.packet.Packet;

public final class CodeOnlyResponse extends Packet {
    
    short code;
    
    public CodeOnlyResponse(ResultCallback v, short code){
        super(v);
        this.code = code;
    }

    @Override
    public short getCommandId(){
    	return code;
    }

    
    @Override
    public void parse(byte[] buf, int off){
    }
}
