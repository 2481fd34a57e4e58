/*
 * Binds one bookmark list row whose root is a SwipeLayout, exposing the FrameLayout item, title
 * and content TextViews and a delete TextView. bind looks these up in the order item, tv_content,
 * tv_delete, tv_title. It keeps the current id in a shared variable, so the first absent view's
 * resource name ends up in the thrown NullPointerException.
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
import com.bravanix.book.widget.SwipeLayout;

public final class BookReaderBookmarkFragmentItemBinding implements ViewBinding {
  @NonNull
  private final SwipeLayout rootView;

  @NonNull
  public final FrameLayout itemLayout;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView deleteText;

  @NonNull
  public final TextView titleText;

  private BookReaderBookmarkFragmentItemBinding(@NonNull SwipeLayout rootView,
      @NonNull FrameLayout itemLayout, @NonNull TextView contentText, @NonNull TextView deleteText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.contentText = contentText;
    this.deleteText = deleteText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public SwipeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookReaderBookmarkFragmentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookReaderBookmarkFragmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the row's layout parameters. The row is attached to it only
    // when attachToParent is true, and a null parent with true throws at addView.
    View root = inflater.inflate(R.layout.book_reader_bookmark_fragment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookReaderBookmarkFragmentItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // For example, if tv_content were absent, item would be found first, id would then hold
      // R.id.tv_content, and the message would end in id/tv_content.
      id = R.id.item;
      FrameLayout itemLayout = rootView.findViewById(id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView contentText = rootView.findViewById(id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView deleteText = rootView.findViewById(id);
      if (deleteText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // Arguments follow the constructor's order. Three are TextViews, so swapping any two still
      // compiles but binds the wrong view, for instance titleText pointing at tv_content.
      return new BookReaderBookmarkFragmentItemBinding((SwipeLayout) rootView, itemLayout,
          contentText, deleteText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
