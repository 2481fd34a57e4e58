/*
 * Seek bar for picking a font size: the thumb shows the size as text, and the progress track is
 * overlaid with white tick lines that split it into getMax() steps. The constructor swaps custom
 * wrappers into the layer drawables loaded from resources, the thumb layer first and then the
 * progress layer. A private listener is installed through the superclass to keep the thumb text up
 * to date. Client listeners set through the overridden setter are stored and receive every event
 * forwarded from that private listener.
 */
package com.bravanix.book.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.core.content.ContextCompat;

import com.bravanix.book.R;

import java.lang.reflect.Field;

public class FontSizeSeekBar extends AppCompatSeekBar {

    public FontSizeSeekBar(@NonNull Context context) {
        this(context, null);
    }

    public FontSizeSeekBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FontSizeSeekBar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // On API 21 and above the split track is turned off, so the track is drawn through the
        // thumb.
        if (Build.VERSION.SDK_INT >= 21) {
            this.setSplitTrack(false);
        }
        setupThumb(context);
        setupProgressDrawable(context);
    }

    private float dpToPx(float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    private void setupProgressDrawable(Context context) {
        setProgressDrawable(ContextCompat.getDrawable(context, R.drawable.book_font_size_seek_drawable));
        // 设置进度区域绘制对象
        LayerDrawable progressDrawable = (LayerDrawable) getProgressDrawable();
        // The progress layer is a ClipDrawable that shows the filled part; the tick wrapper goes
        // inside it so ticks are clipped along with the fill.
        ClipDrawable clipDrawable = (ClipDrawable) progressDrawable.findDrawableByLayerId(android.R.id.progress);
        if(Build.VERSION.SDK_INT >= 23) {
            TickDrawable tickDrawable = new TickDrawable(clipDrawable.getDrawable());
            // One tick less than max, e.g. max 5 gives 4 lines that split the track into 5 equal
            // parts; the count is taken once here and is not recomputed afterwards.
            tickDrawable.setTickCount(getMax() - 1);
            clipDrawable.setDrawable(tickDrawable);
        } else {
            // Before API 23 ClipDrawable has no public setter, so the wrapped drawable inside its
            // internal state is replaced by reflection; the field name differs on API 22.
            try {
                Field fieldState;
                if(Build.VERSION.SDK_INT == 22) {
                    fieldState = ClipDrawable.class.getDeclaredField("mState");
                } else {
                    fieldState = ClipDrawable.class.getDeclaredField("mClipState");
                }
                fieldState.setAccessible(true);
                Object state = fieldState.get(clipDrawable);
                if(state != null) {
                    Field fieldDrawable = state.getClass().getDeclaredField("mDrawable");
                    fieldDrawable.setAccessible(true);
                    Object mDrawable = fieldDrawable.get(state);
                    if(mDrawable instanceof Drawable) {
                        Drawable drawable2 = (Drawable) mDrawable;
                        drawable2.setCallback(null);
                        TickDrawable tickDrawable = new TickDrawable(drawable2);
                        tickDrawable.setTickCount(getMax() - 1);
                        // The old drawable is detached and the wrapper's callback is pointed at
                        // the ClipDrawable, so invalidation requests from the wrapper still reach
                        // the seek bar.
                        tickDrawable.setCallback(clipDrawable);
                        fieldDrawable.set(state, tickDrawable);
                    }
                }
            } catch (Exception ignored) {
            }
        }
    }

    FontSizeSeekBar.TextDrawable thumbText;
    private void setupThumb(@NonNull Context context) {
        setThumb(ContextCompat.getDrawable(context, R.drawable.book_font_size_seek_thumb));
        // 设置拖动按钮绘制对象
        LayerDrawable thumbDrawable = (LayerDrawable) getThumb();
        Drawable thumbLeftDrawable = thumbDrawable.findDrawableByLayerId(R.id.layer_id_thumb);
        // Reuses the layer if it is already a TextDrawable; otherwise the resource drawable is
        // wrapped so the size text is drawn over it.
        if(thumbLeftDrawable instanceof FontSizeSeekBar.TextDrawable) {
            thumbText = (FontSizeSeekBar.TextDrawable) thumbLeftDrawable;
        } else {
            thumbText = new FontSizeSeekBar.TextDrawable(thumbLeftDrawable);
        }
        thumbText.setText(getFontSizeText());
        thumbDrawable.setDrawableByLayerId(R.id.layer_id_thumb, thumbText);

        // Installed through super because the overridden setter below only stores the client
        // listener; this private listener forwards each event to it.
        super.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if(FontSizeSeekBar.this.progressListener != null) {
                    FontSizeSeekBar.this.progressListener.onProgressChanged(seekBar, progress, fromUser);
                }
                // Refreshes the thumb label on every progress change, whether from the user or
                // from code.
                if (thumbText != null) {
                    thumbText.setText(getFontSizeText());
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                if(FontSizeSeekBar.this.progressListener != null) {
                    FontSizeSeekBar.this.progressListener.onStartTrackingTouch(seekBar);
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if(FontSizeSeekBar.this.progressListener != null) {
                    FontSizeSeekBar.this.progressListener.onStopTrackingTouch(seekBar);
                }
            }
        });

    }

    public String getFontSizeText() {
        // Each step adds 2 to a base of 14, e.g. progress 3 gives "20".
        return String.valueOf(getProgress() * 2 + 14);
    }

    private OnSeekBarChangeListener progressListener;

    @Override
    public void setOnSeekBarChangeListener(OnSeekBarChangeListener l) {
        // Does not replace the internal listener, so the thumb text keeps updating whatever
        // listener the caller sets.
        this.progressListener = l;
    }

    /**
     * Draws the wrapped thumb, then centers the current size text over it.
     */
    private class TextDrawable extends DrawableWrapper {
        private String text;
        private Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        public TextDrawable(@Nullable Drawable drawable) {
            super(drawable);
            textPaint.setColor(Color.parseColor("#535252"));
            textPaint.setTextSize(dpToPx(12f));
        }

        public void setText(String text) {
            this.text = text;
        }

        @Override
        public void draw(@NonNull Canvas canvas) {
            // An empty or null text still draws the underlying thumb.
            super.draw(canvas);
            if (TextUtils.isEmpty(text)) {
                return;
            }

            Rect bounds = getBounds();
            float dx = textPaint.measureText(text);
            Paint.FontMetrics metrics = textPaint.getFontMetrics();
            float dy = (metrics.descent - metrics.ascent);
            // Horizontal centering uses the measured text width; for the baseline, -ascent moves
            // the text down from the top and half of the spare height is added, e.g. height 40,
            // ascent -11, descent 3 gives top + 11 + 13 = top + 24.
            canvas.drawText(
                    text,
                    bounds.left + (bounds.right - bounds.left - dx) / 2f,
                    bounds.top - metrics.ascent + (bounds.bottom - bounds.top - dy) / 2f,
                    textPaint
            );
        }
    }

    /**
     * Draws the wrapped track, then tickCount vertical lines evenly spaced across its width.
     */
    private class TickDrawable extends DrawableWrapper {
        private Paint tickPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private int tickCount;

        public TickDrawable(Drawable drawable) {
            super(drawable);
            tickPaint.setColor(Color.WHITE);
            tickPaint.setStrokeWidth(dpToPx(1));
        }

        public void setTickCount(int mTickCount) {
            this.tickCount = mTickCount;
        }

        @Override
        public void draw(Canvas canvas) {
            super.draw(canvas);
            if (tickCount > 0) {
                Rect bounds = getBounds();
                float w = bounds.right - bounds.left;
                // The width is divided into tickCount + 1 segments, e.g. width 500 with 4 ticks
                // gives lines at 100, 200, 300 and 400.
                float dw = w / (tickCount + 1f);
                for (int i = 1; i <= tickCount; i++) {
                    float x = dw * i;
                    canvas.drawLine(x, bounds.top, x, bounds.bottom, tickPaint);
                }
            }
        }
    }
}
