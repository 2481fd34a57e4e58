/*
 * Checked exception built from an error code and a sub error code.
 */
package cn.com.jalvimex.biz.core.model;

public class UploadVideoException extends Exception {

	public UploadVideoException(int errorCode, int subErrorCode) {
	}

}
