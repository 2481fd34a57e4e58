/*
 * Wraps one UploadToken, which stays null until setUploadToken is called.
 */
package cn.com.jalvimex.biz.core.model;

public class UploadTokenResponse {

	private UploadToken uploadToken;

	public UploadToken getUploadToken() {
		return uploadToken;
	}

	public void setUploadToken(UploadToken uploadToken) {
		this.uploadToken = uploadToken;
	}

}
