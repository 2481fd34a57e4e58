package com.torvavel.news.location;

import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;

/**
 * Holds only static final int fields in nested classes, so every value is a compile-time constant.
 * Such constants can be used where Java requires constants, such as annotation arguments and
 * switch case labels. The compiler also copies each value into the classes that use it, so if a
 * number here changes, every user must be recompiled or it keeps the old number.
 */
public final class R2 {
  /**
   * Drawable constants run from 1180 to 1395 with no gaps, in alphabetical order of name. A new
   * entry would have to shift the numbers of everything after it, which is one more reason to
   * recompile all users after any edit.
   */
  public static final class drawable {
    @DrawableRes
    public static final int abc_ab_share_pack_mtrl_alpha = 1180;

    @DrawableRes
    public static final int abc_action_bar_item_background_material = 1181;

    @DrawableRes
    public static final int abc_btn_borderless_material = 1182;

    @DrawableRes
    public static final int abc_btn_check_material = 1183;

    @DrawableRes
    public static final int abc_btn_check_material_anim = 1184;

    @DrawableRes
    public static final int abc_btn_check_to_on_mtrl_000 = 1185;

    @DrawableRes
    public static final int abc_btn_check_to_on_mtrl_015 = 1186;

    @DrawableRes
    public static final int abc_btn_colored_material = 1187;

    @DrawableRes
    public static final int abc_btn_default_mtrl_shape = 1188;

    @DrawableRes
    public static final int abc_btn_radio_material = 1189;

    @DrawableRes
    public static final int abc_btn_radio_material_anim = 1190;

    @DrawableRes
    public static final int abc_btn_radio_to_on_mtrl_000 = 1191;

    @DrawableRes
    public static final int abc_btn_radio_to_on_mtrl_015 = 1192;

    @DrawableRes
    public static final int abc_btn_rating_star_off_mtrl_alpha = 1193;

    @DrawableRes
    public static final int abc_btn_rating_star_on_mtrl_alpha = 1194;

    @DrawableRes
    public static final int abc_btn_switch_to_on_mtrl_00001 = 1195;

    @DrawableRes
    public static final int abc_btn_switch_to_on_mtrl_00012 = 1196;

    @DrawableRes
    public static final int abc_cab_background_internal_bg = 1197;

    @DrawableRes
    public static final int abc_cab_background_top_material = 1198;

    @DrawableRes
    public static final int abc_cab_background_top_mtrl_alpha = 1199;

    @DrawableRes
    public static final int abc_control_background_material = 1200;

    @DrawableRes
    public static final int abc_dialog_material_background = 1201;

    @DrawableRes
    public static final int abc_dialog_material_background_dark = 1202;

    @DrawableRes
    public static final int abc_dialog_material_background_light = 1203;

    @DrawableRes
    public static final int abc_edit_text_material = 1204;

    @DrawableRes
    public static final int abc_ic_ab_back_material = 1205;

    @DrawableRes
    public static final int abc_ic_ab_back_mtrl_am_alpha = 1206;

    @DrawableRes
    public static final int abc_ic_arrow_drop_right_black_24dp = 1207;

    @DrawableRes
    public static final int abc_ic_clear_material = 1208;

    @DrawableRes
    public static final int abc_ic_clear_mtrl_alpha = 1209;

    @DrawableRes
    public static final int abc_ic_commit_search_api_mtrl_alpha = 1210;

    @DrawableRes
    public static final int abc_ic_go_search_api_material = 1211;

    @DrawableRes
    public static final int abc_ic_go_search_api_mtrl_alpha = 1212;

    @DrawableRes
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 1213;

    @DrawableRes
    public static final int abc_ic_menu_cut_mtrl_alpha = 1214;

    @DrawableRes
    public static final int abc_ic_menu_moreoverflow_mtrl_alpha = 1215;

    @DrawableRes
    public static final int abc_ic_menu_overflow_material = 1216;

    @DrawableRes
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 1217;

    @DrawableRes
    public static final int abc_ic_menu_selectall_mtrl_alpha = 1218;

    @DrawableRes
    public static final int abc_ic_menu_share_mtrl_alpha = 1219;

    @DrawableRes
    public static final int abc_ic_search_api_material = 1220;

    @DrawableRes
    public static final int abc_ic_search_api_mtrl_alpha = 1221;

    @DrawableRes
    public static final int abc_ic_star_black_16dp = 1222;

    @DrawableRes
    public static final int abc_ic_star_black_36dp = 1223;

