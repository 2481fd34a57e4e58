package com.torvavel.news.location;
import androidx.annotation.StyleRes;
import androidx.annotation.StyleableRes;

/**
 * R2 holds int constants keyed by resource name, split into nested classes by resource kind. Every
 * field is static final with a literal initializer, so each is a compile-time constant. Java
 * copies the value into every class that reads it, which is why these can serve where a constant
 * expression is required, such as annotation arguments and switch case labels. Changing a value
 * here does not reach callers that were compiled earlier until they are recompiled.
 */
public final class R2 {

    /**
     * Attribute constants, grouped by the name before the first underscore (Theme_, Toolbar_,
     * UiMode_, UpdateProgressBar_, View_, ViewBackgroundHelper_, ViewStubCompat_). Values run
     * upward by one from 3794 to 3934. The only skipped values are 3875 to 3877. No value here
     * falls in the 2308 to 2400 range used by the style class below, and no two fields in this
     * file share a value. Keep that true when adding entries, since a duplicate would make two
     * names indistinguishable to anything comparing the ints.
     */
    public static final class styleable {

        @StyleableRes
        public static final int Theme_actionOverflowMenuStyle=3794;

        @StyleableRes
        public static final int Theme_activityChooserViewStyle=3795;

        @StyleableRes
        public static final int Theme_alertDialogButtonGroupStyle=3796;

        @StyleableRes
        public static final int Theme_alertDialogCenterButtons=3797;

        @StyleableRes
        public static final int Theme_alertDialogStyle=3798;

        @StyleableRes
        public static final int Theme_alertDialogTheme=3799;

        /**
         * Names with an android_ segment come right after the other Theme_ entries that begin with
         * 'a' and keep the same step of one. Their value gives no sign of which namespace the
         * attribute belongs to; only the name does.
         */
        @StyleableRes
        public static final int Theme_android_windowAnimationStyle=3800;

        @StyleableRes
        public static final int Theme_android_windowIsFloating=3801;

        @StyleableRes
        public static final int Theme_autoCompleteTextViewStyle=3802;

        @StyleableRes
        public static final int Theme_borderlessButtonStyle=3803;

        @StyleableRes
        public static final int Theme_buttonBarButtonStyle=3804;

        @StyleableRes
        public static final int Theme_buttonBarNegativeButtonStyle=3805;

        @StyleableRes
        public static final int Theme_buttonBarNeutralButtonStyle=3806;

        @StyleableRes
        public static final int Theme_buttonBarPositiveButtonStyle=3807;

        @StyleableRes
        public static final int Theme_buttonBarStyle=3808;

        @StyleableRes
        public static final int Theme_buttonStyle=3809;

        @StyleableRes
        public static final int Theme_buttonStyleSmall=3810;

        @StyleableRes
        public static final int Theme_checkboxStyle=3811;

        @StyleableRes
        public static final int Theme_checkedTextViewStyle=3812;

        @StyleableRes
        public static final int Theme_colorAccent=3813;

        @StyleableRes
        public static final int Theme_colorButtonNormal=3814;

        @StyleableRes
        public static final int Theme_colorControlActivated=3815;

        @StyleableRes
        public static final int Theme_colorControlHighlight=3816;

        @StyleableRes
        public static final int Theme_colorControlNormal=3817;

        @StyleableRes
        public static final int Theme_colorPrimary=3818;

        @StyleableRes
        public static final int Theme_colorPrimaryDark=3819;

        @StyleableRes
        public static final int Theme_colorSwitchThumbNormal=3820;

        @StyleableRes
        public static final int Theme_controlBackground=3821;

        @StyleableRes
        public static final int Theme_dialogPreferredPadding=3822;

        @StyleableRes
        public static final int Theme_dialogTheme=3823;

        @StyleableRes
        public static final int Theme_dividerHorizontal=3824;

        @StyleableRes
        public static final int Theme_dividerVertical=3825;

        @StyleableRes
        public static final int Theme_dropDownListViewStyle=3826;

        @StyleableRes
        public static final int Theme_dropdownListPreferredItemHeight=3827;

        @StyleableRes
        public static final int Theme_editTextBackground=3828;

        @StyleableRes
        public static final int Theme_editTextColor=3829;

        @StyleableRes
        public static final int Theme_editTextStyle=3830;

        @StyleableRes
        public static final int Theme_homeAsUpIndicator=3831;

        @StyleableRes
        public static final int Theme_imageButtonStyle=3832;

        @StyleableRes
        public static final int Theme_listChoiceBackgroundIndicator=3833;

        @StyleableRes
        public static final int Theme_listDividerAlertDialog=3834;

        @StyleableRes
        public static final int Theme_listPopupWindowStyle=3835;

