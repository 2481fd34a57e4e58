package com.bravanix.book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bravanix.book.R;
import com.bravanix.book.widget.AppReaderView;
import com.bravanix.book.widget.MarkFrameLayout;

/**
 * Binding for book_reader_fragment_layout, the reader's text page. The root is the pull-down
 * bookmark layout (id mark_layout) holding the page view; the root itself is bound as markLayout.
 */
public final class BookReaderFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final MarkFrameLayout rootView;

  @NonNull
  public final MarkFrameLayout markLayout;

  @NonNull
  public final AppReaderView pageView;

  private BookReaderFragmentLayoutBinding(@NonNull MarkFrameLayout rootView,
      @NonNull MarkFrameLayout markLayout, @NonNull AppReaderView pageView) {
    this.rootView = rootView;
    this.markLayout = markLayout;
    this.pageView = pageView;
  }

  @Override
  @NonNull
  public MarkFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookReaderFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookReaderFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout root is returned. attachToParent true with a null
    // parent throws NullPointerException.
    View root = inflater.inflate(R.layout.book_reader_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookReaderFragmentLayoutBinding bind(@NonNull View rootView) {
    // The root carries the id mark_layout, so it is bound without a lookup. Throws
    // ClassCastException if the root view is not a MarkFrameLayout.
    MarkFrameLayout markLayout = (MarkFrameLayout) rootView;

    int id = R.id.page_view;
    AppReaderView pageView = rootView.findViewById(id);
    if (pageView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new BookReaderFragmentLayoutBinding((MarkFrameLayout) rootView, markLayout, pageView);
  }
}
