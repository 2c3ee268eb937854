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
	private final Random random = new Random();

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

	int[] playerIds(int count) {
		List<String[]> rows = rows("prop_players.csv");
		int[] ids = new int[Math.min(count + 1, rows.size())];
		for (int i = 0; i < ids.length; i++) {
			ids[i] = Integer.parseInt(rows.get(i)[0].trim());
		}
		return ids;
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
