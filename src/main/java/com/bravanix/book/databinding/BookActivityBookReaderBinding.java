/*
 * Holds direct references to the reader activity's views: a FrameLayout root with a
 * ReaderViewPager and two ViewStubs. inflate builds the layout and hands it to bind, which looks
 * up each required child by id. bind throws a NullPointerException naming the first child not
 * found, so a successful binding has every field set.
 */
package com.bravanix.book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bravanix.book.R;
import com.bravanix.book.widget.ReaderViewPager;

public final class BookActivityBookReaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ReaderViewPager viewPager;

  @NonNull
  public final ViewStub viewStubGuide;

  @NonNull
  public final ViewStub viewStubNavigation;

  private BookActivityBookReaderBinding(@NonNull FrameLayout rootView,
      @NonNull ReaderViewPager viewPager, @NonNull ViewStub viewStubGuide,
      @NonNull ViewStub viewStubNavigation) {
    this.rootView = rootView;
    this.viewPager = viewPager;
    this.viewStubGuide = viewStubGuide;
    this.viewStubNavigation = viewStubNavigation;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookActivityBookReaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookActivityBookReaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout parameters can be created. Attaching is done
    // by hand below, and asking to attach with a null parent fails at addView.
    View root = inflater.inflate(R.layout.book_activity_book_reader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookActivityBookReaderBinding bind(@NonNull View rootView) {
    // id holds the id of the lookup in progress, so breaking out of the labelled block leaves the
    // id of the missing view for the error message.
    int id;
    missingId: {
      id = R.id.view_pager;
      ReaderViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.view_stub_guide;
      ViewStub viewStubGuide = rootView.findViewById(id);
      if (viewStubGuide == null) {
        break missingId;
      }

      id = R.id.vs_navigation;
      ViewStub viewStubNavigation = rootView.findViewById(id);
      if (viewStubNavigation == null) {
        break missingId;
      }

      return new BookActivityBookReaderBinding((FrameLayout) rootView, viewPager, viewStubGuide,
          viewStubNavigation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
