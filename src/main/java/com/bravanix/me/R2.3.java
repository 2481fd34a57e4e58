package com.bravanix.me;
import androidx.annotation.StyleableRes;

/**
 * Every field below is a static final int set from a literal, so it is a compile-time constant.
 * The compiler copies the number into each class that reads it, and the field may appear in
 * annotation arguments and switch case labels. Editing a number here changes nothing in classes
 * already compiled against the old value until those classes are rebuilt as well.
 */
public final class R2 {

    public static final class styleable {
        /**
         * The values continue directly from the top of the ConstraintSet range at 5210, even
         * though that group is declared further down.
         */
        @StyleableRes
        public static final int CoordinatorLayout_keylines = 5211;
        @StyleableRes
        public static final int CoordinatorLayout_statusBarBackground = 5212;
        /**
         * CoordinatorLayout itself owns only 5211 and 5212. From 5213 to 5219, the entries carry
         * the longer CoordinatorLayout_Layout prefix and form a separate group, numbered straight
         * after the parent's two entries.
         */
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
         * This group spans 5220 to 5228, nine entries: attributeName followed by eight custom
         * value entries in alphabetical order.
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
        /**
         * This group has only two entries, 5229 and 5230.
         */
        @StyleableRes
        public static final int DesignTheme_bottomSheetDialogTheme = 5229;
        @StyleableRes
        public static final int DesignTheme_bottomSheetStyle = 5230;
        /**
         * This group spans 5231 to 5235. Its names carry a diffuse_ segment after the group
         * prefix, and ordering within the group follows that full remainder.
         */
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
         * This group spans 5236 to 5244. The names are ordered by their remainder, so ic_delete
         * falls between the delete_ entries and the lineColor_ entries.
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
        /**
         * This group spans 5245 to 5249. orientation comes last because it sorts after every
         * dotted_ name.
         */
        @StyleableRes
        public static final int DottedLine_dotted_color = 5245;
        @StyleableRes
        public static final int DottedLine_dotted_dap = 5246;
        @StyleableRes
        public static final int DottedLine_dotted_dap_color = 5247;
        @StyleableRes
        public static final int DottedLine_dotted_width = 5248;
        @StyleableRes
        public static final int DottedLine_orientation = 5249;
        /**
         * This group spans 5250 to 5258, the highest values in this class.
         */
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
        @StyleableRes
        public static final int DrawerArrowToggle_spinBars = 5258;
        /**
         * This group holds 5118 to 5210, 93 entries. The CoordinatorLayout group starts at 5211,
         * so the two ranges touch with no spare number between them. From android_rotationX
         * onward, the names follow the Constraint group's names in the same order. This group adds
         * deriveConstraintsFrom, and it has nothing matching the Constraint entries before
         * android_rotationX or Constraint_visibilityMode.
         */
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
        /**
         * This is the one name in this group with no Constraint counterpart. Inserting it is what
         * shifts every later ConstraintSet value one step further from its Constraint twin:
         * drawPath is 4929 in Constraint, which is 5136 here.
         */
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
         * This group holds 4895 to 5004, the lowest numbers in the class, though it is declared
         * last. Declaration order is therefore not numeric order, and nothing should rely on a
         * constant's position in this file. No constant here uses 5005 to 5117. Within the group,
         * values climb by one in alphabetical order of the part after the group prefix, from
         * android_alpha up to visibilityMode.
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
        /**
         * This is the highest Constraint value. A new entry appended here would take 5005, which
         * no constant in this class holds. A new entry inside the alphabetical run would instead
         * shift every later value in the group.
         */
        @StyleableRes
        public static final int Constraint_visibilityMode = 5004;
    }
}
