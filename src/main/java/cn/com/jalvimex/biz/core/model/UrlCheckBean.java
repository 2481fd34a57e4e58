/*
 * Serializable result of a URL check holding an allow_jump string and a pass string.
 */
package cn.com.jalvimex.biz.core.model;

import java.io.Serializable;

public class UrlCheckBean implements Serializable {
	private static final long serialVersionUID = 1132609864021533004L;

	public static final String NOT_EXIST = "not_exist";

	/**
	 * Starts as NOT_EXIST, so callers can tell a never-set value from one set to any other value,
	 * null included.
	 */
	private String allow_jump = NOT_EXIST;
	private String pass;

	public String getAllow_jump() {
		return allow_jump;
	}

	public String getPass() {
		return pass;
	}

	public void setAllow_jump(String allow_jump) {
		this.allow_jump = allow_jump;
	}

	public void setPass(String pass) {
		this.pass = pass;
	}

}
