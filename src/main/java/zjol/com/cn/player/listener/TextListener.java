/*
 * Single-method callback that is handed a String through onText.
 */
package zjol.com.cn.player.listener;

public interface TextListener {
    void onText(String text);
}
