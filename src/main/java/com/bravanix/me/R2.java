/*
 * Gives Android resources int ids as static final fields in nested classes, one class for each
 * resource kind: attr, bool, color, dimen, string, style, styleable and id. Nothing here runs:
 * there are no methods, and the fields are final, so callers can only read them and no call order
 * matters. Taken in the order the classes appear, the values rise without repeating, from 53 in
 * attr to 6171 in id. There are jumps after attr, color, dimen and string, and one inside
 * styleable. Each field carries the androidx annotation for its kind, which lets Android Lint warn
 * when an int of one resource kind is passed where another kind is expected.
 */
package com.bravanix.me;

import androidx.annotation.AttrRes;
import androidx.annotation.BoolRes;
import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.annotation.IdRes;
import androidx.annotation.StringRes;
import androidx.annotation.StyleRes;
import androidx.annotation.StyleableRes;

/**
 * Holds int constants grouped by resource kind; callers refer to them as R2.attr.name or
 * R2.bool.name. Each field is static final and set from a literal, so it is a compile-time
 * constant. javac copies the number into every class that uses it, so changing a value only takes
 * effect in callers after they are recompiled too.
 */
// Attribute resource ids of the nested attr class.
public final class R2 {
    /**
     * Holds 690 fields valued 53 through 742, each one above the field before it. The first 339
     * literals are written in decimal and the rest in hexadecimal. javac turns both forms into the
     * same int, so the change of notation has no effect on callers.
     */
    public static final class attr {
        /**
         * ItemCheck has 53, the lowest value in R2. ItemCheck, ItemIcon, ItemText and
         * SwipeBackLayoutStyle come before accentRequiresFocus (57) because uppercase letters have
         * lower character codes (65 to 90) than lowercase ones (97 to 122). The numbering follows
         * that order. A new capitalized attr placed by the same rule would fall among these four,
         * and keeping the run one apart would then mean renumbering every later field in the
         * class.
         */
        @AttrRes
        public static final int ItemCheck = 53;
        @AttrRes
        public static final int ItemIcon = 54;
        @AttrRes
        public static final int ItemText = 55;
        @AttrRes
        public static final int SwipeBackLayoutStyle = 56;
        @AttrRes
        public static final int accentRequiresFocus = 57;
        @AttrRes
        public static final int accentType = 58;
        @AttrRes
        public static final int accentWidth = 59;
        /**
         * actionBarDivider here is 60. styleable.AppCompatTheme_actionBarDivider is 4632 and
         * styleable.Theme_actionBarDivider is 5897. The three fields share a base name but hold
         * three different ints, so the nested class name is what tells them apart. Swapping one
         * for another compiles, because all are plain ints, and only Lint's annotation check can
         * flag it.
         */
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
         * alpha is 99, while styleable has both ColorStateListItem_alpha (4888) and
         * ColorStateListItem_android_alpha (4889). Only the first of those two styleable names
         * matches this attr's name. Code reading a value must use the field whose name and nested
         * class match what it looks up, since none of the three values equals another.
         */
        @AttrRes
        public static final int alpha = 99;
        @AttrRes
        public static final int alphabeticModifiers = 100;
        @AttrRes
        public static final int altSrc = 101;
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
         * background_color (122) sorts after backgroundTintMode (121), not next to background
         * (117). The underscore has character code 95, which is above every uppercase letter, so
         * background, backgroundSplit, backgroundStacked, backgroundTint and backgroundTintMode
         * all take 117 to 121 first. The same rule decides where any new underscored name would
         * land.
         */
        @AttrRes
        public static final int background_color = 122;
        /**
         * The seven banner_ fields take 123 through 129. Several styleable groups reuse them under
         * their own prefixes. Banner_banner_autoMs is 4758 and BannerView_banner_autoMs is 4765,
         * so one attr name here maps to two styleable ints, one for each group.
         */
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
        /**
         * border_width is 163. Three styleable entries carry the same attr name under different
         * prefixes: CircleImageView_border_width 4854, Round_border_width 5701 and
         * SwitchView_border_width 5818. None of those values equals 163, so a styleable int cannot
         * be swapped for this attr id.
         */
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
        /**
         * A field named color can sit inside attr even though R2 also declares a nested class
         * named color. Java resolves R2.color to the class and R2.attr.color to this int, 249.
         * Writing the qualified form always picks the intended one.
         */
        @AttrRes
        public static final int color = 249;
        /**
         * colorAccent appears in five places with five values: attr 250, color 1126, styleable
         * AppCompatTheme_colorAccent 4680, MaterialComponentsTheme_colorAccent 5525 and
         * Theme_colorAccent 5945. An unqualified static import of more than one of these would be
         * ambiguous and fail to compile, so callers qualify the name with its nested class.
         */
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
        /**
         * The five delete_ fields take 307 through 311 in the order enabled, height, width, x, y.
         * styleable.DiyEditText repeats them in the same order at 5236 through 5240. Within each
         * list the order is alphabetical, because 'e' < 'h' < 'w' < 'x' < 'y'.
         */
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
        /**
         * duration is 357. styleable.Transition_duration, at 6055, uses the same name with a
         * Transition_ prefix. The two differ by 5698, so the styleable value cannot be derived
         * from the attr value by any fixed offset shared with other pairs. For example,
         * delete_enabled 307 and DiyEditText_delete_enabled 5236 differ by 4929.
         */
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
         * fastScrollVerticalThumbDrawable is 391, the last attr value written as a decimal
         * literal. Every attr field below it uses a hex literal, starting with 0x0188, which is
         * 392.
         */
        @AttrRes
        public static final int fastScrollVerticalThumbDrawable = 391;
        /**
         * 0x0188 is 1 × 256 + 8 × 16 + 8 = 392, one above the 391 just before. The switch to hex
         * keeps the one-apart run unbroken. Any comparison with the decimal fields works on the
         * plain int values.
         */
        @AttrRes
        public static final int fastScrollVerticalTrackDrawable=0x0188;
        @AttrRes
        public static final int finished_color=0x0189;
        @AttrRes
        public static final int finished_stroke_width=0x018a;
        @AttrRes
        public static final int firstBaselineToTopHeight=0x018b;
        @AttrRes
        public static final int fitFutureChild=0x018c;
        @AttrRes
        public static final int fitIgnoreConsume=0x018d;
        @AttrRes
        public static final int fitType=0x018e;
        @AttrRes
        public static final int floatingActionButtonStyle=0x018f;
        @AttrRes
        public static final int flow_firstHorizontalBias=0x0190;
        @AttrRes
        public static final int flow_firstHorizontalStyle=0x0191;
        @AttrRes
        public static final int flow_firstVerticalBias=0x0192;
        @AttrRes
        public static final int flow_firstVerticalStyle=0x0193;
        @AttrRes
        public static final int flow_horizontalAlign=0x0194;
        @AttrRes
        public static final int flow_horizontalBias=0x0195;
        @AttrRes
        public static final int flow_horizontalGap=0x0196;
        @AttrRes
        public static final int flow_horizontalStyle=0x0197;
        @AttrRes
        public static final int flow_lastHorizontalBias=0x0198;
        @AttrRes
        public static final int flow_lastHorizontalStyle=0x0199;
        @AttrRes
        public static final int flow_lastVerticalBias=0x019a;
        @AttrRes
        public static final int flow_lastVerticalStyle=0x019b;
        @AttrRes
        public static final int flow_maxElementsWrap=0x019c;
        @AttrRes
        public static final int flow_padding=0x019d;
        @AttrRes
        public static final int flow_verticalAlign=0x019e;
        @AttrRes
        public static final int flow_verticalBias=0x019f;
        @AttrRes
        public static final int flow_verticalGap=0x01a0;
        @AttrRes
        public static final int flow_verticalStyle=0x01a1;
        @AttrRes
        public static final int flow_wrapMode=0x01a2;
        @AttrRes
        public static final int foldImage=0x01a3;
        @AttrRes
        public static final int foldValue=0x01a4;
        /**
         * 0x01a5 is 256 + 165 = 421. font sits 368 places after ItemCheck (53 + 368 = 421), which
         * lets the run's position be checked from the hex literal alone.
         */
        @AttrRes
        public static final int font=0x01a5;
        @AttrRes
        public static final int fontFamily=0x01a6;
        @AttrRes
        public static final int fontProviderAuthority=0x01a7;
        @AttrRes
        public static final int fontProviderCerts=0x01a8;
        @AttrRes
        public static final int fontProviderFetchStrategy=0x01a9;
        @AttrRes
        public static final int fontProviderFetchTimeout=0x01aa;
        @AttrRes
        public static final int fontProviderPackage=0x01ab;
        @AttrRes
        public static final int fontProviderQuery=0x01ac;
        @AttrRes
        public static final int fontStyle=0x01ad;
        @AttrRes
        public static final int fontVariationSettings=0x01ae;
        @AttrRes
        public static final int fontWeight=0x01af;
        @AttrRes
        public static final int foregroundInsidePadding=0x01b0;
        @AttrRes
        public static final int framePosition=0x01b1;
        @AttrRes
        public static final int gapBetweenBars=0x01b2;
        @AttrRes
        public static final int goIcon=0x01b3;
        @AttrRes
        public static final int headerLayout=0x01b4;
        /**
         * 0x01b5 is 256 + 181 = 437. styleable.ActionBar_height (4538) and ActionMode_height
         * (4559) carry this name inside other groups. Neither equals 437, so a styleable int must
         * not be used as this attr id.
         */
        @AttrRes
        public static final int height=0x01b5;
        @AttrRes
        public static final int helperText=0x01b6;
        @AttrRes
        public static final int helperTextEnabled=0x01b7;
        @AttrRes
        public static final int helperTextTextAppearance=0x01b8;
        @AttrRes
        public static final int hideMotionSpec=0x01b9;
        @AttrRes
        public static final int hideOnContentScroll=0x01ba;
        @AttrRes
        public static final int hideOnScroll=0x01bb;
        @AttrRes
        public static final int hintAnimationEnabled=0x01bc;
        @AttrRes
        public static final int hintEnabled=0x01bd;
        @AttrRes
        public static final int hintTextAppearance=0x01be;
        @AttrRes
        public static final int homeAsUpIndicator=0x01bf;
        @AttrRes
        public static final int homeLayout=0x01c0;
        @AttrRes
        public static final int hoveredFocusedTranslationZ=0x01c1;
        @AttrRes
        public static final int ic_delete=0x01c2;
        @AttrRes
        public static final int icon=0x01c3;
        @AttrRes
        public static final int iconEndPadding=0x01c4;
        @AttrRes
        public static final int iconGravity=0x01c5;
        @AttrRes
        public static final int iconPadding=0x01c6;
        @AttrRes
        public static final int iconSize=0x01c7;
        @AttrRes
        public static final int iconStartPadding=0x01c8;
        @AttrRes
        public static final int iconTint=0x01c9;
        @AttrRes
        public static final int iconTintMode=0x01ca;
        @AttrRes
        public static final int iconifiedByDefault=0x01cb;
        @AttrRes
        public static final int imageButtonStyle=0x01cc;
        @AttrRes
        public static final int imageGrarity=0x01cd;
        @AttrRes
        public static final int indeterminateProgressStyle=0x01ce;
        @AttrRes
        public static final int indicatorColor=0x01cf;
        @AttrRes
        public static final int indicatorName=0x01d0;
        @AttrRes
        public static final int initialActivityCount=0x01d1;
        @AttrRes
        public static final int inner_drawable=0x01d2;
        @AttrRes
        public static final int insetForeground=0x01d3;
        @AttrRes
        public static final int invalidate=0x01d4;
        @AttrRes
        public static final int isCapRounded=0x01d5;
        @AttrRes
        public static final int isHiddenText=0x01d6;
        @AttrRes
        public static final int isLightTheme=0x01d7;
        @AttrRes
        public static final int is_gradient=0x01d8;
        @AttrRes
        public static final int itemBackground=0x01d9;
        @AttrRes
        public static final int itemHorizontalPadding=0x01da;
        @AttrRes
        public static final int itemHorizontalTranslationEnabled=0x01db;
        @AttrRes
        public static final int itemIconPadding=0x01dc;
        @AttrRes
        public static final int itemIconSize=0x01dd;
        @AttrRes
        public static final int itemIconTint=0x01de;
        @AttrRes
        public static final int itemPadding=0x01df;
        @AttrRes
        public static final int itemSpacing=0x01e0;
        @AttrRes
        public static final int itemTextAppearance=0x01e1;
        @AttrRes
        public static final int itemTextAppearanceActive=0x01e2;
        @AttrRes
        public static final int itemTextAppearanceInactive=0x01e3;
        @AttrRes
        public static final int itemTextColor=0x01e4;
        @AttrRes
        public static final int iv_useMaskColor=0x01e5;
        @AttrRes
        public static final int keyPositionType=0x01e6;
        @AttrRes
        public static final int keylines=0x01e7;
        @AttrRes
        public static final int knob_closed_color=0x01e8;
        @AttrRes
        public static final int knob_opened_color=0x01e9;
        @AttrRes
        public static final int labelVisibilityMode=0x01ea;
        @AttrRes
        public static final int lastBaselineToBottomHeight=0x01eb;
        /**
         * layout is 0x01ec, which is 492. It comes before layoutDescription (0x01ed = 493) and
         * layout_anchor (0x01f0 = 496) because a shorter name that is a prefix sorts first, and
         * 'D' (68) is below '_' (95).
         */
        @AttrRes
        public static final int layout=0x01ec;
        @AttrRes
        public static final int layoutDescription=0x01ed;
        @AttrRes
        public static final int layoutDuringTransition=0x01ee;
        @AttrRes
        public static final int layoutManager=0x01ef;
        /**
         * layout_anchor at 0x01f0 = 496 begins the layout_ run, which reaches
         * layout_scrollInterpolator at 0x022c = 556. That is 61 fields, all with the underscore
         * after "layout", so they follow every layout name that has a capital letter there.
         */
        @AttrRes
        public static final int layout_anchor=0x01f0;
        @AttrRes
        public static final int layout_anchorGravity=0x01f1;
        @AttrRes
        public static final int layout_behavior=0x01f2;
        @AttrRes
        public static final int layout_collapseMode=0x01f3;
        @AttrRes
        public static final int layout_collapseParallaxMultiplier=0x01f4;
        @AttrRes
        public static final int layout_constrainedHeight=0x01f5;
        @AttrRes
        public static final int layout_constrainedWidth=0x01f6;
        @AttrRes
        public static final int layout_constraintBaseline_creator=0x01f7;
        @AttrRes
        public static final int layout_constraintBaseline_toBaselineOf=0x01f8;
        @AttrRes
        public static final int layout_constraintBottom_creator=0x01f9;
        @AttrRes
        public static final int layout_constraintBottom_toBottomOf=0x01fa;
        @AttrRes
        public static final int layout_constraintBottom_toTopOf=0x01fb;
        @AttrRes
        public static final int layout_constraintCircle=0x01fc;
        @AttrRes
        public static final int layout_constraintCircleAngle=0x01fd;
        @AttrRes
        public static final int layout_constraintCircleRadius=0x01fe;
        /**
         * 0x01ff is 511 and the next field, layout_constraintEnd_toEndOf, is 0x0200 = 512. The hex
         * literal gains its third significant digit here without any jump in value.
         */
        @AttrRes
        public static final int layout_constraintDimensionRatio=0x01ff;
        @AttrRes
        public static final int layout_constraintEnd_toEndOf=0x0200;
        @AttrRes
        public static final int layout_constraintEnd_toStartOf=0x0201;
        @AttrRes
        public static final int layout_constraintGuide_begin=0x0202;
        @AttrRes
        public static final int layout_constraintGuide_end=0x0203;
        @AttrRes
        public static final int layout_constraintGuide_percent=0x0204;
        @AttrRes
        public static final int layout_constraintHeight_default=0x0205;
        @AttrRes
        public static final int layout_constraintHeight_max=0x0206;
        @AttrRes
        public static final int layout_constraintHeight_min=0x0207;
        @AttrRes
        public static final int layout_constraintHeight_percent=0x0208;
        @AttrRes
        public static final int layout_constraintHorizontal_bias=0x0209;
        @AttrRes
        public static final int layout_constraintHorizontal_chainStyle=0x020a;
        @AttrRes
        public static final int layout_constraintHorizontal_weight=0x020b;
        @AttrRes
        public static final int layout_constraintLeft_creator=0x020c;
        @AttrRes
        public static final int layout_constraintLeft_toLeftOf=0x020d;
        @AttrRes
        public static final int layout_constraintLeft_toRightOf=0x020e;
        @AttrRes
        public static final int layout_constraintRight_creator=0x020f;
        @AttrRes
        public static final int layout_constraintRight_toLeftOf=0x0210;
        @AttrRes
        public static final int layout_constraintRight_toRightOf=0x0211;
        @AttrRes
        public static final int layout_constraintStart_toEndOf=0x0212;
        @AttrRes
        public static final int layout_constraintStart_toStartOf=0x0213;
        @AttrRes
        public static final int layout_constraintTag=0x0214;
        @AttrRes
        public static final int layout_constraintTop_creator=0x0215;
        @AttrRes
        public static final int layout_constraintTop_toBottomOf=0x0216;
        @AttrRes
        public static final int layout_constraintTop_toTopOf=0x0217;
        @AttrRes
        public static final int layout_constraintVertical_bias=0x0218;
        @AttrRes
        public static final int layout_constraintVertical_chainStyle=0x0219;
        @AttrRes
        public static final int layout_constraintVertical_weight=0x021a;
        @AttrRes
        public static final int layout_constraintWidth_default=0x021b;
        @AttrRes
        public static final int layout_constraintWidth_max=0x021c;
        @AttrRes
        public static final int layout_constraintWidth_min=0x021d;
        @AttrRes
        public static final int layout_constraintWidth_percent=0x021e;
        @AttrRes
        public static final int layout_dodgeInsetEdges=0x021f;
        @AttrRes
        public static final int layout_editor_absoluteX=0x0220;
        @AttrRes
        public static final int layout_editor_absoluteY=0x0221;
        @AttrRes
        public static final int layout_goneMarginBottom=0x0222;
        @AttrRes
        public static final int layout_goneMarginEnd=0x0223;
        @AttrRes
        public static final int layout_goneMarginLeft=0x0224;
        @AttrRes
        public static final int layout_goneMarginRight=0x0225;
        @AttrRes
        public static final int layout_goneMarginStart=0x0226;
        @AttrRes
        public static final int layout_goneMarginTop=0x0227;
        @AttrRes
        public static final int layout_insetEdge=0x0228;
        @AttrRes
        public static final int layout_keyline=0x0229;
        @AttrRes
        public static final int layout_optimizationLevel=0x022a;
        @AttrRes
        public static final int layout_scrollFlags=0x022b;
        @AttrRes
        public static final int layout_scrollInterpolator=0x022c;
        @AttrRes
        public static final int liftOnScroll=0x022d;
        @AttrRes
        public static final int limitBoundsTo=0x022e;
        @AttrRes
        public static final int lineColor_click=0x022f;
        @AttrRes
        public static final int lineColor_unclick=0x0230;
        @AttrRes
        public static final int lineHeight=0x0231;
        @AttrRes
        public static final int linePosition=0x0232;
        @AttrRes
        public static final int lineSpacing=0x0233;
        /**
         * line_color is 0x0234 = 564. It follows lineHeight (0x0231 = 561), linePosition (562) and
         * lineSpacing (563), because '_' (95) ranks above 'H', 'P' and 'S'. line_width follows at
         * 565 because 'c' < 'w'.
         */
        @AttrRes
        public static final int line_color=0x0234;
        @AttrRes
        public static final int line_width=0x0235;
        @AttrRes
        public static final int listChoiceBackgroundIndicator=0x0236;
        @AttrRes
        public static final int listChoiceIndicatorMultipleAnimated=0x0237;
        @AttrRes
        public static final int listChoiceIndicatorSingleAnimated=0x0238;
        @AttrRes
        public static final int listDividerAlertDialog=0x0239;
        @AttrRes
        public static final int listItemLayout=0x023a;
        @AttrRes
        public static final int listLayout=0x023b;
        @AttrRes
        public static final int listMenuViewStyle=0x023c;
        @AttrRes
        public static final int listPopupWindowStyle=0x023d;
        @AttrRes
        public static final int listPreferredItemHeight=0x023e;
        @AttrRes
        public static final int listPreferredItemHeightLarge=0x023f;
        @AttrRes
        public static final int listPreferredItemHeightSmall=0x0240;
        @AttrRes
        public static final int listPreferredItemPaddingEnd=0x0241;
        @AttrRes
        public static final int listPreferredItemPaddingLeft=0x0242;
        @AttrRes
        public static final int listPreferredItemPaddingRight=0x0243;
        @AttrRes
        public static final int listPreferredItemPaddingStart=0x0244;
        @AttrRes
        public static final int logo=0x0245;
        @AttrRes
        public static final int logoDescription=0x0246;
        @AttrRes
        public static final int logo_src=0x0247;
        @AttrRes
        public static final int mask=0x0248;
        @AttrRes
        public static final int maskColor=0x0249;
        @AttrRes
        public static final int maskUnion=0x024a;
        @AttrRes
        public static final int materialButtonStyle=0x024b;
        @AttrRes
        public static final int materialCardViewStyle=0x024c;
        @AttrRes
        public static final int max=0x024d;
        @AttrRes
        public static final int maxAcceleration=0x024e;
        @AttrRes
        public static final int maxActionInlineWidth=0x024f;
        @AttrRes
        public static final int maxButtonHeight=0x0250;
        @AttrRes
        public static final int maxEmojiCount=0x0251;
        @AttrRes
        public static final int maxHeight=0x0252;
        @AttrRes
        public static final int maxImageSize=0x0253;
        @AttrRes
        public static final int maxUnFoldLines=0x0254;
        @AttrRes
        public static final int maxVelocity=0x0255;
        @AttrRes
        public static final int maxWidth=0x0256;
        @AttrRes
        public static final int measureWithLargestChild=0x0257;
        @AttrRes
        public static final int menu=0x0258;
        @AttrRes
        public static final int middleBarArrowSize=0x0259;
        @AttrRes
        public static final int minHeight=0x025a;
        @AttrRes
        public static final int minWidth=0x025b;
        @AttrRes
        public static final int mock_diagonalsColor=0x025c;
        @AttrRes
        public static final int mock_label=0x025d;
        @AttrRes
        public static final int mock_labelBackgroundColor=0x025e;
        @AttrRes
        public static final int mock_labelColor=0x025f;
        @AttrRes
        public static final int mock_showDiagonals=0x0260;
        @AttrRes
        public static final int mock_showLabel=0x0261;
        /**
         * mode is 0x0262 = 610, which is 512 + 6 × 16 + 2. The position check holds: 610 − 53 =
         * 557 fields come before it in attr.
         */
        @AttrRes
        public static final int mode=0x0262;
        @AttrRes
        public static final int motionDebug=0x0263;
        @AttrRes
        public static final int motionInterpolator=0x0264;
        @AttrRes
        public static final int motionPathRotate=0x0265;
        @AttrRes
        public static final int motionProgress=0x0266;
        @AttrRes
        public static final int motionStagger=0x0267;
        @AttrRes
        public static final int motionTarget=0x0268;
        @AttrRes
        public static final int motion_postLayoutCollision=0x0269;
        @AttrRes
        public static final int motion_triggerOnCollision=0x026a;
        @AttrRes
        public static final int moveWhenScrollAtTop=0x026b;
        @AttrRes
        public static final int multiChoiceItemLayout=0x026c;
        @AttrRes
        public static final int mv_backgroundColor=0x026d;
        @AttrRes
        public static final int mv_cornerRadius=0x026e;
        @AttrRes
        public static final int mv_isRadiusHalfHeight=0x026f;
        @AttrRes
        public static final int mv_isWidthHeightEqual=0x0270;
        @AttrRes
        public static final int mv_strokeColor=0x0271;
        @AttrRes
        public static final int mv_strokeWidth=0x0272;
        @AttrRes
        public static final int navigationContentDescription=0x0273;
        @AttrRes
        public static final int navigationIcon=0x0274;
        @AttrRes
        public static final int navigationMode=0x0275;
        @AttrRes
        public static final int navigationViewStyle=0x0276;
        @AttrRes
        public static final int nestedScrollFlags=0x0277;
        @AttrRes
        public static final int numDigits=0x0278;
        @AttrRes
        public static final int numericModifiers=0x0279;
        @AttrRes
        public static final int onCross=0x027a;
        @AttrRes
        public static final int onHide=0x027b;
        @AttrRes
        public static final int onNegativeCross=0x027c;
        @AttrRes
        public static final int onPositiveCross=0x027d;
        @AttrRes
        public static final int onShow=0x027e;
        @AttrRes
        public static final int onTouchUp=0x027f;
        /**
         * orientation is 0x0280 = 640. styleable has DottedLine_orientation (5249) for the same
         * name, and separate android_orientation entries such as Constraint_android_orientation
         * (4910), which carry the android_ prefix instead.
         */
        @AttrRes
        public static final int orientation=0x0280;
        @AttrRes
        public static final int outerStrokeWidth=0x0281;
        @AttrRes
        public static final int overColor=0x0282;
        @AttrRes
        public static final int overlapAnchor=0x0283;
        @AttrRes
        public static final int overlay=0x0284;
        @AttrRes
        public static final int paddingBottomNoButtons=0x0285;
        @AttrRes
        public static final int paddingEnd=0x0286;
        @AttrRes
        public static final int paddingStart=0x0287;
        @AttrRes
        public static final int paddingTopNoTitle=0x0288;
        @AttrRes
        public static final int page_type=0x0289;
        @AttrRes
        public static final int panelBackground=0x028a;
        @AttrRes
        public static final int panelMenuListTheme=0x028b;
        @AttrRes
        public static final int panelMenuListWidth=0x028c;
        @AttrRes
        public static final int passwordToggleContentDescription=0x028d;
        @AttrRes
        public static final int passwordToggleDrawable=0x028e;
        @AttrRes
        public static final int passwordToggleEnabled=0x028f;
        @AttrRes
        public static final int passwordToggleTint=0x0290;
        @AttrRes
        public static final int passwordToggleTintMode=0x0291;
        @AttrRes
        public static final int pathMotionArc=0x0292;
        @AttrRes
        public static final int path_percent=0x0293;
        @AttrRes
        public static final int percentHeight=0x0294;
        @AttrRes
        public static final int percentWidth=0x0295;
        @AttrRes
        public static final int percentX=0x0296;
        @AttrRes
        public static final int percentY=0x0297;
        @AttrRes
        public static final int perpendicularPath_percent=0x0298;
        @AttrRes
        public static final int pinAccentColor=0x0299;
        @AttrRes
        public static final int pinInputType=0x029a;
        @AttrRes
        public static final int pivotAnchor=0x029b;
        @AttrRes
        public static final int placeholder_emptyVisibility=0x029c;
        @AttrRes
        public static final int popupMenuStyle=0x029d;
        @AttrRes
        public static final int popupPromptView=0x029e;
        @AttrRes
        public static final int popupTheme=0x029f;
        @AttrRes
        public static final int popupWindowStyle=0x02a0;
        @AttrRes
        public static final int preserveIconSpacing=0x02a1;
        @AttrRes
        public static final int pressedTranslationZ=0x02a2;
        /**
         * progress is 0x02a3 = 675, that is 512 + 160 + 3. It sits between pressedTranslationZ
         * (674) and progressBarPadding (676), because "progress" is a prefix of
         * "progressBarPadding" and so sorts first.
         */
        @AttrRes
        public static final int progress=0x02a3;
        @AttrRes
        public static final int progressBarPadding=0x02a4;
        @AttrRes
        public static final int progressBarStyle=0x02a5;
        @AttrRes
        public static final int prompt=0x02a6;
        @AttrRes
        public static final int queryBackground=0x02a7;
        @AttrRes
        public static final int queryHint=0x02a8;
        @AttrRes
        public static final int radioButtonStyle=0x02a9;
        /**
         * radius is 0x02aa = 682. The five radius_ fields follow at 683 through 687, after the
         * bare name and in the order leftBottom, leftTop, oval, rightBottom, rightTop. 'l' < 'o' <
         * 'r', and within each pair 'B' < 'T'.
         */
        @AttrRes
        public static final int radius=0x02aa;
        @AttrRes
        public static final int radius_leftBottom=0x02ab;
        @AttrRes
        public static final int radius_leftTop=0x02ac;
        @AttrRes
        public static final int radius_oval=0x02ad;
        @AttrRes
        public static final int radius_rightBottom=0x02ae;
        @AttrRes
        public static final int radius_rightTop=0x02af;
        @AttrRes
        public static final int ratingBarStyle=0x02b0;
        @AttrRes
        public static final int ratingBarStyleIndicator=0x02b1;
        @AttrRes
        public static final int ratingBarStyleSmall=0x02b2;
        @AttrRes
        public static final int ratio_w2h=0x02b3;
        @AttrRes
        public static final int reachedColor=0x02b4;
        @AttrRes
        public static final int reachedHeight=0x02b5;
        @AttrRes
        public static final int region_heightLessThan=0x02b6;
        @AttrRes
        public static final int region_heightMoreThan=0x02b7;
        @AttrRes
        public static final int region_widthLessThan=0x02b8;
        @AttrRes
        public static final int region_widthMoreThan=0x02b9;
        @AttrRes
        public static final int reverseLayout=0x02ba;
        @AttrRes
        public static final int rippleColor=0x02bb;
        @AttrRes
        public static final int round=0x02bc;
        @AttrRes
        public static final int roundPercent=0x02bd;
        @AttrRes
        public static final int saturation=0x02be;
        @AttrRes
        public static final int scrimAnimationDuration=0x02bf;
        @AttrRes
        public static final int scrimBackground=0x02c0;
        @AttrRes
        public static final int scrimVisibleHeightTrigger=0x02c1;
        @AttrRes
        public static final int searchHintIcon=0x02c2;
        @AttrRes
        public static final int searchIcon=0x02c3;
        @AttrRes
        public static final int searchViewStyle=0x02c4;
        @AttrRes
        public static final int seekBarStyle=0x02c5;
        @AttrRes
        public static final int selectableItemBackground=0x02c6;
        @AttrRes
        public static final int selectableItemBackgroundBorderless=0x02c7;
        /**
         * shadowColor is 0x02c8 = 712. The six camel-case shadow fields, 712 through 717, come
         * before shadow_bottom (0x02cf = 719) because their next characters are uppercase.
         * shadowSpace (718) also belongs to that camel-case group.
         */
        @AttrRes
        public static final int shadowColor=0x02c8;
        @AttrRes
        public static final int shadowDx=0x02c9;
        @AttrRes
        public static final int shadowDy=0x02ca;
        @AttrRes
        public static final int shadowRadius=0x02cb;
        @AttrRes
        public static final int shadowShape=0x02cc;
        @AttrRes
        public static final int shadowSide=0x02cd;
        @AttrRes
        public static final int shadowSpace=0x02ce;
        @AttrRes
        public static final int shadow_bottom=0x02cf;
        @AttrRes
        public static final int shadow_left=0x02d0;
        @AttrRes
        public static final int shadow_right=0x02d1;
        @AttrRes
        public static final int showAsAction=0x02d2;
        @AttrRes
        public static final int showDividers=0x02d3;
        @AttrRes
        public static final int showMotionSpec=0x02d4;
        @AttrRes
        public static final int showPaths=0x02d5;
        @AttrRes
        public static final int showText=0x02d6;
        @AttrRes
        public static final int showTitle=0x02d7;
        /**
         * show_text is 0x02d8 = 728, a different field from showText (0x02d6 = 726) two places
         * earlier. Both exist, and the underscore is the only difference between their names.
         */
        @AttrRes
        public static final int show_text=0x02d8;
        @AttrRes
        public static final int signText=0x02d9;
        @AttrRes
        public static final int signTextColor=0x02da;
        @AttrRes
        public static final int singleChoiceItemLayout=0x02db;
        @AttrRes
        public static final int singleLine=0x02dc;
        @AttrRes
        public static final int singleSelection=0x02dd;
        @AttrRes
        public static final int sizePercent=0x02de;
        @AttrRes
        public static final int sizeRange=0x02df;
        @AttrRes
        public static final int snackbarButtonStyle=0x02e0;
        @AttrRes
        public static final int snackbarStyle=0x02e1;
        @AttrRes
        public static final int spanCount=0x02e2;
        @AttrRes
        public static final int spinBars=0x02e3;
        @AttrRes
        public static final int spinnerDropDownItemStyle=0x02e4;
        @AttrRes
        public static final int spinnerMode=0x02e5;
        /**
         * spinnerStyle, 0x02e6 = 742, is the highest attr value. bool begins at 955, so no field
         * in R2 holds 743 through 954. That leaves 212 numbers between the two classes.
         */
        @AttrRes
        public static final int spinnerStyle=0x02e6;
    }

