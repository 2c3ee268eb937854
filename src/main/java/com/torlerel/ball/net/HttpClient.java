/*
 * Static helpers for HTTP requests over HttpURLConnection: a POST that sends a UTF-8 body and
 * returns the reply text, and GETs that return the body as one string, as lines, as bytes or as an
 * open stream. Every GET goes through executeHttpGet, which sets the same headers and timeouts,
 * connects and throws IOException unless the status is 200. Except for the raw stream, each reader
 * reports the bytes it received to TrafficCounter as incoming traffic with id 0.
 */
package com.torlerel.ball.net;

import com.torlerel.ball.config.GameConfig;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public final class HttpClient {
	/**
	 * Read once at class load from the serverTimeout setting, in milliseconds; both helpers use it
	 * as the connect timeout, and GETs also use it as the read timeout.
	 */
	public static final int	timeoutMs	= GameConfig.getIntProperty("serverTimeout");

	@SuppressWarnings("deprecation")
	private static String getPageHelper(final InputStream in, String encoding) throws IOException {
		BufferedReader reader = new BufferedReader(new InputStreamReader(in, encoding));
		final StringBuilder buffer = new StringBuilder();
		String line;
		while ((line = reader.readLine()) != null) {
			buffer.append(line);
		}
		reader.close();
		String result = buffer.toString();
		TrafficCounter.getInstance().record(0, false, buffer.toString().getBytes(encoding).length);
		return result;
	}

	/**
	 * Writes param as UTF-8, reads the whole reply through getPageHelper and then checks the
	 * status, so a status other than 200 raises IOException after the body was read.
	 */
	public static String doHttpPost(String url, String param) throws IOException {

		URL url2 = null;
		url2 = new URL(url);

		HttpURLConnection conn = null;

		conn = (HttpURLConnection) url2.openConnection();
		// 设置请求方式
		conn.setRequestMethod("POST");
		// 设置接收语言
		conn.setRequestProperty("Accept-Language", "zh-CN");
		// 不使用缓存
		conn.setRequestProperty("Cache-Control", "no-cache");
		// 设置客户端信息
		conn.setRequestProperty("User-Agent", "Mozilla/5.0 (compatible; MSIE 6.0; Windows NT)");

		conn.setDoInput(true);
		conn.setDoOutput(true);

		conn.setConnectTimeout(timeoutMs);
		// This is a JVM-wide system property, so it affects every later connection in the process,
		// not only this one.
		System.setProperty("http.keepAlive", "false");
		conn.setUseCaches(false);
		conn.setDefaultUseCaches(false);
		conn.connect();

		OutputStream outputStream = conn.getOutputStream();
		outputStream.write(param.getBytes("UTF-8"));
		outputStream.flush();

		String result = getPageHelper(conn.getInputStream(), "UTF-8");
		int statecode = 0;
		if ((statecode = conn.getResponseCode()) != HttpURLConnection.HTTP_OK)
			throw new IOException("get http error,response code:" + statecode);

		conn.disconnect();
		return result;
	}

	@SuppressWarnings({ "resource", "deprecation" })
	public static List<String> doHttpGetLines() throws IOException {

		HttpURLConnection url2 = executeHttpGet(GameConfig.getVerUrl());

		InputStream in = url2.getInputStream();

		BufferedReader reader = new BufferedReader(new InputStreamReader(in, "UTF-8"));
		List<String> rows = new ArrayList<String>();

		String line;
		while ((line = reader.readLine()) != null) {
			TrafficCounter.getInstance().record(0, false, line.getBytes("UTF-8").length);

			rows.add(line);
		}

		reader.close();
		url2.disconnect();
		return rows;
	}

	@SuppressWarnings("unused")
	public static byte[] doHttpGet(String url) throws IOException {

		HttpURLConnection conn = executeHttpGet(url);
		InputStream inStream = conn.getInputStream();
		int len = -1;
		byte[] buffer = new byte[1024];
		ByteArrayOutputStream outStream = new ByteArrayOutputStream();
		while ((len = inStream.read(buffer)) != -1) {
			outStream.write(buffer, 0, len);
		}
		byte[] data = outStream.toByteArray();
		TrafficCounter.getInstance().record(0, false, data.length);
		conn.disconnect();
		return data;
	}

	public static String doHttpGetPageHelper(String url) throws IOException {
		HttpURLConnection conn = executeHttpGet(url);
		String result;
		result = getPageHelper(conn.getInputStream(), "UTF-8");
		conn.disconnect();
		return result;
	}

	/**
	 * Returns the live stream without recording traffic; the caller owns it and must close it,
	 * since the connection is not disconnected here.
	 */
	public static InputStream doHttpGetinStream(String url) throws IOException {
		HttpURLConnection conn = executeHttpGet(url);
		final InputStream in = conn.getInputStream();
		return in;
	}

	/**
	 * The status check at the end makes every GET helper fail before any body is read, with the
	 * code and url in the message.
	 */
	private static HttpURLConnection executeHttpGet(String url) throws IOException {
		HttpURLConnection conn = null;
		URL url2 = new URL(url);
		conn = (HttpURLConnection) url2.openConnection();
		conn.setRequestMethod("GET");
		// 设置接收语言
		conn.setRequestProperty("Accept-Language", "zh-CN");
		// 不使用缓存
		conn.setRequestProperty("Cache-Control", "no-cache");
		// 设置客户端信息
		conn.setRequestProperty("User-Agent", "Mozilla/5.0 (compatible; MSIE 6.0; Windows NT)");
		conn.setDoInput(true);
		conn.setConnectTimeout(timeoutMs);
		conn.setReadTimeout(timeoutMs);
		System.setProperty("http.keepAlive", "false");
		conn.setUseCaches(false);
		conn.setDefaultUseCaches(false);
		conn.connect();
		if (conn.getResponseCode() == HttpURLConnection.HTTP_OK)
			return conn;

		throw new IOException("get http error,response code:" + conn.getResponseCode() + "url:" + url);

	}

}
