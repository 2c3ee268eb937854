/*
 * Holds per-ball display values and derives a ratio, score and range from the gap between
 * GameState.playerData's grade and this depth. Only setDepth computes ratio, so the ratio label
 * and color follow the last depth set and see 0 before any call.
 */
package com.torlerel.ballui.data;

import com.torlerel.ball.util.StringUtils;
import com.torlerel.ballui.R;

public final class BallMetrics {
	private int power;
	private String label;
	private short depth;
	private int score;
	private int hits;
	private int count;
	private int total;
	private int ratio;

	/**
	 * Floor and cap applied to ratio in setDepth, read from TierConfig when the class loads.
	 */
	public static final int MIN_RATIO = TierConfig.tierTwoCount;
	public static final int MAX_RATIO = TierConfig.tierThreeCount;

	public static int getMaxRatio() {
		return 50;
	}

	public static int getMinRatio() {
		return 15;
	}

	public static int getBaseRate() {
		// Integer arithmetic multiplies before dividing, so 257 coins give 2570 / 100 = 25 and the
		// fraction is dropped.
		return GameState.client.getCoins() * 10 / 100;
	}

	public final int getPower() {
		return power;
	}

	public final void setPower(int power) {
		this.power = power;
	}

	public final void setLabel(String label) {
		this.label = label;
	}

	public final void setDepth(short depth) {
		this.depth = depth;
		// Example: grade 30 and depth 25 give diff 5 and ratio 45 before the MIN_RATIO floor;
		// grade 20 and depth 30 give diff -10 and ratio 70 before the MAX_RATIO cap.
		short diff = (short) (GameState.playerData.getGrade() - this.depth);
		if (diff >= 0) {
			ratio = 50 - diff;
			if (ratio < MIN_RATIO) {
				ratio = MIN_RATIO;
			}
		} else {
			ratio = 50 - diff * 2;
			if (ratio > MAX_RATIO) {
				ratio = MAX_RATIO;
			}
		}
	}

	public final int getScore() {
		return score;
	}

	public final void setScore(int score) {
		this.score = score;
	}

	public final String getLabel() {
		return label;
	}

	public final short getDepth() {
		return depth;
	}

	public final void setCount(int count) {
        this.count = count;
    }

    public final void setHits(int hits) {
        this.hits = hits;
    }

    public final int getCount() {
        return count;
    }

    public final int getHits() {
		return hits;
	}

    public final int getTotal() {
        return total;
    }

    public final void setTotal(int total) {
        this.total = total;
    }


	/**
	 * Bands are 71–90, 10–50 and 51–70; any other ratio yields the fixed fallback string.
	 */
	public final String getRatioLabel() {
		if (ratio >= 71 && ratio <= 90)
			return StringUtils.getStringRes(R.string.ratio_high);
		if (ratio <= 50 && ratio >= 10)
			return StringUtils.getStringRes(R.string.ratio_low);
		if (ratio >= 51 && ratio <= 70)
			return StringUtils.getStringRes(R.string.ratio_normal);
		return "未知";
	}

	public final int getRatioColor() {
		if (ratio >= 71)
			return 0xFFFF0000;
		if (ratio <= 50)
			return 0xFFFFFFFF;
		return 0xFF13FBFF;
	}

	public final int computeScore() {
		// Example: grade 30 gives base 98; depth 25 then gives 98 - 6 = 92 and depth 35 gives 98 +
		// 7 = 105, with results held within 50–260.
		int base = (int) (83.0 + (GameState.playerData.getGrade() - 20) * 1.5);

		int result;
		int diff = GameState.playerData.getGrade() - depth;
		if (diff >= 0) {
			result = (int) (base - diff * 1.2);
			if (result < 50)
				result = 50;
		} else {
			result = (int) (base + (-diff) * 1.4);
			if (result > 260) result = 260;
		}
		return result;
	}

	public final int computeRange() {
		int base = 0;
		// Grade 6 gives base 40, grades above 6 give 59 plus 1.4 per grade over 7, and grades
		// below 6 keep 0; grade 10 with depth 8 gives (int)(63 - 2.4) = 60.
		if (GameState.playerData.getGrade() != 6) {
			if (GameState.playerData.getGrade() > 6)
				base = (int) (59.0 + (GameState.playerData.getGrade() - 7) * 1.4);
		} else base = 40;
		int result;
		int diff = GameState.playerData.getGrade() - depth;
		if (diff >= 0) {
			result = (int) (base - diff * 1.2);
			if (result < 15) {
				result = 15;
			}
		} else {
			result = (int) (base + (-diff) * 1.4);
			if (result > 240) {
				result = 240;
			}
		}
		return result;
	}

	public final int getTotalColor() {
		// Totals above 800, at most 500, and in between map to the same three fixed color values
		// as getRatioColor.
		if (total > 800) {
			return 0xFFFF0000;
		} else if (total <= 500) {
			return 0xFFFFFFFF;
		} else {
			return 0xFF13FBFF;
		}
	}
}
