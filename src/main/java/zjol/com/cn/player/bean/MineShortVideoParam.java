package zjol.com.cn.player.bean;

/**
 * 我的视频列表参数
 */
public class MineShortVideoParam {
    /**
     * start is a String; both fields are null until set, and MineShortVideoRequest leaves a null
     * or empty one out.
     */
    private String start;
    private String account_id;

    public String getAccount_id() {
        return account_id;
    }

    public String getStart() {
        return start;
    }

    public void setAccount_id(String account_id) {
        this.account_id = account_id;
    }

    public void setStart(String start) {
        this.start = start;
    }
}
