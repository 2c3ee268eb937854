/*
 * Handles the reply to command 1445 by passing the list given at construction, together with the
 * buffer read from index 0, to PacketDecoder.readRewardItems.
 */
package com.torlerel.ballui.message;

import java.util.List;

import com.torlerel.ball.image.ResultCallback;
import com.torlerel.ball.packet.Packet;
import com.torlerel.ballui.data.PacketDecoder;

public final class ListRequest1445 extends Packet {

    List items;
    
    public ListRequest1445(List v,ResultCallback c){
        super(c);
        this.items = v;
    }


    @Override
    public short getCommandId(){
    	return 1445;
    }

    
    @Override
    public void parse(byte[] buf, int off){
        PacketDecoder.readRewardItems(items, buf,0);
    }

}
