/*
 * Keeps the monitor category and type tables in a process-wide singleton, built from one server
 * list. The tables are category key to category name, type name to type key, and, for each
 * category, an ordered list of single-entry maps from type key to type name. initData must run
 * before the getters, which return null until then.
 */
package com.ds.jsrt.monitor.services.monitor;

import com.ds.core.utils.CommonUtils;
import com.ds.jsrt.monitor.entity.monitor.MonitorTypeModel;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 监视分类类型数据
 */
public class MonitorTypeManager {
    private LinkedHashMap<String, String> categories;
    private LinkedHashMap<String, String> allTypes;
    /**
     * volatile lets the double-checked locking in getInstance hand other threads a fully
     * constructed instance.
     */
    private volatile static MonitorTypeManager instance;
    private Map<String, List<LinkedHashMap<String, String>>> types;

    private MonitorTypeManager() {

    }

    public static MonitorTypeManager getInstance() {
        if (instance == null) {
            synchronized (MonitorTypeManager.class) {
                if (instance == null) {
                    instance = new MonitorTypeManager();
                }
            }
        }
        return instance;
    }

    public void initData(List<MonitorTypeModel> dataList) {
        // When isValidList rejects dataList, nothing is replaced, and the earlier tables, or null,
        // remain.
        if (CommonUtils.isValidList(dataList)) {
            categories = new LinkedHashMap<>();
            allTypes = new LinkedHashMap<>();
            for (MonitorTypeModel monitorType : dataList) {
                categories.put(monitorType.getCategory(), monitorType.getCategoryName());
                // Keyed by type name, so two types with the same display name collapse into one
                // entry and the later one wins; this is the reverse direction of the per-category
                // maps.
                allTypes.put(monitorType.getTypeName(), monitorType.getType());
            }
            types = new LinkedHashMap<>();
            // Seeding the keys in categories order makes types list the categories in the order
            // they first appear, even though items are added later.
            for (String key : categories.keySet()) {
                types.put(key, new ArrayList<>());
            }
            for (MonitorTypeModel monitorType : dataList) {
                List<LinkedHashMap<String, String>> list = types.get(monitorType.getCategory());
                if (list == null) {
                    list = new ArrayList<>();
                    types.put(monitorType.getCategory(), list);
                }
                // Each type becomes its own single-entry map, appended in list order; for example
                // type "ups" named "UPS" gives {ups=UPS}.
                LinkedHashMap<String, String> newItem = new LinkedHashMap<>();
                newItem.put(monitorType.getType(), monitorType.getTypeName());
                list.add(newItem);
            }
        }
    }

    public List<LinkedHashMap<String, String>> getTypes(String category) {
        // Returns null both before initData and for a category that is not in the data.
        return types == null ? null : types.get(category);
    }

    public LinkedHashMap<String, String> getCategories() {
        // Returns the live map, not a copy, so a change made by one caller is seen by all.
        return categories;
    }

    public LinkedHashMap<String, String> getAllTypes() {
        return allTypes;
    }
}
