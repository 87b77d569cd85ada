/*
 * Converts a template's body components into CMS HTML and, as it goes, collects every media URL
 * that HTML refers to in a CmsUpload. Each replace call that finds its item appends one MediaData
 * to uploadData.body, so getUploadData is only complete after the template pass has run. Ids are
 * looked up as strings, and the alt attribute carries only RichEditor.ALT_PREFIX with no id after
 * it.
 */
package com.ds.cms.business;

import com.ds.cms.entity.CmsUpload;
import com.ds.core.event.GenerateOtherMould;
import com.ds.core.utils.templareutils.AbsTemplateToContentReplace;
import com.ds.core.utils.templareutils.BodyComponents;
import com.ds.core.wedget.richeditor.RichEditor;

import java.util.HashMap;

public class JsrtTemplateToCmsContent extends AbsTemplateToContentReplace {
    /**
     * Taken from the GenerateOtherMould at construction; when null, every replacement is empty and
     * nothing is recorded.
     */
    private BodyComponents components;
    /**
     * Accumulates across calls and this class never clears it, so running one instance over a
     * template twice records each item twice.
     */
    private CmsUpload uploadData = new CmsUpload();


    public JsrtTemplateToCmsContent(GenerateOtherMould models) {
        this.components = models.getBodyComponents();
    }

    @Override public String replacePicture(String imageid, int placeholderId, int position) {
        StringBuilder builder = new StringBuilder();
        if (components != null) {
            BodyComponents.PicturesBean picturesBean = components.getPictureById(imageid);
            if (picturesBean != null) {
                // [图片]
                builder.append("<p>")
                    .append("<img src=\"")
                    .append(picturesBean.getUrl())
                    .append("\" height=\"auto\" width=\"100%\" alt=\"")
                    .append(RichEditor.ALT_PREFIX)
                    .append("\"></p>");
                // 集成上传信息
                CmsUpload.MediaData mediaData = new CmsUpload.MediaData();
                mediaData.name = picturesBean.getUrl();
                // The id starts at 0 and CmsUpload.replaceIdByUrl can later set it by matching
                // this URL; type 0 marks a picture, versus 1 for videos, which is what
                // CmsUpload.isContainVideo tests.
                mediaData.id = 0;
                mediaData.type = 0;
                mediaData.source = 1;
                mediaData.url = picturesBean.getUrl();
                uploadData.body.add(mediaData);
            }
        }
        return builder.toString();
    }

    @Override public String replaceVideo(String id, int placeholderId, int position) {
        StringBuilder builder = new StringBuilder();
        if (components != null) {
            BodyComponents.VideosBean.VideoVersion bean = components.getVideoById(id);
            if (bean != null) {
                // [视频]
                builder.append("<p>")
                    .append("<video src=\"")
                    .append(bean
                        .getUrl())
                    .append("\" controls=\"controls\" preload=\"none\" poster=\"")
                    .append(bean.getCoverUrl())
                    .append("\" style=\"max-width:100%; height:auto\" alt=\"")
                    .append(RichEditor.ALT_PREFIX)
                    .append("\"></video></p>")
                ;
                // 集成上传信息
                CmsUpload.MediaData mediaData = new CmsUpload.MediaData();
                // Videos record the version's name rather than its URL as the name, and type 1
                // lets CmsUpload.isContainVideo detect them.
                mediaData.name = bean.getName();
                mediaData.id = 0;
                mediaData.type = 1;
                mediaData.source = 1;
                mediaData.url = bean.getUrl();
                uploadData.body.add(mediaData);
            }
        }
        return builder.toString();
    }

    @Override
    public String replaceBgImage(String id, int placeholderId, int position) {
        if (components != null) {
            BodyComponents.PicturesBean picturesBean = components.getPictureById(id);
            if (picturesBean != null) {
                // 集成上传信息
                CmsUpload.MediaData mediaData = new CmsUpload.MediaData();
                mediaData.name = picturesBean.getUrl();
                mediaData.id = 0;
                mediaData.type = 0;
                mediaData.source = 1;
                mediaData.url = picturesBean.getUrl();
                uploadData.body.add(mediaData);

                return picturesBean.getUrl();
            }
        }
        return "";
    }

    public CmsUpload getUploadData() {
        return uploadData;
    }

    @Override public Boolean canRepalce(HashMap<String, String> clickBgBeans, String... content) {
        return true;
    }
}
