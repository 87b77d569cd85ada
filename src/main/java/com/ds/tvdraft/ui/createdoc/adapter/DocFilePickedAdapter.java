package com.ds.tvdraft.ui.createdoc.adapter;

import android.text.TextUtils;

import com.ds.core.adapter.FilePickedAdapter;
import com.ds.tvdraft.entity.AttachmentModel;
import com.ess.filepicker.model.EssFile;

import java.util.ArrayList;
import java.util.List;

public class DocFilePickedAdapter extends FilePickedAdapter {

    public List<AttachmentModel> getAttachments(){
        List<AttachmentModel> models=new ArrayList<>();
        for (EssFile datum : mData) {
            // Files with no material id are not included in the attachment list.
            if(TextUtils.isEmpty(datum.getMaterialId())){
               continue;
            }
            AttachmentModel model=new AttachmentModel();
            model.setId(datum.getMaterialId());
            model.setName(datum.getShowName());
            model.setApp(5);
            models.add(model);
        }
        return models;
    }
}
