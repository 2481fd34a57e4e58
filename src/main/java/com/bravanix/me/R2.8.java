package com.bravanix.me;
import androidx.annotation.AttrRes;
import androidx.annotation.BoolRes;

/**
 * Holds int constants grouped by resource kind; callers refer to them as R2.attr.name or
 * R2.bool.name. Each field is static final and set from a literal, so it is a compile-time
 * constant. javac copies the number into every class that uses it, so changing a value only takes
 * effect in callers after they are recompiled too.
 */
public final class R2 {
  /**
   * Attribute ids, 339 fields in all (391 - 53 + 1), running from 53 to 391 with no gaps and no
   * repeats. The order is ASCII order of the names, with each value one above the previous field's
   * value. Because the run is unbroken, adding a field inside it would require renumbering every
   * later field to keep the values unique.
   */
  public static final class attr {
    @AttrRes
    public static final int ItemCheck = 53;

    @AttrRes
    public static final int ItemIcon = 54;

    @AttrRes
    public static final int ItemText = 55;

    /**
     * Names beginning with an uppercase letter sort before all lowercase names in ASCII. That is
     * why ItemCheck, ItemIcon, ItemText and this field take the four lowest values, 53 to 56.
     */
    @AttrRes
    public static final int SwipeBackLayoutStyle = 56;

    @AttrRes
    public static final int accentRequiresFocus = 57;

    @AttrRes
    public static final int accentType = 58;

    @AttrRes
    public static final int accentWidth = 59;

    @AttrRes
    public static final int actionBarDivider = 60;

    @AttrRes
    public static final int actionBarItemBackground = 61;

    @AttrRes
    public static final int actionBarPopupTheme = 62;

    @AttrRes
    public static final int actionBarSize = 63;

    @AttrRes
    public static final int actionBarSplitStyle = 64;

    @AttrRes
    public static final int actionBarStyle = 65;

    @AttrRes
    public static final int actionBarTabBarStyle = 66;

    @AttrRes
    public static final int actionBarTabStyle = 67;

    @AttrRes
    public static final int actionBarTabTextStyle = 68;

    @AttrRes
    public static final int actionBarTheme = 69;

    @AttrRes
    public static final int actionBarWidgetTheme = 70;

    @AttrRes
    public static final int actionButtonStyle = 71;

    @AttrRes
    public static final int actionDropDownStyle = 72;

    @AttrRes
    public static final int actionLayout = 73;

    @AttrRes
    public static final int actionMenuTextAppearance = 74;

    @AttrRes
    public static final int actionMenuTextColor = 75;

    @AttrRes
    public static final int actionModeBackground = 76;

    @AttrRes
    public static final int actionModeCloseButtonStyle = 77;

    @AttrRes
    public static final int actionModeCloseDrawable = 78;

    @AttrRes
    public static final int actionModeCopyDrawable = 79;

    @AttrRes
    public static final int actionModeCutDrawable = 80;

    @AttrRes
    public static final int actionModeFindDrawable = 81;

    @AttrRes
    public static final int actionModePasteDrawable = 82;

    @AttrRes
    public static final int actionModePopupWindowStyle = 83;

    @AttrRes
    public static final int actionModeSelectAllDrawable = 84;

    @AttrRes
    public static final int actionModeShareDrawable = 85;

    @AttrRes
    public static final int actionModeSplitBackground = 86;

    @AttrRes
    public static final int actionModeStyle = 87;

    @AttrRes
    public static final int actionModeWebSearchDrawable = 88;

    @AttrRes
    public static final int actionOverflowButtonStyle = 89;

    @AttrRes
    public static final int actionOverflowMenuStyle = 90;

    @AttrRes
    public static final int actionProviderClass = 91;

    @AttrRes
    public static final int actionViewClass = 92;

    @AttrRes
    public static final int activityChooserViewStyle = 93;

    @AttrRes
    public static final int alertDialogButtonGroupStyle = 94;

    @AttrRes
    public static final int alertDialogCenterButtons = 95;

    @AttrRes
    public static final int alertDialogStyle = 96;

    @AttrRes
    public static final int alertDialogTheme = 97;

    @AttrRes
    public static final int allowStacking = 98;

