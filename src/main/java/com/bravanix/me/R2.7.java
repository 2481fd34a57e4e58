package com.bravanix.me;

import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;

/**
 * Every field here is a static final int set from a literal, so Java treats it as a compile-time
 * constant. Callers get the number copied into their own class files, and can use it as a switch
 * case label or as an annotation element value. Changing a number here has no effect on
 * already-compiled callers until they are rebuilt too.
 */
public final class R2 {
  /**
   * Color ids run without gaps from 965 to 1272, each one more than the field before it, which
   * gives 308 entries. If you add, remove or reorder a field, you have to renumber everything
   * after it to keep that run. Otherwise two names can end up sharing a value, and a switch over
   * them will no longer compile.
   */
  public static final class color {
    @ColorRes
    public static final int AU_COLOR7 = 965;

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
     * This field and the next differ only in letter case. Java names are case-sensitive, so they
     * are two separate constants with different values, 980 and 981. Merging them, or swapping one
     * for the other at a call site, changes which id is used.
     */
    @ColorRes
    public static final int _36A3BC = 980;

    @ColorRes
    public static final int _36a3bc = 981;

    /**
     * This is the same kind of case-only pair as the one above: 982 here and 983 below. Code that
     * refers to either one must keep the exact spelling it was written with.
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

    /**
     * This field has a lower-case twin further down the class, and the two carry different numbers
     * (1017 here, 1044 there). A rename that changes only case would silently point callers at the
     * other id.
     */
    @ColorRes
    public static final int _EFEFEF = 1017;

    @ColorRes
    public static final int _F8F9F9 = 1018;

    @ColorRes
    public static final int _FBD6B1 = 1019;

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

    /**
     * This is the lower-case partner of the upper-case field above. It has its own id, 1044, and
     * is not an alias of 1017.
     */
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
     * This is the last color entry, and its value 1272 closes the color range. The next value in
     * this file is the first dimen id, 1588, so the two groups do not overlap.
     */
    @ColorRes
    public static final int upsdk_white = 1272;
  }

  /**
   * Dimen ids are numbered separately from the colors, starting at 1588 and ending at 1594 with no
   * gaps between them. They follow the same rules as the color ids: keep each value unique within
   * the group, and rebuild every caller after a value changes.
   */
  public static final class dimen {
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
     * This is the last dimen entry, with value 1594. A new dimen field placed after it would take
     * 1595 if the run is to stay unbroken.
     */
    @DimenRes
    public static final int zoloz_container_width = 1594;
  }
}
