/*
 * Turns the reader's end page root into a typed binding holding both end panels and the pay
 * button. bind looks the three views up in a fixed order inside a labelled block. The first lookup
 * that fails jumps to one shared throw that names its id. Inflation adds the root to a parent only
 * when asked.
 */
package com.bravanix.book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bravanix.book.R;

/**
 * Binding for book_reader_end_fragment_layout, the reader's end page. The root must be a
 * FrameLayout holding two alternative panels: the full-text end and the try-read end with its pay
 * button.
 */
public final class BookReaderEndFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout fullTextEndLayout;

  @NonNull
  public final TextView payButton;

  @NonNull
  public final LinearLayout tryReadEndLayout;

  private BookReaderEndFragmentLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout fullTextEndLayout, @NonNull TextView payButton,
      @NonNull LinearLayout tryReadEndLayout) {
    this.rootView = rootView;
    this.fullTextEndLayout = fullTextEndLayout;
    this.payButton = payButton;
    this.tryReadEndLayout = tryReadEndLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookReaderEndFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookReaderEndFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.book_reader_end_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookReaderEndFragmentLayoutBinding bind(@NonNull View rootView) {
    // Declared outside the block so the throw below knows which lookup failed; it always holds the
    // id last tried.
    int id;
    // Each break skips the return; only when all three views are found does the block return.
    missingId: {
      id = R.id.layout_full_text_end;
      LinearLayout fullTextEndLayout = rootView.findViewById(id);
      if (fullTextEndLayout == null) {
        break missingId;
      }

      // For example, if layout_full_text_end exists but tv_pay does not, id is R.id.tv_pay at the
      // break, the message names tv_pay, and the try-read lookup never runs.
      id = R.id.tv_pay;
      TextView payButton = rootView.findViewById(id);
      if (payButton == null) {
        break missingId;
      }

      id = R.id.layout_try_read_end;
      LinearLayout tryReadEndLayout = rootView.findViewById(id);
      if (tryReadEndLayout == null) {
        break missingId;
      }

      // Both panels are bound; which one is visible is decided by the caller.
      return new BookReaderEndFragmentLayoutBinding((FrameLayout) rootView, fullTextEndLayout,
          payButton, tryReadEndLayout);
    }
    // Reached only through a break, so the error names just the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
