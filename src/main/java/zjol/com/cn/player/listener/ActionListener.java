/*
 * Single-method callback that takes no arguments and returns nothing.
 */
package zjol.com.cn.player.listener;

public interface ActionListener {
    void onAction();
}
