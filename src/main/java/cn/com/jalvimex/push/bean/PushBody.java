package cn.com.jalvimex.push.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * The pass-through payload of a push, parsed from JSON by PushReceiveService and carried in the
 * extra "push_data" from the notification to PushClickReceiver and the launcher. An id of 0 means
 * the push has no id.
 */
public class PushBody implements Parcelable {

    public static final Creator<PushBody> CREATOR = new Creator<PushBody>() {
        @Override
        public PushBody createFromParcel(Parcel source) {
            return new PushBody(source);
        }

        @Override
        public PushBody[] newArray(int size) {
            return new PushBody[size];
        }
    };

    private long id;
    private String title;
    private String content;
    private boolean bigTextStyle;
    private List<NewsBean> news;

    public PushBody() {
    }

    protected PushBody(Parcel in) {
        id = in.readLong();
        title = in.readString();
        content = in.readString();
        bigTextStyle = in.readByte() != 0;
        news = in.createTypedArrayList(NewsBean.CREATOR);
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean isBigTextStyle() {
        return bigTextStyle;
    }

    public void setBigTextStyle(boolean bigTextStyle) {
        this.bigTextStyle = bigTextStyle;
    }

    /**
     * May be null when the payload has no "news".
     */
    public List<NewsBean> getNews() {
        return news;
    }

    public void setNews(List<NewsBean> news) {
        this.news = news;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(title);
        dest.writeString(content);
        dest.writeByte(bigTextStyle ? (byte) 1 : (byte) 0);
        dest.writeTypedList(news);
    }
}
