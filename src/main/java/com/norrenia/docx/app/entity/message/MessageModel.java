package com.norrenia.docx.app.entity.message;

/**
 * One message of a category's list. Field names stay in snake_case to match the response keys;
 * extension is a JSON string handed to the category's click handler.
 */
public class MessageModel {

    private long id;
    private String type;
    private String content;
    private String extension;
    private long creation_time;
    private boolean has_read;

    public long getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getContent() {
        return content;
    }

    public String getExtension() {
        return extension;
    }

    public long getCreationTime() {
        return creation_time;
    }

    public boolean isHasRead() {
        return has_read;
    }

    public void setHasRead(boolean hasRead) {
        this.has_read = hasRead;
    }
}
