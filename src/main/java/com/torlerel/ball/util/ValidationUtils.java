/*
 * Checks strings against fixed regular expressions and returns false instead of throwing on any
 * failure, null input included.
 */
package com.torlerel.ball.util;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class ValidationUtils {

	// 是否为手机号码
	public static boolean isPhoneNumber(String phone) {
		boolean flag = false;
		try {
			// Eleven digits, the first of them 1.
			Pattern pattern = Pattern.compile("^((1[0-9]))\\d{9}$");
			Matcher matcher = pattern.matcher(phone);
			flag = matcher.matches();
		} catch (Exception e) {
			flag = false;
		}
		return flag;
	}

	public static boolean isAlphanumeric(String s) {
		boolean flag = false;
        String regx = "^[A-Za-z0-9]+$";

        try
        {
                Pattern pattern=Pattern.compile(regx);

                Matcher matcher=pattern.matcher(s);

                flag= matcher.matches();
        }
        catch(Exception e)
        {
                flag = false;
        }

        return flag;
	}
	
	public static boolean isAlphanumericOrChinese(String s) {
		boolean flag = false;
        // Allows ASCII letters, digits and CJK ideographs U+4E00 to U+9FA5; the empty string fails
        // here as in the others, since + needs at least one character.
        String regx = "^[a-zA-Z0-9\u4E00-\u9FA5]+$";

        try
        {
                Pattern pattern=Pattern.compile(regx);

                Matcher matcher=pattern.matcher(s);

                flag= matcher.matches();
        }
        catch(Exception e)
        {
                flag = false;
        }

        return flag;
	}
}
