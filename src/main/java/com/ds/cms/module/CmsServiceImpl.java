/*
 * Implements the cms service: it opens the main pager screen, supplies the home publish list
 * fragment, and turns template data from another module into a CmsDetailBean for a create screen.
 * Generation copies the type and title, fills the body by substituting placeholders through
 * JsrtTemplateToCmsContent, and takes the upload data from that same replacer. An optional video
 * is attached twice, as a display bean and as an upload media entry. The create screen that opens
 * is chosen by the type.
 */
package com.ds.cms.module;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.ds.cms.business.JsrtTemplateToCmsContent;
import com.ds.cms.entity.CmsDetailBean;
import com.ds.cms.entity.CmsUpload;
import com.ds.cms.entity.CmsVideosBean;
import com.ds.cms.ui.MainPagerFragment;
import com.ds.cms.ui.cmscreate.activity.DefaultCreateActivity;
import com.ds.cms.ui.cmscreate.activity.VideoCreateActivity;
import com.ds.cms.ui.cmslist.fragment.CmsHomePublishFragment;
import com.ds.core.base.activity.DefaultFragmentActivity;
import com.ds.core.event.GenerateOtherMould;
import com.ds.core.service.cms.CmsService;
import com.ds.core.utils.templareutils.StringReplaceHelper;

public class CmsServiceImpl implements CmsService {

    @Override
    public void navigationCms(Context context) {
        DefaultFragmentActivity.start(context, MainPagerFragment.class.getName());
    }

    @Override
    public Fragment getCmsHomeListFragment() {
        return new CmsHomePublishFragment();
    }

    @Override
    public void generateCmsContent(Context context, GenerateOtherMould otherData) {
        // Null input is ignored, so no bean is built and no screen opens.
        if (otherData != null) {
            CmsDetailBean detailBean = new CmsDetailBean();
            String cmsType = otherData.getTargetType();
            detailBean.setType(cmsType);
            detailBean.setTitle(otherData.getTitle());

            JsrtTemplateToCmsContent dataReplace = new JsrtTemplateToCmsContent(otherData);
            // The replacer is built from the same input, and after substitution its upload data
            // becomes the bean's upload data.
            detailBean.setBody(new StringReplaceHelper().replaceAll(otherData.getTemplateContent(), dataReplace));
            detailBean.setUploadData(dataReplace.getUploadData());
            GenerateOtherMould.VideoBean videoBean = otherData.getVideoBean();
            if (videoBean != null) {
                CmsVideosBean videosBean = new CmsVideosBean();
                videosBean.setDuration(videoBean.getDuration());
                videosBean.setCoverUrl(videoBean.getCoverUrl());
                videosBean.setPlayUrl(videoBean.getPlayUrl());
                videosBean.setTitle(videoBean.getTitle());

                detailBean.setVideosBean(videosBean);

                // The video is also queued as upload media with id 0, type 1 and source 1,
                // pointing at the existing play URL. This relies on the upload data set above,
                // since add is called on it directly.
                CmsUpload.MediaData video = new CmsUpload.MediaData();
                video.name = videoBean.getTitle();
                video.id = 0L;
                video.type = 1;
                video.source = 1;
                video.url = videoBean.getPlayUrl();
                detailBean.getUploadData().videos.add(video);
            }
            // Only "default" and "video" open a screen; for any other type the bean is built and
            // then dropped.
            if (cmsType.equals("default")) {
                DefaultCreateActivity.startAct(context, detailBean, otherData);
            } else if (cmsType.equals("video")) {
                VideoCreateActivity.startAct(context, detailBean, otherData);
            }
        }
    }
}
