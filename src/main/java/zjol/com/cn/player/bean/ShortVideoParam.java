/*
 * Groups a channel id, an article id and three longs, start, position and listCount, with plain
 * accessors.
 */
package zjol.com.cn.player.bean;

public class ShortVideoParam {
    private String channelId;
    private String articleId;
    /**
     * All three longs are 0 when unset, and nothing checks that position lies below listCount.
     */
    private long start;
    private long position;
    private long listCount;

    public String getArticleId() {
        return articleId;
    }

    public String getChannelId() {
        return channelId;
    }

    public long getListCount() {
        return listCount;
    }

    public long getPosition() {
        return position;
    }

    public long getStart() {
        return start;
    }

    public void setArticleId(String articleId) {
        this.articleId = articleId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setListCount(long listCount) {
        this.listCount = listCount;
    }

    public void setPosition(long position) {
        this.position = position;
    }

    public void setStart(long start) {
        this.start = start;
    }

}
