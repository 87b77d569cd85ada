/*
 * Passes a finished upload's id and file list to the subject service looked up through
 * ModuleContext, printing any exception rather than letting it propagate to the caller.
 */
package com.norrenia.docx.app.services.uploadnoticeservice;

import com.norrenia.modulehub.ModuleContext;
import com.ds.core.basedb.UploadModle;
import com.ds.core.service.subject.SubjectService;

import java.util.List;

public class HandleSubject implements IUploadHandle{
    @Override
    public void handle(long id, List<UploadModle> list) {
        try {
            ModuleContext.getInstance().getServiceInstance(SubjectService.class).handleUploadSucceed(id, list);
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
