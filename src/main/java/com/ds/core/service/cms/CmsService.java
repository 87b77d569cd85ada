/*
 * Lets other modules open the CMS screen, produce CMS content from a GenerateOtherMould, and get
 * the CMS home list fragment to embed.
 */
package com.ds.core.service.cms;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.ds.core.event.GenerateOtherMould;

public interface CmsService {
    /**
     * 打开cms页面
     *
     * @param context 上下文对象
     */
    void navigationCms(Context context);

    /**
     * 生成cms内容
     *
     * @param context       上下文对象
     * @param generateOtherMould cms实体对象
     */
    void generateCmsContent(Context context, GenerateOtherMould generateOtherMould);

    /**
     * 获取Cms首页列表的fragment对象
     *
     * @return 返回值
     */
    Fragment getCmsHomeListFragment();
}
