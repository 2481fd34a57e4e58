/*
 * Parcelable holder of a single url, so a news item can travel inside a PushBody through intents
 * and notifications; the url is its only parcelled field.
 */
package cn.com.jalvimex.push.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One news item carried by a push. PushHelper opens its url when the push holds exactly one item.
 */
public class NewsBean implements Parcelable {

    /**
     * PushBody rebuilds its news list through this creator with createTypedArrayList.
     */
    public static final Creator<NewsBean> CREATOR = new Creator<NewsBean>() {
        @Override
        public NewsBean createFromParcel(Parcel source) {
            return new NewsBean(source);
        }

        @Override
        public NewsBean[] newArray(int size) {
            return new NewsBean[size];
        }
    };

    private String url;

    public NewsBean() {
    }

    protected NewsBean(Parcel in) {
        // Reads back exactly what writeToParcel wrote, so the two must stay in step.
        url = in.readString();
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
    }
}