    /**
     * Very short names such as alpha, color, content and duration cannot clash with like-named
     * members elsewhere, because callers always qualify them through R2.attr.
     */
    @AttrRes
    public static final int alpha = 99;

    @AttrRes
    public static final int alphabeticModifiers = 100;

    @AttrRes
    public static final int altSrc = 101;

    /**
     * animDuration (102) sorts before animate_relativeTo (103) because uppercase 'D' comes before
     * lowercase 'a' in ASCII.
     */
    @AttrRes
    public static final int animDuration = 102;

    @AttrRes
    public static final int animate_relativeTo = 103;

    @AttrRes
    public static final int applyMotionScene = 104;

    @AttrRes
    public static final int arcMode = 105;

    @AttrRes
    public static final int arrowHeadLength = 106;

    @AttrRes
    public static final int arrowShaftLength = 107;

    @AttrRes
    public static final int attributeName = 108;

    @AttrRes
    public static final int autoCompleteTextViewStyle = 109;

    @AttrRes
    public static final int autoSizeMaxTextSize = 110;

    @AttrRes
    public static final int autoSizeMinTextSize = 111;

    @AttrRes
    public static final int autoSizePresetSizes = 112;

    @AttrRes
    public static final int autoSizeStepGranularity = 113;

    @AttrRes
    public static final int autoSizeTextType = 114;

    @AttrRes
    public static final int autoTransition = 115;

    @AttrRes
    public static final int backSrc = 116;

    @AttrRes
    public static final int background = 117;

    @AttrRes
    public static final int backgroundSplit = 118;

    @AttrRes
    public static final int backgroundStacked = 119;

    @AttrRes
    public static final int backgroundTint = 120;

    @AttrRes
    public static final int backgroundTintMode = 121;

    /**
     * '_' comes after all uppercase letters in ASCII. So background_color (122) follows
     * backgroundSplit, backgroundStacked, backgroundTint and backgroundTintMode rather than
     * directly following background (117).
     */
    @AttrRes
    public static final int background_color = 122;

    @AttrRes
    public static final int banner_autoMs = 123;

    @AttrRes
    public static final int banner_isAuto = 124;

    @AttrRes
    public static final int banner_itemMargin = 125;

    @AttrRes
    public static final int banner_onlyOneVisible = 126;

    @AttrRes
    public static final int banner_pagerPaddingLeft = 127;

    @AttrRes
    public static final int banner_pagerPaddingRight = 128;

    @AttrRes
    public static final int banner_w2h = 129;

    @AttrRes
    public static final int barLength = 130;

    @AttrRes
    public static final int barSize = 131;

    @AttrRes
    public static final int barrierAllowsGoneWidgets = 132;

    @AttrRes
    public static final int barrierDirection = 133;

    @AttrRes
    public static final int barrierMargin = 134;

    @AttrRes
    public static final int behavior_autoHide = 135;

    @AttrRes
    public static final int behavior_fitToContents = 136;

    @AttrRes
    public static final int behavior_hideable = 137;

    @AttrRes
    public static final int behavior_overlapTop = 138;

    @AttrRes
    public static final int behavior_peekHeight = 139;

    @AttrRes
    public static final int behavior_skipCollapsed = 140;

    @AttrRes
    public static final int bg_closed_color = 141;

    @AttrRes
    public static final int bg_end_color = 142;

    @AttrRes
    public static final int bg_opened_color = 143;

    @AttrRes
    public static final int bg_start_color = 144;

    @AttrRes
    public static final int bg_toolbar = 145;

    @AttrRes
    public static final int bio_background_color = 146;

    @AttrRes
    public static final int bio_color_bg_width = 147;

    @AttrRes
    public static final int bio_end_angle = 148;

    @AttrRes
    public static final int bio_max = 149;

    @AttrRes
    public static final int bio_progress_shader = 150;

    @AttrRes
    public static final int bio_round_color = 151;

    @AttrRes
    public static final int bio_round_progress_color = 152;

    @AttrRes
    public static final int bio_round_width = 153;

    @AttrRes
    public static final int bio_start_angle = 154;

    @AttrRes
    public static final int bio_style = 155;

    @AttrRes
    public static final int bio_text_color = 156;

    @AttrRes
    public static final int bio_text_is_displayable = 157;

    @AttrRes
    public static final int bio_text_size = 158;

    @AttrRes
    public static final int borderWidth = 159;

