/*
 * Base for tables read from line-based config files. load reads the subclass's file through the
 * shared FileAccess and skips the header line. It parses each remaining line with parseRow and
 * stores the result under the key toKey derives from it. getRow throws ServiceException for an
 * absent key. load must run before getRow, because rows starts null.
 */
package com.torlerel.ball.data;

import com.torlerel.ball.config.GameConfig;
import com.torlerel.ball.error.ServiceException;
import com.torlerel.ball.storage.FileAccess;

import java.util.HashMap;
import java.util.List;

/**
 * 表基类
 */
public abstract class BaseTable
{
	/**
	 * 配置文件读取类
	 */
	protected static FileAccess fileAccess;
	static
	{
		// Taken once when the class first loads, so GameConfig's host must already be set by then.
		fileAccess = GameConfig.getGameHost().getFileAccess();
	}
	protected HashMap rows;

	public abstract String getFileName();

	public abstract Object parseRow(String paramString);

	public abstract Object toKey(Object paramObject);

	public final Object getRow(Object id)
			throws ServiceException
	{
		if (!this.rows.containsKey(id))
		{
			throw new ServiceException(getFileName() + "配置信息遗失，请重启游戏更新" + id);
		}
		return this.rows.get(id);
	}

	public void load()
	{
		// Each load replaces the whole map rather than merging into it.
		this.rows = new HashMap();
		List records = fileAccess.readLines(getFileName());
		// 第一行为表头，从第二行开始解析
		for (int i = 1; i < records.size(); i++)
		{
			Object row = parseRow((String) records.get(i));
			// Rows with the same key overwrite earlier ones, so the last line wins.
			this.rows.put(toKey(row), row);
		}
	}
}
