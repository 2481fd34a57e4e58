/*
 * Turns the reader's cover page root into a typed binding that holds the cover image. Inflation
 * never attaches through the inflater; the root is added to the parent only on request and then
 * handed to bind. bind fails at once if the image view cannot be found.
 */
package com.bravanix.book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bravanix.book.R;

/**
 * Binding for book_reader_cover_fragment_layout, the reader's cover page. The root must be a
 * FrameLayout holding the cover image.
 */
public final class BookReaderCoverFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView coverImage;

  private BookReaderCoverFragmentLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView coverImage) {
    this.rootView = rootView;
    this.coverImage = coverImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookReaderCoverFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's XML layout params are dropped until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookReaderCoverFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false keeps the cover root as the returned view, so bind checks the right tree even
    // when it is added to a parent.
    View root = inflater.inflate(R.layout.book_reader_cover_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookReaderCoverFragmentLayoutBinding bind(@NonNull View rootView) {
    int id = R.id.iv_cover;
    // A missing image is reported by id name rather than left as a null field.
    ImageView coverImage = rootView.findViewById(id);
    if (coverImage == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root type is checked only by this cast, after the image lookup has already succeeded.
    return new BookReaderCoverFragmentLayoutBinding((FrameLayout) rootView, coverImage);
  }
}