    @AttrRes
    public static final int border_closed_color = 160;

    @AttrRes
    public static final int border_color = 161;

    @AttrRes
    public static final int border_opened_color = 162;

    @AttrRes
    public static final int border_width = 163;

    @AttrRes
    public static final int borderlessButtonStyle = 164;

    @AttrRes
    public static final int bottomAppBarStyle = 165;

    @AttrRes
    public static final int bottomNavigationStyle = 166;

    @AttrRes
    public static final int bottomSheetDialogTheme = 167;

    @AttrRes
    public static final int bottomSheetStyle = 168;

    @AttrRes
    public static final int boxBackgroundColor = 169;

    @AttrRes
    public static final int boxBackgroundMode = 170;

    @AttrRes
    public static final int boxCollapsedPaddingTop = 171;

    @AttrRes
    public static final int boxCornerRadiusBottomEnd = 172;

    @AttrRes
    public static final int boxCornerRadiusBottomStart = 173;

    @AttrRes
    public static final int boxCornerRadiusTopEnd = 174;

    @AttrRes
    public static final int boxCornerRadiusTopStart = 175;

    @AttrRes
    public static final int boxStrokeColor = 176;

    @AttrRes
    public static final int boxStrokeWidth = 177;

    @AttrRes
    public static final int brightness = 178;

    @AttrRes
    public static final int buttonBarButtonStyle = 179;

    @AttrRes
    public static final int buttonBarNegativeButtonStyle = 180;

    @AttrRes
    public static final int buttonBarNeutralButtonStyle = 181;

    @AttrRes
    public static final int buttonBarPositiveButtonStyle = 182;

    @AttrRes
    public static final int buttonBarStyle = 183;

    @AttrRes
    public static final int buttonCompat = 184;

    @AttrRes
    public static final int buttonGravity = 185;

    @AttrRes
    public static final int buttonIconDimen = 186;

    @AttrRes
    public static final int buttonPanelSideLayout = 187;

    @AttrRes
    public static final int buttonStyle = 188;

    @AttrRes
    public static final int buttonStyleSmall = 189;

    @AttrRes
    public static final int buttonTint = 190;

    @AttrRes
    public static final int buttonTintMode = 191;

    @AttrRes
    public static final int cardBackgroundColor = 192;

    @AttrRes
    public static final int cardCornerRadius = 193;

    @AttrRes
    public static final int cardElevation = 194;

    @AttrRes
    public static final int cardMaxElevation = 195;

    @AttrRes
    public static final int cardPreventCornerOverlap = 196;

    @AttrRes
    public static final int cardUseCompatPadding = 197;

    @AttrRes
    public static final int cardViewStyle = 198;

    @AttrRes
    public static final int chainUseRtl = 199;

    @AttrRes
    public static final int checkboxStyle = 200;

    @AttrRes
    public static final int checkedChip = 201;

    @AttrRes
    public static final int checkedIcon = 202;

    @AttrRes
    public static final int checkedIconEnabled = 203;

    @AttrRes
    public static final int checkedIconVisible = 204;

    @AttrRes
    public static final int checkedTextViewStyle = 205;

    @AttrRes
    public static final int chipBackgroundColor = 206;

    @AttrRes
    public static final int chipCornerRadius = 207;

    @AttrRes
    public static final int chipEndPadding = 208;

    @AttrRes
    public static final int chipGroupStyle = 209;

    @AttrRes
    public static final int chipIcon = 210;

    @AttrRes
    public static final int chipIconEnabled = 211;

    @AttrRes
    public static final int chipIconSize = 212;

    @AttrRes
    public static final int chipIconTint = 213;

    @AttrRes
    public static final int chipIconVisible = 214;

    @AttrRes
    public static final int chipMinHeight = 215;

    @AttrRes
    public static final int chipSpacing = 216;

    @AttrRes
    public static final int chipSpacingHorizontal = 217;

    @AttrRes
    public static final int chipSpacingVertical = 218;

    @AttrRes
    public static final int chipStandaloneStyle = 219;

    @AttrRes
    public static final int chipStartPadding = 220;

    @AttrRes
    public static final int chipStrokeColor = 221;

    @AttrRes
    public static final int chipStrokeWidth = 222;

    @AttrRes
    public static final int chipStyle = 223;

