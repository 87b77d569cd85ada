/*
 * Turns template placeholders back into HTML by looking up media in the
 * CmsBodyComponentsDetailsBean given at construction. Pictures become a full-width img paragraph,
 * videos become a video paragraph with a poster, and background images become just the picture
 * URL. Each id string is parsed as a long before lookup, so a non-numeric id throws
 * NumberFormatException. When the components are null or the id matches nothing, the replacement
 * is the empty string, so the placeholder vanishes from the output.
 */
package com.ds.cms.business;

import com.ds.cms.entity.CmsBodyComponentsDetailsBean;
import com.ds.cms.entity.CmsVideosBean;
import com.ds.core.utils.templareutils.AbsTemplateToContentReplace;
import com.ds.core.wedget.richeditor.RichEditor;

import java.util.HashMap;

public class CmsTemplateToContent extends AbsTemplateToContentReplace {

    /**
     * May be null; every replace method checks it and falls back to an empty result.
     */
    private CmsBodyComponentsDetailsBean components;

    public CmsTemplateToContent(CmsBodyComponentsDetailsBean components) {
        this.components = components;
    }

    @Override public String replacePicture(String imageid, int placeholderId, int position) {
        StringBuilder builder = new StringBuilder();
        if (components != null) {
            CmsBodyComponentsDetailsBean.PicturesBean picturesBean = components.getPictureById(Long.parseLong(imageid));
            if (picturesBean != null) {
                // The alt text is RichEditor.ALT_PREFIX followed directly by the picture id, e.g.
                // picture 42 gives the prefix then 42, so the id stays attached to the emitted
                // tag.
                builder.append("<p>")
                        .append("<img src=\"")
                        .append(picturesBean.getUrl())
                        .append("\" height=\"auto\" width=\"100%\" alt=\"")
                        .append(RichEditor.ALT_PREFIX)
                        .append(picturesBean.getId())
                        .append("\"></p>")
                ;
            }
        }
        return builder.toString();
    }

    @Override public String replaceVideo(String vid, int placeholderId, int position) {
        StringBuilder builder = new StringBuilder();
        if (components != null) {
            CmsVideosBean videosBean = components.getVideoById(Long.parseLong(vid));
            if (videosBean != null) {
                // Same alt scheme as pictures, the prefix followed by the video id; preload none
                // with a poster means only the cover image loads until playback starts.
                builder.append("<p>")
                        .append("<video src=\"")
                        .append(videosBean.getVideoUrl())
                        .append("\" controls=\"controls\" preload=\"none\" poster=\"")
                        .append(videosBean.getCoverUrl())
                        .append("\" style=\"max-width:100%; height:auto\" alt=\"")
                        .append(RichEditor.ALT_PREFIX)
                        .append(videosBean.getId())
                        .append("\"></video></p>")
                ;

            }
        }
        return builder.toString();
    }

    @Override
    public String replaceBgImage(String imageid, int placeholderId, int position) {
        if (components != null) {
            CmsBodyComponentsDetailsBean.PicturesBean picturesBean = components.getPictureById(Long.parseLong(imageid));
            if (picturesBean != null) {
                return picturesBean.getUrl();
            }
        }
        return "";
    }

    /**
     * Always true, so every placeholder is replaced whatever background map or content is passed
     * in.
     */
    @Override public Boolean canRepalce(HashMap<String, String> clickBgBeans, String... content) {
        return true;
    }
}
