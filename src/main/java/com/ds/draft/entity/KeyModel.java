/*
 * Holds one custom form field of a clue as Gson reads it from JSON, together with its raw server
 * value. On first read it turns that value into a display text and a submit value, according to
 * the input type. getContentType maps inputType to a content kind. getFiledContentText and
 * getFiledValue both start the same synchronized one-time conversion, which fills contentText and
 * contentValue. Both getters return an empty string rather than null.
 */
package com.ds.draft.entity;

import android.text.TextUtils;

import com.ds.core.model.IFieldModel;
import com.ds.core.utils.DateUtil;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class KeyModel implements IFieldModel, Serializable {
    @SerializedName("id")
    private long id;


    /**
     * Gson target for one selected option inside a select field's value. The conversion reads only
     * id, which joins the submit value, and nick, which joins the display text.
     */
    public static class ValueBean{
        public String getNick() {
            return nick;
        }

        public void setNick(String nick) {
            this.nick = nick;
        }

        @SerializedName("nick")
        private String nick;
        @SerializedName("id")
        private int id;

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

        @SerializedName("name")
        private String name ;

    }




    public Object getServerValue() {
        return serverValue;
    }

    public void setServerValue(Object serverValue) {
        this.serverValue = serverValue;
    }
    /**
     * Kept as Object because its JSON shape depends on the input type: a numeric string for dates,
     * a string for text, and an object or array of option objects for selects.
     */
    @SerializedName("value")
    private Object serverValue;






    @SerializedName("description")
    private String description;


    @SerializedName("key")
    private String key ;

    @SerializedName("multiple")
    private boolean multiple;

    @SerializedName( "input_type")
    private int inputType;



    public boolean isReadOnly() {
        return readOnly;
    }

    public void setReadOnly(boolean readOnly) {
        this.readOnly = readOnly;
    }

    @SerializedName("read_only")
    private boolean readOnly;




    @Override
    public long getId() {
        return id;
    }
    public void setId(long id) {
        this.id = id;
    }
    public String getDescription() {
        return description;
    }
    public void setDescription(String description) {
        this.description = description;
    }

    @Override
    public String getKey() {
        return key;
    }
    public void setKey(String key) {
        this.key = key;
    }
    public void setMultiple(boolean multiple) {
        this.multiple = multiple;
    }
    public int getInputType() {
        return inputType;
    }
    public void setInputType(int inputType) {
        this.inputType = inputType;
    }
    public String getName() {
        return name;
    }
    public void setName(String name) {
        this.name = name;
    }

    @SerializedName("name")
    private String name ;



    @Override
    public String getFiledName() {
        return name;
    }

    /**
     * Derived caches that stay null until the first getter call or an explicit setter fills them.
     */
    private String contentText;
    private String contentValue;


    @Override
    public String getFiledContentText() {
        initValueAndContent();
        return TextUtils.isEmpty(contentText)?"":contentText;
    }

    /**
     * Set after the first conversion attempt whether or not it produced values. A failed parse is
     * therefore never retried, and a later setServerValue does not refresh the cached strings.
     */
    private volatile boolean isConvert = false;

    /***
     * 反序列化不会调用初始化，故在首次使用时进行初始化
     */
    private synchronized void initValueAndContent() {
        if(!isConvert) {
            switch (getContentType()) {
                case CONTENT_DATE: {
                    try {
                        // A null or non-numeric string throws NumberFormatException and leaves
                        // both strings null. For "0" the raw value is kept but no display text is
                        // made, so getFiledContentText returns an empty string.
                        long value = Long.parseLong((String) serverValue);
                        contentValue = (String) serverValue;
                        if (value != 0) {
                            contentText =  DateUtil.convertToString(value);
                        }
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
                break;
                case CONTENT_SELECT: {
                    ValueBean[] valueBeans = null;
                    // Gson holds an untyped value as generic maps or lists, so it is written back
                    // to JSON and read again as ValueBean. A null value becomes "null", matches
                    // neither branch and leaves both strings unset.
                    String json = new Gson().toJson(serverValue);
                    if (json != null && json.contains("[") && json.contains("]")) {
                        valueBeans = new Gson().fromJson(json, ValueBean[].class);
                    } else if (json != null && json.contains("{") && json.contains("}")) {
                        valueBeans = new ValueBean[1];
                        valueBeans[0] = new Gson().fromJson(json, ValueBean.class);
                    }
                    if (valueBeans != null) {
                        StringBuilder valueBuilder = new StringBuilder();
                        StringBuilder textBuilder = new StringBuilder();
                        // For options with id 3 nick A and id 5 nick B this gives the value "3,5"
                        // and the text "A，B". The full-width comma is used only in the text.
                        for (int i = 0; i < valueBeans.length; i++) {
                            ValueBean valueBean = valueBeans[i];
                            valueBuilder.append(valueBean.getId());
                            textBuilder.append(valueBean.getNick());
                            if (i < valueBeans.length - 1) {
                                valueBuilder.append(",");
                                textBuilder.append("，");
                            }
                        }
                        setFiledContentText(textBuilder.toString());
                        setFiledValue(valueBuilder.toString());
                    }
                }
                break;
                case CONTENT_TEXT:{
                    contentValue=contentText=(String) serverValue;

                }
                break;
                default:break;

            }
            isConvert = true;
        }
    }

    /**
     * If this runs before either getter, the later one-time conversion can replace the value. It
     * always does so for text fields.
     */
    @Override
    public void setFiledContentText(String text) {
        contentText = text;
    }

    @Override
    public String getFiledValue() {
        initValueAndContent();
        return TextUtils.isEmpty(contentValue)?"":contentValue;
    }

    @Override
    public void setFiledValue(String value) {
      contentValue = value;
    }

    @Override
    public List<String> getContents() {
        return null;
    }

    @Override
    public boolean isMultiple() {
        return multiple;
    }

    @Override
    public ContentType getContentType() {
        // 1 is text, 2 select, 3 date. Any other value, including the default 0, gives
        // CONTENT_UNKNOWN, which converts nothing, so both getters return an empty string.
        if(inputType==1){
            return ContentType.CONTENT_TEXT;
        }else if(inputType==2){
            return ContentType.CONTENT_SELECT;
        }else if(inputType==3){
            return ContentType.CONTENT_DATE;
        }else {
            return ContentType.CONTENT_UNKNOWN;
        }

    }

    @Override
    public boolean isEditable() {


        return !readOnly;
    }





}