    @AttrRes
    public static final int ci_animator = 224;

    @AttrRes
    public static final int ci_animator_reverse = 225;

    @AttrRes
    public static final int ci_drawable = 226;

    @AttrRes
    public static final int ci_drawable_unselected = 227;

    @AttrRes
    public static final int ci_gravity = 228;

    @AttrRes
    public static final int ci_height = 229;

    @AttrRes
    public static final int ci_margin = 230;

    @AttrRes
    public static final int ci_orientation = 231;

    @AttrRes
    public static final int ci_width = 232;

    @AttrRes
    public static final int circleRadius = 233;

    @AttrRes
    public static final int circle_duration = 234;

    @AttrRes
    public static final int circle_starting_degree = 235;

    @AttrRes
    public static final int clickAction = 236;

    @AttrRes
    public static final int closeIcon = 237;

    @AttrRes
    public static final int closeIconEnabled = 238;

    @AttrRes
    public static final int closeIconEndPadding = 239;

    @AttrRes
    public static final int closeIconSize = 240;

    @AttrRes
    public static final int closeIconStartPadding = 241;

    @AttrRes
    public static final int closeIconTint = 242;

    @AttrRes
    public static final int closeIconVisible = 243;

    @AttrRes
    public static final int closeItemLayout = 244;

    @AttrRes
    public static final int collapseContentDescription = 245;

    @AttrRes
    public static final int collapseIcon = 246;

    @AttrRes
    public static final int collapsedTitleGravity = 247;

    @AttrRes
    public static final int collapsedTitleTextAppearance = 248;

    @AttrRes
    public static final int color = 249;

    @AttrRes
    public static final int colorAccent = 250;

    @AttrRes
    public static final int colorBackgroundFloating = 251;

    @AttrRes
    public static final int colorButtonNormal = 252;

    @AttrRes
    public static final int colorControlActivated = 253;

    @AttrRes
    public static final int colorControlHighlight = 254;

    @AttrRes
    public static final int colorControlNormal = 255;

    /**
     * Values pass 255 here, so the full set does not fit in a byte; any storage or switch over
     * these ids has to use int.
     */
    @AttrRes
    public static final int colorError = 256;

    @AttrRes
    public static final int colorPrimary = 257;

    @AttrRes
    public static final int colorPrimaryDark = 258;

    @AttrRes
    public static final int colorSecondary = 259;

    @AttrRes
    public static final int colorSwitchThumbNormal = 260;

    @AttrRes
    public static final int commitIcon = 261;

    @AttrRes
    public static final int constraintSet = 262;

    @AttrRes
    public static final int constraintSetEnd = 263;

    @AttrRes
    public static final int constraintSetStart = 264;

    @AttrRes
    public static final int constraint_referenced_ids = 265;

    @AttrRes
    public static final int constraint_referenced_tags = 266;

    @AttrRes
    public static final int constraints = 267;

    @AttrRes
    public static final int content = 268;

    @AttrRes
    public static final int contentDescription = 269;

    @AttrRes
    public static final int contentInsetEnd = 270;

    @AttrRes
    public static final int contentInsetEndWithActions = 271;

    @AttrRes
    public static final int contentInsetLeft = 272;

    @AttrRes
    public static final int contentInsetRight = 273;

    @AttrRes
    public static final int contentInsetStart = 274;

    @AttrRes
    public static final int contentInsetStartWithNavigation = 275;

    @AttrRes
    public static final int contentPadding = 276;

    @AttrRes
    public static final int contentPaddingBottom = 277;

    @AttrRes
    public static final int contentPaddingLeft = 278;

    @AttrRes
    public static final int contentPaddingRight = 279;

    @AttrRes
    public static final int contentPaddingTop = 280;

    @AttrRes
    public static final int contentScrim = 281;

    @AttrRes
    public static final int contentTextColor = 282;

    @AttrRes
    public static final int contentTextSize = 283;

    @AttrRes
    public static final int contrast = 284;

    @AttrRes
    public static final int controlBackground = 285;

    @AttrRes
    public static final int coordinatorLayoutStyle = 286;

    @AttrRes
    public static final int cornerRadius = 287;

    @AttrRes
    public static final int counterEnabled = 288;

    @AttrRes
    public static final int counterMaxLength = 289;

