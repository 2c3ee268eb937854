/*
 * Decodes the reply to command 1617 into GameState.playerData with one running cursor. It reads a
 * leading Contribution, then a count-prefixed list of Contributions, then four tally ints, but
 * only when the leading one is owned by a PLAYER and has stats. The start time is set last, in
 * seconds of server time.
 */
package com.torlerel.ballui.message;

import java.util.ArrayList;
import java.util.List;

import com.torlerel.ball.image.ResultCallback;
import com.torlerel.ball.config.GameConfig;
import com.torlerel.ball.error.ServiceException;
import com.torlerel.ball.packet.Packet;
import com.torlerel.ball.util.ByteIo;
import com.torlerel.ballui.config.ConfigRegistry;
import com.torlerel.ballui.data.Contribution;
import com.torlerel.ballui.data.GameState;
import com.torlerel.ballui.data.ItemSource;
import com.torlerel.ballui.data.PacketDecoder;
import com.torlerel.ballui.data.PlayerCard;
import com.torlerel.ballui.data.Tally;

public final class PlayerInfoResponse1617 extends Packet {
    
    public PlayerInfoResponse1617(ResultCallback v){
        super(v);
    }

    @Override
    public short getCommandId(){
    	return 1617;
    }

    
    @Override
    public void parse(byte[] buf, int off){
    	int cursor = 0;
    	Contribution lastPurchase = new Contribution();
    	cursor = PacketDecoder.readContribution(lastPurchase,buf,0);
    	
    	// 构造card对象，不同于普通的NamedEntry
		if(lastPurchase.getOwner()!=ItemSource.NULL){
			// A non-NULL owner has its amount looked up as an id in ConfigRegistry.playerTable,
			// and its stats are updated with that card before it is stored as captain.
			PlayerCard lastCard = ConfigRegistry.playerTable.getById(lastPurchase.getAmount());
			lastPurchase.getStats().onUpdate(lastCard);
			//将记录存入gamestate系统
			GameState.playerData.setCaptain(lastPurchase);
		}
		int recordCount = ByteIo.readInt(buf,cursor);
		cursor+=4;
		List records = new ArrayList();
		Contribution record = null;
		for(int i=0;i<recordCount;i++){
			record = new Contribution();
			cursor = PacketDecoder.readContribution(record,buf,cursor);
			records.add(record);
		}
		try {
			// A resolution failure is only printed, and the records are still stored afterwards.
			ConfigRegistry.resolveItems(records);
		} catch (ServiceException e) {
			e.printStackTrace();
		}
		GameState.playerData.setCaptainEquipments((ArrayList) records);
		// The tail is read only in this case, in the order misses, hits, deaths, kills. The cast
		// requires the stats to be a PlayerCard.
		if(lastPurchase.getOwner()==ItemSource.PLAYER&&lastPurchase.getStats()!=null){
			PlayerCard lastCard = (PlayerCard)lastPurchase.getStats();
			Tally tally  = new Tally();
			tally.setMisses(ByteIo.readInt(buf,cursor));
			cursor+=4;
			tally.setHits(ByteIo.readInt(buf,cursor));
			cursor+=4;
			tally.setDeaths(ByteIo.readInt(buf,cursor));
			cursor+=4;
			tally.setKills(ByteIo.readInt(buf,cursor));
			// 存入对象
			lastCard.setStats(tally);
		}
		GameState.playerData.setStartTime(GameConfig.getServerTime() / 1000);
		
    }
}
