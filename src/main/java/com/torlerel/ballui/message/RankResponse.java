package com.torlerel.ballui.message;

import com.torlerel.ball.error.ServiceException;
import com.torlerel.ball.image.ResultCallback;
import com.torlerel.ball.packet.Packet;
import com.torlerel.ball.util.ByteIo;

public final class RankResponse extends Packet {
    int rankValue;
    int rankCount;
	public RankResponse(ResultCallback l) {
		super(l);
	}
	@Override
	public final short getCommandId() {   
		return 1444;
	}
	@Override
	public final void parse(byte[] cBuf, int detailBlock){
        rankValue=ByteIo.readInt(cBuf,0);
        rankCount=ByteIo.readInt(cBuf,4);
	}
    @Override
    public final void notifyListener(Object... results){
        /* 失败时传递异常，否则传递排名数据 */
        if(results.length>0&&results[0] instanceof ServiceException){
            super.notifyListener(results);
        }else {
            super.notifyListener(rankValue,rankCount);
        }
    }
}
