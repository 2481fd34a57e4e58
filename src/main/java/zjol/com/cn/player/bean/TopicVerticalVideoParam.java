package zjol.com.cn.player.bean;

/**
 * 话题标签视频列表参数
 */
public class TopicVerticalVideoParam {
    private String topicId;
    private String id;
    /**
     * start is a String, as in VerticalVideoParam; all three fields are null until set.
     */
    private String start;

    public String getId() {
        return id;
    }

    public String getStart() {
        return start;
    }

    public String getTopicId() {
        return topicId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setStart(String start) {
        this.start = start;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }
}
