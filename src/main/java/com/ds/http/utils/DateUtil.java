/*
 * Static helpers that compare dates with the current moment, shift or truncate times to local
 * midnight, and format timestamps or durations as text, many with Chinese labels. Several entry
 * points accept either seconds or milliseconds and tell them apart by digit count: a value with
 * fewer than 12 digits is multiplied by 1000. Most methods build a new SimpleDateFormat per call.
 * getDateFormat instead hands out one reusable instance per thread, and getCurrentDate and
 * getNextDate change its pattern in place. The relative-time texts are assembled by
 * getTimeFormatWithEndString, which relies on dayTimeInMillisBefore and convertToString.
 */
package com.ds.http.utils;

import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateUtil {

    /**
     * 默认日期时间格式
     */
    public final static String TIME_FORMAT = "yyyy-MM-dd HH:mm";
    public final static String DATE_FORMAT = "yyyy-MM-dd";
    public final static String FORMAT_YYYY_MM = "yyyy-MM";
    /**
     * These are millisecond units for the day and minute arithmetic; ONE_DAY is 86,400,000.
     */
    private final static long ONE_MINUTE = 60 * 1000L;
    private final static long ONE_HOUR = 60 * ONE_MINUTE;
    private final static long ONE_DAY = 24 * ONE_HOUR;
    private final static int HOUR_SECOND = 60 * 60;
    private final static int MINUTE_SECOND = 60;
    /**
     * Holds one SimpleDateFormat per thread, created lazily by getDateFormat, because a single
     * SimpleDateFormat instance must not be shared across threads.
     */
    private static final ThreadLocal<SimpleDateFormat> SIMPLE_DATE_FORMAT = new ThreadLocal<SimpleDateFormat>();
    public static final String FORMAT_YYYY2MM2DD = "yyyy.MM.dd";
    public static final String FORMAT_YYYY2MM2DD_HH_MM = "yyyy.MM.dd HH:mm";
    public static final String FORMAT_MMCDD = "MM月dd日";
    public static final String FORMAT_YYYYCMMCDD = "yyyy年MM月dd日";
    public static final String FORMAT_YYYY = "yyyy";
    public static final String FORMAT_HH_MM = "HH:mm";
    public static final String FORMAT_MM_SS = "mm:ss";
    public static final String FORMAT_HH_MM_SS = "HH:mm:ss";
    public static final String FORMAT_MM_DD_HH_MM = "MM-dd HH:mm";
    public static final String FORMAT_MM_DD_HH_MM_SS = "MM-dd HH:mm:ss";
    public static final String FORMAT_MM_DD_HH_MM_SS_SSS = "yyyy-MM-dd HH:mm:ss.SSS";
    public static final String FORMAT_MMCDD_HH_MM = "MM月dd日 HH:mm";
    public static final String FORMAT_YYYY_MM_DD_HH_MM = "yyyy-MM-dd HH:mm";

    /**
     * 是否是本周 isThisWeek
     *
     * @param time
     * @return boolean
     * @Title: isThisWeek
     */
    public static boolean isThisWeek(Date time) {
        // Weeks start on Monday here, and the Monday of each week is compared by year and day
        // of year. The same calendar is read first for now and then re-pointed at the argument.
        Calendar calendar = Calendar.getInstance(Locale.CHINA);
        calendar.setFirstDayOfWeek(Calendar.MONDAY);
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        int currentWeek = calendar.get(Calendar.DAY_OF_YEAR);
        int currentYear = calendar.get(Calendar.YEAR);
        calendar.setTime(time);
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        int paramWeek = calendar.get(Calendar.DAY_OF_YEAR);
        int paramYear = calendar.get(Calendar.YEAR);
        return paramWeek == currentWeek && paramYear == currentYear;
    }

    /**
     * 是否是今天 isToday
     *
     * @param time
     * @return boolean
     * @Title: isToday
     */
    public static boolean isToday(Date time) {
        return isThisTime(time, "yyyy-MM-dd");
    }

    /**
     * 是否是这个月 isThisMonth
     *
     * @param time
     * @return boolean
     * @Title: isThisMonth
     */
    public static boolean isThisMonth(Date time) {
        return isThisTime(time, "yyyy-MM");
    }

    /**
     * 是否是今年 isThisYear
     *
     * @param time
     * @return boolean
     * @Title: isThisYear
     */
    public static boolean isThisYear(Date time) {
        return isThisTime(time, "yyyy");
    }

    /**
     * 是否是“昨天” isYesterDay
     *
     * @param date
     * @return boolean true if "yestoday"
     * @Title: isYesterDay
     */
    public static boolean isYesterDay(Date date) {
        final Calendar calender = Calendar.getInstance();
        long nowInMills = calender.getTimeInMillis();
        long targetInMills = date.getTime();
        // Both instants are shifted by the local zone offset and cut to whole days by integer
        // division, so day boundaries fall at local midnight. A difference of exactly one
        // day counts as yesterday.
        long interval = (nowInMills + TimeZone.getDefault().getOffset(nowInMills)) / (ONE_DAY)
                - (targetInMills + TimeZone.getDefault().getOffset(targetInMills)) / (ONE_DAY);
        return interval == 1;
    }

    /**
     * Two dates match when they format to the same text under the given pattern, so the pattern
     * sets the granularity; for example, yyyy-MM compares year and month.
     */
    private static boolean isThisTime(Date date, String format) {
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        String param = sdf.format(date);
        String now = sdf.format(new Date());

        if (param.equals(now)) {
            return true;
        }
        return false;
    }

    /**
     * .根据年月获取当月天数
     *
     * @param year  年份
     * @param month 月份
     * @return int 当月天数
     */
    public static int getDayOfMonth(int year, int month) {
        Calendar cal = Calendar.getInstance();
        // Day 0 rolls back to the last day of the previous month, and Calendar months are
        // zero-based, so a 1-based month yields its own length. For example, year 2024 with month
        // 2 sets March 0, which is February 29, and returns 29.
        cal.set(year, month, 0);
        return cal.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * 传入EndTime StartTime 格式要一致
     *
     * @param startTime
     * @param endTime   要检查的日期时间戳
     * @return
     */
    public static int getDayOffset(long startTime, long endTime) {
        // 较小的时间取其当天0点
        if (startTime > endTime) {
            endTime = getDayStartTime(getCalendar(endTime)).getTimeInMillis();
        } else {
            startTime = getDayStartTime(getCalendar(startTime)).getTimeInMillis();
        }
        // Only the earlier timestamp was truncated to its local midnight, so a partial day on the
        // later side counts toward the offset. The result is positive when startTime is later and
        // zero or negative otherwise.
        return (int) ((startTime - endTime) / ONE_DAY);
    }

    /**
     * 判断时间是否在15分钟之内
     *
     * @param currentTime
     * @return
     */
    public static boolean isWithinFivetyMinutes(long currentTime) {
        final Calendar calender = Calendar.getInstance();
        long now = calender.getTimeInMillis(); //当前时间
        // A value with fewer than 12 digits is read as seconds. The time must then be positive,
        // not after now, and strictly less than 15 minutes before now.
        if (String.valueOf(currentTime).length() < 12) {
            currentTime = currentTime * 1000; //秒级时间戳转为毫秒
        }
        return currentTime > 0L && currentTime <= now &&
                now - currentTime < ONE_MINUTE * 15;
    }

    /**
     * 返回当前时间15分钟之前的时间（秒）
     *
     * @return
     */
    public static Long getFivetyMinuteBefore() {
        final Calendar calender = Calendar.getInstance();
        long now = calender.getTimeInMillis(); //当前时间
        // The result is in seconds, truncated by integer division.
        return (now - (ONE_MINUTE * 15)) / 1000; //秒数
    }

    /**
     * 设置指定日期的0小时0分钟0秒
     *
     * @param calendar
     * @return
     */
    public static Calendar getDayStartTime(Calendar calendar) {
        // Mutates and returns the calendar passed in, so callers holding that calendar see the
        // change.
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }

    public static Calendar getCalendar(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        return calendar;
    }

    /**
     * 将公式时间转为String  如： 0时5分2秒
     *
     * @param timeInMillis
     * @return
     */
    public static String getDurationInString(long timeInMillis) {
        if (timeInMillis == 0)
            return "0秒";
        // Sub-second remainders are dropped, then hours, minutes and seconds are peeled off in
        // turn. For example, 3,723,000 ms gives 3723 s, which is 1 hour, 2 minutes and 3 seconds,
        // printed as 1时2分3秒. Leading zero units are omitted, so 65,000 ms gives 1分5秒.
        long remainingSeconds = timeInMillis / 1000;
        long hour = remainingSeconds / (HOUR_SECOND);
        remainingSeconds = remainingSeconds - hour * (HOUR_SECOND);
        long min = remainingSeconds / (MINUTE_SECOND);
        remainingSeconds = remainingSeconds - min * (MINUTE_SECOND);
        long sec = remainingSeconds;
        return hour != 0 ? hour + "时" + min + "分" + sec + "秒" : min != 0 ? min + "分" + sec + "秒" : sec + "秒";
    }

    /**
     * 获取date 对应的星期
     *
     * @param date
     * @return
     */
    public static String getWeekOfDate(Date date) {
        String[] weekDaysName = {"星期日", "星期一", "星期二",
                "星期三", "星期四", "星期五", "星期六"};
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting one indexes the
        // array directly.
        int i = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        if (i < 0) {
            i = 0;
        }
        return weekDaysName[i];
    }

    public static long convertToLong(String time, String format) {
        try {
            if (!TextUtils.isEmpty(time)) {
                // An empty format falls back to yyyy-MM-dd HH:mm. An empty time or any parse
                // failure yields 0.
                if (TextUtils.isEmpty(format)) {
                    format = "yyyy-MM-dd HH:mm";
                }
                return new SimpleDateFormat(format, Locale.getDefault()).parse(time).getTime();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return 0L;
    }

    public static String convertToString(Long timeInMillis) {
        if (timeInMillis == null || timeInMillis <= 0L) {
            return "";
        }
        // For example, 1,000,000,000 has ten digits, so it is taken as seconds and multiplied to
        // milliseconds.
        if (String.valueOf(timeInMillis).length() < 12) {
            timeInMillis = timeInMillis * 1000; //秒级时间戳转为毫秒
        }
        Date date = new Date(timeInMillis);
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeInMillis);
        SimpleDateFormat format = null;
        Calendar current = Calendar.getInstance();
        // Times from an earlier year show the year. All others, including future years, use MM-dd
        // HH:mm.
        if (current.get(Calendar.YEAR) > calendar.get(Calendar.YEAR)) {
            format = new SimpleDateFormat(TIME_FORMAT, Locale.getDefault());
        } else {
            format = new SimpleDateFormat(FORMAT_MM_DD_HH_MM, Locale.getDefault());
        }

        return format.format(date);

    }

    public static String convertToString(long timeInMillis, String format) {
        if (timeInMillis <= 0L) {
            return "";
        }
        // The same seconds-versus-milliseconds rule applies as in convertToString(Long), and
        // non-positive input gives an empty string.
        if (String.valueOf(timeInMillis).length() < 12) {
            timeInMillis = timeInMillis * 1000; //秒级时间戳转为毫秒
        }
        return new SimpleDateFormat(format, Locale.getDefault()).format(new Date(timeInMillis));
    }

    public static Long dayTimeInMillis() {
        Calendar calendarDay = Calendar.getInstance();
        // Milliseconds are not cleared, but dividing by 1000 discards them, so the result is
        // today's local midnight in seconds.
        calendarDay.set(Calendar.HOUR_OF_DAY, 0);
        calendarDay.set(Calendar.MINUTE, 0);
        calendarDay.set(Calendar.SECOND, 0);
        return Long.valueOf(calendarDay.getTimeInMillis()) / 1000;

    }

    public static Long getCurTimeInMillis() {
        Calendar calendarDay = Calendar.getInstance();
        return calendarDay.getTimeInMillis();

    }

    /**
     * time =1 返回 当天0点时间（秒）
     * time =N 返回 前N-1天0点时间（秒）
     *
     * @param time
     * @return
     */
    public static long dayTimeInMillisBefore(int time) {
        Calendar calendarDay = Calendar.getInstance();
        calendarDay.set(Calendar.HOUR_OF_DAY, 0);
        calendarDay.set(Calendar.MINUTE, 0);
        calendarDay.set(Calendar.SECOND, 0);
        long firstTime = calendarDay.getTimeInMillis();
        // A time of 1 means no shift; a time of 3 subtracts two days of milliseconds from today's
        // midnight. The product is a long because ONE_DAY is a long.
        long dTime = (time - 1) * ONE_DAY;
        return (firstTime - dTime) / 1000;
    }

    /**
     * time =1 返回 当天0点时间（秒）
     * time =N 返回 后N-1天0点时间（秒）
     *
     * @param time
     * @return
     */
    public static long dayTimeInMillisAfter(int time) {
        Calendar calendarDay = Calendar.getInstance();
        calendarDay.set(Calendar.HOUR_OF_DAY, 0);
        calendarDay.set(Calendar.MINUTE, 0);
        calendarDay.set(Calendar.SECOND, 0);
        long firstTime = calendarDay.getTimeInMillis();
        // Mirrors dayTimeInMillisBefore but adds (time - 1) whole days instead of subtracting
        // them.
        long dTime = (time - 1) * ONE_DAY;
        return (firstTime + dTime) / 1000;
    }


    public static String getTimeStrBySecond(long needTime) {
        if (needTime <= 0) {
            return "00:00:00";
        }

        String hour = "00";
        String minute = "00";
        String second = "00";

        // Hours are not capped at 24, so 90,000 seconds prints 25:00:00; 3725 seconds gives
        // 01:02:05.
        long hourSecond = needTime / HOUR_SECOND;
        if (hourSecond > 0) {
            needTime = needTime - hourSecond * HOUR_SECOND;
        }

        long minuteSecond = needTime / MINUTE_SECOND;
        if (minuteSecond > 0) {
            needTime = needTime - minuteSecond * MINUTE_SECOND;
        }

        // Each part is zero-padded to two digits; 100 hours or more prints wider.
        if (hourSecond >= 10) {
            hour = "" + hourSecond;
        } else {
            hour = "0" + hourSecond;
        }

        if (minuteSecond >= 10) {
            minute = "" + minuteSecond;
        } else {
            minute = "0" + minuteSecond;
        }


        if (needTime >= 10) {
            second = "" + needTime;
        } else {
            second = "0" + needTime;
        }

        return hour + ":" + minute + ":" + second;
    }

    /**
     * These wrappers differ only in the verb that getTimeFormatWithEndString appends to the
     * relative-time text.
     */
    public static String getEditTimeFormatText(long time) {
        return getTimeFormatWithEndString(time, "更新");
    }

    public static String getPublishTimeFormatText(long time) {
        return getTimeFormatWithEndString(time, "发布");
    }

    public static String getCreateTimeFormatText(long time) {
        return getTimeFormatWithEndString(time, "创建");
    }

    public static String getRecyclerTimeFormatText(long time) {
        return getTimeFormatWithEndString(time, "删除");
    }

    public static String getMessageTimeFormatText(long time) {
        return getTimeFormatWithEndString(time, "发送");
    }


    /**
     * 1分钟内				显示：刚刚
     * 1分钟前 ~ 1小时前		显示：N分钟前
     * 今天0点之后			显示：今天 HH:mm
     * 昨天					显示：昨天 HH:mm
     * 此前					显示：convertToString 的结果
     *
     * @return
     */
    private static String getTimeFormatWithEndString(long sendTime, String end) {
        // Cases are tried in order on the age, which is now minus sendTime. A future time shows
        // only the date, with no verb; under a minute shows 刚刚, also with no verb; under an hour
        // shows whole minutes, so 150,000 ms ago gives 2分钟前. After that, anything since local
        // midnight is today and anything after the previous midnight is yesterday. Older times
        // fall through to convertToString.
        if (sendTime > 0L) {
            if (String.valueOf(sendTime).length() < 12) {
                sendTime = sendTime * 1000; //秒级时间戳转为毫秒
            }
            // todayBegin is local midnight in milliseconds, rebuilt from the seconds value that
            // dayTimeInMillisBefore(1) returns.
            final long todayBegin = DateUtil.dayTimeInMillisBefore(1) * 1000;
            final Calendar calender = Calendar.getInstance();
            // elapsed is in milliseconds and is negative when sendTime lies ahead.
            long elapsed = calender.getTimeInMillis() - sendTime; //发送时间距离当前时间相差毫秒数

            String result;
            if (elapsed < 0L) { //超过当前时间(用于发布/创建/修改)
                result = new SimpleDateFormat(DateUtil.DATE_FORMAT, Locale.getDefault()).format(sendTime);
            } else if (elapsed < ONE_MINUTE) {//1分钟内
                result = "刚刚 ";
            } else if (elapsed < ONE_HOUR) {//大于1分钟小于1小时
                result = elapsed / ONE_MINUTE + "分钟前 " + end;
            } else if (sendTime - todayBegin >= 0) {//当天内(这里0点之后都算今天)
                result = "今天 " + new SimpleDateFormat(DateUtil.FORMAT_HH_MM, Locale.getDefault()).format(sendTime) + " " + end;
            } else if (sendTime - (todayBegin - ONE_DAY) > 0) {//昨天
                result = "昨天 " + new SimpleDateFormat(DateUtil.FORMAT_HH_MM, Locale.getDefault()).format(sendTime) + " " + end;
            } else {
                result = DateUtil.convertToString(sendTime) + " " + end;
            }

            return result;
        } else {
            return "";
        }
    }

    public static SimpleDateFormat getDateFormat() {
        // The instance for this thread is created on first use. Later calls on the same thread
        // return that same object with whatever pattern was last applied.
        ThreadLocal<SimpleDateFormat> simpleDateFormatThreadLocal = SIMPLE_DATE_FORMAT;
        SimpleDateFormat sdf = simpleDateFormatThreadLocal.get();
        if (sdf == null) {
            sdf = new SimpleDateFormat();
            simpleDateFormatThreadLocal.set(sdf);
        }
        return sdf;
    }

    /**
     * 获取当前日期
     *
     * @return
     */
    public static String getCurrentDate(String formatter) {
        // The pattern is applied to the per-thread shared instance before formatting. Both calls
        // return the same object, so this order matters, and the pattern stays set for later users
        // on this thread.
        DateUtil.getDateFormat().applyPattern(formatter);
        Date date = new Date(System.currentTimeMillis());
        return DateUtil.getDateFormat().format(date);
    }

    /**
     * 获取明天日期
     *
     * @return
     */
    public static String getNextDate(String formatter) {
        DateUtil.getDateFormat().applyPattern(formatter);
        // Tomorrow is computed as now plus exactly 24 hours, not as a calendar-day step.
        Date date = new Date(System.currentTimeMillis() + ONE_DAY);
        return DateUtil.getDateFormat().format(date);
    }
}
