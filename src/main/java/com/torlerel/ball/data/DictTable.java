/*
 * Loads dict.csv lines of group, index and name, and keys each row by group*10000+index. It offers
 * name lookups by group and index, a fixed-group name lookup, and a default text.
 */
package com.torlerel.ball.data;

import com.torlerel.ball.paging.DictRow;
import com.torlerel.ball.util.StringUtils;

public final class DictTable extends BaseTable
{
	@Override
	public final Object toKey(Object row)
	{
		DictRow dr = (DictRow) row;
		// For example, group 1005 with index 1 gives 10050001. Index must stay below 10000 or keys
		// of neighbouring groups collide. The key boxes to Integer, so lookups must pass int
		// values.
		return dr.getGroup() * 10000 + dr.getIndex();
	}
	
	@Override
	public final Object parseRow(String line)
	{
		DictRow dr = new DictRow();
		StringBuilder temp = new StringBuilder(line);
		// Group and index must parse as integers, or parseInt throws and the load fails.
		dr.setGroup(Integer.parseInt(StringUtils.readToken(temp)));
		dr.setIndex(Integer.parseInt(StringUtils.readToken(temp)));
		dr.setName(StringUtils.readToken(temp));
		return dr;
	}
	
	@Override
	public final String getFileName()
	{
		return "dict.csv";
	}
	
	/**
	 * 获取字典组中各项的内容并转换为整数
	 * 
	 * @param groupID
	 *        字典组ID
	 * @param valueIds
	 *        字典组列表
	 * @return 各项内容转换成的整数
	 */
	public final int[] getValueIds(int groupID, int[] valueIds)
	{
		int[] strs = new int[valueIds.length];
		for (int i = 0; i < valueIds.length; i++)
		{
			// A missing key yields null and then a NullPointerException, and a non-numeric name
			// throws NumberFormatException.
			strs[i] = Integer.valueOf((((DictRow) this.rows.get(groupID * 10000 + valueIds[i])).getName()));
		}
		return strs;
	}
	
	/**
	 * 获取字典列表里面的相关内容
	 * 
	 * @param valueIds
	 *        字典列表
	 * @return 字典列表里面的相关内容
	 */
	public final String[] getNames(int[] valueIds)
	{
		String[] strs = new String[valueIds.length];
		for (int i = 0; i < valueIds.length; i++)
		{
			// The group is fixed at 1010, since 10100000 is 1010*10000.
			strs[i] = (((DictRow) this.rows.get(10100000 + valueIds[i])).getName());
		}
		return strs;
	}
	
	/**
	 * 获取默认的文本信息
	 * 
	 * @return 默认的文本信息
	 */
	public final String getDefaultName()
	{
		// The key is group 1005, index 1. An empty string is returned when that row is absent.
		if (this.rows.containsKey(10050001))
		{
			return (((DictRow) this.rows.get(10050001)).getName());
		}
		else
		{
			return "";
		}
	}
}
