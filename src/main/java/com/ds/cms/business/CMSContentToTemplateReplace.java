/*
 * Template replacer that leaves any placeholder with an empty key unchanged, and otherwise uses
 * the inherited replacement.
 */
package com.ds.cms.business;

import android.text.TextUtils;

import com.ds.core.utils.templareutils.ContentToTemplateReplace;
import com.ds.core.utils.templareutils.StringReplaceHelper;

public class CMSContentToTemplateReplace extends ContentToTemplateReplace {
    @Override
    public String replaceType(String tag, String type, String key) {
        // A null or empty key yields IGNORE.
        if(TextUtils.isEmpty(key))return StringReplaceHelper.IGNORE;
        return super.replaceType(tag, type, key);
    }
}
