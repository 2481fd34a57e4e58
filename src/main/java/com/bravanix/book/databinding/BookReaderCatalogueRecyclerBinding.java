/*
 * inflate() builds book_reader_catalogue_recycler and hands its root to bind(). bind() looks up
 * the RecyclerView by id and wraps both views in the binding. A view that is already inflated can
 * be passed to bind() directly.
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

/**
 * Binding for book_reader_catalogue_recycler. The root must be a FrameLayout with a RecyclerView
 * whose id is recycler.
 */
public final class BookReaderCatalogueRecyclerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private BookReaderCatalogueRecyclerBinding(@NonNull FrameLayout rootView,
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
  public static BookReaderCatalogueRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no parent to build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookReaderCatalogueRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies the root's layout params, while false defers attaching to the step
    // below. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.book_reader_catalogue_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookReaderCatalogueRecyclerBinding bind(@NonNull View rootView) {
    int id = R.id.recycler;
    RecyclerView recyclerView = rootView.findViewById(id);
    // A layout without the recycler id fails here, with a message that gives that id's resource
    // name.
    if (recyclerView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException if the root view is not a FrameLayout.
    return new BookReaderCatalogueRecyclerBinding((FrameLayout) rootView, recyclerView);
  }
}
