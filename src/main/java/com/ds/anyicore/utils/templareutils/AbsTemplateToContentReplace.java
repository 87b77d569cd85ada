/*
 * Turns template placeholders of the form <!--TYPE#id,sloc,eloc--> back into content.
 * StringReplaceHelper.replaceAll finds each one with getRegex and passes its groups to replace.
 * replace parses the type, the id and the two numbers, then dispatches by type to the subclass's
 * replacePicture, replaceVideo or replaceBgImage. An unknown type yields an empty string, which
 * replaceAll treats as leaving the placeholder untouched.
 */
package com.ds.anyicore.utils.templareutils;

import android.text.TextUtils;

import java.util.HashMap;

public abstract class AbsTemplateToContentReplace implements StringReplaceHelper.ReplaceString{
    @Override
    public String replace(String... strings) {
        if (strings == null){
            return null;
        }
        String type = strings.length > 1 && !TextUtils.isEmpty(strings[1])?strings[1]:"";
        String id = strings.length > 2 && !TextUtils.isEmpty(strings[2])?strings[2]:"";
        int sloc = 0,eloc=0;
        if (strings.length>3 && !TextUtils.isEmpty(strings[3])){
            String slocandeloc = strings[3];
            if (slocandeloc != null && !slocandeloc.isEmpty()){
                // strings[3] is the optional group with its leading comma, e.g. ",3,8", which
                // becomes "3,8" and gives sloc 3 and eloc 8; for ",,5" the empty first part
                // throws, so both stay 0.
                if (slocandeloc.startsWith(",")){
                    slocandeloc = slocandeloc.substring(1);
                }
                String[] split = slocandeloc.split(",");
                try{
                    if (split.length > 0)
                        sloc = Integer.valueOf(split[0]);
                    if (split.length > 1)
                        eloc = Integer.valueOf(split[1]);
                }catch (NumberFormatException e){
                    e.printStackTrace();
                }
            }
        }
        return replaceType(type,id,sloc,eloc);
    }

    @Override
    public String replace(HashMap<String, String> fileMapping, String... html) {
        // The mapping plays no part here; the groups are handled exactly as in the single-argument
        // form.
        return replace(html);
    }

    protected String replaceType(String type, String id, int sloc, int eloc){
        // Type names are compared ignoring case, matching the case-insensitive pattern that
        // replaceAll compiles.
        if ("PICTURE".equalsIgnoreCase(type)){
            return replacePicture(id,sloc,eloc);
        }else if ("VIDEO".equalsIgnoreCase(type)){
            return replaceVideo(id,sloc,eloc);
        }else if ("BG_IMAGE".equalsIgnoreCase(type)){
            return replaceBgImage(id,sloc,eloc);
        }
        return "";
    }

    /**
     * 替换背景图片字符串
     */
    public abstract String replaceBgImage(String id,int sloc,int eloc);

    /**
     *
     * 替换视频字段
     */
    public abstract String replaceVideo(String id,int sloc,int eloc);

    /**
     *
     * 替换图片字段
     */
    public abstract String replacePicture(String id,int sloc,int eloc);

    @Override
    public String getRegex() {
        return "<\\!--(\\w*)#(\\w*)(,(\\d*,\\d*))?-->";
    }


}
