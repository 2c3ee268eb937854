/*
 * Handles the reply to command 1610 by decoding a club record from index 0 of the buffer into
 * GameState.cacheManager, the same call the 1601 reply makes.
 */
package com.torlerel.ballui.message;

import com.torlerel.ball.image.ResultCallback;
import com.torlerel.ball.packet.Packet;
import com.torlerel.ballui.data.GameState;
import com.torlerel.ballui.data.PacketDecoder;

public final class EmptyResponse1610 extends Packet {
    
    public EmptyResponse1610(ResultCallback v){
        super(v);
    }

    @Override
    public short getCommandId(){
    	return 1610;
    }

    
    @Override
    public void parse(byte[] buf, int off){
    	PacketDecoder.readClub(GameState.cacheManager, buf, 0);
    	
    }
}