    @AttrRes
    public static final int counterOverflowTextAppearance = 290;

    @AttrRes
    public static final int counterTextAppearance = 291;

    @AttrRes
    public static final int crossfade = 292;

    @AttrRes
    public static final int currentState = 293;

    @AttrRes
    public static final int curveFit = 294;

    @AttrRes
    public static final int customBoolean = 295;

    @AttrRes
    public static final int customColorDrawableValue = 296;

    @AttrRes
    public static final int customColorValue = 297;

    @AttrRes
    public static final int customDimension = 298;

    @AttrRes
    public static final int customFloatValue = 299;

    @AttrRes
    public static final int customIntegerValue = 300;

    @AttrRes
    public static final int customNavigationLayout = 301;

    @AttrRes
    public static final int customPixelDimension = 302;

    @AttrRes
    public static final int customStringValue = 303;

    @AttrRes
    public static final int defaultDuration = 304;

    @AttrRes
    public static final int defaultQueryHint = 305;

    @AttrRes
    public static final int defaultState = 306;

    @AttrRes
    public static final int delete_enabled = 307;

    @AttrRes
    public static final int delete_height = 308;

    @AttrRes
    public static final int delete_width = 309;

    @AttrRes
    public static final int delete_x = 310;

    @AttrRes
    public static final int delete_y = 311;

    @AttrRes
    public static final int deltaPolarAngle = 312;

    @AttrRes
    public static final int deltaPolarRadius = 313;

    @AttrRes
    public static final int dependencyId = 314;

    @AttrRes
    public static final int deriveConstraintsFrom = 315;

    @AttrRes
    public static final int dialogCornerRadius = 316;

    @AttrRes
    public static final int dialogPreferredPadding = 317;

    @AttrRes
    public static final int dialogTheme = 318;

    @AttrRes
    public static final int diffuse_color = 319;

    @AttrRes
    public static final int diffuse_coreRadius = 320;

    @AttrRes
    public static final int diffuse_duration = 321;

    @AttrRes
    public static final int diffuse_max_width = 322;

    @AttrRes
    public static final int diffuse_width = 323;

    @AttrRes
    public static final int digitBackground = 324;

    @AttrRes
    public static final int digitElevation = 325;

    @AttrRes
    public static final int digitHeight = 326;

    @AttrRes
    public static final int digitSpacing = 327;

    @AttrRes
    public static final int digitTextColor = 328;

    @AttrRes
    public static final int digitTextSize = 329;

    @AttrRes
    public static final int digitWidth = 330;

    @AttrRes
    public static final int disableChildrenWhenDisabled = 331;

    @AttrRes
    public static final int displayOptions = 332;

    @AttrRes
    public static final int divider = 333;

    @AttrRes
    public static final int dividerHorizontal = 334;

    @AttrRes
    public static final int dividerPadding = 335;

    @AttrRes
    public static final int dividerVertical = 336;

    @AttrRes
    public static final int dotted_color = 337;

    @AttrRes
    public static final int dotted_dap = 338;

    @AttrRes
    public static final int dotted_dap_color = 339;

    @AttrRes
    public static final int dotted_width = 340;

    @AttrRes
    public static final int dragDirection = 341;

    @AttrRes
    public static final int dragScale = 342;

    @AttrRes
    public static final int dragThreshold = 343;

    @AttrRes
    public static final int drawPath = 344;

    @AttrRes
    public static final int drawableBottomCompat = 345;

    @AttrRes
    public static final int drawableEndCompat = 346;

    @AttrRes
    public static final int drawableLeftCompat = 347;

    @AttrRes
    public static final int drawableRightCompat = 348;

    @AttrRes
    public static final int drawableSize = 349;

    @AttrRes
    public static final int drawableStartCompat = 350;

    @AttrRes
    public static final int drawableTint = 351;

    @AttrRes
    public static final int drawableTintMode = 352;

    @AttrRes
    public static final int drawableTopCompat = 353;

    @AttrRes
    public static final int drawerArrowStyle = 354;

    @AttrRes
    public static final int dropDownListViewStyle = 355;

    @AttrRes
    public static final int dropdownListPreferredItemHeight = 356;

    @AttrRes
    public static final int duration = 357;

    @AttrRes
    public static final int edge_flag = 358;

