/*
 * Binds the reader's navigation overlay as 26 public final fields: a FrameLayout root holding top
 * and bottom bars, catalogue, brightness and font panels, seek bars, a TabLayout and a catalogue
 * ViewPager. inflate builds the layout and passes the root to bind, which looks up every child by
 * id in a fixed order. bind assigns each id to a shared variable before its lookup. The first
 * lookup that returns null breaks out of the labelled block, and the id still held becomes a
 * resource name in the NullPointerException, so a returned binding never has a null field.
 */
package com.bravanix.book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.obribex.view.fitsys.FitWindowsFrameLayout;
import com.google.android.material.tabs.TabLayout;
import com.bravanix.book.R;
import com.bravanix.book.widget.FontSizeSeekBar;

public final class BookNavigationPanelBinding implements ViewBinding {
  /**
   * getRoot returns this view. bind's cast fixes it as a FrameLayout, so a layout whose root is
   * another class throws ClassCastException before any binding exists.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as the plain androidx ViewPager, so code using it sees only that API even if the layout
   * declares a subclass.
   */
  @NonNull
  public final ViewPager cataloguePager;

  /**
   * Declared as a bare View, so its lookup can fail only because the id is missing, never because
   * of the view's class.
   */
  @NonNull
  public final View catalogueShadow;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView brightnessDiminishButton;

  @NonNull
  public final ImageView brightnessLargenButton;

  @NonNull
  public final ImageView fontDiminishButton;

  @NonNull
  public final ImageView fontLargenButton;

  @NonNull
  public final ImageView shareButton;

  @NonNull
  public final LinearLayout bottomNav;

  @NonNull
  public final TextView brightnessNavText;

  @NonNull
  public final TextView directionNavText;

  @NonNull
  public final TextView fontSizeNavText;

  @NonNull
  public final TextView titleNavText;

  @NonNull
  public final LinearLayout topNav;

  @NonNull
  public final ImageView nextCharacterButton;

  @NonNull
  public final FrameLayout brightnessPanel;

  @NonNull
  public final FrameLayout cataloguePanel;

  @NonNull
  public final FrameLayout fontPanel;

  @NonNull
  public final FitWindowsFrameLayout topBarPanel;

  @NonNull
  public final ImageView preCharacterButton;

  @NonNull
  public final SeekBar brightnessSeekBar;

  /**
   * FontSizeSeekBar is a project widget. If the layout declares a plain SeekBar under
   * seek_bar_font_size, the lookup throws ClassCastException rather than the missing-id error.
   */
  @NonNull
  public final FontSizeSeekBar fontSizeSeekBar;

  @NonNull
  public final SeekBar progressSeekBar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView bookcaseText;

  @NonNull
  public final TextView brightnessSystemText;

