/*
 * Binds the PDF reader layout: a LinearLayout root holding a back ImageView, a
 * FitWindowsFrameLayout top bar and a PDFView from the barteksc pdfviewer library. bind checks the
 * three children in order and stops at the first absent one, reporting its resource name in a
 * NullPointerException. The root itself must be a LinearLayout, or the cast throws
 * ClassCastException.
 */
package com.bravanix.book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obribex.view.fitsys.FitWindowsFrameLayout;
import com.github.barteksc.pdfviewer.PDFView;
import com.bravanix.book.R;

public final class BookActivityPdfReaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final FitWindowsFrameLayout topBarPanel;

  @NonNull
  public final PDFView pdfView;

  private BookActivityPdfReaderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backButton, @NonNull FitWindowsFrameLayout topBarPanel,
      @NonNull PDFView pdfView) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.topBarPanel = topBarPanel;
    this.pdfView = pdfView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookActivityPdfReaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are not turned into layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookActivityPdfReaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.book_activity_pdf_reader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookActivityPdfReaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups are scoped to rootView's subtree, so ids such as iv_back and panel_top_bar may
      // also exist in other layouts. A view that is present but of another class fails with
      // ClassCastException at the assignment, not with the missing-id error.
      id = R.id.iv_back;
      ImageView backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.panel_top_bar;
      FitWindowsFrameLayout topBarPanel = rootView.findViewById(id);
      if (topBarPanel == null) {
        break missingId;
      }

      id = R.id.pdf_view;
      PDFView pdfView = rootView.findViewById(id);
      if (pdfView == null) {
        break missingId;
      }

      return new BookActivityPdfReaderBinding((LinearLayout) rootView, backButton, topBarPanel,
          pdfView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
