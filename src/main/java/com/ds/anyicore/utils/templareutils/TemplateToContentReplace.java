/*
 * Supplies the HTML for each placeholder type from a BodyComponents lookup. Pictures become a
 * full-width <img> paragraph, videos a <video> paragraph with controls and a poster, and
 * background images just the picture URL. Each alt is ALT_PREFIX followed by the component id,
 * which ContentToTemplateReplace reads to rebuild the placeholder. Without components, or when the
 * id is not found, every method returns an empty string, so the placeholder is kept.
 */
package com.ds.anyicore.utils.templareutils;

import com.ds.anyicore.wedget.richeditor.RichEditor;

/**
 * 模板转换为Html的转换类
 */

public class TemplateToContentReplace extends AbsTemplateToContentReplace{
    //编辑器数据
    private BodyComponents components;

    public TemplateToContentReplace(){
    }

    public TemplateToContentReplace(BodyComponents components){
        this.components = components;
    }

    @Override
    public String replacePicture(String id, int sloc, int eloc) {
        StringBuilder builder = new StringBuilder();
        BodyComponents.PicturesBean picture = components == null?null:components.getPictureById(id);
        if (picture != null){
            builder.append("<p><img src=\"").append(picture.getUrl()).append("\"").append(" height=\"auto\" width=\"100%\" alt=\"")
                    .append(RichEditor.ALT_PREFIX).append(picture.getId()).append("\"></p>");
        }
        return builder.toString();
    }

    @Override
    public String replaceVideo(String id, int sloc, int eloc) {
        StringBuilder builder = new StringBuilder();
        BodyComponents.VideosBean.VideoVersion video = components == null?null:components.getVideoById(id);
        if (video != null){
            // preload none keeps the video from loading before it is played, and the poster shows
            // the cover image in the meantime.
            builder.append("<p><video src=\"").append(video.getUrl()).append(
                    "\" controls=\"controls\" preload=\"none\" poster=\"")
                    .append(video.getCoverUrl())
                    .append("\" style=\"" +
                            "max-width:100%; height:auto\" alt=\"")
                    .append(RichEditor.ALT_PREFIX).append(video.getId())
                    .append("\"></video></p>");
        }
        return builder.toString();
    }

    @Override
    public String replaceBgImage(String id, int sloc, int eloc) {
        String html = "";
        BodyComponents.PicturesBean picture = components == null ?null:components.getPictureById(id);
        if (picture != null){
            // The bare URL is returned rather than markup, so the placeholder is replaced by the
            // URL text itself.
            html = picture.getUrl();
        }
        return html;
    }

}
