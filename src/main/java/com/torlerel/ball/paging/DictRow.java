/*
 * A plain holder for one parsed dictionary row; setters fill it during parsing and getters read it
 * back, with no checks on the values.
 */
package com.torlerel.ball.paging;

/**
 * One row of dict.csv: group, index and text.
 */
public final class DictRow
{
	private int group;
	private int index;
	private String name;

	public final int getGroup()
	{
		return group;
	}

	public final void setGroup(int group)
	{
		this.group = group;
	}

	public final int getIndex()
	{
		return index;
	}

	public final void setIndex(int index)
	{
		this.index = index;
	}

	public final String getName()
	{
		return name;
	}

	public final void setName(String name)
	{
		this.name = name;
	}
}
