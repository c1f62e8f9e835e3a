/*
 * Converts between the date string forms the app uses: "yyyy-MM-dd" for requests, and "yyyy/MM/dd"
 * or "yyyy年MM月dd日" for display. The formatTo* methods build strings from numeric parts, and the
 * now and yesterday getters read the clock through a new SimpleDateFormat on each call. The rest
 * split strings by fixed positions or by '-'. No method reads the two static fields.
 */
package welleza.stationterminal.sz.com.comutil;

import android.text.format.Time;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

public class DateUtil {

	/**
	 * @Description 起始时间，格式为"yyyy-MM-dd HH:mm"
	 */
	public static final String STARTDATE = "2015-01-01 00:00";

	/**
	 * Holds the instant the class was loaded and is never refreshed; the methods below each make
	 * their own local Date.
	 */
	public static Date date = new Date();

	/**
	 * @description 将所选日期格式化为"yyyy-MM-dd"
	 */
	public static String formatToNetDate(int year, int month, int day) {
		// Pads single-digit months and days, so month 3 and day 7 become "03" and "07". The month
		// must already be 1-based.
		String mMonth = month + "";
		String mDay = day + "";

		if (1 == mMonth.length()) {
			mMonth = "0" + mMonth;
		}
		if (1 == mDay.length()) {
			mDay = "0" + mDay;
		}

		return year + "-" + mMonth + "-" + mDay;
	}

	/**
	 * @description 将所选日期显示到view上的格式为"yyyy/MM/dd"
	 */
	public static String formatToUserDate(int year, int month, int day) {
		String mMonth = month + "";
		String mDay = day + "";

		if (1 == mMonth.length()) {
			mMonth = "0" + mMonth;
		}
		if (1 == mDay.length()) {
			mDay = "0" + mDay;
		}

		return year + "/" + mMonth + "/" + mDay;
	}

	/**
	 * @description 将所选日期显示到view上的格式为"yyyy年MM月dd日"
	 */
	public static String formatToUserDate2(int year, int month, int day) {
		String mMonth = month + "";
		String mDay = day + "";

		if (1 == mMonth.length()) {
			mMonth = "0" + mMonth;
		}
		if (1 == mDay.length()) {
			mDay = "0" + mDay;
		}

		return year + "年" + mMonth + "月" + mDay + "日";
	}

	/**
	 * @throws ParseException
	 * @description 将time 转为date类型
	 */
	public static Date stringToDate(String strTime, String formatType)
			throws ParseException {
		// Builds a new formatter per call. parse throws ParseException when strTime does not fit
		// formatType.
		SimpleDateFormat formatter = new SimpleDateFormat(formatType);
		Date date = null;
		date = formatter.parse(strTime);
		return date;
	}

	/**
	 * @description 将网络数据中的“yyyy-MM-dd”转成“yyyy年MM月dd日”
	 */
	public static String netDate2HumanDate(String date) {
		String resultDate = "";

		// Returns "" for empty input (as StringUtil.isEmpty decides), for anything under 7
		// characters, and when there are fewer than three '-' parts.
		if (StringUtil.isEmpty(date)) {
			resultDate = "";
		} else {

			if (date.length() < 7) {
				resultDate = "";
			} else {
				String[] dataStr = date.split("-");
				if (dataStr.length < 3) {
					resultDate = "";
				} else {
					// Drops any parts after the third and does not re-pad, so "yyyy-M-d" keeps its
					// single digits.
					resultDate = dataStr[0] + "年" + dataStr[1] + "月"
							+ dataStr[2] + "日";
				}
			}
		}

		return resultDate;
	}

