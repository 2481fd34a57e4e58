package com.bravanix.me;

import androidx.annotation.StringRes;
import androidx.annotation.StyleRes;

/**
 * Each resource id here is a static final int, so it is a compile-time constant. It can appear in
 * annotation arguments and switch case labels, and its value is copied into every class that reads
 * it. A changed value reaches those classes only when they are compiled again; an older class file
 * keeps the number it was built with.
 */
public final class R2 {
	/**
	 * Style ids run one apart from 0x10ec to 0x11ac, giving 0x11ac - 0x10ec + 1 = 193 entries.
	 * Names are in ascending character order, capitals before lowercase, so each name's place in
	 * the list matches its value. An entry added out of step could take a value already in use,
	 * and two constants with the same value cannot both be case labels in one switch.
	 */
	public static final class style {
		@StyleRes
		public static final int Theme_AppCompat_DayNight_Dialog_MinWidth=0x10ec;
		@StyleRes
		public static final int Theme_AppCompat_DayNight_NoActionBar=0x10ed;
		@StyleRes
		public static final int Theme_AppCompat_Dialog=0x10ee;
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
		@StyleRes
		public static final int ToolbarTheme1=0x1118;
		@StyleRes
		public static final int ToolbarTheme2=0x1119;
		@StyleRes
		public static final int ToolbarTitle=0x111a;
		@StyleRes
		public static final int TranslucentTheme=0x111b;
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
		 * Lowercase names start here because they sort after every capitalised name. The numbering
		 * carries straight on from the entry above, 0x1197 to 0x1198, with no gap between the two
		 * groups.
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
		@StyleRes
		public static final int upsdkDlDialog=0x11ac;
	}
	/**
	 * String ids use their own run, 0x0d1c to 0x0d60, which is 0x0d60 - 0x0d1c + 1 = 69 entries
	 * one apart. The whole run lies below the style run, so no string id here equals a style id. A
	 * switch that mixes constants from both classes therefore has no duplicate labels.
	 */
	public static final class string {
		/**
		 * This name sorts first only because capitals come before lowercase letters. Like every
		 * field in this class, it holds the id of a string resource, not the text itself. Reading
		 * the field yields a number, and the text has to be fetched through a Resources lookup
		 * with that id.
		 */
		@StringRes
		public static final int AMAP_KEY=0x0d1c;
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
		@StringRes
		public static final int app_name=0x0d60;
	}
}