    /**
     * Holds ten fields, 955 through 964, one apart. The gap from attr's 742 means a bool id can
     * never equal an attr id here, and both kinds can be used as case labels in one switch.
     */
    public static final class bool {
        /**
         * abc_action_bar_embed_tabs takes 955. abc_action_bar_embed_tabs_pre_jb takes 956 right
         * after it, because a name that is a prefix of another sorts first. The same rule orders
         * every pair like this in R2.
         */
        @BoolRes
        public static final int abc_action_bar_embed_tabs = 955;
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
         * mtrl_btn_textappearance_all_caps is 963, that is 955 + 8, being the ninth bool. Names
         * starting with 'm' come after every abc_ name because 'm' > 'a'.
         */
        @BoolRes
        public static final int mtrl_btn_textappearance_all_caps = 963;
        /**
         * This last bool is 964. color starts at exactly 965, so bool and color together form one
         * unbroken run, 955 through 1272.
         */
        @BoolRes
        public static final int share_isShowDingDing = 964;
    }

    /**
     * Holds 308 fields from 965 to 1272, one apart. This class is R2.color, a different thing from
     * the field R2.attr.color (249). Java keeps nested-class names and field names in separate
     * namespaces, so both can exist.
     */
    public static final class color {
        /**
         * AU_COLOR7, 965, comes first because 'A' (65) is below '_' (95). Every name that begins
         * with an underscore therefore follows it, from 966 up to 1064.
         */
        @ColorRes
        public static final int AU_COLOR7 = 965;
        /**
         * The leading underscore is needed because a Java identifier cannot begin with a digit.
         * Without it, a name that starts with digits would not compile. The underscore also places
         * these names after AU_COLOR7 and before abc_, since 65 < 95 < 97.
         */
        @ColorRes
        public static final int _000000 = 966;
        @ColorRes
        public static final int _00000000_5c5c5c = 967;
        @ColorRes
        public static final int _00000000_7a7b7c = 968;
        @ColorRes
        public static final int _00000000_7f000000 = 969;
        @ColorRes
        public static final int _00000000_ffffff = 970;
        @ColorRes
        public static final int _000000_7a7a7a = 971;
        @ColorRes
        public static final int _000000_7a7b7d = 972;
        @ColorRes
        public static final int _14aeb5 = 973;
        @ColorRes
        public static final int _202124 = 974;
        @ColorRes
        public static final int _222222 = 975;
        @ColorRes
        public static final int _292929 = 976;
        @ColorRes
        public static final int _33000000 = 977;
        @ColorRes
        public static final int _333333 = 978;
        @ColorRes
        public static final int _353535 = 979;
        /**
         * _36A3BC (980) and _36a3bc (981) are two separate fields, because Java names are
         * case-sensitive. The uppercase form sorts first, since 'A' (65) < 'a' (97). The two ints
         * are not interchangeable.
         */
        @ColorRes
        public static final int _36A3BC = 980;
        @ColorRes
        public static final int _36a3bc = 981;
        /**
         * _3B424C (982) and _3b424c (983) repeat the pattern of the pair just above. Uppercase
         * comes before lowercase and the two are adjacent, so a caller choosing by case gets
         * values one apart.
         */
        @ColorRes
        public static final int _3B424C = 982;
        @ColorRes
        public static final int _3b424c = 983;
        @ColorRes
        public static final int _40000000 = 984;
        @ColorRes
        public static final int _4682c5_315277 = 985;
        @ColorRes
        public static final int _46c0dc = 986;
        @ColorRes
        public static final int _484848 = 987;
        @ColorRes
        public static final int _484848_7a7b7d = 988;
        @ColorRes
        public static final int _4A4A4A = 989;
        @ColorRes
        public static final int _4d95fa_315277 = 990;
        @ColorRes
        public static final int _4f000000 = 991;
        @ColorRes
        public static final int _5c5c5c = 992;
        @ColorRes
        public static final int _656565 = 993;
        @ColorRes
        public static final int _666666 = 994;
        @ColorRes
        public static final int _78303B = 995;
        @ColorRes
        public static final int _7a7b7d = 996;
        @ColorRes
        public static final int _7f000000 = 997;
        @ColorRes
        public static final int _808080_7a7b7d = 998;
        @ColorRes
        public static final int _818181 = 999;
        @ColorRes
        public static final int _878686 = 1000;
        @ColorRes
        public static final int _878686_5c5c5c = 1001;
        @ColorRes
        public static final int _888888 = 1002;
        @ColorRes
        public static final int _8e3636 = 1003;
        @ColorRes
        public static final int _935D14 = 1004;
        @ColorRes
        public static final int _979797 = 1005;
        @ColorRes
        public static final int _979797_7a7b7d = 1006;
        @ColorRes
        public static final int _999999 = 1007;
        @ColorRes
        public static final int _999999_434343 = 1008;
        @ColorRes
        public static final int _999999_5c5c5c = 1009;
        @ColorRes
        public static final int _999999_7a7b7d = 1010;
        @ColorRes
        public static final int _99ffffff = 1011;
        /**
         * _A0A4A9 is 1012. The names after the underscore that start with a digit run up to
         * _99ffffff (1011). Uppercase letters follow, 1012 through 1019, then lowercase from
         * _a5a5a5 at 1020, matching the character codes 48–57, 65–90 and 97–122.
         */
        @ColorRes
        public static final int _A0A4A9 = 1012;
        @ColorRes
        public static final int _B5B5B5 = 1013;
        @ColorRes
        public static final int _D0B589 = 1014;
        @ColorRes
        public static final int _D5D5D5 = 1015;
        @ColorRes
        public static final int _E8E1E2 = 1016;
        @ColorRes
        public static final int _EFEFEF = 1017;
        @ColorRes
        public static final int _F8F9F9 = 1018;
        @ColorRes
        public static final int _FBD6B1 = 1019;
        /**
         * _a5a5a5 (1020) is the first underscore name that continues in lowercase. _a5a5a5_7a7b7d
         * follows at 1021 because the shorter name that is its prefix sorts first.
         */
        @ColorRes
        public static final int _a5a5a5 = 1020;
        @ColorRes
        public static final int _a5a5a5_7a7b7d = 1021;
        @ColorRes
        public static final int _acacac = 1022;
        @ColorRes
        public static final int _bfbfbf = 1023;
        @ColorRes
        public static final int _c5c5c5 = 1024;
        @ColorRes
        public static final int _cacaca_595a5c = 1025;
        @ColorRes
        public static final int _cc2a2a2a = 1026;
        @ColorRes
        public static final int _cc696969 = 1027;
        @ColorRes
        public static final int _cecece_7a7b7d = 1028;
        @ColorRes
        public static final int _d0d0d0_5c5c5c = 1029;
        @ColorRes
        public static final int _d0d0d0_7a7b7d = 1030;
        @ColorRes
        public static final int _d12324 = 1031;
        @ColorRes
        public static final int _d12324_520d0d = 1032;
        @ColorRes
        public static final int _d82121 = 1033;
        @ColorRes
        public static final int _d8d8d8_5c5c5c = 1034;
        @ColorRes
        public static final int _d9ffffff = 1035;
        @ColorRes
        public static final int _dcdcdc = 1036;
        @ColorRes
        public static final int _dddddd_343434 = 1037;
        @ColorRes
        public static final int _dddddd_7a7b7d = 1038;
        @ColorRes
        public static final int _e2e2e2 = 1039;
        @ColorRes
        public static final int _e85757 = 1040;
        @ColorRes
        public static final int _e9e9e9 = 1041;
        @ColorRes
        public static final int _ededed = 1042;
        @ColorRes
        public static final int _eeecec_3f4042 = 1043;
        @ColorRes
        public static final int _efefef = 1044;
        @ColorRes
        public static final int _f0f0f0 = 1045;
        @ColorRes
        public static final int _f1f1f1 = 1046;
        @ColorRes
        public static final int _f2f2f2 = 1047;
        @ColorRes
        public static final int _f44b50 = 1048;
        @ColorRes
        public static final int _f44b50_8e3636 = 1049;
        @ColorRes
        public static final int _f5f5f5 = 1050;
        @ColorRes
        public static final int _f5f5f5_191919 = 1051;
        @ColorRes
        public static final int _f5f5f5_7a7b7d = 1052;
        @ColorRes
        public static final int _f8f8f8_202124 = 1053;
        @ColorRes
        public static final int _fbfbfb = 1054;
        @ColorRes
        public static final int _fdc247 = 1055;
        @ColorRes
        public static final int _ff000000 = 1056;
        @ColorRes
        public static final int _ffffff = 1057;
        @ColorRes
        public static final int _ffffff_000000 = 1058;
        @ColorRes
        public static final int _ffffff_191919 = 1059;
        @ColorRes
        public static final int _ffffff_202124 = 1060;
        @ColorRes
        public static final int _ffffff_7a7b7d = 1061;
        @ColorRes
        public static final int _ffffff_aaaaaa = 1062;
        @ColorRes
        public static final int _ffffff_c3c3c3 = 1063;
        /**
         * _ffffff_cccbcb, at 1064, is the last name starting with an underscore.
         * abc_background_cache_hint_selector_material_dark takes 1065, because '_' (95) is below
         * 'a' (97).
         */
        @ColorRes
        public static final int _ffffff_cccbcb = 1064;
        @ColorRes
        public static final int abc_background_cache_hint_selector_material_dark = 1065;
        @ColorRes
        public static final int abc_background_cache_hint_selector_material_light = 1066;
        @ColorRes
        public static final int abc_btn_colored_borderless_text_material = 1067;
        @ColorRes
        public static final int abc_btn_colored_text_material = 1068;
        @ColorRes
        public static final int abc_color_highlight_material = 1069;
        @ColorRes
        public static final int abc_decor_view_status_guard = 1070;
        @ColorRes
        public static final int abc_decor_view_status_guard_light = 1071;
        @ColorRes
        public static final int abc_hint_foreground_material_dark = 1072;
        @ColorRes
        public static final int abc_hint_foreground_material_light = 1073;
        @ColorRes
        public static final int abc_input_method_navigation_guard = 1074;
        @ColorRes
        public static final int abc_primary_text_disable_only_material_dark = 1075;
        @ColorRes
        public static final int abc_primary_text_disable_only_material_light = 1076;
        @ColorRes
        public static final int abc_primary_text_material_dark = 1077;
        @ColorRes
        public static final int abc_primary_text_material_light = 1078;
        @ColorRes
        public static final int abc_search_url_text = 1079;
        @ColorRes
        public static final int abc_search_url_text_normal = 1080;
        @ColorRes
        public static final int abc_search_url_text_pressed = 1081;
        @ColorRes
        public static final int abc_search_url_text_selected = 1082;
        @ColorRes
        public static final int abc_secondary_text_material_dark = 1083;
        @ColorRes
        public static final int abc_secondary_text_material_light = 1084;
        @ColorRes
        public static final int abc_tint_btn_checkable = 1085;
        @ColorRes
        public static final int abc_tint_default = 1086;
        @ColorRes
        public static final int abc_tint_edittext = 1087;
        @ColorRes
        public static final int abc_tint_seek_thumb = 1088;
        @ColorRes
        public static final int abc_tint_spinner = 1089;
        @ColorRes
        public static final int abc_tint_switch_thumb = 1090;
        @ColorRes
        public static final int abc_tint_switch_track = 1091;
        @ColorRes
        public static final int accent_material_dark = 1092;
        @ColorRes
        public static final int accent_material_light = 1093;
        @ColorRes
        public static final int androidx_core_ripple_material_light = 1094;
        @ColorRes
        public static final int androidx_core_secondary_text_default_material_light = 1095;
        @ColorRes
        public static final int appreciate_banner_indicator_unSelect = 1096;
        @ColorRes
        public static final int appreciate_img_default_bg = 1097;
        @ColorRes
        public static final int appreciate_white = 1098;
        @ColorRes
        public static final int back_button_color = 1099;
        @ColorRes
        public static final int background_floating_material_dark = 1100;
        @ColorRes
        public static final int background_floating_material_light = 1101;
        @ColorRes
        public static final int background_material_dark = 1102;
        @ColorRes
        public static final int background_material_light = 1103;
        @ColorRes
        public static final int bright_foreground_disabled_material_dark = 1104;
        @ColorRes
        public static final int bright_foreground_disabled_material_light = 1105;
        @ColorRes
        public static final int bright_foreground_inverse_material_dark = 1106;
        @ColorRes
        public static final int bright_foreground_inverse_material_light = 1107;
        @ColorRes
        public static final int bright_foreground_material_dark = 1108;
        @ColorRes
        public static final int bright_foreground_material_light = 1109;
        @ColorRes
        public static final int button_material_dark = 1110;
        @ColorRes
        public static final int button_material_light = 1111;
        @ColorRes
        public static final int capture_ing_mask = 1112;
        @ColorRes
        public static final int cardBodyColor = 1113;
        @ColorRes
        public static final int cardShadowColor_1 = 1114;
        @ColorRes
        public static final int cardShadowColor_2 = 1115;
        @ColorRes
        public static final int cardShadowColor_3 = 1116;
        @ColorRes
        public static final int cardShadowColor_4 = 1117;
        @ColorRes
        public static final int cardShadowColor_5 = 1118;
        @ColorRes
        public static final int cardShadowColor_6 = 1119;
        @ColorRes
        public static final int cardShadowColor_7 = 1120;
        @ColorRes
        public static final int cardShadowColor_8 = 1121;
        @ColorRes
        public static final int cardview_dark_background = 1122;
        @ColorRes
        public static final int cardview_light_background = 1123;
        @ColorRes
        public static final int cardview_shadow_end_color = 1124;
        @ColorRes
        public static final int cardview_shadow_start_color = 1125;
        @ColorRes
        public static final int colorAccent = 1126;
        @ColorRes
        public static final int colorPrimary = 1127;
        @ColorRes
        public static final int colorPrimaryDark = 1128;
        @ColorRes
        public static final int color_40a8c0 = 1129;
        @ColorRes
        public static final int color_translucent = 1130;
        @ColorRes
        public static final int common_core_load_footer_no_more_bg = 1131;
        @ColorRes
        public static final int core_footer_load_no_more_tip_color = 1132;
        @ColorRes
        public static final int default_top_bar_divider_color = 1133;
        @ColorRes
        public static final int default_top_bar_title_color = 1134;
        @ColorRes
        public static final int design_bottom_navigation_shadow_color = 1135;
        @ColorRes
        public static final int design_default_color_primary = 1136;
        @ColorRes
        public static final int design_default_color_primary_dark = 1137;
        @ColorRes
        public static final int design_error = 1138;
        @ColorRes
        public static final int design_fab_shadow_end_color = 1139;
        @ColorRes
        public static final int design_fab_shadow_mid_color = 1140;
        @ColorRes
        public static final int design_fab_shadow_start_color = 1141;
        @ColorRes
        public static final int design_fab_stroke_end_inner_color = 1142;
        @ColorRes
        public static final int design_fab_stroke_end_outer_color = 1143;
        @ColorRes
        public static final int design_fab_stroke_top_inner_color = 1144;
        @ColorRes
        public static final int design_fab_stroke_top_outer_color = 1145;
        @ColorRes
        public static final int design_snackbar_background_color = 1146;
        @ColorRes
        public static final int design_tint_password_toggle = 1147;
        @ColorRes
        public static final int dim_foreground_disabled_material_dark = 1148;
        @ColorRes
        public static final int dim_foreground_disabled_material_light = 1149;
        @ColorRes
        public static final int dim_foreground_material_dark = 1150;
        @ColorRes
        public static final int dim_foreground_material_light = 1151;
        /**
         * e79039 (1152) has no leading underscore because it begins with a letter, which Java
         * allows. That is also why it sorts among the letter names after
         * dim_foreground_material_light (1151) and not among the underscore names.
         */
        @ColorRes
        public static final int e79039 = 1152;
        @ColorRes
        public static final int emui_color_gray_1 = 1153;
        @ColorRes
        public static final int emui_color_gray_10 = 1154;
        @ColorRes
        public static final int emui_color_gray_7 = 1155;
        @ColorRes
        public static final int error_color_material_dark = 1156;
        @ColorRes
        public static final int error_color_material_light = 1157;
        @ColorRes
        public static final int face_eye_loading_page_background = 1158;
        @ColorRes
        public static final int foreground_material_dark = 1159;
        @ColorRes
        public static final int foreground_material_light = 1160;
        @ColorRes
        public static final int highlighted_text_material_dark = 1161;
        @ColorRes
        public static final int highlighted_text_material_light = 1162;
        @ColorRes
        public static final int hint_foreground_material_dark = 1163;
        @ColorRes
        public static final int hint_foreground_material_light = 1164;
        @ColorRes
        public static final int link_text_material_dark = 1165;
        @ColorRes
        public static final int link_text_material_light = 1166;
        @ColorRes
        public static final int material_blue_grey_800 = 1167;
        @ColorRes
        public static final int material_blue_grey_900 = 1168;
        @ColorRes
        public static final int material_blue_grey_950 = 1169;
        @ColorRes
        public static final int material_deep_teal_200 = 1170;
        @ColorRes
        public static final int material_deep_teal_500 = 1171;
        @ColorRes
        public static final int material_grey_100 = 1172;
        @ColorRes
        public static final int material_grey_300 = 1173;
        @ColorRes
        public static final int material_grey_50 = 1174;
        @ColorRes
        public static final int material_grey_600 = 1175;
        @ColorRes
        public static final int material_grey_800 = 1176;
        @ColorRes
        public static final int material_grey_850 = 1177;
        @ColorRes
        public static final int material_grey_900 = 1178;
        @ColorRes
        public static final int moddule_biz_btn_save_color = 1179;
        @ColorRes
        public static final int moddule_biz_comment_send_color = 1180;
        @ColorRes
        public static final int module_biz_browser_text_color = 1181;
        /**
         * module_normal_theme_color (1182) comes after module_biz_browser_text_color (1181),
         * because 'n' > 'b' at the first differing character. It sits after
         * moddule_biz_comment_send_color (1180) because "modd" < "modu".
         */
        @ColorRes
        public static final int module_normal_theme_color = 1182;
        @ColorRes
        public static final int module_payment_dialog_bg = 1183;
        @ColorRes
        public static final int module_payment_tem_textColor = 1184;
        @ColorRes
        public static final int module_tab_tc_tab_news = 1185;
        @ColorRes
        public static final int mtrl_bottom_nav_colored_item_tint = 1186;
        @ColorRes
        public static final int mtrl_bottom_nav_item_tint = 1187;
        @ColorRes
        public static final int mtrl_btn_bg_color_disabled = 1188;
        @ColorRes
        public static final int mtrl_btn_bg_color_selector = 1189;
        @ColorRes
        public static final int mtrl_btn_ripple_color = 1190;
        @ColorRes
        public static final int mtrl_btn_stroke_color_selector = 1191;
        @ColorRes
        public static final int mtrl_btn_text_btn_ripple_color = 1192;
        @ColorRes
        public static final int mtrl_btn_text_color_disabled = 1193;
        @ColorRes
        public static final int mtrl_btn_text_color_selector = 1194;
        @ColorRes
        public static final int mtrl_btn_transparent_bg_color = 1195;
        @ColorRes
        public static final int mtrl_chip_background_color = 1196;
        @ColorRes
        public static final int mtrl_chip_close_icon_tint = 1197;
        @ColorRes
        public static final int mtrl_chip_ripple_color = 1198;
        @ColorRes
        public static final int mtrl_chip_text_color = 1199;
        @ColorRes
        public static final int mtrl_fab_ripple_color = 1200;
        @ColorRes
        public static final int mtrl_scrim_color = 1201;
        @ColorRes
        public static final int mtrl_tabs_colored_ripple_color = 1202;
        @ColorRes
        public static final int mtrl_tabs_icon_color_selector = 1203;
        @ColorRes
        public static final int mtrl_tabs_icon_color_selector_colored = 1204;
        @ColorRes
        public static final int mtrl_tabs_legacy_text_color_selector = 1205;
        @ColorRes
        public static final int mtrl_tabs_ripple_color = 1206;
        @ColorRes
        public static final int mtrl_text_btn_text_color_selector = 1207;
        @ColorRes
        public static final int mtrl_textinput_default_box_stroke_color = 1208;
        @ColorRes
        public static final int mtrl_textinput_disabled_color = 1209;
        @ColorRes
        public static final int mtrl_textinput_filled_box_default_background_color = 1210;
        @ColorRes
        public static final int mtrl_textinput_hovered_box_stroke_color = 1211;
        @ColorRes
        public static final int notification_action_color_filter = 1212;
        @ColorRes
        public static final int notification_icon_bg_color = 1213;
        @ColorRes
        public static final int notification_material_background_media_default_color = 1214;
        /**
         * payment_white is 1215, that is 965 + 250. Its position among the letter-initial names
         * follows character order, after notification_material_background_media_default_color
         * (1214) and before primary_dark_material_dark (1216).
         */
        @ColorRes
        public static final int payment_white = 1215;
        @ColorRes
        public static final int primary_dark_material_dark = 1216;
        @ColorRes
        public static final int primary_dark_material_light = 1217;
        @ColorRes
        public static final int primary_material_dark = 1218;
        @ColorRes
        public static final int primary_material_light = 1219;
        @ColorRes
        public static final int primary_text_default_material_dark = 1220;
        @ColorRes
        public static final int primary_text_default_material_light = 1221;
        @ColorRes
        public static final int primary_text_disabled_material_dark = 1222;
        @ColorRes
        public static final int primary_text_disabled_material_light = 1223;
        @ColorRes
        public static final int ripple_material_dark = 1224;
        @ColorRes
        public static final int ripple_material_light = 1225;
        @ColorRes
        public static final int secondary_text_default_material_dark = 1226;
        @ColorRes
        public static final int secondary_text_default_material_light = 1227;
        @ColorRes
        public static final int secondary_text_disabled_material_dark = 1228;
        @ColorRes
        public static final int secondary_text_disabled_material_light = 1229;
        @ColorRes
        public static final int share_bg = 1230;
        @ColorRes
        public static final int share_divider = 1231;
        @ColorRes
        public static final int statusBarColor = 1232;
        @ColorRes
        public static final int switch_thumb_disabled_material_dark = 1233;
        @ColorRes
        public static final int switch_thumb_disabled_material_light = 1234;
        @ColorRes
        public static final int switch_thumb_material_dark = 1235;
        @ColorRes
        public static final int switch_thumb_material_light = 1236;
        @ColorRes
        public static final int switch_thumb_normal_material_dark = 1237;
        @ColorRes
        public static final int switch_thumb_normal_material_light = 1238;
        @ColorRes
        public static final int title_text_color = 1239;
        @ColorRes
        public static final int tooltip_background_dark = 1240;
        @ColorRes
        public static final int tooltip_background_light = 1241;
        @ColorRes
        public static final int toyger_C_white = 1242;
        @ColorRes
        public static final int toyger_alpha40white = 1243;
        @ColorRes
        public static final int toyger_circle_detecting_page_background = 1244;
        @ColorRes
        public static final int toyger_circle_top_tip = 1245;
        @ColorRes
        public static final int toyger_transparent = 1246;
        @ColorRes
        public static final int toyger_white = 1247;
        @ColorRes
        public static final int uiMode_maskColor = 1248;
        @ColorRes
        public static final int umeng_socialize_color_group = 1249;
        @ColorRes
        public static final int umeng_socialize_comments_bg = 1250;
        @ColorRes
        public static final int umeng_socialize_divider = 1251;
        @ColorRes
        public static final int umeng_socialize_edit_bg = 1252;
        @ColorRes
        public static final int umeng_socialize_grid_divider_line = 1253;
        @ColorRes
        public static final int umeng_socialize_list_item_bgcolor = 1254;
        @ColorRes
        public static final int umeng_socialize_list_item_textcolor = 1255;
        @ColorRes
        public static final int umeng_socialize_shareactivity = 1256;
        @ColorRes
        public static final int umeng_socialize_shareactivitydefault = 1257;
        @ColorRes
        public static final int umeng_socialize_text_friends_list = 1258;
        @ColorRes
        public static final int umeng_socialize_text_share_content = 1259;
        @ColorRes
        public static final int umeng_socialize_text_time = 1260;
        @ColorRes
        public static final int umeng_socialize_text_title = 1261;
        @ColorRes
        public static final int umeng_socialize_text_ucenter = 1262;
        @ColorRes
        public static final int umeng_socialize_ucenter_bg = 1263;
        @ColorRes
        public static final int umeng_socialize_web_bg = 1264;
        @ColorRes
        public static final int update_ok_text_color = 1265;
        @ColorRes
        public static final int update_percent_text_color = 1266;
        @ColorRes
        public static final int update_reached_color = 1267;
        @ColorRes
        public static final int update_top_title_tip_color = 1268;
        @ColorRes
        public static final int update_un_reached_color = 1269;
        @ColorRes
        public static final int upsdk_blue_text_007dff = 1270;
        @ColorRes
        public static final int upsdk_category_button_select_pressed = 1271;
        /**
         * The last color, 1272. dimen resumes at 1588, so 1273 through 1587 (315 numbers) belong
         * to no field in R2.
         */
        @ColorRes
        public static final int upsdk_white = 1272;
    }

