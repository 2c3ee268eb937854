/*
 * Decodes the reply to command 1600 into ExtendedEntry objects and appends them to the list given
 * at construction. A role id comes first and is stored in GameState.cacheManager.version. A zero
 * id ends parsing and leaves the list untouched; otherwise an item count follows.
 */
package com.torlerel.ballui.message;

import java.util.List;

import com.torlerel.ball.image.ResultCallback;
import com.torlerel.ball.packet.Packet;
import com.torlerel.ball.util.ByteIo;
import com.torlerel.ballui.data.ExtendedEntry;
import com.torlerel.ballui.data.GameState;

public final class ListResponse1600 extends Packet {
    private List items;
    
    public ListResponse1600(List v, ResultCallback callback){
        super(callback);
        this.items = v;
    }


    @Override
    public short getCommandId(){
    	return 1600;
    }


    
    @Override
    public void parse(byte[] buf, int off){
    	int start = 0;
    	List items = this.items;
    	int roleId = ByteIo.readInt(buf, start);//第一个字段统统是用户id
    	//记录在管理器
    	GameState.cacheManager.version=roleId;
    	if(roleId==0)return;
    	start +=4;
    	int itemCount = ByteIo.readInt(buf, start);
    	start +=4;
    	ExtendedEntry item = null;
    	int len=0;
    	// Each item takes 8 + 4 + name length + 4 + description length + 4 + 2 + 2 + 4 bytes. With
    	// a 5-byte name and a 10-byte description that is 43 bytes. A length of zero or less
    	// leaves that string unset and skips nothing.
    	for(int i=0;i<itemCount;i++){
    		item = new ExtendedEntry();
    		// id
    		item.setId(ByteIo.readLong(buf, start));
    		start+=8;
    		// name
    		len = ByteIo.readInt(buf,start);
    		start+=4;
    		if(len>0){
    			item.setName(ByteIo.readString(buf, start, len));
    			start+=len;
    		}
    		//description
    		len = ByteIo.readInt(buf,start);
    		start+=4;
    		if(len>0){
    			item.setDescription(ByteIo.readString(buf, start, len));
    			start+=len;
    		}
    		//level
    		item.setLevel(ByteIo.readInt(buf, start));
    		start+=4;
    		//star
    		item.setStar(ByteIo.readShort(buf, start));
    		start+=2;
    		//state
    		item.setState(ByteIo.readShort(buf, start));
    		start+=2;
    		//extra
    		item.setExtra(ByteIo.readInt(buf, start));
    		start+=4;
    		items.add(item);
    	}
    }
}
