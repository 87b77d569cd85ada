package yyxr.livekit.androidexsample.entity.livepush;

/**
 * One upload target of a clip: the column it goes to, the clip's name, the uploader's address, the
 * server's guid of the upload and the locally made guid that names the file.
 */
public class UploadBean {
    private long columnId;
    private String fileName;
    private String guid;
    private String urlAddress;
    private String materialGuid;

    public long getColumnId() {
        return columnId;
    }

    public void setColumnId(long columnId) {
        this.columnId = columnId;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public String getUrlAddress() {
        return urlAddress;
    }

    public void setUrlAddress(String urlAddress) {
        this.urlAddress = urlAddress;
    }

    public String getMaterialGuid() {
        return materialGuid;
    }

    public void setMaterialGuid(String materialGuid) {
        this.materialGuid = materialGuid;
    }

    @Override
    public String toString() {
        return "UploadBean{columnId=" + columnId + ", fileName='" + fileName + "', guid='" + guid
                + "', urlAddress='" + urlAddress + "', materialGuid='" + materialGuid + "'}";
    }
}
