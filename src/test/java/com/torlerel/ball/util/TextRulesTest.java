/*
 * Checks static text helpers as pure functions: the row readers each consume one field from a
 * shared StringBuilder, the key builders map every decimal digit to an image token, and the
 * duration formatters are pinned on chosen second counts.
 */
package com.torlerel.ball.util;

import static org.junit.Assert.*;

import org.junit.Test;

/** The table-row readers and the text rules the windows show numbers and times with. */
public class TextRulesTest {
	@Test public void rowReadersConsumeOneFieldEach() {
		StringBuilder row = new StringBuilder(" 7 ,\"1,2,3\",4|5,a|b,");
		assertEquals("7", StringUtils.readToken(row));
		assertArrayEquals(new short[] { 1, 2, 3 }, StringUtils.readQuotedShorts(row));
		assertArrayEquals(new int[] { 4, 5 }, StringUtils.readIntArray(row));
		assertArrayEquals(new String[] { "a", "b" }, StringUtils.readStringArray(row));
		// The trailing comma is consumed too, leaving the builder empty.
		assertEquals(0, row.length());
		// An empty field reads as nothing and leaves the rest.
		StringBuilder empty = new StringBuilder(",\"9\"");
		assertNull(StringUtils.readQuotedShorts(empty));
		assertEquals("\"9\"", empty.toString());
		// Unlike readQuotedShorts, an empty field here gives an empty array, not null.
		assertArrayEquals(new short[0], StringUtils.readShortArray(new StringBuilder(",x")));
	}

	@Test public void digitsBecomeImageTokens() {
		assertEquals("#level_num3##level_num0##level_num5#", StringUtils.buildLevelKey(305));
		assertEquals("#level_num0#", StringUtils.buildLevelKey(0));
		assertEquals("#score_attack_plus##score_attack_4##score_attack_2#", StringUtils.buildScoreKey(42, true));
		assertEquals("#score_defend_plus##score_defend_7#", StringUtils.buildScoreKey(7, false));
		assertTrue(StringUtils.isBlank(" ") && !StringUtils.isBlank("a"));
	}

	@Test public void durationsLeaveOutZeroParts() {
		// 90061 = 86400 + 3600 + 60 + 1, one of each unit.
		assertEquals("1天1小时1分钟1秒", DateUtil.formatDuration(90061));
		assertEquals("", DateUtil.formatDuration(0));
		assertNull(DateUtil.formatDuration(-1));
		assertEquals("1分0秒", DateUtil.formatDurationWithSeconds(60));
		assertEquals("0天1时1分1秒", DateUtil.formatDurationFixed(3661));
		// 90000 seconds is 25 hours: the clock form neither wraps at 24 nor pads with zeros.
		assertEquals("25:0:0", DateUtil.formatClock(90000));
		assertEquals("1天前", DateUtil.formatElapsedAgo(90000));
		// 3661 seconds drops its last second, while a day or more shows days alone.
		assertEquals("1小时1分钟", DateUtil.formatElapsedAgo(3661));
		assertNull(DateUtil.formatElapsedAgo(-1));
	}
}