    /**
     * Holds seven fields, 1588 through 1594. It is the smallest nested class in R2 and is bounded
     * by jumps on both sides: color ends at 1272 and string starts at 3356.
     */
    public static final class dimen {
        /**
         * update_reachedHeight is 1588 and update_unReachedHeight is 1589. 'r' (114) < 'u' (117)
         * at the first differing character after "update_", which decides their order.
         */
        @DimenRes
        public static final int update_reachedHeight = 1588;
        @DimenRes
        public static final int update_unReachedHeight = 1589;
        @DimenRes
        public static final int zoloz_back_progress_height = 1590;
        @DimenRes
        public static final int zoloz_back_progress_width = 1591;
        @DimenRes
        public static final int zoloz_container_height = 1592;
        @DimenRes
        public static final int zoloz_container_margin_top = 1593;
        /**
         * The highest dimen, 1594. The next value in R2 is string's 0x0d1c = 3356, a jump of 1762.
         */
        @DimenRes
        public static final int zoloz_container_width = 1594;
    }

    /**
     * Holds 69 fields from 0x0d1c to 0x0d60, which in decimal are 3356 to 3424, one apart. Each
     * field holds an id, not text, so a caller turns it into a string only through a resource
     * lookup.
     */
    public static final class string {
        /**
         * 0x0d1c is 13 × 256 + 1 × 16 + 12 = 3356. This capitalized name sorts before all the abc_
         * names because 'A' (65) < 'a' (97).
         */
        @StringRes
        public static final int AMAP_KEY=0x0d1c;
        /**
         * abc_action_bar_home_description is 0x0d1d = 3357. abc_action_bar_home_description_format
         * follows at 3358 because a name that is a prefix of a longer one comes first.
         */
        @StringRes
        public static final int abc_action_bar_home_description=0x0d1d;
        @StringRes
        public static final int abc_action_bar_home_description_format=0x0d1e;
        @StringRes
        public static final int abc_action_bar_home_subtitle_description_format=0x0d1f;
        @StringRes
        public static final int abc_action_bar_up_description=0x0d20;
        @StringRes
        public static final int abc_action_menu_overflow_description=0x0d21;
        @StringRes
        public static final int abc_action_mode_done=0x0d22;
        @StringRes
        public static final int abc_activity_chooser_view_see_all=0x0d23;
        @StringRes
        public static final int abc_activitychooserview_choose_application=0x0d24;
        @StringRes
        public static final int abc_capital_off=0x0d25;
        @StringRes
        public static final int abc_capital_on=0x0d26;
        /**
         * abc_font_family_body_1_material is 0x0d27 = 3367. The eleven abc_font_family_ fields run
         * 3367 through 3377, in the order body_1, body_2, button, caption, display_1 to display_4,
         * headline, menu, subhead, title.
         */
        @StringRes
        public static final int abc_font_family_body_1_material=0x0d27;
        @StringRes
        public static final int abc_font_family_body_2_material=0x0d28;
        @StringRes
        public static final int abc_font_family_button_material=0x0d29;
        @StringRes
        public static final int abc_font_family_caption_material=0x0d2a;
        @StringRes
        public static final int abc_font_family_display_1_material=0x0d2b;
        @StringRes
        public static final int abc_font_family_display_2_material=0x0d2c;
        @StringRes
        public static final int abc_font_family_display_3_material=0x0d2d;
        @StringRes
        public static final int abc_font_family_display_4_material=0x0d2e;
        @StringRes
        public static final int abc_font_family_headline_material=0x0d2f;
        @StringRes
        public static final int abc_font_family_menu_material=0x0d30;
        @StringRes
        public static final int abc_font_family_subhead_material=0x0d31;
        @StringRes
        public static final int abc_font_family_title_material=0x0d32;
        @StringRes
        public static final int abc_menu_alt_shortcut_label=0x0d33;
        @StringRes
        public static final int abc_menu_ctrl_shortcut_label=0x0d34;
        @StringRes
        public static final int abc_menu_delete_shortcut_label=0x0d35;
        @StringRes
        public static final int abc_menu_enter_shortcut_label=0x0d36;
        @StringRes
        public static final int abc_menu_function_shortcut_label=0x0d37;
        @StringRes
        public static final int abc_menu_meta_shortcut_label=0x0d38;
        @StringRes
        public static final int abc_menu_shift_shortcut_label=0x0d39;
        @StringRes
        public static final int abc_menu_space_shortcut_label=0x0d3a;
        @StringRes
        public static final int abc_menu_sym_shortcut_label=0x0d3b;
        @StringRes
        public static final int abc_prepend_shortcut_label=0x0d3c;
        @StringRes
        public static final int abc_search_hint=0x0d3d;
        @StringRes
        public static final int abc_searchview_description_clear=0x0d3e;
        @StringRes
        public static final int abc_searchview_description_query=0x0d3f;
        @StringRes
        public static final int abc_searchview_description_search=0x0d40;
        @StringRes
        public static final int abc_searchview_description_submit=0x0d41;
        @StringRes
        public static final int abc_searchview_description_voice=0x0d42;
        @StringRes
        public static final int abc_shareactionprovider_share_with=0x0d43;
        @StringRes
        public static final int abc_shareactionprovider_share_with_application=0x0d44;
        @StringRes
        public static final int abc_toolbar_collapse_description=0x0d45;
        /**
         * about_address is 0x0d46 = 3398, because 0x46 = 70 and 3328 + 70 = 3398. about_address2
         * follows at 3399, the longer name after its prefix.
         */
        @StringRes
        public static final int about_address=0x0d46;
        @StringRes
        public static final int about_address2=0x0d47;
        @StringRes
        public static final int about_uri=0x0d48;
        @StringRes
        public static final int account=0x0d49;
        @StringRes
        public static final int accountmanage_bound=0x0d4a;
        @StringRes
        public static final int accountmanage_info=0x0d4b;
        @StringRes
        public static final int accountmanage_mobile=0x0d4c;
        @StringRes
        public static final int accountmanage_unbound=0x0d4d;
        @StringRes
        public static final int accountmanage_unregister=0x0d4e;
        @StringRes
        public static final int accountmanage_unregister_info=0x0d4f;
        @StringRes
        public static final int action_enter_the_background=0x0d50;
        @StringRes
        public static final int action_recovery_from_background=0x0d51;
        @StringRes
        public static final int action_settings=0x0d52;
        @StringRes
        public static final int ad=0x0d53;
        @StringRes
        public static final int advice_description=0x0d54;
        @StringRes
        public static final int advice_info=0x0d55;
        @StringRes
        public static final int advice_max=0x0d56;
        @StringRes
        public static final int advice_send=0x0d57;
        @StringRes
        public static final int advice_upload=0x0d58;
        @StringRes
        public static final int advice_words_overblown=0x0d59;
        @StringRes
        public static final int advice_wordscount=0x0d5a;
        @StringRes
        public static final int alipay_sdk_version_is=0x0d5b;
        @StringRes
        public static final int all_photos=0x0d5c;
        @StringRes
        public static final int app_from_title_default=0x0d5d;
        @StringRes
        public static final int app_load_url=0x0d5e;
        @StringRes
        public static final int app_md5=0x0d5f;
        /**
         * app_name is 0x0d60 = 3328 + 96 = 3424, the highest string value. style starts at 0x10ec
         * = 4332, so the 907 numbers from 3425 to 4331 belong to no field in R2.
         */
        @StringRes
        public static final int app_name=0x0d60;
    }

