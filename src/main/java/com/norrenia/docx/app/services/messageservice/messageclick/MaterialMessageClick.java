/*
 * Routes material messages to one of two MaterialService screens by message type. The media_upload
 * and media_download wait, pass, failed and revoke types open the tab screen with "5". Transcoding
 * success, the two send types and follow messages open the info screen with "3" and the
 * extension's id. The two nle task types open the tab screen with "4". Each navigation sits in its
 * own try, so a failing service call is printed and swallowed, while only a malformed extension
 * toasts the user.
 */
package com.norrenia.docx.app.services.messageservice.messageclick;

import android.content.Context;
import android.util.Log;

import com.norrenia.modulehub.ModuleContext;
import com.ds.core.service.material.MaterialService;
import com.ds.core.utils.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class MaterialMessageClick implements AbsOnMessageClick {
    @Override
    public void onMessageClick(Context context, String type, String extension, String client_id) {
        try {
            JSONObject jsonObject = new JSONObject(extension);
            // Only the info-screen branches use id; it is 0 when absent, and the tab-screen
            // branches ignore it.
            long id = jsonObject.optLong("id");
            // Every click logs the id, the raw extension and the type at error level, before any
            // branch is chosen.
            Log.e("onMessageClick: ", "消息类型"+id+"  extension；  "+extension+"  type: "+type);



                // type must be non-null because equals is called on it directly. The eight wait,
                // pass, failed and revoke branches have identical bodies, so a change to one must
                // be repeated in the others to keep them alike.
                if (type.equals("media_upload_wait")){//素材上传等待审核
                    try {
                        ModuleContext.getInstance().getServiceInstance(MaterialService.class).navigationMaterialTabActivity(context, "5");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }else if (type.equals("media_download_wait")){//下载等待审批
                    try {
                        ModuleContext.getInstance().getServiceInstance(MaterialService.class).navigationMaterialTabActivity(context, "5");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }else if (type.equals("media_upload_pass")){//素材上传审核通过
                    try {
                        ModuleContext.getInstance().getServiceInstance(MaterialService.class).navigationMaterialTabActivity(context, "5");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }else if (type.equals("media_upload_failed")){//上传素材审核失败
                    try {
                        ModuleContext.getInstance().getServiceInstance(MaterialService.class).navigationMaterialTabActivity(context, "5");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }else if (type.equals("media_upload_revoke")){//撤销上传素材通知
                    try {
                        ModuleContext.getInstance().getServiceInstance(MaterialService.class).navigationMaterialTabActivity(context, "5");
                    } catch (Exception e) {

                        e.printStackTrace();
                    }
                }else if (type.equals("media_download_pass")){//下载素材审核通过
                    try {
                        ModuleContext.getInstance().getServiceInstance(MaterialService.class).navigationMaterialTabActivity(context, "5");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }else if (type.equals("media_download_failed")){//下载素材审核失败
                    try {
                        ModuleContext.getInstance().getServiceInstance(MaterialService.class).navigationMaterialTabActivity(context, "5");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }else if (type.equals("media_download_revoke")){//撤销下载素材通知
                    try {
                        ModuleContext.getInstance().getServiceInstance(MaterialService.class).navigationMaterialTabActivity(context, "5");
                    }  catch (Exception e) {
                        e.printStackTrace();
                    }
                }else if (type.equals("media_upload_results_success")){//素材转码处理成功
                    try {
                        ModuleContext.getInstance().getServiceInstance(MaterialService.class).navigationMaterialInfoActivity(context, "3",id);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }else if (type.equals("media_upload_results_failed")){//素材转码处理失败
                    // This type opens nothing; the return ends the method just as an unmatched
                    // type would.
                    return;
                }else if (type.equals("media_send_success")){//转码素材送搜都正常完成
                    try {
                        ModuleContext.getInstance().getServiceInstance(MaterialService.class).navigationMaterialInfoActivity(context, "3",id);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }else if (type.equals("media_send_failed")){//推送搜都转码失败
                    try {
                        ModuleContext.getInstance().getServiceInstance(MaterialService.class).navigationMaterialInfoActivity(context, "3",id);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }else if (type.equals("media_follow_new")){//跟踪通知
                    try {
                        ModuleContext.getInstance().getServiceInstance(MaterialService.class).navigationMaterialInfoActivity(context, "3",id);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }else if (type.equals("media_nle_task_success")){//剪辑任务完成
                    try {
                        ModuleContext.getInstance().getServiceInstance(MaterialService.class).navigationMaterialTabActivity(context, "4");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }else if (type.equals("media_nle_task_faild")){//剪辑任务失败
                    try {
                        ModuleContext.getInstance().getServiceInstance(MaterialService.class).navigationMaterialTabActivity(context, "4");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
        } catch (JSONException e) {
            e.printStackTrace();
            ToastUtil.showToast(context,"无该消息详情");
            Log.e("onMessageClick: ", "消息类型错误");
        }
    }


}
