/*
 * Represents one custom document field parsed from JSON and exposes it through IFieldModel. It
 * keeps two values: content, the text shown on screen, and serverValue, the value submitted. The
 * numeric type selects a content type, and the first call to getFiledContentText or getFiledValue
 * converts the raw content into both values once, guarded by isConvert.
 */
package com.ds.tvdraft.entity;

import android.text.TextUtils;

import com.ds.core.model.IFieldModel;
import com.ds.core.utils.CollectionUtil;
import com.ds.core.utils.CommonUtils;
import com.ds.core.utils.DateUtil;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 自定义字段model
 */

public class CustomFieldModel implements Serializable, IFieldModel{


    /**
     * id : 33
     * key : dd
     * name : 但
     * type : 0
     */

    @SerializedName("id")
    private long id;
    @SerializedName("key")
    private String key;
    @SerializedName("name")
    private String name;
    @SerializedName("type")
    private int type;
    @SerializedName("content")
    private String content; //字段值 显示内容
    @SerializedName("contents")
    private List<String> contents;//选项列表的内容
    @SerializedName("is_system")
    private boolean isSystem;//是否默认字段
    /**
     * Option entries of a select field; their ids become the submitted value and their names the
     * displayed text.
     */
    @SerializedName("items")
    private List<ItemsBean> items;

    /**
     * Stays null until conversion runs, and stays null afterwards for types that have no
     * conversion branch.
     */
    private String serverValue;//字段值 提交server的内容
    private String code;
    /**
     * Once true, conversion never runs again, so a later setContent or setItems does not refresh
     * serverValue.
     */
    private boolean isConvert = false;//是否已转换
    private boolean editable;


    public String getCode() {
        return code;
    }

    @Override
    public boolean isEditable() {
        return editable;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    public boolean isSystem() {
        return isSystem;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * 实现IFieldModel接口
     */
    @Override
    public String getFiledName() {
        return name;
    }

    @Override
    public String getKey() {
        return key;
    }

    @Override
    public List<String> getContents() {
        return contents;
    }

    @Override
    public String getFiledContentText() {
        initValueAndContent();
        return content;
    }

    /**
     * If called before the first read, conversion later treats this text as its raw input.
     */
    @Override
    public void setFiledContentText(String filedContentText) {
        this.content = filedContentText;
    }

    @Override
    public String getFiledValue() {
        initValueAndContent();
        return serverValue;
    }

    public void setContents(List<String> contents) {
        this.contents = contents;
    }

    /**
     * 界面显示转换
     */
    private synchronized void initValueAndContent(){
        if(!isConvert){
            switch (getContentType()){
                case CONTENT_TEXT:
                    setFiledValue(this.content);
                    break;
                // Content holds an epoch time as a number string, which is submitted unchanged;
                // only a nonzero value is shown as a formatted date, so "0" stays "0". Null or
                // non-numeric content throws NumberFormatException, which is caught and leaves
                // serverValue null.
                case CONTENT_DATE:
                    try {
                        long createdTime = Long.parseLong(content);
                        setFiledValue(content);
                        if(createdTime != 0){
                            content = DateUtil.convertToString(createdTime);
                        }
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                    break;
                // Example: items (1, "A") and (2, "B") give serverValue "1,2" and content "A|B".
                // With no items, both values stay as parsed.
                case CONTENT_SELECT:
                    if(CommonUtils.isValidList(items)){
                        StringBuilder contentValue = new StringBuilder();
                        StringBuilder contentText = new StringBuilder();
                        for (int i = 0; i < items.size(); i++) {
                            ItemsBean bean=items.get(i);
                            contentValue.append(bean.getId());
                            contentText.append(bean.getName());

                            if (i < items.size() - 1){
                                contentValue.append(",");
                                contentText.append("|");
                            }
                        }
                        setContent(contentText.toString());
                        setFiledValue(contentValue.toString());
                    }
                    break;
                // Content is a count of seconds; the raw number is submitted, and a nonzero value
                // is shown through DateUtil.getTimeStrBySecond.
                case CONTENT_TIME:
                    try {
                        int second = Integer.parseInt(content);
                        setFiledValue(content);
                        if(second != 0){
                            content = DateUtil.getTimeStrBySecond(second);
                        }
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                    break;
                // An empty value defaults to the first entry of contents, and that same entry is
                // submitted.
                case CONTENT_OPTIONS:
                    if(TextUtils.isEmpty(content) && !CollectionUtil.isEmpty(contents)){
                        content = contents.get(0);
                    }
                    setFiledValue(content);
                    break;
            }
            // Set even when no case matched, so time-frame and unknown fields count as converted
            // with serverValue unchanged.
            isConvert = true;
        }
    }

    @Override
    public void setFiledValue(String filedValue) {
        this.serverValue = filedValue;
    }

    /**
     * Reports true for every type.
     */
    @Override
    public boolean isMultiple() {
        return true;
    }

    @Override
    public ContentType getContentType() {
        // Maps type 0 to 5 onto text, select, date, time, options and time frame; any other number
        // is unknown.
        if(type == 0){
            return ContentType.CONTENT_TEXT;
        }else if(type == 1){
            return ContentType.CONTENT_SELECT;
        }else if(type == 2){
            return ContentType.CONTENT_DATE;
        }else if(type == 3){
            return ContentType.CONTENT_TIME;
        }else if(type == 4){
            return ContentType.CONTENT_OPTIONS;
        }else if(type == 5){
            return ContentType.CONTENT_TIME_FRAME;
        }
        return ContentType.CONTENT_UNKNOWN;
    }

    /**
     * set get方法
     */
    public void setKey(String key) {
        this.key = key;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }


    public static class ItemsBean implements Serializable{
        /**
         * id : 1
         * name : 选项1
         */

        @SerializedName("id")
        private int id;
        @SerializedName("name")
        private String name;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }


    }
}