        @StyleableRes
        public static final int Theme_listPreferredItemHeight=3836;

        @StyleableRes
        public static final int Theme_listPreferredItemHeightLarge=3837;

        @StyleableRes
        public static final int Theme_listPreferredItemHeightSmall=3838;

        @StyleableRes
        public static final int Theme_listPreferredItemPaddingLeft=3839;

        @StyleableRes
        public static final int Theme_listPreferredItemPaddingRight=3840;

        @StyleableRes
        public static final int Theme_panelBackground=3841;

        @StyleableRes
        public static final int Theme_panelMenuListTheme=3842;

        @StyleableRes
        public static final int Theme_panelMenuListWidth=3843;

        @StyleableRes
        public static final int Theme_popupMenuStyle=3844;

        @StyleableRes
        public static final int Theme_popupWindowStyle=3845;

        @StyleableRes
        public static final int Theme_radioButtonStyle=3846;

        @StyleableRes
        public static final int Theme_ratingBarStyle=3847;

        @StyleableRes
        public static final int Theme_searchViewStyle=3848;

        @StyleableRes
        public static final int Theme_seekBarStyle=3849;

        @StyleableRes
        public static final int Theme_selectableItemBackground=3850;

        @StyleableRes
        public static final int Theme_selectableItemBackgroundBorderless=3851;

        @StyleableRes
        public static final int Theme_spinnerDropDownItemStyle=3852;

        @StyleableRes
        public static final int Theme_spinnerStyle=3853;

        @StyleableRes
        public static final int Theme_switchStyle=3854;

        @StyleableRes
        public static final int Theme_textAppearanceLargePopupMenu=3855;

        @StyleableRes
        public static final int Theme_textAppearanceListItem=3856;

        @StyleableRes
        public static final int Theme_textAppearanceListItemSmall=3857;

        @StyleableRes
        public static final int Theme_textAppearanceSearchResultSubtitle=3858;

        @StyleableRes
        public static final int Theme_textAppearanceSearchResultTitle=3859;

        @StyleableRes
        public static final int Theme_textAppearanceSmallPopupMenu=3860;

        @StyleableRes
        public static final int Theme_textColorAlertDialogListItem=3861;

        @StyleableRes
        public static final int Theme_textColorSearchUrl=3862;

        @StyleableRes
        public static final int Theme_toolbarNavigationButtonStyle=3863;

        @StyleableRes
        public static final int Theme_toolbarStyle=3864;

        @StyleableRes
        public static final int Theme_windowActionBar=3865;

        @StyleableRes
        public static final int Theme_windowActionBarOverlay=3866;

        @StyleableRes
        public static final int Theme_windowActionModeOverlay=3867;

        @StyleableRes
        public static final int Theme_windowFixedHeightMajor=3868;

        @StyleableRes
        public static final int Theme_windowFixedHeightMinor=3869;

        @StyleableRes
        public static final int Theme_windowFixedWidthMajor=3870;

        @StyleableRes
        public static final int Theme_windowFixedWidthMinor=3871;

        @StyleableRes
        public static final int Theme_windowMinWidthMajor=3872;

        @StyleableRes
        public static final int Theme_windowMinWidthMinor=3873;

        @StyleableRes
        public static final int Theme_windowNoTitle=3874;

        /**
         * Numbering jumps from 3874 to 3878 here. Nothing in this file uses 3875 to 3877, so
         * anything that assumes the groups are contiguous, or that computes one field's value from
         * another's, would be wrong across this boundary.
         */
        @StyleableRes
        public static final int Toolbar_android_gravity=3878;

        @StyleableRes
        public static final int Toolbar_android_minHeight=3879;

        @StyleableRes
        public static final int Toolbar_buttonGravity=3880;

        @StyleableRes
        public static final int Toolbar_collapseContentDescription=3881;

        @StyleableRes
        public static final int Toolbar_collapseIcon=3882;

        @StyleableRes
        public static final int Toolbar_contentInsetEnd=3883;

        @StyleableRes
        public static final int Toolbar_contentInsetEndWithActions=3884;

        @StyleableRes
        public static final int Toolbar_contentInsetLeft=3885;

        @StyleableRes
        public static final int Toolbar_contentInsetRight=3886;

        @StyleableRes
        public static final int Toolbar_contentInsetStart=3887;

        @StyleableRes
        public static final int Toolbar_contentInsetStartWithNavigation=3888;

        @StyleableRes
        public static final int Toolbar_logo=3889;

        @StyleableRes
        public static final int Toolbar_logoDescription=3890;

        @StyleableRes
        public static final int Toolbar_maxButtonHeight=3891;

