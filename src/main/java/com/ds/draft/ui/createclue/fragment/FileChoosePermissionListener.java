/*
 * Permission callback for the header's add-file button. On the first grant it builds a
 * FileChoosePop on the owning fragment, anchored to the clicked view, and then shows it on every
 * grant. Each entry opens a picker or the material selector with request code 1002, so results
 * reach the header branch of NewDraftFragment.onActivityResult. A denial does nothing.
 */
package com.ds.draft.ui.createclue.fragment;

import android.view.View;

import com.norrenia.modulehub.ModuleContext;
import com.ds.core.service.material.MaterialService;
import com.ds.core.wedget.FileChoosePop;
import com.ds.draft.R;
import com.ess.filepicker.FilePicker;
import com.gun0912.tedpermission.PermissionListener;

import java.util.List;

class FileChoosePermissionListener implements PermissionListener{

    final View anchorView;
    final NewDraftFragment owner;

    FileChoosePermissionListener(NewDraftFragment owner, View anchorView) {
        this.owner = owner;
        this.anchorView = anchorView;
    }

    @Override
    public void onPermissionGranted() {
        // The popup is cached in the fragment's package-private field, so its anchor and listener
        // come from the first grant and are reused after that.
        if (owner.fileChoosePop == null) {
            String[] fileChooseTitles = {"上传视频", "上传图片", "上传文件", "上传音频", "引用素材"};
            int[] fileChooseIcons = {R.mipmap.upload_video, R.mipmap.upload_img, R.mipmap.upload_file, R.mipmap.upload_radio, R.mipmap.ic_draft_use_material};
            owner.fileChoosePop = new FileChoosePop(owner.getActivity(), anchorView, fileChooseTitles, fileChooseIcons);
            owner.fileChoosePop.setListener(((adapter, view, position) -> {
                owner.fileChoosePop.dismiss();
                // Positions follow the order of fileChooseTitles: 0 videos, 1 images, 2 mixed file
                // types, 3 audio, both limited to 10 files, and 4 the material selector.
                switch (position) {
                    case 0://上传视频
                        FilePicker.from(owner).chooseMedia().onlyShowVideos().requestCode(1002).start();
                        break;
                    case 1://上传图片
                        FilePicker.from(owner).chooseMedia().onlyShowImages().requestCode(1002).start();
                        break;
                    case 2://上传文件
                        FilePicker.from(owner).chooseForMimeType().setMaxCount(10)
                                .setFileTypes("png", "doc", "pdf", "mp3", "gif", "txt", "mp4", "zip", "m4a", "wav", "flac")
                                .requestCode(1002).start();
                        break;
                    case 3://上传音频
                        FilePicker.from(owner).chooseForMimeType().setMaxCount(10)
                                .setFileTypes("mp3", "m4a", "wav", "flac")
                                .requestCode(1002).start();
                        break;
                    case 4://引用素材
                        try {
                            MaterialService materialService = ModuleContext.getInstance().getServiceInstance(MaterialService.class);
                            // Lookup or navigation failures are printed and ignored, so the popup
                            // simply closes.
                            materialService.navigationMaterialSelectActivity(owner, 1002);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                }
            }));
        }
        owner.fileChoosePop.show();
    }

    @Override
    public void onPermissionDenied(List<String> deniedPermissions) {

    }
}