  /**
   * Private, so instances come only from bind after every argument has been checked for null. The
   * constructor itself does no checking.
   */
  private BookNavigationPanelBinding(@NonNull FrameLayout rootView,
      @NonNull ViewPager cataloguePager, @NonNull View catalogueShadow,
      @NonNull ImageView backButton, @NonNull ImageView brightnessDiminishButton,
      @NonNull ImageView brightnessLargenButton, @NonNull ImageView fontDiminishButton,
      @NonNull ImageView fontLargenButton, @NonNull ImageView shareButton,
      @NonNull LinearLayout bottomNav, @NonNull TextView brightnessNavText,
      @NonNull TextView directionNavText, @NonNull TextView fontSizeNavText,
      @NonNull TextView titleNavText, @NonNull LinearLayout topNav,
      @NonNull ImageView nextCharacterButton, @NonNull FrameLayout brightnessPanel,
      @NonNull FrameLayout cataloguePanel, @NonNull FrameLayout fontPanel,
      @NonNull FitWindowsFrameLayout topBarPanel, @NonNull ImageView preCharacterButton,
      @NonNull SeekBar brightnessSeekBar, @NonNull FontSizeSeekBar fontSizeSeekBar,
      @NonNull SeekBar progressSeekBar, @NonNull TabLayout tabLayout,
      @NonNull TextView bookcaseText, @NonNull TextView brightnessSystemText) {
    this.rootView = rootView;
    this.cataloguePager = cataloguePager;
    this.catalogueShadow = catalogueShadow;
    this.backButton = backButton;
    this.brightnessDiminishButton = brightnessDiminishButton;
    this.brightnessLargenButton = brightnessLargenButton;
    this.fontDiminishButton = fontDiminishButton;
    this.fontLargenButton = fontLargenButton;
    this.shareButton = shareButton;
    this.bottomNav = bottomNav;
    this.brightnessNavText = brightnessNavText;
    this.directionNavText = directionNavText;
    this.fontSizeNavText = fontSizeNavText;
    this.titleNavText = titleNavText;
    this.topNav = topNav;
    this.nextCharacterButton = nextCharacterButton;
    this.brightnessPanel = brightnessPanel;
    this.cataloguePanel = cataloguePanel;
    this.fontPanel = fontPanel;
    this.topBarPanel = topBarPanel;
    this.preCharacterButton = preCharacterButton;
    this.brightnessSeekBar = brightnessSeekBar;
    this.fontSizeSeekBar = fontSizeSeekBar;
    this.progressSeekBar = progressSeekBar;
    this.tabLayout = tabLayout;
    this.bookcaseText = bookcaseText;
    this.brightnessSystemText = brightnessSystemText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes produce no layout parameters until
   * it is added somewhere.
   */
  @NonNull
  public static BookNavigationPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookNavigationPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded: the inflater only uses parent to create the root's layout
    // parameters, and the root is added below when requested. Calling with attachToParent true and
    // a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.book_navigation_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookNavigationPanelBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block so its last value survives the break and names the
    // missing view.
    int id;
    missingId: {
      // Lookups run in alphabetical order of id name, not field order, and that order decides
      // which id is reported when several are absent. Each findViewById searches only rootView and
      // its descendants.
      id = R.id.catalogue_pager;
      ViewPager cataloguePager = rootView.findViewById(id);
      if (cataloguePager == null) {
        break missingId;
      }

      id = R.id.catalogue_shadow;
      View catalogueShadow = rootView.findViewById(id);
      if (catalogueShadow == null) {
        break missingId;
      }

      // iv_back, and further down panel_top_bar, are the same id names the PDF reader layout uses.
      // Lookups are scoped to this root, so the two layouts do not clash.
      id = R.id.iv_back;
      ImageView backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.iv_brightness_diminish;
      ImageView brightnessDiminishButton = rootView.findViewById(id);
      if (brightnessDiminishButton == null) {
        break missingId;
      }

      id = R.id.iv_brightness_largen;
      ImageView brightnessLargenButton = rootView.findViewById(id);
      if (brightnessLargenButton == null) {
        break missingId;
      }

      id = R.id.iv_font_diminish;
      ImageView fontDiminishButton = rootView.findViewById(id);
      if (fontDiminishButton == null) {
        break missingId;
      }

      id = R.id.iv_font_largen;
      ImageView fontLargenButton = rootView.findViewById(id);
      if (fontLargenButton == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView shareButton = rootView.findViewById(id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.nav_bottom;
      LinearLayout bottomNav = rootView.findViewById(id);
      if (bottomNav == null) {
        break missingId;
      }

      id = R.id.nav_brightness;
      TextView brightnessNavText = rootView.findViewById(id);
      if (brightnessNavText == null) {
        break missingId;
      }

      id = R.id.nav_dir;
      TextView directionNavText = rootView.findViewById(id);
      if (directionNavText == null) {
        break missingId;
      }

      id = R.id.nav_font_size;
      TextView fontSizeNavText = rootView.findViewById(id);
      if (fontSizeNavText == null) {
        break missingId;
      }

      id = R.id.nav_title;
      TextView titleNavText = rootView.findViewById(id);
      if (titleNavText == null) {
        break missingId;
      }

      id = R.id.nav_top;
      LinearLayout topNav = rootView.findViewById(id);
      if (topNav == null) {
        break missingId;
      }

      id = R.id.next_character;
      ImageView nextCharacterButton = rootView.findViewById(id);
      if (nextCharacterButton == null) {
        break missingId;
      }

      id = R.id.panel_brightness;
      FrameLayout brightnessPanel = rootView.findViewById(id);
      if (brightnessPanel == null) {
        break missingId;
      }

      id = R.id.panel_catalogue;
      FrameLayout cataloguePanel = rootView.findViewById(id);
      if (cataloguePanel == null) {
        break missingId;
      }

      id = R.id.panel_font;
      FrameLayout fontPanel = rootView.findViewById(id);
      if (fontPanel == null) {
        break missingId;
      }

      id = R.id.panel_top_bar;
      FitWindowsFrameLayout topBarPanel = rootView.findViewById(id);
      if (topBarPanel == null) {
        break missingId;
      }

      id = R.id.pre_character;
      ImageView preCharacterButton = rootView.findViewById(id);
      if (preCharacterButton == null) {
        break missingId;
      }

      id = R.id.seek_bar_brightness;
      SeekBar brightnessSeekBar = rootView.findViewById(id);
      if (brightnessSeekBar == null) {
        break missingId;
      }

      // For example, if seek_bar_font_size is absent, the twenty-one lookups before it succeed. id
      // is then set to R.id.seek_bar_font_size, findViewById returns null, and control jumps past
      // the return to the throw.
      id = R.id.seek_bar_font_size;
      FontSizeSeekBar fontSizeSeekBar = rootView.findViewById(id);
      if (fontSizeSeekBar == null) {
        break missingId;
      }

      id = R.id.seek_bar_progress;
      SeekBar progressSeekBar = rootView.findViewById(id);
      if (progressSeekBar == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_bookcase;
      TextView bookcaseText = rootView.findViewById(id);
      if (bookcaseText == null) {
        break missingId;
      }

      id = R.id.tv_brightness_system;
      TextView brightnessSystemText = rootView.findViewById(id);
      if (brightnessSystemText == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. With eight ImageViews, six
      // TextViews, three FrameLayouts and two each of LinearLayout and SeekBar, swapping two of
      // the same type still compiles but binds each field to the other's view.
      return new BookNavigationPanelBinding((FrameLayout) rootView, cataloguePager,
          catalogueShadow, backButton, brightnessDiminishButton, brightnessLargenButton,
          fontDiminishButton, fontLargenButton, shareButton, bottomNav, brightnessNavText,
          directionNavText, fontSizeNavText, titleNavText, topNav, nextCharacterButton,
          brightnessPanel, cataloguePanel, fontPanel, topBarPanel, preCharacterButton,
          brightnessSeekBar, fontSizeSeekBar, progressSeekBar, tabLayout, bookcaseText,
          brightnessSystemText);
    }
    // getResourceName yields a package:type/entry name, so in the seek_bar_font_size example the
    // message ends in id/seek_bar_font_size. An id the resources cannot resolve would throw
    // Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
