/*
 * Publishes a material to the CMS: builds a GenerateOtherMould from the material and, once the
 * home module's authorization callback reports success, hands it to CmsService, which opens the
 * CMS create screen filled with it. A video (type 2) becomes a video item playing the material's
 * file with its cover; any other material becomes a default article titled with its name, a
 * picture (type 1) shown in its body. If authorization is refused, or a service lookup throws,
 * nothing opens.
 */
package com.ds.material.utils;

import android.content.Context;
import android.text.TextUtils;

import com.ds.core.event.GenerateOtherMould;
import com.ds.core.service.cms.CmsService;
import com.ds.core.service.home.HomeService;
import com.ds.material.entity.MyMaterialListBean;
import com.norrenia.modulehub.ModuleContext;

public class GenerateCmsHelper {
    private Context context;

    public GenerateCmsHelper(Context context) {
        this.context = context;
    }

    public void generateCms(MyMaterialListBean.DataBean bean) {
        if (bean == null) {
            return;
        }
        GenerateOtherMould mould = new GenerateOtherMould();
        mould.setId(bean.getId());
        mould.setTitle(bean.getName());
        if (bean.getType() == 2) {
            mould.setTargetType("video");
            GenerateOtherMould.VideoBean videoBean = new GenerateOtherMould.VideoBean();
            videoBean.setTitle(bean.getName());
            videoBean.setCoverUrl(bean.getCover_url());
            videoBean.setPlayUrl(bean.getMobject_url());
            mould.setVideoBean(videoBean);
            mould.setContent("");
        } else {
            mould.setTargetType("default");
            if (bean.getType() == 1 && !TextUtils.isEmpty(bean.getMobject_url())) {
                mould.setContent("<p><img src=\"" + bean.getMobject_url() + "\"/></p>");
            } else {
                mould.setContent("");
            }
        }
        try {
            ModuleContext.getInstance().getServiceInstance(HomeService.class)
                    .gotBaViewAuthorize(context, authorized -> {
                        if (authorized) {
                            try {
                                ModuleContext.getInstance().getServiceInstance(CmsService.class).generateCmsContent(context, mould);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
