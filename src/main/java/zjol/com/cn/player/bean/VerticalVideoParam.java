/*
 * Four strings, topId, channelId, id and start, each null until set. start is a String here, while
 * ShortVideoParam uses a long and TopicShortVideoParam a double.
 */
package zjol.com.cn.player.bean;

public class VerticalVideoParam {
    private String topId;
    private String channelId;
    private String id;
    private String start;

    public String getChannelId() {
        return channelId;
    }

    public String getId() {
        return id;
    }

    public String getStart() {
        return start;
    }

    public String getTopId() {
        return topId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setStart(String start) {
        this.start = start;
    }

    public void setTopId(String topId) {
        this.topId = topId;
    }
}
