/*
 * Maps an upload source string to the handler that processes finished uploads. "doc", "subject"
 * and "clue" get their own handlers; "news", "nle" and "media" get null; any other value gets a
 * handler that does nothing.
 */
package com.norrenia.docx.app.services.uploadnoticeservice;

public class UploadHandleFactory {

    public static IUploadHandle createUploadHandle(String source) {
        IUploadHandle uploadHandle = null;
        // Switching on a null source throws NullPointerException before any case is tested.
        switch (source) {
            case "news":
                break;
            case "doc":
                //返回一个doc上传handle
                uploadHandle = new HandleDoc();
                break;
            case "subject":
                //返回一个subject上传handle
                uploadHandle = new HandleSubject();
                break;
            case "clue":
                //返回一个clue上传handle
                uploadHandle = new HandleClue();
                break;
            case "nle":
                break;
            case "media":
                break;
            default:
                //返回默认上传hangler
                uploadHandle = (docId, fileList) -> {
                };
                break;
        }
        return uploadHandle;
    }


}
