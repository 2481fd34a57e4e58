package cn.com.jalvimex.biz.core.media;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

/**
 * One local image, video or audio file found by LocalMediaQuery. Type 1 is an image, 2 a video
 * and 3 an audio. Two entities are equal when they point at the same file.
 */
public class MediaEntity implements Parcelable {

    public static final Creator<MediaEntity> CREATOR = new Creator<MediaEntity>() {
        @Override
        public MediaEntity createFromParcel(Parcel source) {
            return new MediaEntity(source);
        }

        @Override
        public MediaEntity[] newArray(int size) {
            return new MediaEntity[size];
        }
    };
    private String path;
    private String thumbnail;
    private Uri uri;
    private String name;
    private int type;
    private long size;
    private long duration;
    private boolean selected;

    /**
     * An empty entity stands for the "add a photo" slot of the advice form.
     */
    public MediaEntity() {
    }

    public MediaEntity(String path, String thumbnail, Uri uri, String name, int type, long size) {
        this(path, thumbnail, uri, name, type, size, 0);
    }

    public MediaEntity(String path, String thumbnail, Uri uri, String name, int type, long size, long duration) {
        this.path = path;
        this.thumbnail = thumbnail;
        this.uri = uri;
        this.name = name;
        this.type = type;
        this.size = size;
        this.duration = duration;
    }

    public String getPath() {
        return path;
    }

    /**
     * Falls back to the file itself when the media store has no thumbnail for it.
     */
    public String getThumbnail() {
        return TextUtils.isEmpty(thumbnail) ? path : thumbnail;
    }

    public Uri getUri() {
        return uri;
    }

    public long getSize() {
        return size;
    }

    public long getDuration() {
        return duration;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        return o instanceof MediaEntity && TextUtils.equals(path, ((MediaEntity) o).path);
    }

    @Override
    public int hashCode() {
        return path == null ? 0 : path.hashCode();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
        dest.writeString(thumbnail);
        dest.writeParcelable(uri, flags);
        dest.writeString(name);
        dest.writeInt(type);
        dest.writeLong(size);
        dest.writeLong(duration);
        dest.writeByte(selected ? (byte) 1 : (byte) 0);
    }

    protected MediaEntity(Parcel in) {
        path = in.readString();
        thumbnail = in.readString();
        uri = in.readParcelable(Uri.class.getClassLoader());
        name = in.readString();
        type = in.readInt();
        size = in.readLong();
        duration = in.readLong();
        selected = in.readByte() != 0;
    }
}