    @DrawableRes
    public static final int abc_ic_star_black_48dp = 1224;

    @DrawableRes
    public static final int abc_ic_star_half_black_16dp = 1225;

    @DrawableRes
    public static final int abc_ic_star_half_black_36dp = 1226;

    @DrawableRes
    public static final int abc_ic_star_half_black_48dp = 1227;

    @DrawableRes
    public static final int abc_ic_voice_search_api_material = 1228;

    @DrawableRes
    public static final int abc_ic_voice_search_api_mtrl_alpha = 1229;

    @DrawableRes
    public static final int abc_item_background_holo_dark = 1230;

    @DrawableRes
    public static final int abc_item_background_holo_light = 1231;

    @DrawableRes
    public static final int abc_list_divider_material = 1232;

    @DrawableRes
    public static final int abc_list_divider_mtrl_alpha = 1233;

    @DrawableRes
    public static final int abc_list_focused_holo = 1234;

    @DrawableRes
    public static final int abc_list_longpressed_holo = 1235;

    @DrawableRes
    public static final int abc_list_pressed_holo_dark = 1236;

    @DrawableRes
    public static final int abc_list_pressed_holo_light = 1237;

    @DrawableRes
    public static final int abc_list_selector_background_transition_holo_dark = 1238;

    @DrawableRes
    public static final int abc_list_selector_background_transition_holo_light = 1239;

    @DrawableRes
    public static final int abc_list_selector_disabled_holo_dark = 1240;

    @DrawableRes
    public static final int abc_list_selector_disabled_holo_light = 1241;

    @DrawableRes
    public static final int abc_list_selector_holo_dark = 1242;

    @DrawableRes
    public static final int abc_list_selector_holo_light = 1243;

    @DrawableRes
    public static final int abc_menu_hardkey_panel_mtrl_mult = 1244;

    @DrawableRes
    public static final int abc_popup_background_mtrl_mult = 1245;

    @DrawableRes
    public static final int abc_ratingbar_full_material = 1246;

    @DrawableRes
    public static final int abc_ratingbar_indicator_material = 1247;

    @DrawableRes
    public static final int abc_ratingbar_material = 1248;

    @DrawableRes
    public static final int abc_ratingbar_small_material = 1249;

    @DrawableRes
    public static final int abc_scrubber_control_off_mtrl_alpha = 1250;

    @DrawableRes
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 1251;

    @DrawableRes
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 1252;

    @DrawableRes
    public static final int abc_scrubber_primary_mtrl_alpha = 1253;

    @DrawableRes
    public static final int abc_scrubber_track_mtrl_alpha = 1254;

    @DrawableRes
    public static final int abc_seekbar_thumb_material = 1255;

    @DrawableRes
    public static final int abc_seekbar_tick_mark_material = 1256;

    @DrawableRes
    public static final int abc_seekbar_track_material = 1257;

    @DrawableRes
    public static final int abc_spinner_mtrl_am_alpha = 1258;

    @DrawableRes
    public static final int abc_spinner_textfield_background_material = 1259;

    @DrawableRes
    public static final int abc_switch_thumb_material = 1260;

    @DrawableRes
    public static final int abc_switch_track_mtrl_alpha = 1261;

    @DrawableRes
    public static final int abc_tab_indicator_material = 1262;

    @DrawableRes
    public static final int abc_tab_indicator_mtrl_alpha = 1263;

    @DrawableRes
    public static final int abc_text_cursor_material = 1264;

    @DrawableRes
    public static final int abc_text_cursor_mtrl_alpha = 1265;

    @DrawableRes
    public static final int abc_text_select_handle_left_mtrl_dark = 1266;

    @DrawableRes
    public static final int abc_text_select_handle_left_mtrl_light = 1267;

    @DrawableRes
    public static final int abc_text_select_handle_middle_mtrl_dark = 1268;

    @DrawableRes
    public static final int abc_text_select_handle_middle_mtrl_light = 1269;

    @DrawableRes
    public static final int abc_text_select_handle_right_mtrl_dark = 1270;

    @DrawableRes
    public static final int abc_text_select_handle_right_mtrl_light = 1271;

    @DrawableRes
    public static final int abc_textfield_activated_mtrl_alpha = 1272;

    @DrawableRes
    public static final int abc_textfield_default_mtrl_alpha = 1273;

    @DrawableRes
    public static final int abc_textfield_search_activated_mtrl_alpha = 1274;

