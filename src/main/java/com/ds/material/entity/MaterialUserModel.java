/*
 * Holds one flag read from the personal_enabled key; @SerializedName lets Gson map that key onto
 * the camel-case field.
 */
package com.ds.material.entity;

import com.google.gson.annotations.SerializedName;

public class MaterialUserModel {
    @SerializedName(value = "personal_enabled")
    private boolean personalEnabled;

    public boolean getPersonalEnabled() {
        return personalEnabled;
    }

    public void setPersonalEnabled(boolean personalEnabled) {
        this.personalEnabled= personalEnabled;
    }
}
