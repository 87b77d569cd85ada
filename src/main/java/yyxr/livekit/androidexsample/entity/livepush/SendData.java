package yyxr.livekit.androidexsample.entity.livepush;

/**
 * One chunk of a clip's output waiting to be uploaded: the bytes, the offset in the file they
 * start at (currentLength), and the upload target they belong to.
 */
public class SendData {
    private byte[] bytes;
    private long currentLength;
    private String address;
    private String guid;
    private String fileName;
    private String materialGuid;

    public SendData(byte[] bytes, long currentLength, String address, String guid, String fileName, String materialGuid) {
        this.bytes = bytes;
        this.currentLength = currentLength;
        this.address = address;
        this.guid = guid;
        this.fileName = fileName;
        this.materialGuid = materialGuid;
    }

    public byte[] getBytes() {
        return bytes;
    }

    public void setBytes(byte[] bytes) {
        this.bytes = bytes;
    }

    public long getCurrentLength() {
        return currentLength;
    }

    public String getAddress() {
        return address;
    }

    public String getGuid() {
        return guid;
    }

    public String getFileName() {
        return fileName;
    }

    public String getMaterialGuid() {
        return materialGuid;
    }
}
