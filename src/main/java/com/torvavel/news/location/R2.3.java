package com.torvavel.news.location;

import androidx.annotation.StyleableRes;

/**
 * Every field is a static final int set to a literal, so each one is a compile-time constant. Java
 * allows such constants in annotation arguments and in switch case labels, where a non-constant
 * field is rejected. The compiler also copies these values into every class that reads them. After
 * any number here changes, all users must be recompiled, or they keep the old value.
 */
public final class R2 {
	/**
	 * The nested class is named in lower case to mirror the usual R.styleable layout, so
	 * references read R2.styleable.Name. Each name follows the Styleable_attribute pattern. An
	 * android_ part after the styleable name marks an attribute from the platform's android
	 * namespace. A name without it refers to an attribute declared without that namespace.
	 */
	public static final class styleable{
        /**
         * The StyleableRes annotation lets Android lint report places where an int of another
         * resource kind is used in place of one of these. It does not change the value at run
         * time. Each constant in this class carries it, and a new constant should carry it too.
         */
        @StyleableRes
        public static final int MenuItem_android_orderInCategory = 3549;
        @StyleableRes
        public static final int MenuItem_android_title = 3550;
        @StyleableRes
        public static final int MenuItem_android_titleCondensed = 3551;
        @StyleableRes
        public static final int MenuItem_android_visible = 3552;
        @StyleableRes
        public static final int MenuItem_contentDescription = 3553;
        @StyleableRes
        public static final int MenuItem_iconTint = 3554;
        @StyleableRes
        public static final int MenuItem_iconTintMode = 3555;
        @StyleableRes
        public static final int MenuItem_numericModifiers = 3556;
        @StyleableRes
        public static final int MenuItem_showAsAction = 3557;
        @StyleableRes
        public static final int MenuItem_tooltipText = 3558;
        /**
         * The numbering does not restart for each styleable. MenuItem_tooltipText is 3558 and the
         * next styleable, MenuView, begins at 3559. A value therefore points to one attribute
         * within one styleable, and no two fields share a number. Per-styleable positions that
         * start at zero are not what these numbers hold.
         */
        @StyleableRes
        public static final int MenuView_android_headerBackground = 3559;
        @StyleableRes
        public static final int MenuView_android_horizontalDivider = 3560;
        @StyleableRes
        public static final int MenuView_android_itemBackground = 3561;
        @StyleableRes
        public static final int MenuView_android_itemIconDisabledAlpha = 3562;
        @StyleableRes
        public static final int MenuView_android_itemTextAppearance = 3563;
        @StyleableRes
        public static final int MenuView_android_verticalDivider = 3564;
        @StyleableRes
        public static final int MenuView_android_windowAnimationStyle = 3565;
        @StyleableRes
        public static final int MenuView_preserveIconSpacing = 3566;
        @StyleableRes
        public static final int MenuView_subMenuArrow = 3567;
        @StyleableRes
        public static final int NavigationView_android_background = 3568;
        @StyleableRes
        public static final int NavigationView_android_fitsSystemWindows = 3569;
        /**
         * The same platform attribute gets a separate constant under each styleable that uses it.
         * android maxWidth appears as NavigationView 3570, SearchView 3625 and SnackbarLayout
         * 3647. Code reading a styleable must use the constant with that styleable's prefix.
         * Mixing them would silently point at a different attribute.
         */
        @StyleableRes
        public static final int NavigationView_android_maxWidth = 3570;
        @StyleableRes
        public static final int NavigationView_elevation = 3571;
        @StyleableRes
        public static final int NavigationView_headerLayout = 3572;
        @StyleableRes
        public static final int NavigationView_itemBackground = 3573;
        @StyleableRes
        public static final int NavigationView_itemHorizontalPadding = 3574;
        @StyleableRes
        public static final int NavigationView_itemIconPadding = 3575;
        @StyleableRes
        public static final int NavigationView_itemIconTint = 3576;
        @StyleableRes
        public static final int NavigationView_itemTextAppearance = 3577;
        @StyleableRes
        public static final int NavigationView_itemTextColor = 3578;
        @StyleableRes
        public static final int NavigationView_menu = 3579;
        @StyleableRes
        public static final int PinEntryView_accentRequiresFocus = 3580;
        @StyleableRes
        public static final int PinEntryView_accentType = 3581;
        @StyleableRes
        public static final int PinEntryView_accentWidth = 3582;
        @StyleableRes
        public static final int PinEntryView_digitBackground = 3583;
        @StyleableRes
        public static final int PinEntryView_digitElevation = 3584;
        @StyleableRes
        public static final int PinEntryView_digitHeight = 3585;
        @StyleableRes
        public static final int PinEntryView_digitSpacing = 3586;
        @StyleableRes
        public static final int PinEntryView_digitTextColor = 3587;
        @StyleableRes
        public static final int PinEntryView_digitTextSize = 3588;
        @StyleableRes
        public static final int PinEntryView_digitWidth = 3589;
        @StyleableRes
        public static final int PinEntryView_mask = 3590;
        @StyleableRes
        public static final int PinEntryView_numDigits = 3591;
        @StyleableRes
        public static final int PinEntryView_pinAccentColor = 3592;
        @StyleableRes
        public static final int PinEntryView_pinInputType = 3593;
        /**
         * PopupWindow has three entries numbered 3594, 3595 and 3596, but only the first two are
         * listed before PopupWindowBackgroundState. The third, PopupWindow_overlapAnchor, follows
         * it further down.
         */
        @StyleableRes
        public static final int PopupWindow_android_popupAnimationStyle = 3594;
        @StyleableRes
        public static final int PopupWindow_android_popupBackground = 3595;
        /**
         * Source order and numeric order part here. Names are sorted character by character, and
         * 'B' comes before '_', so PopupWindowBackgroundState_state_above_anchor is listed before
         * PopupWindow_overlapAnchor. Its value, 3597, is still one higher than
         * PopupWindow_overlapAnchor's 3596. Never work out a value from a field's position in this
         * file. Read the literal, and check that a new or moved entry does not reuse a number.
         */
        @StyleableRes
        public static final int PopupWindowBackgroundState_state_above_anchor = 3597;
        @StyleableRes
        public static final int PopupWindow_overlapAnchor = 3596;
        @StyleableRes
        public static final int RatioLayout_ratio_w2h = 3598;
        @StyleableRes
        public static final int RecycleListView_paddingBottomNoButtons = 3599;
        @StyleableRes
        public static final int RecycleListView_paddingTopNoTitle = 3600;
        @StyleableRes
        public static final int RecyclerView_android_descendantFocusability = 3601;
        @StyleableRes
        public static final int RecyclerView_android_orientation = 3602;
        @StyleableRes
        public static final int RecyclerView_fastScrollEnabled = 3603;
        @StyleableRes
        public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 3604;
        @StyleableRes
        public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 3605;
        @StyleableRes
        public static final int RecyclerView_fastScrollVerticalThumbDrawable = 3606;
        @StyleableRes
        public static final int RecyclerView_fastScrollVerticalTrackDrawable = 3607;
        @StyleableRes
        public static final int RecyclerView_layoutManager = 3608;
        @StyleableRes
        public static final int RecyclerView_reverseLayout = 3609;
        @StyleableRes
        public static final int RecyclerView_spanCount = 3610;
        @StyleableRes
        public static final int RecyclerView_stackFromEnd = 3611;
        /**
         * The Round styleable covers a general radius, four corner radii and radius_oval, numbered
         * 3614 to 3619. Each corner has its own constant, so reading one corner does not bring in
         * the others.
         */
        @StyleableRes
        public static final int Round_border_color = 3612;
        @StyleableRes
        public static final int Round_border_width = 3613;
        @StyleableRes
        public static final int Round_radius = 3614;
        @StyleableRes
        public static final int Round_radius_leftBottom = 3615;
        @StyleableRes
        public static final int Round_radius_leftTop = 3616;
        @StyleableRes
        public static final int Round_radius_oval = 3617;
        @StyleableRes
        public static final int Round_radius_rightBottom = 3618;
        @StyleableRes
        public static final int Round_radius_rightTop = 3619;
        @StyleableRes
        public static final int ScrimInsetsFrameLayout_insetForeground = 3620;
        @StyleableRes
        public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 3621;
        @StyleableRes
        public static final int SearchView_android_focusable = 3622;
        @StyleableRes
        public static final int SearchView_android_imeOptions = 3623;
        @StyleableRes
        public static final int SearchView_android_inputType = 3624;
        @StyleableRes
        public static final int SearchView_android_maxWidth = 3625;
        @StyleableRes
        public static final int SearchView_closeIcon = 3626;
        @StyleableRes
        public static final int SearchView_commitIcon = 3627;
        @StyleableRes
        public static final int SearchView_defaultQueryHint = 3628;
        @StyleableRes
        public static final int SearchView_goIcon = 3629;
        @StyleableRes
        public static final int SearchView_iconifiedByDefault = 3630;
        @StyleableRes
        public static final int SearchView_layout = 3631;
        @StyleableRes
        public static final int SearchView_queryBackground = 3632;
        @StyleableRes
        public static final int SearchView_queryHint = 3633;
        @StyleableRes
        public static final int SearchView_searchHintIcon = 3634;
        @StyleableRes
        public static final int SearchView_searchIcon = 3635;
        @StyleableRes
        public static final int SearchView_submitBackground = 3636;
        @StyleableRes
        public static final int SearchView_suggestionRowLayout = 3637;
        @StyleableRes
        public static final int SearchView_voiceIcon = 3638;
        /**
         * Both ShadowLayout and SwitchView declare shadow-named attributes, 3639 to 3644 and 3691.
         * SwipeBackLayout does too, with shadow_bottom, shadow_left and shadow_right at 3673 to
         * 3675. They are separate constants, and one cannot stand in for another.
         */
        @StyleableRes
        public static final int ShadowLayout_shadowColor = 3639;
        @StyleableRes
        public static final int ShadowLayout_shadowDx = 3640;
        @StyleableRes
        public static final int ShadowLayout_shadowDy = 3641;
        @StyleableRes
        public static final int ShadowLayout_shadowRadius = 3642;
        @StyleableRes
        public static final int ShadowLayout_shadowShape = 3643;
        @StyleableRes
        public static final int ShadowLayout_shadowSide = 3644;
        @StyleableRes
        public static final int Snackbar_snackbarButtonStyle = 3645;
        @StyleableRes
        public static final int Snackbar_snackbarStyle = 3646;
        @StyleableRes
        public static final int SnackbarLayout_android_maxWidth = 3647;
        @StyleableRes
        public static final int SnackbarLayout_elevation = 3648;
        @StyleableRes
        public static final int SnackbarLayout_maxActionInlineWidth = 3649;
        @StyleableRes
        public static final int Spinner_android_background = 3650;
        @StyleableRes
        public static final int Spinner_android_dropDownHorizontalOffset = 3651;
        @StyleableRes
        public static final int Spinner_android_dropDownSelector = 3652;
        @StyleableRes
        public static final int Spinner_android_dropDownVerticalOffset = 3653;
        @StyleableRes
        public static final int Spinner_android_dropDownWidth = 3654;
        @StyleableRes
        public static final int Spinner_android_entries = 3655;
        @StyleableRes
        public static final int Spinner_android_gravity = 3656;
        @StyleableRes
        public static final int Spinner_android_popupBackground = 3657;
        /**
         * Spinner has both an android-namespace prompt (3658) and a plain prompt (3662). These are
         * two distinct attributes with their own numbers. Treating one name as a spelling of the
         * other would read the wrong entry.
         */
        @StyleableRes
        public static final int Spinner_android_prompt = 3658;
        @StyleableRes
        public static final int Spinner_disableChildrenWhenDisabled = 3659;
        @StyleableRes
        public static final int Spinner_popupPromptView = 3660;
        @StyleableRes
        public static final int Spinner_popupTheme = 3661;
        @StyleableRes
        public static final int Spinner_prompt = 3662;
        @StyleableRes
        public static final int Spinner_spinnerMode = 3663;
        @StyleableRes
        public static final int StateListDrawable_android_constantSize = 3664;
        @StyleableRes
        public static final int StateListDrawable_android_dither = 3665;
        @StyleableRes
        public static final int StateListDrawable_android_enterFadeDuration = 3666;
        @StyleableRes
        public static final int StateListDrawable_android_exitFadeDuration = 3667;
        @StyleableRes
        public static final int StateListDrawable_android_variablePadding = 3668;
        @StyleableRes
        public static final int StateListDrawable_android_visible = 3669;
        @StyleableRes
        public static final int StateListDrawableItem_android_drawable = 3670;
        @StyleableRes
        public static final int SwipeBackLayout_edge_flag = 3671;
        @StyleableRes
        public static final int SwipeBackLayout_edge_size = 3672;
        @StyleableRes
        public static final int SwipeBackLayout_shadow_bottom = 3673;
        @StyleableRes
        public static final int SwipeBackLayout_shadow_left = 3674;
        @StyleableRes
        public static final int SwipeBackLayout_shadow_right = 3675;
        @StyleableRes
        public static final int SwitchCompat_android_textOff = 3676;
        @StyleableRes
        public static final int SwitchCompat_android_textOn = 3677;
        @StyleableRes
        public static final int SwitchCompat_android_thumb = 3678;
        @StyleableRes
        public static final int SwitchCompat_showText = 3679;
        @StyleableRes
        public static final int SwitchCompat_splitTrack = 3680;
        @StyleableRes
        public static final int SwitchCompat_switchMinWidth = 3681;
        @StyleableRes
        public static final int SwitchCompat_switchPadding = 3682;
        @StyleableRes
        public static final int SwitchCompat_switchTextAppearance = 3683;
        @StyleableRes
        public static final int SwitchCompat_thumbTextPadding = 3684;
        @StyleableRes
        public static final int SwitchCompat_thumbTint = 3685;
        @StyleableRes
        public static final int SwitchCompat_thumbTintMode = 3686;
        @StyleableRes
        public static final int SwitchCompat_track = 3687;
        @StyleableRes
        public static final int SwitchCompat_trackTint = 3688;
        @StyleableRes
        public static final int SwitchCompat_trackTintMode = 3689;
        @StyleableRes
        public static final int SwitchView_outerStrokeWidth = 3690;
        @StyleableRes
        public static final int SwitchView_shadowSpace = 3691;
        @StyleableRes
        public static final int SwitchView_tintColor = 3692;
        /**
         * TabItem (3693 to 3695) and TabLayout (3696 to 3720) are separate styleables even though
         * the names look alike. A tab attribute must be read with the prefix of the styleable that
         * declares it.
         */
        @StyleableRes
        public static final int TabItem_android_icon = 3693;
        @StyleableRes
        public static final int TabItem_android_layout = 3694;
        @StyleableRes
        public static final int TabItem_android_text = 3695;
        @StyleableRes
        public static final int TabLayout_tabBackground = 3696;
        @StyleableRes
        public static final int TabLayout_tabContentStart = 3697;
        @StyleableRes
        public static final int TabLayout_tabGravity = 3698;
        @StyleableRes
        public static final int TabLayout_tabIconTint = 3699;
        @StyleableRes
        public static final int TabLayout_tabIconTintMode = 3700;
        @StyleableRes
        public static final int TabLayout_tabIndicator = 3701;
        @StyleableRes
        public static final int TabLayout_tabIndicatorAnimationDuration = 3702;
        @StyleableRes
        public static final int TabLayout_tabIndicatorColor = 3703;
        @StyleableRes
        public static final int TabLayout_tabIndicatorFullWidth = 3704;
        @StyleableRes
        public static final int TabLayout_tabIndicatorGravity = 3705;
        @StyleableRes
        public static final int TabLayout_tabIndicatorHeight = 3706;
        @StyleableRes
        public static final int TabLayout_tabInlineLabel = 3707;
        @StyleableRes
        public static final int TabLayout_tabMaxWidth = 3708;
        @StyleableRes
        public static final int TabLayout_tabMinWidth = 3709;
        @StyleableRes
        public static final int TabLayout_tabMode = 3710;
        @StyleableRes
        public static final int TabLayout_tabPadding = 3711;
        @StyleableRes
        public static final int TabLayout_tabPaddingBottom = 3712;
        @StyleableRes
        public static final int TabLayout_tabPaddingEnd = 3713;
        @StyleableRes
        public static final int TabLayout_tabPaddingStart = 3714;
        @StyleableRes
        public static final int TabLayout_tabPaddingTop = 3715;
        @StyleableRes
        public static final int TabLayout_tabRippleColor = 3716;
        @StyleableRes
        public static final int TabLayout_tabSelectedTextColor = 3717;
        @StyleableRes
        public static final int TabLayout_tabTextAppearance = 3718;
        @StyleableRes
        public static final int TabLayout_tabTextColor = 3719;
        @StyleableRes
        public static final int TabLayout_tabUnboundedRipple = 3720;
        /**
         * TextAppearance has both android_fontFamily (3721) and fontFamily (3733). These are two
         * attributes with different numbers, and each must be looked up by its own constant.
         */
        @StyleableRes
        public static final int TextAppearance_android_fontFamily = 3721;
        @StyleableRes
        public static final int TextAppearance_android_shadowColor = 3722;
        @StyleableRes
        public static final int TextAppearance_android_shadowDx = 3723;
        @StyleableRes
        public static final int TextAppearance_android_shadowDy = 3724;
        @StyleableRes
        public static final int TextAppearance_android_shadowRadius = 3725;
        @StyleableRes
        public static final int TextAppearance_android_textColor = 3726;
        @StyleableRes
        public static final int TextAppearance_android_textColorHint = 3727;
        @StyleableRes
        public static final int TextAppearance_android_textColorLink = 3728;
        @StyleableRes
        public static final int TextAppearance_android_textFontWeight = 3729;
        @StyleableRes
        public static final int TextAppearance_android_textSize = 3730;
        @StyleableRes
        public static final int TextAppearance_android_textStyle = 3731;
        @StyleableRes
        public static final int TextAppearance_android_typeface = 3732;
        @StyleableRes
        public static final int TextAppearance_fontFamily = 3733;
        @StyleableRes
        public static final int TextAppearance_fontVariationSettings = 3734;
        @StyleableRes
        public static final int TextAppearance_textAllCaps = 3735;
        @StyleableRes
        public static final int TextAppearance_textLocale = 3736;
        /**
         * TextInputLayout_android_textColorHint (3738) and TextAppearance_android_textColorHint
         * (3727) name the same platform attribute under two styleables. They are not
         * interchangeable.
         */
        @StyleableRes
        public static final int TextInputLayout_android_hint = 3737;
        @StyleableRes
        public static final int TextInputLayout_android_textColorHint = 3738;
        @StyleableRes
        public static final int TextInputLayout_boxBackgroundColor = 3739;
        @StyleableRes
        public static final int TextInputLayout_boxBackgroundMode = 3740;
        @StyleableRes
        public static final int TextInputLayout_boxCollapsedPaddingTop = 3741;
        @StyleableRes
        public static final int TextInputLayout_boxCornerRadiusBottomEnd = 3742;
        @StyleableRes
        public static final int TextInputLayout_boxCornerRadiusBottomStart = 3743;
        @StyleableRes
        public static final int TextInputLayout_boxCornerRadiusTopEnd = 3744;
        @StyleableRes
        public static final int TextInputLayout_boxCornerRadiusTopStart = 3745;
        @StyleableRes
        public static final int TextInputLayout_boxStrokeColor = 3746;
        @StyleableRes
        public static final int TextInputLayout_boxStrokeWidth = 3747;
        @StyleableRes
        public static final int TextInputLayout_counterEnabled = 3748;
        @StyleableRes
        public static final int TextInputLayout_counterMaxLength = 3749;
        @StyleableRes
        public static final int TextInputLayout_counterOverflowTextAppearance = 3750;
        @StyleableRes
        public static final int TextInputLayout_counterTextAppearance = 3751;
        @StyleableRes
        public static final int TextInputLayout_errorEnabled = 3752;
        @StyleableRes
        public static final int TextInputLayout_errorTextAppearance = 3753;
        @StyleableRes
        public static final int TextInputLayout_helperText = 3754;
        @StyleableRes
        public static final int TextInputLayout_helperTextEnabled = 3755;
        @StyleableRes
        public static final int TextInputLayout_helperTextTextAppearance = 3756;
        @StyleableRes
        public static final int TextInputLayout_hintAnimationEnabled = 3757;
        @StyleableRes
        public static final int TextInputLayout_hintEnabled = 3758;
        @StyleableRes
        public static final int TextInputLayout_hintTextAppearance = 3759;
        @StyleableRes
        public static final int TextInputLayout_passwordToggleContentDescription = 3760;
        @StyleableRes
        public static final int TextInputLayout_passwordToggleDrawable = 3761;
        @StyleableRes
        public static final int TextInputLayout_passwordToggleEnabled = 3762;
        @StyleableRes
        public static final int TextInputLayout_passwordToggleTint = 3763;
        @StyleableRes
        public static final int TextInputLayout_passwordToggleTintMode = 3764;
        /**
         * These ThemeEnforcement entries sit ahead of every Theme_ entry because 'E' sorts before
         * '_'. Their numbers, 3875 to 3877, are higher than the Theme_ run that follows, which
         * starts at 3765. So the values here do not rise from top to bottom. Keep this block's
         * numbers apart from the Theme_ range when either group changes.
         */
        @StyleableRes
        public static final int ThemeEnforcement_android_textAppearance = 3875;
        @StyleableRes
        public static final int ThemeEnforcement_enforceMaterialTheme = 3876;
        @StyleableRes
        public static final int ThemeEnforcement_enforceTextAppearance = 3877;
        /**
         * The Theme_ run starts at 3765, one past TextInputLayout_passwordToggleTintMode at 3764.
         * It rises by one per name: Theme_actionOverflowButtonStyle is 3765 plus 28, which is
         * 3793. Inserting a name inside this run means renumbering everything after it, or
         * checking that the new number appears nowhere else in this class.
         */
        @StyleableRes
        public static final int Theme_actionBarDivider = 3765;
        @StyleableRes
        public static final int Theme_actionBarItemBackground = 3766;
        @StyleableRes
        public static final int Theme_actionBarPopupTheme = 3767;
        @StyleableRes
        public static final int Theme_actionBarSize = 3768;
        @StyleableRes
        public static final int Theme_actionBarSplitStyle = 3769;
        @StyleableRes
        public static final int Theme_actionBarStyle = 3770;
        @StyleableRes
        public static final int Theme_actionBarTabBarStyle = 3771;
        @StyleableRes
        public static final int Theme_actionBarTabStyle = 3772;
        @StyleableRes
        public static final int Theme_actionBarTabTextStyle = 3773;
        @StyleableRes
        public static final int Theme_actionBarTheme = 3774;
        @StyleableRes
        public static final int Theme_actionBarWidgetTheme = 3775;
        @StyleableRes
        public static final int Theme_actionButtonStyle = 3776;
        @StyleableRes
        public static final int Theme_actionDropDownStyle = 3777;
        @StyleableRes
        public static final int Theme_actionMenuTextAppearance = 3778;
        @StyleableRes
        public static final int Theme_actionMenuTextColor = 3779;
        @StyleableRes
        public static final int Theme_actionModeBackground = 3780;
        @StyleableRes
        public static final int Theme_actionModeCloseButtonStyle = 3781;
        @StyleableRes
        public static final int Theme_actionModeCloseDrawable = 3782;
        @StyleableRes
        public static final int Theme_actionModeCopyDrawable = 3783;
        @StyleableRes
        public static final int Theme_actionModeCutDrawable = 3784;
        @StyleableRes
        public static final int Theme_actionModeFindDrawable = 3785;
        @StyleableRes
        public static final int Theme_actionModePasteDrawable = 3786;
        @StyleableRes
        public static final int Theme_actionModePopupWindowStyle = 3787;
        @StyleableRes
        public static final int Theme_actionModeSelectAllDrawable = 3788;
        @StyleableRes
        public static final int Theme_actionModeShareDrawable = 3789;
        @StyleableRes
        public static final int Theme_actionModeSplitBackground = 3790;
        @StyleableRes
        public static final int Theme_actionModeStyle = 3791;
        @StyleableRes
        public static final int Theme_actionModeWebSearchDrawable = 3792;
        @StyleableRes
        public static final int Theme_actionOverflowButtonStyle = 3793;
    }

}
