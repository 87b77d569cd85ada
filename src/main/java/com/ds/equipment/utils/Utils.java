/*
 * Small stateless helpers: showing or hiding the soft keyboard for an EditText, formatting a count
 * as three colon-separated fields, trimming trailing zeros from decimal strings, shortening large
 * counts to units of ten thousand with a W suffix, and building a date-based default order name.
 */
package com.ds.equipment.utils;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.Date;

public class Utils {


    /**
     * 打开软键盘
     *
     * @param mEditText
     *            输入框
     * @param mContext
     *            上下文
     */
    public static void openKeyBoard(Context mContext, EditText mEditText) {
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(mEditText, 0);
    }

    /**
     * 关闭软键盘
     *
     * @param mEditText
     *            输入框
     * @param mContext
     *            上下文
     */
    public static void hideKeyBoard(Context mContext, EditText mEditText) {
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);

        // The keyboard is hidden through the EditText's window token, with no extra hide flags.
        imm.hideSoftInputFromWindow(mEditText.getWindowToken(), 0); // 隐藏键盘
    }

    public static String getFormatHour(long hour) {

        // Example: 3725 gives s=62 and m=5; since s>=60, h=1 and s=2, so the result is "01:02:05".
        long s = hour / 60;
        long m = hour % 60;
        long h = 0;
        // Below 3600 the first field stays 00; values of 100 or more print in full, because only
        // values under 10 are padded.
        if (s >= 60) {
            h = s / 60;
            s = s % 60;
        }
        StringBuilder sb = new StringBuilder();
        sb.append(h < 10 ? "0" + h : h);
        sb.append(":");
        sb.append(s < 10 ? "0" + s : s);
        sb.append(":");
        sb.append(m < 10 ? "0" + m : m);

        return sb.toString();
    }

    public static String StripTrailingZeros(String str) {
        // "1.500" becomes "1.5", and "100" stays "100" because toPlainString avoids "1E+2"; a
        // non-numeric string throws NumberFormatException.
        return new BigDecimal(str).stripTrailingZeros().toPlainString();
    }

    public static String formatReplayCount(long count) {
        // Counts below 10000 are returned unchanged.
        if (count < 10000) {
            return String.valueOf(count);
        }

        BigDecimal countBigDecimal = new BigDecimal(count);
        BigDecimal wBigDecimal = new BigDecimal(10000);
        // 12345 gives 1.2 here (1.2345 rounded HALF_UP to one place), so
        // the output is "1.2W"; 20000 gives 2.0, which is stripped to "2W".
        BigDecimal result = countBigDecimal.divide(wBigDecimal, 1, RoundingMode.HALF_UP);
        float resultV = result.setScale(1, RoundingMode.HALF_UP).floatValue();
        // The one-place value goes through float and back via its string form, so "2.0" is
        // re-parsed before stripTrailingZeros.
        result = new BigDecimal("" + resultV);
        return result.stripTrailingZeros().toPlainString() + "W";
    }


    /**
     * 获取当期默认的订单名称
     * @return
     */
    public static String getTodayOrderName() {
        String orderName = "";
        try {
            // The date uses the device's default time zone and locale, with slashes between year,
            // month and day.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd");
            Date data = new Date(System.currentTimeMillis());

            orderName = simpleDateFormat.format(data) + " 采访";
        } catch (Exception e) {
        }

        // Returns an empty string if formatting throws.
        return orderName;
    }

}
