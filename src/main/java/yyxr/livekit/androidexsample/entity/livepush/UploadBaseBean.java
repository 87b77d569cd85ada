package yyxr.livekit.androidexsample.entity.livepush;

/**
 * The uploader's answer to createfile, writefile and close: error 0 on success, otherwise the
 * message; id is the stored file's media object id after a close.
 */
public class UploadBaseBean {
    private int error;
    private String message;
    private String id;

    public int getError() {
        return error;
    }

    public void setError(int error) {
        this.error = error;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