        @StyleableRes
        public static final int Toolbar_menu=3892;

        @StyleableRes
        public static final int Toolbar_navigationContentDescription=3893;

        @StyleableRes
        public static final int Toolbar_navigationIcon=3894;

        @StyleableRes
        public static final int Toolbar_popupTheme=3895;

        @StyleableRes
        public static final int Toolbar_subtitle=3896;

        @StyleableRes
        public static final int Toolbar_subtitleTextAppearance=3897;

        @StyleableRes
        public static final int Toolbar_subtitleTextColor=3898;

        @StyleableRes
        public static final int Toolbar_title=3899;

        @StyleableRes
        public static final int Toolbar_titleMargin=3900;

        @StyleableRes
        public static final int Toolbar_titleMarginBottom=3901;

        @StyleableRes
        public static final int Toolbar_titleMarginEnd=3902;

        @StyleableRes
        public static final int Toolbar_titleMarginStart=3903;

        @StyleableRes
        public static final int Toolbar_titleMarginTop=3904;

        @StyleableRes
        public static final int Toolbar_titleMargins=3905;

        @StyleableRes
        public static final int Toolbar_titleTextAppearance=3906;

        @StyleableRes
        public static final int Toolbar_titleTextColor=3907;

        /**
         * UiMode_ has three consecutive entries, 3908 to 3910. The next group starts immediately
         * at 3911, so inserting a value here without renumbering would clash with
         * UpdateProgressBar_isCapRounded.
         */
        @StyleableRes
        public static final int UiMode_invalidate=3908;

        @StyleableRes
        public static final int UiMode_iv_useMaskColor=3909;

        @StyleableRes
        public static final int UiMode_uiMode_ignore=3910;

        @StyleableRes
        public static final int UpdateProgressBar_isCapRounded=3911;

        @StyleableRes
        public static final int UpdateProgressBar_isHiddenText=3912;

        @StyleableRes
        public static final int UpdateProgressBar_mode=3913;

        @StyleableRes
        public static final int UpdateProgressBar_radius=3914;

        @StyleableRes
        public static final int UpdateProgressBar_reachedColor=3915;

        @StyleableRes
        public static final int UpdateProgressBar_reachedHeight=3916;

        @StyleableRes
        public static final int UpdateProgressBar_textColor=3917;

        @StyleableRes
        public static final int UpdateProgressBar_textMargin=3918;

        @StyleableRes
        public static final int UpdateProgressBar_textSize=3919;

        @StyleableRes
        public static final int UpdateProgressBar_unReachedColor=3920;

        @StyleableRes
        public static final int UpdateProgressBar_unReachedHeight=3921;

        /**
         * View_ and ViewBackgroundHelper_ are separate groups, even though one name starts with
         * the other. View_theme (3928) is the last View_ entry, and
         * ViewBackgroundHelper_android_background (3929) starts the next.
         */
        @StyleableRes
        public static final int View_android_focusable=3922;

        @StyleableRes
        public static final int View_android_theme=3923;

        @StyleableRes
        public static final int View_backgroundTint=3924;

        @StyleableRes
        public static final int View_backgroundTintMode=3925;

        @StyleableRes
        public static final int View_paddingEnd=3926;

        @StyleableRes
        public static final int View_paddingStart=3927;

        @StyleableRes
        public static final int View_theme=3928;

        @StyleableRes
        public static final int ViewBackgroundHelper_android_background=3929;

        @StyleableRes
        public static final int ViewBackgroundHelper_backgroundTint=3930;

        @StyleableRes
        public static final int ViewBackgroundHelper_backgroundTintMode=3931;

        /**
         * ViewStubCompat_android_layout, at 3934, is the highest value in this class.
         */
        @StyleableRes
        public static final int ViewStubCompat_android_id=3932;

        @StyleableRes
        public static final int ViewStubCompat_android_inflatedId=3933;

        @StyleableRes
        public static final int ViewStubCompat_android_layout=3934;

    }


    /**
     * Style constants, consecutive from 2308 to 2400 with no gaps. In these field names an
     * underscore takes the place of each dot in the style name, because a Java identifier cannot
     * contain a dot. So Base_AlertDialog_AppCompat and AlertDialog_AppCompat are two separate
     * styles that happen to share words. One is not a member of the other.
     */
    public static final class style {
        @StyleRes
        public static final int ACPLDialog=2308;

        @StyleRes
        public static final int AlertDialog_AppCompat=2309;

        @StyleRes
        public static final int AlertDialog_AppCompat_Light=2310;

        @StyleRes
        public static final int Animation_AppCompat_Dialog=2311;

        @StyleRes
        public static final int Animation_AppCompat_DropDownUp=2312;

