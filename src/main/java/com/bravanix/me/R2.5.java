package com.bravanix.me;

import androidx.annotation.StyleableRes;

/**
 * Every field in this class is a static final int with a literal initializer, so the Java compiler
 * inlines its value into any class that reads it. Changing a value here has no effect on already
 * compiled callers until they are rebuilt too.
 */
public final class R2 {
  /**
   * These fields are compile-time constants, so they are legal as annotation arguments and as
   * switch case labels. Non-final int fields cannot be used in either place.
   */
  public static final class styleable {
    @StyleableRes
    public static final int StateListDrawable_android_exitFadeDuration = 5788;
    @StyleableRes
    public static final int StateListDrawable_android_variablePadding = 5789;
    @StyleableRes
    public static final int StateListDrawable_android_visible = 5790;
    /**
     * No field in this class holds 5791. Nothing here maps that number, so a lookup on it finds no
     * name.
     */
    @StyleableRes
    public static final int StateSet_defaultState = 5792;
    /**
     * Fields are listed in the order of their full names, but the values follow the order of the
     * group prefix. State_ sits after StateListDrawable_ and StateSet_ in this listing, yet holds
     * the lower numbers 5783 and 5784. Reordering or inserting lines therefore says nothing about
     * which value a field gets. Each value must be read from its own initializer.
     */
    @StyleableRes
    public static final int State_android_id = 5783;
    @StyleableRes
    public static final int State_constraints = 5784;
    @StyleableRes
    public static final int SwipeBackLayout_edge_flag = 5793;
    @StyleableRes
    public static final int SwipeBackLayout_edge_size = 5794;
    @StyleableRes
    public static final int SwipeBackLayout_shadow_bottom = 5795;
    @StyleableRes
    public static final int SwipeBackLayout_shadow_left = 5796;
    @StyleableRes
    public static final int SwipeBackLayout_shadow_right = 5797;
    @StyleableRes
    public static final int SwitchCompat_android_textOff = 5798;
    @StyleableRes
    public static final int SwitchCompat_android_textOn = 5799;
    @StyleableRes
    public static final int SwitchCompat_android_thumb = 5800;
    @StyleableRes
    public static final int SwitchCompat_showText = 5801;
    @StyleableRes
    public static final int SwitchCompat_splitTrack = 5802;
    @StyleableRes
    public static final int SwitchCompat_switchMinWidth = 5803;
    @StyleableRes
    public static final int SwitchCompat_switchPadding = 5804;
    @StyleableRes
    public static final int SwitchCompat_switchTextAppearance = 5805;
    @StyleableRes
    public static final int SwitchCompat_thumbTextPadding = 5806;
    @StyleableRes
    public static final int SwitchCompat_thumbTint = 5807;
    @StyleableRes
    public static final int SwitchCompat_thumbTintMode = 5808;
    @StyleableRes
    public static final int SwitchCompat_track = 5809;
    @StyleableRes
    public static final int SwitchCompat_trackTint = 5810;
    @StyleableRes
    public static final int SwitchCompat_trackTintMode = 5811;
    /**
     * The SwitchView_ entries take 5812 through 5824 with no gaps. New attributes for the same
     * group cannot be given numbers in that span without colliding with a neighbor.
     */
    @StyleableRes
    public static final int SwitchView_bg_closed_color = 5812;
    @StyleableRes
    public static final int SwitchView_bg_end_color = 5813;
    @StyleableRes
    public static final int SwitchView_bg_opened_color = 5814;
    @StyleableRes
    public static final int SwitchView_bg_start_color = 5815;
    @StyleableRes
    public static final int SwitchView_border_closed_color = 5816;
    @StyleableRes
    public static final int SwitchView_border_opened_color = 5817;
    @StyleableRes
    public static final int SwitchView_border_width = 5818;
    @StyleableRes
    public static final int SwitchView_is_gradient = 5819;
    @StyleableRes
    public static final int SwitchView_knob_closed_color = 5820;
    @StyleableRes
    public static final int SwitchView_knob_opened_color = 5821;
    @StyleableRes
    public static final int SwitchView_outerStrokeWidth = 5822;
    @StyleableRes
    public static final int SwitchView_shadowSpace = 5823;
    @StyleableRes
    public static final int SwitchView_tintColor = 5824;
    @StyleableRes
    public static final int TabItem_android_icon = 5825;
    @StyleableRes
    public static final int TabItem_android_layout = 5826;
    @StyleableRes
    public static final int TabItem_android_text = 5827;
    @StyleableRes
    public static final int TabLayout_tabBackground = 5828;
    @StyleableRes
    public static final int TabLayout_tabContentStart = 5829;
    @StyleableRes
    public static final int TabLayout_tabGravity = 5830;
    @StyleableRes
    public static final int TabLayout_tabIconTint = 5831;
    @StyleableRes
    public static final int TabLayout_tabIconTintMode = 5832;
    @StyleableRes
    public static final int TabLayout_tabIndicator = 5833;
    @StyleableRes
    public static final int TabLayout_tabIndicatorAnimationDuration = 5834;
    @StyleableRes
    public static final int TabLayout_tabIndicatorColor = 5835;
    @StyleableRes
    public static final int TabLayout_tabIndicatorFullWidth = 5836;
    @StyleableRes
    public static final int TabLayout_tabIndicatorGravity = 5837;
    @StyleableRes
    public static final int TabLayout_tabIndicatorHeight = 5838;
    @StyleableRes
    public static final int TabLayout_tabInlineLabel = 5839;
    @StyleableRes
    public static final int TabLayout_tabMaxWidth = 5840;
    @StyleableRes
    public static final int TabLayout_tabMinWidth = 5841;
    @StyleableRes
    public static final int TabLayout_tabMode = 5842;
    @StyleableRes
    public static final int TabLayout_tabPadding = 5843;
    @StyleableRes
    public static final int TabLayout_tabPaddingBottom = 5844;
    @StyleableRes
    public static final int TabLayout_tabPaddingEnd = 5845;
    @StyleableRes
    public static final int TabLayout_tabPaddingStart = 5846;
    @StyleableRes
    public static final int TabLayout_tabPaddingTop = 5847;
    @StyleableRes
    public static final int TabLayout_tabRippleColor = 5848;
    @StyleableRes
    public static final int TabLayout_tabSelectedTextColor = 5849;
    @StyleableRes
    public static final int TabLayout_tabTextAppearance = 5850;
    @StyleableRes
    public static final int TabLayout_tabTextColor = 5851;
    @StyleableRes
    public static final int TabLayout_tabUnboundedRipple = 5852;
    /**
     * Within the TextAppearance_ group, the android_ prefixed entries come before the unprefixed
     * ones, and their values rise in that same order. TextAppearance_android_fontFamily (5853) and
     * TextAppearance_fontFamily (5865) are separate fields with separate values. Code that reads
     * one does not see the other.
     */
    @StyleableRes
    public static final int TextAppearance_android_fontFamily = 5853;
    @StyleableRes
    public static final int TextAppearance_android_shadowColor = 5854;
    @StyleableRes
    public static final int TextAppearance_android_shadowDx = 5855;
    @StyleableRes
    public static final int TextAppearance_android_shadowDy = 5856;
    @StyleableRes
    public static final int TextAppearance_android_shadowRadius = 5857;
    @StyleableRes
    public static final int TextAppearance_android_textColor = 5858;
    @StyleableRes
    public static final int TextAppearance_android_textColorHint = 5859;
    @StyleableRes
    public static final int TextAppearance_android_textColorLink = 5860;
    @StyleableRes
    public static final int TextAppearance_android_textFontWeight = 5861;
    @StyleableRes
    public static final int TextAppearance_android_textSize = 5862;
    @StyleableRes
    public static final int TextAppearance_android_textStyle = 5863;
    @StyleableRes
    public static final int TextAppearance_android_typeface = 5864;
    @StyleableRes
    public static final int TextAppearance_fontFamily = 5865;
    @StyleableRes
    public static final int TextAppearance_fontVariationSettings = 5866;
    @StyleableRes
    public static final int TextAppearance_textAllCaps = 5867;
    @StyleableRes
    public static final int TextAppearance_textLocale = 5868;
    /**
     * TextInputLayout_android_textColorHint (5870) and TextAppearance_android_textColorHint (5859)
     * share an attribute suffix but belong to different groups. Each one is only meaningful with
     * its own group.
     */
    @StyleableRes
    public static final int TextInputLayout_android_hint = 5869;
    @StyleableRes
    public static final int TextInputLayout_android_textColorHint = 5870;
    @StyleableRes
    public static final int TextInputLayout_boxBackgroundColor = 5871;
    @StyleableRes
    public static final int TextInputLayout_boxBackgroundMode = 5872;
    @StyleableRes
    public static final int TextInputLayout_boxCollapsedPaddingTop = 5873;
    @StyleableRes
    public static final int TextInputLayout_boxCornerRadiusBottomEnd = 5874;
    @StyleableRes
    public static final int TextInputLayout_boxCornerRadiusBottomStart = 5875;
    @StyleableRes
    public static final int TextInputLayout_boxCornerRadiusTopEnd = 5876;
    @StyleableRes
    public static final int TextInputLayout_boxCornerRadiusTopStart = 5877;
    @StyleableRes
    public static final int TextInputLayout_boxStrokeColor = 5878;
    @StyleableRes
    public static final int TextInputLayout_boxStrokeWidth = 5879;
    @StyleableRes
    public static final int TextInputLayout_counterEnabled = 5880;
    @StyleableRes
    public static final int TextInputLayout_counterMaxLength = 5881;
    @StyleableRes
    public static final int TextInputLayout_counterOverflowTextAppearance = 5882;
    @StyleableRes
    public static final int TextInputLayout_counterTextAppearance = 5883;
    @StyleableRes
    public static final int TextInputLayout_errorEnabled = 5884;
    @StyleableRes
    public static final int TextInputLayout_errorTextAppearance = 5885;
    @StyleableRes
    public static final int TextInputLayout_helperText = 5886;
    @StyleableRes
    public static final int TextInputLayout_helperTextEnabled = 5887;
    @StyleableRes
    public static final int TextInputLayout_helperTextTextAppearance = 5888;
    @StyleableRes
    public static final int TextInputLayout_hintAnimationEnabled = 5889;
    @StyleableRes
    public static final int TextInputLayout_hintEnabled = 5890;
    @StyleableRes
    public static final int TextInputLayout_hintTextAppearance = 5891;
    @StyleableRes
    public static final int TextInputLayout_passwordToggleContentDescription = 5892;
    @StyleableRes
    public static final int TextInputLayout_passwordToggleDrawable = 5893;
    @StyleableRes
    public static final int TextInputLayout_passwordToggleEnabled = 5894;
    @StyleableRes
    public static final int TextInputLayout_passwordToggleTint = 5895;
    @StyleableRes
    public static final int TextInputLayout_passwordToggleTintMode = 5896;
    /**
     * The Theme_ group is the longest run here, covering 5897 through 6006 contiguously, which is
     * 110 values.
     */
    @StyleableRes
    public static final int Theme_actionBarDivider = 5897;
    @StyleableRes
    public static final int Theme_actionBarItemBackground = 5898;
    @StyleableRes
    public static final int Theme_actionBarPopupTheme = 5899;
    @StyleableRes
    public static final int Theme_actionBarSize = 5900;
    @StyleableRes
    public static final int Theme_actionBarSplitStyle = 5901;
    @StyleableRes
    public static final int Theme_actionBarStyle = 5902;
    @StyleableRes
    public static final int Theme_actionBarTabBarStyle = 5903;
    @StyleableRes
    public static final int Theme_actionBarTabStyle = 5904;
    @StyleableRes
    public static final int Theme_actionBarTabTextStyle = 5905;
    @StyleableRes
    public static final int Theme_actionBarTheme = 5906;
    @StyleableRes
    public static final int Theme_actionBarWidgetTheme = 5907;
    @StyleableRes
    public static final int Theme_actionButtonStyle = 5908;
    @StyleableRes
    public static final int Theme_actionDropDownStyle = 5909;
    @StyleableRes
    public static final int Theme_actionMenuTextAppearance = 5910;
    @StyleableRes
    public static final int Theme_actionMenuTextColor = 5911;
    @StyleableRes
    public static final int Theme_actionModeBackground = 5912;
    @StyleableRes
    public static final int Theme_actionModeCloseButtonStyle = 5913;
    @StyleableRes
    public static final int Theme_actionModeCloseDrawable = 5914;
    @StyleableRes
    public static final int Theme_actionModeCopyDrawable = 5915;
    @StyleableRes
    public static final int Theme_actionModeCutDrawable = 5916;
    @StyleableRes
    public static final int Theme_actionModeFindDrawable = 5917;
    @StyleableRes
    public static final int Theme_actionModePasteDrawable = 5918;
    @StyleableRes
    public static final int Theme_actionModePopupWindowStyle = 5919;
    @StyleableRes
    public static final int Theme_actionModeSelectAllDrawable = 5920;
    @StyleableRes
    public static final int Theme_actionModeShareDrawable = 5921;
    @StyleableRes
    public static final int Theme_actionModeSplitBackground = 5922;
    @StyleableRes
    public static final int Theme_actionModeStyle = 5923;
    @StyleableRes
    public static final int Theme_actionModeWebSearchDrawable = 5924;
    @StyleableRes
    public static final int Theme_actionOverflowButtonStyle = 5925;
    @StyleableRes
    public static final int Theme_actionOverflowMenuStyle = 5926;
    @StyleableRes
    public static final int Theme_activityChooserViewStyle = 5927;
    @StyleableRes
    public static final int Theme_alertDialogButtonGroupStyle = 5928;
    @StyleableRes
    public static final int Theme_alertDialogCenterButtons = 5929;
    @StyleableRes
    public static final int Theme_alertDialogStyle = 5930;
    @StyleableRes
    public static final int Theme_alertDialogTheme = 5931;
    @StyleableRes
    public static final int Theme_android_windowAnimationStyle = 5932;
    @StyleableRes
    public static final int Theme_android_windowIsFloating = 5933;
    @StyleableRes
    public static final int Theme_autoCompleteTextViewStyle = 5934;
    @StyleableRes
    public static final int Theme_borderlessButtonStyle = 5935;
    @StyleableRes
    public static final int Theme_buttonBarButtonStyle = 5936;
    @StyleableRes
    public static final int Theme_buttonBarNegativeButtonStyle = 5937;
    @StyleableRes
    public static final int Theme_buttonBarNeutralButtonStyle = 5938;
    @StyleableRes
    public static final int Theme_buttonBarPositiveButtonStyle = 5939;
    @StyleableRes
    public static final int Theme_buttonBarStyle = 5940;
    @StyleableRes
    public static final int Theme_buttonStyle = 5941;
    @StyleableRes
    public static final int Theme_buttonStyleSmall = 5942;
    @StyleableRes
    public static final int Theme_checkboxStyle = 5943;
    @StyleableRes
    public static final int Theme_checkedTextViewStyle = 5944;
    @StyleableRes
    public static final int Theme_colorAccent = 5945;
    @StyleableRes
    public static final int Theme_colorButtonNormal = 5946;
    @StyleableRes
    public static final int Theme_colorControlActivated = 5947;
    @StyleableRes
    public static final int Theme_colorControlHighlight = 5948;
    @StyleableRes
    public static final int Theme_colorControlNormal = 5949;
    @StyleableRes
    public static final int Theme_colorPrimary = 5950;
    @StyleableRes
    public static final int Theme_colorPrimaryDark = 5951;
    @StyleableRes
    public static final int Theme_colorSwitchThumbNormal = 5952;
    @StyleableRes
    public static final int Theme_controlBackground = 5953;
    @StyleableRes
    public static final int Theme_dialogPreferredPadding = 5954;
    @StyleableRes
    public static final int Theme_dialogTheme = 5955;
    @StyleableRes
    public static final int Theme_dividerHorizontal = 5956;
    @StyleableRes
    public static final int Theme_dividerVertical = 5957;
    @StyleableRes
    public static final int Theme_dropDownListViewStyle = 5958;
    @StyleableRes
    public static final int Theme_dropdownListPreferredItemHeight = 5959;
    @StyleableRes
    public static final int Theme_editTextBackground = 5960;
    @StyleableRes
    public static final int Theme_editTextColor = 5961;
    @StyleableRes
    public static final int Theme_editTextStyle = 5962;
    @StyleableRes
    public static final int Theme_homeAsUpIndicator = 5963;
    @StyleableRes
    public static final int Theme_imageButtonStyle = 5964;
    @StyleableRes
    public static final int Theme_listChoiceBackgroundIndicator = 5965;
    @StyleableRes
    public static final int Theme_listDividerAlertDialog = 5966;
    @StyleableRes
    public static final int Theme_listPopupWindowStyle = 5967;
    @StyleableRes
    public static final int Theme_listPreferredItemHeight = 5968;
    @StyleableRes
    public static final int Theme_listPreferredItemHeightLarge = 5969;
    @StyleableRes
    public static final int Theme_listPreferredItemHeightSmall = 5970;
    @StyleableRes
    public static final int Theme_listPreferredItemPaddingLeft = 5971;
    @StyleableRes
    public static final int Theme_listPreferredItemPaddingRight = 5972;
    @StyleableRes
    public static final int Theme_panelBackground = 5973;
    @StyleableRes
    public static final int Theme_panelMenuListTheme = 5974;
    @StyleableRes
    public static final int Theme_panelMenuListWidth = 5975;
    @StyleableRes
    public static final int Theme_popupMenuStyle = 5976;
    @StyleableRes
    public static final int Theme_popupWindowStyle = 5977;
    @StyleableRes
    public static final int Theme_radioButtonStyle = 5978;
    @StyleableRes
    public static final int Theme_ratingBarStyle = 5979;
    @StyleableRes
    public static final int Theme_searchViewStyle = 5980;
    @StyleableRes
    public static final int Theme_seekBarStyle = 5981;
    @StyleableRes
    public static final int Theme_selectableItemBackground = 5982;
    @StyleableRes
    public static final int Theme_selectableItemBackgroundBorderless = 5983;
    @StyleableRes
    public static final int Theme_spinnerDropDownItemStyle = 5984;
    @StyleableRes
    public static final int Theme_spinnerStyle = 5985;
    @StyleableRes
    public static final int Theme_switchStyle = 5986;
    @StyleableRes
    public static final int Theme_textAppearanceLargePopupMenu = 5987;
    @StyleableRes
    public static final int Theme_textAppearanceListItem = 5988;
    @StyleableRes
    public static final int Theme_textAppearanceListItemSmall = 5989;
    @StyleableRes
    public static final int Theme_textAppearanceSearchResultSubtitle = 5990;
    @StyleableRes
    public static final int Theme_textAppearanceSearchResultTitle = 5991;
    @StyleableRes
    public static final int Theme_textAppearanceSmallPopupMenu = 5992;
    @StyleableRes
    public static final int Theme_textColorAlertDialogListItem = 5993;
    @StyleableRes
    public static final int Theme_textColorSearchUrl = 5994;
    @StyleableRes
    public static final int Theme_toolbarNavigationButtonStyle = 5995;
    @StyleableRes
    public static final int Theme_toolbarStyle = 5996;
    @StyleableRes
    public static final int Theme_windowActionBar = 5997;
    @StyleableRes
    public static final int Theme_windowActionBarOverlay = 5998;
    @StyleableRes
    public static final int Theme_windowActionModeOverlay = 5999;
    @StyleableRes
    public static final int Theme_windowFixedHeightMajor = 6000;
    @StyleableRes
    public static final int Theme_windowFixedHeightMinor = 6001;
    @StyleableRes
    public static final int Theme_windowFixedWidthMajor = 6002;
    @StyleableRes
    public static final int Theme_windowFixedWidthMinor = 6003;
    @StyleableRes
    public static final int Theme_windowMinWidthMajor = 6004;
    @StyleableRes
    public static final int Theme_windowMinWidthMinor = 6005;
    @StyleableRes
    public static final int Theme_windowNoTitle = 6006;
    /**
     * ThemeEnforcement_ follows Theme_ in both listing order and value, starting at 6007 right
     * after Theme_windowNoTitle at 6006. A field added to either group at the boundary would have
     * to shift one side.
     */
    @StyleableRes
    public static final int ThemeEnforcement_android_textAppearance = 6007;
    @StyleableRes
    public static final int ThemeEnforcement_enforceMaterialTheme = 6008;
    @StyleableRes
    public static final int ThemeEnforcement_enforceTextAppearance = 6009;
    @StyleableRes
    public static final int Toolbar_android_gravity = 6010;
    @StyleableRes
    public static final int Toolbar_android_minHeight = 6011;
    @StyleableRes
    public static final int Toolbar_buttonGravity = 6012;
    @StyleableRes
    public static final int Toolbar_collapseContentDescription = 6013;
    @StyleableRes
    public static final int Toolbar_collapseIcon = 6014;
    @StyleableRes
    public static final int Toolbar_contentInsetEnd = 6015;
    @StyleableRes
    public static final int Toolbar_contentInsetEndWithActions = 6016;
    @StyleableRes
    public static final int Toolbar_contentInsetLeft = 6017;
    @StyleableRes
    public static final int Toolbar_contentInsetRight = 6018;
    @StyleableRes
    public static final int Toolbar_contentInsetStart = 6019;
    @StyleableRes
    public static final int Toolbar_contentInsetStartWithNavigation = 6020;
    @StyleableRes
    public static final int Toolbar_logo = 6021;
    @StyleableRes
    public static final int Toolbar_logoDescription = 6022;
    @StyleableRes
    public static final int Toolbar_maxButtonHeight = 6023;
    @StyleableRes
    public static final int Toolbar_menu = 6024;
    @StyleableRes
    public static final int Toolbar_navigationContentDescription = 6025;
    @StyleableRes
    public static final int Toolbar_navigationIcon = 6026;
    @StyleableRes
    public static final int Toolbar_popupTheme = 6027;
    @StyleableRes
    public static final int Toolbar_subtitle = 6028;
    @StyleableRes
    public static final int Toolbar_subtitleTextAppearance = 6029;
    @StyleableRes
    public static final int Toolbar_subtitleTextColor = 6030;
    @StyleableRes
    public static final int Toolbar_title = 6031;
    @StyleableRes
    public static final int Toolbar_titleMargin = 6032;
    @StyleableRes
    public static final int Toolbar_titleMarginBottom = 6033;
    @StyleableRes
    public static final int Toolbar_titleMarginEnd = 6034;
    @StyleableRes
    public static final int Toolbar_titleMarginStart = 6035;
    @StyleableRes
    public static final int Toolbar_titleMarginTop = 6036;
    @StyleableRes
    public static final int Toolbar_titleMargins = 6037;
    @StyleableRes
    public static final int Toolbar_titleTextAppearance = 6038;
    @StyleableRes
    public static final int Toolbar_titleTextColor = 6039;
    /**
     * Transform_ and Transition_ both carry an android_ prefixed attribute.
     * Transform_android_elevation is 6040, and Transition_android_id is 6051, a distinct value
     * from State_android_id (5783). Each android_id field is tied to its own group.
     */
    @StyleableRes
    public static final int Transform_android_elevation = 6040;
    @StyleableRes
    public static final int Transform_android_rotation = 6041;
    @StyleableRes
    public static final int Transform_android_rotationX = 6042;
    @StyleableRes
    public static final int Transform_android_rotationY = 6043;
    @StyleableRes
    public static final int Transform_android_scaleX = 6044;
    @StyleableRes
    public static final int Transform_android_scaleY = 6045;
    @StyleableRes
    public static final int Transform_android_transformPivotX = 6046;
    @StyleableRes
    public static final int Transform_android_transformPivotY = 6047;
    @StyleableRes
    public static final int Transform_android_translationX = 6048;
    @StyleableRes
    public static final int Transform_android_translationY = 6049;
    @StyleableRes
    public static final int Transform_android_translationZ = 6050;
    @StyleableRes
    public static final int Transition_android_id = 6051;
    @StyleableRes
    public static final int Transition_autoTransition = 6052;
    @StyleableRes
    public static final int Transition_constraintSetEnd = 6053;
    @StyleableRes
    public static final int Transition_constraintSetStart = 6054;
    @StyleableRes
    public static final int Transition_duration = 6055;
    @StyleableRes
    public static final int Transition_layoutDuringTransition = 6056;
    @StyleableRes
    public static final int Transition_motionInterpolator = 6057;
    /**
     * Transition_pathMotionArc holds 6058, the highest value in this listing. All values in this
     * class are positive and unique, and none repeats across groups.
     */
    @StyleableRes
    public static final int Transition_pathMotionArc = 6058;
  }
}
