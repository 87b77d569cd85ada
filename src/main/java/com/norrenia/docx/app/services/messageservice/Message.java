package com.norrenia.docx.app.services.messageservice;

/**
 * A pushed message, read by Gson from the push payload's "info" JSON. Field names stay in
 * snake_case to match the payload keys. extension is itself a JSON string that the click handlers
 * parse.
 */
public class Message {

    private String category;
    private String type;
    private String extension;
    private Long creation_time;

    public String getCategory() {
        return category;
    }

    public String getType() {
        return type;
    }

    public String getExtension() {
        return extension;
    }

    public Long getCreationTime() {
        return creation_time;
    }
}
