/*
 * One monitor type from the monitor-types list: the category it belongs to (key and display name)
 * and the type itself (key and display name). MonitorTypeManager builds its category and type
 * tables from a list of these.
 */
package com.ds.jsrt.monitor.entity.monitor;

import com.google.gson.annotations.SerializedName;

public class MonitorTypeModel {

    @SerializedName("category")
    private String category;
    @SerializedName("category_name")
    private String categoryName;
    @SerializedName("type")
    private String type;
    @SerializedName("type_name")
    private String typeName;

    public String getCategory() {
        return category;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getType() {
        return type;
    }

    public String getTypeName() {
        return typeName;
    }
}
