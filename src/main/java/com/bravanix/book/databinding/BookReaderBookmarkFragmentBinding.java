/*
 * Binds the bookmark list layout: a FrameLayout root containing one RecyclerView with id recycler.
 * With a single required child, bind checks it directly, with no labelled block, and throws a
 * NullPointerException naming the id when it is absent.
 */
package com.bravanix.book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bravanix.book.R;

public final class BookReaderBookmarkFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private BookReaderBookmarkFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookReaderBookmarkFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookReaderBookmarkFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here, and the view is added to it afterwards when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.book_reader_bookmark_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookReaderBookmarkFragmentBinding bind(@NonNull View rootView) {
    int id = R.id.recycler;
    RecyclerView recyclerView = rootView.findViewById(id);
    if (recyclerView == null) {
      // getResourceName turns the numeric id into a package:type/entry name, so the message ends
      // in id/recycler.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new BookReaderBookmarkFragmentBinding((FrameLayout) rootView, recyclerView);
  }
}