    @DrawableRes
    public static final int abc_textfield_search_default_mtrl_alpha = 1275;

    @DrawableRes
    public static final int abc_textfield_search_material = 1276;

    @DrawableRes
    public static final int abc_vector_test = 1277;

    @DrawableRes
    public static final int activity_default_background = 1278;

    @DrawableRes
    public static final int ad_close = 1279;

    @DrawableRes
    public static final int ad_close_black = 1280;

    @DrawableRes
    public static final int audio_loading = 1281;

    @DrawableRes
    public static final int avd_hide_password = 1282;

    @DrawableRes
    public static final int avd_show_password = 1283;

    @DrawableRes
    public static final int bg_dialog_global = 1284;

    @DrawableRes
    public static final int biz_core_share_favorite = 1285;

    @DrawableRes
    public static final int biz_core_share_favorite_selected = 1286;

    @DrawableRes
    public static final int biz_core_share_favorite_selector = 1287;

    @DrawableRes
    public static final int biz_core_toast_alter_bg = 1288;

    @DrawableRes
    public static final int biz_core_video_item_background = 1289;

    @DrawableRes
    public static final int biz_core_video_time_background = 1290;

    @DrawableRes
    public static final int biz_zb_dialog_bg = 1291;

    @DrawableRes
    public static final int biz_zb_dialog_login_edit_bg = 1292;

    /**
     * Hex-looking digits in a name are part of the name only and are not read from it anywhere in
     * this class.
     */
    @DrawableRes
    public static final int border_66000000 = 1293;

    @DrawableRes
    public static final int border_66000000_r2 = 1294;

    @DrawableRes
    public static final int border_bc_ffffff_pg_fdc247 = 1295;

    @DrawableRes
    public static final int border_ffffff_r10 = 1296;

    @DrawableRes
    public static final int btn_cancel_background = 1297;

    @DrawableRes
    public static final int btn_checkbox_checked_mtrl = 1298;

    @DrawableRes
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 1299;

    @DrawableRes
    public static final int btn_checkbox_unchecked_mtrl = 1300;

    @DrawableRes
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 1301;

    @DrawableRes
    public static final int btn_ok_background = 1302;

    @DrawableRes
    public static final int btn_radio_off_mtrl = 1303;

    @DrawableRes
    public static final int btn_radio_off_to_on_mtrl_animation = 1304;

    @DrawableRes
    public static final int btn_radio_on_mtrl = 1305;

    @DrawableRes
    public static final int btn_radio_on_to_off_mtrl_animation = 1306;

    @DrawableRes
    public static final int daily_top_bar_background = 1307;

    @DrawableRes
    public static final int default_back_arrow = 1308;

    @DrawableRes
    public static final int default_error_image = 1309;

    @DrawableRes
    public static final int default_top_bar_background = 1310;

    @DrawableRes
    public static final int design_bottom_navigation_item_background = 1311;

    @DrawableRes
    public static final int design_fab_background = 1312;

    @DrawableRes
    public static final int design_ic_visibility = 1313;

    @DrawableRes
    public static final int design_ic_visibility_off = 1314;

    @DrawableRes
    public static final int design_password_eye = 1315;

    @DrawableRes
    public static final int design_snackbar_background = 1316;

    @DrawableRes
    public static final int discover_loading = 1317;

    @DrawableRes
    public static final int ic_launcher_background = 1318;

    @DrawableRes
    public static final int ic_launcher_foreground = 1319;

    @DrawableRes
    public static final int ic_mtrl_chip_checked_black = 1320;

    @DrawableRes
    public static final int ic_mtrl_chip_checked_circle = 1321;

    @DrawableRes
    public static final int ic_mtrl_chip_close_circle = 1322;

    @DrawableRes
    public static final int ic_top_bar_back_red = 1323;

    @DrawableRes
    public static final int input_dialog_background = 1324;

    @DrawableRes
    public static final int launcher_continuous_score_background = 1325;

    @DrawableRes
    public static final int launcher_continuous_score_tip = 1326;

    @DrawableRes
    public static final int module_ad_tag_bg = 1327;

    @DrawableRes
    public static final int module_biz_btn_share_bg = 1328;

    @DrawableRes
    public static final int module_biz_btn_share_save_bg = 1329;

    @DrawableRes
    public static final int module_biz_confirm_bg = 1330;

    @DrawableRes
    public static final int module_biz_ic_collect = 1331;

