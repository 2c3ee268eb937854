/*
 * Part of the stand-in game server: the shipped config tables (src/main/data), read the way the
 * client reads them: a header line, then comma-separated rows.
 */
package gameserver;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

final class Tables {
	private final File dir;
	final Random random = new Random();

	Tables(File dir) {
		this.dir = dir;
	}

	/** The rows of a table, each split into its columns. */
	List<String[]> rows(String file) {
		List<String[]> rows = new ArrayList<>();
		try {
			List<String> lines = Files.readAllLines(new File(dir, file).toPath(), StandardCharsets.UTF_8);
			for (String line : lines.subList(1, lines.size())) {
				if (!line.trim().isEmpty()) {
					rows.add(line.split(",", -1));
				}
			}
		} catch (IOException e) {
			throw new IllegalStateException("table " + file, e);
		}
		return rows;
	}

	/** The row of a table whose key column holds the key, or null. */
	String[] row(String file, int keyColumn, int key) {
		for (String[] row : rows(file)) {
			if (Integer.parseInt(row[keyColumn].trim()) == key) {
				return row;
			}
		}
		return null;
	}

	/** A number of the row whose key column holds the key. */
	int intAt(String file, int keyColumn, int key, int column) {
		return Integer.parseInt(row(file, keyColumn, key)[column].trim());
	}

	/** The entries (type, id, count) of a column of "type|id|count;..." (or "&"-joined) entries. */
	static int[][] entries(String column) {
		String[] parts = column.split("[;&]");
		int[][] entries = new int[parts.length][];
		for (int i = 0; i < parts.length; i++) {
			String[] values = parts[i].split("\\|");
			entries[i] = new int[] { Integer.parseInt(values[0]), Integer.parseInt(values[1]), Integer.parseInt(values[2]) };
		}
		return entries;
	}

	/** The level a card's experience reaches: the first row of player_equip_level_exp.csv whose total for its star is above it. */
	int cardLevel(int exp, int star) {
		for (String[] row : rows("player_equip_level_exp.csv")) {
			if (exp < Integer.parseInt(row[2 * star].trim())) {
				return Integer.parseInt(row[0].trim());
			}
		}
		return 50;
	}

	/** The superstar level an experience reaches: one below the first level of super_star.csv whose total is above it. */
	int superLevel(int exp) {
		for (String[] row : rows("super_star.csv")) {
			if (exp < Integer.parseInt(row[2].trim())) {
				return Integer.parseInt(row[0].trim()) - 1;
			}
		}
		return 6;
	}

	/** The chapters of chapter_map.csv of a career tab (its flag), in their order. */
	List<Integer> chapters(int flag) {
		List<Integer> chapters = new ArrayList<>();
		for (String[] row : rows("chapter_map.csv")) {
			if (Integer.parseInt(row[5].trim()) == flag) {
				chapters.add(Integer.parseInt(row[1].trim()));
			}
		}
		return chapters;
	}

	/** The opponents (prop_counterpart.csv) of a chapter's stages, in order. */
	List<String[]> opponents(int chapter) {
		List<String[]> opponents = new ArrayList<>();
		for (String[] row : rows("prop_counterpart.csv")) {
			if (intAt("prop_stage.csv", 1, Integer.parseInt(row[9].trim()), 5) == chapter) {
				opponents.add(row);
			}
		}
		return opponents;
	}

	/** A player's skill of skill.csv (codes below 200; equipment's are 2xx), at random. */
	int randomPlayerSkill() {
		List<Integer> codes = new ArrayList<>();
		for (String[] row : rows("skill.csv")) {
			if (Integer.parseInt(row[0].trim()) < 200) {
				codes.add(Integer.parseInt(row[0].trim()));
			}
		}
		return codes.get(random.nextInt(codes.size()));
	}

	int randomPlayer() {
		List<String[]> rows = rows("prop_players.csv");
		return Integer.parseInt(rows.get(random.nextInt(rows.size()))[0].trim());
	}

	String randomName() {
		List<String[]> rows = rows("npc.csv");
		return rows.get(random.nextInt(rows.size()))[1].trim();
	}

	/** The team's level for its experience: one past each level whose total (level_exp.csv) it reached. */
	int levelFor(int experience) {
		int level = 1;
		for (String[] row : rows("level_exp.csv")) {
			if (experience >= Integer.parseInt(row[2].trim())) {
				level = Math.max(level, Integer.parseInt(row[0].trim()) + 1);
			}
		}
		return level;
	}
}
