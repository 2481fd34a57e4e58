/*
 * Serializable carrier for a seek: an int position, a URL and an end flag. position is an int,
 * while PlayerSettingBean keeps progress as a long, so copying between them needs a cast.
 */
package zjol.com.cn.player.bean;

import java.io.Serializable;

/**
 * 描述：（播放进度修改等一系列的参数）
 */
public class PlayerSeekParameter implements Serializable{
    private int position;
    private String url;
    private boolean isEnd;

    public int getPosition() {
        return position;
    }

    public String getUrl() {
        return url;
    }

    public boolean isEnd() {
        return isEnd;
    }

    public void setEnd(boolean end) {
        isEnd = end;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