    @DrawableRes
    public static final int module_biz_ic_top_bar_collect = 1332;

    @DrawableRes
    public static final int module_biz_news_favorite = 1333;

    @DrawableRes
    public static final int module_biz_news_prise = 1334;

    @DrawableRes
    public static final int module_biz_scaner_bottom = 1335;

    @DrawableRes
    public static final int module_biz_selector_atlas_topbar_subscribe = 1336;

    @DrawableRes
    public static final int module_biz_topbar_subscribe = 1337;

    @DrawableRes
    public static final int module_core_audio_progress = 1338;

    @DrawableRes
    public static final int module_core_collect = 1339;

    @DrawableRes
    public static final int module_core_comment_dialog = 1340;

    @DrawableRes
    public static final int module_core_comment_num = 1341;

    @DrawableRes
    public static final int module_core_font_size_big_selector = 1342;

    @DrawableRes
    public static final int module_core_font_size_normal_selector = 1343;

    @DrawableRes
    public static final int module_core_font_size_small_selector = 1344;

    @DrawableRes
    public static final int module_core_ic_top_bar_collect = 1345;

    @DrawableRes
    public static final int module_core_news_prise = 1346;

    @DrawableRes
    public static final int module_core_scaner_alter_bg = 1347;

    @DrawableRes
    public static final int module_core_selector_light = 1348;

    @DrawableRes
    public static final int module_core_subscribe_red = 1349;

    @DrawableRes
    public static final int module_core_toast_alter_bg = 1350;

    @DrawableRes
    public static final int module_core_unsubscribe_red = 1351;

    @DrawableRes
    public static final int mtrl_snackbar_background = 1352;

    @DrawableRes
    public static final int mtrl_tabs_default_indicator = 1353;

    @DrawableRes
    public static final int navigation_empty_icon = 1354;

    @DrawableRes
    public static final int news_loading = 1355;

    @DrawableRes
    public static final int news_pager_audio_selector = 1356;

    @DrawableRes
    public static final int newspaper_loading = 1357;

    @DrawableRes
    public static final int notification_action_background = 1358;

    @DrawableRes
    public static final int notification_bg = 1359;

    @DrawableRes
    public static final int notification_bg_low = 1360;

    @DrawableRes
    public static final int notification_bg_low_normal = 1361;

    @DrawableRes
    public static final int notification_bg_low_pressed = 1362;

    @DrawableRes
    public static final int notification_bg_normal = 1363;

    @DrawableRes
    public static final int notification_bg_normal_pressed = 1364;

    @DrawableRes
    public static final int notification_icon_background = 1365;

    @DrawableRes
    public static final int notification_template_icon_bg = 1366;

    @DrawableRes
    public static final int notification_template_icon_low_bg = 1367;

    @DrawableRes
    public static final int notification_tile_bg = 1368;

    @DrawableRes
    public static final int notify_panel_notification_icon_bg = 1369;

    @DrawableRes
    public static final int oval_ffffff = 1370;

    @DrawableRes
    public static final int place_holder_zhe_big = 1371;

    @DrawableRes
    public static final int place_holder_zhe_small = 1372;

    @DrawableRes
    public static final int scroll_bar_horizontal = 1373;

    @DrawableRes
    public static final int scroll_bar_vertical = 1374;

    @DrawableRes
    public static final int selector_module_core_topbar_subscribe = 1375;

    @DrawableRes
    public static final int simple_banner_indicator_dot = 1376;

    @DrawableRes
    public static final int sl_cb_button = 1377;

    @DrawableRes
    public static final int tooltip_frame_dark = 1378;

    @DrawableRes
    public static final int tooltip_frame_light = 1379;

    @DrawableRes
    public static final int umeng_socialize_back_icon = 1380;

    @DrawableRes
    public static final int umeng_socialize_btn_bg = 1381;

    @DrawableRes
    public static final int umeng_socialize_ding = 1382;

    @DrawableRes
    public static final int umeng_socialize_qq = 1383;

    @DrawableRes
    public static final int umeng_socialize_qzone = 1384;

    @DrawableRes
    public static final int umeng_socialize_sina = 1385;

    @DrawableRes
    public static final int umeng_socialize_wechat = 1386;

    @DrawableRes
    public static final int umeng_socialize_wxcircle = 1387;

    @DrawableRes
    public static final int update_background = 1388;

    @DrawableRes
    public static final int update_cancel_background = 1389;

    @DrawableRes
    public static final int update_cancel_icon = 1390;

