/*
 * Holds a set of upload parameters as nested in UploadTokenResponse: two long ids, an upload URL,
 * an int cloud type, and string fields such as accessid, callback, dir, key, policy, expire and
 * token. Each field is set and read through its own accessor without checks.
 */
package cn.com.jalvimex.biz.core.model;

public class UploadToken {

	private long id;
	private long videoId;
	private String uploadUrl;
	/**
	 * A plain int; this class defines no constants saying which values are valid.
	 */
	private int cloudType;
	private String accessid;
	private String callback;
	private String dir;
	private String key;
	private String policy;
	/**
	 * Kept as a String, so no parsing or time comparison happens here; callers must interpret its
	 * format.
	 */
	private String expire;
	private String token;

	public String getAccessid() {
		return accessid;
	}

	public String getCallback() {
		return callback;
	}

	public int getCloudType() {
		return cloudType;
	}

	public String getDir() {
		return dir;
	}

	public String getExpire() {
		return expire;
	}

	public long getId() {
		return id;
	}

	public String getKey() {
		return key;
	}

	public String getPolicy() {
		return policy;
	}

	public String getToken() {
		return token;
	}

	public String getUploadUrl() {
		return uploadUrl;
	}

	public long getVideoId() {
		return videoId;
	}

	public void setAccessid(String accessid) {
		this.accessid = accessid;
	}

	public void setCallback(String callback) {
		this.callback = callback;
	}

	public void setCloudType(int cloudType) {
		this.cloudType = cloudType;
	}

	public void setDir(String dir) {
		this.dir = dir;
	}

	public void setExpire(String expire) {
		this.expire = expire;
	}

	public void setId(long id) {
		this.id = id;
	}

	public void setKey(String key) {
		this.key = key;
	}

	public void setPolicy(String policy) {
		this.policy = policy;
	}

	public void setToken(String token) {
		this.token = token;
	}

	public void setUploadUrl(String uploadUrl) {
		this.uploadUrl = uploadUrl;
	}

	public void setVideoId(long videoId) {
		this.videoId = videoId;
	}

}
