/*
 * Holds one dashboard module as returned in the list from the modules endpoint of CmdApi. The
 * fields store a category, a background image and a type, each as an id or key paired with a
 * display name or URL, plus the module's own id, name and config. The snake_case field and
 * accessor names are kept as they stand, and the accessors read and write the fields directly with
 * no checks.
 */
package com.ds.command.entity;

public class CmdModulesBean {

    /**
     * The config value is kept as an unparsed String; nothing in this class reads its contents.
     */
    private String config;
    /**
     * The id fields are primitive longs, so an id that was never set reads as 0 and cannot be told
     * apart from a real id of 0.
     */
    private long category_id;
    private long background_image_id;
    private String category_name;
    private String background_image_url;
    private String type_key;
    private String name;
    private String type_name;
    private long id;

    /**
     * The String getters can return null when the matching value was never set, because no
     * defaults are assigned.
     */
    public String getConfig() {
        return config;
    }

    public void setConfig(String config) {
        this.config = config;
    }

    public long getCategory_id() {
        return category_id;
    }

    public void setCategory_id(long category_id) {
        this.category_id = category_id;
    }

    public long getBackground_image_id() {
        return background_image_id;
    }

    public void setBackground_image_id(long background_image_id) {
        this.background_image_id = background_image_id;
    }

    public String getCategory_name() {
        return category_name;
    }

    public void setCategory_name(String category_name) {
        this.category_name = category_name;
    }

    public String getBackground_image_url() {
        return background_image_url;
    }

    public void setBackground_image_url(String background_image_url) {
        this.background_image_url = background_image_url;
    }

    public String getType_key() {
        return type_key;
    }

    public void setType_key(String type_key) {
        this.type_key = type_key;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType_name() {
        return type_name;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }
}
