/*
 * Resolves names against the app's private files directory and reads or writes whole files there.
 */
package com.torlerel.ball.storage;

import com.torlerel.ball.config.GameConfig;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * The app's private files, where GameConfig unpacks the config tables and ImageLoader saves the
 * images it downloads.
 */
public final class FileAccess
{
	/**
	 * Read once, when the object is built, so GameConfig's host must already be set at that point.
	 */
	private final File dir = GameConfig.getGameHost().getUIContext().getFilesDir();

	public final File getFile(String name)
	{
		return new File(dir, name);
	}

	/**
	 * The file's lines as UTF-8 text, a leading byte order mark dropped; null when the file is
	 * missing or cannot be read.
	 */
	public final List readLines(String name)
	{
		File file = getFile(name);
		if (!file.exists())
		{
			return null;
		}
		// A file that exists but is empty gives an empty list, not null.
		List lines = new ArrayList();
		try (BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(file), "UTF-8")))
		{
			String line;
			while ((line = reader.readLine()) != null)
			{
				// Only the first line can carry the byte order mark; later lines are kept exactly
				// as read.
				if (lines.isEmpty() && line.startsWith("\uFEFF"))
				{
					line = line.substring(1);
				}
				lines.add(line);
			}
		}
		catch (IOException e)
		{
			e.printStackTrace();
			return null;
		}
		return lines;
	}

	public final void saveFile(byte[] data, String name) throws IOException
	{
		// Replaces any existing file with that name; the stream is closed even when the write
		// throws, and the exception goes on to the caller.
		try (FileOutputStream os = new FileOutputStream(getFile(name)))
		{
			os.write(data);
		}
	}
}
