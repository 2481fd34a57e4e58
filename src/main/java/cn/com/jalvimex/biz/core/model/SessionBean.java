/*
 * Carries a session as a serializable bean: an access token, account and device ids, a session id
 * and flags for anonymous and expired, all stored by setters exactly as given.
 */
package cn.com.jalvimex.biz.core.model;

import java.io.Serializable;

public class SessionBean implements Serializable {

	/**
	 * Fixed serialization id; changing it breaks reading instances serialized before the change.
	 */
	private static final long serialVersionUID = 8584065732653886930L;

	/** 令牌. */
	private String access_token;
	/** 账号id. */
	private String account_id;
	/** 是否匿名. */
	private boolean anonymous;
	/** 设备id. */
	private String device_id;
	/** 是否过期. */
	private boolean expired;
	/** 会话id. */
	private String id;

	public String getAccess_token() {
		return access_token;
	}

	public String getAccount_id() {
		return account_id;
	}

	public String getDevice_id() {
		return device_id;
	}

	public String getId() {
		return id;
	}

	public boolean isAnonymous() {
		return anonymous;
	}

	/**
	 * Returns the stored flag only; no time is compared here, so it changes only through
	 * setExpired.
	 */
	public boolean isExpired() {
		return expired;
	}

	public void setAccess_token(String access_token) {
		this.access_token = access_token;
	}

	public void setAccount_id(String account_id) {
		this.account_id = account_id;
	}

	public void setAnonymous(boolean anonymous) {
		this.anonymous = anonymous;
	}


	public void setDevice_id(String device_id) {
		this.device_id = device_id;
	}

	public void setExpired(boolean expired) {
		this.expired = expired;
	}

	public void setId(String id) {
		this.id = id;
	}
	
}
