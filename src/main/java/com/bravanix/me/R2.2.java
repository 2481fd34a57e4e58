package com.bravanix.me;

import androidx.annotation.StyleableRes;

/**
 * R2 holds nothing but public static final int fields inside the nested styleable class. It has no
 * instances, state or methods. Each field is a compile-time constant, so Java copies its value
 * into every class that reads it. Changing a number here reaches already compiled callers only
 * after they are rebuilt. Being constants, these values also work where Java demands a constant
 * expression, such as annotation element values and switch case labels.
 */
public final class R2 {

    /**
     * Every name has the form Group_attribute. Across the whole class the values rise strictly in
     * declaration order, from 4760 to 5117. That means no two constants here share a value. Any
     * new entry has to keep the order and must not reuse a number.
     */
    public static final class styleable {
        @StyleableRes
        public static final int Banner_banner_w2h = 4760;
        /**
         * The BaseCircleIndicator entries fill 4770 through 4778, nine consecutive values. Their
         * numbers follow the alphabetical order of the attribute names, which is why
         * ci_animator_reverse sits directly after ci_animator.
         */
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
        /**
         * BottomAppBar picks up at 4779 with no gap after the indicator block. From 4770 through
         * 4894 the numbering is contiguous across every group, each group starting one past the
         * previous group's last value. For example, BottomNavigationView ends at 4794 and
         * BottomSheetBehavior_Layout begins at 4795.
         */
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
        /**
         * BottomSheetBehavior_Layout is its own group name; it is not a sub-part of a group called
         * BottomSheetBehavior. A search by the shorter prefix would also match these four
         * constants, 4795 through 4798.
         */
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
        /**
         * The Chip group covers 4813 through 4846, 34 constants. The five android_ entries come
         * first, and the rest follow in alphabetical order of attribute name, ending with
         * textStartPadding at 4846.
         */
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
        /**
         * ChipGroup is a separate group from Chip and continues directly at 4847, running to 4852.
         * A prefix match on "Chip" picks up both groups, while "Chip_" picks up only the Chip
         * entries.
         */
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
        @StyleableRes
        public static final int CircleImageView_border_color = 4853;
        @StyleableRes
        public static final int CircleImageView_border_width = 4854;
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
        /**
         * CollapsingToolbarLayout_Layout is a separate group from CollapsingToolbarLayout, despite
         * the shared prefix. It takes only 4886 and 4887, right after
         * CollapsingToolbarLayout_toolbarId at 4885.
         */
        @StyleableRes
        public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 4886;
        @StyleableRes
        public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 4887;
        /**
         * ColorStateListItem_alpha at 4888 and ColorStateListItem_android_alpha at 4889 are two
         * distinct constants. Reading one never yields the other's index. Plain "alpha" sorts
         * ahead of "android_alpha", which fixes their order.
         */
        @StyleableRes
        public static final int ColorStateListItem_alpha = 4888;
        @StyleableRes
        public static final int ColorStateListItem_android_alpha = 4889;
        @StyleableRes
        public static final int ColorStateListItem_android_color = 4890;
        /**
         * CompoundButton_buttonTintMode at 4894 is the last value of the contiguous run that began
         * at 4770.
         */
        @StyleableRes
        public static final int CompoundButton_android_button = 4891;
        @StyleableRes
        public static final int CompoundButton_buttonCompat = 4892;
        @StyleableRes
        public static final int CompoundButton_buttonTint = 4893;
        @StyleableRes
        public static final int CompoundButton_buttonTintMode = 4894;
        /**
         * Numbering jumps from 4894 to 5005 here. The 110 values from 4895 through 5004 belong to
         * no field in this class, though the strictly rising order still holds.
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
        /**
         * constraint_referenced_ids at 5024 and constraint_referenced_tags at 5025 are separate
         * constants with adjacent values.
         */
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
        /**
         * Each constraint side has its own creator constant, for example Baseline at 5047, Bottom
         * at 5049 and Left at 5068. They are ordered with the other constraint attributes by plain
         * alphabetical name, not grouped together.
         */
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
         * The three ConstraintLayout_placeholder entries use 5096 through 5098. They sit after the
         * ConstraintLayout_Layout block, which ends with layout_optimizationLevel at 5095.
         */
        @StyleableRes
        public static final int ConstraintLayout_placeholder_content = 5096;
        @StyleableRes
        public static final int ConstraintLayout_placeholder_emptyVisibility = 5097;
        /**
         * This name differs from ConstraintLayout_placeholder_emptyVisibility two lines above, and
         * its value differs too: 5098 against 5097. The two are not interchangeable.
         */
        @StyleableRes
        public static final int ConstraintLayout_placeholder_placeholder_emptyVisibility = 5098;
        /**
         * ConstraintSet begins at 5099 and runs to 5117, with android_ attributes ordered
         * alphabetically by the part after the prefix.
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
        /**
         * ConstraintSet_android_rotation, at 5117, is the highest value shown. From 4760 to 5117
         * there are 358 possible values. Taking away the 9 and 110 unassigned values leaves 239,
         * which matches the number of constants in this class.
         */
        @StyleableRes
        public static final int ConstraintSet_android_rotation = 5117;
    }
}