    /**
     * Holds 193 fields from 0x10ec to 0x11ac, which is 4332 to 4524, one apart. styleable starts
     * at exactly 4525, so these two classes form one unbroken run.
     */
    public static final class style {
        /**
         * 0x10ec is 16 × 256 + 14 × 16 + 12 = 4332. The first style name begins with 'T', and all
         * uppercase-initial names (the T and W groups) come before the lowercase ones, which begin
         * at 0x1198.
         */
        @StyleRes
        public static final int Theme_AppCompat_DayNight_Dialog_MinWidth=0x10ec;
        @StyleRes
        public static final int Theme_AppCompat_DayNight_NoActionBar=0x10ed;
        @StyleRes
        public static final int Theme_AppCompat_Dialog=0x10ee;
        /**
         * Theme_AppCompat_DialogWhenLarge (0x10ef) sorts between Theme_AppCompat_Dialog (0x10ee)
         * and Theme_AppCompat_Dialog_Alert (0x10f0). 'W' (87) is below '_' (95), so the camel-case
         * continuation comes first.
         */
        @StyleRes
        public static final int Theme_AppCompat_DialogWhenLarge=0x10ef;
        @StyleRes
        public static final int Theme_AppCompat_Dialog_Alert=0x10f0;
        @StyleRes
        public static final int Theme_AppCompat_Dialog_MinWidth=0x10f1;
        @StyleRes
        public static final int Theme_AppCompat_Empty=0x10f2;
        @StyleRes
        public static final int Theme_AppCompat_Light=0x10f3;
        @StyleRes
        public static final int Theme_AppCompat_Light_DarkActionBar=0x10f4;
        @StyleRes
        public static final int Theme_AppCompat_Light_Dialog=0x10f5;
        @StyleRes
        public static final int Theme_AppCompat_Light_DialogWhenLarge=0x10f6;
        @StyleRes
        public static final int Theme_AppCompat_Light_Dialog_Alert=0x10f7;
        @StyleRes
        public static final int Theme_AppCompat_Light_Dialog_MinWidth=0x10f8;
        @StyleRes
        public static final int Theme_AppCompat_Light_NoActionBar=0x10f9;
        @StyleRes
        public static final int Theme_AppCompat_NoActionBar=0x10fa;
        @StyleRes
        public static final int Theme_Design=0x10fb;
        @StyleRes
        public static final int Theme_Design_BottomSheetDialog=0x10fc;
        @StyleRes
        public static final int Theme_Design_Light=0x10fd;
        @StyleRes
        public static final int Theme_Design_Light_BottomSheetDialog=0x10fe;
        @StyleRes
        public static final int Theme_Design_Light_NoActionBar=0x10ff;
        @StyleRes
        public static final int Theme_Design_NoActionBar=0x1100;
        @StyleRes
        public static final int Theme_MaterialComponents=0x1101;
        @StyleRes
        public static final int Theme_MaterialComponents_BottomSheetDialog=0x1102;
        @StyleRes
        public static final int Theme_MaterialComponents_Bridge=0x1103;
        @StyleRes
        public static final int Theme_MaterialComponents_CompactMenu=0x1104;
        @StyleRes
        public static final int Theme_MaterialComponents_Dialog=0x1105;
        @StyleRes
        public static final int Theme_MaterialComponents_DialogWhenLarge=0x1106;
        @StyleRes
        public static final int Theme_MaterialComponents_Dialog_Alert=0x1107;
        @StyleRes
        public static final int Theme_MaterialComponents_Dialog_MinWidth=0x1108;
        @StyleRes
        public static final int Theme_MaterialComponents_Light=0x1109;
        @StyleRes
        public static final int Theme_MaterialComponents_Light_BottomSheetDialog=0x110a;
        @StyleRes
        public static final int Theme_MaterialComponents_Light_Bridge=0x110b;
        @StyleRes
        public static final int Theme_MaterialComponents_Light_DarkActionBar=0x110c;
        @StyleRes
        public static final int Theme_MaterialComponents_Light_DarkActionBar_Bridge=0x110d;
        @StyleRes
        public static final int Theme_MaterialComponents_Light_Dialog=0x110e;
        @StyleRes
        public static final int Theme_MaterialComponents_Light_DialogWhenLarge=0x110f;
        @StyleRes
        public static final int Theme_MaterialComponents_Light_Dialog_Alert=0x1110;
        @StyleRes
        public static final int Theme_MaterialComponents_Light_Dialog_MinWidth=0x1111;
        @StyleRes
        public static final int Theme_MaterialComponents_Light_NoActionBar=0x1112;
        @StyleRes
        public static final int Theme_MaterialComponents_Light_NoActionBar_Bridge=0x1113;
        @StyleRes
        public static final int Theme_MaterialComponents_NoActionBar=0x1114;
        @StyleRes
        public static final int Theme_MaterialComponents_NoActionBar_Bridge=0x1115;
        @StyleRes
        public static final int Theme_UMDefault=0x1116;
        @StyleRes
        public static final int Theme_UMDialog=0x1117;
        /**
         * ToolbarTheme1 is 0x1118 = 4096 + 256 + 24 = 4376. ToolbarTheme2 follows at 4377. 'o' in
         * "Toolbar" is above 'h' in "Theme", so all the Theme_ styles precede it.
         */
        @StyleRes
        public static final int ToolbarTheme1=0x1118;
        @StyleRes
        public static final int ToolbarTheme2=0x1119;
        @StyleRes
        public static final int ToolbarTitle=0x111a;
        @StyleRes
        public static final int TranslucentTheme=0x111b;
        /**
         * Widget_AppCompat_ActionBar is 0x111c = 4380. From here the Widget_ names run to
         * Widget_Support_CoordinatorLayout at 0x1197 = 4503, that is 124 fields.
         */
        @StyleRes
        public static final int Widget_AppCompat_ActionBar=0x111c;
        @StyleRes
        public static final int Widget_AppCompat_ActionBar_Solid=0x111d;
        @StyleRes
        public static final int Widget_AppCompat_ActionBar_TabBar=0x111e;
        @StyleRes
        public static final int Widget_AppCompat_ActionBar_TabText=0x111f;
        @StyleRes
        public static final int Widget_AppCompat_ActionBar_TabView=0x1120;
        @StyleRes
        public static final int Widget_AppCompat_ActionButton=0x1121;
        @StyleRes
        public static final int Widget_AppCompat_ActionButton_CloseMode=0x1122;
        @StyleRes
        public static final int Widget_AppCompat_ActionButton_Overflow=0x1123;
        @StyleRes
        public static final int Widget_AppCompat_ActionMode=0x1124;
        @StyleRes
        public static final int Widget_AppCompat_ActivityChooserView=0x1125;
        @StyleRes
        public static final int Widget_AppCompat_AutoCompleteTextView=0x1126;
        @StyleRes
        public static final int Widget_AppCompat_Button=0x1127;
        @StyleRes
        public static final int Widget_AppCompat_ButtonBar=0x1128;
        @StyleRes
        public static final int Widget_AppCompat_ButtonBar_AlertDialog=0x1129;
        @StyleRes
        public static final int Widget_AppCompat_Button_Borderless=0x112a;
        @StyleRes
        public static final int Widget_AppCompat_Button_Borderless_Colored=0x112b;
        @StyleRes
        public static final int Widget_AppCompat_Button_ButtonBar_AlertDialog=0x112c;
        @StyleRes
        public static final int Widget_AppCompat_Button_Colored=0x112d;
        @StyleRes
        public static final int Widget_AppCompat_Button_Small=0x112e;
        @StyleRes
        public static final int Widget_AppCompat_CompoundButton_CheckBox=0x112f;
        @StyleRes
        public static final int Widget_AppCompat_CompoundButton_RadioButton=0x1130;
        @StyleRes
        public static final int Widget_AppCompat_CompoundButton_Switch=0x1131;
        @StyleRes
        public static final int Widget_AppCompat_DrawerArrowToggle=0x1132;
        @StyleRes
        public static final int Widget_AppCompat_DropDownItem_Spinner=0x1133;
        @StyleRes
        public static final int Widget_AppCompat_EditText=0x1134;
        @StyleRes
        public static final int Widget_AppCompat_ImageButton=0x1135;
        @StyleRes
        public static final int Widget_AppCompat_Light_ActionBar=0x1136;
        @StyleRes
        public static final int Widget_AppCompat_Light_ActionBar_Solid=0x1137;
        @StyleRes
        public static final int Widget_AppCompat_Light_ActionBar_Solid_Inverse=0x1138;
        @StyleRes
        public static final int Widget_AppCompat_Light_ActionBar_TabBar=0x1139;
        @StyleRes
        public static final int Widget_AppCompat_Light_ActionBar_TabBar_Inverse=0x113a;
        @StyleRes
        public static final int Widget_AppCompat_Light_ActionBar_TabText=0x113b;
        @StyleRes
        public static final int Widget_AppCompat_Light_ActionBar_TabText_Inverse=0x113c;
        @StyleRes
        public static final int Widget_AppCompat_Light_ActionBar_TabView=0x113d;
        @StyleRes
        public static final int Widget_AppCompat_Light_ActionBar_TabView_Inverse=0x113e;
        @StyleRes
        public static final int Widget_AppCompat_Light_ActionButton=0x113f;
        @StyleRes
        public static final int Widget_AppCompat_Light_ActionButton_CloseMode=0x1140;
        @StyleRes
        public static final int Widget_AppCompat_Light_ActionButton_Overflow=0x1141;
        @StyleRes
        public static final int Widget_AppCompat_Light_ActionMode_Inverse=0x1142;
        @StyleRes
        public static final int Widget_AppCompat_Light_ActivityChooserView=0x1143;
        @StyleRes
        public static final int Widget_AppCompat_Light_AutoCompleteTextView=0x1144;
        @StyleRes
        public static final int Widget_AppCompat_Light_DropDownItem_Spinner=0x1145;
        @StyleRes
        public static final int Widget_AppCompat_Light_ListPopupWindow=0x1146;
        @StyleRes
        public static final int Widget_AppCompat_Light_ListView_DropDown=0x1147;
        @StyleRes
        public static final int Widget_AppCompat_Light_PopupMenu=0x1148;
        @StyleRes
        public static final int Widget_AppCompat_Light_PopupMenu_Overflow=0x1149;
        @StyleRes
        public static final int Widget_AppCompat_Light_SearchView=0x114a;
        @StyleRes
        public static final int Widget_AppCompat_Light_Spinner_DropDown_ActionBar=0x114b;
        @StyleRes
        public static final int Widget_AppCompat_ListMenuView=0x114c;
        @StyleRes
        public static final int Widget_AppCompat_ListPopupWindow=0x114d;
        @StyleRes
        public static final int Widget_AppCompat_ListView=0x114e;
        @StyleRes
        public static final int Widget_AppCompat_ListView_DropDown=0x114f;
        @StyleRes
        public static final int Widget_AppCompat_ListView_Menu=0x1150;
        @StyleRes
        public static final int Widget_AppCompat_NotificationActionContainer=0x1151;
        @StyleRes
        public static final int Widget_AppCompat_NotificationActionText=0x1152;
        @StyleRes
        public static final int Widget_AppCompat_PopupMenu=0x1153;
        @StyleRes
        public static final int Widget_AppCompat_PopupMenu_Overflow=0x1154;
        @StyleRes
        public static final int Widget_AppCompat_PopupWindow=0x1155;
        @StyleRes
        public static final int Widget_AppCompat_ProgressBar=0x1156;
        @StyleRes
        public static final int Widget_AppCompat_ProgressBar_Horizontal=0x1157;
        @StyleRes
        public static final int Widget_AppCompat_RatingBar=0x1158;
        @StyleRes
        public static final int Widget_AppCompat_RatingBar_Indicator=0x1159;
        @StyleRes
        public static final int Widget_AppCompat_RatingBar_Small=0x115a;
        @StyleRes
        public static final int Widget_AppCompat_SearchView=0x115b;
        @StyleRes
        public static final int Widget_AppCompat_SearchView_ActionBar=0x115c;
        @StyleRes
        public static final int Widget_AppCompat_SeekBar=0x115d;
        @StyleRes
        public static final int Widget_AppCompat_SeekBar_Discrete=0x115e;
        @StyleRes
        public static final int Widget_AppCompat_Spinner=0x115f;
        @StyleRes
        public static final int Widget_AppCompat_Spinner_DropDown=0x1160;
        @StyleRes
        public static final int Widget_AppCompat_Spinner_DropDown_ActionBar=0x1161;
        @StyleRes
        public static final int Widget_AppCompat_Spinner_Underlined=0x1162;
        @StyleRes
        public static final int Widget_AppCompat_TextView=0x1163;
        @StyleRes
        public static final int Widget_AppCompat_TextView_SpinnerItem=0x1164;
        @StyleRes
        public static final int Widget_AppCompat_Toolbar=0x1165;
        @StyleRes
        public static final int Widget_AppCompat_Toolbar_Button_Navigation=0x1166;
        @StyleRes
        public static final int Widget_Compat_NotificationActionContainer=0x1167;
        @StyleRes
        public static final int Widget_Compat_NotificationActionText=0x1168;
        @StyleRes
        public static final int Widget_Design_AppBarLayout=0x1169;
        @StyleRes
        public static final int Widget_Design_BottomNavigationView=0x116a;
        @StyleRes
        public static final int Widget_Design_BottomSheet_Modal=0x116b;
        @StyleRes
        public static final int Widget_Design_CollapsingToolbar=0x116c;
        @StyleRes
        public static final int Widget_Design_FloatingActionButton=0x116d;
        @StyleRes
        public static final int Widget_Design_NavigationView=0x116e;
        @StyleRes
        public static final int Widget_Design_ScrimInsetsFrameLayout=0x116f;
        @StyleRes
        public static final int Widget_Design_Snackbar=0x1170;
        @StyleRes
        public static final int Widget_Design_TabLayout=0x1171;
        @StyleRes
        public static final int Widget_Design_TextInputLayout=0x1172;
        @StyleRes
        public static final int Widget_MaterialComponents_BottomAppBar=0x1173;
        @StyleRes
        public static final int Widget_MaterialComponents_BottomAppBar_Colored=0x1174;
        @StyleRes
        public static final int Widget_MaterialComponents_BottomNavigationView=0x1175;
        @StyleRes
        public static final int Widget_MaterialComponents_BottomNavigationView_Colored=0x1176;
        @StyleRes
        public static final int Widget_MaterialComponents_BottomSheet_Modal=0x1177;
        @StyleRes
        public static final int Widget_MaterialComponents_Button=0x1178;
        @StyleRes
        public static final int Widget_MaterialComponents_Button_Icon=0x1179;
        @StyleRes
        public static final int Widget_MaterialComponents_Button_OutlinedButton=0x117a;
        @StyleRes
        public static final int Widget_MaterialComponents_Button_OutlinedButton_Icon=0x117b;
        @StyleRes
        public static final int Widget_MaterialComponents_Button_TextButton=0x117c;
        @StyleRes
        public static final int Widget_MaterialComponents_Button_TextButton_Dialog=0x117d;
        @StyleRes
        public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Icon=0x117e;
        @StyleRes
        public static final int Widget_MaterialComponents_Button_TextButton_Icon=0x117f;
        @StyleRes
        public static final int Widget_MaterialComponents_Button_UnelevatedButton=0x1180;
        @StyleRes
        public static final int Widget_MaterialComponents_Button_UnelevatedButton_Icon=0x1181;
        @StyleRes
        public static final int Widget_MaterialComponents_CardView=0x1182;
        @StyleRes
        public static final int Widget_MaterialComponents_ChipGroup=0x1183;
        @StyleRes
        public static final int Widget_MaterialComponents_Chip_Action=0x1184;
        @StyleRes
        public static final int Widget_MaterialComponents_Chip_Choice=0x1185;
        @StyleRes
        public static final int Widget_MaterialComponents_Chip_Entry=0x1186;
        @StyleRes
        public static final int Widget_MaterialComponents_Chip_Filter=0x1187;
        @StyleRes
        public static final int Widget_MaterialComponents_FloatingActionButton=0x1188;
        @StyleRes
        public static final int Widget_MaterialComponents_NavigationView=0x1189;
        @StyleRes
        public static final int Widget_MaterialComponents_Snackbar=0x118a;
        @StyleRes
        public static final int Widget_MaterialComponents_Snackbar_FullWidth=0x118b;
        @StyleRes
        public static final int Widget_MaterialComponents_TabLayout=0x118c;
        @StyleRes
        public static final int Widget_MaterialComponents_TabLayout_Colored=0x118d;
        @StyleRes
        public static final int Widget_MaterialComponents_TextInputEditText_FilledBox=0x118e;
        @StyleRes
        public static final int Widget_MaterialComponents_TextInputEditText_FilledBox_Dense=0x118f;
        @StyleRes
        public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox=0x1190;
        @StyleRes
        public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox_Dense=0x1191;
        @StyleRes
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox=0x1192;
        @StyleRes
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense=0x1193;
        @StyleRes
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox=0x1194;
        @StyleRes
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense=0x1195;
        @StyleRes
        public static final int Widget_MaterialComponents_Toolbar=0x1196;
        @StyleRes
        public static final int Widget_Support_CoordinatorLayout=0x1197;
        /**
         * confirm_dialog is 0x1198 = 4096 + 256 + 152 = 4504, the first style name that begins
         * with a lowercase letter. It follows every 'T' and 'W' name by character code.
         */
        @StyleRes
        public static final int confirm_dialog=0x1198;
        @StyleRes
        public static final int dialogAnim=0x1199;
        @StyleRes
        public static final int dialog_fragment_style=0x119a;
        @StyleRes
        public static final int empty_text_style=0x119b;
        @StyleRes
        public static final int fullscreen=0x119c;
        @StyleRes
        public static final int fullscreen_dialog=0x119d;
        @StyleRes
        public static final int main_menu_animStyle=0x119e;
        @StyleRes
        public static final int module_biz_share_text=0x119f;
        @StyleRes
        public static final int module_comment_category=0x11a0;
        @StyleRes
        public static final int set_font_size_style=0x11a1;
        @StyleRes
        public static final int toyger_general_dialog_style=0x11a2;
        @StyleRes
        public static final int toyger_text_20=0x11a3;
        @StyleRes
        public static final int toyger_text_28=0x11a4;
        @StyleRes
        public static final int umeng_socialize_action_bar_item_im=0x11a5;
        @StyleRes
        public static final int umeng_socialize_action_bar_item_tv=0x11a6;
        @StyleRes
        public static final int umeng_socialize_action_bar_itemlayout=0x11a7;
        @StyleRes
        public static final int umeng_socialize_divider=0x11a8;
        @StyleRes
        public static final int umeng_socialize_edit_padding=0x11a9;
        @StyleRes
        public static final int umeng_socialize_list_item=0x11aa;
        @StyleRes
        public static final int umeng_socialize_popup_dialog=0x11ab;
        /**
         * The last style, 0x11ac = 4524. styleable.ActionBar_background is 4525, so an id from
         * either class can be told apart from the other by whether it is at most 4524.
         */
        @StyleRes
        public static final int upsdkDlDialog=0x11ac;
    }

