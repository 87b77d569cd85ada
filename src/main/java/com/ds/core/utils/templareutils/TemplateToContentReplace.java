/*
 * Concrete template-to-editor converter that uses a BodyComponents lookup. PICTURE and VIDEO
 * markers become editor HTML, and BG_IMAGE markers become the bare picture URL. The alt it writes
 * is ALT_PREFIX plus the component id, which ContentToTemplateReplace strips again to rebuild the
 * marker, so the two classes round-trip. With no components, or an id that is not found, every
 * marker becomes "", which StringReplaceHelper leaves in place.
 */
package com.ds.core.utils.templareutils;

import com.ds.core.wedget.richeditor.RichEditor;

import java.util.HashMap;

/**
 * 模板内容转成编辑器的内容
 */
public class TemplateToContentReplace extends AbsTemplateToContentReplace {

    /**
     * Left null by the no-arg constructor, in which case every builder returns "".
     */
    private BodyComponents components;

    public TemplateToContentReplace(){}

    public TemplateToContentReplace(BodyComponents components){
        this.components = components;
    }

    @Override
    public String replacePicture(String id,int width , int height) {
        StringBuilder html = new StringBuilder();
        // The width and height from the marker are not used. Images always get width 100% and
        // height auto.
        if (components != null && components.getPictureById(id) != null) {
            BodyComponents.PicturesBean p = components.getPictureById(id);
            //图片
            html.append("<p>");
            html.append("<img");
            html.append(" src=\"").append(p.getUrl()).append("\"");
            html.append(" height=\"").append("auto").append("\"");
            html.append(" width=\"").append("100%").append("\"");
            // For a picture with id 42, alt becomes ALT_PREFIX followed by 42, which the reverse
            // conversion strips back to 42.
            html.append(" alt=\"").append(RichEditor.ALT_PREFIX).append(p.getId()).append("\"");
            html.append(">");
            html.append("</p>");
        }
        return html.toString();
    }

    @Override
    public String replaceVideo(String id,int width , int height) {
        StringBuilder html = new StringBuilder();

        if (components != null && components.getVideoById(id) != null) {
            // getVideoById returns a VideoVersion, whose url fills src and whose cover URL fills
            // poster.
            BodyComponents.VideosBean.VideoVersion video = components.getVideoById(id);
            //视频
            html.append("<p>");
            html.append("<video");
            html.append(" src=\"").append(video.getUrl()).append("\"");
            html.append(" controls").append("=\"").append("controls").append("\"");
            html.append(" preload=\"").append("none").append("\"");
            html.append(" poster=\"").append(video.getCoverUrl()).append("\"");
            html.append(" style=\"").append("max-width:100%; height:auto").append("\"");
            // Writing the prefixed id into alt lets ContentToTemplateReplace recover the id from
            // the video tag as well.
            html.append(" alt").append("=\"").append(RichEditor.ALT_PREFIX).append(video.getId()).append("\"");
            html.append(">");
            html.append("</video>");
            html.append("</p>");
        }

        return html.toString();
    }

    @Override
    public String replaceBgImage(String id,int width , int height) {
        String html = "";

        if (components != null) {
            BodyComponents.PicturesBean p = components.getPictureById(id);

            //图片
            if (p != null) {
                // Only the URL is returned, with no markup around it.
                html = p.getUrl();
            }
        }

        return html;
    }

    @Override
    public Boolean canRepalce(HashMap<String, String> map, String... params) {
        // Always true, so the helper's scan never stops early for this converter.
        return true;
    }
}
