package com.selrovel.core.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

/**
 * The app's one toast implementation; the other toast helpers delegate here. Toasts are made on
 * the main thread whatever thread calls, and the last one shown can be cancelled.
 */
public class ToastUtils {

    private static Toast lastToast;

    public static void show(Context context, CharSequence text) {
        show(context, text, Toast.LENGTH_SHORT);
    }

    public static void showToast(Context context, CharSequence text) {
        show(context, text);
    }

    /**
     * Shows a plain text toast. Toast.LENGTH_LONG (1) shows it long; any other value short.
     */
    public static void show(final Context context, final CharSequence text, final int duration) {
        AppEnvironment.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                lastToast = Toast.makeText(context, text, duration);
                lastToast.show();
            }
        });
    }

    /**
     * Shows a centred toast with the icon above the text, white on a dark rounded panel.
     */
    public static void showIconToast(final Context context, final CharSequence text, final int iconRes) {
        AppEnvironment.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                float density = context.getResources().getDisplayMetrics().density;
                int padding = Math.round(16 * density);

                LinearLayout panel = new LinearLayout(context);
                panel.setOrientation(LinearLayout.VERTICAL);
                panel.setGravity(Gravity.CENTER_HORIZONTAL);
                panel.setPadding(padding, padding, padding, padding);
                GradientDrawable background = new GradientDrawable();
                background.setColor(Color.parseColor("#CC000000"));
                background.setCornerRadius(8 * density);
                panel.setBackground(background);

                ImageView icon = new ImageView(context);
                icon.setImageResource(iconRes);
                panel.addView(icon);

                TextView message = new TextView(context);
                message.setText(text);
                message.setTextColor(Color.WHITE);
                message.setGravity(Gravity.CENTER);
                message.setPadding(0, Math.round(8 * density), 0, 0);
                panel.addView(message);

                Toast toast = new Toast(context);
                toast.setView(panel);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.setDuration(Toast.LENGTH_SHORT);
                lastToast = toast;
                toast.show();
            }
        });
    }

    /**
     * Cancels the toast shown last, if it is still showing or queued.
     */
    public static void cancelToast() {
        AppEnvironment.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (lastToast != null) {
                    lastToast.cancel();
                    lastToast = null;
                }
            }
        });
    }
}
