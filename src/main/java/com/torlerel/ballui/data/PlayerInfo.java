/*
 * Holds one entry parsed from a token string, with its lineup, detail and rewards resolved through
 * ConfigRegistry. parse reads everything from a single StringBuilder, so each read consumes input
 * and the field order must match the string's layout. buildData turns the resolved lineup into
 * player-card contributions on a cached Squad, reusing that object on every call. Equality and
 * hashing use only the id.
 */
package com.torlerel.ballui.data;

import com.torlerel.ball.error.ServiceException;
import com.torlerel.ball.util.StringUtils;
import com.torlerel.ballui.config.ConfigRegistry;
import com.torlerel.ballui.util.ServerConfigs;

import java.util.ArrayList;
import java.util.List;

public final class PlayerInfo {

	private int id;
	private String nickname;
	private String fullname;
	private String name;
	private byte starLevel;
	private int tier;
	private short level;
	private int score;
	private byte mark;
	private int parentId;
	/**
	 * Null until a positive position id is parsed. buildData calls size() on it, so it needs at
	 * least one entry.
	 */
	private List items;
	private ItemList detail;
	private List rewards;
	private byte flags;
	/**
	 * A single Squad reused across buildData calls, so every caller receives the same instance.
	 */
	private Squad dataCache;
	private byte kind;
	private int cost;
	private short sortOrder;
	private short status;
	
	/**
	 * Reads tokens in this order: name, id, fullname, nickname, star level, tier, sort order,
	 * kind, status, score, parent id, 12 position ids, cost, detail id, reward entries, flags. A
	 * malformed number throws NumberFormatException.
	 */
	public final static PlayerInfo parse(String data){
		PlayerInfo playerInfo = new PlayerInfo();
		StringBuilder builder = new StringBuilder(data);
		playerInfo.name = StringUtils.readToken(builder);
		playerInfo.id = Integer.valueOf(StringUtils.readToken(builder)).intValue();
		playerInfo.fullname = StringUtils.readToken(builder);
		playerInfo.nickname = StringUtils.readToken(builder);
		playerInfo.starLevel = Byte.valueOf(StringUtils.readToken(builder)).byteValue();
		playerInfo.tier = Integer.valueOf(StringUtils.readToken(builder)).intValue();
		playerInfo.sortOrder = Short.valueOf(StringUtils.readToken(builder)).shortValue();
		playerInfo.kind = Byte.valueOf(StringUtils.readToken(builder)).byteValue();
		playerInfo.status = Short.valueOf(StringUtils.readToken(builder)).shortValue();
		playerInfo.score = Integer.valueOf(StringUtils.readToken(builder)).intValue();
		playerInfo.parentId = Integer.valueOf(StringUtils.readToken(builder)).intValue();
		// Exactly 12 position tokens are consumed so cost lines up. Ids of 0 or less add nothing:
		// tokens 0, 17, 0 add only entry 17, which becomes items[0].
		for (int i = 0; i < 12; i++) {
			try {
				int positionId = Integer.valueOf(StringUtils.readToken(builder)).intValue();
					if (positionId > 0) {
						PlayerEntry member =ConfigRegistry.npcTable.getById(positionId);
						if (playerInfo.items == null) 
							playerInfo.items = new ArrayList();
						playerInfo.items.add(member);
					}
				} catch (ServiceException se) {
					// On a failed lookup, the remaining position tokens are consumed and those
					// positions are abandoned before cost is read.
					for (int skipped = i + 1; skipped < 12; skipped++) {
						StringUtils.readToken(builder);
					}
					se.printStackTrace();
					break;
				}
		}
		playerInfo.cost = Integer.valueOf(StringUtils.readToken(builder)).intValue();
		// The detail is looked up in the PvE gift table by the id in the next token.
		playerInfo.detail =ConfigRegistry.pveMatchGiftTable.getById(Integer.valueOf(StringUtils.readToken(builder)).intValue());
		// Reward entries are parsed from the same builder, advancing it before flags are read.
		playerInfo.rewards = ServerConfigs.parseServerEntries(builder);
		playerInfo.flags = Byte.valueOf(StringUtils.readToken(builder)).byteValue();
		return playerInfo;
	}
	
	/**
	 * Returns null when parentId is 0 or when the lookup throws.
	 */
	public final PlayerInfo getParent(){
		try {
			return this.parentId == 0 ? null :
				ConfigRegistry.getPropById(this.parentId);
		} catch (ServiceException e) {
			return null;
		}
	}

	public final void setMark(byte mark) {
		this.mark = mark;
	}

	public final void setLevel(short level) {
		this.level = level;
	}

	/**
	 * Refills the cached Squad with one contribution per lineup entry, then sets its icon name
	 * from nickname and its grade from sortOrder.
	 */
	public final Squad buildData() {
		if (this.dataCache == null) {
			this.dataCache = new Squad();
		}
		// Clearing first stops repeated calls from stacking slots; a null slot list is left as is.
		List contributions = this.dataCache.getSlots();
		if (contributions != null) {
			contributions.clear();
		}
		this.dataCache.setCustomName(this.name);
		for (int i = 0; i < this.items.size(); i++) {
			PlayerEntry entry =(PlayerEntry) this.items.get(i);
			PlayerCard card = new PlayerCard();
			// The entry's level value is used as the player card id.
			PlayerCard cardData = ConfigRegistry.playerTable.getById(entry.getLevel());
			Contribution contribution = new Contribution();
			contribution.setOwner(ItemSource.PLAYER);
			card.setIndex(entry.getLevel());
			contribution.setStats(card);
			contribution.getStats().onUpdate(cardData);
			// Position, title and hometown are written after onUpdate, so the entry's values are
			// the last written. Position is the list index, from 0 to 11.
			card.setPosition((byte) i);
			card.setTitle(entry.getName());
			card.setHometown(entry.getNickname());
			contribution.getStats().setCost(entry.getRating());
			this.dataCache.addSlot(contribution);
		}
		this.dataCache.setIconName(this.nickname);
		this.dataCache.setGrade(this.sortOrder);
		return this.dataCache;
	}

	public final int getId() {
		return this.id;
	}

	public final int getScore() {
		return this.score;
	}

	public final String getName() {
		return this.name;
	}

	/**
	 * Two objects are equal when their class and id match; all other fields are ignored.
	 */
	@Override
	public final boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		PlayerInfo other = (PlayerInfo) obj;
		if (this.id != other.id)
			return false;
		return true;
	}
	
	public final String getFullname() {
		return this.fullname;
	}

	public final String getNickname() {
		return this.nickname;
	}

	public final int getTier() {
		return this.tier;
	}

	public final int getParentId() {
		return this.parentId;
	}

	public final int getCost() {
		return this.cost;
	}
	
	/**
	 * Id 7 hashes to 38. The hash uses only id, consistent with equals.
	 */
	@Override
	public final int hashCode() {
		return 31 + this.id;
	}

	public final List<RewardItem> getRewards() {
		return this.rewards;
	}

	public final byte getFlags() {
		return this.flags;
	}

	public final ItemList getDetail() {
		return this.detail;
	}
	public final byte getMark() {
		return this.mark;
	}

	public final short getLevel() {
		return this.level;
	}

	public final short getStatus() {
		return this.status;
	}

	public final byte getStarLevel() {
		return this.starLevel;
	}

	public final short getSortOrder() {
		return this.sortOrder;
	}

	public final byte getKind() {
		return this.kind;
	}
}
