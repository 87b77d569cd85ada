/*
 * Event value for annotation changes. It carries a type code from the constants below and,
 * depending on the constructor used, an annotation id, select time, stream content, select URL or
 * order. Fields that a constructor does not set stay 0 or null, and all of them stay mutable
 * through setters.
 */
package com.ds.material.event;

public class NotationRefreshType {
    public static final int NOTATION_REFRESH = 0; // 视频发生变化，
    public static final int NOTATION_SELECT = 1; // 选中当前标注
    public static final int NOTATION_NO_SELECT = 2; // 取消选中
    public static final int NOTATION_DELETE = 3; // 删除标注
    public static final int NOTATION_CHANGE = 4; // 改变标注
    public static final int NOTATION_PX = 5;  // 调整标注帧
    public static final int NOTATION_RADIO_PLAY = 6; // 广播点击

    /**
     * Sets type, stream content, id and time; selectUrl and notationOrder stay unset.
     */
    public NotationRefreshType(int type, String streamContent, long notationId, long selectTime) {
        this.type = type;
        this.streamContent = streamContent;
        this.notationId = notationId;
        this.selectTime = selectTime;
    }

    /**
     * Overload choice matters: new NotationRefreshType(NOTATION_PX, 3) picks this int,int
     * constructor and sets notationOrder to 3, while passing 3L or a long variable picks the
     * int,long one and sets notationId instead.
     */
    public NotationRefreshType(int type, int notationOrder) {
        this.type = type;
        this.notationOrder = notationOrder;
    }

    private int type;
    private int notationOrder; // 调整标注帧的中会用到
    private long notationId; // 标注ID
    private long selectTime;
    private String streamContent; // 标注链接
    private String selectUrl;

    public NotationRefreshType(int type) {
        this.type = type;
    }

    public NotationRefreshType(int type, long notationId) {
        this.type = type;
        this.notationId = notationId;
    }

    /**
     * Sets selectUrl where the first constructor sets streamContent; the two strings are kept in
     * different fields.
     */
    public NotationRefreshType(int type, long notationId, long selectTime, String selectUrl) {
        this.type = type;
        this.notationId = notationId;
        this.selectTime = selectTime;
        this.selectUrl = selectUrl;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public long getNotationId() {
        return notationId;
    }

    public void setNotationId(long notationId) {
        this.notationId = notationId;
    }

    public long getSelectTime() {
        return selectTime;
    }

    public void setSelectTime(long selectTime) {
        this.selectTime = selectTime;
    }

    public String getSelectUrl() {
        return selectUrl;
    }

    public void setSelectUrl(String selectUrl) {
        this.selectUrl = selectUrl;
    }

    public String getStreamContent() {
        return streamContent;
    }

    public void setStreamContent(String streamContent) {
        this.streamContent = streamContent;
    }

    public int getNotationOrder() {
        return notationOrder;
    }

    public void setNotationOrder(int notationOrder) {
        this.notationOrder = notationOrder;
    }
}
