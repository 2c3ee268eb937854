/*
 * A plain holder for one guide row; getValues returns the array itself, so changes the caller
 * makes show up in the row.
 */
package com.torlerel.ball.paging;

/**
 * One row of step.csv: a guide's id and the ids of its steps, in order.
 */
public final class StepRow
{
	private int id;
	private short[] values;

	public final int getId()
	{
		return id;
	}

	public final void setId(int id)
	{
		this.id = id;
	}

	public final short[] getValues()
	{
		return values;
	}

	public final void setValues(short[] values)
	{
		this.values = values;
	}
}
