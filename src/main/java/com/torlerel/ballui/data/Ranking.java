/*
 * Describes one ranking identified by key, whose PlayerInfo entries are looked up from
 * ConfigRegistry on every getEntries call. getBest and getWorst sort that returned list in place
 * by id and take one end; getChain picks a target entry and walks its parents; equals and hashCode
 * depend on key alone.
 */
package com.torlerel.ballui.data;

import com.torlerel.ball.error.ServiceException;
import com.torlerel.ballui.config.ConfigRegistry;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Ranking {
	private int key;
	private String label;
	private String title;
	private int[] levels;
	private String tag;
	private int width;
	private int height;

	public final PlayerInfo getBest() {
		List entries = getEntries();
		Collections.sort(entries, new ValueAscComparator(this));
		// After the ascending sort the last element holds the highest id; an empty list makes
		// get(-1) throw IndexOutOfBoundsException.
		return (PlayerInfo) entries.get(entries.size() - 1);
	}

	/**
	 * @param id 要设置的 id
	 */
	public final void setKey(int id) {
		this.key = id;
	}

	/**
	 * @param title 要设置的 title
	 */
	public final void setTitle(String title) {
		this.title = title;
	}

	/**
	 * @param levels 要设置的 levels
	 */
	public final void setLevels(int[] levels) {
		this.levels = levels;
	}


	public final int getWorst() {
		List entries = getEntries();
		Collections.sort(entries, new ValueDescComparator(this));
		// ValueDescComparator orders by ascending id, so index 0 holds the lowest id; an empty
		// list throws here.
		return ((PlayerInfo) entries.get(0)).getId();
	}

	/**
	 * @param width 要设置的 width
	 */
	public final void setWidth(int width) {
		this.width = width;
	}

	/**
	 * @param tag 要设置的 tag
	 */
	public final void setTag(String tag) {
		this.tag = tag;
	}

	public final List getChain() {
		List result = new ArrayList();
		try {
			List entries = getEntries();
			ConfigRegistry.getItemById(this.height);
			// Uses the settings item index unless key is in the parent chain; a -1 from either
			// path falls back to getBest's id.
			int targetId = !ItemGroup.getParentChain().contains(key)
					? GameState.settings.getItemIndex()
					: -1;
			if (targetId == -1) {
				targetId = getBest().getId();
			}
			// Proceeds only when the prop for targetId is among this ranking's entries; the result
			// then lists its id first, followed by ancestors up to the first parent outside the
			// entries or one with parent id 0.
			int mappedIndex = entries.indexOf(ConfigRegistry.getPropById(targetId));
			if (mappedIndex != -1) {
				PlayerInfo supportedCode = (PlayerInfo) entries.get(mappedIndex);
				result.add(supportedCode.getId());
				// follow parents while they belong to this ranking
				while (supportedCode.getParentId() != 0) {
					supportedCode = supportedCode.getParent();
					if (entries.indexOf(supportedCode) != -1) {
						result.add(supportedCode.getId());
					} else {
						break;
					}
				}
			}
		} catch (ServiceException e) {
			// A ServiceException is printed, and the ids gathered so far are returned, possibly
			// none.
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * @param height 要设置的 height
	 */
	public final void setHeight(int height) {
		this.height = height;
	}

	/**
	 * @param label 要设置的 label
	 */
	public final void setLabel(String label) {
		this.label = label;
	}

	public final List getEntries() {
		return ConfigRegistry.propCounterpartConfig.getCounterparts(key);
	}

	public final String getTitle() {
		return title;
	}

	@Override
	public final boolean equals(Object obj) {
		boolean result = true;
		if (this == obj) {
			result = true;
		} else {
			if (obj == null) {
				result = false;
			} else {
				if (getClass() != obj.getClass()) {
					result = false;
				} else {
					Ranking other = (Ranking) obj;
					if (key != other.key)
						result = false;
				}
			}
		}
		return result;
	}

	/**
	 * @return id
	 */
	public final int getKey() {
		return key;
	}

	/**
	 * @return tag
	 */
	public final String getTag() {
		return tag;
	}

	/**
	 * @return label
	 */
	public final String getLabel() {
		return label;
	}

	@Override
	public final int hashCode() {
		byte base = 31;
		int result = 1;
		// Hash is 31 + key, consistent with equals.
		result = base * result + key;
		return result;
	}

	/**
	 * @return width
	 */
	public final int getWidth() {
		return width;
	}

	/**
	 * @return height
	 */
	public final int getHeight() {
		return height;
	}

	public final int getTotalValue() {
		// Sums getMark over all entries; an empty list gives 0.
		int result = 0;
		List c = getEntries();
		int i = 0;
		while (i < c.size()) {
			result += ((PlayerInfo) c.get(i)).getMark();
			i++;
		}

		return result;
	}
}