    @DrawableRes
    public static final int update_content_background = 1391;

    @DrawableRes
    public static final int update_download_finish = 1392;

    @DrawableRes
    public static final int update_top_background = 1393;

    @DrawableRes
    public static final int version_background = 1394;

    /**
     * This is the last drawable value, 1395. The id class starts at 1824, so a drawable value and
     * an id value never share a number here. A switch that mixes both kinds therefore cannot get a
     * duplicate case label from this file.
     */
    @DrawableRes
    public static final int video_loading = 1395;
  }

  /**
   * Id constants run from 1824 to 1874 with no gaps, in alphabetical order of name. Every number
   * in this class is unique. Two equal values used as case labels in one switch would be a compile
   * error, and code that maps a number back to a name would become ambiguous.
   */
  public static final class id {
    @IdRes
    public static final int tv_scaner_img = 1824;

    @IdRes
    public static final int tv_state = 1825;

    @IdRes
    public static final int tv_submit = 1826;

    @IdRes
    public static final int tv_time_1 = 1827;

    @IdRes
    public static final int tv_time_2 = 1828;

    @IdRes
    public static final int tv_title = 1829;

    @IdRes
    public static final int tv_toast = 1830;

    @IdRes
    public static final int tv_top_bar_subscribe_text = 1831;

    @IdRes
    public static final int tv_top_bar_title = 1832;

    @IdRes
    public static final int tv_top_bar_title_sub = 1833;

    @IdRes
    public static final int tv_tottle_num = 1834;

    @IdRes
    public static final int tv_ui_mode = 1835;

    @IdRes
    public static final int tv_white_title = 1836;

    @IdRes
    public static final int umeng_back = 1837;

    @IdRes
    public static final int umeng_share_btn = 1838;

    @IdRes
    public static final int umeng_socialize_follow = 1839;

    @IdRes
    public static final int umeng_socialize_follow_check = 1840;

    @IdRes
    public static final int umeng_socialize_titlebar = 1841;

    @IdRes
    public static final int umeng_title = 1842;

    @IdRes
    public static final int unchecked = 1843;

    @IdRes
    public static final int uniform = 1844;

    @IdRes
    public static final int unlabeled = 1845;

    @IdRes
    public static final int up = 1846;

    @IdRes
    public static final int update_btn_divider = 1847;

    @IdRes
    public static final int update_cancel = 1848;

    @IdRes
    public static final int update_container = 1849;

    @IdRes
    public static final int update_dialog_progressBar = 1850;

    /**
     * The same name also appears in drawable with the value 1392. Each nested class is its own
     * namespace, so the two do not clash, but a caller must qualify the name as drawable or id to
     * pick the right one. They are different numbers and cannot be swapped.
     */
    @IdRes
    public static final int update_download_finish = 1851;

    @IdRes
    public static final int update_download_tip = 1852;

    @IdRes
    public static final int update_ok = 1853;

    @IdRes
    public static final int update_remark = 1854;

    @IdRes
    public static final int update_title = 1855;

    @IdRes
    public static final int update_top = 1856;

    @IdRes
    public static final int useLogo = 1857;

    @IdRes
    public static final int v_line1 = 1858;

    @IdRes
    public static final int v_line2 = 1859;

    @IdRes
    public static final int v_time_container = 1860;

    @IdRes
    public static final int v_top_container = 1861;

    @IdRes
    public static final int vertical = 1862;

    @IdRes
    public static final int view_offset_helper = 1863;

    @IdRes
    public static final int view_pager = 1864;

    @IdRes
    public static final int view_stub_failed = 1865;

    @IdRes
    public static final int view_stub_network_error = 1866;

    @IdRes
    public static final int viewgroup = 1867;

    @IdRes
    public static final int visible = 1868;

    @IdRes
    public static final int wave = 1869;

    /**
     * webView (1870) and web_view (1871) are two separate constants with different values. Code
     * that uses one will not match a view or case that uses the other.
     */
    @IdRes
    public static final int webView = 1870;

    @IdRes
    public static final int web_view = 1871;

    @IdRes
    public static final int withText = 1872;

    @IdRes
    public static final int wrap = 1873;

    /**
     * wrap (1873) and wrap_content (1874) are likewise separate ids. Renaming or merging either
     * one changes the number of every later entry in alphabetical order, if the sequence is kept
     * without gaps.
     */
    @IdRes
    public static final int wrap_content = 1874;
  }
}
