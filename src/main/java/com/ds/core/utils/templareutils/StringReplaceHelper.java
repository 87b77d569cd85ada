/*
 * Runs a regex-driven rewrite over a string. A ReplaceString strategy supplies the pattern and
 * decides, for each match, whether to go on and what text to substitute. replaceAll walks the
 * matches in the original text while writing results into a separate copy. Because of that,
 * replacements never shift the positions the matcher reads.
 */
package com.ds.core.utils.templareutils;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringReplaceHelper {
    /**
     * 简单的替换：可以动态替换文本
     */
    public interface ReplaceString {
        /**
         * 获取需要替换的正则表达式
         *
         * @return
         */
        String getRegex();
        /**
         * Asked before each replacement. A false answer stops the whole scan in replaceAll, not
         * just the current match.
         */
        Boolean canRepalce(HashMap<String,String> htmls, String... params);
        /**
         * @param params
         *  1  0 是 所有的正则
         *  2 1 是 正则里面的第一对括号内的内容
         *  3 2 是 正则里面的第二对括号内的内容
         *  4 3 是 正则里面的第三对括号内的内容
         *  5.......
         * @return
         */
        String replace(String... params);

        String replace(HashMap<String,String> htmls, String... params);
    }


    /**
     * When replace returns this marker, the matched text is deleted instead of replaced.
     */
    public static String IGNORE = "dfsx_ignore";

    /**
     * @param htmlStr
     * @param replaceString
     * @return
     */
    public String replaceAll(String htmlStr, StringReplaceHelper.ReplaceString replaceString) {

        return replaceAll(htmlStr, replaceString,null);
    }

    public String replaceAll(String htmlStr, StringReplaceHelper.ReplaceString replaceString,HashMap<String,String> htmls) {

        String regex = replaceString.getRegex();
        // Matching ignores case for every strategy's regex.
        Pattern p_html = Pattern.compile(regex, Pattern.CASE_INSENSITIVE);
        //标签内的内容 替换
        String finalContext = htmlStr;

        // Empty or null input is returned unchanged. The pattern is compiled before this check,
        // though, so an invalid regex throws even for empty input.
        if (TextUtils.isEmpty(htmlStr)) {
            return htmlStr;
        }
        Matcher m = p_html.matcher(finalContext);

        while (m.find()) {
            // groupCount excludes group 0, so the array holds groups 0 through groupCount. For
            // the four-group template regex, params gets the full match plus groups 1 to 4.
            int length = m.groupCount() + 1;
            String[] params = new String[length];
            for (int i = 0; i < length; i++) {
                params[i] = m.group(i);
            }
            Boolean canRepalce = replaceString.canRepalce(htmls,params);
            if (!canRepalce){
                break;
            }
            String replacement = replaceString.replace(htmls,params);
            // An empty result leaves the match in the text.
            if (TextUtils.isEmpty(replacement)) {
                continue;
            }

            if (IGNORE.equals(replacement)) {
                //直接删除该内容
                finalContext = finalContext.replace(m.group(), "");
                continue;
            }

            //需要替换
            finalContext = finalContext.replace(m.group(), replacement);
        }
        return finalContext;
    }
}