	/**
	 * True only when both strings are exactly 10 characters, start is not after end, and neither
	 * is after today. Year, month and day are read at positions 0-4, 5-7 and 8-10, so any
	 * one-character separator works. They are joined into a yyyyMMdd integer, so numeric order
	 * matches calendar order. Time.month is 0-based, hence the +1.
	 */
	public static boolean compareDate(String startDate, String endDate) {
		boolean flag = false;

		if (10 == startDate.length() && 10 == endDate.length()) {
			Time t = new Time();
			t.setToNow(); // 取得系统时间。
			int year = t.year;
			int month = t.month + 1;
			int day = t.monthDay;
			String nowDate = DateUtil.formatToUserDate(year, month, day);
			String now_year = nowDate.substring(0, 4);
			String now_month = nowDate.substring(5, 7);
			String now_day = nowDate.substring(8, 10);
			int now_date = Integer.parseInt(now_year + now_month + now_day);

			String s_year = startDate.substring(0, 4);
			String s_month = startDate.substring(5, 7);
			String s_day = startDate.substring(8, 10);
			int s_date = Integer.parseInt(s_year + s_month + s_day);

			String e_year = endDate.substring(0, 4);
			String e_month = endDate.substring(5, 7);
			String e_day = endDate.substring(8, 10);
			int e_date = Integer.parseInt(e_year + e_month + e_day);

			if (now_date >= s_date && now_date >= e_date) {
				if (s_date <= e_date) {
					flag = true;
				}
			}
		}

		return flag;
	}

	/**
	 * 将"yyyy/MM/dd"或"yyyy/MM/dd - yyyy/MM/dd"拆成起止两个"yyyy-MM-dd"日期
	 */
	public static List<String> makeKMChildNetDate(String dateStr) {
		List<String> dateList = new ArrayList<String>();
		// Input under 12 characters is taken as one "yyyy/MM/dd" day and returned as both start
		// and end. Longer input must be the 23-character range: start at 0-10, the " - "
		// separator, then end at 13-23.
		if (dateStr.length() < 12) {
			String same_date = dateStr.replace("/", "-");
			dateList.add(same_date);
			dateList.add(same_date);
		} else {
			String s_date = dateStr.substring(0, 10).replace("/", "-");
			String e_date = dateStr.substring(13, 23).replace("/", "-");
			dateList.add(s_date);
			dateList.add(e_date);
		}
		return dateList;
	}

	/**
	 * 获取当前日期
	 */
	public static String getNowDate() {
		// The Calendar round trip leaves the instant unchanged. The result is today in the default
		// time zone.
		Date date = new Date();
		Calendar calendar = new GregorianCalendar();
		calendar.setTime(date);
		date = calendar.getTime();
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
		String dateString = formatter.format(date);
		return dateString;
	}

	/**
	 * 获取当前日期
	 */
	public static String getNowUserDate() {
		Date date = new Date();
		Calendar calendar = new GregorianCalendar();
		calendar.setTime(date);
		date = calendar.getTime();
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy年MM月dd日");
		String dateString = formatter.format(date);
		return dateString;
	}

	/**
	 * 获取昨天日期
	 */
	public static String getYesterdayNetDate() {
		Date date = new Date();
		Calendar calendar = new GregorianCalendar();
		// Calendar rolls back across month and year boundaries, so the first of a month yields the
		// last day of the previous month.
		calendar.setTime(date);
		//在当前时间的基础上减一天
		calendar.add(Calendar.DAY_OF_MONTH,-1);
		date = calendar.getTime();
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
		String dateString = formatter.format(date);
		return dateString;
	}

	/**
	 * 获取昨天日期
	 */
	public static String getYesterdayUserDate() {
		Date date = new Date();
		Calendar calendar = new GregorianCalendar();
		calendar.setTime(date);
		//在当前时间的基础上减一天
		calendar.add(Calendar.DAY_OF_MONTH,-1);
		date = calendar.getTime();
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy年MM月dd日");
		String dateString = formatter.format(date);
		return dateString;
	}

	/**
	 * 截取时间字符串末尾8位的时间部分，如 04:00:00
	 */
	public static String getDateStringTime(String date) {
		// null becomes "". Strings of 8 characters or fewer come back unchanged, and longer ones
		// keep their last 8, so "yyyy-MM-dd HH:mm:ss" gives "HH:mm:ss".
		if (date == null) {
			date = "";
		} else if (date.length() > 8) {
			date = date.substring(date.length() - 8, date.length());
		}
		return date;
	}
}
