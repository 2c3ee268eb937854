/*
 * Decodes the reply to command 978 into a HashMap of IntRange entries keyed by min. parse skips 4
 * bytes after off, reads a count, then reads that many min/max int pairs. A repeated min replaces
 * the earlier entry.
 */
package com.torlerel.ballui.message;

import java.util.HashMap;

import com.torlerel.ball.image.ResultCallback;
import com.torlerel.ball.error.ServiceException;
import com.torlerel.ball.packet.Packet;
import com.torlerel.ball.util.ByteIo;
import com.torlerel.ballui.data.IntRange;

public final class MapResponse978 extends  Packet{
	private short code;
	private HashMap entries;
 
	public MapResponse978(short code, ResultCallback callback) {
		super(callback);
		this.code =code;
		
	}

	@Override
	public short getCommandId() {
		return (978);
	}

	@Override
	public void parse(byte[] buf, int off) {
		this.entries   = new HashMap();
		int count = ByteIo.readInt(buf,off+4);
		int start = off+4+4;
		for(int i=0;i<count;i++){
				IntRange r= new IntRange();
				r.setMin(ByteIo.readInt(buf, start));
				start +=4;
				r.setMax(ByteIo.readInt(buf, start));
				start +=4;
				entries.put(r.getMin(),r);
		}
	  }
	
	@Override
	public void notifyListener(Object...results){
		// A ServiceException passes through unchanged; otherwise the listener receives the parsed
		// map.
		if(results.length>0&&results[0] instanceof ServiceException){
			super.notifyListener(results);
		}else{
			super.notifyListener(this.entries);
		}
	}
}
