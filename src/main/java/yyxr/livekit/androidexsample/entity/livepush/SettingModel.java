/*
 * Holds serializable capture and file settings as plain private fields with unchecked getters and
 * setters, so any value, including a null name or a zero or negative number, is stored as given.
 */
package yyxr.livekit.androidexsample.entity.livepush;

import java.io.Serializable;

public class SettingModel implements Serializable {

    private String fileName;
    private int clipTime;
    /**
     * Defaults to 0 until set, as do the other numeric fields.
     */
    private long id;
    private int height;
    private int width;
    /**
     * Setters drop the is prefix (setFront, setLand) while getters keep it, so bean-based mappers
     * see properties named front and land.
     */
    private boolean isFront;
    private int bite;
    private boolean isLand;

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public int getClipTime() {
        return clipTime;
    }

    public void setClipTime(int clipTime) {
        this.clipTime = clipTime;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public boolean isFront() {
        return isFront;
    }

    public void setFront(boolean front) {
        isFront = front;
    }

    public int getBite() {
        return bite;
    }

    public void setBite(int bite) {
        this.bite = bite;
    }

    public boolean isLand() {
        return isLand;
    }

    public void setLand(boolean land) {
        isLand = land;
    }
}
