/*
 * Groups a topic id, a start value and an int sort code.
 */
package zjol.com.cn.player.bean;

public class TopicShortVideoParam {
    private String topicId;
    /**
     * start is a double, unlike the long start in ShortVideoParam and the String start in
     * VerticalVideoParam.
     */
    private double start;
    private int sortBy;

    public int getSortBy() {
        return sortBy;
    }

    public double getStart() {
        return start;
    }

    public String getTopicId() {
        return topicId;
    }

    public void setSortBy(int sortBy) {
        this.sortBy = sortBy;
    }

    public void setStart(double start) {
        this.start = start;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }
}
