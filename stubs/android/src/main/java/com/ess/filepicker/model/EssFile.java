/*
 * Stand-in for the FilePicker library's EssFile (com.ess.filepicker, a project fork): one picked
 * or attached file. EssFile(path) is a local file (name, MIME type from the extension);
 * EssFile(materialId, url, name) an already uploaded material. It also carries the editable show
 * name, the content Uri it was picked from and the callers' file-source flag. Parcelable, so it
 * travels in the "extra_result_selection" result list.
 */
package com.ess.filepicker.model;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.util.Locale;

public class EssFile implements Parcelable {

    private String materialId;
    private String path;
    private String name;
    private String showName;
    private String mimeType;
    private Uri uri;
    private int fileSource;

    public EssFile(String path) {
        this.path = path;
        this.name = new File(path).getName();
        this.showName = name;
        this.mimeType = mimeTypeOf(name);
    }

    public EssFile(String materialId, String url, String name) {
        this.materialId = materialId;
        this.path = url;
        this.name = name;
        this.showName = name;
        this.mimeType = mimeTypeOf(name != null && name.contains(".") ? name : url);
    }

    /** Remembers the content Uri a local copy was made from. */
    public EssFile setUri(Uri uri) {
        this.uri = uri;
        return this;
    }

    public String getMaterialId() {
        return materialId;
    }

    public void setMaterialId(String materialId) {
        this.materialId = materialId;
    }

    public String getAbsolutePath() {
        return path;
    }

    public File getFile() {
        return new File(path);
    }

    public String getName() {
        return name;
    }

    public String getShowName() {
        return showName;
    }

    public void setShowName(String showName) {
        this.showName = showName;
    }

    public String getMimeType() {
        return mimeType;
    }

    public Uri getUri() {
        return uri;
    }

    public int getFileSource() {
        return fileSource;
    }

    public void setFileSource(int fileSource) {
        this.fileSource = fileSource;
    }

    public boolean isImage() {
        return mimeType != null && mimeType.startsWith("image/");
    }

    public boolean isVideo() {
        return mimeType != null && mimeType.startsWith("video/");
    }

    /** MIME type from the file name's extension: a small fixed table first, then MimeTypeMap. */
    public static String mimeTypeOf(String fileName) {
        if (fileName == null) {
            return null;
        }
        String clean = fileName.replaceAll("[?#].*$", "");
        int dot = clean.lastIndexOf('.');
        if (dot < 0) {
            return null;
        }
        String ext = clean.substring(dot + 1).toLowerCase(Locale.ROOT);
        switch (ext) {
            case "jpg":
            case "jpeg":
                return "image/jpeg";
            case "png":
            case "gif":
            case "bmp":
            case "webp":
                return "image/" + ext;
            case "mp4":
            case "3gp":
            case "webm":
                return "video/" + (ext.equals("3gp") ? "3gpp" : ext);
            case "mov":
                return "video/quicktime";
            case "avi":
                return "video/x-msvideo";
            case "mkv":
                return "video/x-matroska";
            case "flv":
                return "video/x-flv";
            case "ts":
                return "video/mp2t";
            case "mp3":
                return "audio/mpeg";
            case "m4a":
                return "audio/mp4";
            case "wav":
            case "flac":
            case "aac":
            case "amr":
                return "audio/" + ext;
            case "txt":
                return "text/plain";
            case "pdf":
                return "application/pdf";
            case "zip":
                return "application/zip";
            case "apk":
                return "application/vnd.android.package-archive";
            case "doc":
                return "application/msword";
            default:
                return MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(materialId);
        dest.writeString(path);
        dest.writeString(name);
        dest.writeString(showName);
        dest.writeString(mimeType);
        dest.writeParcelable(uri, flags);
        dest.writeInt(fileSource);
    }

    protected EssFile(Parcel in) {
        materialId = in.readString();
        path = in.readString();
        name = in.readString();
        showName = in.readString();
        mimeType = in.readString();
        uri = in.readParcelable(Uri.class.getClassLoader());
        fileSource = in.readInt();
    }

    public static final Creator<EssFile> CREATOR = new Creator<EssFile>() {
        @Override
        public EssFile createFromParcel(Parcel in) {
            return new EssFile(in);
        }

        @Override
        public EssFile[] newArray(int size) {
            return new EssFile[size];
        }
    };
}
