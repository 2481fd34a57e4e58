/*
 * Base reader activity. It makes the window immersive with a transparent status bar and lets
 * content extend into display cutouts. It forwards stable window insets to
 * BookViewModel.setReadRect, which the reader fragment turns into its visible area. It also shows
 * a reading guide at most once. viewModel is never assigned in this class, so a subclass must set
 * it before insets are first dispatched.
 */
package com.bravanix.book;

import android.graphics.Color;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import cn.com.jalvimex.biz.core.DailyActivity;
import com.selrovel.core.prefs.SharedPrefsManager;
import com.selrovel.core.utils.AppEnvironment;

import com.bravanix.book.databinding.BookActivityBookReaderBinding;

public class SuperBookReaderActivity extends DailyActivity {
    protected BookViewModel viewModel;
    BookActivityBookReaderBinding binding;

    private void setupWindowInsets() {
        // On Android P and later, short-edge cutout mode lets the window draw into cutouts on the
        // short screen edges.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            getWindow().getAttributes().layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getActivity().getWindow().getDecorView()
                    .setOnApplyWindowInsetsListener((v, insets) -> {
                        // Stable insets do not change as the bars hide and reappear, so the rect
                        // stays steady while the bars toggle.
                        viewModel.setReadRect(new Rect(insets.getStableInsetLeft(),
                                insets.getStableInsetTop(),
                                insets.getStableInsetRight(),
                                insets.getStableInsetBottom()));

                        // Hands the insets on to the view's default handling, so the decor view
                        // still applies them.
                        return v.onApplyWindowInsets(insets);
                    });
        }
    }

    /**
     * Stops the guide check after the first call on this activity instance; the preference stops
     * it across launches.
     */
    private boolean guideShown;

    protected void showReadingGuide() {
        if (!guideShown) {
            boolean guideShow = SharedPrefsManager.getInstance().getBoolean("book_reader_guide_show", true);
            if (guideShow) {
                // The preference is cleared before the guide is inflated, so the guide is not
                // shown again even if it is dismissed at once.
                SharedPrefsManager.getInstance().put("book_reader_guide_show", false).apply();
                View inflate = binding.viewStubGuide.inflate();
                Runnable runnable = () -> {
                    ((ViewGroup) inflate.getParent()).removeView(inflate);
                };
                // The guide is removed after 3000 ms. A touch removes it sooner and cancels that
                // timer. Returning false leaves the touch event unconsumed by the listener.
                AppEnvironment.getMainHandler().postDelayed(runnable, 3000);
                inflate.setOnTouchListener((v, event) -> {
                    inflate.setOnTouchListener(null);
                    ((ViewGroup) inflate.getParent()).removeView(inflate);
                    AppEnvironment.getMainHandler().removeCallbacks(runnable);
                    return false;
                });
            }
        }
        guideShown = true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout flags let content draw under the status and navigation bars while they are
        // hidden; IMMERSIVE keeps the bars hidden until the user swipes from an edge.
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE;
        getWindow().getDecorView().setSystemUiVisibility(flags);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        super.onCreate(savedInstanceState);
        setupWindowInsets();
    }
}
