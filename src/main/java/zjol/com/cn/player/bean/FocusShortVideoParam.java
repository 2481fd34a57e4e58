package zjol.com.cn.player.bean;

/**
 * 关注视频列表参数
 */
public class FocusShortVideoParam {
    private String id;
    /**
     * start is a String; both fields are null until set, and FashionFocusRequest leaves a null or
     * empty one out.
     */
    private String start;

    public String getId() {
        return id;
    }

    public String getStart() {
        return start;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setStart(String start) {
        this.start = start;
    }
}
