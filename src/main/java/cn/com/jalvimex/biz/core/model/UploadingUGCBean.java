/*
 * Keeps the state of one pending video upload as a serializable bean: a local id, video and cover
 * image paths, subtitle lines, a description, a location with longitude and latitude, and a
 * progress value. Every field is set and returned as given.
 */
package cn.com.jalvimex.biz.core.model;

import java.io.Serializable;
import java.util.List;

/**
 * 等待上传的视频的实体bean
 */
public class UploadingUGCBean implements Serializable {

	private String localId;// 上传视频的唯一标识
	private String videoPath;
	private String imagePath;
	/**
	 * getSubtitles returns this same list, so edits made through either reference affect one
	 * shared list.
	 */
	private List<String> subtitles;
	private String videoDescribe;
	private String location;
	/**
	 * Longitude and latitude are strings, so callers must parse them before any numeric use; null
	 * or empty values pass through unchanged.
	 */
	private String longitude;
	private String latitude;
	/**
	 * No range is enforced here, so the code calling setProgress and the code reading it must
	 * agree on its scale.
	 */
	private float progress;

	/**
	 * 视频本地id
	 * 
	 * @return
	 */
	public String getLocalId() {
		return localId;
	}

	/**
	 * 视频路径
	 * 
	 * @return
	 */
	public String getVideoPath() {
		return videoPath;
	}

	/**
	 * 视频封面图路径
	 * 
	 * @return
	 */
	public String getImagePath() {
		return imagePath;
	}

	/**
	 * 视频字幕
	 * 
	 * @return
	 */
	public List<String> getSubtitles() {
		return subtitles;
	}

	/**
	 * 视频描述
	 * 
	 * @return
	 */
	public String getVideoDescribe() {
		return videoDescribe;
	}

	/**
	 * 地址位置
	 * 
	 * @return
	 */
	public String getLocation() {
		return location;
	}

	/**
	 * 经度
	 * 
	 * @return
	 */
	public String getLongitude() {
		return longitude;
	}

	/**
	 * 纬度
	 * 
	 * @return
	 */
	public String getLatitude() {
		return latitude;
	}

	/**
	 * 获取上传进度
	 * 
	 * @return
	 */
	public float getProgress() {
		return progress;
	}

	public void setLocalId(String localId) {
		this.localId = localId;
	}

	public void setVideoPath(String videoPath) {
		this.videoPath = videoPath;
	}

	public void setImagePath(String imagePath) {
		this.imagePath = imagePath;
	}

	public void setSubtitles(List<String> subtitles) {
		this.subtitles = subtitles;
	}

	public void setVideoDescribe(String videoDescribe) {
		this.videoDescribe = videoDescribe;
	}

	public void setLocation(String location) {
		this.location = location;
	}

	public void setLongitude(String longitude) {
		this.longitude = longitude;
	}

	public void setLatitude(String latitude) {
		this.latitude = latitude;
	}

	public void setProgress(float progress) {
		this.progress = progress;
	}

}
