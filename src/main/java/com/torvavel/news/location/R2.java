package com.torvavel.news.location;
import androidx.annotation.StyleableRes;

/**
 * Holds styleable constants as static final ints with literal values, so each one is a
 * compile-time constant. That lets them appear where Java requires a constant, such as annotation
 * arguments and switch case labels. Callers inline the value when they compile, so changing a
 * number here only takes effect in code that is recompiled.
 */
public final class R2 {
    /**
     * Each name is the owning styleable's name, an underscore, then the attribute name. A constant
     * belongs only to the styleable named in its prefix. Every value in this class is distinct, so
     * no two of these can clash as case labels in one switch.
     */
    public static final class styleable {
        @StyleableRes
        public static final int AppCompatTheme_windowActionModeOverlay = 3100;
        @StyleableRes
        public static final int AppCompatTheme_windowFixedHeightMajor = 3101;
        @StyleableRes
        public static final int AppCompatTheme_windowFixedHeightMinor = 3102;
        @StyleableRes
        public static final int AppCompatTheme_windowFixedWidthMajor = 3103;
        @StyleableRes
        public static final int AppCompatTheme_windowFixedWidthMinor = 3104;
        @StyleableRes
        public static final int AppCompatTheme_windowMinWidthMajor = 3105;
        @StyleableRes
        public static final int AppCompatTheme_windowMinWidthMinor = 3106;
        @StyleableRes
        public static final int AppCompatTheme_windowNoTitle = 3107;
        /**
         * The Banner group holds banner_autoMs, banner_isAuto and banner_w2h. BannerView repeats
         * these attribute names with other values, for example Banner_banner_autoMs = 3108 and
         * BannerView_banner_autoMs = 3115. Use the constant whose prefix matches the styleable
         * being read.
         */
        @StyleableRes
        public static final int Banner_banner_autoMs = 3108;
        @StyleableRes
        public static final int Banner_banner_isAuto = 3109;
        @StyleableRes
        public static final int Banner_banner_w2h = 3110;
        @StyleableRes
        public static final int BannerIndicator_banner_itemMargin = 3111;
        @StyleableRes
        public static final int BannerIndicator_banner_onlyOneVisible = 3112;
        /**
         * BannerIndicatorLayout repeats the BannerIndicator attribute names two numbers higher:
         * banner_itemMargin is 3111 under BannerIndicator and 3113 here. The two sets are not
         * interchangeable.
         */
        @StyleableRes
        public static final int BannerIndicatorLayout_banner_itemMargin = 3113;
        @StyleableRes
        public static final int BannerIndicatorLayout_banner_onlyOneVisible = 3114;
        /**
         * BannerView has all of Banner's attributes plus the two pager padding ones. Its
         * banner_w2h is 3119, where Banner's is 3110.
         */
        @StyleableRes
        public static final int BannerView_banner_autoMs = 3115;
        @StyleableRes
        public static final int BannerView_banner_isAuto = 3116;
        @StyleableRes
        public static final int BannerView_banner_pagerPaddingLeft = 3117;
        @StyleableRes
        public static final int BannerView_banner_pagerPaddingRight = 3118;
        @StyleableRes
        public static final int BannerView_banner_w2h = 3119;
        @StyleableRes
        public static final int BottomAppBar_backgroundTint = 3120;
        @StyleableRes
        public static final int BottomAppBar_fabAlignmentMode = 3121;
        @StyleableRes
        public static final int BottomAppBar_fabCradleMargin = 3122;
        @StyleableRes
        public static final int BottomAppBar_fabCradleRoundedCornerRadius = 3123;
        @StyleableRes
        public static final int BottomAppBar_fabCradleVerticalOffset = 3124;
        @StyleableRes
        public static final int BottomAppBar_hideOnScroll = 3125;
        @StyleableRes
        public static final int BottomNavigationView_elevation = 3126;
        @StyleableRes
        public static final int BottomNavigationView_itemBackground = 3127;
        @StyleableRes
        public static final int BottomNavigationView_itemHorizontalTranslationEnabled = 3128;
        @StyleableRes
        public static final int BottomNavigationView_itemIconSize = 3129;
        @StyleableRes
        public static final int BottomNavigationView_itemIconTint = 3130;
        @StyleableRes
        public static final int BottomNavigationView_itemTextAppearanceActive = 3131;
        @StyleableRes
        public static final int BottomNavigationView_itemTextAppearanceInactive = 3132;
        @StyleableRes
        public static final int BottomNavigationView_itemTextColor = 3133;
        @StyleableRes
        public static final int BottomNavigationView_labelVisibilityMode = 3134;
        @StyleableRes
        public static final int BottomNavigationView_menu = 3135;
        @StyleableRes
        public static final int BottomSheetBehavior_Layout_behavior_fitToContents = 3136;
        @StyleableRes
        public static final int BottomSheetBehavior_Layout_behavior_hideable = 3137;
        @StyleableRes
        public static final int BottomSheetBehavior_Layout_behavior_peekHeight = 3138;
        @StyleableRes
        public static final int BottomSheetBehavior_Layout_behavior_skipCollapsed = 3139;
        @StyleableRes
        public static final int ButtonBarLayout_allowStacking = 3140;
        /**
         * The android_ part of a name is kept as it stands. CardView_android_minHeight and
         * CardView_android_minWidth are separate constants from any entry without that part.
         */
        @StyleableRes
        public static final int CardView_android_minHeight = 3141;
        @StyleableRes
        public static final int CardView_android_minWidth = 3142;
        @StyleableRes
        public static final int CardView_cardBackgroundColor = 3143;
        @StyleableRes
        public static final int CardView_cardCornerRadius = 3144;
        @StyleableRes
        public static final int CardView_cardElevation = 3145;
        @StyleableRes
        public static final int CardView_cardMaxElevation = 3146;
        @StyleableRes
        public static final int CardView_cardPreventCornerOverlap = 3147;
        @StyleableRes
        public static final int CardView_cardUseCompatPadding = 3148;
        @StyleableRes
        public static final int CardView_contentPadding = 3149;
        @StyleableRes
        public static final int CardView_contentPaddingBottom = 3150;
        @StyleableRes
        public static final int CardView_contentPaddingLeft = 3151;
        @StyleableRes
        public static final int CardView_contentPaddingRight = 3152;
        @StyleableRes
        public static final int CardView_contentPaddingTop = 3153;
        /**
         * Chip entries with android_ in the name (3154 to 3158) come before the unprefixed Chip
         * attributes and have their own values.
         */
        @StyleableRes
        public static final int Chip_android_checkable = 3154;
        @StyleableRes
        public static final int Chip_android_ellipsize = 3155;
        @StyleableRes
        public static final int Chip_android_maxWidth = 3156;
        @StyleableRes
        public static final int Chip_android_text = 3157;
        @StyleableRes
        public static final int Chip_android_textAppearance = 3158;
        @StyleableRes
        public static final int Chip_checkedIcon = 3159;
        @StyleableRes
        public static final int Chip_checkedIconEnabled = 3160;
        @StyleableRes
        public static final int Chip_checkedIconVisible = 3161;
        @StyleableRes
        public static final int Chip_chipBackgroundColor = 3162;
        @StyleableRes
        public static final int Chip_chipCornerRadius = 3163;
        @StyleableRes
        public static final int Chip_chipEndPadding = 3164;
        @StyleableRes
        public static final int Chip_chipIcon = 3165;
        @StyleableRes
        public static final int Chip_chipIconEnabled = 3166;
        @StyleableRes
        public static final int Chip_chipIconSize = 3167;
        @StyleableRes
        public static final int Chip_chipIconTint = 3168;
        @StyleableRes
        public static final int Chip_chipIconVisible = 3169;
        @StyleableRes
        public static final int Chip_chipMinHeight = 3170;
        @StyleableRes
        public static final int Chip_chipStartPadding = 3171;
        @StyleableRes
        public static final int Chip_chipStrokeColor = 3172;
        @StyleableRes
        public static final int Chip_chipStrokeWidth = 3173;
        @StyleableRes
        public static final int Chip_closeIcon = 3174;
        @StyleableRes
        public static final int Chip_closeIconEnabled = 3175;
        @StyleableRes
        public static final int Chip_closeIconEndPadding = 3176;
        @StyleableRes
        public static final int Chip_closeIconSize = 3177;
        @StyleableRes
        public static final int Chip_closeIconStartPadding = 3178;
        @StyleableRes
        public static final int Chip_closeIconTint = 3179;
        @StyleableRes
        public static final int Chip_closeIconVisible = 3180;
        @StyleableRes
        public static final int Chip_hideMotionSpec = 3181;
        @StyleableRes
        public static final int Chip_iconEndPadding = 3182;
        @StyleableRes
        public static final int Chip_iconStartPadding = 3183;
        @StyleableRes
        public static final int Chip_rippleColor = 3184;
        @StyleableRes
        public static final int Chip_showMotionSpec = 3185;
        @StyleableRes
        public static final int Chip_textEndPadding = 3186;
        @StyleableRes
        public static final int Chip_textStartPadding = 3187;
        /**
         * ChipGroup is a different styleable from Chip even though its names follow straight after
         * Chip's. Its constants run from 3188 to 3193.
         */
        @StyleableRes
        public static final int ChipGroup_checkedChip = 3188;
        @StyleableRes
        public static final int ChipGroup_chipSpacing = 3189;
        @StyleableRes
        public static final int ChipGroup_chipSpacingHorizontal = 3190;
        @StyleableRes
        public static final int ChipGroup_chipSpacingVertical = 3191;
        @StyleableRes
        public static final int ChipGroup_singleLine = 3192;
        @StyleableRes
        public static final int ChipGroup_singleSelection = 3193;
        @StyleableRes
        public static final int CircleImageView_border_color = 3194;
        @StyleableRes
        public static final int CircleImageView_border_width = 3195;
        @StyleableRes
        public static final int CollapsingToolbarLayout_collapsedTitleGravity = 3196;
        @StyleableRes
        public static final int CollapsingToolbarLayout_collapsedTitleTextAppearance = 3197;
        @StyleableRes
        public static final int CollapsingToolbarLayout_contentScrim = 3198;
        @StyleableRes
        public static final int CollapsingToolbarLayout_expandedTitleGravity = 3199;
        @StyleableRes
        public static final int CollapsingToolbarLayout_expandedTitleMargin = 3200;
        @StyleableRes
        public static final int CollapsingToolbarLayout_expandedTitleMarginBottom = 3201;
        @StyleableRes
        public static final int CollapsingToolbarLayout_expandedTitleMarginEnd = 3202;
        @StyleableRes
        public static final int CollapsingToolbarLayout_expandedTitleMarginStart = 3203;
        @StyleableRes
        public static final int CollapsingToolbarLayout_expandedTitleMarginTop = 3204;
        @StyleableRes
        public static final int CollapsingToolbarLayout_expandedTitleTextAppearance = 3205;
        @StyleableRes
        public static final int CollapsingToolbarLayout_scrimAnimationDuration = 3206;
        @StyleableRes
        public static final int CollapsingToolbarLayout_scrimVisibleHeightTrigger = 3207;
        @StyleableRes
        public static final int CollapsingToolbarLayout_statusBarScrim = 3208;
        @StyleableRes
        public static final int CollapsingToolbarLayout_title = 3209;
        @StyleableRes
        public static final int CollapsingToolbarLayout_titleEnabled = 3210;
        @StyleableRes
        public static final int CollapsingToolbarLayout_toolbarId = 3211;
        /**
         * CollapsingToolbarLayout_Layout is a styleable of its own, separate from
         * CollapsingToolbarLayout. It has two constants, 3212 and 3213, which come directly after
         * CollapsingToolbarLayout_toolbarId = 3211.
         */
        @StyleableRes
        public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 3212;
        @StyleableRes
        public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 3213;
        /**
         * ColorStateListItem_alpha (3214) and ColorStateListItem_android_alpha (3215) differ only
         * by android_ in the name and have different values. One cannot stand in for the other.
         */
        @StyleableRes
        public static final int ColorStateListItem_alpha = 3214;
        @StyleableRes
        public static final int ColorStateListItem_android_alpha = 3215;
        @StyleableRes
        public static final int ColorStateListItem_android_color = 3216;
        @StyleableRes
        public static final int CompoundButton_android_button = 3217;
        @StyleableRes
        public static final int CompoundButton_buttonCompat = 3218;
        @StyleableRes
        public static final int CompoundButton_buttonTint = 3219;
        @StyleableRes
        public static final int CompoundButton_buttonTintMode = 3220;
        /**
         * ConstraintLayout_Layout covers 3221 to 3280. The two ConstraintLayout_placeholder
         * entries that follow, 3281 and 3282, belong to a different styleable.
         */
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_maxHeight = 3221;
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_maxWidth = 3222;
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_minHeight = 3223;
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_minWidth = 3224;
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_orientation = 3225;
        @StyleableRes
        public static final int ConstraintLayout_Layout_barrierAllowsGoneWidgets = 3226;
        @StyleableRes
        public static final int ConstraintLayout_Layout_barrierDirection = 3227;
        @StyleableRes
        public static final int ConstraintLayout_Layout_chainUseRtl = 3228;
        @StyleableRes
        public static final int ConstraintLayout_Layout_constraintSet = 3229;
        @StyleableRes
        public static final int ConstraintLayout_Layout_constraint_referenced_ids = 3230;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constrainedHeight = 3231;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constrainedWidth = 3232;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_creator = 3233;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_toBaselineOf = 3234;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintBottom_creator = 3235;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintBottom_toBottomOf = 3236;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintBottom_toTopOf = 3237;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintCircle = 3238;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintCircleAngle = 3239;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintCircleRadius = 3240;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintDimensionRatio = 3241;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintEnd_toEndOf = 3242;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintEnd_toStartOf = 3243;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintGuide_begin = 3244;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintGuide_end = 3245;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintGuide_percent = 3246;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintHeight_default = 3247;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintHeight_max = 3248;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintHeight_min = 3249;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintHeight_percent = 3250;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_bias = 3251;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_chainStyle = 3252;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_weight = 3253;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintLeft_creator = 3254;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintLeft_toLeftOf = 3255;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintLeft_toRightOf = 3256;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintRight_creator = 3257;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintRight_toLeftOf = 3258;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintRight_toRightOf = 3259;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintStart_toEndOf = 3260;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintStart_toStartOf = 3261;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintTop_creator = 3262;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintTop_toBottomOf = 3263;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintTop_toTopOf = 3264;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintVertical_bias = 3265;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintVertical_chainStyle = 3266;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintVertical_weight = 3267;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintWidth_default = 3268;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintWidth_max = 3269;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintWidth_min = 3270;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintWidth_percent = 3271;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_editor_absoluteX = 3272;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_editor_absoluteY = 3273;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_goneMarginBottom = 3274;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_goneMarginEnd = 3275;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_goneMarginLeft = 3276;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_goneMarginRight = 3277;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_goneMarginStart = 3278;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_goneMarginTop = 3279;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_optimizationLevel = 3280;
        @StyleableRes
        public static final int ConstraintLayout_placeholder_content = 3281;
        @StyleableRes
        public static final int ConstraintLayout_placeholder_emptyVisibility = 3282;
        /**
         * ConstraintSet repeats many ConstraintLayout_Layout attribute names with different
         * values. For example, barrierDirection is 3227 under ConstraintLayout_Layout and 3311
         * here, a gap of 84. Reading one styleable with the other's constant picks up the wrong
         * entry.
         */
        @StyleableRes
        public static final int ConstraintSet_android_alpha = 3283;
        @StyleableRes
        public static final int ConstraintSet_android_elevation = 3284;
        @StyleableRes
        public static final int ConstraintSet_android_id = 3285;
        @StyleableRes
        public static final int ConstraintSet_android_layout_height = 3286;
        @StyleableRes
        public static final int ConstraintSet_android_layout_marginBottom = 3287;
        @StyleableRes
        public static final int ConstraintSet_android_layout_marginEnd = 3288;
        @StyleableRes
        public static final int ConstraintSet_android_layout_marginLeft = 3289;
        @StyleableRes
        public static final int ConstraintSet_android_layout_marginRight = 3290;
        @StyleableRes
        public static final int ConstraintSet_android_layout_marginStart = 3291;
        @StyleableRes
        public static final int ConstraintSet_android_layout_marginTop = 3292;
        @StyleableRes
        public static final int ConstraintSet_android_layout_width = 3293;
        @StyleableRes
        public static final int ConstraintSet_android_maxHeight = 3294;
        @StyleableRes
        public static final int ConstraintSet_android_maxWidth = 3295;
        @StyleableRes
        public static final int ConstraintSet_android_minHeight = 3296;
        @StyleableRes
        public static final int ConstraintSet_android_minWidth = 3297;
        @StyleableRes
        public static final int ConstraintSet_android_orientation = 3298;
        @StyleableRes
        public static final int ConstraintSet_android_rotation = 3299;
        @StyleableRes
        public static final int ConstraintSet_android_rotationX = 3300;
        @StyleableRes
        public static final int ConstraintSet_android_rotationY = 3301;
        @StyleableRes
        public static final int ConstraintSet_android_scaleX = 3302;
        @StyleableRes
        public static final int ConstraintSet_android_scaleY = 3303;
        @StyleableRes
        public static final int ConstraintSet_android_transformPivotX = 3304;
        @StyleableRes
        public static final int ConstraintSet_android_transformPivotY = 3305;
        @StyleableRes
        public static final int ConstraintSet_android_translationX = 3306;
        @StyleableRes
        public static final int ConstraintSet_android_translationY = 3307;
        @StyleableRes
        public static final int ConstraintSet_android_translationZ = 3308;
        @StyleableRes
        public static final int ConstraintSet_android_visibility = 3309;
        /**
         * The unprefixed ConstraintSet entries begin here at 3310, directly after the last
         * android_ entry, ConstraintSet_android_visibility = 3309.
         */
        @StyleableRes
        public static final int ConstraintSet_barrierAllowsGoneWidgets = 3310;
        @StyleableRes
        public static final int ConstraintSet_barrierDirection = 3311;
        @StyleableRes
        public static final int ConstraintSet_chainUseRtl = 3312;
        @StyleableRes
        public static final int ConstraintSet_constraint_referenced_ids = 3313;
        @StyleableRes
        public static final int ConstraintSet_layout_constrainedHeight = 3314;
        @StyleableRes
        public static final int ConstraintSet_layout_constrainedWidth = 3315;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintBaseline_creator = 3316;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintBaseline_toBaselineOf = 3317;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintBottom_creator = 3318;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintBottom_toBottomOf = 3319;
        /**
         * This is the highest value in the class, 3320. Any value placed here must stay distinct
         * from every other constant to keep switch labels free of clashes.
         */
        @StyleableRes
        public static final int ConstraintSet_layout_constraintBottom_toTopOf = 3320;
    }

}
