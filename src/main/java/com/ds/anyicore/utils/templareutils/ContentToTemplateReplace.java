/*
 * Converts editor HTML back into template placeholders. Each <img> or <video> tag matched by
 * getRegex is reduced to its src and alt values, and the id is the alt with RichEditor.ALT_PREFIX
 * removed. replaceType then emits a <!--PICTURE#id,0,0--> or <!--VIDEO#id,0,0--> comment, which
 * AbsTemplateToContentReplace parses back. Tags that produce an empty string are left as they are
 * by StringReplaceHelper.replaceAll.
 */
package com.ds.anyicore.utils.templareutils;

import android.text.TextUtils;

import com.ds.anyicore.wedget.richeditor.RichEditor;

import java.util.HashMap;

public class ContentToTemplateReplace implements StringReplaceHelper.ReplaceString {
    //将Html内容替换成模板

    @Override
    public String replace(String... html) {
        return replace(null,html);
    }

    @Override
    public String replace(HashMap<String, String> fileMapping, String... html) {
        if (html == null){
            return null;
        }
        // html[1] is the first regex group, the tag name, which replaceType uses to choose picture
        // or video.
        String type = html.length > 1?html[1]:"";
        String imgUrl = getValue(html[0],"src").trim();
        String id = "";
        try {
            id = getValue(html[0],"alt").trim();
        if (TextUtils.isEmpty(id)){
            return "";
        }else if (!id.contains(RichEditor.ALT_PREFIX)){
            return "";
        }else {
            id = id.replace(RichEditor.ALT_PREFIX,"");
        }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        // Reached with an empty id only when the alt held nothing but the prefix; the src is then
        // looked up in fileMapping.
        if (fileMapping != null && TextUtils.isEmpty(id)){
            String obj = fileMapping.get(imgUrl);
            id = obj == null?"":obj;
        }
            return replaceType(type,imgUrl,id);
    }


    public String replaceType(String type, String imageUrl, String id){
        if ("img".equals(type)){
            return replacePicture(imageUrl,id);
        }else if ("video".equals(type)){
            return replaceVideo(imageUrl,id);
        }
        return "";
    }

    protected String replacePicture(String imageUrl, String id) {
        // An empty or "0" id produces no placeholder, so the tag is kept as it was.
        if (TextUtils.isEmpty(id) || TextUtils.equals(id,"0")){
            return "";
        }
        return "<!--PICTURE#"+id+",0,0-->";
    }

    protected String replaceVideo(String videoUrl, String id) {
        if (TextUtils.isEmpty(id) || TextUtils.equals(id,"0")){
            return "";
        }
        return "<!--VIDEO#"+id+",0,0-->";
    }


    @Override
    public String getRegex() {
        return "<((img|video)) src=\"[^>]*((></(img|video)>)|>)";
    }

    //截取出属性值
    private String getValue(String html, String attributeName) {
        // Takes the text between the first two double quotes after the first occurrence of the
        // name anywhere in the tag, so <img src="a.png" alt="x"> gives "a.png" for src; a missing
        // quote throws, is caught, and yields an empty string.
        if (html.contains(attributeName)){
            try {
                //取出attr的值
                String attrStr = html.substring(html.indexOf(attributeName));
                attrStr = attrStr.substring(attrStr.indexOf("\"")+1);
                attrStr = attrStr.substring(0,attrStr.indexOf("\""));
                if (!TextUtils.isEmpty(attrStr)){
                    return attrStr;
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        return "";
    }


}
