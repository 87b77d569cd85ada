/*
 * Passes a finished upload's id and file list to the clue service looked up through ModuleContext,
 * printing any exception rather than letting it reach the caller.
 */
package com.norrenia.docx.app.services.uploadnoticeservice;

import com.norrenia.modulehub.ModuleContext;
import com.ds.core.basedb.UploadModle;
import com.ds.core.service.clue.ClueService;

import java.util.List;

public class HandleClue implements IUploadHandle {
    @Override
    public void handle(long id, List<UploadModle> list) {
        try {
            ModuleContext.getInstance().getServiceInstance(ClueService.class).handleUploadSucceed(id, list);
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