    /**
     * Holds 1,270 fields in two rising runs: 4525 to 5258 and 5523 to 6058. Entries are grouped by
     * the prefix before the attribute name, such as ActionBar_ or Chip_. The groups are ordered by
     * that prefix, so AppBarLayout, AppBarLayoutStates and AppBarLayout_Layout appear in that
     * order ('S' < '_').
     */
    public static final class styleable {
        /**
         * ActionBar_background is 4525, the lowest styleable. The ActionBar group runs to
         * ActionBar_titleTextStyle at 4553, which is 29 fields, before
         * ActionBarLayout_android_layout_gravity at 4554.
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
         * ActionBarLayout_android_layout_gravity is 4554, that is 4525 + 29. ActionBarLayout sorts
         * after the whole ActionBar_ group because 'L' (76) < '_' (95) decides only against other
         * names that continue with a letter, and the group prefix ActionBar is shorter.
         */
        @StyleableRes
        public static final int ActionBarLayout_android_layout_gravity = 4554;
        @StyleableRes
        public static final int ActionMenuItemView_android_minWidth = 4555;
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
         * The AppBarLayout group takes 4584 through 4589. Its three android_ entries come before
         * elevation, expanded and liftOnScroll, because "android_" starts with 'a' and 'a' sorts
         * before 'e' and 'l'.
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
         * The AppBarLayoutStates group takes 4590 through 4593. It comes after AppBarLayout's own
         * entries and before AppBarLayout_Layout (4594), because the groups sort by name and
         * "AppBarLayout" < "AppBarLayoutStates" < "AppBarLayout_Layout".
         */
        @StyleableRes
        public static final int AppBarLayoutStates_state_collapsed = 4590;
        @StyleableRes
        public static final int AppBarLayoutStates_state_collapsible = 4591;
        @StyleableRes
        public static final int AppBarLayoutStates_state_liftable = 4592;
        @StyleableRes
        public static final int AppBarLayoutStates_state_lifted = 4593;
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
        /**
         * AppCompatTextView takes 4611 through 4631, which is 21 entries. Its single android_
         * entry, textAppearance, leads, followed by the autoSize, drawable, font and line entries
         * in name order.
         */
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
        /**
         * AppCompatTextView_textLocale is 4631. The next field, AppCompatTheme_actionBarDivider,
         * is 4632, so the run continues unbroken across the group boundary.
         */
        @StyleableRes
        public static final int AppCompatTextView_textLocale = 4631;
        /**
        Theme attributes
         */
        @StyleableRes
        public static final int AppCompatTheme_actionBarDivider = 4632;
        /**
         * AppCompatTheme_actionBarItemBackground is 4633. The AppCompatTheme group spans 4632 to
         * 4756, which is 125 entries, and ends at AppCompatTheme_windowNoTitle.
         */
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
        /**
         * AppCompatTheme_colorError is 4686. The Theme group further down has no colorError entry.
         * AppCompatTheme also carries colorBackgroundFloating (4681), which Theme lacks, so the
         * two groups are not one-to-one.
         */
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
         * AutoSizeText_sizeRange, at 4757, is a one-entry group. The Banner, BannerIndicator and
         * BannerIndicatorLayout groups follow from 4758. The latter two have the same two
         * attribute names at 4761–4762 and 4763–4764.
         */
        @StyleableRes
        public static final int AutoSizeText_sizeRange = 4757;
        /**
         * Banner_banner_autoMs is 4758. The attribute name keeps its own banner_ prefix after the
         * group prefix, which is why "banner" appears twice. attr.banner_autoMs is 123, a
         * different value.
         */
        @StyleableRes
        public static final int Banner_banner_autoMs = 4758;
        @StyleableRes
        public static final int Banner_banner_isAuto = 4759;
        @StyleableRes
        public static final int Banner_banner_w2h = 4760;
        @StyleableRes
        public static final int BannerIndicator_banner_itemMargin = 4761;
        @StyleableRes
        public static final int BannerIndicator_banner_onlyOneVisible = 4762;
        @StyleableRes
        public static final int BannerIndicatorLayout_banner_itemMargin = 4763;
        @StyleableRes
        public static final int BannerIndicatorLayout_banner_onlyOneVisible = 4764;
        /**
         * BannerView_banner_autoMs is 4765 and BannerView_banner_w2h is 4769. BannerView has five
         * entries, the two padding entries among them, while Banner, at 4758–4760, has three.
         */
        @StyleableRes
        public static final int BannerView_banner_autoMs = 4765;
        @StyleableRes
        public static final int BannerView_banner_isAuto = 4766;
        @StyleableRes
        public static final int BannerView_banner_pagerPaddingLeft = 4767;
        @StyleableRes
        public static final int BannerView_banner_pagerPaddingRight = 4768;
        @StyleableRes
        public static final int BannerView_banner_w2h = 4769;
        @StyleableRes
        public static final int BaseCircleIndicator_ci_animator = 4770;
        @StyleableRes
        public static final int BaseCircleIndicator_ci_animator_reverse = 4771;
        @StyleableRes
        public static final int BaseCircleIndicator_ci_drawable = 4772;
        @StyleableRes
        public static final int BaseCircleIndicator_ci_drawable_unselected = 4773;
        @StyleableRes
        public static final int BaseCircleIndicator_ci_gravity = 4774;
        @StyleableRes
        public static final int BaseCircleIndicator_ci_height = 4775;
        @StyleableRes
        public static final int BaseCircleIndicator_ci_margin = 4776;
        @StyleableRes
        public static final int BaseCircleIndicator_ci_orientation = 4777;
        @StyleableRes
        public static final int BaseCircleIndicator_ci_width = 4778;
        @StyleableRes
        public static final int BottomAppBar_backgroundTint = 4779;
        @StyleableRes
        public static final int BottomAppBar_fabAlignmentMode = 4780;
        @StyleableRes
        public static final int BottomAppBar_fabCradleMargin = 4781;
        @StyleableRes
        public static final int BottomAppBar_fabCradleRoundedCornerRadius = 4782;
        @StyleableRes
        public static final int BottomAppBar_fabCradleVerticalOffset = 4783;
        @StyleableRes
        public static final int BottomAppBar_hideOnScroll = 4784;
        @StyleableRes
        public static final int BottomNavigationView_elevation = 4785;
        @StyleableRes
        public static final int BottomNavigationView_itemBackground = 4786;
        @StyleableRes
        public static final int BottomNavigationView_itemHorizontalTranslationEnabled = 4787;
        @StyleableRes
        public static final int BottomNavigationView_itemIconSize = 4788;
        @StyleableRes
        public static final int BottomNavigationView_itemIconTint = 4789;
        @StyleableRes
        public static final int BottomNavigationView_itemTextAppearanceActive = 4790;
        @StyleableRes
        public static final int BottomNavigationView_itemTextAppearanceInactive = 4791;
        @StyleableRes
        public static final int BottomNavigationView_itemTextColor = 4792;
        @StyleableRes
        public static final int BottomNavigationView_labelVisibilityMode = 4793;
        @StyleableRes
        public static final int BottomNavigationView_menu = 4794;
        @StyleableRes
        public static final int BottomSheetBehavior_Layout_behavior_fitToContents = 4795;
        @StyleableRes
        public static final int BottomSheetBehavior_Layout_behavior_hideable = 4796;
        @StyleableRes
        public static final int BottomSheetBehavior_Layout_behavior_peekHeight = 4797;
        @StyleableRes
        public static final int BottomSheetBehavior_Layout_behavior_skipCollapsed = 4798;
        @StyleableRes
        public static final int ButtonBarLayout_allowStacking = 4799;
        @StyleableRes
        public static final int CardView_android_minHeight = 4800;
        @StyleableRes
        public static final int CardView_android_minWidth = 4801;
        @StyleableRes
        public static final int CardView_cardBackgroundColor = 4802;
        @StyleableRes
        public static final int CardView_cardCornerRadius = 4803;
        @StyleableRes
        public static final int CardView_cardElevation = 4804;
        @StyleableRes
        public static final int CardView_cardMaxElevation = 4805;
        @StyleableRes
        public static final int CardView_cardPreventCornerOverlap = 4806;
        @StyleableRes
        public static final int CardView_cardUseCompatPadding = 4807;
        @StyleableRes
        public static final int CardView_contentPadding = 4808;
        @StyleableRes
        public static final int CardView_contentPaddingBottom = 4809;
        @StyleableRes
        public static final int CardView_contentPaddingLeft = 4810;
        @StyleableRes
        public static final int CardView_contentPaddingRight = 4811;
        @StyleableRes
        public static final int CardView_contentPaddingTop = 4812;
        @StyleableRes
        public static final int Chip_android_checkable = 4813;
        @StyleableRes
        public static final int Chip_android_ellipsize = 4814;
        @StyleableRes
        public static final int Chip_android_maxWidth = 4815;
        @StyleableRes
        public static final int Chip_android_text = 4816;
        @StyleableRes
        public static final int Chip_android_textAppearance = 4817;
        @StyleableRes
        public static final int Chip_checkedIcon = 4818;
        @StyleableRes
        public static final int Chip_checkedIconEnabled = 4819;
        @StyleableRes
        public static final int Chip_checkedIconVisible = 4820;
        @StyleableRes
        public static final int Chip_chipBackgroundColor = 4821;
        @StyleableRes
        public static final int Chip_chipCornerRadius = 4822;
        @StyleableRes
        public static final int Chip_chipEndPadding = 4823;
        @StyleableRes
        public static final int Chip_chipIcon = 4824;
        @StyleableRes
        public static final int Chip_chipIconEnabled = 4825;
        @StyleableRes
        public static final int Chip_chipIconSize = 4826;
        @StyleableRes
        public static final int Chip_chipIconTint = 4827;
        @StyleableRes
        public static final int Chip_chipIconVisible = 4828;
        @StyleableRes
        public static final int Chip_chipMinHeight = 4829;
        @StyleableRes
        public static final int Chip_chipStartPadding = 4830;
        @StyleableRes
        public static final int Chip_chipStrokeColor = 4831;
        @StyleableRes
        public static final int Chip_chipStrokeWidth = 4832;
        @StyleableRes
        public static final int Chip_closeIcon = 4833;
        @StyleableRes
        public static final int Chip_closeIconEnabled = 4834;
        @StyleableRes
        public static final int Chip_closeIconEndPadding = 4835;
        @StyleableRes
        public static final int Chip_closeIconSize = 4836;
        @StyleableRes
        public static final int Chip_closeIconStartPadding = 4837;
        @StyleableRes
        public static final int Chip_closeIconTint = 4838;
        @StyleableRes
        public static final int Chip_closeIconVisible = 4839;
        @StyleableRes
        public static final int Chip_hideMotionSpec = 4840;
        @StyleableRes
        public static final int Chip_iconEndPadding = 4841;
        @StyleableRes
        public static final int Chip_iconStartPadding = 4842;
        @StyleableRes
        public static final int Chip_rippleColor = 4843;
        @StyleableRes
        public static final int Chip_showMotionSpec = 4844;
        @StyleableRes
        public static final int Chip_textEndPadding = 4845;
        @StyleableRes
        public static final int Chip_textStartPadding = 4846;
        @StyleableRes
        public static final int ChipGroup_checkedChip = 4847;
        @StyleableRes
        public static final int ChipGroup_chipSpacing = 4848;
        @StyleableRes
        public static final int ChipGroup_chipSpacingHorizontal = 4849;
        @StyleableRes
        public static final int ChipGroup_chipSpacingVertical = 4850;
        @StyleableRes
        public static final int ChipGroup_singleLine = 4851;
        @StyleableRes
        public static final int ChipGroup_singleSelection = 4852;
        /**
         * CircleImageView_border_color is 4853. The same attribute name also appears as
         * Round_border_color (5700). Each group has its own int, so reading one group's attribute
         * with the other group's int gets a different entry.
         */
        @StyleableRes
        public static final int CircleImageView_border_color = 4853;
        @StyleableRes
        public static final int CircleImageView_border_width = 4854;
        /**
         * CircleProgress spans 4855 to 4869, which is 15 entries. These include CircleProgress_max
         * (4861) and CircleProgress_progress (4862), whose attr counterparts are 589 and 675.
         */
        @StyleableRes
        public static final int CircleProgress_background_color = 4855;
        @StyleableRes
        public static final int CircleProgress_circle_duration = 4856;
        @StyleableRes
        public static final int CircleProgress_circle_starting_degree = 4857;
        @StyleableRes
        public static final int CircleProgress_finished_color = 4858;
        @StyleableRes
        public static final int CircleProgress_finished_stroke_width = 4859;
        @StyleableRes
        public static final int CircleProgress_inner_drawable = 4860;
        @StyleableRes
        public static final int CircleProgress_max = 4861;
        @StyleableRes
        public static final int CircleProgress_progress = 4862;
        @StyleableRes
        public static final int CircleProgress_show_text = 4863;
        @StyleableRes
        public static final int CircleProgress_text = 4864;
        @StyleableRes
        public static final int CircleProgress_text_color = 4865;
        @StyleableRes
        public static final int CircleProgress_text_padding = 4866;
        @StyleableRes
        public static final int CircleProgress_text_size = 4867;
        @StyleableRes
        public static final int CircleProgress_unfinished_color = 4868;
        @StyleableRes
        public static final int CircleProgress_unfinished_stroke_width = 4869;
        @StyleableRes
        public static final int CollapsingToolbarLayout_collapsedTitleGravity = 4870;
        @StyleableRes
        public static final int CollapsingToolbarLayout_collapsedTitleTextAppearance = 4871;
        @StyleableRes
        public static final int CollapsingToolbarLayout_contentScrim = 4872;
        @StyleableRes
        public static final int CollapsingToolbarLayout_expandedTitleGravity = 4873;
        @StyleableRes
        public static final int CollapsingToolbarLayout_expandedTitleMargin = 4874;
        @StyleableRes
        public static final int CollapsingToolbarLayout_expandedTitleMarginBottom = 4875;
        @StyleableRes
        public static final int CollapsingToolbarLayout_expandedTitleMarginEnd = 4876;
        @StyleableRes
        public static final int CollapsingToolbarLayout_expandedTitleMarginStart = 4877;
        @StyleableRes
        public static final int CollapsingToolbarLayout_expandedTitleMarginTop = 4878;
        @StyleableRes
        public static final int CollapsingToolbarLayout_expandedTitleTextAppearance = 4879;
        @StyleableRes
        public static final int CollapsingToolbarLayout_scrimAnimationDuration = 4880;
        @StyleableRes
        public static final int CollapsingToolbarLayout_scrimVisibleHeightTrigger = 4881;
        @StyleableRes
        public static final int CollapsingToolbarLayout_statusBarScrim = 4882;
        @StyleableRes
        public static final int CollapsingToolbarLayout_title = 4883;
        @StyleableRes
        public static final int CollapsingToolbarLayout_titleEnabled = 4884;
        @StyleableRes
        public static final int CollapsingToolbarLayout_toolbarId = 4885;
        @StyleableRes
        public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 4886;
        @StyleableRes
        public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 4887;
        /**
         * ColorStateListItem_alpha (4888) and ColorStateListItem_android_alpha (4889) are adjacent
         * but separate entries. The android_ form sorts after the bare name because 'l' (108) <
         * 'n' (110) at the second letter.
         */
        @StyleableRes
        public static final int ColorStateListItem_alpha = 4888;
        @StyleableRes
        public static final int ColorStateListItem_android_alpha = 4889;
        @StyleableRes
        public static final int ColorStateListItem_android_color = 4890;
        @StyleableRes
        public static final int CompoundButton_android_button = 4891;
        @StyleableRes
        public static final int CompoundButton_buttonCompat = 4892;
        @StyleableRes
        public static final int CompoundButton_buttonTint = 4893;
        @StyleableRes
        public static final int CompoundButton_buttonTintMode = 4894;
        /**
         * The Constraint group spans 4895 to 5004, which is 110 entries. Its android_ entries
         * (4895 to 4921) come first, then the others in name order.
         */
        @StyleableRes
        public static final int Constraint_android_alpha = 4895;
        @StyleableRes
        public static final int Constraint_android_elevation = 4896;
        @StyleableRes
        public static final int Constraint_android_id = 4897;
        @StyleableRes
        public static final int Constraint_android_layout_height = 4898;
        @StyleableRes
        public static final int Constraint_android_layout_marginBottom = 4899;
        @StyleableRes
        public static final int Constraint_android_layout_marginEnd = 4900;
        @StyleableRes
        public static final int Constraint_android_layout_marginLeft = 4901;
        @StyleableRes
        public static final int Constraint_android_layout_marginRight = 4902;
        @StyleableRes
        public static final int Constraint_android_layout_marginStart = 4903;
        @StyleableRes
        public static final int Constraint_android_layout_marginTop = 4904;
        @StyleableRes
        public static final int Constraint_android_layout_width = 4905;
        @StyleableRes
        public static final int Constraint_android_maxHeight = 4906;
        @StyleableRes
        public static final int Constraint_android_maxWidth = 4907;
        @StyleableRes
        public static final int Constraint_android_minHeight = 4908;
        @StyleableRes
        public static final int Constraint_android_minWidth = 4909;
        @StyleableRes
        public static final int Constraint_android_orientation = 4910;
        @StyleableRes
        public static final int Constraint_android_rotation = 4911;
        @StyleableRes
        public static final int Constraint_android_rotationX = 4912;
        @StyleableRes
        public static final int Constraint_android_rotationY = 4913;
        @StyleableRes
        public static final int Constraint_android_scaleX = 4914;
        @StyleableRes
        public static final int Constraint_android_scaleY = 4915;
        @StyleableRes
        public static final int Constraint_android_transformPivotX = 4916;
        @StyleableRes
        public static final int Constraint_android_transformPivotY = 4917;
        @StyleableRes
        public static final int Constraint_android_translationX = 4918;
        @StyleableRes
        public static final int Constraint_android_translationY = 4919;
        @StyleableRes
        public static final int Constraint_android_translationZ = 4920;
        @StyleableRes
        public static final int Constraint_android_visibility = 4921;
        @StyleableRes
        public static final int Constraint_animate_relativeTo = 4922;
        @StyleableRes
        public static final int Constraint_barrierAllowsGoneWidgets = 4923;
        @StyleableRes
        public static final int Constraint_barrierDirection = 4924;
        @StyleableRes
        public static final int Constraint_barrierMargin = 4925;
        @StyleableRes
        public static final int Constraint_chainUseRtl = 4926;
        @StyleableRes
        public static final int Constraint_constraint_referenced_ids = 4927;
        @StyleableRes
        public static final int Constraint_constraint_referenced_tags = 4928;
        @StyleableRes
        public static final int Constraint_drawPath = 4929;
        @StyleableRes
        public static final int Constraint_flow_firstHorizontalBias = 4930;
        @StyleableRes
        public static final int Constraint_flow_firstHorizontalStyle = 4931;
        @StyleableRes
        public static final int Constraint_flow_firstVerticalBias = 4932;
        @StyleableRes
        public static final int Constraint_flow_firstVerticalStyle = 4933;
        @StyleableRes
        public static final int Constraint_flow_horizontalAlign = 4934;
        @StyleableRes
        public static final int Constraint_flow_horizontalBias = 4935;
        @StyleableRes
        public static final int Constraint_flow_horizontalGap = 4936;
        @StyleableRes
        public static final int Constraint_flow_horizontalStyle = 4937;
        @StyleableRes
        public static final int Constraint_flow_lastHorizontalBias = 4938;
        @StyleableRes
        public static final int Constraint_flow_lastHorizontalStyle = 4939;
        @StyleableRes
        public static final int Constraint_flow_lastVerticalBias = 4940;
        @StyleableRes
        public static final int Constraint_flow_lastVerticalStyle = 4941;
        @StyleableRes
        public static final int Constraint_flow_maxElementsWrap = 4942;
        @StyleableRes
        public static final int Constraint_flow_verticalAlign = 4943;
        @StyleableRes
        public static final int Constraint_flow_verticalBias = 4944;
        @StyleableRes
        public static final int Constraint_flow_verticalGap = 4945;
        @StyleableRes
        public static final int Constraint_flow_verticalStyle = 4946;
        /**
         * Constraint_flow_wrapMode is 4947. It is the last of the eighteen flow_ entries in this
         * group, each of which has a twin in ConstraintLayout_Layout and ConstraintSet with a
         * different value.
         */
        @StyleableRes
        public static final int Constraint_flow_wrapMode = 4947;
        @StyleableRes
        public static final int Constraint_layout_constrainedHeight = 4948;
        @StyleableRes
        public static final int Constraint_layout_constrainedWidth = 4949;
        @StyleableRes
        public static final int Constraint_layout_constraintBaseline_creator = 4950;
        @StyleableRes
        public static final int Constraint_layout_constraintBaseline_toBaselineOf = 4951;
        @StyleableRes
        public static final int Constraint_layout_constraintBottom_creator = 4952;
        @StyleableRes
        public static final int Constraint_layout_constraintBottom_toBottomOf = 4953;
        @StyleableRes
        public static final int Constraint_layout_constraintBottom_toTopOf = 4954;
        @StyleableRes
        public static final int Constraint_layout_constraintCircle = 4955;
        @StyleableRes
        public static final int Constraint_layout_constraintCircleAngle = 4956;
        @StyleableRes
        public static final int Constraint_layout_constraintCircleRadius = 4957;
        @StyleableRes
        public static final int Constraint_layout_constraintDimensionRatio = 4958;
        @StyleableRes
        public static final int Constraint_layout_constraintEnd_toEndOf = 4959;
        @StyleableRes
        public static final int Constraint_layout_constraintEnd_toStartOf = 4960;
        @StyleableRes
        public static final int Constraint_layout_constraintGuide_begin = 4961;
        @StyleableRes
        public static final int Constraint_layout_constraintGuide_end = 4962;
        @StyleableRes
        public static final int Constraint_layout_constraintGuide_percent = 4963;
        @StyleableRes
        public static final int Constraint_layout_constraintHeight_default = 4964;
        @StyleableRes
        public static final int Constraint_layout_constraintHeight_max = 4965;
        @StyleableRes
        public static final int Constraint_layout_constraintHeight_min = 4966;
        @StyleableRes
        public static final int Constraint_layout_constraintHeight_percent = 4967;
        @StyleableRes
        public static final int Constraint_layout_constraintHorizontal_bias = 4968;
        @StyleableRes
        public static final int Constraint_layout_constraintHorizontal_chainStyle = 4969;
        @StyleableRes
        public static final int Constraint_layout_constraintHorizontal_weight = 4970;
        @StyleableRes
        public static final int Constraint_layout_constraintLeft_creator = 4971;
        @StyleableRes
        public static final int Constraint_layout_constraintLeft_toLeftOf = 4972;
        @StyleableRes
        public static final int Constraint_layout_constraintLeft_toRightOf = 4973;
        @StyleableRes
        public static final int Constraint_layout_constraintRight_creator = 4974;
        @StyleableRes
        public static final int Constraint_layout_constraintRight_toLeftOf = 4975;
        @StyleableRes
        public static final int Constraint_layout_constraintRight_toRightOf = 4976;
        @StyleableRes
        public static final int Constraint_layout_constraintStart_toEndOf = 4977;
        @StyleableRes
        public static final int Constraint_layout_constraintStart_toStartOf = 4978;
        @StyleableRes
        public static final int Constraint_layout_constraintTag = 4979;
        @StyleableRes
        public static final int Constraint_layout_constraintTop_creator = 4980;
        @StyleableRes
        public static final int Constraint_layout_constraintTop_toBottomOf = 4981;
        @StyleableRes
        public static final int Constraint_layout_constraintTop_toTopOf = 4982;
        @StyleableRes
        public static final int Constraint_layout_constraintVertical_bias = 4983;
        @StyleableRes
        public static final int Constraint_layout_constraintVertical_chainStyle = 4984;
        @StyleableRes
        public static final int Constraint_layout_constraintVertical_weight = 4985;
        @StyleableRes
        public static final int Constraint_layout_constraintWidth_default = 4986;
        @StyleableRes
        public static final int Constraint_layout_constraintWidth_max = 4987;
        @StyleableRes
        public static final int Constraint_layout_constraintWidth_min = 4988;
        @StyleableRes
        public static final int Constraint_layout_constraintWidth_percent = 4989;
        @StyleableRes
        public static final int Constraint_layout_editor_absoluteX = 4990;
        @StyleableRes
        public static final int Constraint_layout_editor_absoluteY = 4991;
        @StyleableRes
        public static final int Constraint_layout_goneMarginBottom = 4992;
        @StyleableRes
        public static final int Constraint_layout_goneMarginEnd = 4993;
        @StyleableRes
        public static final int Constraint_layout_goneMarginLeft = 4994;
        @StyleableRes
        public static final int Constraint_layout_goneMarginRight = 4995;
        @StyleableRes
        public static final int Constraint_layout_goneMarginStart = 4996;
        @StyleableRes
        public static final int Constraint_layout_goneMarginTop = 4997;
        @StyleableRes
        public static final int Constraint_motionProgress = 4998;
        @StyleableRes
        public static final int Constraint_motionStagger = 4999;
        @StyleableRes
        public static final int Constraint_pathMotionArc = 5000;
        @StyleableRes
        public static final int Constraint_pivotAnchor = 5001;
        @StyleableRes
        public static final int Constraint_transitionEasing = 5002;
        @StyleableRes
        public static final int Constraint_transitionPathRotate = 5003;
        @StyleableRes
        public static final int Constraint_visibilityMode = 5004;
        /**
         * ConstraintLayout_Layout_android_elevation starts the ConstraintLayout_Layout group at
         * 5005. The group ends at layout_optimizationLevel, 5095, which is 91 entries.
         */
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_elevation = 5005;
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_maxHeight = 5006;
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_maxWidth = 5007;
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_minHeight = 5008;
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_minWidth = 5009;
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_orientation = 5010;
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_padding = 5011;
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_paddingBottom = 5012;
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_paddingEnd = 5013;
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_paddingLeft = 5014;
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_paddingRight = 5015;
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_paddingStart = 5016;
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_paddingTop = 5017;
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_visibility = 5018;
        @StyleableRes
        public static final int ConstraintLayout_Layout_barrierAllowsGoneWidgets = 5019;
        @StyleableRes
        public static final int ConstraintLayout_Layout_barrierDirection = 5020;
        @StyleableRes
        public static final int ConstraintLayout_Layout_barrierMargin = 5021;
        @StyleableRes
        public static final int ConstraintLayout_Layout_chainUseRtl = 5022;
        @StyleableRes
        public static final int ConstraintLayout_Layout_constraintSet = 5023;
        @StyleableRes
        public static final int ConstraintLayout_Layout_constraint_referenced_ids = 5024;
        @StyleableRes
        public static final int ConstraintLayout_Layout_constraint_referenced_tags = 5025;
        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_firstHorizontalBias = 5026;
        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_firstHorizontalStyle = 5027;
        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_firstVerticalBias = 5028;
        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_firstVerticalStyle = 5029;
        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_horizontalAlign = 5030;
        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_horizontalBias = 5031;
        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_horizontalGap = 5032;
        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_horizontalStyle = 5033;
        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_lastHorizontalBias = 5034;
        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_lastHorizontalStyle = 5035;
        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_lastVerticalBias = 5036;
        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_lastVerticalStyle = 5037;
        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_maxElementsWrap = 5038;
        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_verticalAlign = 5039;
        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_verticalBias = 5040;
        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_verticalGap = 5041;
        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_verticalStyle = 5042;
        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_wrapMode = 5043;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layoutDescription = 5044;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constrainedHeight = 5045;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constrainedWidth = 5046;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_creator = 5047;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_toBaselineOf = 5048;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintBottom_creator = 5049;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintBottom_toBottomOf = 5050;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintBottom_toTopOf = 5051;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintCircle = 5052;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintCircleAngle = 5053;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintCircleRadius = 5054;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintDimensionRatio = 5055;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintEnd_toEndOf = 5056;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintEnd_toStartOf = 5057;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintGuide_begin = 5058;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintGuide_end = 5059;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintGuide_percent = 5060;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintHeight_default = 5061;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintHeight_max = 5062;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintHeight_min = 5063;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintHeight_percent = 5064;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_bias = 5065;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_chainStyle = 5066;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_weight = 5067;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintLeft_creator = 5068;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintLeft_toLeftOf = 5069;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintLeft_toRightOf = 5070;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintRight_creator = 5071;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintRight_toLeftOf = 5072;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintRight_toRightOf = 5073;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintStart_toEndOf = 5074;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintStart_toStartOf = 5075;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintTag = 5076;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintTop_creator = 5077;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintTop_toBottomOf = 5078;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintTop_toTopOf = 5079;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintVertical_bias = 5080;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintVertical_chainStyle = 5081;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintVertical_weight = 5082;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintWidth_default = 5083;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintWidth_max = 5084;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintWidth_min = 5085;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintWidth_percent = 5086;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_editor_absoluteX = 5087;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_editor_absoluteY = 5088;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_goneMarginBottom = 5089;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_goneMarginEnd = 5090;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_goneMarginLeft = 5091;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_goneMarginRight = 5092;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_goneMarginStart = 5093;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_goneMarginTop = 5094;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_optimizationLevel = 5095;
        /**
         * ConstraintLayout_placeholder_content is 5096. The placeholder group comes after
         * ConstraintLayout_Layout because 'L' (76) < 'p' (112), and before ConstraintSet because
         * "ConstraintL" < "ConstraintS".
         */
        @StyleableRes
        public static final int ConstraintLayout_placeholder_content = 5096;
        @StyleableRes
        public static final int ConstraintLayout_placeholder_emptyVisibility = 5097;
        @StyleableRes
        public static final int ConstraintLayout_placeholder_placeholder_emptyVisibility = 5098;
        /**
         * The ConstraintSet group spans 5099 to 5210, which is 112 entries. That is two more than
         * Constraint, because ConstraintSet also has deriveConstraintsFrom (5135) and
         * android_pivotX/pivotY (5115, 5116).
         */
        @StyleableRes
        public static final int ConstraintSet_android_alpha = 5099;
        @StyleableRes
        public static final int ConstraintSet_android_elevation = 5100;
        @StyleableRes
        public static final int ConstraintSet_android_id = 5101;
        @StyleableRes
        public static final int ConstraintSet_android_layout_height = 5102;
        @StyleableRes
        public static final int ConstraintSet_android_layout_marginBottom = 5103;
        @StyleableRes
        public static final int ConstraintSet_android_layout_marginEnd = 5104;
        @StyleableRes
        public static final int ConstraintSet_android_layout_marginLeft = 5105;
        @StyleableRes
        public static final int ConstraintSet_android_layout_marginRight = 5106;
        @StyleableRes
        public static final int ConstraintSet_android_layout_marginStart = 5107;
        @StyleableRes
        public static final int ConstraintSet_android_layout_marginTop = 5108;
        @StyleableRes
        public static final int ConstraintSet_android_layout_width = 5109;
        @StyleableRes
        public static final int ConstraintSet_android_maxHeight = 5110;
        @StyleableRes
        public static final int ConstraintSet_android_maxWidth = 5111;
        @StyleableRes
        public static final int ConstraintSet_android_minHeight = 5112;
        @StyleableRes
        public static final int ConstraintSet_android_minWidth = 5113;
        @StyleableRes
        public static final int ConstraintSet_android_orientation = 5114;
        @StyleableRes
        public static final int ConstraintSet_android_pivotX = 5115;
        @StyleableRes
        public static final int ConstraintSet_android_pivotY = 5116;
        @StyleableRes
        public static final int ConstraintSet_android_rotation = 5117;
        @StyleableRes
        public static final int ConstraintSet_android_rotationX = 5118;
        @StyleableRes
        public static final int ConstraintSet_android_rotationY = 5119;
        @StyleableRes
        public static final int ConstraintSet_android_scaleX = 5120;
        @StyleableRes
        public static final int ConstraintSet_android_scaleY = 5121;
        @StyleableRes
        public static final int ConstraintSet_android_transformPivotX = 5122;
        @StyleableRes
        public static final int ConstraintSet_android_transformPivotY = 5123;
        @StyleableRes
        public static final int ConstraintSet_android_translationX = 5124;
        @StyleableRes
        public static final int ConstraintSet_android_translationY = 5125;
        @StyleableRes
        public static final int ConstraintSet_android_translationZ = 5126;
        @StyleableRes
        public static final int ConstraintSet_android_visibility = 5127;
        @StyleableRes
        public static final int ConstraintSet_animate_relativeTo = 5128;
        @StyleableRes
        public static final int ConstraintSet_barrierAllowsGoneWidgets = 5129;
        @StyleableRes
        public static final int ConstraintSet_barrierDirection = 5130;
        @StyleableRes
        public static final int ConstraintSet_barrierMargin = 5131;
        @StyleableRes
        public static final int ConstraintSet_chainUseRtl = 5132;
        @StyleableRes
        public static final int ConstraintSet_constraint_referenced_ids = 5133;
        @StyleableRes
        public static final int ConstraintSet_constraint_referenced_tags = 5134;
        @StyleableRes
        public static final int ConstraintSet_deriveConstraintsFrom = 5135;
        @StyleableRes
        public static final int ConstraintSet_drawPath = 5136;
        @StyleableRes
        public static final int ConstraintSet_flow_firstHorizontalBias = 5137;
        @StyleableRes
        public static final int ConstraintSet_flow_firstHorizontalStyle = 5138;
        @StyleableRes
        public static final int ConstraintSet_flow_firstVerticalBias = 5139;
        @StyleableRes
        public static final int ConstraintSet_flow_firstVerticalStyle = 5140;
        @StyleableRes
        public static final int ConstraintSet_flow_horizontalAlign = 5141;
        @StyleableRes
        public static final int ConstraintSet_flow_horizontalBias = 5142;
        @StyleableRes
        public static final int ConstraintSet_flow_horizontalGap = 5143;
        @StyleableRes
        public static final int ConstraintSet_flow_horizontalStyle = 5144;
        @StyleableRes
        public static final int ConstraintSet_flow_lastHorizontalBias = 5145;
        @StyleableRes
        public static final int ConstraintSet_flow_lastHorizontalStyle = 5146;
        @StyleableRes
        public static final int ConstraintSet_flow_lastVerticalBias = 5147;
        @StyleableRes
        public static final int ConstraintSet_flow_lastVerticalStyle = 5148;
        @StyleableRes
        public static final int ConstraintSet_flow_maxElementsWrap = 5149;
        @StyleableRes
        public static final int ConstraintSet_flow_verticalAlign = 5150;
        @StyleableRes
        public static final int ConstraintSet_flow_verticalBias = 5151;
        @StyleableRes
        public static final int ConstraintSet_flow_verticalGap = 5152;
        @StyleableRes
        public static final int ConstraintSet_flow_verticalStyle = 5153;
        @StyleableRes
        public static final int ConstraintSet_flow_wrapMode = 5154;
        @StyleableRes
        public static final int ConstraintSet_layout_constrainedHeight = 5155;
        @StyleableRes
        public static final int ConstraintSet_layout_constrainedWidth = 5156;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintBaseline_creator = 5157;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintBaseline_toBaselineOf = 5158;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintBottom_creator = 5159;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintBottom_toBottomOf = 5160;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintBottom_toTopOf = 5161;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintCircle = 5162;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintCircleAngle = 5163;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintCircleRadius = 5164;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintDimensionRatio = 5165;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintEnd_toEndOf = 5166;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintEnd_toStartOf = 5167;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintGuide_begin = 5168;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintGuide_end = 5169;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintGuide_percent = 5170;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintHeight_default = 5171;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintHeight_max = 5172;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintHeight_min = 5173;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintHeight_percent = 5174;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintHorizontal_bias = 5175;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintHorizontal_chainStyle = 5176;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintHorizontal_weight = 5177;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintLeft_creator = 5178;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintLeft_toLeftOf = 5179;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintLeft_toRightOf = 5180;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintRight_creator = 5181;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintRight_toLeftOf = 5182;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintRight_toRightOf = 5183;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintStart_toEndOf = 5184;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintStart_toStartOf = 5185;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintTag = 5186;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintTop_creator = 5187;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintTop_toBottomOf = 5188;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintTop_toTopOf = 5189;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintVertical_bias = 5190;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintVertical_chainStyle = 5191;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintVertical_weight = 5192;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintWidth_default = 5193;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintWidth_max = 5194;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintWidth_min = 5195;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintWidth_percent = 5196;
        @StyleableRes
        public static final int ConstraintSet_layout_editor_absoluteX = 5197;
        @StyleableRes
        public static final int ConstraintSet_layout_editor_absoluteY = 5198;
        @StyleableRes
        public static final int ConstraintSet_layout_goneMarginBottom = 5199;
        @StyleableRes
        public static final int ConstraintSet_layout_goneMarginEnd = 5200;
        @StyleableRes
        public static final int ConstraintSet_layout_goneMarginLeft = 5201;
        @StyleableRes
        public static final int ConstraintSet_layout_goneMarginRight = 5202;
        @StyleableRes
        public static final int ConstraintSet_layout_goneMarginStart = 5203;
        @StyleableRes
        public static final int ConstraintSet_layout_goneMarginTop = 5204;
        @StyleableRes
        public static final int ConstraintSet_motionProgress = 5205;
        @StyleableRes
        public static final int ConstraintSet_motionStagger = 5206;
        @StyleableRes
        public static final int ConstraintSet_pathMotionArc = 5207;
        @StyleableRes
        public static final int ConstraintSet_pivotAnchor = 5208;
        @StyleableRes
        public static final int ConstraintSet_transitionEasing = 5209;
        @StyleableRes
        public static final int ConstraintSet_transitionPathRotate = 5210;
        /**
         * CoordinatorLayout_keylines is 5211 and CoordinatorLayout_statusBarBackground is 5212.
         * The CoordinatorLayout_Layout group follows from 5213, because the group name
         * "CoordinatorLayout" is a prefix of "CoordinatorLayout_Layout".
         */
        @StyleableRes
        public static final int CoordinatorLayout_keylines = 5211;
        @StyleableRes
        public static final int CoordinatorLayout_statusBarBackground = 5212;
        @StyleableRes
        public static final int CoordinatorLayout_Layout_android_layout_gravity = 5213;
        @StyleableRes
        public static final int CoordinatorLayout_Layout_layout_anchor = 5214;
        @StyleableRes
        public static final int CoordinatorLayout_Layout_layout_anchorGravity = 5215;
        @StyleableRes
        public static final int CoordinatorLayout_Layout_layout_behavior = 5216;
        @StyleableRes
        public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 5217;
        @StyleableRes
        public static final int CoordinatorLayout_Layout_layout_insetEdge = 5218;
        @StyleableRes
        public static final int CoordinatorLayout_Layout_layout_keyline = 5219;
        /**
         * CustomAttribute spans 5220 to 5228, which is 9 entries. Its attribute names match attr
         * fields 108 and 295 to 303 in the same order.
         */
        @StyleableRes
        public static final int CustomAttribute_attributeName = 5220;
        @StyleableRes
        public static final int CustomAttribute_customBoolean = 5221;
        @StyleableRes
        public static final int CustomAttribute_customColorDrawableValue = 5222;
        @StyleableRes
        public static final int CustomAttribute_customColorValue = 5223;
        @StyleableRes
        public static final int CustomAttribute_customDimension = 5224;
        @StyleableRes
        public static final int CustomAttribute_customFloatValue = 5225;
        @StyleableRes
        public static final int CustomAttribute_customIntegerValue = 5226;
        @StyleableRes
        public static final int CustomAttribute_customPixelDimension = 5227;
        @StyleableRes
        public static final int CustomAttribute_customStringValue = 5228;
        @StyleableRes
        public static final int DesignTheme_bottomSheetDialogTheme = 5229;
        @StyleableRes
        public static final int DesignTheme_bottomSheetStyle = 5230;
        @StyleableRes
        public static final int DiffuseView_diffuse_color = 5231;
        @StyleableRes
        public static final int DiffuseView_diffuse_coreRadius = 5232;
        @StyleableRes
        public static final int DiffuseView_diffuse_duration = 5233;
        @StyleableRes
        public static final int DiffuseView_diffuse_max_width = 5234;
        @StyleableRes
        public static final int DiffuseView_diffuse_width = 5235;
        /**
         * DiyEditText spans 5236 to 5244. Its entries climb in the same order as their attr
         * values: delete_enabled 307, ic_delete 450, lineColor_click 559, linePosition 562.
         */
        @StyleableRes
        public static final int DiyEditText_delete_enabled = 5236;
        @StyleableRes
        public static final int DiyEditText_delete_height = 5237;
        @StyleableRes
        public static final int DiyEditText_delete_width = 5238;
        @StyleableRes
        public static final int DiyEditText_delete_x = 5239;
        @StyleableRes
        public static final int DiyEditText_delete_y = 5240;
        @StyleableRes
        public static final int DiyEditText_ic_delete = 5241;
        @StyleableRes
        public static final int DiyEditText_lineColor_click = 5242;
        @StyleableRes
        public static final int DiyEditText_lineColor_unclick = 5243;
        @StyleableRes
        public static final int DiyEditText_linePosition = 5244;
        @StyleableRes
        public static final int DottedLine_dotted_color = 5245;
        @StyleableRes
        public static final int DottedLine_dotted_dap = 5246;
        @StyleableRes
        public static final int DottedLine_dotted_dap_color = 5247;
        @StyleableRes
        public static final int DottedLine_dotted_width = 5248;
        /**
         * DottedLine_orientation is 5249, after the four dotted_ entries. 'o' > 'd' decides that
         * order within the group.
         */
        @StyleableRes
        public static final int DottedLine_orientation = 5249;
        @StyleableRes
        public static final int DrawerArrowToggle_arrowHeadLength = 5250;
        @StyleableRes
        public static final int DrawerArrowToggle_arrowShaftLength = 5251;
        @StyleableRes
        public static final int DrawerArrowToggle_barLength = 5252;
        @StyleableRes
        public static final int DrawerArrowToggle_barSize = 5253;
        @StyleableRes
        public static final int DrawerArrowToggle_color = 5254;
        @StyleableRes
        public static final int DrawerArrowToggle_drawableSize = 5255;
        @StyleableRes
        public static final int DrawerArrowToggle_gapBetweenBars = 5256;
        @StyleableRes
        public static final int DrawerArrowToggle_middleBarArrowSize = 5257;
        /**
         * DrawerArrowToggle_spinBars, at 5258, ends the first styleable run. The next field is
         * 5523, so the 264 numbers from 5259 to 5522 belong to no field in R2.
         */
        @StyleableRes
        public static final int DrawerArrowToggle_spinBars = 5258;
        /**
         * MaterialComponentsTheme_chipStandaloneStyle starts the second run at 5523. No group name
         * in R2 falls alphabetically between DrawerArrowToggle and MaterialComponentsTheme, which
         * is consistent with the jump.
         */
        @StyleableRes
        public static final int MaterialComponentsTheme_chipStandaloneStyle = 5523;
        @StyleableRes
        public static final int MaterialComponentsTheme_chipStyle = 5524;
        @StyleableRes
        public static final int MaterialComponentsTheme_colorAccent = 5525;
        @StyleableRes
        public static final int MaterialComponentsTheme_colorBackgroundFloating = 5526;
        @StyleableRes
        public static final int MaterialComponentsTheme_colorPrimary = 5527;
        @StyleableRes
        public static final int MaterialComponentsTheme_colorPrimaryDark = 5528;
        @StyleableRes
        public static final int MaterialComponentsTheme_colorSecondary = 5529;
        @StyleableRes
        public static final int MaterialComponentsTheme_editTextStyle = 5530;
        @StyleableRes
        public static final int MaterialComponentsTheme_floatingActionButtonStyle = 5531;
        @StyleableRes
        public static final int MaterialComponentsTheme_materialButtonStyle = 5532;
        @StyleableRes
        public static final int MaterialComponentsTheme_materialCardViewStyle = 5533;
        @StyleableRes
        public static final int MaterialComponentsTheme_navigationViewStyle = 5534;
        @StyleableRes
        public static final int MaterialComponentsTheme_scrimBackground = 5535;
        @StyleableRes
        public static final int MaterialComponentsTheme_snackbarButtonStyle = 5536;
        @StyleableRes
        public static final int MaterialComponentsTheme_tabStyle = 5537;
        @StyleableRes
        public static final int MaterialComponentsTheme_textAppearanceBody1 = 5538;
        @StyleableRes
        public static final int MaterialComponentsTheme_textAppearanceBody2 = 5539;
        @StyleableRes
        public static final int MaterialComponentsTheme_textAppearanceButton = 5540;
        @StyleableRes
        public static final int MaterialComponentsTheme_textAppearanceCaption = 5541;
        @StyleableRes
        public static final int MaterialComponentsTheme_textAppearanceHeadline1 = 5542;
        @StyleableRes
        public static final int MaterialComponentsTheme_textAppearanceHeadline2 = 5543;
        @StyleableRes
        public static final int MaterialComponentsTheme_textAppearanceHeadline3 = 5544;
        @StyleableRes
        public static final int MaterialComponentsTheme_textAppearanceHeadline4 = 5545;
        @StyleableRes
        public static final int MaterialComponentsTheme_textAppearanceHeadline5 = 5546;
        @StyleableRes
        public static final int MaterialComponentsTheme_textAppearanceHeadline6 = 5547;
        @StyleableRes
        public static final int MaterialComponentsTheme_textAppearanceOverline = 5548;
        @StyleableRes
        public static final int MaterialComponentsTheme_textAppearanceSubtitle1 = 5549;
        @StyleableRes
        public static final int MaterialComponentsTheme_textAppearanceSubtitle2 = 5550;
        @StyleableRes
        public static final int MaterialComponentsTheme_textInputStyle = 5551;
        /**
         * MaxHeightRecyclerView_maxHeight is 5552, that is 5523 + 29. The MaterialComponentsTheme
         * group before it has 29 entries, 5523 to 5551.
         */
        @StyleableRes
        public static final int MaxHeightRecyclerView_maxHeight = 5552;
        @StyleableRes
        public static final int MenuGroup_android_checkableBehavior = 5553;
        @StyleableRes
        public static final int MenuGroup_android_enabled = 5554;
        @StyleableRes
        public static final int MenuGroup_android_id = 5555;
        @StyleableRes
        public static final int MenuGroup_android_menuCategory = 5556;
        @StyleableRes
        public static final int MenuGroup_android_orderInCategory = 5557;
        @StyleableRes
        public static final int MenuGroup_android_visible = 5558;
        @StyleableRes
        public static final int MenuItem_actionLayout = 5559;
        @StyleableRes
        public static final int MenuItem_actionProviderClass = 5560;
        @StyleableRes
        public static final int MenuItem_actionViewClass = 5561;
        @StyleableRes
        public static final int MenuItem_alphabeticModifiers = 5562;
        @StyleableRes
        public static final int MenuItem_android_alphabeticShortcut = 5563;
        @StyleableRes
        public static final int MenuItem_android_checkable = 5564;
        @StyleableRes
        public static final int MenuItem_android_checked = 5565;
        @StyleableRes
        public static final int MenuItem_android_enabled = 5566;
        @StyleableRes
        public static final int MenuItem_android_icon = 5567;
        @StyleableRes
        public static final int MenuItem_android_id = 5568;
        @StyleableRes
        public static final int MenuItem_android_menuCategory = 5569;
        @StyleableRes
        public static final int MenuItem_android_numericShortcut = 5570;
        @StyleableRes
        public static final int MenuItem_android_onClick = 5571;
        @StyleableRes
        public static final int MenuItem_android_orderInCategory = 5572;
        @StyleableRes
        public static final int MenuItem_android_title = 5573;
        @StyleableRes
        public static final int MenuItem_android_titleCondensed = 5574;
        @StyleableRes
        public static final int MenuItem_android_visible = 5575;
        @StyleableRes
        public static final int MenuItem_contentDescription = 5576;
        @StyleableRes
        public static final int MenuItem_iconTint = 5577;
        @StyleableRes
        public static final int MenuItem_iconTintMode = 5578;
        @StyleableRes
        public static final int MenuItem_numericModifiers = 5579;
        @StyleableRes
        public static final int MenuItem_showAsAction = 5580;
        @StyleableRes
        public static final int MenuItem_tooltipText = 5581;
        @StyleableRes
        public static final int MenuView_android_headerBackground = 5582;
        @StyleableRes
        public static final int MenuView_android_horizontalDivider = 5583;
        @StyleableRes
        public static final int MenuView_android_itemBackground = 5584;
        @StyleableRes
        public static final int MenuView_android_itemIconDisabledAlpha = 5585;
        @StyleableRes
        public static final int MenuView_android_itemTextAppearance = 5586;
        @StyleableRes
        public static final int MenuView_android_verticalDivider = 5587;
        @StyleableRes
        public static final int MenuView_android_windowAnimationStyle = 5588;
        @StyleableRes
        public static final int MenuView_preserveIconSpacing = 5589;
        @StyleableRes
        public static final int MenuView_subMenuArrow = 5590;
        @StyleableRes
        public static final int MockView_mock_diagonalsColor = 5591;
        @StyleableRes
        public static final int MockView_mock_label = 5592;
        @StyleableRes
        public static final int MockView_mock_labelBackgroundColor = 5593;
        @StyleableRes
        public static final int MockView_mock_labelColor = 5594;
        @StyleableRes
        public static final int MockView_mock_showDiagonals = 5595;
        @StyleableRes
        public static final int MockView_mock_showLabel = 5596;
        /**
         * MoreTextView spans 5597 to 5608, which is 12 entries. Its attribute names
         * expandCollapsTextColor and imageGrarity match the attr fields at 371 and 461 character
         * for character.
         */
        @StyleableRes
        public static final int MoreTextView_animDuration = 5597;
        @StyleableRes
        public static final int MoreTextView_contentTextColor = 5598;
        @StyleableRes
        public static final int MoreTextView_contentTextSize = 5599;
        @StyleableRes
        public static final int MoreTextView_expandCollapsTextColor = 5600;
        @StyleableRes
        public static final int MoreTextView_expandCollapsTextGravity = 5601;
        @StyleableRes
        public static final int MoreTextView_expandCollapsTextSize = 5602;
        @StyleableRes
        public static final int MoreTextView_foldImage = 5603;
        @StyleableRes
        public static final int MoreTextView_foldValue = 5604;
        @StyleableRes
        public static final int MoreTextView_imageGrarity = 5605;
        @StyleableRes
        public static final int MoreTextView_maxUnFoldLines = 5606;
        @StyleableRes
        public static final int MoreTextView_unFoldImage = 5607;
        @StyleableRes
        public static final int MoreTextView_unFoldValue = 5608;
        @StyleableRes
        public static final int Motion_animate_relativeTo = 5609;
        @StyleableRes
        public static final int Motion_drawPath = 5610;
        @StyleableRes
        public static final int Motion_motionPathRotate = 5611;
        @StyleableRes
        public static final int Motion_motionStagger = 5612;
        @StyleableRes
        public static final int Motion_pathMotionArc = 5613;
        @StyleableRes
        public static final int Motion_transitionEasing = 5614;
        @StyleableRes
        public static final int MotionHelper_onHide = 5615;
        @StyleableRes
        public static final int MotionHelper_onShow = 5616;
        @StyleableRes
        public static final int MotionLayout_applyMotionScene = 5617;
        @StyleableRes
        public static final int MotionLayout_currentState = 5618;
        @StyleableRes
        public static final int MotionLayout_layoutDescription = 5619;
        @StyleableRes
        public static final int MotionLayout_motionDebug = 5620;
        @StyleableRes
        public static final int MotionLayout_motionProgress = 5621;
        @StyleableRes
        public static final int MotionLayout_showPaths = 5622;
        @StyleableRes
        public static final int MotionScene_defaultDuration = 5623;
        @StyleableRes
        public static final int MotionScene_layoutDuringTransition = 5624;
        @StyleableRes
        public static final int MotionTelltales_telltales_tailColor = 5625;
        @StyleableRes
        public static final int MotionTelltales_telltales_tailScale = 5626;
        @StyleableRes
        public static final int MotionTelltales_telltales_velocityMode = 5627;
        @StyleableRes
        public static final int MsgView_mv_backgroundColor = 5628;
        @StyleableRes
        public static final int MsgView_mv_cornerRadius = 5629;
        @StyleableRes
        public static final int MsgView_mv_isRadiusHalfHeight = 5630;
        @StyleableRes
        public static final int MsgView_mv_isWidthHeightEqual = 5631;
        @StyleableRes
        public static final int MsgView_mv_strokeColor = 5632;
        @StyleableRes
        public static final int MsgView_mv_strokeWidth = 5633;
        @StyleableRes
        public static final int NavigationView_android_background = 5634;
        @StyleableRes
        public static final int NavigationView_android_fitsSystemWindows = 5635;
        @StyleableRes
        public static final int NavigationView_android_maxWidth = 5636;
        @StyleableRes
        public static final int NavigationView_elevation = 5637;
        @StyleableRes
        public static final int NavigationView_headerLayout = 5638;
        @StyleableRes
        public static final int NavigationView_itemBackground = 5639;
        @StyleableRes
        public static final int NavigationView_itemHorizontalPadding = 5640;
        @StyleableRes
        public static final int NavigationView_itemIconPadding = 5641;
        @StyleableRes
        public static final int NavigationView_itemIconTint = 5642;
        @StyleableRes
        public static final int NavigationView_itemTextAppearance = 5643;
        @StyleableRes
        public static final int NavigationView_itemTextColor = 5644;
        @StyleableRes
        public static final int NavigationView_menu = 5645;
        @StyleableRes
        public static final int OnClick_clickAction = 5646;
        @StyleableRes
        public static final int OnClick_targetId = 5647;
        @StyleableRes
        public static final int OnSwipe_dragDirection = 5648;
        @StyleableRes
        public static final int OnSwipe_dragScale = 5649;
        @StyleableRes
        public static final int OnSwipe_dragThreshold = 5650;
        @StyleableRes
        public static final int OnSwipe_limitBoundsTo = 5651;
        @StyleableRes
        public static final int OnSwipe_maxAcceleration = 5652;
        @StyleableRes
        public static final int OnSwipe_maxVelocity = 5653;
        @StyleableRes
        public static final int OnSwipe_moveWhenScrollAtTop = 5654;
        @StyleableRes
        public static final int OnSwipe_nestedScrollFlags = 5655;
        @StyleableRes
        public static final int OnSwipe_onTouchUp = 5656;
        @StyleableRes
        public static final int OnSwipe_touchAnchorId = 5657;
        @StyleableRes
        public static final int OnSwipe_touchAnchorSide = 5658;
        @StyleableRes
        public static final int OnSwipe_touchRegionId = 5659;
        @StyleableRes
        public static final int PaymentItemView_ItemCheck = 5660;
        @StyleableRes
        public static final int PaymentItemView_ItemIcon = 5661;
        @StyleableRes
        public static final int PaymentItemView_ItemText = 5662;
        @StyleableRes
        public static final int PinEntryView_accentRequiresFocus = 5663;
        @StyleableRes
        public static final int PinEntryView_accentType = 5664;
        @StyleableRes
        public static final int PinEntryView_accentWidth = 5665;
        @StyleableRes
        public static final int PinEntryView_digitBackground = 5666;
        @StyleableRes
        public static final int PinEntryView_digitElevation = 5667;
        @StyleableRes
        public static final int PinEntryView_digitHeight = 5668;
        @StyleableRes
        public static final int PinEntryView_digitSpacing = 5669;
        @StyleableRes
        public static final int PinEntryView_digitTextColor = 5670;
        @StyleableRes
        public static final int PinEntryView_digitTextSize = 5671;
        @StyleableRes
        public static final int PinEntryView_digitWidth = 5672;
        /**
         * PinEntryView_mask is 5673. PinEntryView spans 5663 to 5676, which is 14 entries, with
         * mask sitting after the digit entries because 'm' > 'd'.
         */
        @StyleableRes
        public static final int PinEntryView_mask = 5673;
        @StyleableRes
        public static final int PinEntryView_numDigits = 5674;
        @StyleableRes
        public static final int PinEntryView_pinAccentColor = 5675;
        @StyleableRes
        public static final int PinEntryView_pinInputType = 5676;
        @StyleableRes
        public static final int PopupWindow_android_popupAnimationStyle = 5677;
        @StyleableRes
        public static final int PopupWindow_android_popupBackground = 5678;
        @StyleableRes
        public static final int PopupWindow_overlapAnchor = 5679;
        @StyleableRes
        public static final int PopupWindowBackgroundState_state_above_anchor = 5680;
        @StyleableRes
        public static final int PropertySet_android_alpha = 5681;
        @StyleableRes
        public static final int PropertySet_android_visibility = 5682;
        @StyleableRes
        public static final int PropertySet_layout_constraintTag = 5683;
        @StyleableRes
        public static final int PropertySet_motionProgress = 5684;
        @StyleableRes
        public static final int PropertySet_visibilityMode = 5685;
        @StyleableRes
        public static final int RatioLayout_ratio_w2h = 5686;
        @StyleableRes
        public static final int RecycleListView_paddingBottomNoButtons = 5687;
        @StyleableRes
        public static final int RecycleListView_paddingTopNoTitle = 5688;
        @StyleableRes
        public static final int RecyclerView_android_descendantFocusability = 5689;
        @StyleableRes
        public static final int RecyclerView_android_orientation = 5690;
        @StyleableRes
        public static final int RecyclerView_fastScrollEnabled = 5691;
        @StyleableRes
        public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 5692;
        @StyleableRes
        public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 5693;
        @StyleableRes
        public static final int RecyclerView_fastScrollVerticalThumbDrawable = 5694;
        @StyleableRes
        public static final int RecyclerView_fastScrollVerticalTrackDrawable = 5695;
        @StyleableRes
        public static final int RecyclerView_layoutManager = 5696;
        @StyleableRes
        public static final int RecyclerView_reverseLayout = 5697;
        @StyleableRes
        public static final int RecyclerView_spanCount = 5698;
        @StyleableRes
        public static final int RecyclerView_stackFromEnd = 5699;
        /**
         * Round spans 5700 to 5707. border_color and border_width lead, then radius and the five
         * radius_ variants, mirroring the attr order 161, 163, 682 to 687.
         */
        @StyleableRes
        public static final int Round_border_color = 5700;
        @StyleableRes
        public static final int Round_border_width = 5701;
        @StyleableRes
        public static final int Round_radius = 5702;
        @StyleableRes
        public static final int Round_radius_leftBottom = 5703;
        @StyleableRes
        public static final int Round_radius_leftTop = 5704;
        @StyleableRes
        public static final int Round_radius_oval = 5705;
        @StyleableRes
        public static final int Round_radius_rightBottom = 5706;
        @StyleableRes
        public static final int Round_radius_rightTop = 5707;
        @StyleableRes
        public static final int ScrimInsetsFrameLayout_insetForeground = 5708;
        @StyleableRes
        public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 5709;
        @StyleableRes
        public static final int SearchView_android_focusable = 5710;
        @StyleableRes
        public static final int SearchView_android_imeOptions = 5711;
        @StyleableRes
        public static final int SearchView_android_inputType = 5712;
        @StyleableRes
        public static final int SearchView_android_maxWidth = 5713;
        @StyleableRes
        public static final int SearchView_closeIcon = 5714;
        @StyleableRes
        public static final int SearchView_commitIcon = 5715;
        @StyleableRes
        public static final int SearchView_defaultQueryHint = 5716;
        @StyleableRes
        public static final int SearchView_goIcon = 5717;
        @StyleableRes
        public static final int SearchView_iconifiedByDefault = 5718;
        @StyleableRes
        public static final int SearchView_layout = 5719;
        @StyleableRes
        public static final int SearchView_queryBackground = 5720;
        @StyleableRes
        public static final int SearchView_queryHint = 5721;
        @StyleableRes
        public static final int SearchView_searchHintIcon = 5722;
        @StyleableRes
        public static final int SearchView_searchIcon = 5723;
        @StyleableRes
        public static final int SearchView_submitBackground = 5724;
        @StyleableRes
        public static final int SearchView_suggestionRowLayout = 5725;
        @StyleableRes
        public static final int SearchView_voiceIcon = 5726;
        @StyleableRes
        public static final int ShadowLayout_shadowColor = 5727;
        @StyleableRes
        public static final int ShadowLayout_shadowDx = 5728;
        @StyleableRes
        public static final int ShadowLayout_shadowDy = 5729;
        @StyleableRes
        public static final int ShadowLayout_shadowRadius = 5730;
        @StyleableRes
        public static final int ShadowLayout_shadowShape = 5731;
        @StyleableRes
        public static final int ShadowLayout_shadowSide = 5732;
        @StyleableRes
        public static final int SignKeyWordTextView_signText = 5733;
        @StyleableRes
        public static final int SignKeyWordTextView_signTextColor = 5734;
        /**
         * SlidingTabLayout spans 5735 to 5763, which is 29 entries. All of them carry the tl_
         * prefix, and R2.attr has no tl_ field, since its names stop at spinnerStyle.
         */
        @StyleableRes
        public static final int SlidingTabLayout_tl_divider_color = 5735;
        @StyleableRes
        public static final int SlidingTabLayout_tl_divider_padding = 5736;
        @StyleableRes
        public static final int SlidingTabLayout_tl_divider_width = 5737;
        @StyleableRes
        public static final int SlidingTabLayout_tl_indicator_color = 5738;
        @StyleableRes
        public static final int SlidingTabLayout_tl_indicator_corner_radius = 5739;
        @StyleableRes
        public static final int SlidingTabLayout_tl_indicator_gravity = 5740;
        @StyleableRes
        public static final int SlidingTabLayout_tl_indicator_height = 5741;
        @StyleableRes
        public static final int SlidingTabLayout_tl_indicator_margin_bottom = 5742;
        @StyleableRes
        public static final int SlidingTabLayout_tl_indicator_margin_left = 5743;
        @StyleableRes
        public static final int SlidingTabLayout_tl_indicator_margin_right = 5744;
        @StyleableRes
        public static final int SlidingTabLayout_tl_indicator_margin_top = 5745;
        @StyleableRes
        public static final int SlidingTabLayout_tl_indicator_style = 5746;
        @StyleableRes
        public static final int SlidingTabLayout_tl_indicator_width = 5747;
        @StyleableRes
        public static final int SlidingTabLayout_tl_indicator_width_equal_title = 5748;
        @StyleableRes
        public static final int SlidingTabLayout_tl_tab_align_center = 5749;
        @StyleableRes
        public static final int SlidingTabLayout_tl_tab_padding = 5750;
        @StyleableRes
        public static final int SlidingTabLayout_tl_tab_space_equal = 5751;
        @StyleableRes
        public static final int SlidingTabLayout_tl_tab_width = 5752;
        @StyleableRes
        public static final int SlidingTabLayout_tl_textAllCaps = 5753;
        @StyleableRes
        public static final int SlidingTabLayout_tl_textBold = 5754;
        @StyleableRes
        public static final int SlidingTabLayout_tl_textNumSize = 5755;
        @StyleableRes
        public static final int SlidingTabLayout_tl_textSelectColor = 5756;
        @StyleableRes
        public static final int SlidingTabLayout_tl_textUnselectColor = 5757;
        @StyleableRes
        public static final int SlidingTabLayout_tl_textUnselectSize = 5758;
        @StyleableRes
        public static final int SlidingTabLayout_tl_textselectSize = 5759;
        @StyleableRes
        public static final int SlidingTabLayout_tl_textsize = 5760;
        @StyleableRes
        public static final int SlidingTabLayout_tl_underline_color = 5761;
        @StyleableRes
        public static final int SlidingTabLayout_tl_underline_gravity = 5762;
        @StyleableRes
        public static final int SlidingTabLayout_tl_underline_height = 5763;
        /**
         * Snackbar_snackbarButtonStyle is 5764 and Snackbar_snackbarStyle is 5765. The
         * SnackbarLayout group follows at 5766 because "Snackbar" is a prefix of "SnackbarLayout".
         */
        @StyleableRes
        public static final int Snackbar_snackbarButtonStyle = 5764;
        @StyleableRes
        public static final int Snackbar_snackbarStyle = 5765;
        @StyleableRes
        public static final int SnackbarLayout_android_maxWidth = 5766;
        @StyleableRes
        public static final int SnackbarLayout_elevation = 5767;
        @StyleableRes
        public static final int SnackbarLayout_maxActionInlineWidth = 5768;
        @StyleableRes
        public static final int Spinner_android_background = 5769;
        @StyleableRes
        public static final int Spinner_android_dropDownHorizontalOffset = 5770;
        @StyleableRes
        public static final int Spinner_android_dropDownSelector = 5771;
        @StyleableRes
        public static final int Spinner_android_dropDownVerticalOffset = 5772;
        @StyleableRes
        public static final int Spinner_android_dropDownWidth = 5773;
        @StyleableRes
        public static final int Spinner_android_entries = 5774;
        @StyleableRes
        public static final int Spinner_android_gravity = 5775;
        @StyleableRes
        public static final int Spinner_android_popupBackground = 5776;
        @StyleableRes
        public static final int Spinner_android_prompt = 5777;
        @StyleableRes
        public static final int Spinner_disableChildrenWhenDisabled = 5778;
        @StyleableRes
        public static final int Spinner_popupPromptView = 5779;
        @StyleableRes
        public static final int Spinner_popupTheme = 5780;
        @StyleableRes
        public static final int Spinner_prompt = 5781;
        @StyleableRes
        public static final int Spinner_spinnerMode = 5782;
        @StyleableRes
        public static final int State_android_id = 5783;
        @StyleableRes
        public static final int State_constraints = 5784;
        @StyleableRes
        public static final int StateListDrawable_android_constantSize = 5785;
        @StyleableRes
        public static final int StateListDrawable_android_dither = 5786;
        @StyleableRes
        public static final int StateListDrawable_android_enterFadeDuration = 5787;
        @StyleableRes
        public static final int StateListDrawable_android_exitFadeDuration = 5788;
        @StyleableRes
        public static final int StateListDrawable_android_variablePadding = 5789;
        @StyleableRes
        public static final int StateListDrawable_android_visible = 5790;
        @StyleableRes
        public static final int StateListDrawableItem_android_drawable = 5791;
        @StyleableRes
        public static final int StateSet_defaultState = 5792;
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
         * SwitchView spans 5812 to 5824, which is 13 entries. border_width appears here as
         * SwitchView_border_width (5818), its third styleable form in R2.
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
         * Theme_actionBarDivider is 5897. The Theme group spans 5897 to 6006, which is 110
         * entries, fifteen fewer than AppCompatTheme's 125. The two groups are similar but not
         * one-to-one.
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
         * ThemeEnforcement spans 6007 to 6009. It follows Theme because "Theme" is a prefix of
         * "ThemeEnforcement", which puts the shorter group name first.
         */
        @StyleableRes
        public static final int ThemeEnforcement_android_textAppearance = 6007;
        @StyleableRes
        public static final int ThemeEnforcement_enforceMaterialTheme = 6008;
        @StyleableRes
        public static final int ThemeEnforcement_enforceTextAppearance = 6009;
        /**
         * Toolbar spans 6010 to 6039, which is 30 entries. Names such as Toolbar_title (6031) have
         * no matching R2.attr field, so only the styleable int exists for them here.
         */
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
        /**
         * Transition_android_id is 6051. The Transition group ends at Transition_pathMotionArc,
         * 6058, which is 8 entries and the highest styleable value.
         */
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
         * Transition_pathMotionArc, at 6058, is the last styleable. R2.id starts at 6059 with
         * nothing in between.
         */
        @StyleableRes
        public static final int Transition_pathMotionArc = 6058;
    }

