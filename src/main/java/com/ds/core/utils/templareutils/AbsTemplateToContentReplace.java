/*
 * Base class for turning stored template markers of the form <!--TYPE#id,width,height--> into
 * content. StringReplaceHelper passes each regex match's groups to replace. replace pulls out the
 * type, the id and an optional size pair, then dispatches on the type to one of three abstract
 * builders that subclasses implement. An unknown type yields "", which the helper treats as "leave
 * unchanged".
 */
package com.ds.core.utils.templareutils;

import android.text.TextUtils;

import java.util.HashMap;

public abstract class AbsTemplateToContentReplace implements StringReplaceHelper.ReplaceString {

    @Override
    public String getRegex() {
        // Group 1 is the type word and group 2 is the id. Group 3 is the optional ",w,h" suffix
        // including its comma, and group 4 is the same suffix without the comma. For
        // <!--PICTURE#12,300,200--> the groups are PICTURE, 12, ",300,200" and "300,200".
        return "<\\!--(\\w*)#(\\w*)(,(\\d*,\\d*))?-->";
    }
    /**
     * @param params
     *  1  0 是 所有的正则
     *  2 1 是 正则里面的第一对括号内的内容
     *  3 2 是 正则里面的第二对括号内的内容
     *  4 3 是 正则里面的第三对括号内的内容
     *  5.......
     * @return
     */
    @Override
    public String replace(String... params) {
        if (params == null){
            return null;
        }
        //获取正则表达式中的参数
        String type = params.length > 1 && !TextUtils.isEmpty(params[1]) ? params[1] : "";
        String id = params.length > 2 && !TextUtils.isEmpty(params[2]) ? params[2] : "";
        String sizeSuffix = params.length > 3 && !TextUtils.isEmpty(params[3]) ? params[3] : "";
        int width = 0;
        int height = 0;
        if (!TextUtils.isEmpty(sizeSuffix)){
            if(sizeSuffix != null && !sizeSuffix.isEmpty()) {
                // params[3] holds group 3, which still carries the leading comma, so the comma is
                // stripped before splitting. For example, ",300,200" becomes "300,200", which
                // yields width 300 and height 200.
                if(sizeSuffix.startsWith(",")){
                    sizeSuffix = sizeSuffix.substring(1);
                }
                String[] sizes = sizeSuffix.split(",");
                try {
                    width = sizes.length > 0 ? Integer.valueOf(sizes[0]) : 0;
                    height = sizes.length > 1 ? Integer.valueOf(sizes[1]) : 0;
                }catch (NumberFormatException e){
                    e.printStackTrace();
                }
            }
        }
        return replaceType(type, id,width,height);
    }

    public abstract String replacePicture(String id,int width , int height);

    public abstract String replaceVideo(String id,int width , int height);

    public abstract String replaceBgImage(String id,int width , int height);

    /**
     * Type matching ignores case, and any other type returns "".
     */
    protected String replaceType(String type, String id,int width , int height) {
        String html = "";

        if ("PICTURE".equalsIgnoreCase(type)) {
            //替换图片，图片一般有尺寸
            html = replacePicture(id,width,height);
        } else if ("VIDEO".equalsIgnoreCase(type)) {
            //替换视频
            html = replaceVideo(id,width,height);
        } else if ("BG_IMAGE".equalsIgnoreCase(type)) {
            //替换图片，图片一般有尺寸
            html = replaceBgImage(id,width,height);
        }

        return html;
    }

    @Override
    public String replace(HashMap<String, String> htmls, String... params) {
        return replace(params);
    }
}
