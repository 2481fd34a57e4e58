/*
 * Callback for choosing and changing screen mode, with modes 0, 1 and 2.
 */
package zjol.com.cn.player.manager.normal.controller2;

public interface ScreenModeListener {
    //普通模式
    int NORMAL_MODE = 0;
    //全屏模式
    int FULL_MODE = 1;
    //窗口模式
    int TINY_MODE = 2;

    void onModeSelected(int mode);

    void onModeChanged(int mode);
}
