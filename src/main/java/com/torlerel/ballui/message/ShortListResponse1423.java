/*
 * Handles the reply to command 1423. The first two bytes hold a short, and reward items are read
 * from offset 2 into the caller's list only when that short equals the code given at construction.
 * A mismatch leaves the list untouched.
 */
package com.torlerel.ballui.message;

import java.util.List;

import com.torlerel.ball.image.ResultCallback;
import com.torlerel.ball.packet.Packet;
import com.torlerel.ball.util.ByteIo;
import com.torlerel.ballui.data.PacketDecoder;

public final class ShortListResponse1423 extends Packet {
    
    private short code;
    private List items;
    
    public ShortListResponse1423(short c, List m, ResultCallback v){
        super(v);
    
        this.code = c;
        this.items = m;
    }


    @Override
    public short getCommandId(){
    	return 1423;
    }

    
    @Override
    public void parse(byte[] buf, int off){
        short veryshort = ByteIo.readShort(buf, 0);
        if (code == veryshort)
            PacketDecoder.readRewardItems(items, buf, 2);
    }
}
