/*
 * What one module hands to another to create content from existing content (a clue pushed to a
 * doc, a doc to CMS, ...): the source id and type number (mType), title, template content with its
 * body components, attachments, privacy, the target CMS type and, for a video, its VideoBean.
 * Passed through intents and fragment arguments, hence Serializable.
 */
package com.ds.core.event;

import com.ds.core.model.AttachmentsBean;
import com.ds.core.utils.templareutils.BodyComponents;

import java.io.Serializable;
import java.util.List;

public class GenerateOtherMould implements Serializable {
    private long id;
    private int mType;
    private String title;
    private String content;
    private int privacy;
    private String targetType;
    private List<AttachmentsBean> attachments;
    private BodyComponents bodyComponents;
    private VideoBean videoBean;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getmType() {
        return mType;
    }

    public void setmType(int mType) {
        this.mType = mType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * The content as set by the sender is the template text (with <!--PICTURE#id--> style
     * placeholders resolved through the body components).
     */
    public String getTemplateContent() {
        return content;
    }

    public void setPrivacy(int privacy) {
        this.privacy = privacy;
    }

    public String getTargetType() {
        return targetType;
    }

    public void setTargetType(String targetType) {
        this.targetType = targetType;
    }

    public List<AttachmentsBean> getAttachments() {
        return attachments;
    }

    public void setAttachments(List<AttachmentsBean> attachments) {
        this.attachments = attachments;
    }

    public BodyComponents getBodyComponents() {
        return bodyComponents;
    }

    public void setBodyComponents(BodyComponents bodyComponents) {
        this.bodyComponents = bodyComponents;
    }

    public VideoBean getVideoBean() {
        return videoBean;
    }

    public void setVideoBean(VideoBean videoBean) {
        this.videoBean = videoBean;
    }

    /**
     * The video of a video source: title, play URL, cover URL and duration in seconds.
     */
    public static class VideoBean implements Serializable {
        private String title;
        private String playUrl;
        private String coverUrl;
        private long duration;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getPlayUrl() {
            return playUrl;
        }

        public void setPlayUrl(String playUrl) {
            this.playUrl = playUrl;
        }

        public String getCoverUrl() {
            return coverUrl;
        }

        public void setCoverUrl(String coverUrl) {
            this.coverUrl = coverUrl;
        }

        public long getDuration() {
            return duration;
        }
    }
}
