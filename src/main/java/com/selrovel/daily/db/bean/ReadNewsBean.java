/*
 * Holds one news article entry with article, author and user ids, a title, a tag and a link. It
 * can be made in three ways: the all-args constructor, the no-arg constructor followed by chained
 * setters, or newBuilder() followed by the Builder's fluent methods and build(). The builder
 * collects values in its own fields, and build() copies them into a new bean through the setters.
 */
package com.selrovel.daily.db.bean;

public class ReadNewsBean {
	private String id;       // 文章ID
	private String mlfId;       // 作者ID
	private String uuid;        // 用户ID
	private String title;    // 文章标题
	private String tag;      // 文章类型
	private String url;      // 文章LINK

	public static Builder newBuilder() {
		return new Builder();
	}

	public String getId() {
		return this.id;
	}

	public String getMlfId() {
		return this.mlfId;
	}

	public String getTag() {
		return this.tag;
	}

	public String getTitle() {
		return this.title;
	}

	public String getUrl() {
		return this.url;
	}

	public String getUuid() {
		return this.uuid;
	}

	/**
	 * Returns this so calls can be chained, as the other setters do too, except setUuid, which
	 * returns nothing.
	 */
	public ReadNewsBean setId(String id) {
		this.id = id;
		return this;
	}

	public ReadNewsBean setMlfId(String mlfId) {
		this.mlfId = mlfId;
		return this;
	}

	public ReadNewsBean setTag(String tag) {
		this.tag = tag;
		return this;
	}

	public ReadNewsBean setTitle(String title) {
		this.title = title;
		return this;
	}

	public ReadNewsBean setUrl(String url) {
		this.url = url;
		return this;
	}

	public void setUuid(String uuid) {
		this.uuid = uuid;
	}

	/**
	 * Copies each builder field in through the setters; any field never set on the builder stays
	 * null.
	 */
	private ReadNewsBean(Builder builder) {
		setId(builder.id);
		setMlfId(builder.mlfId);
		setUuid(builder.uuid);
		setTitle(builder.title);
		setTag(builder.tag);
		setUrl(builder.url);
	}

	public ReadNewsBean(String id, String mlfId, String uuid, String title, String tag, String url) {
		this.id = id;
		this.mlfId = mlfId;
		this.uuid = uuid;
		this.title = title;
		this.tag = tag;
		this.url = url;
	}

	public ReadNewsBean() {
	}

	public static final class Builder {
		private String id;
		private String mlfId;
		private String title;
		private String tag;
		private String url;
		private String uuid;

		/**
		 * Each call makes a new bean from the builder's current values, so one builder can produce
		 * several independent beans.
		 */
		public ReadNewsBean build() {
			return new ReadNewsBean(this);
		}

		public Builder id(String id) {
			this.id = id;
			return this;
		}

		public Builder mlfId(String mlfId) {
			this.mlfId = mlfId;
			return this;
		}

		public Builder tag(String tag) {
			this.tag = tag;
			return this;
		}

		public Builder title(String title) {
			this.title = title;
			return this;
		}

		public Builder url(String url) {
			this.url = url;
			return this;
		}

		public Builder uuid(String uuid) {
			this.uuid = uuid;
			return this;
		}

		/**
		 * Private, so a builder can be obtained only through newBuilder().
		 */
		private Builder() {
		}
	}
}
