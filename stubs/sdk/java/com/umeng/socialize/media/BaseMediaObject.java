/*
 * Stand-in (stubs/sdk) for the Umeng share SDK, which no registry serves here. It shares nothing:
 * every share reports that the platform's app is not installed.
 */
package com.umeng.socialize.media;

/**
 * What every share media carries: a title, a description and a thumbnail.
 */
public abstract class BaseMediaObject {
    private String title;
    private String description;
    private UMImage thumb;

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }

    public void setThumb(UMImage thumb) {
        this.thumb = thumb;
    }

    public UMImage getThumbImage() {
        return thumb;
    }
}
