/*
 * Handles the reply to command 1615 by passing the buffer, read from index 0 rather than off, to
 * PacketDecoder.readClubMemberViews. Any value that call returns is not kept.
 */
package com.torlerel.ballui.message;

import com.torlerel.ball.image.ResultCallback;
import com.torlerel.ball.packet.Packet;
import com.torlerel.ballui.data.PacketDecoder;

public final class EmptyResponse1615 extends Packet {
    
    public EmptyResponse1615(ResultCallback v){
        super(v);
    }

    @Override
    public short getCommandId(){
    	return 1615;
    }

    
    @Override
    public void parse(byte[] buf, int off){
    	 PacketDecoder.readClubMemberViews(buf, 0);
    }
}
