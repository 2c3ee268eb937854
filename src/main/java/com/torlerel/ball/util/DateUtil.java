/*
 * Date and duration helpers for Chinese-labelled display strings. The duration methods split a
 * second count into days, hours, minutes and seconds by integer division and remainders, and the
 * parse methods combine a clock time with the server clock from GameConfig. The formatters are
 * shared static SimpleDateFormat instances, and parseTimeOfToday changes both timeOfDayFormat's
 * zone and the JVM default zone, which then applies to every later Calendar and Date call that
 * uses the default zone.
 */
package com.torlerel.ball.util;

import com.torlerel.ball.config.GameConfig;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Random;
import java.util.TimeZone;

public final class DateUtil
{
    public final static DateFormat compactDateFormat = new SimpleDateFormat("yyyyMMdd");
    public final static DateFormat slashDateFormat = new SimpleDateFormat("yyyy/MM/dd");
    public final static DateFormat timeOfDayFormat = new SimpleDateFormat("HH:mm:ss");
    public final static DateFormat compactTimeFormat = new SimpleDateFormat("HHmmss");
    public final static DateFormat shortTimeFormat = new SimpleDateFormat("HH:mm");
    public final static DateFormat shortDateFormat = new SimpleDateFormat("yyMMdd");
    public final static DateFormat yearFormat = new SimpleDateFormat("yyyy");
    public final static DateFormat compactDateTimeFormat = new SimpleDateFormat("yyyyMMdd HHmmss");
    public final static DateFormat fullCompactDateTimeFormat = new SimpleDateFormat("yyyyMMddHHmmss");
    public final static DateFormat millisecondFormat = new SimpleDateFormat("yyyyMMddHHmmssSSS");
    public final static DateFormat slashDateTimeFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
    public final static DateFormat dashDateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    public final static DateFormat dashDateFormat = new SimpleDateFormat("yyyy-MM-dd");
    public final static DateFormat dashMinuteFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");

    public static String formatDuration(int i)
    {
        // 90061 seconds gives dd 1, hh 1, mm 1 and ss 1, so the text is 1天1小时1分钟1秒; zero-valued
        // units are left out, so 0 yields an empty string.
        long dd = i / (1 * 24 * 60 * 60); // 天
        long hh = (i % (24 * 60 * 60)) / (60 * 60); // 小时
        long mm = (i % (1 * 60 * 60)) / 60; // 分钟
        long ss = i % (60);
        StringBuilder builder = new StringBuilder();
        
        if(dd != 0)
        {
        	builder.append(dd).append("天");
        }
        if(hh != 0)
        {
        	builder.append(hh).append("小时");
        }
        if(mm != 0)
        {
        	builder.append(mm).append("分钟");
        }        
        if(ss != 0)
        {
        	builder.append(ss).append("秒");
        }
        // The check runs after building, so null comes back only when the seconds remainder is
        // negative; -60 has ss 0 and still returns -1分钟.
        if(ss < 0)
        {
        	return null;
        }
        return builder.toString();
    }
    
    public static String formatDateMinute(long i)
    {
        // Input is in seconds; it is scaled to milliseconds for Date.
        long second = i*1000;
    	Date date = new Date(second);
        return dashMinuteFormat.format(date);
    }
    
    public static String formatMonthDay(Date date)
    { 
    	Calendar calendar = Calendar.getInstance();
    	calendar.setTime(date);
    	
    	// Calendar months are zero-based, hence the +1.
    	int month = calendar.get(Calendar.MONTH)+1;// 获取月份
    	int day = calendar.get(Calendar.DAY_OF_MONTH);// 获取月的某一天   	 
    	return new StringBuilder(String.valueOf(month)).append("月").append(day).append("日").toString();       
    }
    
    public static Date tomorrowMidnight()
	{
		Calendar instance = Calendar.getInstance();
		instance.add(Calendar.DATE, 1);
		
		// Clears hour and minute but picks a random second from 0 to 59, and leaves milliseconds
		// at their current value.
		instance.set(Calendar.HOUR_OF_DAY, 0);
		instance.set(Calendar.MINUTE, 0);
		Random random = new Random();
		instance.set(Calendar.SECOND, random.nextInt(60));
		return instance.getTime();
	}
    
    //仅仅获取时间字符串的时分秒
    public static Date parseTimeOfToday(String timeOfDay)
	{
		Date result;
		try
		{
			// Making GMT+8 the default zone as well keeps getHours and setHours, which use the
			// default zone, consistent with how the formatter parsed the text.
			timeOfDayFormat.setTimeZone(TimeZone.getTimeZone("GMT+8"));
			TimeZone.setDefault(timeOfDayFormat.getTimeZone());
			// The date part comes from the server clock and the clock part from the string;
			// unparseable text gives null.
			result = new Date(GameConfig.getServerTime());
			
			Date parseTime = timeOfDayFormat.parse(timeOfDay);//解析时间
			result.setHours(parseTime.getHours());//设置时分秒
			result.setMinutes(parseTime.getMinutes());
			result.setSeconds(parseTime.getSeconds());
		}
		catch(ParseException e)
		{
			result = null;
		}
		return result;
	}
    
    
    public static boolean isSameDay(Date d1, Date d2)
	{
		// Compares the yyyyMMdd renderings, so both dates are judged in that formatter's zone.
		return compactDateFormat.format(d1).equals(compactDateFormat.format(d2));
	}
    
