/*
 * Seeds the local upload table for a CMS record from its media list, then opens CmsUploadActivity
 * with that record's id. Rows are created only when CmsSQLiteUtils returns none for the id, so
 * repeated calls reuse the stored rows.
 */
package com.ds.cms.upload;

import android.content.Context;
import android.content.Intent;

import com.ds.cms.business.CmsFileManager;
import com.ds.cms.entity.CmsDetailBean;
import com.ds.cms.entity.CmsUpload;
import com.ds.cms.ui.CmsUploadActivity;
import com.ds.core.basedb.CmsSQLiteUtils;
import com.ds.core.basedb.CmsUploadModle;
import com.ds.core.utils.FileExtensions;

import java.util.UUID;

public class UploadIntentUtil {

    /**
     * The id is passed as a long extra under "key"; the receiving activity must read it with that
     * name and type.
     */
    public static void startUploadAct(Context context,long cmsId){
        Intent intent = new Intent();
        intent.setClass(context, CmsUploadActivity.class);
        intent.putExtra("key",cmsId);
        context.startActivity(intent);

    }

    public static void setSQData(Context context,long cmsId){
        CmsDetailBean cms = CmsFileManager.getInstance(context).getCms(cmsId);
        // Only a null or empty result triggers seeding; existing rows are left untouched, and the
        // activity is opened in both cases.
        if (CmsSQLiteUtils.getInstance().selectAllUploads(cmsId)==null||
                CmsSQLiteUtils.getInstance().selectAllUploads(cmsId).size()==0){
            if (cms.getUploadData().getMediaDataList()!=null&&
                    cms.getUploadData().getMediaDataList().size()!=0){
                for (CmsUpload.MediaData data:cms.getUploadData().getMediaDataList()
                     ) {
                    CmsUploadModle modle = new CmsUploadModle();
                    modle.setPoolId(cmsId);
                    modle.setMFileName(data.name);
                    modle.setMFilePath(data.url);
                    modle.setUploadType(data.source);
                    // Each new row gets a fresh random guid and status -1.
                    modle.setGuid(getGuid());
                    modle.setStatus(-1);
                    // type 0 stores mimeType 0. type 1 stores mimeType 1 plus the media category
                    // id as text, the name as title and an empty introduction. Any other type is
                    // decided by checkFileType on the url.
                    if(data.type==0){
                        modle.setMimeType(0);
                    }else if (data.type==1){
                        modle.setMimeType(1);
                        modle.setCategoryId(cms.getUploadData().mediaCategory.getId()+"");
                        modle.setTitle(data.name);
                        modle.setIntroduction("");
                    }else {
                        if (checkFileType(data.url)==0){
                            modle.setMimeType(0);
                        }else {
                            modle.setMimeType(1);
                            modle.setCategoryId(cms.getUploadData().mediaCategory.getId()+"");
                            modle.setTitle(data.name);
                            modle.setIntroduction("");
                        }
                    }
                    CmsSQLiteUtils.getInstance().addUpload(modle);
                }
            }
        }

        startUploadAct(context,cmsId);

    }

    /**
     * String.valueOf of a random UUID gives the 36-character hyphenated form.
     */
    public static String getGuid(){
        return String.valueOf(UUID.randomUUID());
    }

    /**
     * Returns 1 only when FileExtensions reports a video type; images and unrecognised urls both
     * yield 0.
     */
    public static int checkFileType(String url){
        if (FileExtensions.isImageFileType(url)){
            return 0;
        }else if (FileExtensions.isVideoFileType(url)){
            return 1;
        }else {
            return 0;
        }
    }

}
