/*
 * Converts editor HTML back into the stored template form: each matched img or video tag becomes a
 * marker such as <!--PICTURE#id,0,0-->. The helper calls canRepalce first and then replace for
 * each match. Both read the src and alt attributes from the whole tag text with getValue and strip
 * the editor's ALT_PREFIX from alt. When alt is empty, both fall back to the optional map from src
 * to id. The cleaned alt is the id written into the marker, and an empty or "0" id produces no
 * marker.
 */
package com.ds.core.utils.templareutils;

import android.text.TextUtils;

import com.ds.core.wedget.richeditor.RichEditor;

import java.util.HashMap;

/**
 * 编辑器的内容转成发表的内容
 */
public class ContentToTemplateReplace implements StringReplaceHelper.ReplaceString {

    @Override
    public String getRegex() {
        // Group 1 captures the tag name, img or video, which replace reads as params[1]. The tail
        // of the pattern accepts either an explicit closing tag or just the end of the opening
        // tag.
        return "<((img|video)) src=\"[^>]*((></(img|video)>)|>)";
    }

    @Override
    public Boolean canRepalce(HashMap<String,String> map,String... params) {
        if (params == null){
            return false;
        }

        // params[0] is the full matched tag text.
        String src = getValue(params[0], "src").trim();
        try {
            String alt = getValue(params[0], "alt").trim();
            // Alt values written by TemplateToContentReplace are ALT_PREFIX followed by the id.
            // Removing the prefix leaves the bare id, so ALT_PREFIX plus "42" becomes "42".
            if (!TextUtils.isEmpty(alt) && alt.contains(RichEditor.ALT_PREFIX)) {
                //说明图片或者视频以前添加过，删除之前的内容
                alt = alt.replace(RichEditor.ALT_PREFIX,"");
            }

            //判断是否可以为空
            if (map != null && TextUtils.isEmpty(alt)) {
                String id = map.get(src);
                if (id == null){
                    alt = "";
                }else {
                    alt = id;
                }
            }
            // A false result ends StringReplaceHelper's loop, so no later tag in the same text is
            // converted.
            if (!TextUtils.isEmpty(alt) && !TextUtils.equals(alt, "0")) {
                return true;
            }
        }catch (NumberFormatException e){
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public String replace(String... params) {
        // Without a map, only tags whose alt already holds an id are converted.
        return replace(null,params);
    }

    @Override
    public String replace(HashMap<String, String> htmls, String... params) {
        if (params == null){
            return null;
        }
        String type = params.length > 1 ? params[1] : "";
        String src = getValue(params[0],"src").trim();
        String alt = "";
        try {
            alt = getValue(params[0], "alt").trim();
            if (!TextUtils.isEmpty(alt) && alt.contains(RichEditor.ALT_PREFIX)) {
                //说明图片或者视频以前添加过，删除之前的内容
                alt = alt.replace(RichEditor.ALT_PREFIX, "");
            }
            //判断是否可以为空
            if (htmls != null && TextUtils.isEmpty(alt)) {
                alt = htmls.get(src);
                if (alt == null){
                    alt = "";
                }
            }
        }catch (NumberFormatException e){
            e.printStackTrace();
        }
        // src is passed as the id argument, but the builders below do not use it. The marker is
        // built from alt, which arrives as url.
        return replaceType(type, src,alt);
    }

    public String replaceType(String type,String id,String url) {
        String html = "";

        if ("img".equals(type)) {
            //替换图片
            html = replacePicture(id,url);
        } else if ("video".equals(type)) {
            //替换视频
            html = replaceVideo(id,url);
        }

        return html;
    }

    protected String replacePicture(String id,String url) {
        String html = "";
        if (!TextUtils.isEmpty(url) && !TextUtils.equals(url,"0")) {
            // The size is always written as 0,0, so AbsTemplateToContentReplace parses width and
            // height as 0 when reading the marker back. For example, alt "42" on an img gives
            // <!--PICTURE#42,0,0-->.
            html = "<!--PICTURE#" + url + ",0,0-->";
        }

        return html;
    }

    protected String replaceVideo(String id,String url) {
        String html = "";
        if (!TextUtils.isEmpty(url) && !TextUtils.equals(url,"0")) {
            html = "<!--VIDEO#" + url + ",0,0-->";
        }

        return html;
    }

    /**
     * Returns the text between the first pair of double quotes that follows the first occurrence
     * of key. It returns "" when the key is absent. For example, <img src="a.png" alt="7"> with
     * key alt gives 7.
     */
    private String getValue(String param, String key) {
        String value = "";
        if (param.contains(key)) {
            try {
                value = param.substring(param.indexOf(key));
                value = value.substring(value.indexOf("\"") + 1);
                value = value.substring(0, value.indexOf("\""));

            } catch (Exception e) {
                e.printStackTrace();
                value = "";
            }
        }
        if (TextUtils.isEmpty(value)) {
            value = "";
        }

        return value;
    }
}
