/*
 * Applies one ReplaceString strategy to every match of its regex in an HTML string. Each match is
 * replaced by the returned text, deleted when IGNORE is returned, or kept when the result is
 * empty.
 */
package com.ds.anyicore.utils.templareutils;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringReplaceHelper{
    public static String IGNORE = "dfsx_ignore";//如果replace返回该字符串 对应的元素会被移除

    public interface ReplaceString {
        String getRegex();

        /** 复制元素 fileMapping 或者是 一个占位符与文件名的映射关系
         * @param html 要替换的原字符串
         * @return 返回替换之后的字符串,如果要移除匹配的元素 请返回IGNORE
         */
        String replace(HashMap<String, String> fileMapping,String... html);

        /** 复制元素数组 数组0即是原字符串,数组1，2...根据下面getRegex定义的分组依次归入数组1，2...
         * @param html 要替换的原字符串
         * @return 返回替换之后的字符串,如果要移除匹配的元素 请返回IGNORE
         */
        String replace(String... html);
    }

    public String replaceAll(String html,ReplaceString replace){
        return replaceAll(html,replace,null);
    }

    /** 将所有符合匹配规则的元素的替换掉,使用replace替换
     * @return 替换后的字符串
     */
    public String replaceAll(String html, ReplaceString replace, HashMap<String, String> fileMapping) {
        String regex = replace.getRegex();
        Pattern p = Pattern.compile(regex, Pattern.CASE_INSENSITIVE);
        if (TextUtils.isEmpty(html))return html;
        Matcher matcher = p.matcher(html);
        // Matching runs over the original text, while replacements are made on the html copy.
        while (matcher.find()){
            int groupCount = matcher.groupCount();
            // params[0] is the whole match and params[i] is group i for each i up to groupCount;
            // this is the array that ReplaceString.replace receives.
            String[] params = new String[groupCount + 1];
            for (int i = 0; i <= groupCount;i++) {
                String group = matcher.group(i);
                params[i] = group;
            }
            String result = replace.replace(fileMapping,params);
            if (TextUtils.isEmpty(result)){
                continue;
            }
            if (IGNORE.equals(result)){
                String group = matcher.group();
                // String.replace swaps every literal occurrence of the matched text, so a repeated
                // tag is handled on its first match and later identical matches find nothing left
                // to replace.
                html = html.replace(group,"");
            }else html = html.replace(matcher.group(), result);
        }
        return html;
    }


}
