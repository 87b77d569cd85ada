package com.norrenia.docx.app.entity.usercenter;

import com.ds.core.user.StaffBean;

/**
 * Login response: the session token and the signed-in staff member.
 */
public class UserBean {

	private String token;
	private StaffBean staff;

	public String getToken() {
		return token;
	}

	public StaffBean getStaff() {
		return staff;
	}
}
