package com.norrenia.docx.app.entity.usercenter;

import com.ds.core.user.StaffBean;

/**
 * Login response: the session token and the signed-in staff member.
 */
public class UserBean {

	private String token;
	private int expires_in;
	private StaffBean staff;

	public String getToken() {
		return token;
	}

	public int getExpires_in() {
		return expires_in;
	}

	public StaffBean getStaff() {
		return staff;
	}
}
