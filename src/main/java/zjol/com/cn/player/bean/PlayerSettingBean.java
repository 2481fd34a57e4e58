/*
 * Holds saved duration, progress, a mute flag and a URL for one video. Fields are 0, false or null
 * until set.
 */
package zjol.com.cn.player.bean;

public class PlayerSettingBean {
    private long duration;//保存的时长
    private long progress;//视频的进度
    /**
     * The field isMute is read and written through isMute and setMute.
     */
    private boolean isMute;//静音
    private String url;

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public boolean isMute() {
        return isMute;
    }

    public void setMute(boolean mute) {
        isMute = mute;
    }

    public long getProgress() {
        return progress;
    }

    public void setProgress(long progress) {
        this.progress = progress;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
