/*
 * Single callback receiving whichever player view was clicked.
 */
package zjol.com.cn.player.manager.normal.controller2;

import android.view.View;

/**
 * 播放组件中的各种chick callback
 */
public interface ViewClickListener {
    void onViewClick(View v);
}
