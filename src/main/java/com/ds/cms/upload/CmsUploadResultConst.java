/*
 * Intent action strings for upload broadcasts. CmsUploadManager sends the success and fail actions
 * with poolId and url extras, and receivers register for these values.
 */
package com.ds.cms.upload;

public class CmsUploadResultConst {
    public static final String CMS_UPLOAD_FILE_SUCCESS = "cms_upload_file_success";
    public static final String CMS_UPLOAD_FILE_FAIL = "cms_upload_file_fail";
    public static final String CMS_UPLOAD_FILE_DELETE = "cms_upload_file_delete";
    public static final String CMS_UPLOAD_TASK_DELETE = "cms_upload_task_delete";
    public static final String CMS_UPLOAD_ALL_FINISH = "cms_upload_all_finish";
}
