/*
 * Decodes the reply to command 625 into a Blob, then pushes the decoded values into an item group
 * and player entries fetched from ConfigRegistry, and updates GameState.settings. The Blob's size
 * field selects both the stage's ranking list and the item group, so the whole body must be read
 * before the config step runs.
 */
package com.torlerel.ballui.message;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import com.torlerel.ball.error.ServiceException;
import com.torlerel.ball.image.ResultCallback;
import com.torlerel.ball.packet.Packet;
import com.torlerel.ball.util.ByteIo;
import com.torlerel.ballui.config.ConfigRegistry;
import com.torlerel.ballui.data.Blob;
import com.torlerel.ballui.data.GameState;
import com.torlerel.ballui.data.ItemGroup;
import com.torlerel.ballui.data.PlayerInfo;
import com.torlerel.ballui.data.Ranking;

public final class PageReply extends Packet {
   private Blob stats = new Blob();

   public PageReply(ResultCallback callback) {
      super(callback);
   }

   // Counts the set bits of the value.
   private static int countBits(int value) {
      int bits;
      for(bits = 0; value != 0; ++bits) {
         // Each pass clears the lowest set bit: 0b1011 becomes 0b1010, then 0b1000, then 0, which
         // gives 3.
         value &= value - 1;
      }

      return bits;
   }

   @Override
   public final void parse(byte[] data, int num) {
      Blob obj = this.stats;
	  obj.setSize(ByteIo.readInt(data, 0));
	  obj.setOffset(ByteIo.readInt(data, 4));
	  int count = ByteIo.readInt(data, 8);
	  byte levels[] = new byte[30];
	  int idx = 12;
	  int i = 0;
	  // At most 30 byte levels are kept; with a count of 35, the first 30 are stored and the
	  // remaining 5 bytes are skipped, bounded by the bytes left in the array.
	  int stored = Math.min(count, levels.length);
	  while(i < stored) {
        levels[i] = data[idx];
		i++;
	 	idx++;
	  }
	  if(count > stored) {
	    idx += Math.min(count - stored, data.length - idx);
	  }
	  obj.setData(levels);
	  int count2 = ByteIo.readInt(data, idx);
	  idx += 4;
	  short marks[] = new short[30];
	  i = 0;
	  int stored2 = Math.min(count2, marks.length);
	  while(i < stored2) {
	    marks[i] = ByteIo.readShort(data, idx);
		idx += 2;
		i++;
	  }
	  if(count2 > stored2) {
	    // Shorts beyond the first 30 are skipped two bytes each, again limited to the whole shorts
	    // that remain in the array.
	    idx += Math.min(count2 - stored2, (data.length - idx) / 2) * 2;
	  }
	 
	  obj.setIndexes(marks);
	  // After the marks come one flag byte and an int capacity, which the config step copies into
	  // the item group as mode and weight.
	  byte flag = data[idx];
	  idx++;
	  obj.setFlag(flag);
	  int capacity = ByteIo.readInt(data, idx);
	  obj.setCapacity(capacity);
	  try {
        List entries = ConfigRegistry.entryTable.getByStage(stats.getSize());
        ItemGroup item = ConfigRegistry.getItemById(stats.getSize());
        item.setMode(stats.getFlag());
		item.setWeight(stats.getCapacity());
		List sList = new ArrayList();
		Iterator temp = entries.iterator();
		while(temp.hasNext()) {
		   sList.addAll(((Ranking)temp.next()).getEntries());
		}
		temp = sList.iterator();
		PlayerInfo c = null;
		while(temp.hasNext()) {
		   c = (PlayerInfo)temp.next();
		   // Kind indexes both 30-slot arrays, so only kinds below 30 are updated; each entry's
		   // level takes the short from indexes, and its mark takes the byte from data.
		   if(c.getKind() < 30) {
		   	 c.setLevel(stats.getIndexes()[c.getKind()]);
		   	 c.setMark(stats.getData()[c.getKind()]);
		   	 // The entry whose kind plus one equals the number of set bits in the offset becomes
		   	 // the selected item; for offset 0b111, that is kind 2. Locked becomes true only when
		   	 // that entry is kind 29 and has a positive mark.
		   	 if(c.getKind() + 1 == countBits(stats.getOffset())) {
		   	 	GameState.settings.setItemIndex(c.getId());
		   	 	if(c.getMark() > 0 && c.getKind() == 29) {
				   GameState.settings.setLocked(true);
				} else {
				   GameState.settings.setLocked(false);
		   		}
		   	 }
		   }
		}
 	  } catch(ServiceException e) {
		// A ServiceException from the registry lookups is printed and the remaining config updates
		// are skipped, while the Blob still holds the decoded body.
		e.printStackTrace();
	  }
    }

   @Override
   public final short getCommandId() {
      return 625;
   }
}
