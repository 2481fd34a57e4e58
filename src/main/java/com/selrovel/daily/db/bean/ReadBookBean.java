/*
 * Plain mutable record of one book entry: product id, title, author, publisher, cover and link
 * URLs, an integer type and a long time value. It does no validation, and the full constructor
 * assigns each argument to the field of the same name.
 */
package com.selrovel.daily.db.bean;

public class ReadBookBean {
	private String product_id;
	private String title;
	private String author;
	/**
	 * An integer code whose values are not interpreted anywhere in this class.
	 */
	private int type;
	private String cover_url;
	private String url;
	/**
	 * Primitive long, so an unset time reads as zero rather than null.
	 */
	private long time;
	private String publisher;

	public ReadBookBean(String product_id, String title, String author, int type, String cover_url, String url, long time, String publisher) {
		this.product_id = product_id;
		this.title = title;
		this.author = author;
		this.type = type;
		this.cover_url = cover_url;
		this.url = url;
		this.time = time;
		this.publisher = publisher;
	}

	public String getAuthor() {
		return this.author;
	}

	public String getCover_url() {
		return this.cover_url;
	}

	public String getProduct_id() {
		return this.product_id;
	}

	public String getPublisher() {
		return this.publisher;
	}

	public long getTime() {
		return this.time;
	}

	public String getTitle() {
		return this.title;
	}

	public int getType() {
		return this.type;
	}

	public String getUrl() {
		return this.url;
	}

	public void setAuthor(String author) {
		this.author = author;
	}

	public void setCover_url(String cover_url) {
		this.cover_url = cover_url;
	}

	public void setProduct_id(String product_id) {
		this.product_id = product_id;
	}

	public void setPublisher(String publisher) {
		this.publisher = publisher;
	}

	public void setTime(long time) {
		this.time = time;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setType(int type) {
		this.type = type;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	/**
	 * Leaves all strings null and type and time at zero.
	 */
	public ReadBookBean() {
	}
}
