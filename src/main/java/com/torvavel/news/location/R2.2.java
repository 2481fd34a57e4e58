package com.torvavel.news.location;
import androidx.annotation.StyleableRes;

/**
 * Holds resource-index constants as static final fields, so each value is a compile-time constant.
 * Code elsewhere can use them where Java requires constants, such as annotation arguments and
 * switch case labels. Javac copies each value into every class that reads it, so changing a number
 * here has no effect on those classes until they are recompiled.
 */
public final class R2 {
    /**
     * Every field in this nested class is a distinct int in one unbroken run from 3321 to 3548,
     * with no gaps and no repeats. A new entry needs a number that is not already taken. If two
     * names shared a value, a switch over them would not compile. Code that compared indexes would
     * also treat the two attributes as the same one.
     */
    public static final class styleable {
        /**
         * The StyleableRes annotation lets Android lint flag a call that passes one of these ints
         * where a different kind of resource id is expected, or the reverse. It does not change
         * the value and has no runtime effect.
         */
        @StyleableRes
        public static final int ConstraintSet_layout_constraintCircle = 3321;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintCircleAngle = 3322;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintCircleRadius = 3323;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintDimensionRatio = 3324;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintEnd_toEndOf = 3325;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintEnd_toStartOf = 3326;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintGuide_begin = 3327;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintGuide_end = 3328;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintGuide_percent = 3329;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintHeight_default = 3330;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintHeight_max = 3331;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintHeight_min = 3332;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintHeight_percent = 3333;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintHorizontal_bias = 3334;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintHorizontal_chainStyle = 3335;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintHorizontal_weight = 3336;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintLeft_creator = 3337;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintLeft_toLeftOf = 3338;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintLeft_toRightOf = 3339;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintRight_creator = 3340;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintRight_toLeftOf = 3341;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintRight_toRightOf = 3342;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintStart_toEndOf = 3343;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintStart_toStartOf = 3344;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintTop_creator = 3345;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintTop_toBottomOf = 3346;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintTop_toTopOf = 3347;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintVertical_bias = 3348;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintVertical_chainStyle = 3349;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintVertical_weight = 3350;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintWidth_default = 3351;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintWidth_max = 3352;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintWidth_min = 3353;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintWidth_percent = 3354;
        @StyleableRes
        public static final int ConstraintSet_layout_editor_absoluteX = 3355;
        @StyleableRes
        public static final int ConstraintSet_layout_editor_absoluteY = 3356;
        @StyleableRes
        public static final int ConstraintSet_layout_goneMarginBottom = 3357;
        @StyleableRes
        public static final int ConstraintSet_layout_goneMarginEnd = 3358;
        @StyleableRes
        public static final int ConstraintSet_layout_goneMarginLeft = 3359;
        @StyleableRes
        public static final int ConstraintSet_layout_goneMarginRight = 3360;
        @StyleableRes
        public static final int ConstraintSet_layout_goneMarginStart = 3361;
        @StyleableRes
        public static final int ConstraintSet_layout_goneMarginTop = 3362;
        /**
         * Names are grouped by the prefix before the first underscore, and each group takes a
         * contiguous block of numbers. CoordinatorLayout covers 3363 to 3371, including its
         * CoordinatorLayout_Layout entries. Inserting an entry in the middle of a group means
         * shifting every later number, which in turn forces a rebuild of every class that reads
         * them.
         */
        @StyleableRes
        public static final int CoordinatorLayout_keylines = 3363;
        @StyleableRes
        public static final int CoordinatorLayout_statusBarBackground = 3364;
        @StyleableRes
        public static final int CoordinatorLayout_Layout_android_layout_gravity = 3365;
        @StyleableRes
        public static final int CoordinatorLayout_Layout_layout_anchor = 3366;
        @StyleableRes
        public static final int CoordinatorLayout_Layout_layout_anchorGravity = 3367;
        @StyleableRes
        public static final int CoordinatorLayout_Layout_layout_behavior = 3368;
        @StyleableRes
        public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 3369;
        @StyleableRes
        public static final int CoordinatorLayout_Layout_layout_insetEdge = 3370;
        @StyleableRes
        public static final int CoordinatorLayout_Layout_layout_keyline = 3371;
        @StyleableRes
        public static final int DesignTheme_bottomSheetDialogTheme = 3372;
        @StyleableRes
        public static final int DesignTheme_bottomSheetStyle = 3373;
        @StyleableRes
        public static final int DiyEditText_delete_enabled = 3374;
        @StyleableRes
        public static final int DiyEditText_delete_height = 3375;
        @StyleableRes
        public static final int DiyEditText_delete_width = 3376;
        @StyleableRes
        public static final int DiyEditText_delete_x = 3377;
        @StyleableRes
        public static final int DiyEditText_delete_y = 3378;
        @StyleableRes
        public static final int DiyEditText_ic_delete = 3379;
        @StyleableRes
        public static final int DiyEditText_lineColor_click = 3380;
        @StyleableRes
        public static final int DiyEditText_lineColor_unclick = 3381;
        @StyleableRes
        public static final int DiyEditText_linePosition = 3382;
        @StyleableRes
        public static final int DottedLine_dotted_color = 3383;
        @StyleableRes
        public static final int DottedLine_dotted_dap = 3384;
        @StyleableRes
        public static final int DottedLine_dotted_dap_color = 3385;
        @StyleableRes
        public static final int DottedLine_dotted_width = 3386;
        @StyleableRes
        public static final int DottedLine_orientation = 3387;
        @StyleableRes
        public static final int DrawerArrowToggle_arrowHeadLength = 3388;
        @StyleableRes
        public static final int DrawerArrowToggle_arrowShaftLength = 3389;
        @StyleableRes
        public static final int DrawerArrowToggle_barLength = 3390;
        @StyleableRes
        public static final int DrawerArrowToggle_barSize = 3391;
        @StyleableRes
        public static final int DrawerArrowToggle_color = 3392;
        @StyleableRes
        public static final int DrawerArrowToggle_drawableSize = 3393;
        @StyleableRes
        public static final int DrawerArrowToggle_gapBetweenBars = 3394;
        @StyleableRes
        public static final int DrawerArrowToggle_middleBarArrowSize = 3395;
        @StyleableRes
        public static final int DrawerArrowToggle_spinBars = 3396;
        @StyleableRes
        public static final int DrawerArrowToggle_thickness = 3397;
        @StyleableRes
        public static final int DrawerArrowToggle_topBottomBarArrowSize = 3398;
        @StyleableRes
        public static final int FitSystemWindow_fitFutureChild = 3399;
        @StyleableRes
        public static final int FitSystemWindow_fitIgnoreConsume = 3400;
        @StyleableRes
        public static final int FitSystemWindow_fitType = 3401;
        /**
         * Declaration order is not numeric order here. This entry is 3415, but it comes before the
         * FloatingActionButton fields numbered 3402 to 3414. Anything that walks these fields in
         * source order and assumes the values rise by one each time will go wrong at this point.
         */
        @StyleableRes
        public static final int FloatingActionButton_Behavior_Layout_behavior_autoHide = 3415;
        /**
         * The FloatingActionButton block continues here, from 3402 up to 3414. Together with the
         * Behavior_Layout entry above it, the group fills 3402 to 3415 with no gap.
         */
        @StyleableRes
        public static final int FloatingActionButton_backgroundTint = 3402;
        @StyleableRes
        public static final int FloatingActionButton_backgroundTintMode = 3403;
        @StyleableRes
        public static final int FloatingActionButton_borderWidth = 3404;
        @StyleableRes
        public static final int FloatingActionButton_elevation = 3405;
        @StyleableRes
        public static final int FloatingActionButton_fabCustomSize = 3406;
        @StyleableRes
        public static final int FloatingActionButton_fabSize = 3407;
        @StyleableRes
        public static final int FloatingActionButton_hideMotionSpec = 3408;
        @StyleableRes
        public static final int FloatingActionButton_hoveredFocusedTranslationZ = 3409;
        @StyleableRes
        public static final int FloatingActionButton_maxImageSize = 3410;
        @StyleableRes
        public static final int FloatingActionButton_pressedTranslationZ = 3411;
        @StyleableRes
        public static final int FloatingActionButton_rippleColor = 3412;
        @StyleableRes
        public static final int FloatingActionButton_showMotionSpec = 3413;
        @StyleableRes
        public static final int FloatingActionButton_useCompatPadding = 3414;
        /**
         * FlowLayout starts at 3416, one past the highest FloatingActionButton value, so the run
         * stays unbroken across the two out-of-order declarations above.
         */
        @StyleableRes
        public static final int FlowLayout_itemSpacing = 3416;
        @StyleableRes
        public static final int FlowLayout_lineSpacing = 3417;
        @StyleableRes
        public static final int FontFamily_fontProviderAuthority = 3418;
        @StyleableRes
        public static final int FontFamily_fontProviderCerts = 3419;
        @StyleableRes
        public static final int FontFamily_fontProviderFetchStrategy = 3420;
        @StyleableRes
        public static final int FontFamily_fontProviderFetchTimeout = 3421;
        @StyleableRes
        public static final int FontFamily_fontProviderPackage = 3422;
        @StyleableRes
        public static final int FontFamily_fontProviderQuery = 3423;
        /**
         * The android_-prefixed names and the unprefixed names in this group are separate entries
         * with separate numbers. For example, FontFamilyFont_android_font is 3424 while
         * FontFamilyFont_font is 3429. Code that reads one will not pick up a value supplied under
         * the other.
         */
        @StyleableRes
        public static final int FontFamilyFont_android_font = 3424;
        @StyleableRes
        public static final int FontFamilyFont_android_fontStyle = 3425;
        @StyleableRes
        public static final int FontFamilyFont_android_fontVariationSettings = 3426;
        @StyleableRes
        public static final int FontFamilyFont_android_fontWeight = 3427;
        @StyleableRes
        public static final int FontFamilyFont_android_ttcIndex = 3428;
        @StyleableRes
        public static final int FontFamilyFont_font = 3429;
        @StyleableRes
        public static final int FontFamilyFont_fontStyle = 3430;
        @StyleableRes
        public static final int FontFamilyFont_fontVariationSettings = 3431;
        @StyleableRes
        public static final int FontFamilyFont_fontWeight = 3432;
        @StyleableRes
        public static final int FontFamilyFont_ttcIndex = 3433;
        @StyleableRes
        public static final int ForegroundLinearLayout_android_foreground = 3434;
        @StyleableRes
        public static final int ForegroundLinearLayout_android_foregroundGravity = 3435;
        @StyleableRes
        public static final int ForegroundLinearLayout_foregroundInsidePadding = 3436;
        @StyleableRes
        public static final int GradientColor_android_centerColor = 3437;
        @StyleableRes
        public static final int GradientColor_android_centerX = 3438;
        @StyleableRes
        public static final int GradientColor_android_centerY = 3439;
        @StyleableRes
        public static final int GradientColor_android_endColor = 3440;
        @StyleableRes
        public static final int GradientColor_android_endX = 3441;
        @StyleableRes
        public static final int GradientColor_android_endY = 3442;
        @StyleableRes
        public static final int GradientColor_android_gradientRadius = 3443;
        @StyleableRes
        public static final int GradientColor_android_startColor = 3444;
        @StyleableRes
        public static final int GradientColor_android_startX = 3445;
        @StyleableRes
        public static final int GradientColor_android_startY = 3446;
        @StyleableRes
        public static final int GradientColor_android_tileMode = 3447;
        @StyleableRes
        public static final int GradientColor_android_type = 3448;
        @StyleableRes
        public static final int GradientColorItem_android_color = 3449;
        @StyleableRes
        public static final int GradientColorItem_android_offset = 3450;
        @StyleableRes
        public static final int LineProgressBar_duration = 3451;
        @StyleableRes
        public static final int LineProgressBar_line_color = 3452;
        @StyleableRes
        public static final int LineProgressBar_line_width = 3453;
        @StyleableRes
        public static final int LinearConstraintLayout_android_orientation = 3454;
        /**
         * As with FloatingActionButton, the LinearLayoutCompat_Layout entries (3464 to 3467) are
         * declared before the LinearLayoutCompat entries they follow numerically (3455 to 3463).
         * Sorting by source position and by value gives different orders for this group.
         */
        @StyleableRes
        public static final int LinearLayoutCompat_Layout_android_layout_gravity = 3464;
        @StyleableRes
        public static final int LinearLayoutCompat_Layout_android_layout_height = 3465;
        @StyleableRes
        public static final int LinearLayoutCompat_Layout_android_layout_weight = 3466;
        @StyleableRes
        public static final int LinearLayoutCompat_Layout_android_layout_width = 3467;
        /**
         * The LinearLayoutCompat block, 3455 to 3463, begins here. Together with the Layout
         * entries above it, the whole prefix covers 3455 to 3467.
         */
        @StyleableRes
        public static final int LinearLayoutCompat_android_baselineAligned = 3455;
        @StyleableRes
        public static final int LinearLayoutCompat_android_baselineAlignedChildIndex = 3456;
        @StyleableRes
        public static final int LinearLayoutCompat_android_gravity = 3457;
        @StyleableRes
        public static final int LinearLayoutCompat_android_orientation = 3458;
        @StyleableRes
        public static final int LinearLayoutCompat_android_weightSum = 3459;
        @StyleableRes
        public static final int LinearLayoutCompat_divider = 3460;
        @StyleableRes
        public static final int LinearLayoutCompat_dividerPadding = 3461;
        @StyleableRes
        public static final int LinearLayoutCompat_measureWithLargestChild = 3462;
        @StyleableRes
        public static final int LinearLayoutCompat_showDividers = 3463;
        @StyleableRes
        public static final int ListPopupWindow_android_dropDownHorizontalOffset = 3468;
        @StyleableRes
        public static final int ListPopupWindow_android_dropDownVerticalOffset = 3469;
        @StyleableRes
        public static final int LoadWave_backSrc = 3470;
        @StyleableRes
        public static final int LoadWave_overColor = 3471;
        @StyleableRes
        public static final int LoadingIndicatorView_indicatorColor = 3472;
        @StyleableRes
        public static final int LoadingIndicatorView_indicatorName = 3473;
        @StyleableRes
        public static final int LoadingIndicatorView_maxHeight = 3474;
        @StyleableRes
        public static final int LoadingIndicatorView_maxWidth = 3475;
        @StyleableRes
        public static final int LoadingIndicatorView_minHeight = 3476;
        @StyleableRes
        public static final int LoadingIndicatorView_minWidth = 3477;
        @StyleableRes
        public static final int MaskImageView_maskColor = 3478;
        @StyleableRes
        public static final int MaskImageView_maskUnion = 3479;
        @StyleableRes
        public static final int MaterialButton_android_insetBottom = 3480;
        @StyleableRes
        public static final int MaterialButton_android_insetLeft = 3481;
        @StyleableRes
        public static final int MaterialButton_android_insetRight = 3482;
        @StyleableRes
        public static final int MaterialButton_android_insetTop = 3483;
        /**
         * The same suffix under different prefixes gives different numbers.
         * MaterialButton_backgroundTint is 3484, while FloatingActionButton_backgroundTint is
         * 3402, and the same holds for rippleColor, strokeColor and strokeWidth. Reusing one
         * group's constant for another group's attribute compiles without complaint but refers to
         * a different slot.
         */
        @StyleableRes
        public static final int MaterialButton_backgroundTint = 3484;
        @StyleableRes
        public static final int MaterialButton_backgroundTintMode = 3485;
        @StyleableRes
        public static final int MaterialButton_cornerRadius = 3486;
        @StyleableRes
        public static final int MaterialButton_icon = 3487;
        @StyleableRes
        public static final int MaterialButton_iconGravity = 3488;
        @StyleableRes
        public static final int MaterialButton_iconPadding = 3489;
        @StyleableRes
        public static final int MaterialButton_iconSize = 3490;
        @StyleableRes
        public static final int MaterialButton_iconTint = 3491;
        @StyleableRes
        public static final int MaterialButton_iconTintMode = 3492;
        @StyleableRes
        public static final int MaterialButton_rippleColor = 3493;
        @StyleableRes
        public static final int MaterialButton_strokeColor = 3494;
        @StyleableRes
        public static final int MaterialButton_strokeWidth = 3495;
        @StyleableRes
        public static final int MaterialCardView_strokeColor = 3496;
        @StyleableRes
        public static final int MaterialCardView_strokeWidth = 3497;
        /**
         * MaterialComponentsTheme_bottomSheetDialogTheme and DesignTheme_bottomSheetDialogTheme
         * are separate constants, 3498 and 3372. A theme lookup needs the one that matches the
         * group it reads from.
         */
        @StyleableRes
        public static final int MaterialComponentsTheme_bottomSheetDialogTheme = 3498;
        @StyleableRes
        public static final int MaterialComponentsTheme_bottomSheetStyle = 3499;
        @StyleableRes
        public static final int MaterialComponentsTheme_chipGroupStyle = 3500;
        @StyleableRes
        public static final int MaterialComponentsTheme_chipStandaloneStyle = 3501;
        @StyleableRes
        public static final int MaterialComponentsTheme_chipStyle = 3502;
        @StyleableRes
        public static final int MaterialComponentsTheme_colorAccent = 3503;
        @StyleableRes
        public static final int MaterialComponentsTheme_colorBackgroundFloating = 3504;
        @StyleableRes
        public static final int MaterialComponentsTheme_colorPrimary = 3505;
        @StyleableRes
        public static final int MaterialComponentsTheme_colorPrimaryDark = 3506;
        @StyleableRes
        public static final int MaterialComponentsTheme_colorSecondary = 3507;
        @StyleableRes
        public static final int MaterialComponentsTheme_editTextStyle = 3508;
        @StyleableRes
        public static final int MaterialComponentsTheme_floatingActionButtonStyle = 3509;
        @StyleableRes
        public static final int MaterialComponentsTheme_materialButtonStyle = 3510;
        @StyleableRes
        public static final int MaterialComponentsTheme_materialCardViewStyle = 3511;
        @StyleableRes
        public static final int MaterialComponentsTheme_navigationViewStyle = 3512;
        @StyleableRes
        public static final int MaterialComponentsTheme_scrimBackground = 3513;
        @StyleableRes
        public static final int MaterialComponentsTheme_snackbarButtonStyle = 3514;
        @StyleableRes
        public static final int MaterialComponentsTheme_tabStyle = 3515;
        @StyleableRes
        public static final int MaterialComponentsTheme_textAppearanceBody1 = 3516;
        @StyleableRes
        public static final int MaterialComponentsTheme_textAppearanceBody2 = 3517;
        @StyleableRes
        public static final int MaterialComponentsTheme_textAppearanceButton = 3518;
        @StyleableRes
        public static final int MaterialComponentsTheme_textAppearanceCaption = 3519;
        @StyleableRes
        public static final int MaterialComponentsTheme_textAppearanceHeadline1 = 3520;
        @StyleableRes
        public static final int MaterialComponentsTheme_textAppearanceHeadline2 = 3521;
        @StyleableRes
        public static final int MaterialComponentsTheme_textAppearanceHeadline3 = 3522;
        @StyleableRes
        public static final int MaterialComponentsTheme_textAppearanceHeadline4 = 3523;
        @StyleableRes
        public static final int MaterialComponentsTheme_textAppearanceHeadline5 = 3524;
        @StyleableRes
        public static final int MaterialComponentsTheme_textAppearanceHeadline6 = 3525;
        @StyleableRes
        public static final int MaterialComponentsTheme_textAppearanceOverline = 3526;
        @StyleableRes
        public static final int MaterialComponentsTheme_textAppearanceSubtitle1 = 3527;
        @StyleableRes
        public static final int MaterialComponentsTheme_textAppearanceSubtitle2 = 3528;
        @StyleableRes
        public static final int MaterialComponentsTheme_textInputStyle = 3529;
        /**
         * MenuGroup and MenuItem both define android_enabled, android_id and android_menuCategory,
         * but under distinct numbers. The MenuGroup values fall in 3530 to 3535 and the MenuItem
         * values start at 3536.
         */
        @StyleableRes
        public static final int MenuGroup_android_checkableBehavior = 3530;
        @StyleableRes
        public static final int MenuGroup_android_enabled = 3531;
        @StyleableRes
        public static final int MenuGroup_android_id = 3532;
        @StyleableRes
        public static final int MenuGroup_android_menuCategory = 3533;
        @StyleableRes
        public static final int MenuGroup_android_orderInCategory = 3534;
        @StyleableRes
        public static final int MenuGroup_android_visible = 3535;
        @StyleableRes
        public static final int MenuItem_actionLayout = 3536;
        @StyleableRes
        public static final int MenuItem_actionProviderClass = 3537;
        @StyleableRes
        public static final int MenuItem_actionViewClass = 3538;
        @StyleableRes
        public static final int MenuItem_alphabeticModifiers = 3539;
        @StyleableRes
        public static final int MenuItem_android_alphabeticShortcut = 3540;
        @StyleableRes
        public static final int MenuItem_android_checkable = 3541;
        @StyleableRes
        public static final int MenuItem_android_checked = 3542;
        @StyleableRes
        public static final int MenuItem_android_enabled = 3543;
        @StyleableRes
        public static final int MenuItem_android_icon = 3544;
        @StyleableRes
        public static final int MenuItem_android_id = 3545;
        @StyleableRes
        public static final int MenuItem_android_menuCategory = 3546;
        @StyleableRes
        public static final int MenuItem_android_numericShortcut = 3547;
        /**
         * This is the highest value in the class, 3548. An entry appended after it would take 3549
         * to keep the run unbroken.
         */
        @StyleableRes
        public static final int MenuItem_android_onClick = 3548;
    }
}
