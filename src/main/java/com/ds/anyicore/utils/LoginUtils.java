/*
 * Input checks of the login and register forms.
 */
package com.ds.anyicore.utils;

import android.text.TextUtils;

import java.util.regex.Pattern;

public class LoginUtils {

    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    /**
     * Whether the text is a mainland mobile number: 11 digits starting with 13 to 19.
     */
    public static boolean isMobileNO(String number) {
        return !TextUtils.isEmpty(number) && MOBILE.matcher(number).matches();
    }
}
