package yyxr.livekit.androidexsample.entity.livesetting;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The live recording settings: state 0 when recording is switched off, the clip length in
 * milliseconds, the columns recordings may go to (each tied by type to a format class) and the
 * format classes (resolutions with their bitrates).
 */
public class LiveConfigModel {

    private int state;
    @SerializedName("clip_time")
    private int clipTime;
    private List<ColumnsBean> columns;
    @SerializedName("format")
    private FormatModel formatModel;

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getClipTime() {
        return clipTime;
    }

    public void setClipTime(int clipTime) {
        this.clipTime = clipTime;
    }

    public List<ColumnsBean> getColumns() {
        return columns;
    }

    public void setColumns(List<ColumnsBean> columns) {
        this.columns = columns;
    }

    public FormatModel getFormatModel() {
        return formatModel;
    }

    public void setFormatModel(FormatModel formatModel) {
        this.formatModel = formatModel;
    }

    public static class ColumnsBean {
        private long id;
        private String type;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
