package com.bravanix.me;
import androidx.annotation.StyleableRes;

/**
 * Every field below is a static final int with a literal initializer, so each is a compile-time
 * constant. It can be used in annotation values and switch labels. Its number is copied into each
 * class that reads it, so a changed value reaches those classes only when they are recompiled.
 */
public final class R2 {

  /**
   * Values rise strictly in file order from 4525 to 4769, so no two fields share a number. They
   * are not positions within a group's attribute list: the first ActionBar entry is 4525, not 0.
   * Code that indexes an attribute array must not use them as offsets.
   */
  public static final class styleable {
    /**
     * The annotation only lets lint check that these ints go where a styleable resource is
     * expected. It changes neither the value nor how the field behaves at run time.
     */
    @StyleableRes
    public static final int ActionBar_background = 4525;
    @StyleableRes
    public static final int ActionBar_backgroundSplit = 4526;
    @StyleableRes
    public static final int ActionBar_backgroundStacked = 4527;
    @StyleableRes
    public static final int ActionBar_contentInsetEnd = 4528;
    @StyleableRes
    public static final int ActionBar_contentInsetEndWithActions = 4529;
    @StyleableRes
    public static final int ActionBar_contentInsetLeft = 4530;
    @StyleableRes
    public static final int ActionBar_contentInsetRight = 4531;
    @StyleableRes
    public static final int ActionBar_contentInsetStart = 4532;
    @StyleableRes
    public static final int ActionBar_contentInsetStartWithNavigation = 4533;
    @StyleableRes
    public static final int ActionBar_customNavigationLayout = 4534;
    @StyleableRes
    public static final int ActionBar_displayOptions = 4535;
    @StyleableRes
    public static final int ActionBar_divider = 4536;
    @StyleableRes
    public static final int ActionBar_elevation = 4537;
    @StyleableRes
    public static final int ActionBar_height = 4538;
    @StyleableRes
    public static final int ActionBar_hideOnContentScroll = 4539;
    @StyleableRes
    public static final int ActionBar_homeAsUpIndicator = 4540;
    @StyleableRes
    public static final int ActionBar_homeLayout = 4541;
    @StyleableRes
    public static final int ActionBar_icon = 4542;
    @StyleableRes
    public static final int ActionBar_indeterminateProgressStyle = 4543;
    @StyleableRes
    public static final int ActionBar_itemPadding = 4544;
    @StyleableRes
    public static final int ActionBar_logo = 4545;
    @StyleableRes
    public static final int ActionBar_navigationMode = 4546;
    @StyleableRes
    public static final int ActionBar_popupTheme = 4547;
    @StyleableRes
    public static final int ActionBar_progressBarPadding = 4548;
    @StyleableRes
    public static final int ActionBar_progressBarStyle = 4549;
    @StyleableRes
    public static final int ActionBar_subtitle = 4550;
    @StyleableRes
    public static final int ActionBar_subtitleTextStyle = 4551;
    @StyleableRes
    public static final int ActionBar_title = 4552;
    @StyleableRes
    public static final int ActionBar_titleTextStyle = 4553;
    /**
     * ActionBarLayout is a separate group from ActionBar despite the shared prefix. Its only entry
     * is the prefixed android_layout_gravity, numbered after all ActionBar entries.
     */
    @StyleableRes
    public static final int ActionBarLayout_android_layout_gravity = 4554;
    @StyleableRes
    public static final int ActionMenuItemView_android_minWidth = 4555;
    /**
     * ActionMode repeats several ActionBar attribute names, such as background, backgroundSplit,
     * height and the two text styles, under different numbers. The ActionBar constant must not be
     * used for ActionMode, or the reverse.
     */
    @StyleableRes
    public static final int ActionMode_background = 4556;
    @StyleableRes
    public static final int ActionMode_backgroundSplit = 4557;
    @StyleableRes
    public static final int ActionMode_closeItemLayout = 4558;
    @StyleableRes
    public static final int ActionMode_height = 4559;
    @StyleableRes
    public static final int ActionMode_subtitleTextStyle = 4560;
    @StyleableRes
    public static final int ActionMode_titleTextStyle = 4561;
    @StyleableRes
    public static final int ActivityChooserView_expandActivityOverflowButtonDrawable = 4562;
    @StyleableRes
    public static final int ActivityChooserView_initialActivityCount = 4563;
    @StyleableRes
    public static final int AlertDialog_android_layout = 4564;
    @StyleableRes
    public static final int AlertDialog_buttonIconDimen = 4565;
    @StyleableRes
    public static final int AlertDialog_buttonPanelSideLayout = 4566;
    @StyleableRes
    public static final int AlertDialog_listItemLayout = 4567;
    @StyleableRes
    public static final int AlertDialog_listLayout = 4568;
    @StyleableRes
    public static final int AlertDialog_multiChoiceItemLayout = 4569;
    @StyleableRes
    public static final int AlertDialog_showTitle = 4570;
    @StyleableRes
    public static final int AlertDialog_singleChoiceItemLayout = 4571;
    @StyleableRes
    public static final int AnimatedStateListDrawableCompat_android_constantSize = 4572;
    @StyleableRes
    public static final int AnimatedStateListDrawableCompat_android_dither = 4573;
    @StyleableRes
    public static final int AnimatedStateListDrawableCompat_android_enterFadeDuration = 4574;
    @StyleableRes
    public static final int AnimatedStateListDrawableCompat_android_exitFadeDuration = 4575;
    @StyleableRes
    public static final int AnimatedStateListDrawableCompat_android_variablePadding = 4576;
    @StyleableRes
    public static final int AnimatedStateListDrawableCompat_android_visible = 4577;
    @StyleableRes
    public static final int AnimatedStateListDrawableItem_android_drawable = 4578;
    @StyleableRes
    public static final int AnimatedStateListDrawableItem_android_id = 4579;
    @StyleableRes
    public static final int AnimatedStateListDrawableTransition_android_drawable = 4580;
    @StyleableRes
    public static final int AnimatedStateListDrawableTransition_android_fromId = 4581;
    @StyleableRes
    public static final int AnimatedStateListDrawableTransition_android_reversible = 4582;
    @StyleableRes
    public static final int AnimatedStateListDrawableTransition_android_toId = 4583;
    /**
     * In this group the android_-prefixed background sits beside unprefixed names.
     * AppBarLayout_elevation (4587) is not ActionBar_elevation (4537), so the group part of each
     * name must match the call site.
     */
    @StyleableRes
    public static final int AppBarLayout_android_background = 4584;
    @StyleableRes
    public static final int AppBarLayout_android_keyboardNavigationCluster = 4585;
    @StyleableRes
    public static final int AppBarLayout_android_touchscreenBlocksFocus = 4586;
    @StyleableRes
    public static final int AppBarLayout_elevation = 4587;
    @StyleableRes
    public static final int AppBarLayout_expanded = 4588;
    @StyleableRes
    public static final int AppBarLayout_liftOnScroll = 4589;
    /**
     * AppBarLayoutStates falls between AppBarLayout_liftOnScroll and the AppBarLayout_Layout_
     * entries. Taking every name that starts with "AppBarLayout" therefore mixes three groups.
     */
    @StyleableRes
    public static final int AppBarLayoutStates_state_collapsed = 4590;
    @StyleableRes
    public static final int AppBarLayoutStates_state_collapsible = 4591;
    @StyleableRes
    public static final int AppBarLayoutStates_state_liftable = 4592;
    @StyleableRes
    public static final int AppBarLayoutStates_state_lifted = 4593;
    /**
     * These two names also start with "AppBarLayout_". Only the "_Layout_" part separates them
     * from the AppBarLayout group above, so a prefix match on "AppBarLayout_" would wrongly
     * include them.
     */
    @StyleableRes
    public static final int AppBarLayout_Layout_layout_scrollFlags = 4594;
    @StyleableRes
    public static final int AppBarLayout_Layout_layout_scrollInterpolator = 4595;
    @StyleableRes
    public static final int AppCompatImageView_android_src = 4596;
    @StyleableRes
    public static final int AppCompatImageView_srcCompat = 4597;
    @StyleableRes
    public static final int AppCompatImageView_tint = 4598;
    @StyleableRes
    public static final int AppCompatImageView_tintMode = 4599;
    @StyleableRes
    public static final int AppCompatSeekBar_android_thumb = 4600;
    @StyleableRes
    public static final int AppCompatSeekBar_tickMark = 4601;
    @StyleableRes
    public static final int AppCompatSeekBar_tickMarkTint = 4602;
    @StyleableRes
    public static final int AppCompatSeekBar_tickMarkTintMode = 4603;
    /**
     * AppCompatTextHelper carries only android_-prefixed names. Its textAppearance (4610) sits
     * next to AppCompatTextView_android_textAppearance (4611). The two differ by one but are
     * separate constants for separate groups.
     */
    @StyleableRes
    public static final int AppCompatTextHelper_android_drawableBottom = 4604;
    @StyleableRes
    public static final int AppCompatTextHelper_android_drawableEnd = 4605;
    @StyleableRes
    public static final int AppCompatTextHelper_android_drawableLeft = 4606;
    @StyleableRes
    public static final int AppCompatTextHelper_android_drawableRight = 4607;
    @StyleableRes
    public static final int AppCompatTextHelper_android_drawableStart = 4608;
    @StyleableRes
    public static final int AppCompatTextHelper_android_drawableTop = 4609;
    @StyleableRes
    public static final int AppCompatTextHelper_android_textAppearance = 4610;
    @StyleableRes
    public static final int AppCompatTextView_android_textAppearance = 4611;
    @StyleableRes
    public static final int AppCompatTextView_autoSizeMaxTextSize = 4612;
    @StyleableRes
    public static final int AppCompatTextView_autoSizeMinTextSize = 4613;
    @StyleableRes
    public static final int AppCompatTextView_autoSizePresetSizes = 4614;
    @StyleableRes
    public static final int AppCompatTextView_autoSizeStepGranularity = 4615;
    @StyleableRes
    public static final int AppCompatTextView_autoSizeTextType = 4616;
    /**
     * The unprefixed drawable...Compat names here are separate fields from the
     * AppCompatTextHelper_android_drawable... entries above. For example, drawableBottomCompat is
     * 4617 and AppCompatTextHelper_android_drawableBottom is 4604.
     */
    @StyleableRes
    public static final int AppCompatTextView_drawableBottomCompat = 4617;
    @StyleableRes
    public static final int AppCompatTextView_drawableEndCompat = 4618;
    @StyleableRes
    public static final int AppCompatTextView_drawableLeftCompat = 4619;
    @StyleableRes
    public static final int AppCompatTextView_drawableRightCompat = 4620;
    @StyleableRes
    public static final int AppCompatTextView_drawableStartCompat = 4621;
    @StyleableRes
    public static final int AppCompatTextView_drawableTint = 4622;
    @StyleableRes
    public static final int AppCompatTextView_drawableTintMode = 4623;
    @StyleableRes
    public static final int AppCompatTextView_drawableTopCompat = 4624;
    @StyleableRes
    public static final int AppCompatTextView_firstBaselineToTopHeight = 4625;
    @StyleableRes
    public static final int AppCompatTextView_fontFamily = 4626;
    @StyleableRes
    public static final int AppCompatTextView_fontVariationSettings = 4627;
    @StyleableRes
    public static final int AppCompatTextView_lastBaselineToBottomHeight = 4628;
    @StyleableRes
    public static final int AppCompatTextView_lineHeight = 4629;
    @StyleableRes
    public static final int AppCompatTextView_textAllCaps = 4630;
    @StyleableRes
    public static final int AppCompatTextView_textLocale = 4631;
    /** 
      Theme attributes
     */
    @StyleableRes
    public static final int AppCompatTheme_actionBarDivider = 4632;
    @StyleableRes
    public static final int AppCompatTheme_actionBarItemBackground = 4633;
    @StyleableRes
    public static final int AppCompatTheme_actionBarPopupTheme = 4634;
    @StyleableRes
    public static final int AppCompatTheme_actionBarSize = 4635;
    @StyleableRes
    public static final int AppCompatTheme_actionBarSplitStyle = 4636;
    @StyleableRes
    public static final int AppCompatTheme_actionBarStyle = 4637;
    @StyleableRes
    public static final int AppCompatTheme_actionBarTabBarStyle = 4638;
    @StyleableRes
    public static final int AppCompatTheme_actionBarTabStyle = 4639;
    @StyleableRes
    public static final int AppCompatTheme_actionBarTabTextStyle = 4640;
    @StyleableRes
    public static final int AppCompatTheme_actionBarTheme = 4641;
    @StyleableRes
    public static final int AppCompatTheme_actionBarWidgetTheme = 4642;
    @StyleableRes
    public static final int AppCompatTheme_actionButtonStyle = 4643;
    @StyleableRes
    public static final int AppCompatTheme_actionDropDownStyle = 4644;
    @StyleableRes
    public static final int AppCompatTheme_actionMenuTextAppearance = 4645;
    @StyleableRes
    public static final int AppCompatTheme_actionMenuTextColor = 4646;
    @StyleableRes
    public static final int AppCompatTheme_actionModeBackground = 4647;
    @StyleableRes
    public static final int AppCompatTheme_actionModeCloseButtonStyle = 4648;
    @StyleableRes
    public static final int AppCompatTheme_actionModeCloseDrawable = 4649;
    @StyleableRes
    public static final int AppCompatTheme_actionModeCopyDrawable = 4650;
    @StyleableRes
    public static final int AppCompatTheme_actionModeCutDrawable = 4651;
    @StyleableRes
    public static final int AppCompatTheme_actionModeFindDrawable = 4652;
    @StyleableRes
    public static final int AppCompatTheme_actionModePasteDrawable = 4653;
    @StyleableRes
    public static final int AppCompatTheme_actionModePopupWindowStyle = 4654;
    @StyleableRes
    public static final int AppCompatTheme_actionModeSelectAllDrawable = 4655;
    @StyleableRes
    public static final int AppCompatTheme_actionModeShareDrawable = 4656;
    @StyleableRes
    public static final int AppCompatTheme_actionModeSplitBackground = 4657;
    @StyleableRes
    public static final int AppCompatTheme_actionModeStyle = 4658;
    @StyleableRes
    public static final int AppCompatTheme_actionModeWebSearchDrawable = 4659;
    @StyleableRes
    public static final int AppCompatTheme_actionOverflowButtonStyle = 4660;
    @StyleableRes
    public static final int AppCompatTheme_actionOverflowMenuStyle = 4661;
    @StyleableRes
    public static final int AppCompatTheme_activityChooserViewStyle = 4662;
    @StyleableRes
    public static final int AppCompatTheme_alertDialogButtonGroupStyle = 4663;
    @StyleableRes
    public static final int AppCompatTheme_alertDialogCenterButtons = 4664;
    @StyleableRes
    public static final int AppCompatTheme_alertDialogStyle = 4665;
    @StyleableRes
    public static final int AppCompatTheme_alertDialogTheme = 4666;
    /**
     * The two android_-prefixed entries sit in sorted order among the unprefixed theme attributes,
     * not in a block of their own.
     */
    @StyleableRes
    public static final int AppCompatTheme_android_windowAnimationStyle = 4667;
    @StyleableRes
    public static final int AppCompatTheme_android_windowIsFloating = 4668;
    @StyleableRes
    public static final int AppCompatTheme_autoCompleteTextViewStyle = 4669;
    @StyleableRes
    public static final int AppCompatTheme_borderlessButtonStyle = 4670;
    @StyleableRes
    public static final int AppCompatTheme_buttonBarButtonStyle = 4671;
    @StyleableRes
    public static final int AppCompatTheme_buttonBarNegativeButtonStyle = 4672;
    @StyleableRes
    public static final int AppCompatTheme_buttonBarNeutralButtonStyle = 4673;
    @StyleableRes
    public static final int AppCompatTheme_buttonBarPositiveButtonStyle = 4674;
    @StyleableRes
    public static final int AppCompatTheme_buttonBarStyle = 4675;
    @StyleableRes
    public static final int AppCompatTheme_buttonStyle = 4676;
    @StyleableRes
    public static final int AppCompatTheme_buttonStyleSmall = 4677;
    @StyleableRes
    public static final int AppCompatTheme_checkboxStyle = 4678;
    @StyleableRes
    public static final int AppCompatTheme_checkedTextViewStyle = 4679;
    @StyleableRes
    public static final int AppCompatTheme_colorAccent = 4680;
    @StyleableRes
    public static final int AppCompatTheme_colorBackgroundFloating = 4681;
    @StyleableRes
    public static final int AppCompatTheme_colorButtonNormal = 4682;
    @StyleableRes
    public static final int AppCompatTheme_colorControlActivated = 4683;
    @StyleableRes
    public static final int AppCompatTheme_colorControlHighlight = 4684;
    @StyleableRes
    public static final int AppCompatTheme_colorControlNormal = 4685;
    @StyleableRes
    public static final int AppCompatTheme_colorError = 4686;
    @StyleableRes
    public static final int AppCompatTheme_colorPrimary = 4687;
    @StyleableRes
    public static final int AppCompatTheme_colorPrimaryDark = 4688;
    @StyleableRes
    public static final int AppCompatTheme_colorSwitchThumbNormal = 4689;
    @StyleableRes
    public static final int AppCompatTheme_controlBackground = 4690;
    @StyleableRes
    public static final int AppCompatTheme_dialogCornerRadius = 4691;
    @StyleableRes
    public static final int AppCompatTheme_dialogPreferredPadding = 4692;
    @StyleableRes
    public static final int AppCompatTheme_dialogTheme = 4693;
    @StyleableRes
    public static final int AppCompatTheme_dividerHorizontal = 4694;
    @StyleableRes
    public static final int AppCompatTheme_dividerVertical = 4695;
    @StyleableRes
    public static final int AppCompatTheme_dropDownListViewStyle = 4696;
    @StyleableRes
    public static final int AppCompatTheme_dropdownListPreferredItemHeight = 4697;
    @StyleableRes
    public static final int AppCompatTheme_editTextBackground = 4698;
    @StyleableRes
    public static final int AppCompatTheme_editTextColor = 4699;
    @StyleableRes
    public static final int AppCompatTheme_editTextStyle = 4700;
    /**
     * This theme-level homeAsUpIndicator (4701) is a different constant from
     * ActionBar_homeAsUpIndicator (4540), although the attribute part of the name is the same.
     */
    @StyleableRes
    public static final int AppCompatTheme_homeAsUpIndicator = 4701;
    @StyleableRes
    public static final int AppCompatTheme_imageButtonStyle = 4702;
    @StyleableRes
    public static final int AppCompatTheme_listChoiceBackgroundIndicator = 4703;
    @StyleableRes
    public static final int AppCompatTheme_listChoiceIndicatorMultipleAnimated = 4704;
    @StyleableRes
    public static final int AppCompatTheme_listChoiceIndicatorSingleAnimated = 4705;
    @StyleableRes
    public static final int AppCompatTheme_listDividerAlertDialog = 4706;
    @StyleableRes
    public static final int AppCompatTheme_listMenuViewStyle = 4707;
    @StyleableRes
    public static final int AppCompatTheme_listPopupWindowStyle = 4708;
    @StyleableRes
    public static final int AppCompatTheme_listPreferredItemHeight = 4709;
    @StyleableRes
    public static final int AppCompatTheme_listPreferredItemHeightLarge = 4710;
    @StyleableRes
    public static final int AppCompatTheme_listPreferredItemHeightSmall = 4711;
    @StyleableRes
    public static final int AppCompatTheme_listPreferredItemPaddingEnd = 4712;
    @StyleableRes
    public static final int AppCompatTheme_listPreferredItemPaddingLeft = 4713;
    @StyleableRes
    public static final int AppCompatTheme_listPreferredItemPaddingRight = 4714;
    @StyleableRes
    public static final int AppCompatTheme_listPreferredItemPaddingStart = 4715;
    @StyleableRes
    public static final int AppCompatTheme_panelBackground = 4716;
    @StyleableRes
    public static final int AppCompatTheme_panelMenuListTheme = 4717;
    @StyleableRes
    public static final int AppCompatTheme_panelMenuListWidth = 4718;
    @StyleableRes
    public static final int AppCompatTheme_popupMenuStyle = 4719;
    @StyleableRes
    public static final int AppCompatTheme_popupWindowStyle = 4720;
    @StyleableRes
    public static final int AppCompatTheme_radioButtonStyle = 4721;
    @StyleableRes
    public static final int AppCompatTheme_ratingBarStyle = 4722;
    @StyleableRes
    public static final int AppCompatTheme_ratingBarStyleIndicator = 4723;
    @StyleableRes
    public static final int AppCompatTheme_ratingBarStyleSmall = 4724;
    @StyleableRes
    public static final int AppCompatTheme_searchViewStyle = 4725;
    @StyleableRes
    public static final int AppCompatTheme_seekBarStyle = 4726;
    @StyleableRes
    public static final int AppCompatTheme_selectableItemBackground = 4727;
    @StyleableRes
    public static final int AppCompatTheme_selectableItemBackgroundBorderless = 4728;
    @StyleableRes
    public static final int AppCompatTheme_spinnerDropDownItemStyle = 4729;
    @StyleableRes
    public static final int AppCompatTheme_spinnerStyle = 4730;
    @StyleableRes
    public static final int AppCompatTheme_switchStyle = 4731;
    @StyleableRes
    public static final int AppCompatTheme_textAppearanceLargePopupMenu = 4732;
    @StyleableRes
    public static final int AppCompatTheme_textAppearanceListItem = 4733;
    @StyleableRes
    public static final int AppCompatTheme_textAppearanceListItemSecondary = 4734;
    @StyleableRes
    public static final int AppCompatTheme_textAppearanceListItemSmall = 4735;
    @StyleableRes
    public static final int AppCompatTheme_textAppearancePopupMenuHeader = 4736;
    @StyleableRes
    public static final int AppCompatTheme_textAppearanceSearchResultSubtitle = 4737;
    @StyleableRes
    public static final int AppCompatTheme_textAppearanceSearchResultTitle = 4738;
    @StyleableRes
    public static final int AppCompatTheme_textAppearanceSmallPopupMenu = 4739;
    @StyleableRes
    public static final int AppCompatTheme_textColorAlertDialogListItem = 4740;
    @StyleableRes
    public static final int AppCompatTheme_textColorSearchUrl = 4741;
    @StyleableRes
    public static final int AppCompatTheme_toolbarNavigationButtonStyle = 4742;
    @StyleableRes
    public static final int AppCompatTheme_toolbarStyle = 4743;
    @StyleableRes
    public static final int AppCompatTheme_tooltipForegroundColor = 4744;
    @StyleableRes
    public static final int AppCompatTheme_tooltipFrameBackground = 4745;
    @StyleableRes
    public static final int AppCompatTheme_viewInflaterClass = 4746;
    @StyleableRes
    public static final int AppCompatTheme_windowActionBar = 4747;
    @StyleableRes
    public static final int AppCompatTheme_windowActionBarOverlay = 4748;
    @StyleableRes
    public static final int AppCompatTheme_windowActionModeOverlay = 4749;
    @StyleableRes
    public static final int AppCompatTheme_windowFixedHeightMajor = 4750;
    @StyleableRes
    public static final int AppCompatTheme_windowFixedHeightMinor = 4751;
    @StyleableRes
    public static final int AppCompatTheme_windowFixedWidthMajor = 4752;
    @StyleableRes
    public static final int AppCompatTheme_windowFixedWidthMinor = 4753;
    @StyleableRes
    public static final int AppCompatTheme_windowMinWidthMajor = 4754;
    @StyleableRes
    public static final int AppCompatTheme_windowMinWidthMinor = 4755;
    @StyleableRes
    public static final int AppCompatTheme_windowNoTitle = 4756;
    /**
     * AutoSizeText has a single entry. Its name shares no prefix with
     * AppCompatTextView_autoSize..., so a search for auto-size attributes by prefix finds only one
     * of them.
     */
    @StyleableRes
    public static final int AutoSizeText_sizeRange = 4757;
    /**
     * In the Banner groups the attribute part itself begins with "banner_", so "banner" appears
     * twice in each name. Banner_banner_autoMs (4758) and BannerView_banner_autoMs (4765) have the
     * same attribute name but different values.
     */
    @StyleableRes
    public static final int Banner_banner_autoMs = 4758;
    @StyleableRes
    public static final int Banner_banner_isAuto = 4759;
    /**
     * Numbering skips a value here: 4759 is followed by 4761. No constant may be computed from its
     * neighbour by adding or subtracting one, and a search for a value between two names can hit a
     * number that no field holds.
     */
    @StyleableRes
    public static final int BannerIndicator_banner_itemMargin = 4761;
    @StyleableRes
    public static final int BannerIndicator_banner_onlyOneVisible = 4762;
    /**
     * BannerIndicatorLayout repeats the two BannerIndicator attribute names under its own numbers:
     * 4763 and 4764 against 4761 and 4762. The group part of the name decides which applies.
     */
    @StyleableRes
    public static final int BannerIndicatorLayout_banner_itemMargin = 4763;
    @StyleableRes
    public static final int BannerIndicatorLayout_banner_onlyOneVisible = 4764;
    /**
     * BannerView repeats banner_autoMs and banner_isAuto from Banner, plus three entries found in
     * no other group. Of the five, only the repeated two can be mixed up with the Banner
     * constants.
     */
    @StyleableRes
    public static final int BannerView_banner_autoMs = 4765;
    @StyleableRes
    public static final int BannerView_banner_isAuto = 4766;
    @StyleableRes
    public static final int BannerView_banner_pagerPaddingLeft = 4767;
    @StyleableRes
    public static final int BannerView_banner_pagerPaddingRight = 4768;
    /**
     * This is the highest value in the class, 4769. Any new entry after it must keep the ascending
     * order and must not reuse a number already taken above.
     */
    @StyleableRes
    public static final int BannerView_banner_w2h = 4769;
  }
}
