/*
 * Loads errcode.csv into rows keyed by a short error code, and turns codes into message text.
 */
package com.torlerel.ball.data;

import com.torlerel.ball.error.ServiceException;
import com.torlerel.ball.paging.ErrCodeRow;
import com.torlerel.ball.util.StringUtils;

public final class ErrCodeTable extends BaseTable
{
	
	@Override
	public final Object toKey(Object row)
	{
		ErrCodeRow ecr = (ErrCodeRow) row;
		// The key boxes to Short, so lookups must pass short values; an int of the same value
		// would not match in the map.
		return ecr.getCode();
	}
	
	@Override
	public final Object parseRow(String line)
	{
		ErrCodeRow ecr = new ErrCodeRow();
		StringBuilder temp = new StringBuilder(line);
		ecr.setCode(Short.parseShort(StringUtils.readToken(temp)));
		ecr.setMessage(StringUtils.readToken(temp));
		return ecr;
	}
	
	@Override
	public final String getFileName()
	{
		return "errcode.csv";
	}
	
	public final String getErrorMessage(short errorCode)
	{
		if (!rows.containsKey(errorCode))
		{
			// An unknown code falls back to the prefix text plus the number instead of throwing.
			return "错误码:" + errorCode;
		}
		else
		{
			String text = "";
			try
			{
				// containsKey was checked just above, so getRow should find the row; text stays
				// empty if it throws anyway.
				ErrCodeRow ecr = (ErrCodeRow) getRow(errorCode);
				text = ecr.getMessage();
			}
			catch (ServiceException ex)
			{
			}
			return text;
		}
	}

}
