package zjol.com.cn.player.manager.normal.controller.factory;

import com.google.android.exoplayer2.SimpleExoPlayer;

import zjol.com.cn.player.manager.normal.DailyPlayerManager;
import zjol.com.cn.player.manager.normal.controller.DailyVideoProgressControllerView;
import zjol.com.cn.player.manager.normal.controller2.Controller;
import zjol.com.cn.player.manager.normal.controller2.ScreenModeListener;

/**
 * Creates the progress controls for the inline player.
 */
public class ControllerFactory {

    private ControllerFactory() {
    }

    /**
     * The listener receives the spread (to full screen) and rect (back to normal) taps.
     */
    public static Controller create(DailyPlayerManager.Builder builder, SimpleExoPlayer player,
                                    ScreenModeListener listener) {
        return new DailyVideoProgressControllerView(builder, player, listener);
    }
}
