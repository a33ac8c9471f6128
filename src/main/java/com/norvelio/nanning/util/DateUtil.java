/*
 * Static date helpers: formatting a Date, converting yyyy-MM-dd strings, reading the current year,
 * month and day, and building label lists of days, months and years. Each call makes its own
 * SimpleDateFormat or Calendar, so calls share no state. Parse failures are caught and turned into
 * null, or "-1" for the weekday. Month lengths come from setting day 1 and rolling the day back
 * one, which wraps to the last day of that same month.
 */
package com.norvelio.nanning.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class DateUtil {

	/**
	 * Formats in the default locale with whatever pattern is passed; no parsing is involved.
	 */
	public static String getDateString(String format, Date date) {
		SimpleDateFormat sdf = new SimpleDateFormat(format);
		String d = sdf.format(date);
		return d;
	}

	/**
	 * 
	 * @param dateStyle
	 *            结果的数据格式
	 * @param string
	 *            被转换的时间（yyyy-MM-dd）
	 * @return 一个字符串，如错误则返回空
	 */

	public static String getDateString(String dateStyle, String string) {
		// Input must match yyyy-MM-dd; it is then reformatted with dateStyle, and any failure,
		// including a bad pattern, prints a trace and yields null.
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
		Date date = null;
		try {
			date = format.parse(string);
			SimpleDateFormat sdf = new SimpleDateFormat(dateStyle);
			String d = sdf.format(date);
			return d;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * A string that does not parse as yyyy-MM-dd returns null; a null string throws
	 * NullPointerException, which only the broader catch in getDateString absorbs.
	 */
	public static Date getDate(String string) {
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
		Date date = null;
		try {
			date = format.parse(string);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return date;
	}

	/**
	 * Prints three sample results to standard output and returns nothing.
	 */
	public static void tain() {
		// 测试案例
		System.out.println("本月天数：" + getCurrentMonthDay());
		System.out.println("2012年11月天数：" + getDaysByYearMonth(2012, 11));
		System.out.println("2012-12-25是：" + getDayOfWeekByDate("2012-12-25"));
	}

	/**
	 * 
	 * 得到本月的天数
	 * 
	 * @return
	 */

	public static int getCurrentMonthDay() {

		// roll changes only the day field and wraps within the month, so rolling day 1 back by one
		// lands on the last day, 30 in a 30-day month, without moving to the previous month.
		Calendar a = Calendar.getInstance();

		a.set(Calendar.DATE, 1);

		a.roll(Calendar.DATE, -1);

		int maxDate = a.get(Calendar.DATE);

		return maxDate;

	}

	/**
	 * 
	 * 得到当前年份
	 * 
	 * @return
	 */

	public static int getCurrentYear() {
		Calendar c = null;
		c = Calendar.getInstance();
		return c.get(Calendar.YEAR);
	}

	/**
	 * 得到当前月份 0 - 11
	 * 
	 * @return
	 */

	public static int getCurrentMonth() {
		Calendar c = null;
		c = Calendar.getInstance();
		return c.get(Calendar.MONTH);
	}

	/**
	 * 得到当前日
	 * 
	 * @return
	 */

	public static int getCurrentDay() {
		Calendar c = null;
		c = Calendar.getInstance();
		return c.get(Calendar.DAY_OF_MONTH);
	}

	/**
	 * 获取任意年份月份的天数
	 * 
	 * @param year
	 * @param month
	 * @return
	 */

	public static int getDaysByYearMonth(int year, int month) {
		// month is 1-based here and shifted to Calendar's 0-based field; for (2012, 11) MONTH
		// becomes 10 and the roll gives 30.
		Calendar a = Calendar.getInstance();
		a.set(Calendar.YEAR, year);
		a.set(Calendar.MONTH, month - 1);
		a.set(Calendar.DATE, 1);
		a.roll(Calendar.DATE, -1);
		int maxDate = a.get(Calendar.DATE);
		return maxDate;
	}
	
	// 获取某个具体年,月的具体天
	public static List<String> getDays(int year, int month) {
		// For (2012, 2) the month has 29 days, giving "1" through "29".
		int days = getDaysByYearMonth(year, month);
		List<String> ls = new ArrayList<String>();
		for (int i = 0; i < days; i++) {
			ls.add(String.valueOf(i + 1));
		}
		return ls;
	}

	/**
	 * 根据日期（yyyy-MM-dd）获取星期几，如错误则返回"-1"
	 */

	public static String getDayOfWeekByDate(String date) {
		// "E" gives the short weekday name in the default locale; any parse error leaves the "-1"
		// default.
		String dayOfweek = "-1";
		try {
			SimpleDateFormat myFormatter = new SimpleDateFormat("yyyy-MM-dd");
			Date myDate = myFormatter.parse(date);
			SimpleDateFormat formatter = new SimpleDateFormat("E");
			String str = formatter.format(myDate);
			dayOfweek = str;

		} catch (Exception e) {
			System.out.println("错误!");
		}
		return dayOfweek;
	}

	/**
	 * @description:日期取多少天数
	 * 
	 * @return
	 */

	public static String[] getArray(int lenght) {
		// Fills "1" up to the length as strings; a length of 0 gives an empty array and a negative
		// one throws NegativeArraySizeException.
		String[] days = new String[lenght];
		for (int i = 1; i <= lenght; i++) {
			days[i - 1] = (i < 10 ? "" + i : "" + i);
		}
		return days;
	}

	// 1949年起到给定年份（不含）的年份列表
	public static List<String> getYears(int CurrentYear) {
		// getYears(1952) gives "1949", "1950", "1951"; 1949 or any earlier year gives an empty
		// list.
		int year = CurrentYear - 1949;
		List<String> l = new ArrayList<String>();
		for (int i = 0; i < year; i++) {
			l.add(String.valueOf(1949 + i));
		}
		return l;
	}

	/**
	 * Labels run "1" to "12", one-based, unlike the 0-based value from getCurrentMonth.
	 */
	public static List<String> getMonths() {
		List<String> l = new ArrayList<String>();
		for (int i = 0; i < 12; i++) {
			l.add(String.valueOf(i + 1));
		}
		return l;
	}
}
