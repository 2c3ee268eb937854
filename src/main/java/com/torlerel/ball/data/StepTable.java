/*
 * Loads step.csv, where each line holds an integer id followed by a quoted list of shorts, and
 * stores each row under its id.
 */
package com.torlerel.ball.data;

import com.torlerel.ball.paging.StepRow;
import com.torlerel.ball.util.StringUtils;

public final class StepTable extends BaseTable
{
	@Override
	public final Object toKey(Object row)
	{
		StepRow sr = (StepRow) row;
		return sr.getId();
	}
	
	@Override
	public final Object parseRow(String line)
	{
		StringBuilder temp = new StringBuilder(line);
		StepRow sr = new StepRow();
		sr.setId(Integer.parseInt(StringUtils.readToken(temp)));
		sr.setValues(StringUtils.readQuotedShorts(temp));
		return sr;
	}
	
	@Override
	public final String getFileName()
	{
		return "step.csv";
	}
}
