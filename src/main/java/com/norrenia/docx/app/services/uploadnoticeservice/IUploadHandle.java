/*
 * Defines the callback that each business type implements to act on a finished upload's id and
 * files.
 */
package com.norrenia.docx.app.services.uploadnoticeservice;

import com.ds.core.basedb.UploadModle;

import java.util.List;

/**
 * @description 文件上传处理者，根据不同业务处理上传结果
 */
public interface IUploadHandle {

    void handle(long id, List<UploadModle> list);

}
