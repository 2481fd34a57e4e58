/*
 * Serializable, so it can travel as a Bundle or Intent extra. The three ACTIVITY_* constants are
 * the values offered for from, but setFrom accepts any string and checks nothing. All three flags
 * are false until set, and nothing here keeps them consistent with each other.
 */
package zjol.com.cn.player.bean;

import java.io.Serializable;

/**
 * 描述：（控制播放器的参数）
 */
public class PlayerAction implements Serializable {
    public static final String ACTIVITY_FULL_SCREEN = "activity_full_screen";//全屏
    public static final String ACTIVITY_DETAIL = "activity_detail";
    public static final String ACTIVITY_VERTICAL = "activity_vertical";
    private String from;//跳转界面
    private boolean isRotateScreen;//是否旋转屏幕
    private boolean isPlayEnd;//是否播放完成
    private boolean shouldPause;//全屏后是否立即执行暂停

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public boolean isRotateScreen() {
        return isRotateScreen;
    }

    public void setRotateScreen(boolean rotateScreen) {
        isRotateScreen = rotateScreen;
    }

    public boolean isPlayEnd() {
        return isPlayEnd;
    }

    public void setPlayEnd(boolean playEnd) {
        isPlayEnd = playEnd;
    }


    public boolean isShouldPause() {
        return shouldPause;
    }

    public void setShouldPause(boolean shouldPause) {
        this.shouldPause = shouldPause;
    }
}
