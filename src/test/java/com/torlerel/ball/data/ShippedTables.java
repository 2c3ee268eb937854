/*
 * Prepares Robolectric tests that read config tables: host installs a proxy GameHost into
 * GameConfig's private static field by reflection, files then makes the FileAccess the proxy hands
 * out, and ship copies the repository's data files into whatever BaseTable reads.
 */
package com.torlerel.ball.data;

import com.torlerel.ball.config.GameConfig;
import com.torlerel.ball.host.GameHost;
import com.torlerel.ball.storage.FileAccess;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import org.robolectric.RuntimeEnvironment;

/**
 * Gives the tables GameConfig's host (only its context, resources and files) and the app's files the shipped
 * data. BaseTable keeps the FileAccess it first finds, so files go where it reads.
 */
public final class ShippedTables {
	private static FileAccess files;

	public static FileAccess files() throws Exception {
		host();
		files = new FileAccess();
		return BaseTable.fileAccess;
	}

	private static void host() throws Exception {
		// The lambda reads files on each call, so it returns the FileAccess made after the proxy
		// was installed; any other method answers null.
		GameHost host = (GameHost) Proxy.newProxyInstance(GameHost.class.getClassLoader(), new Class[] { GameHost.class },
				(proxy, method, args) -> method.getName().equals("getUIContext") ? RuntimeEnvironment.getApplication()
						: method.getName().equals("getResources") ? RuntimeEnvironment.getApplication().getResources()
						: method.getName().equals("getFileAccess") ? files : null);
		Field field = GameConfig.class.getDeclaredField("gameProxy");
		field.setAccessible(true);
		field.set(null, host);
	}

	/** Copies the shipped tables into the app's files. */
	public static void ship() throws Exception {
		FileAccess target = files();
		// The path is relative to the working directory, so the tests must run from the module
		// root; files of the same name are overwritten.
		for (File table : new File("src/main/data").listFiles()) {
			Files.copy(table.toPath(), target.getFile(table.getName()).toPath(), StandardCopyOption.REPLACE_EXISTING);
		}
	}
}
