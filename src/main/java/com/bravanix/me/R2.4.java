package com.bravanix.me;
import androidx.annotation.StyleableRes;

/**
 * Holds int constants only and is declared final, so it cannot be subclassed. Callers reach the
 * values through the nested class, as R2.styleable.NAME.
 */
public final class R2 {

    /**
     * Every field here is a static final int with a literal initializer, which makes it a
     * compile-time constant. Such constants can appear where Java demands one, such as annotation
     * arguments and switch case labels. The compiler also copies the value into each using class
     * at compile time. Changing a number here therefore has no effect on already-compiled callers
     * until they are rebuilt.
     */
    public static final class styleable {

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
         * MaxHeightRecyclerView has a single entry, 5552. The next prefix, MenuGroup, starts at
         * the following number, 5553. Group boundaries therefore leave no spare numbers, and a
         * value cannot be derived from its group's first value plus a field count across groups.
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

        /**
         * The MenuItem run spans 5559 to 5581, 23 fields, in the order shown. Fields with the
         * android_ infix are interleaved alphabetically with the others rather than grouped first.
         * Position within a run should not be assumed from the name alone.
         */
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

        /**
         * These three names start with a capital letter after the underscore, unlike the rest of
         * the class. References must use them exactly as spelled, since Java field names are
         * case-sensitive.
         */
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
         * Round has eight entries, 5700 to 5707, and begins exactly where RecyclerView ends at
         * 5699. The two groups are adjacent but unrelated by value.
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
         * SlidingTabLayout is the longest run in this class, 5735 to 5763, 29 fields. Its last
         * entry, tl_underline_height, is followed directly by Snackbar at 5764.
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

        /**
         * The sequence breaks here: Spinner_spinnerMode is 5782, and this field is 5785, so 5783
         * and 5784 belong to no field in this class. Code must not step from one constant to the
         * next by adding one, nor assume that every number in the covered range names a field.
         */
        @StyleableRes
        public static final int StateListDrawable_android_constantSize = 5785;

        @StyleableRes
        public static final int StateListDrawable_android_dither = 5786;

        @StyleableRes
        public static final int StateListDrawable_android_enterFadeDuration = 5787;

        /**
         * A second break: StateListDrawable_android_enterFadeDuration is 5787 and this field is
         * 5791, leaving 5788 through 5790 unassigned here. The values shown end at 5791, and the
         * highest field is not equal to the lowest plus the field count. Arithmetic across the
         * whole set gives wrong results.
         */
        @StyleableRes
        public static final int StateListDrawableItem_android_drawable = 5791;
    }
}
