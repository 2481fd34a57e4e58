package zjol.com.cn.player.bean;

/**
 * 视频专辑参数
 */
public class VideoAlbumParam {
    /**
     * Album id, null until set.
     */
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