        @StyleRes
        public static final int Animation_AppCompat_Tooltip=2313;

        @StyleRes
        public static final int Animation_Design_BottomSheetDialog=2314;

        @StyleRes
        public static final int AppMainTheme=2315;

        @StyleRes
        public static final int AppTheme=2316;

        @StyleRes
        public static final int AppTheme_NoActionBar=2317;

        @StyleRes
        public static final int AuthorityDialog=2318;

        @StyleRes
        public static final int Base_AlertDialog_AppCompat=2319;

        @StyleRes
        public static final int Base_AlertDialog_AppCompat_Light=2320;

        @StyleRes
        public static final int Base_Animation_AppCompat_Dialog=2321;

        @StyleRes
        public static final int Base_Animation_AppCompat_DropDownUp=2322;

        @StyleRes
        public static final int Base_Animation_AppCompat_Tooltip=2323;

        @StyleRes
        public static final int Base_CardView=2324;

        @StyleRes
        public static final int Base_DialogWindowTitleBackground_AppCompat=2325;

        @StyleRes
        public static final int Base_DialogWindowTitle_AppCompat=2326;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat=2327;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Body1=2328;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Body2=2329;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Button=2330;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Caption=2331;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Display1=2332;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Display2=2333;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Display3=2334;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Display4=2335;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Headline=2336;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Inverse=2337;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Large=2338;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Large_Inverse=2339;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large=2340;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small=2341;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Medium=2342;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Medium_Inverse=2343;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Menu=2344;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_SearchResult=2345;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle=2346;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_SearchResult_Title=2347;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Small=2348;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Small_Inverse=2349;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Subhead=2350;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Subhead_Inverse=2351;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Title=2352;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Title_Inverse=2353;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Tooltip=2354;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu=2355;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle=2356;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse=2357;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title=2358;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse=2359;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle=2360;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title=2361;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_Button=2362;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored=2363;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored=2364;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse=2365;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem=2366;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header=2367;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large=2368;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small=2369;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_Switch=2370;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem=2371;

        @StyleRes
        public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item=2372;

        @StyleRes
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle=2373;

        @StyleRes
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title=2374;

        @StyleRes
        public static final int Base_ThemeOverlay_AppCompat=2375;

        @StyleRes
        public static final int Base_ThemeOverlay_AppCompat_ActionBar=2376;

        @StyleRes
        public static final int Base_ThemeOverlay_AppCompat_Dark=2377;

        @StyleRes
        public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar=2378;

        @StyleRes
        public static final int Base_ThemeOverlay_AppCompat_Dialog=2379;

        @StyleRes
        public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert=2380;

        @StyleRes
        public static final int Base_ThemeOverlay_AppCompat_Light=2381;

        @StyleRes
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog=2382;

        @StyleRes
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert=2383;

        /**
         * Base_Theme_ entries come after all Base_ThemeOverlay_ entries and continue the same step
         * of one. Their position in this list says nothing about which style inherits from which.
         */
        @StyleRes
        public static final int Base_Theme_AppCompat=2384;

        @StyleRes
        public static final int Base_Theme_AppCompat_CompactMenu=2385;

        @StyleRes
        public static final int Base_Theme_AppCompat_Dialog=2386;

        @StyleRes
        public static final int Base_Theme_AppCompat_DialogWhenLarge=2387;

        @StyleRes
        public static final int Base_Theme_AppCompat_Dialog_Alert=2388;

        @StyleRes
        public static final int Base_Theme_AppCompat_Dialog_FixedSize=2389;

        @StyleRes
        public static final int Base_Theme_AppCompat_Dialog_MinWidth=2390;

        @StyleRes
        public static final int Base_Theme_AppCompat_Light=2391;

        @StyleRes
        public static final int Base_Theme_AppCompat_Light_DarkActionBar=2392;

        @StyleRes
        public static final int Base_Theme_AppCompat_Light_Dialog=2393;

        @StyleRes
        public static final int Base_Theme_AppCompat_Light_DialogWhenLarge=2394;

        @StyleRes
        public static final int Base_Theme_AppCompat_Light_Dialog_Alert=2395;

        @StyleRes
        public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize=2396;

        @StyleRes
        public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth=2397;

        @StyleRes
        public static final int Base_Theme_MaterialComponents=2398;

        @StyleRes
        public static final int Base_Theme_MaterialComponents_Bridge=2399;

        /**
         * Base_Theme_MaterialComponents_CompactMenu, at 2400, is the highest style value in this
         * file. It sits well below the lowest styleable value, 3794, so the two kinds cannot
         * collide.
         */
        @StyleRes
        public static final int Base_Theme_MaterialComponents_CompactMenu=2400;
    }
}
