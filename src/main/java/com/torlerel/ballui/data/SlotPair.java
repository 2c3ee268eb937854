/*
 * Holds an index and two reward items; the second item can be set but has no getter.
 */
package com.torlerel.ballui.data;

public final class SlotPair {

	private short index;
	private RewardItem first;
	private RewardItem second;
	public final short getIndex() {
		return this.index;
	}
	public final void setFirst(RewardItem first) {
		this.first = first;
	}
	public final void setIndex(short index) {
		this.index = index;
	}
	public final RewardItem getFirst() {
		return this.first;
	}
	public final void setSecond(RewardItem second) {
		this.second = second;
	}
}