    /**
     * View ids that this package binds with @BindView. They carry on the rising run after the
     * last styleable value, one apart in name order, so no value repeats.
     */
    public static final class id {
        /**
         * about_code_img is 6059. Every id value is above every other value in R2, so an int of at
         * least 6059 can only be one of these 113 fields.
         */
        @IdRes
        public static final int about_code_img = 6059;
        @IdRes
        public static final int about_contributionuri_tv = 6060;
        @IdRes
        public static final int about_version_tv = 6061;
        @IdRes
        public static final int account_login_account_clear = 6062;
        @IdRes
        public static final int account_login_forgetpassword_tv = 6063;
        @IdRes
        public static final int account_login_inputmobile_edit = 6064;
        @IdRes
        public static final int account_login_inputpassword_edit = 6065;
        @IdRes
        public static final int account_login_password_indicator = 6066;
        @IdRes
        public static final int accountmanage_item_state_tv = 6067;
        @IdRes
        public static final int accountmanage_item_title_tv = 6068;
        @IdRes
        public static final int accountmanage_recyler = 6069;
        @IdRes
        public static final int accountmanage_unregister_layout = 6070;
        @IdRes
        public static final int advice_addphotos_recyler = 6071;
        @IdRes
        public static final int advice_input_edit = 6072;
        @IdRes
        public static final int advice_item_addphoto_layout = 6073;
        @IdRes
        public static final int advice_item_delete = 6074;
        @IdRes
        public static final int advice_item_photo = 6075;
        @IdRes
        public static final int advice_wordscount_tv = 6076;
        @IdRes
        public static final int album_item_cover_img = 6077;
        @IdRes
        public static final int album_item_name_tv = 6078;
        @IdRes
        public static final int album_item_photocount_tv = 6079;
        @IdRes
        public static final int btn_account_clear = 6080;
        @IdRes
        public static final int btn_code_clear = 6081;
        @IdRes
        public static final int comment_item_arrow_img = 6082;
        @IdRes
        public static final int comment_item_content_deleted_tv = 6083;
        @IdRes
        public static final int comment_item_content_tv = 6084;
        @IdRes
        public static final int comment_item_creator_content_tv = 6085;
        @IdRes
        public static final int comment_item_creator_tv = 6086;
        @IdRes
        public static final int comment_item_date_tv = 6087;
        @IdRes
        public static final int comment_item_object_tv = 6088;
        @IdRes
        public static final int comment_item_other_content_layout = 6089;
        @IdRes
        public static final int comment_item_other_content_tv = 6090;
        @IdRes
        public static final int comment_item_user_layout = 6091;
        @IdRes
        public static final int comment_item_user_tv = 6092;
        @IdRes
        public static final int editinfo_headimg_img = 6093;
        @IdRes
        public static final int editinfo_headimg_layout = 6094;
        @IdRes
        public static final int editinfo_nickname_layout = 6095;
        @IdRes
        public static final int editinfo_nickname_tv = 6096;
        /**
         * feedback_btn is 6097, that is 6059 + 38. feedback_btn comes before feedback_recyclerview
         * (6098) because 'b' < 'r'.
         */
        @IdRes
        public static final int feedback_btn = 6097;
        @IdRes
        public static final int feedback_recyclerview = 6098;
        /**
         * iv_logo (6099) and iv_password_indicator (6100) come after feedback_recyclerview because
         * 'i' > 'f'. They come before mine_base_recyler (6101) because 'i' < 'm'.
         */
        @IdRes
        public static final int iv_logo = 6099;
        @IdRes
        public static final int iv_password_indicator = 6100;
        @IdRes
        public static final int mine_base_recyler = 6101;
        @IdRes
        public static final int mine_edit_btn = 6102;
        @IdRes
        public static final int mine_empty_layout = 6103;
        @IdRes
        public static final int mine_headimg_img = 6104;
        @IdRes
        public static final int mine_item_dot_img = 6105;
        @IdRes
        public static final int mine_item_operation_tv = 6106;
        @IdRes
        public static final int mine_logined_layout = 6107;
        @IdRes
        public static final int mine_mainitem_img = 6108;
        @IdRes
        public static final int mine_mainitem_recyler = 6109;
        @IdRes
        public static final int mine_mainitem_tv = 6110;
        @IdRes
        public static final int mine_operation_recyler = 6111;
        @IdRes
        public static final int mine_setting_btn = 6112;
        @IdRes
        public static final int mine_unlogined_clicklogin_tv = 6113;
        @IdRes
        public static final int mine_unlogined_headimg_img = 6114;
        @IdRes
        public static final int mine_unlogined_layout = 6115;
        @IdRes
        public static final int mine_username_tv = 6116;
        @IdRes
        public static final int mobile_login_getcode_tv = 6117;
        @IdRes
        public static final int mobile_login_inputcode_edit = 6118;
        @IdRes
        public static final int mobile_login_inputmobile_edit = 6119;
        @IdRes
        public static final int modifymobile_getcode_tv = 6120;
        @IdRes
        public static final int modifymobile_info_tv = 6121;
        @IdRes
        public static final int modifymobile_inputmobile_edit = 6122;
        @IdRes
        public static final int modifymobile_inputpassword_edit = 6123;
        @IdRes
        public static final int modifymobile_mobilevertify_btn = 6124;
        @IdRes
        public static final int modifymobile_title_tv = 6125;
        /**
         * orders_tab_layout is 6126. The orders_ fields run 6126 to 6135, so orders_view_pager, at
         * 6135, ends the group because 'v' is the highest starting letter among them.
         */
        @IdRes
        public static final int orders_tab_layout = 6126;
        @IdRes
        public static final int orders_tips_tv = 6127;
        @IdRes
        public static final int orders_unpaid_item_coverimg = 6128;
        @IdRes
        public static final int orders_unpaid_item_name_tv = 6129;
        @IdRes
        public static final int orders_unpaid_item_orderid_tv = 6130;
        @IdRes
        public static final int orders_unpaid_item_pay_btn = 6131;
        @IdRes
        public static final int orders_unpaid_item_price_tv = 6132;
        @IdRes
        public static final int orders_unpaid_item_state_tv = 6133;
        @IdRes
        public static final int orders_unpaid_paytime_tv = 6134;
        @IdRes
        public static final int orders_view_pager = 6135;
        @IdRes
        public static final int photo_item_add_check = 6136;
        @IdRes
        public static final int photo_item_img = 6137;
        @IdRes
        public static final int photos_count_tv = 6138;
        @IdRes
        public static final int pushnotice_item_content_tv = 6139;
        @IdRes
        public static final int pushnotice_item_date_tv = 6140;
        @IdRes
        public static final int pushnotice_item_time_tv = 6141;
        @IdRes
        public static final int readingrecord_item_bookauthor_tv = 6142;
        @IdRes
        public static final int readingrecord_item_bookcover_img = 6143;
        @IdRes
        public static final int readingrecord_item_booktitle_tv = 6144;
        @IdRes
        public static final int readingrecord_item_checkbox = 6145;
        @IdRes
        public static final int resetpsw_getcode_tv = 6146;
        @IdRes
        public static final int resetpsw_inputcode_edit = 6147;
        @IdRes
        public static final int resetpsw_inputmobile_edit = 6148;
        @IdRes
        public static final int resetpsw_inputnewpassword_edit = 6149;
        @IdRes
        public static final int resetpsw_mobilevertify_btn = 6150;
        @IdRes
        public static final int resetpsw_newpassword_btn = 6151;
        @IdRes
        public static final int setting_aboutapp_layout = 6152;
        @IdRes
        public static final int setting_accountmanage_layout = 6153;
        @IdRes
        public static final int setting_cashlog_tv = 6154;
        @IdRes
        public static final int setting_clearcash_layout = 6155;
        @IdRes
        public static final int setting_copyright_layout = 6156;
        @IdRes
        public static final int setting_logout_btn = 6157;
        @IdRes
        public static final int setting_privacy_layout = 6158;
        @IdRes
        public static final int setting_pushmsg_layout = 6159;
        /**
         * setting_pushmsg_switch is 6160, right after setting_pushmsg_layout (6159), because 'l' <
         * 's'. The nine setting_ ids span 6152 to 6160.
         */
        @IdRes
        public static final int setting_pushmsg_switch = 6160;
        @IdRes
        public static final int systemmessage_item_content_tv = 6161;
        @IdRes
        public static final int systemmessage_item_date_tv = 6162;
        @IdRes
        public static final int systemmessage_item_inner_img = 6163;
        @IdRes
        public static final int systemmessage_item_inner_layout = 6164;
        @IdRes
        public static final int systemmessage_item_inner_recyler = 6165;
        @IdRes
        public static final int systemmessage_item_inner_tv = 6166;
        @IdRes
        public static final int systemmessage_item_picture = 6167;
        @IdRes
        public static final int unregister_btn = 6168;
        @IdRes
        public static final int unregister_protocol_btn = 6169;
        @IdRes
        public static final int unregister_protocol_check = 6170;
        /**
         * web_view, at 6171, is the highest value in R2. Any new id that keeps the one-apart run
         * and sorts after "web_view" would take 6172.
         */
        @IdRes
        public static final int web_view = 6171;
    }
}
