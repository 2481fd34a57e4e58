package com.bravanix.me;

import androidx.annotation.AttrRes;

// Attribute resource ids of the nested attr class.
public final class R2 {
	/**
	 * The nested attr class holds only int constants and is never instantiated. Its names run in
	 * ascending case-sensitive ASCII order, and each value is exactly one more than the one
	 * before. That gives 351 entries, from 0x0188 up to 0x02e6 (0x02e6 - 0x0188 + 1 = 351).
	 * Inserting or removing a name in the middle shifts every later value by one, so any number
	 * saved or compared elsewhere would then point at a different name.
	 */
	public static final class attr {
    /**
     * Each field is a static final int with a literal initializer, which makes it a compile-time
     * constant. Java copies the literal into every class that reads it, so a class compiled
     * against an older value keeps that old number until it is recompiled. Being constant is also
     * what lets these names appear as switch case labels and as annotation element values.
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

    /**
     * Because every value in the class is distinct, a switch whose case labels are several of
     * these fields never hits a duplicate-label compile error. Keep that in mind if two fields are
     * ever given the same number.
     */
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
     * height, layout (0x01ec), mode (0x0262) and orientation (0x0280) are single lowercase words.
     * They still follow the same ordering and increment rule as the compound names around them.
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

    /**
     * ic_delete (0x01c2) sorts before icon (0x01c3) because '_' (0x5f) is below 'o' (0x6f). An
     * underscore therefore sorts after capital letters but before lowercase ones.
     */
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

    @AttrRes
    public static final int layout=0x01ec;

    @AttrRes
    public static final int layoutDescription=0x01ed;

    @AttrRes
    public static final int layoutDuringTransition=0x01ee;

    @AttrRes
    public static final int layoutManager=0x01ef;

    /**
     * layoutManager (0x01ef) comes before layout_anchor (0x01f0) because 'M' (0x4d) sorts below
     * '_' (0x5f). Ordering is by raw character code, not alphabetically with case ignored, so any
     * new name must be placed by that rule.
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
     * This is the last value below 0x0200. The next field is 0x0200 = 512, which is 512 - 392 =
     * 120 steps after the first entry at 0x0188 = 392. The one-step increment carries straight
     * across the 0x01ff to 0x0200 boundary.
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
     * line_color (0x0234) comes after lineColor_click (0x022f) through lineSpacing (0x0233). Every
     * name starting "lineC", "lineH", "lineP" or "lineS" sorts before "line_" under the ASCII
     * rule.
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

    /**
     * A name that is a prefix of another sorts first. That is why max (0x024d) comes directly
     * before maxAcceleration (0x024e), and mask (0x0248) before maskColor (0x0249).
     */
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

    /**
     * The six mock_ fields run from 0x025c to 0x0261, and mode (0x0262) follows them. 'c' sorts
     * below 'd', so the shared "mo" prefix does not group them in any other order.
     */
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

    /**
     * The mv_ fields form one contiguous block, 0x026d to 0x0272, only because no other name sorts
     * between "mv_backgroundColor" and "mv_strokeWidth". Code must not treat a shared prefix as a
     * guaranteed contiguous range, since a new name can land inside it.
     */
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

    @AttrRes
    public static final int radius=0x02aa;

    /**
     * The radius_ fields follow radius (0x02aa) in the order leftBottom, leftTop, oval,
     * rightBottom, rightTop, which is plain ASCII order of the suffixes. That order has no
     * geometric meaning, so none should be read into their values.
     */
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

    /**
     * shadow_bottom, shadow_left and shadow_right (0x02cf to 0x02d1) come after every camel-case
     * shadow name. shadowColor through shadowSpace sort first because capitals precede '_'.
     */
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
     * show_text and showText are two separate fields that differ only by the underscore. showText
     * is 0x02d6 and show_text is 0x02d8, and showTitle (0x02d7) sits between them because 'T'
     * (0x54) sorts before '_' (0x5f). Code that reads one cannot be switched to the other by a
     * rename without changing the number it uses.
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
     * This is the highest value in the class, 0x02e6. A name that sorts after spinnerStyle could
     * take 0x02e7 without shifting any existing entry. A name that sorts anywhere earlier moves
     * every value from its position onward.
     */
    @AttrRes
    public static final int spinnerStyle=0x02e6;

	}
}
