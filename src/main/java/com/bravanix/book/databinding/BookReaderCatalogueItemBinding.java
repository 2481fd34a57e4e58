/*
 * Turns a catalogue row root into a typed binding. The inflate methods build the row without
 * attaching it, add it to the parent if asked, and pass the root to bind. bind looks up the title
 * view and fails at once if it is absent. Callers then read titleText and getRoot.
 */
package com.bravanix.book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bravanix.book.R;

/**
 * Binding for one catalogue row, book_reader_catalogue_item. The root must be a FrameLayout
 * holding the title text, whose right drawable marks a locked chapter.
 */
public final class BookReaderCatalogueItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView titleText;

  private BookReaderCatalogueItemBinding(@NonNull FrameLayout rootView,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookReaderCatalogueItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's XML layout params are not generated, so the row takes its
    // params from whatever container later adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookReaderCatalogueItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding by hand gives bind the row root; inflating with
    // attach true would return the parent instead.
    View root = inflater.inflate(R.layout.book_reader_catalogue_item, parent, false);
    if (attachToParent) {
      // parent is nullable, so attachToParent true with a null parent throws NullPointerException
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookReaderCatalogueItemBinding bind(@NonNull View rootView) {
    int id = R.id.tv_title;
    // findViewById also searches the root itself and all its descendants, so the title may sit at
    // any depth.
    TextView titleText = rootView.findViewById(id);
    if (titleText == null) {
      // getResourceName gives the id's full package:type/name form for the message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException if the row root is not a FrameLayout.
    return new BookReaderCatalogueItemBinding((FrameLayout) rootView, titleText);
  }
}
