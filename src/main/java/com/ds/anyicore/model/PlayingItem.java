/*
 * Gson-bound flat record of one playing item: its duration and play position, start time, a single
 * source address, and the ids and names of its item, seg and pgm. Like the PlayList model it only
 * carries data through getters and setters, and boxed fields stay null when their keys are
 * missing.
 */
package com.ds.anyicore.model;

import com.google.gson.annotations.SerializedName;

public class PlayingItem {

    @SerializedName("duration")
    private Long duration;
    /**
     * The keys here spell ID in capitals (itemID, segID, pgmID) while PlayList uses itemId, segId
     * and pgmId, so the two models cannot share key strings.
     */
    @SerializedName("itemID")
    private Long itemID;
    @SerializedName("itemName")
    private String itemName;
    @SerializedName("pgmID")
    private Long pgmID;
    @SerializedName("pgmName")
    private String pgmName;
    /**
     * playPos and duration are stored separately; nothing here relates one to the other.
     */
    @SerializedName("playPos")
    private Long playPos;
    @SerializedName("segID")
    private Long segID;
    @SerializedName("segName")
    private String segName;
    /**
     * One address string, unlike the itemAddrs list in PlayList.PgmSegsDTO.SegItemsDTO.
     */
    @SerializedName("sourceAddr")
    private String sourceAddr;
    @SerializedName("startPlayTime")
    private Long startPlayTime;

    public Long getDuration() {
        return duration;
    }

    public void setDuration(Long duration) {
        this.duration = duration;
    }

    public Long getItemID() {
        return itemID;
    }

    public void setItemID(Long itemID) {
        this.itemID = itemID;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public Long getPgmID() {
        return pgmID;
    }

    public void setPgmID(Long pgmID) {
        this.pgmID = pgmID;
    }

    public String getPgmName() {
        return pgmName;
    }

    public void setPgmName(String pgmName) {
        this.pgmName = pgmName;
    }

    public Long getPlayPos() {
        return playPos;
    }

    public void setPlayPos(Long playPos) {
        this.playPos = playPos;
    }

    public Long getSegID() {
        return segID;
    }

    public void setSegID(Long segID) {
        this.segID = segID;
    }

    public String getSegName() {
        return segName;
    }

    public void setSegName(String segName) {
        this.segName = segName;
    }

    public String getSourceAddr() {
        return sourceAddr;
    }

    public void setSourceAddr(String sourceAddr) {
        this.sourceAddr = sourceAddr;
    }

    public Long getStartPlayTime() {
        return startPlayTime;
    }

    public void setStartPlayTime(Long startPlayTime) {
        this.startPlayTime = startPlayTime;
    }
}
