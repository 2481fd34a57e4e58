/*
 * Records that a user read a news item, with a row id, news id, user id and creation time. It is
 * built either directly through a constructor or through newBuilder() and the Builder, which
 * stamps a default creation time.
 */
package com.selrovel.daily.db.bean;

public class ReadRecord {
	private Long id;
	private String newsId;

	private String uuid;        // 用户ID

	/**
	 * Primitive long: beans from the no-arg constructor read zero here, while builder-made ones
	 * get a real timestamp.
	 */
	private long creationDate;

	public static Builder newBuilder() {
		return new Builder();
	}

	public long getCreationDate() {
		return this.creationDate;
	}

	public Long getId() {
		return this.id;
	}

	public String getNewsId() {
		return this.newsId;
	}

	public String getUuid() {
		return this.uuid;
	}

	public ReadRecord setCreationDate(long creationDate) {
		this.creationDate = creationDate;
		return this;
	}

	public ReadRecord setId(Long id) {
		this.id = id;
		return this;
	}

	public ReadRecord setNewsId(String newsId) {
		this.newsId = newsId;
		return this;
	}

	public void setUuid(String uuid) {
		this.uuid = uuid;
	}

	/**
	 * id and newsId stay null unless they were set on the builder.
	 */
	private ReadRecord(Builder builder) {
		setId(builder.id);
		setNewsId(builder.newsId);
		setUuid(builder.uuid);
		setCreationDate(builder.creationDate);
	}

	public ReadRecord(Long id, String newsId, String uuid, long creationDate) {
		this.id = id;
		this.newsId = newsId;
		this.uuid = uuid;
		this.creationDate = creationDate;
	}

	public ReadRecord() {
	}

	public static final class Builder {
		private Long id;
		private String newsId;
		/**
		 * Stamped when the builder is created, not at build(), so a builder kept around before
		 * build() records the earlier time; creationDate(...) overrides it.
		 */
		private long creationDate = System.currentTimeMillis();
		private String uuid;

		public ReadRecord build() {
			return new ReadRecord(this);
		}

		public Builder creationDate(long creationDate) {
			this.creationDate = creationDate;
			return this;
		}

		public Builder id(Long id) {
			this.id = id;
			return this;
		}

		public Builder newsId(String newsId) {
			this.newsId = newsId;
			return this;
		}

		public Builder uuid(String uuid) {
			this.uuid = uuid;
			return this;
		}

		private Builder() {
		}
	}
}
