/*
 * Holds a points notification as plain serializable state (a balance, the amount obtained this
 * time, an icon URL, a task string and a popup flag), each field read and written only through its
 * own getter and setter, with no checks or derived values.
 */
package cn.com.jalvimex.biz.core.model;

import java.io.Serializable;

public class ScoreNotify implements Serializable {

	/**
	 * Fixed serialization id; changing it makes earlier serialized instances unreadable.
	 */
	private static final long serialVersionUID = -4702756087073769797L;
	/** 积分余额. */
	private int balance;
	/** 积分图标url. */
	private String image_url;
	/** 本次获得的积分. */
	private int obtained;
	/** 是否弹窗. */
	private boolean popup;
	/** 任务. */
	private String task;
	
	public int getBalance() {
		return balance;
	}
	public String getImage_url() {
		return image_url;
	}
	public int getObtained() {
		return obtained;
	}
	public String getTask() {
		return task;
	}
	public boolean isPopup() {
		return popup;
	}
	public void setBalance(int balance) {
		this.balance = balance;
	}
	public void setImage_url(String image_url) {
		this.image_url = image_url;
	}
	public void setObtained(int obtained) {
		this.obtained = obtained;
	}
	public void setPopup(boolean popup) {
		this.popup = popup;
	}
	public void setTask(String task) {
		this.task = task;
	}
}
