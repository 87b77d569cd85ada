package yyxr.livekit.androidexsample.entity.livepush;

/**
 * The uploader's answer to a create request: error 0 and the server's guid of the new upload.
 */
public class GuidModel {
    private int error;
    private String guid;

    public int getError() {
        return error;
    }

    public void setError(int error) {
        this.error = error;
    }

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }
}
