/*
 * A serializable holder for share-menu parameters: title, description, link, image, video and
 * audio URLs, a callback string, an only-image flag and a uid type. It only stores and returns
 * values.
 */
package com.common.bridge.bean;

import java.io.Serializable;

public class ZBJTOpenAppShareMenuBean implements Serializable {
    /**
     * Fixed serialization id; changing it breaks reading previously serialized instances.
     */
    private static final long serialVersionUID = 679916787335292724L;

    public String getAudioUrl() {
        return audioUrl;
    }

    public String getCallback() {
        return callback;
    }

    public String getDesc() {
        return desc;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getLink() {
        return link;
    }

    public String getOnlyImageShare() {
        return onlyImageShare;
    }

    public String getTitle() {
        return title;
    }

    public int getUidType() {
        return uidType;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setAudioUrl(String audioUrl) {
        this.audioUrl = audioUrl;
    }

    public void setCallback(String callback) {
        this.callback = callback;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setOnlyImageShare(String onlyImageShare) {
        this.onlyImageShare = onlyImageShare;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUidType(int uidType) {
        this.uidType = uidType;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    private String title;
    private String desc;
    private String link;
    private String imgUrl;
    /**
     * Kept as a String rather than a boolean, so each reader decides how to interpret its text; it
     * is null when unset.
     */
    private String onlyImageShare;
    private String callback;
    /**
     * The only primitive field, so it reads as 0, not null, when never set.
     */
    private int uidType;
    private String videoUrl;
    private String audioUrl;

}
