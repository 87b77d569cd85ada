/*
 * Static helpers for Android that convert between timestamps, Date, Calendar and formatted
 * strings, and that test dates against the current clock. Most entry points accept either second
 * or millisecond stamps: any value with fewer than 12 decimal digits is multiplied by 1000 first.
 * The relative-label methods funnel into getTimeFormatWithEndString, which builds on
 * dayTimeInMillisBefore and convertToString. There is no shared mutable state, since every call
 * builds its own Calendar and SimpleDateFormat.
 */
package com.ds.anyicore.utils;

import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtil {

    public static final String DATE_FORMAT = "yyyy-MM-dd";
    public static final String TIME_FORMAT = "yyyy-MM-dd HH:mm";

    public static final String FORMAT_YYYY = "yyyy";
    public static final String FORMAT_YYYY_MM = "yyyy-MM";
    public static final String FORMAT_HH_MM = "HH:mm";
    public static final String FORMAT_HH_MM_SS = "HH:mm:ss";
    public static final String FORMAT_MM_DD_HH_MM = "MM-dd HH:mm";
    public static final String FORMAT_MM_DD_HH_MM_SS = "MM-dd HH:mm:ss";
    public static final String FORMAT_MMCDD = "MM月dd日";
    public static final String FORMAT_MMCDD_HH_MM = "MM月dd日 HH:mm";
    public static final String FORMAT_YYYYCMMCDD = "yyyy年MM月dd日";
    public static final String FORMAT_MM_SS = "mm:ss";
    public static final String FORMAT_YYYY2MM2DD = "yyyy.MM.dd";
    public static final String FORMAT_YYYY2MM2DD_HH_MM = "yyyy.MM.dd HH:mm";
    public static final String FORMAT_YYYY_MM_DD_HH_MM = "yyyy-MM-dd HH:mm";

    /**
     * Interval constants in milliseconds, while HOUR_SECOND and MINUTE_SECOND count seconds and
     * are used only by getDurationInString.
     */
    private static final long ONE_MINUTE = 60 * 1000L;
    private static final long ONE_HOUR = ONE_MINUTE * 60;
    private static final long ONE_DAY = ONE_HOUR * 24;
    private static final int HOUR_SECOND = 3600;
    private static final int MINUTE_SECOND = 60;

    /**
     * 判断给定的时间是否在本周（周一为一周的第一天）
     */

    public static boolean isThisWeek(Date date) {
        // The current week number must be read before setTime replaces the calendar's time.
        // WEEK_OF_YEAR values are compared, with Monday as the first day, and the dates must also
        // lie less than seven days apart so that other years do not match.
        Calendar calendar = Calendar.getInstance(Locale.CHINA);
        calendar.setFirstDayOfWeek(Calendar.MONDAY);
        int week = calendar.get(Calendar.WEEK_OF_YEAR);
        long now = calendar.getTimeInMillis();
        calendar.setTime(date);
        int time = calendar.get(Calendar.WEEK_OF_YEAR);
        return time == week && Math.abs(date.getTime() - now) < 7 * ONE_DAY;
    }

    /**
     * 判断给定的时间是否是今天
     */

    public static boolean isToday(Date date) {
        return isThisTime(date, DATE_FORMAT);
    }

    /**
     * 判断是否是这个月
     */
    public static boolean isThisMonth(Date date) {
        return isThisTime(date, FORMAT_YYYY_MM);
    }

    /**
     * 判断是不是今年
     */
    public static boolean isThisYear(Date date) {
        return isThisTime(date, FORMAT_YYYY);
    }
    /**
     * 判断给定的时间是否是昨天
     */

    public static boolean isYesterDay(Date date) {
        //获取当前时间 时间戳
        Calendar currentTime = Calendar.getInstance();
        // Whole days since the epoch come from division after adding the local zone offset, so the
        // day boundaries fall at local midnight.
        long currentMillis = currentTime.getTimeInMillis();
        long currentDays = (currentMillis + currentTime.getTimeZone().getOffset(currentMillis)) / (1000 * 60 * 60 * 24);

        //获取需要判断的日期时间戳
        long judgeDays = (date.getTime() + currentTime.getTimeZone().getOffset(date.getTime())) / (1000 * 60 * 60 * 24);

        //相差时间戳
        long difference = currentDays - judgeDays;
        return difference == 1;
    }

    /**
     * 根据时间格式判断给定日期与当前日期在此格式下是否相同
     */
    private static boolean isThisTime(Date date, String pattern) {
        // Both dates are formatted with the same pattern and the strings are compared, so the
        // match is as coarse as the pattern. For example, "yyyy-MM" treats any two days of the
        // same month as equal.
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        String param = sdf.format(date);//参数时间
        String now = sdf.format(new Date());//当前时间
        if (param.equals(now)) {
            return true;
        }
        return false;
    }

    /**
     * 获取某年某月的天数（set 的日期为0，即上个月最后一天）
     */
    public static int getDayOfMonth(int year, int month){
        Calendar rightNow = Calendar.getInstance();
        // This relies on Calendar's 0-based months and lenient day 0. For example, year 2024 and
        // month 2 sets March 0, which rolls back to February 29, so the result is 29 and callers
        // pass a 1-based month.
        rightNow.set(year , month , 0);
        return rightNow.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * Millisecond inputs. The later-than branch choice truncates the smaller stamp to its own
     * midnight before dividing. For example, today at 10:00 on day D and future at 18:00 on D-2
     * make future 00:00 of D-2, so the difference is 2 days 10 h and the result is 2. Negative
     * results truncate toward zero.
     */
    public static int getDayOffset(long today, long future){

        if (today > future) {
            //将future转化为其当天的00:00
            future = getDayStartTime(getCalendar(future)).getTimeInMillis();
        }else {
            //将today转化为today的00:00(今天00:00)
            today = getDayStartTime(getCalendar(today)).getTimeInMillis();
        }
        //小于86400000 为 同一天
        return (int) ((today - future)/(1000*60*60*24));
    }

    /**
     * 判断setFiftyMinuteWarning 这个时间跟当前时间间隔是否<15分钟
     * @param setFiftyMinuteWarning 时间戳（秒或毫秒）
     * @return true 未超过15分钟， false  超过15分钟或时间错误
     */
    public static boolean isWithinFivetyMinutes(long setFiftyMinuteWarning){
        long current = Calendar.getInstance().getTimeInMillis();
        // Fewer than 12 digits is taken as seconds. For example, 1481329323 has 10 digits and
        // becomes milliseconds.
        if(String.valueOf(setFiftyMinuteWarning).length() < 12) {
            setFiftyMinuteWarning = setFiftyMinuteWarning*1000;
        }
        // The stamp must be positive, not in the future, and strictly less than 15 minutes old.
        if(setFiftyMinuteWarning >0 && setFiftyMinuteWarning <= current && current - setFiftyMinuteWarning < 15*ONE_MINUTE){
            return true;
        }else{
            return false;
        }
    }

    /**
     * 获取当前时间前15分钟的秒级时间戳
     */
    public static Long getFivetyMinuteBefore(){
        long current = Calendar.getInstance().getTimeInMillis();
        long  fivetyMinuteWarning = current - 15*ONE_MINUTE;
        // Dividing by 1000 returns seconds, matching what isWithinFivetyMinutes accepts after its
        // digit check.
        return fivetyMinuteWarning/1000;
    }

    /**
     * 根据毫秒时间戳获取Calendar
     */
    public static Calendar getCalendar(long timeMillis){
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeMillis);
        return calendar;
    }

    /**
     * 返回当天起始时间
     */
    public static Calendar getDayStartTime(Calendar calendar){
        // Mutates and returns the same Calendar passed in, rather than a copy.
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }

    /**
     * 获取时间段的字符串，单位转化
     * @param duration  传进来的值是毫秒（ms ）
     * @return  没有小时 --》0时 不显示   0分 不显示   0秒显示    其他正常显示
     */
    public static String getDurationInString(long duration){
        // Only exactly zero gets this shortcut, and inputs under 1000 ms also end up as "0秒". For
        // example, 3723000 ms gives 3723 s, which is 1 hour with 123 s left, then 2 minutes and 3
        // seconds: "1时2分3秒".
        if(duration == 0 )
            return "0秒";
        long midSecond = duration / 1000;  // 变成 s 秒
        long hour = midSecond / HOUR_SECOND; //换算成 ： 小时
        long front = midSecond - hour * HOUR_SECOND ; // 把小时 去掉 换成秒
        long minute = front / MINUTE_SECOND ; //换算成 ： 分钟
        long second = front - minute * MINUTE_SECOND ; //换算成 ： 秒
        if( hour != 0 ){
            return hour + "时" + minute + "分" + second + "秒";
        }else if(minute != 0 ){
            return minute + "分" + second + "秒";
        }else{
            return  second + "秒";
        }
    }
    /**
     * 获取星期
     */
     public static String getWeekOfDate(Date dt) {
         String[] weekDays = { "星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六" };
         Calendar cal = Calendar.getInstance();
         cal.setTime(dt);

         // DAY_OF_WEEK runs from 1 (Sunday) to 7, so subtracting 1 indexes weekDays directly.
         int w = cal.get(java.util.Calendar.DAY_OF_WEEK) - 1;
         if (w < 0)
         w = 0;
         return weekDays[w];
     }

    /**
     * 把时间字符串转化为毫秒，format为空时使用TIME_FORMAT
     */
     public static long convertToLong(String str,String format){
         // Returns 0 when str is empty or when parsing throws, so callers cannot tell a failure
         // from the epoch.
         try {
             if (!TextUtils.isEmpty(str)) {
                 if (TextUtils.isEmpty(format)) {
                     format = TIME_FORMAT;
                 }
                 SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format, Locale.getDefault());
                 return simpleDateFormat.parse(str).getTime();
             }
         }catch (Exception e){
            e.printStackTrace();
         }
         return 0L;
     }
    /**
     * 时间戳格式 如果不早于当前年份则MM-dd HH:mm，以往年份则yyyy-MM-dd HH:mm
     */
    public static String convertToString(Long stamp) {
        if(stamp == null ||  stamp<= 0){
            return "";
        }
        //如果长度小于12(例如：1481329323) 则乘以1000（秒变毫秒）
        if(String.valueOf(stamp).length() < 12){
             stamp = stamp *1000;
        }
         long theTime =  stamp;
        Date date = new Date(theTime);

        Calendar calendarAtStampYear = Calendar.getInstance();
        calendarAtStampYear.setTimeInMillis(theTime);

        Calendar currentCalendar = Calendar.getInstance();
        SimpleDateFormat simpleDateFormat = null;
        // Only stamps from an earlier year get the full year. Stamps from the current or a later
        // year use "MM-dd HH:mm".
        if (currentCalendar.get(Calendar.YEAR) > calendarAtStampYear.get(Calendar.YEAR)) {
            simpleDateFormat = new SimpleDateFormat(TIME_FORMAT, Locale.getDefault());
        }else {
            simpleDateFormat = new SimpleDateFormat(FORMAT_MM_DD_HH_MM, Locale.getDefault());
        }
        return simpleDateFormat.format(date);
    }

    /**
     * 按给定格式把时间戳转化为字符串
     */
    public static String convertToString(long stamp, String format) {
        if(stamp <= 0){
            return "";
        }
        //如果长度小于12(例如：1481329323) 则乘以1000（秒变毫秒）
        if(String.valueOf(stamp).length() < 12){
            stamp = stamp *1000;
        }
        // The format string is not checked, so an invalid pattern makes the SimpleDateFormat
        // constructor throw.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format, Locale.getDefault());
        return simpleDateFormat.format(new Date(stamp));
    }

    /**
     * 获得今天0点的秒级时间戳
     */
     public static Long dayTimeInMillis() {
         Calendar calendar = Calendar.getInstance();
         calendar.set(Calendar.HOUR_OF_DAY, 0);
         calendar.set(Calendar.MINUTE,0);
         calendar.set(Calendar.SECOND,0);
         // Milliseconds are not cleared, but the division by 1000 drops them, so the result is the
         // exact local midnight in seconds.
         Long timeInMillis = calendar.getTimeInMillis();
         timeInMillis = timeInMillis/1000;
         return timeInMillis;
    }

    /**
     * 获得当前毫秒级的时间戳
     */
    public static Long getCurTimeInMillis() {
        Calendar calendar = Calendar.getInstance();
        return calendar.getTimeInMillis();
    }

    /**
     * 获得day-1天之前当天0点的秒级时间戳
     */
    public static long dayTimeInMillisBefore(int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        Long timeInMillis = calendar.getTimeInMillis();
        // Shifts by fixed 24-hour steps. Day 1 gives today's midnight and day 2 gives yesterday's
        // midnight, both in seconds after the division.
        timeInMillis = (timeInMillis - (day -1) * ONE_DAY);
        timeInMillis = timeInMillis / 1000;
        return timeInMillis;
    }

    /**
     * 获得day-1天之后当天0点的秒级时间戳（包括今天）
     */
    public static long dayTimeInMillisAfter(int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        Long timeInMillis = calendar.getTimeInMillis();
        // Day 1 gives today's midnight and day 3 gives the midnight two days ahead, using fixed
        // 24-hour steps.
        timeInMillis = (timeInMillis + (day -1) * ONE_DAY);
        timeInMillis = timeInMillis / 1000;
        return timeInMillis;
    }


    /**
     * 通过秒转化为时分秒
     * @param time 秒
     */
    public static String getTimeStrBySecond(long time){
        String timeStr = "";
        if(time <= 0){
            timeStr = "00:00:00";
        }else{
            // For example, 3725 s gives hour 1, then 125 s left gives minute 2 and 5 s, so the
            // result is "01:02:05". Hours of 100 or more print all their digits.
            long hour = time / HOUR_SECOND;
            if (hour > 0){
                time -= HOUR_SECOND * hour;
            }
            long minute = time / MINUTE_SECOND;
            if(minute > 0){
                time -= MINUTE_SECOND * minute;
            }
            timeStr = (hour >=10?"" + hour : "0" + hour) + ":";
            timeStr += (minute >=10? minute+"" : "0"+ minute) + ":";
            timeStr += time >=10?time+"" : "0"+time;
        }
        return timeStr;
    }

    /**
     * 显示帖子的更新时间
     */
    public static String getEditTimeFormatText(long timeStamp) {
        return getTimeFormatWithEndString(timeStamp, "更新");
    }

    /**
     * 最近浏览显示发布时间
     */
    public static String getPublishTimeFormatText(long timeStamp) {
        return getTimeFormatWithEndString(timeStamp, "发布");
    }

    /**
     * 显示帖子的创建时间
     */
    public static String getCreateTimeFormatText(long timeStamp) {
        return getTimeFormatWithEndString(timeStamp, "创建");
    }

    /**
     * 显示帖子的删除时间
     */
    public static String getRecyclerTimeFormatText(long timeStamp) {
        return getTimeFormatWithEndString(timeStamp, "删除");
    }
    /**
     *  显示消息的发送时间
     */
    public static String getMessageTimeFormatText(long timeStamp){
        return getTimeFormatWithEndString(timeStamp,"发送");
    }

    /**
     * "刚刚"：1分钟内，N分钟前
     * 今天： 今天
     * 昨天：昨天
     * 晚于当前时间：yyyy-MM-dd
     * 其他按convertToString显示：
     * 当前年份内 MM-dd HH:mm
     * 以往年份 yyyy-MM-dd HH:mm
     */
    private static String getTimeFormatWithEndString(long timeStamp, String endString) {
        if(timeStamp <= 0){
            return "";
        }
        //如果长度小于12(例如：1481329323) 则乘以1000（秒变毫秒）
        if (String.valueOf(timeStamp).length() < 12) {
            timeStamp = timeStamp * 1000;
        }
        String timeFormat = "";
        // Today's local midnight in milliseconds. It is exact because dayTimeInMillisBefore
        // already dropped the sub-second part.
        long morning = DateUtil.dayTimeInMillisBefore(1) * 1000;
        long theTime = timeStamp;
        long currentTime = Calendar.getInstance().getTimeInMillis();

        long minuteTime = currentTime - theTime;

        // The branch order matters: future stamps first, then the minute and hour windows, then
        // today and yesterday by calendar boundary. For example, at 10:30 a stamp from 09:00 is 90
        // minutes old, misses the hour window and yields "今天 09:00 更新".
        if (minuteTime < 0) {
            timeFormat = new SimpleDateFormat(DATE_FORMAT, Locale.getDefault()).format(timeStamp);
        } else if (minuteTime < ONE_MINUTE) {
            // This label carries no endString, unlike every other branch.
            timeFormat = "刚刚 ";
        }else if (minuteTime < ONE_HOUR) {
            timeFormat = (int)(minuteTime / ONE_MINUTE) + "分钟前 " + endString;
        } else if (theTime - morning >= 0) {
            timeFormat = "今天 " + new SimpleDateFormat(FORMAT_HH_MM, Locale.getDefault()).format(timeStamp) + " " + endString;
        } else if (theTime - (morning - ONE_DAY) > 0) {
            timeFormat = "昨天 " + new SimpleDateFormat(FORMAT_HH_MM, Locale.getDefault()).format(timeStamp) + " " + endString;
        } else {
            // timeStamp is already in milliseconds with at least 12 digits here, so
            // convertToString does not scale it again.
            timeFormat = DateUtil.convertToString(timeStamp) + " " + endString;
        }
        return timeFormat;
    }

}
