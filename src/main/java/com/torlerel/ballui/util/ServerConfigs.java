/*
 * Helpers for stored server details and for reading comma-separated sections of server data.
 * loadServerInfo reads id, address, port and name through PrefsHelper into a LabeledValue, and
 * saveServerInfo writes them back under the same keys. Each parse method reads a shared
 * StringBuilder from its start to the first comma, builds a list, then deletes that section and
 * its comma. Calling them in turn therefore walks the sections in order. maskSensitiveWords swaps
 * each listed filter word in a text for asterisks.
 */
package com.torlerel.ballui.util;

import com.torlerel.ball.storage.PrefsHelper;
import com.torlerel.ball.util.StringUtils;
import com.torlerel.ballui.config.ConfigRegistry;
import com.torlerel.ballui.data.FilterWordRow;
import com.torlerel.ballui.data.LabeledValue;
import com.torlerel.ballui.data.RewardItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ServerConfigs
{
	public static LabeledValue loadServerInfo()
	{
		LabeledValue serverInfo = new LabeledValue();
		int serverId = PrefsHelper.getInt("serverId");
		String serverAddress = PrefsHelper.getString("address");
		int serverPort = PrefsHelper.getInt("port");
		String serverName = PrefsHelper.getString("server_name");
		serverInfo.setLevel(serverId);
		serverInfo.setTitle(serverAddress);
		serverInfo.setValue(serverPort);
		serverInfo.setText(serverName);
		return serverInfo;
	}

	public static String maskSensitiveWords(String content)
	{
		// Words are tried in table order against the text as masked so far: with "abc" then "bc",
		// "abcd" becomes "***d" and "bc" no longer matches.
		Iterator<FilterWordRow> iterator = ConfigRegistry.filterWordTable.getFilterWords().iterator();
		while (true)
		{
			if (!iterator.hasNext()) {
				return content;
			}

			FilterWordRow filterWordRow = iterator.next();
			if (content.indexOf(filterWordRow.getWord()) != -1) {
				String maskedWord = filterWordRow.getWord();
				String originalWord = filterWordRow.getWord();

				StringBuilder maskChars = new StringBuilder();
				// One asterisk per character, so "abc" becomes "***".
				for (int j = 0; j < originalWord.length(); j++) {
					maskChars.append("*");
				}
				// String.replace swaps every occurrence, not only the first.
				content = content.replace(maskedWord, maskChars.toString());
			}
		}
	}

	// Parses "type|id|count|star" entries separated by ';' up to the next ',' and consumes them.
	public static List parseServerEntries(StringBuilder builder)
	{
		ArrayList required = new ArrayList();
		// With no comma, the whole remaining text is the section.
		int index = builder.indexOf(",");
		if (index == -1) {
			index = builder.length();
		}
		// E.g. "1|100|5|3;2|200|1" gives two items, the second with no star set.
		String[] entries = builder.substring(0, index).split(";");

		for (String entry : entries)
		{
			RewardItem rewardItem = new RewardItem();
			// Parts map by position to type, id, count and star. Blank parts are skipped and parts
			// past the fourth are ignored. A non-numeric part throws NumberFormatException.
			String[] parts = entry.split("\\|");

			int fieldIndex = 0;
			for (String part : parts) {
				switch (fieldIndex) {
				case 0:
					if (!StringUtils.isBlank(part)) {
						rewardItem.setType(Integer.valueOf(part).intValue());
					}
					break;
				case 1:
					if (!StringUtils.isBlank(part)) {
						rewardItem.setId(Integer.valueOf(part).intValue());
					}
					break;
				case 2:
					if (!StringUtils.isBlank(part)) {
						rewardItem.setCount(Integer.valueOf(part).intValue());
					}
					break;
				case 3: 
					if (!StringUtils.isBlank(part))
						if (part.indexOf("(") != -1 && part.indexOf(")") != -1) {
							// Keeps the highest value among the "(a:x/b:y)" alternatives.
							String partN = part.substring(part.indexOf("(") + 1, part.indexOf(")"));
							String[] values = partN.split("/");
							for (String value : values) {
								// For "(3:10/5:20)" the numbers before each colon, 3 and 5, are
								// compared, and star becomes 5 only if above its current value.
								int parsed = Integer.parseInt(value.trim().substring(0, value.trim().indexOf(":")));
								if (parsed > rewardItem.getStar()) {
									rewardItem.setStar(parsed);
								}
							}
						}
						else
							rewardItem.setStar(Integer.valueOf(part).intValue());
				default:
					break;
				}
				fieldIndex++;
			}
			required.add(rewardItem);
		}

		// Removes the section and its comma; when no comma exists, index+1 passes the length and
		// StringBuilder.delete clamps it.
		builder.delete(0, index + 1);
		return required;
	}

	public static void saveServerInfo(LabeledValue serverInfo)
	{
		// Writes the same four keys loadServerInfo reads.
		PrefsHelper.putInt2("serverId", serverInfo.getLevel());
		PrefsHelper.putString2("address", serverInfo.getTitle());
		PrefsHelper.putInt2("port", serverInfo.getValue());
		PrefsHelper.putString2("server_name", serverInfo.getText());
	}

	/**
	 * Reads like parseServerEntries, but entries are split on '_' and the star part must be a
	 * plain number, without the bracketed form.
	 */
	public static List parseUnderscoreEntries(StringBuilder builder)
	{
		ArrayList entryList = new ArrayList();
		int separatorIndex = builder.indexOf(",");
		if (separatorIndex == -1) {
			separatorIndex = builder.length();
		}
		String substring = builder.substring(0, separatorIndex);
		String[] entries = substring.split("_");

		for (String entry : entries)
		{
			RewardItem rewardItem = new RewardItem();
			String[] segments = entry.split("\\|");
			
			int i = 0;
			for (String segment : segments) {
				switch (i) {
				case 0:
					if (!StringUtils.isBlank(segment)) {
						rewardItem.setType(Integer.valueOf(segment).intValue());
					}
					break;
				case 1:
					if (!StringUtils.isBlank(segment)) {
						rewardItem.setId(Integer.valueOf(segment).intValue());
					}
					break;
				case 2:
					if (!StringUtils.isBlank(segment)) {
						rewardItem.setCount(Integer.valueOf(segment).intValue());
					}
					break;
				case 3: 
					if (!StringUtils.isBlank(segment)) {
						rewardItem.setStar(Integer.valueOf(segment).intValue());
					}
				default:
					break;
				}
				i++;
			}
			entryList.add(rewardItem);
		}
		builder.delete(0, separatorIndex + 1);
		return entryList;
	}

	/**
	 * Splits the section on '&' and parses each group on its own with parseServerEntries, giving a
	 * list of item lists.
	 */
	public static List parseGroupedEntries(StringBuilder builder)
	{
		ArrayList groupList = new ArrayList();
		int separatorIndex = builder.indexOf(",");
		if (separatorIndex == -1) {
			separatorIndex = builder.length();
		}
		String substring = builder.substring(0, separatorIndex);
		String[] groups = substring.split("&");

		for (String group : groups) {
			groupList.add(parseServerEntries(new StringBuilder(group.trim())));
			// Each group plus one separator, the '&' or the final comma, is removed from the
			// shared builder, using the untrimmed length: "1|2|3&4|5|6,rest" loses "1|2|3&", then
			// "4|5|6,", leaving "rest".
			builder.delete(0, group.length() + 1);
		}
		return groupList;
	}

	/**
	 * Turns a section into int arrays. Without ';' the section must be one number, so "7" gives
	 * [[7]] and "1|2" throws NumberFormatException. With ';' each part yields its '|'-separated
	 * numbers, so "1|2;3" gives [[1,2],[3]].
	 */
	public static List parseIntArrays(StringBuilder builder)
	{
		int separatorIndex = builder.indexOf(",");
		if (separatorIndex == -1) {
			separatorIndex = builder.length();
		}
		String section = builder.substring(0, separatorIndex);
		ArrayList result = new ArrayList();
		if (section.indexOf(";") == -1)
		{
			result.add(new int[] { Integer.parseInt(section) });
		} else {
			String[] parts = section.split(";");
			for (String part : parts) {
				if (part.indexOf("|") != -1) {
					String[] values = part.split("\\|");
					int[] numbers = new int[values.length];
					for (int j = 0; j < numbers.length; j++) {
						numbers[j] = Integer.parseInt(values[j]);
					}
					result.add(numbers);
				} else {
					result.add(new int[] { Integer.parseInt(part) });
				}
			}
		}
		builder.delete(0, separatorIndex + 1);
		return result;
	}
}