    @AttrRes
    public static final int edge_size = 359;

    @AttrRes
    public static final int editTextBackground = 360;

    @AttrRes
    public static final int editTextColor = 361;

    @AttrRes
    public static final int editTextStyle = 362;

    @AttrRes
    public static final int elevation = 363;

    @AttrRes
    public static final int emojiReplaceStrategy = 364;

    @AttrRes
    public static final int emptyVisibility = 365;

    @AttrRes
    public static final int enforceMaterialTheme = 366;

    @AttrRes
    public static final int enforceTextAppearance = 367;

    @AttrRes
    public static final int errorEnabled = 368;

    @AttrRes
    public static final int errorTextAppearance = 369;

    @AttrRes
    public static final int expandActivityOverflowButtonDrawable = 370;

    /**
     * expandCollapsTextColor, expandCollapsTextGravity and expandCollapsTextSize sort before
     * expanded because uppercase 'C' comes before lowercase 'e'. The names are spelled as they
     * stand, and callers must use the same spelling.
     */
    @AttrRes
    public static final int expandCollapsTextColor = 371;

    @AttrRes
    public static final int expandCollapsTextGravity = 372;

    @AttrRes
    public static final int expandCollapsTextSize = 373;

    @AttrRes
    public static final int expanded = 374;

    @AttrRes
    public static final int expandedTitleGravity = 375;

    @AttrRes
    public static final int expandedTitleMargin = 376;

    @AttrRes
    public static final int expandedTitleMarginBottom = 377;

    @AttrRes
    public static final int expandedTitleMarginEnd = 378;

    @AttrRes
    public static final int expandedTitleMarginStart = 379;

    @AttrRes
    public static final int expandedTitleMarginTop = 380;

    @AttrRes
    public static final int expandedTitleTextAppearance = 381;

    @AttrRes
    public static final int fabAlignmentMode = 382;

    @AttrRes
    public static final int fabCradleMargin = 383;

    @AttrRes
    public static final int fabCradleRoundedCornerRadius = 384;

    @AttrRes
    public static final int fabCradleVerticalOffset = 385;

    @AttrRes
    public static final int fabCustomSize = 386;

    @AttrRes
    public static final int fabSize = 387;

    @AttrRes
    public static final int fastScrollEnabled = 388;

    @AttrRes
    public static final int fastScrollHorizontalThumbDrawable = 389;

    @AttrRes
    public static final int fastScrollHorizontalTrackDrawable = 390;

    /**
     * This is the highest attr value, 391. Nothing in this file uses the values from 392 to 954,
     * so the attr and bool ranges cannot overlap here.
     */
    @AttrRes
    public static final int fastScrollVerticalThumbDrawable = 391;

  }

  /**
   * bool is not a Java keyword, so it is a legal nested class name, whereas boolean would not
   * compile. These fields hold bool resource ids, not boolean values. Each one is an int, and the
   * true or false it refers to has to be looked up through that id.
   */
  public static final class bool {
    @BoolRes
    public static final int abc_action_bar_embed_tabs = 955;

    /**
     * This and the neighbouring entries share the same prefix. They still each need their own
     * distinct number, because they are separate ids.
     */
    @BoolRes
    public static final int abc_action_bar_embed_tabs_pre_jb = 956;

    @BoolRes
    public static final int abc_action_bar_expanded_action_views_exclusive = 957;

    @BoolRes
    public static final int abc_allow_stacked_button_bar = 958;

    @BoolRes
    public static final int abc_config_actionMenuItemAllCaps = 959;

    @BoolRes
    public static final int abc_config_allowActionMenuItemTextWithIcon = 960;

    @BoolRes
    public static final int abc_config_closeDialogWhenTouchOutside = 961;

    @BoolRes
    public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 962;

    /**
     * The values continue in ASCII name order: the abc_ names come first, then mtrl_, then share_.
     * Together they form a run of ten values from 955 to 964.
     */
    @BoolRes
    public static final int mtrl_btn_textappearance_all_caps = 963;

    /**
     * This is the last bool value, 964. Since every field is a compile-time constant, any two of
     * these can appear as case labels in one switch only while their values stay distinct; a
     * duplicate value would fail compilation at that switch.
     */
    @BoolRes
    public static final int share_isShowDingDing = 964;

  }
}
