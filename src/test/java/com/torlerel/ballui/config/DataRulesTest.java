/*
 * Checks rules the windows rely on, against the shipped tables: card and superstar levels from
 * their cumulative thresholds, parsing reward columns into RewardItems and mail text, and filling
 * a roster's player names from the player table. Before each test, tables ships the data files and
 * replaces the four ConfigRegistry tables the tests read with freshly loaded ones. These are
 * static fields, so they must be set before any lookup runs.
 */
package com.torlerel.ballui.config;

import static org.junit.Assert.*;

import com.torlerel.ball.data.ShippedTables;
import com.torlerel.ballui.data.Contribution;
import com.torlerel.ballui.data.ItemSource;
import com.torlerel.ballui.data.MergeSlot;
import com.torlerel.ballui.data.PlayerCard;
import com.torlerel.ballui.data.RewardItem;
import com.torlerel.ballui.data.Roster2;
import com.torlerel.ballui.data.ScreenSlots;
import com.torlerel.ballui.data.TitledEntries;
import com.torlerel.ballui.util.ServerConfigs;

import java.util.List;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The rules the windows rest on, over the shipped tables. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DataRulesTest {
	@org.junit.Before
	public void tables() throws Exception {
		ShippedTables.ship();
		(ConfigRegistry.playerTable = new PropPlayersTable()).load();
		(ConfigRegistry.equipmentTable = new EquipmentTable()).load();
		(ConfigRegistry.playerEquipLevelExpTable = new PlayerEquipLevelExpTable()).load();
		(ConfigRegistry.superStarConfig = new SuperStarConfig()).load();
	}

	@Test
	public void levelsFollowTheCumulativeExperience() {
		// Card level: the first level whose cumulative maximum for the star is above the amount.
		assertEquals(1, ConfigRegistry.playerEquipLevelExpTable.findLevel(0, (short) 1));
		// The thresholds depend on the star: with one star, 77 is already level 2; with two stars,
		// 175 is level 2. An amount past the last threshold gives the cap, 50.
		assertEquals(2, ConfigRegistry.playerEquipLevelExpTable.findLevel(77, (short) 1));
		assertEquals(2, ConfigRegistry.playerEquipLevelExpTable.findLevel(175, (short) 2));
		assertEquals(50, ConfigRegistry.playerEquipLevelExpTable.findLevel(Integer.MAX_VALUE, (short) 1));
		// Superstar level: one below the first state whose total the score has not reached; 6 past all.
		assertEquals(0, ConfigRegistry.superStarConfig.getLevelByScore(99));
		assertEquals(1, ConfigRegistry.superStarConfig.getLevelByScore(100));
		assertEquals(6, ConfigRegistry.superStarConfig.getLevelByScore(Integer.MAX_VALUE));
	}

	@Test
	public void rewardColumnsParseAndReadAsText() {
		// The entries are separated by ";" and each is type|id|count, so this reads type 11, id
		// 1001, count 2, then type 1, id 10001, count 1, with the star group (9:1/10:2). Parsing
		// stops at the comma and leaves "rest" in the builder.
		StringBuilder column = new StringBuilder("11|1001|2;1|10001|1|(9:1/10:2),rest");
		List<RewardItem> rewards = ServerConfigs.parseServerEntries(column);
		assertEquals("rest", column.toString());
		assertEquals(2, rewards.size());
		assertEquals(11, rewards.get(0).getType());
		assertEquals(2, rewards.get(0).getCount());
		assertEquals(10001, rewards.get(1).getId());
		// Of the star alternatives the highest counts.
		assertEquals(10, rewards.get(1).getStar());
		TitledEntries mail = new TitledEntries();
		// Kind 8, with a name and a description in the reward-column format, makes setMailContent
		// build the title from the name and the rewards read as text; 11|1001|2 reads as 2个三星球员契约.
		mail.setKind((byte) 8);
		mail.setName("对手");
		mail.setDescription("11|1001|2;11|1002|1");
		ConfigRegistry.setMailContent(mail);
		assertTrue(mail.getTitle(), mail.getTitle().contains("对手") && mail.getTitle().contains("2个三星球员契约;1个四星球员契约"));
	}

	@Test
	public void aRosterTakesItsPlayersFromThePlayerTable() throws Exception {
		PlayerCard card = new PlayerCard();
		// The card starts with only its index. resolveReferences goes through slots.footer's
		// MergeSlot into the Roster2 and fills the name from player table row 10001.
		card.setIndex(10001);
		Contribution entry = new Contribution();
		entry.setStats(card);
		entry.setOwner(ItemSource.PLAYER);
		Roster2 roster = new Roster2();
		roster.addPlayer(entry);
		ScreenSlots slots = new ScreenSlots();
		slots.footer = new MergeSlot();
		slots.footer.setValue(roster);
		ConfigRegistry.resolveReferences(slots);
		assertEquals(ConfigRegistry.playerTable.getById(10001).getName(), card.getName());
		assertNotNull(card.getName());
	}
}
