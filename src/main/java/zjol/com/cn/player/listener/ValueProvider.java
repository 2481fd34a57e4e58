/*
 * Single-method supplier of an int, read through getValue.
 */
package zjol.com.cn.player.listener;

public interface ValueProvider {
    int getValue();
}
