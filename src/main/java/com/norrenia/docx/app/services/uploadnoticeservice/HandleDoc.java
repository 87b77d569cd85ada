/*
 * Passes a finished upload's id and file list to the document service looked up through
 * ModuleContext, printing any exception rather than letting it reach the caller.
 */
package com.norrenia.docx.app.services.uploadnoticeservice;

import com.norrenia.modulehub.ModuleContext;
import com.ds.core.basedb.UploadModle;
import com.ds.core.service.doc.DocService;

import java.util.List;

public class HandleDoc implements IUploadHandle{
    @Override
    public void handle(long id, List<UploadModle> list) {
        try {
            ModuleContext.getInstance().getServiceInstance(DocService.class).handleUploadSucceed(id, list);
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
