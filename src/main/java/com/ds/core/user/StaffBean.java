/*
 * The signed-in member's profile (internal/members/current). The JSON keys are the field names,
 * which are also the keys the profile update sends back.
 */
package com.ds.core.user;

import java.io.Serializable;

public class StaffBean implements Serializable {
    private long id;
    private String nickname;
    private String staff_number;
    private int sex;
    private String phone;
    private String email;
    private long avatar_id;
    private String avatar_url;
    private String department_name;

    public long getId() {
        return id;
    }

    public String getNickname() {
        return nickname;
    }

    public String getStaff_number() {
        return staff_number;
    }

    public int getSex() {
        return sex;
    }

    public String getPhone() {
        return phone;
    }

    public String getEmail() {
        return email;
    }

    public long getAvatar_id() {
        return avatar_id;
    }

    public String getAvatar_url() {
        return avatar_url;
    }

    public String getDepartment_name() {
        return department_name;
    }
}
