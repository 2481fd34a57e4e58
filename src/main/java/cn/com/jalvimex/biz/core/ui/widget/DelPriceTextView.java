/*
 * Text view that, after drawing its text normally, draws a diagonal line across its whole box in
 * the current text color.
 */
package cn.com.jalvimex.biz.core.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.selrovel.core.utils.AppEnvironment;

/**
 * 带斜删除线的原价文本
 */
public class DelPriceTextView extends AppCompatTextView {
    Paint paint;

    public DelPriceTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(AppEnvironment.dp2px(1.0F));//设置笔的粗细
        paint.setAntiAlias(true);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Read on every draw, so the line follows text color changes.
        int color = getCurrentTextColor();
        paint.setColor(color);
        // Example: text size 40 px gives dy 16, so the line runs from (0, 16) to (width, height -
        // 16).
        int dy = (int) (getTextSize() / 2.5);
        canvas.drawLine(0, dy, getMeasuredWidth(), getMeasuredHeight() - dy, paint);
    }
}
