/*
 * Wraps a layout whose only bound view is its ConstraintLayout root. bind needs no child lookups,
 * so it just checks for a null view and casts.
 */
package com.bravanix.book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bravanix.book.R;

public final class BookReaderBookmarkEmptyPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private BookReaderBookmarkEmptyPageBinding(@NonNull ConstraintLayout rootView
      ) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookReaderBookmarkEmptyPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookReaderBookmarkEmptyPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching with a null parent throws at addView.
    View root = inflater.inflate(R.layout.book_reader_bookmark_empty_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookReaderBookmarkEmptyPageBinding bind(@NonNull View rootView) {
    // Fails with a NullPointerException carrying the message rootView instead of the missing-id
    // message, since no child id is looked up. A root of another class throws ClassCastException
    // at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new BookReaderBookmarkEmptyPageBinding((ConstraintLayout) rootView);
  }
}
