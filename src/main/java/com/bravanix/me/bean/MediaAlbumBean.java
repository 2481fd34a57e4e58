/*
 * Describes a media album and moves it between Android components as a Parcelable. writeToParcel
 * and the Parcel constructor must handle fields in the same order: name, id, count, coverPath,
 * then the MediaEntity list. CREATOR uses that constructor to rebuild instances. getCount prefers
 * the list size over the stored count whenever a list is present.
 */
package com.bravanix.me.bean;

import android.os.Parcel;
import android.os.Parcelable;

import cn.com.jalvimex.biz.core.media.MediaEntity;

import java.util.List;

public class MediaAlbumBean implements Parcelable {
    public static final Creator<MediaAlbumBean> CREATOR = new Creator<MediaAlbumBean>() {
        @Override
        public MediaAlbumBean createFromParcel(Parcel source) {
            return new MediaAlbumBean(source);
        }

        @Override
        public MediaAlbumBean[] newArray(int size) {
            return new MediaAlbumBean[size];
        }
    };
    private String name;
    private String id;
    private int count;
    private String coverPath;
    private List<MediaEntity> mediaEntityList;

    public MediaAlbumBean() {
    }

    /**
     * With count set to 10 and a list of 3 entries, this returns 3; with a null list it returns
     * 10; an empty list returns 0.
     */
    public int getCount() {
        if (mediaEntityList != null) {
            return mediaEntityList.size();
        } else {
            return count;
        }
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getCoverPath() {
        return coverPath;
    }

    public void setCoverPath(String coverPath) {
        this.coverPath = coverPath;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public List<MediaEntity> getMediaEntityList() {
        return mediaEntityList;
    }

    public void setMediaEntityList(List<MediaEntity> mediaEntityList) {
        this.mediaEntityList = mediaEntityList;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.id);
        dest.writeInt(this.count);
        dest.writeString(this.coverPath);
        // writeTypedList writes a null marker for a null list, so createTypedArrayList restores
        // null and getCount falls back to count.
        dest.writeTypedList(this.mediaEntityList);
    }

    public MediaAlbumBean(Parcel in) {
        this.name = in.readString();
        this.id = in.readString();
        this.count = in.readInt();
        this.coverPath = in.readString();
        this.mediaEntityList = in.createTypedArrayList(MediaEntity.CREATOR);
    }
}
