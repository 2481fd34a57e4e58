package zjol.com.cn.player.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import cn.com.jalvimex.biz.core.ui.widget.DelPriceTextView;

/**
 * Struck-through original price on the player's pay view (tv_price_count in
 * module_player_pay_view). The strike line is drawn by DelPriceTextView.
 */
public class PlayerDelPriceTextView extends DelPriceTextView {

    public PlayerDelPriceTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
