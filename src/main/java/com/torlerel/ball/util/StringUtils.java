/*
 * Builds #name# image tokens and HTML color tags for ViewUtils.setHtmlText, and reads
 * comma-separated fields from the front of a shared StringBuilder. Each reader deletes what it
 * parsed, so successive calls on one buffer walk through a record field by field, in order.
 */
package com.torlerel.ball.util;

import com.torlerel.ball.config.GameConfig;

import java.io.UnsupportedEncodingException;

public final class StringUtils {

	/**
	 * Emits one token per decimal digit, most significant first, e.g. 205 gives
	 * #level_num2##level_num0##level_num5#; the do-while makes 0 yield #level_num0#. For
	 * non-negative i.
	 */
	public static String buildLevelKey(int i) {
		StringBuilder levelKey = new StringBuilder();
		do {
			StringBuilder key = new StringBuilder();
			key.append("#level_num").append(i%10).append("#");
			levelKey.insert(0, key);
			i = i/10;
		} while (i>0);
		return levelKey.toString();
	}

	/**
	 * Same digit tokens with a leading plus token, e.g. 12 for attack gives
	 * #score_attack_plus##score_attack_1##score_attack_2#.
	 */
	public static String buildScoreKey(int i,boolean forAttack) {
		StringBuilder scoreKey = new StringBuilder();
		if(forAttack){
			do {
				StringBuilder key = new StringBuilder();
				key.append("#score_attack_").append(i%10).append("#");
				scoreKey.insert(0, key);
				i = i/10;
			} while (i>0);
			scoreKey.insert(0, new StringBuilder().append("#score_attack_plus#"));
		}else{
			do {
				StringBuilder key = new StringBuilder();
				key.append("#score_defend_").append(i%10).append("#");
				scoreKey.insert(0, key);
				i = i/10;
			} while (i>0);
			scoreKey.insert(0, new StringBuilder().append("#score_defend_plus#"));
		}
		return scoreKey.toString();
	}

	public static String wrapColorTag(final String s, final String color) {
		return new StringBuilder().append("<font color='").append(color)
				.append("'>").append(s).append("</font>").toString();
	}

	/**
	 * Returns the trimmed text before the first comma and deletes it along with the comma, e.g. "a
	 * , b" returns a and leaves " b"; with no comma the whole buffer is returned and emptied.
	 */
	public static String readToken(final StringBuilder sb) {
		int index = sb.indexOf(",");
		String r = null;
		if (index == -1) {
			r = sb.toString();
			sb.delete(0, sb.length());
		} else {
			r = sb.substring(0, index);
			sb.delete(0, index + 1);
		}
		return r.trim();
	}
	
	public static boolean isBlank(String str)
	{
		return str == null || str.trim().length() == 0;
	}
	
	public static String buildLeftScoreKey(int i) {
		StringBuilder scoreKey = new StringBuilder();
		do {
			StringBuilder key = new StringBuilder();
			key.append("#score_left_").append(i%10).append("#");
			scoreKey.insert(0, key);
			i = i/10;
		} while (i>0);
		return scoreKey.toString();
	}

	/**
	 * This functions skips BOM for UNICODE strings.
	 * @param string - Source String
	 * @param encoding - Charset name
	 * @return The encoded bytes, without the BOM bytes at head for "UNICODE".
	 * @throws java.io.UnsupportedEncodingException if the encoding is unsupported
	 */
	public static byte[] toBytesSkippingBom(String string, String encoding) throws UnsupportedEncodingException
	{
		byte[] bytes = string.getBytes(encoding);
		
		// Case-sensitive, so only the exact name UNICODE drops the first two bytes.
		if ("UNICODE".equals(encoding)) {
            if (bytes.length >= 2) {
                byte[] bytes2 = new byte[bytes.length - 2];
                System.arraycopy(bytes, 2, bytes2, 0, bytes2.length);
                bytes = bytes2;
            }
        }
		
		return bytes;
	}
	
	/**
	 * A comma before the opening quote marks an empty field, which is consumed and returns null;
	 * no quote at all empties the buffer and returns null. Otherwise "1,2",x returns [1, 2] and
	 * leaves x, since the character after the closing quote is deleted too; an empty quoted list
	 * makes Short.parseShort throw.
	 */
	public static short[] readQuotedShorts(final StringBuilder sb) {
		int index = sb.indexOf(",");
		int quoteIndex = sb.indexOf("\"");
		short[] r = null;
		if (index != -1 && index < quoteIndex) {
			sb.delete(0, index + 1);
		} else {
			int quoteEndIndex = sb.indexOf("\"", quoteIndex + 1);
			if (quoteIndex == -1) {
				sb.delete(0, sb.length());
			} else {
				String[] ss = sb.substring(quoteIndex + 1, quoteEndIndex)
						.split(",");
				int len = ss.length;
				r = new short[len];
				if (ss != null && len > 0) {
					for (int i = 0; i < len; ++i) {
						r[i] = Short.parseShort(ss[i]);
					}
				}
				sb.delete(0, quoteEndIndex + 2);
			}
		}
		return r;
	}
	
	/**
	 * A comma at position 0 is an empty field and gives a zero-length array. Otherwise the text up
	 * to the comma is split on | and parsed, e.g. 3|4|5,rest gives [3, 4, 5] and leaves rest; a
	 * non-numeric piece throws NumberFormatException.
	 */
	public static int[] readIntArray(final StringBuilder sb) {
		int index = sb.indexOf(",");
		int[] r = null;
		if (index == 0) {
			sb.delete(0, index + 1);
			r = new int[0];
		} else {
			String[] ss = ((index == -1 && sb.length() > 0) ? sb.substring(0, sb.length())
					: sb.substring(0, index)).split("\\|");
			r = new int[ss.length];
			for (int i = 0; i < ss.length; ++i) {
				r[i] = Integer.parseInt(ss[i]);
			}
			sb.delete(0, index + 1);
		}
		return r;
	}

	/**
	 * Same parsing as readIntArray, into shorts.
	 */
	public static short[] readShortArray(final StringBuilder sb) {
		int index = sb.indexOf(",");
		short[] r = null;
		if (index == 0) {
			sb.delete(0, index + 1);
			r = new short[0];
		} else {
			String[] ss = ((index == -1 && sb.length() > 0) ? sb.substring(0, sb.length())
					: sb.substring(0, index)).split("\\|");
			r = new short[ss.length];
			for (int i = 0; i < ss.length; ++i) {
				r[i] = Short.parseShort(ss[i]);
			}
			sb.delete(0, index + 1);
		}
		return r;
	}

	/**
	 * Without a comma the rest of the buffer is discarded and null returned.
	 */
	public static String[] readStringArray(final StringBuilder sb) {
		int index = sb.indexOf(",");
		String[] r = null;
		if (index == -1) {
			sb.delete(0, sb.length());
		} else {
			r = sb.substring(0, index).split("\\|");
			sb.delete(0, index + 1);
		}
		return r;
	}
	
	public static String getStringRes(int textRs){
		return GameConfig.getGameHost().getUIContext().getResources().getString(textRs);
	}
}
