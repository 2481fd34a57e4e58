/*
 * Pairs a like count held as a String with a liked flag. setLiked writes the field isLiked, which
 * is false until set.
 */
package zjol.com.cn.player.bean;

/**
 * 描述：（点赞状态）
 */
public class LikeStatusBean {

    private String likeCountGeneral;
    private boolean isLiked;

    public String getLikeCountGeneral() {
        return likeCountGeneral;
    }

    public void setLikeCountGeneral(String likeCountGeneral) {
        this.likeCountGeneral = likeCountGeneral;
    }

    public boolean isLiked() {
        return isLiked;
    }

    public void setLiked(boolean liked) {
        isLiked = liked;
    }
}