    public static String formatDurationWithSeconds(int i)
    {
    	long ss = i % (60);
    	StringBuilder builder = new StringBuilder();  	
        builder.append(formatDayHourMinute(i));
        // Seconds are always appended, even at zero: 3600 gives 1小时0秒.
        builder.append(ss).append("秒");
        return builder.toString();
    }
    
    public static String formatDayHourMinute(int i)
    {
        long dd = i / (1 * 24 * 60 * 60); // 天
        long hh = (i % (24 * 60 * 60)) / (60 * 60); // 小时
        long mm = (i % (1 * 60 * 60)) / 60; // 分钟
        StringBuilder builder = new StringBuilder();
        
        if(dd != 0)
        {
        	builder.append(dd).append("天");
        }
        if(hh != 0)
        {
        	builder.append(hh).append("小时");
        }
        if(mm != 0)
        {
        	// Uses 分 where formatDuration uses 分钟.
        	builder.append(mm).append("分");
        }              
        return builder.toString();
    }
    public static Date parseTimeTomorrow(String timeOfDay)
	{
		Date result;
		try
		{
			result = new Date(GameConfig.getServerTime());
			Date parseTime = timeOfDayFormat.parse(timeOfDay);
			result.setHours(parseTime.getHours());
			result.setMinutes(parseTime.getMinutes());
			result.setSeconds(parseTime.getSeconds());
			// Adds a fixed 86,400,000 ms, that is 24 hours, after setting the clock time.
			result.setTime(result.getTime() + 86400000);
		}
		catch(ParseException e)
		{
			result = null;
		}
		return result;
	}
    public static boolean isToday(long day)
	{
		// day is a millisecond timestamp compared against the server time.
		return isSameDay(new Date(day), new Date(GameConfig.getServerTime()));
	}
	public static int getHourOfDay(long time)
	{
		// The hour is read in the default zone.
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(new Date(time));
		return calendar.get(Calendar.HOUR_OF_DAY);
	}
	public static String formatDurationFixed(int i) 
	{
        long dd = i / (1 * 24 * 60 * 60); // 天
        long hh = (i % (24 * 60 * 60)) / (60 * 60); // 小时
        long mm = (i % (1 * 60 * 60)) / 60; // 分钟
        long ss = i % 60;// 秒
        
        StringBuilder builder = new StringBuilder();
       	// Every unit is printed, zeros included, so 61 gives 0天0时1分1秒.
       	builder.append(dd).append("天");
       	builder.append(hh).append("时");
       	builder.append(mm).append("分");
       	builder.append(ss).append("秒");
        if(ss < 0)
        {
        	return null;
        }
        return builder.toString();
    }

	public static String formatClock(int i) 
	{
		// Hours are not wrapped at 24 and no unit is zero-padded, so 3725 gives 1:2:5 and 90000
		// gives 25:0:0.
		long hh = i / (1 * 60 * 60); // 小时
        long mm = (i % (1 * 60 * 60)) / 60; // 分钟
        long ss = i % 60;// 秒
        
        StringBuilder builder = new StringBuilder();
       	builder.append(hh).append(":");
       	builder.append(mm).append(":");
       	builder.append(ss);
        if(ss < 0)
        {
        	return null;
        }
        return builder.toString();
	}

	public static String formatElapsedAgo(int i) 
	{
		if(i < 0)
		{
			return null;
		}
		long dd = i / (1 * 24 * 60 * 60); // 天
        long hh = (i % (24 * 60 * 60)) / (60 * 60); // 小时
        long mm = (i % (1 * 60 * 60)) / 60; // 分钟
        long ss = i % (60);
        
        StringBuilder builder = new StringBuilder();
       	
        // Any whole day short-circuits to N天前 and discards the smaller units.
        if(dd != 0)
        {
        	builder.append(dd).append("天前");
        	return builder.toString();
        }
        
        if(hh != 0)
        {
        	builder.append(hh).append("小时");
        }
        if(mm != 0)
        {
        	builder.append(mm).append("分钟");
        }              
        // Seconds are shown only when there are no hours: 3725 gives 1小时2分钟 and 125 gives 2分钟5秒.
        if(ss != 0&&hh == 0)
        {
        	builder.append(ss).append("秒");
        }
        return builder.toString();
	}
}
