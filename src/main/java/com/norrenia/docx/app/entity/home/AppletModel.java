/*
 * Holds one applet entry for the home screen: its category, ordering weight, icon ids and URLs,
 * and a local drawable fallback. The IAppletModel getters resolve display values. getIconUrl
 * chooses between the remote icon and the drawable, and getMachineName exposes app_key with a
 * placeholder when it is empty.
 */
package com.norrenia.docx.app.entity.home;

import android.text.TextUtils;

public class AppletModel implements IAppletModel{

    private long id;
    private String name;
    private String description;
    private long category_id;
    private String category_name;
    private String app_key;
    /**
     * Local drawable id, used as the icon only when app_icon_url is empty.
     */
    private int resourceId;
    private int type;
    private int weight;//排序
    private String url;
    private String sub_url;

    private boolean showAtHome = false;//true显示在主页。默认false

    private String app_icon_id;//应用图标id
    private String pc_icon_id;//pc图标id
    //移动端图标
    private String app_icon_url;

    //pc图标
    private String pc_icon_url;


    public String getSub_url() {
        return sub_url;
    }

    public void setSub_url(String sub_url) {
        this.sub_url = sub_url;
    }
    private String machine_name;

    /**
     * Sets only name, drawable and key. Every other field keeps its default, so showAtHome is
     * false and weight, type and ids are 0 until set.
     */
    public AppletModel(String appName, int resourceId, String app_key) {
        this.name = appName;
        this.resourceId = resourceId;
        this.app_key = app_key;
    }

    @Override
    public String getName() {
        return name;
    }

    /**
     * Returns either a String or a boxed Integer, so callers must accept both. Example:
     * app_icon_url null or "" with resourceId 5 gives Integer 5, while a non-empty URL is returned
     * as is.
     */
    @Override
    public Object getIconUrl() {
        return TextUtils.isEmpty(app_icon_url) ? resourceId : app_icon_url;
    }

    /**
     * Backed by app_key rather than machine_name. An empty or null key is replaced by "noHave" and
     * written back, so after this call getApp_key no longer returns null.
     */
    @Override
    public String getMachineName() {
        if (TextUtils.isEmpty(app_key)){
            app_key = "noHave";
        }
        return app_key;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getCategory_id() {
        return category_id;
    }

    public void setCategory_id(long category_id) {
        this.category_id = category_id;
    }

    public String getCategory_name() {
        return category_name;
    }

    public void setCategory_name(String category_name) {
        this.category_name = category_name;
    }

    public String getApp_key() {
        return app_key;
    }

    public void setApp_key(String app_key) {
        this.app_key = app_key;
    }

    public int getResourceId() {
        return resourceId;
    }

    public void setResourceId(int resourceId) {
        this.resourceId = resourceId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Like getMachineName, this writes its default "all-api" into the field when it is null or
     * empty, so the getter has a side effect.
     */
    public String getMachine_name() {
        if (TextUtils.isEmpty(machine_name)){
            machine_name = "all-api";
        }

        return machine_name;
    }

    public void setMachine_name(String machine_name) {
        this.machine_name = machine_name;
    }

    public long getId() {
        return id;
    }

    /**
     * int overload of setId; both overloads store into the long id field.
     */
    public void setId(int id) {
        this.id = id;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getPc_icon_id() {
        return pc_icon_id;
    }

    public void setPc_icon_id(String pc_icon_id) {
        this.pc_icon_id = pc_icon_id;
    }

    public String getApp_icon_id() {
        return app_icon_id;
    }

    public void setApp_icon_id(String app_icon_id) {
        this.app_icon_id = app_icon_id;
    }

    public int getWeight() {
        return weight;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public String getPc_icon_url() {
        return pc_icon_url;
    }

    public void setPc_icon_url(String pc_icon_url) {
        this.pc_icon_url = pc_icon_url;
    }

    public String getApp_icon_url() {
        return app_icon_url;
    }

    public void setApp_icon_url(String app_icon_url) {
        this.app_icon_url = app_icon_url;
    }

    public boolean isShowAtHome() {
        return showAtHome;
    }

    public void setShowAtHome(boolean showAtHome) {
        this.showAtHome = showAtHome;
    }

}
