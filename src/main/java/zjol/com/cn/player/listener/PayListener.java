/*
 * Single-method callback that is handed a View when onPay is invoked.
 */
package zjol.com.cn.player.listener;

import android.view.View;

public interface PayListener {
    void onPay(View v);
}
