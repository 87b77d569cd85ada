/*
 * The upload progress of one file as FileDbDao keeps it: the file name, the temporary name, the
 * path and the byte offset from which the upload goes on.
 */
package com.ds.material.upload.bean;

public class UploadInfo {
    private String fileName;
    private String fileTempName;
    private String filePath;
    private int startPos;

    public UploadInfo(String fileName, String fileTempName, String filePath, int startPos) {
        this.fileName = fileName;
        this.fileTempName = fileTempName;
        this.filePath = filePath;
        this.startPos = startPos;
    }

    public String getFileName() {
        return fileName;
    }

    public String getFileTempName() {
        return fileTempName;
    }

    public String getFilePath() {
        return filePath;
    }

    public int getStartPos() {
        return startPos;
    }
}
