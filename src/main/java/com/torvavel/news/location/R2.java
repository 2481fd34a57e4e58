/*
 * Declares int constants sorted into five nested classes: drawable, id, string, style and
 * styleable. Each field is a compile-time constant tagged with the androidx resource-type
 * annotation named after its class. There are no methods and no mutable state, so callers only
 * read fields, such as R2.string.app_name, whose value 2117 the compiler copies into the calling
 * code. Within each class the values rise by one per field, with a single jump in style, and the
 * five ranges never overlap, so every number in the file belongs to exactly one field. A field
 * name may recur in another class, as update_ok does in id (1853) and string (2305).
 */
package com.torvavel.news.location;

import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.StringRes;
import androidx.annotation.StyleRes;
import androidx.annotation.StyleableRes;

public final class R2 {
    /**
     * Holds 216 drawable constants numbered 1180 through 1395 with no gap; the count follows as
     * 1395 − 1180 + 1 = 216.
     */
    public static final class drawable {
        /**
         * Lowest drawable value; the offset of any drawable within this class is its value minus
         * 1180, so abc_btn_check_material at 1183 sits three places in.
         */
        @DrawableRes
        public static final int abc_ab_share_pack_mtrl_alpha = 1180;
        @DrawableRes
        public static final int abc_action_bar_item_background_material = 1181;
        @DrawableRes
        public static final int abc_btn_borderless_material = 1182;
        @DrawableRes
        public static final int abc_btn_check_material = 1183;
        /**
         * The _anim variant is a separate field one above its plain counterpart (1183 then 1184);
         * the two names must not be swapped, since both compile as ints and only lint sees the
         * drawable tag, not the difference.
         */
        @DrawableRes
        public static final int abc_btn_check_material_anim = 1184;
        /**
         * The numeric suffixes 000 and 015 are part of the identifiers only; the fields hold 1185
         * and 1186 because of their position in the list, not because of those digits.
         */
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
        /**
         * Again the suffix digits are name text: abc_btn_switch_to_on_mtrl_00001 holds 1195 and
         * the _00012 field holds 1196.
         */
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
        /**
         * Last of the abc_ prefixed drawables; that run spans 1180 to 1277, which is 98 fields.
         */
        @DrawableRes
        public static final int abc_vector_test = 1277;
        /**
         * First drawable after the abc_ run, 1278; from here the names have mixed prefixes but the
         * values still rise by one per field.
         */
        @DrawableRes
        public static final int activity_default_background = 1278;
        @DrawableRes
        public static final int ad_close = 1279;
        @DrawableRes
        public static final int ad_close_black = 1280;
        /**
         * audio_loading (1281) is one of five *_loading drawables: discover_loading (1317),
         * news_loading (1355), newspaper_loading (1357) and video_loading (1395) are the others.
         * They are scattered because their values follow name order rather than meaning.
         */
        @DrawableRes
        public static final int audio_loading = 1281;
        @DrawableRes
        public static final int avd_hide_password = 1282;
        @DrawableRes
        public static final int avd_show_password = 1283;
        @DrawableRes
        public static final int bg_dialog_global = 1284;
        /**
         * Three related fields, favorite, favorite_selected and favorite_selector, take the
         * adjacent values 1285, 1286 and 1287.
         */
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
        /**
         * The biz_zb_ pair holds 1291 and 1292; the dialog background and its edit background are
         * two separate fields.
         */
        @DrawableRes
        public static final int biz_zb_dialog_bg = 1291;
        @DrawableRes
        public static final int biz_zb_dialog_login_edit_bg = 1292;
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
        /**
         * The btn_checkbox_ fields and the btn_radio_ fields occupy 1298 to 1301 and 1303 to 1306;
         * btn_ok_background at 1302 falls between them because of name order.
         */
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
        /**
         * Six design_ prefixed drawables run from 1311 to 1316.
         */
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
        /**
         * ic_launcher_background and ic_launcher_foreground are adjacent at 1318 and 1319.
         */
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
        /**
         * module_ad_tag_bg at 1327 precedes the module_biz_ run because "ad" sorts before "biz".
         */
        @DrawableRes
        public static final int module_ad_tag_bg = 1327;
        /**
         * Ten module_biz_ drawables span 1328 to 1337.
         */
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
        /**
         * Fourteen module_core_ drawables span 1338 to 1351.
         */
        @DrawableRes
        public static final int module_core_audio_progress = 1338;
        @DrawableRes
        public static final int module_core_collect = 1339;
        @DrawableRes
        public static final int module_core_comment_dialog = 1340;
        @DrawableRes
        public static final int module_core_comment_num = 1341;
        /**
         * The three font size selectors are named big, normal and small and hold 1342, 1343 and
         * 1344 in that alphabetical order, not in order of size.
         */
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
        /**
         * Two mtrl_ prefixed drawables at 1352 and 1353.
         */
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
        /**
         * Eleven notification_ fields run from 1358 to 1368; notify_panel_notification_icon_bg at
         * 1369 is a distinct prefix that sorts just after them.
         */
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
        /**
         * selector_module_core_topbar_subscribe (1375) sits far from module_biz_topbar_subscribe
         * (1337) and the module_core_ fields because its name starts with selector_.
         */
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
        /**
         * The eight fields from here through 1387 share one prefix and take consecutive values.
         */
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
        /**
         * Six update_ drawables span 1388 to 1393.
         */
        @DrawableRes
        public static final int update_background = 1388;
        @DrawableRes
        public static final int update_cancel_background = 1389;
        @DrawableRes
        public static final int update_cancel_icon = 1390;
        @DrawableRes
        public static final int update_content_background = 1391;
        /**
         * This name also exists in the id class with value 1851. The two are independent fields,
         * so a reference must name its nested class to pick the right one.
         */
        @DrawableRes
        public static final int update_download_finish = 1392;
        @DrawableRes
        public static final int update_top_background = 1393;
        @DrawableRes
        public static final int version_background = 1394;
        /**
         * Highest drawable value, 1395; nothing between 1396 and 1823 is used, and the id class
         * resumes at 1824.
         */
        @DrawableRes
        public static final int video_loading = 1395;
    }

    /**
     * Holds 51 view id constants from 1824 through 1874 without gaps; 1874 − 1824 + 1 = 51.
     */
    public static final class id {
        /**
         * Lowest id value; the tv_ prefixed ids run from here to tv_white_title at 1836, thirteen
         * fields.
         */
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
        /**
         * Six ids from here to 1842 share one prefix.
         */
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
        /**
         * Short ids such as unchecked, uniform, up, vertical, visible and wrap share the class
         * namespace with the prefixed ones. Each name still maps to exactly one value.
         */
        @IdRes
        public static final int unchecked = 1843;
        @IdRes
        public static final int uniform = 1844;
        @IdRes
        public static final int unlabeled = 1845;
        @IdRes
        public static final int up = 1846;
        /**
         * Ten update_ ids span 1847 to 1856.
         */
        @IdRes
        public static final int update_btn_divider = 1847;
        @IdRes
        public static final int update_cancel = 1848;
        @IdRes
        public static final int update_container = 1849;
        @IdRes
        public static final int update_dialog_progressBar = 1850;
        /**
         * Same name as drawable.update_download_finish (1392); here it is 1851.
         */
        @IdRes
        public static final int update_download_finish = 1851;
        @IdRes
        public static final int update_download_tip = 1852;
        /**
         * Same name as string.update_ok (2305); the id is 1853, so mixing the two compiles without
         * error and only lint's annotation check tells them apart.
         */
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
        /**
         * The two view_stub_ ids are adjacent, 1865 and 1866.
         */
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
         * webView (1870) and web_view (1871) are distinct fields despite similar names; code must
         * use the exact spelling that matches its target.
         */
        @IdRes
        public static final int webView = 1870;
        @IdRes
        public static final int web_view = 1871;
        @IdRes
        public static final int withText = 1872;
        /**
         * wrap (1873) and wrap_content (1874) are likewise separate constants.
         */
        @IdRes
        public static final int wrap = 1873;
        /**
         * Highest id, 1874; values 1875 to 2069 are unused here, and string resumes at 2070.
         */
        @IdRes
        public static final int wrap_content = 1874;
    }

    /**
     * Holds 238 string constants from 2070 through 2307 with no gap; 2307 − 2070 + 1 = 238.
     */
    public static final class string {
        /**
         * Lowest string value. The upper-case name is used as it stands, and like every field here
         * it holds only the number 2070, not any text.
         */
        @StringRes
        public static final int AMAP_KEY = 2070;
        /**
         * The abc_ prefixed strings run from 2071 to 2111, forty-one fields.
         */
        @StringRes
        public static final int abc_action_bar_home_description = 2071;
        @StringRes
        public static final int abc_action_bar_home_description_format = 2072;
        @StringRes
        public static final int abc_action_bar_home_subtitle_description_format = 2073;
        @StringRes
        public static final int abc_action_bar_up_description = 2074;
        @StringRes
        public static final int abc_action_menu_overflow_description = 2075;
        @StringRes
        public static final int abc_action_mode_done = 2076;
        @StringRes
        public static final int abc_activity_chooser_view_see_all = 2077;
        @StringRes
        public static final int abc_activitychooserview_choose_application = 2078;
        @StringRes
        public static final int abc_capital_off = 2079;
        @StringRes
        public static final int abc_capital_on = 2080;
        /**
         * Twelve abc_font_family_ strings occupy 2081 to 2092.
         */
        @StringRes
        public static final int abc_font_family_body_1_material = 2081;
        @StringRes
        public static final int abc_font_family_body_2_material = 2082;
        @StringRes
        public static final int abc_font_family_button_material = 2083;
        @StringRes
        public static final int abc_font_family_caption_material = 2084;
        @StringRes
        public static final int abc_font_family_display_1_material = 2085;
        @StringRes
        public static final int abc_font_family_display_2_material = 2086;
        @StringRes
        public static final int abc_font_family_display_3_material = 2087;
        @StringRes
        public static final int abc_font_family_display_4_material = 2088;
        @StringRes
        public static final int abc_font_family_headline_material = 2089;
        @StringRes
        public static final int abc_font_family_menu_material = 2090;
        @StringRes
        public static final int abc_font_family_subhead_material = 2091;
        @StringRes
        public static final int abc_font_family_title_material = 2092;
        /**
         * Nine abc_menu_*_shortcut_label strings take 2093 to 2101, and abc_prepend_shortcut_label
         * follows at 2102.
         */
        @StringRes
        public static final int abc_menu_alt_shortcut_label = 2093;
        @StringRes
        public static final int abc_menu_ctrl_shortcut_label = 2094;
        @StringRes
        public static final int abc_menu_delete_shortcut_label = 2095;
        @StringRes
        public static final int abc_menu_enter_shortcut_label = 2096;
        @StringRes
        public static final int abc_menu_function_shortcut_label = 2097;
        @StringRes
        public static final int abc_menu_meta_shortcut_label = 2098;
        @StringRes
        public static final int abc_menu_shift_shortcut_label = 2099;
        @StringRes
        public static final int abc_menu_space_shortcut_label = 2100;
        @StringRes
        public static final int abc_menu_sym_shortcut_label = 2101;
        @StringRes
        public static final int abc_prepend_shortcut_label = 2102;
        @StringRes
        public static final int abc_search_hint = 2103;
        @StringRes
        public static final int abc_searchview_description_clear = 2104;
        @StringRes
        public static final int abc_searchview_description_query = 2105;
        @StringRes
        public static final int abc_searchview_description_search = 2106;
        @StringRes
        public static final int abc_searchview_description_submit = 2107;
        @StringRes
        public static final int abc_searchview_description_voice = 2108;
        @StringRes
        public static final int abc_shareactionprovider_share_with = 2109;
        @StringRes
        public static final int abc_shareactionprovider_share_with_application = 2110;
        @StringRes
        public static final int abc_toolbar_collapse_description = 2111;
        /**
         * Three action_ strings at 2112, 2113 and 2114.
         */
        @StringRes
        public static final int action_enter_the_background = 2112;
        @StringRes
        public static final int action_recovery_from_background = 2113;
        @StringRes
        public static final int action_settings = 2114;
        @StringRes
        public static final int ad = 2115;
        @StringRes
        public static final int app_md5 = 2116;
        @StringRes
        public static final int app_name = 2117;
        @StringRes
        public static final int app_sha1 = 2118;
        @StringRes
        public static final int appbar_scrolling_view_behavior = 2119;
        @StringRes
        public static final int authority_tip = 2120;
        @StringRes
        public static final int bottom_sheet_behavior = 2121;
        @StringRes
        public static final int character_counter_content_description = 2122;
        @StringRes
        public static final int character_counter_pattern = 2123;
        @StringRes
        public static final int core_footer_load_error_tip = 2124;
        @StringRes
        public static final int core_footer_load_no_more_tip = 2125;
        /**
         * Eight data_host strings span 2126 to 2133; data_host1 sorts between data_host and
         * data_host_dev, giving it 2127.
         */
        @StringRes
        public static final int data_host = 2126;
        @StringRes
        public static final int data_host1 = 2127;
        @StringRes
        public static final int data_host_dev = 2128;
        @StringRes
        public static final int data_host_pre = 2129;
        @StringRes
        public static final int data_host_real = 2130;
        @StringRes
        public static final int data_host_test = 2131;
        @StringRes
        public static final int data_host_zj = 2132;
        @StringRes
        public static final int data_host_zjol = 2133;
        /**
         * Three data_scheme strings at 2134, 2135 and 2136.
         */
        @StringRes
        public static final int data_scheme = 2134;
        @StringRes
        public static final int data_scheme_en = 2135;
        @StringRes
        public static final int data_scheme_https = 2136;
        @StringRes
        public static final int default_host = 2137;
        @StringRes
        public static final int default_scheme = 2138;
        @StringRes
        public static final int default_share_target_url = 2139;
        @StringRes
        public static final int download_complete_tip = 2140;
        @StringRes
        public static final int download_error_tip = 2141;
        @StringRes
        public static final int download_progress_tip = 2142;
        @StringRes
        public static final int dummy_button = 2143;
        @StringRes
        public static final int dummy_content = 2144;
        /**
         * env_ strings span 2145 to 2152. The suffixes beta, default, dev, online and test recur
         * on the passport_ fields at 2234 to 2238, but the gap between matching pairs varies:
         * env_beta 2145 to passport_beta 2234 is 89, while env_test 2152 to passport_test 2238 is
         * 86, because env_ has three extra fields between them.
         */
        @StringRes
        public static final int env_beta = 2145;
        @StringRes
        public static final int env_default = 2146;
        @StringRes
        public static final int env_dev = 2147;
        @StringRes
        public static final int env_host_default = 2148;
        @StringRes
        public static final int env_host_online = 2149;
        @StringRes
        public static final int env_online = 2150;
        @StringRes
        public static final int env_scheme_default = 2151;
        @StringRes
        public static final int env_test = 2152;
        /**
         * The two error_invalid_apk_ strings are adjacent, 2153 and 2154.
         */
        @StringRes
        public static final int error_invalid_apk_file = 2153;
        @StringRes
        public static final int error_invalid_apk_url = 2154;
        @StringRes
        public static final int fab_transformation_scrim_behavior = 2155;
        @StringRes
        public static final int fab_transformation_sheet_behavior = 2156;
        @StringRes
        public static final int first_activity_name = 2157;
        @StringRes
        public static final int force_update_tip = 2158;
        @StringRes
        public static final int hello_blank_fragment = 2159;
        @StringRes
        public static final int hide_bottom_view_on_scroll_behavior = 2160;
        @StringRes
        public static final int intent_action_close_video = 2161;
        @StringRes
        public static final int intent_action_login_receiver = 2162;
        @StringRes
        public static final int intent_action_open_video = 2163;
        /**
         * module_biz_ strings run from 2164 to 2197, thirty-four fields; the six with upper-case
         * suffixes come first, at 2164 through 2169.
         */
        @StringRes
        public static final int module_biz_DD = 2164;
        @StringRes
        public static final int module_biz_PYQ = 2165;
        @StringRes
        public static final int module_biz_QQ = 2166;
        @StringRes
        public static final int module_biz_QZONE = 2167;
        @StringRes
        public static final int module_biz_WB = 2168;
        @StringRes
        public static final int module_biz_WX = 2169;
        @StringRes
        public static final int module_biz_cancel = 2170;
        @StringRes
        public static final int module_biz_clear_screen = 2171;
        @StringRes
        public static final int module_biz_commit = 2172;
        @StringRes
        public static final int module_biz_complete = 2173;
        @StringRes
        public static final int module_biz_confirm = 2174;
        @StringRes
        public static final int module_biz_copy_link = 2175;
        @StringRes
        public static final int module_biz_delete = 2176;
        @StringRes
        public static final int module_biz_delete_comment = 2177;
        @StringRes
        public static final int module_biz_favorite = 2178;
        @StringRes
        public static final int module_biz_help_feedback = 2179;
        @StringRes
        public static final int module_biz_load = 2180;
        @StringRes
        public static final int module_biz_network_err = 2181;
        @StringRes
        public static final int module_biz_network_retry = 2182;
        @StringRes
        public static final int module_biz_news_card = 2183;
        @StringRes
        public static final int module_biz_pic = 2184;
        @StringRes
        public static final int module_biz_pic_all = 2185;
        @StringRes
        public static final int module_biz_record = 2186;
        @StringRes
        public static final int module_biz_report = 2187;
        /**
         * The four module_biz_save strings take 2188 to 2191.
         */
        @StringRes
        public static final int module_biz_save = 2188;
        @StringRes
        public static final int module_biz_save_cancel = 2189;
        @StringRes
        public static final int module_biz_save_pic = 2190;
        @StringRes
        public static final int module_biz_save_video = 2191;
        @StringRes
        public static final int module_biz_selete_0 = 2192;
        @StringRes
        public static final int module_biz_share = 2193;
        @StringRes
        public static final int module_biz_tell_QR = 2194;
        @StringRes
        public static final int module_biz_text_size = 2195;
        @StringRes
        public static final int module_biz_ver_code = 2196;
        @StringRes
        public static final int module_biz_video_all = 2197;
        @StringRes
        public static final int module_corTe_zb_login_dialog_failed = 2198;
        /**
         * module_core_ strings run from 2199 to 2227, twenty-nine fields.
         */
        @StringRes
        public static final int module_core_alert_most_images = 2199;
        @StringRes
        public static final int module_core_audio_play_pause = 2200;
        @StringRes
        public static final int module_core_audio_record_stop = 2201;
        @StringRes
        public static final int module_core_audio_start_play = 2202;
        @StringRes
        public static final int module_core_audio_start_record = 2203;
        @StringRes
        public static final int module_core_collect_failed = 2204;
        @StringRes
        public static final int module_core_collect_success = 2205;
        @StringRes
        public static final int module_core_comment_content_empty = 2206;
        @StringRes
        public static final int module_core_download_failed = 2207;
        @StringRes
        public static final int module_core_download_success = 2208;
        @StringRes
        public static final int module_core_font_size_preview = 2209;
        @StringRes
        public static final int module_core_load_error = 2210;
        @StringRes
        public static final int module_core_load_error_tip = 2211;
        @StringRes
        public static final int module_core_loading = 2212;
        @StringRes
        public static final int module_core_replay_to = 2213;
        /**
         * module_core_save_cancel is 2214 while module_biz_save_cancel is 2189; the shared suffix
         * does not tie their values.
         */
        @StringRes
        public static final int module_core_save_cancel = 2214;
        @StringRes
        public static final int module_core_save_pic = 2215;
        @StringRes
        public static final int module_core_scaner_error = 2216;
        @StringRes
        public static final int module_core_scaner_read_error = 2217;
        @StringRes
        public static final int module_core_send_comment = 2218;
        /**
         * The three module_core_share_ strings (2219 to 2221) and the three module_share_share_
         * strings (2229 to 2231) are exactly 10 apart, pair by pair.
         */
        @StringRes
        public static final int module_core_share_content_from = 2219;
        @StringRes
        public static final int module_core_share_failed = 2220;
        @StringRes
        public static final int module_core_share_success = 2221;
        @StringRes
        public static final int module_core_test_too_long = 2222;
        @StringRes
        public static final int module_core_tip_cancel = 2223;
        @StringRes
        public static final int module_core_tip_ok = 2224;
        @StringRes
        public static final int module_core_tip_permission_denied = 2225;
        @StringRes
        public static final int module_core_tip_search = 2226;
        @StringRes
        public static final int module_core_zb_login_dialog_successful = 2227;
        @StringRes
        public static final int module_detail_comment_window_hint = 2228;
        @StringRes
        public static final int module_share_share_content_from = 2229;
        @StringRes
        public static final int module_share_share_failed = 2230;
        @StringRes
        public static final int module_share_share_success = 2231;
        @StringRes
        public static final int mtrl_chip_close_icon_content_description = 2232;
        /**
         * network_error_tip (2233) is unrelated in value to module_biz_network_err (2181).
         */
        @StringRes
        public static final int network_error_tip = 2233;
        /**
         * Five passport_ strings span 2234 to 2238.
         */
        @StringRes
        public static final int passport_beta = 2234;
        @StringRes
        public static final int passport_default = 2235;
        @StringRes
        public static final int passport_dev = 2236;
        @StringRes
        public static final int passport_online = 2237;
        @StringRes
        public static final int passport_test = 2238;
        @StringRes
        public static final int password_toggle_content_description = 2239;
        /**
         * Four path_password_ strings occupy 2240 to 2243.
         */
        @StringRes
        public static final int path_password_eye = 2240;
        @StringRes
        public static final int path_password_eye_mask_strike_through = 2241;
        @StringRes
        public static final int path_password_eye_mask_visible = 2242;
        @StringRes
        public static final int path_password_strike_through = 2243;
        @StringRes
        public static final int search_menu_title = 2244;
        @StringRes
        public static final int signature_salt = 2245;
        @StringRes
        public static final int status_bar_notification_info_overflow = 2246;
        /**
         * Eight text_ strings span 2247 to 2254.
         */
        @StringRes
        public static final int text_default_remark = 2247;
        @StringRes
        public static final int text_default_title = 2248;
        @StringRes
        public static final int text_install = 2249;
        @StringRes
        public static final int text_non_wifi_remark = 2250;
        @StringRes
        public static final int text_non_wifi_update = 2251;
        @StringRes
        public static final int text_tip_fail = 2252;
        @StringRes
        public static final int text_title_preload = 2253;
        @StringRes
        public static final int text_update = 2254;
        @StringRes
        public static final int title_activity_fullscreen = 2255;
        /**
         * The 46 fields from here to 2301 share one prefix. The 36 of them from 2266 onward also
         * share a longer one.
         */
        @StringRes
        public static final int umeng_example_home_btn_plus = 2256;
        @StringRes
        public static final int umeng_socialize_cancel_btn_str = 2257;
        @StringRes
        public static final int umeng_socialize_content_hint = 2258;
        @StringRes
        public static final int umeng_socialize_female = 2259;
        @StringRes
        public static final int umeng_socialize_mail = 2260;
        @StringRes
        public static final int umeng_socialize_male = 2261;
        @StringRes
        public static final int umeng_socialize_send_btn_str = 2262;
        @StringRes
        public static final int umeng_socialize_share = 2263;
        @StringRes
        public static final int umeng_socialize_sina = 2264;
        @StringRes
        public static final int umeng_socialize_sms = 2265;
        @StringRes
        public static final int umeng_socialize_text_add_custom_platform = 2266;
        @StringRes
        public static final int umeng_socialize_text_alipay_key = 2267;
        @StringRes
        public static final int umeng_socialize_text_dingding_key = 2268;
        @StringRes
        public static final int umeng_socialize_text_douban_key = 2269;
        @StringRes
        public static final int umeng_socialize_text_dropbox_key = 2270;
        @StringRes
        public static final int umeng_socialize_text_evernote_key = 2271;
        @StringRes
        public static final int umeng_socialize_text_facebook_key = 2272;
        @StringRes
        public static final int umeng_socialize_text_facebookmessager_key = 2273;
        @StringRes
        public static final int umeng_socialize_text_flickr_key = 2274;
        @StringRes
        public static final int umeng_socialize_text_foursquare_key = 2275;
        @StringRes
        public static final int umeng_socialize_text_googleplus_key = 2276;
        @StringRes
        public static final int umeng_socialize_text_instagram_key = 2277;
        @StringRes
        public static final int umeng_socialize_text_kakao_key = 2278;
        @StringRes
        public static final int umeng_socialize_text_laiwangdynamic_key = 2279;
        @StringRes
        public static final int umeng_socialize_text_line_key = 2280;
        @StringRes
        public static final int umeng_socialize_text_linkedin_key = 2281;
        @StringRes
        public static final int umeng_socialize_text_more_key = 2282;
        @StringRes
        public static final int umeng_socialize_text_pinterest_key = 2283;
        @StringRes
        public static final int umeng_socialize_text_pocket_key = 2284;
        @StringRes
        public static final int umeng_socialize_text_qq_key = 2285;
        @StringRes
        public static final int umeng_socialize_text_qq_zone_key = 2286;
        @StringRes
        public static final int umeng_socialize_text_renren_key = 2287;
        @StringRes
        public static final int umeng_socialize_text_sina_key = 2288;
        @StringRes
        public static final int umeng_socialize_text_tencent_key = 2289;
        @StringRes
        public static final int umeng_socialize_text_tumblr_key = 2290;
        @StringRes
        public static final int umeng_socialize_text_twitter_key = 2291;
        @StringRes
        public static final int umeng_socialize_text_vkontakte_key = 2292;
        @StringRes
        public static final int umeng_socialize_text_waitting_share = 2293;
        @StringRes
        public static final int umeng_socialize_text_weixin_circle_key = 2294;
        @StringRes
        public static final int umeng_socialize_text_weixin_fav_key = 2295;
        @StringRes
        public static final int umeng_socialize_text_weixin_key = 2296;
        @StringRes
        public static final int umeng_socialize_text_wenxin_fav = 2297;
        @StringRes
        public static final int umeng_socialize_text_whatsapp_key = 2298;
        @StringRes
        public static final int umeng_socialize_text_ydnote_key = 2299;
        @StringRes
        public static final int umeng_socialize_text_yixin_key = 2300;
        @StringRes
        public static final int umeng_socialize_text_yixincircle_key = 2301;
        /**
         * Four update_ strings at 2302 to 2305.
         */
        @StringRes
        public static final int update_cancel_text = 2302;
        @StringRes
        public static final int update_install = 2303;
        @StringRes
        public static final int update_mime_apk = 2304;
        /**
         * Same name as id.update_ok (1853).
         */
        @StringRes
        public static final int update_ok = 2305;
        @StringRes
        public static final int wx_address = 2306;
        /**
         * Highest string value, 2307; the style class continues at 2308 with no gap.
         */
        @StringRes
        public static final int ziol_address = 2307;
    }

    /**
     * Holds 138 style constants in two runs, 2308 to 2400 (93 fields) and 2831 to 2875 (45
     * fields). Values 2401 through 2830 are not declared here. Underscores separate name parts
     * because Java field names cannot contain dots.
     */
    public static final class style {
        /**
         * Lowest style value; the first run's fields omit spaces around "=", which makes no
         * difference to the compiler.
         */
        @StyleRes
        public static final int ACPLDialog=2308;
        /**
         * Each of the five AlertDialog_ and Animation_ styles is exactly 10 below its Base_
         * counterpart: AlertDialog_AppCompat 2309 against Base_AlertDialog_AppCompat 2319, and
         * Animation_AppCompat_Tooltip 2313 against 2323.
         */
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
        /**
         * Three app theme styles at 2315, 2316 and 2317.
         */
        @StyleRes
        public static final int AppMainTheme=2315;
        @StyleRes
        public static final int AppTheme=2316;
        @StyleRes
        public static final int AppTheme_NoActionBar=2317;
        @StyleRes
        public static final int AuthorityDialog=2318;
        /**
         * Base_ styles run from here to 2400, eighty-two fields.
         */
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
        /**
         * Base_TextAppearance_ styles span 2327 to 2374, forty-eight fields. The last three use
         * Widget_AppCompat rather than AppCompat as the second part.
         */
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
        /**
         * Nine Base_ThemeOverlay_ styles occupy 2375 to 2383.
         */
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
         * Base_Theme_ styles span 2384 to 2400, seventeen fields; the three MaterialComponents
         * ones end the run at 2398 to 2400.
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
         * Last value of the first style run; the next field jumps 431 to 2831.
         */
        @StyleRes
        public static final int Base_Theme_MaterialComponents_CompactMenu=2400;
        /**
         * First field of the second run, 2831; values rise by one again from here to 2875.
         */
        @StyleRes
        public static final int Widget_MaterialComponents_BottomNavigationView_Colored = 2831;
        @StyleRes
        public static final int Widget_MaterialComponents_BottomSheet_Modal = 2832;
        /**
         * Ten Widget_MaterialComponents_Button styles span 2833 to 2842.
         */
        @StyleRes
        public static final int Widget_MaterialComponents_Button = 2833;
        @StyleRes
        public static final int Widget_MaterialComponents_Button_Icon = 2834;
        @StyleRes
        public static final int Widget_MaterialComponents_Button_OutlinedButton = 2835;
        @StyleRes
        public static final int Widget_MaterialComponents_Button_OutlinedButton_Icon = 2836;
        @StyleRes
        public static final int Widget_MaterialComponents_Button_TextButton = 2837;
        @StyleRes
        public static final int Widget_MaterialComponents_Button_TextButton_Dialog = 2838;
        @StyleRes
        public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Icon = 2839;
        @StyleRes
        public static final int Widget_MaterialComponents_Button_TextButton_Icon = 2840;
        @StyleRes
        public static final int Widget_MaterialComponents_Button_UnelevatedButton = 2841;
        @StyleRes
        public static final int Widget_MaterialComponents_Button_UnelevatedButton_Icon = 2842;
        @StyleRes
        public static final int Widget_MaterialComponents_CardView = 2843;
        @StyleRes
        public static final int Widget_MaterialComponents_ChipGroup = 2844;
        @StyleRes
        public static final int Widget_MaterialComponents_Chip_Action = 2845;
        @StyleRes
        public static final int Widget_MaterialComponents_Chip_Choice = 2846;
        @StyleRes
        public static final int Widget_MaterialComponents_Chip_Entry = 2847;
        @StyleRes
        public static final int Widget_MaterialComponents_Chip_Filter = 2848;
        @StyleRes
        public static final int Widget_MaterialComponents_FloatingActionButton = 2849;
        @StyleRes
        public static final int Widget_MaterialComponents_NavigationView = 2850;
        @StyleRes
        public static final int Widget_MaterialComponents_Snackbar = 2851;
        @StyleRes
        public static final int Widget_MaterialComponents_Snackbar_FullWidth = 2852;
        @StyleRes
        public static final int Widget_MaterialComponents_TabLayout = 2853;
        @StyleRes
        public static final int Widget_MaterialComponents_TabLayout_Colored = 2854;
        /**
         * Eight TextInput styles, four EditText then four Layout, occupy 2855 to 2862.
         */
        @StyleRes
        public static final int Widget_MaterialComponents_TextInputEditText_FilledBox = 2855;
        @StyleRes
        public static final int Widget_MaterialComponents_TextInputEditText_FilledBox_Dense = 2856;
        @StyleRes
        public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox = 2857;
        @StyleRes
        public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 2858;
        @StyleRes
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox = 2859;
        @StyleRes
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense = 2860;
        @StyleRes
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox = 2861;
        @StyleRes
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense = 2862;
        @StyleRes
        public static final int Widget_MaterialComponents_Toolbar = 2863;
        /**
         * Last capitalized style, 2864; lower-case names follow because they sort after upper-case
         * ones.
         */
        @StyleRes
        public static final int Widget_Support_CoordinatorLayout = 2864;
        /**
         * Eleven lower-case style names span 2865 to 2875.
         */
        @StyleRes
        public static final int confirm_dialog = 2865;
        @StyleRes
        public static final int dialogAnim = 2866;
        @StyleRes
        public static final int fullscreen_dialog = 2867;
        @StyleRes
        public static final int set_font_size_style = 2868;
        /**
         * The seven styles from here to 2875 share one prefix.
         */
        @StyleRes
        public static final int umeng_socialize_action_bar_item_im = 2869;
        @StyleRes
        public static final int umeng_socialize_action_bar_item_tv = 2870;
        @StyleRes
        public static final int umeng_socialize_action_bar_itemlayout = 2871;
        @StyleRes
        public static final int umeng_socialize_divider = 2872;
        @StyleRes
        public static final int umeng_socialize_edit_padding = 2873;
        @StyleRes
        public static final int umeng_socialize_list_item = 2874;
        /**
         * Highest style value, 2875; 2876 to 3099 are unused here, and styleable resumes at 3100.
         */
        @StyleRes
        public static final int umeng_socialize_popup_dialog = 2875;
    }

    /**
     * Holds 835 styleable constants from 3100 through 3934 with no gap. Names take the form
     * Owner_attribute, and the same attribute under different owners gets different values, so the
     * owner part must match the one being read.
     */
    public static final class styleable {
        /**
         * The eight AppCompatTheme_ fields (3100 to 3107) each sit exactly 767 below the Theme_
         * field with the same attribute, e.g. windowNoTitle at 3107 and 3874.
         */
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
         * Banner_ and BannerView_ both declare banner_autoMs, banner_isAuto and banner_w2h, as
         * 3108/3115, 3109/3116 and 3110/3119.
         */
        @StyleableRes
        public static final int Banner_banner_autoMs = 3108;
        @StyleableRes
        public static final int Banner_banner_isAuto = 3109;
        @StyleableRes
        public static final int Banner_banner_w2h = 3110;
        /**
         * BannerIndicator_ and BannerIndicatorLayout_ each declare banner_itemMargin and
         * banner_onlyOneVisible, at 3111/3113 and 3112/3114.
         */
        @StyleableRes
        public static final int BannerIndicator_banner_itemMargin = 3111;
        @StyleableRes
        public static final int BannerIndicator_banner_onlyOneVisible = 3112;
        @StyleableRes
        public static final int BannerIndicatorLayout_banner_itemMargin = 3113;
        @StyleableRes
        public static final int BannerIndicatorLayout_banner_onlyOneVisible = 3114;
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
        /**
         * backgroundTint appears under five owners with five values: BottomAppBar 3120,
         * FloatingActionButton 3402, MaterialButton 3484, View 3924 and ViewBackgroundHelper 3930.
         */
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
        /**
         * BottomNavigationView_ spans 3126 to 3135, ten fields. Its elevation (3126) is distinct
         * from NavigationView_elevation 3571, FloatingActionButton_elevation 3405 and
         * SnackbarLayout_elevation 3648.
         */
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
        /**
         * menu also appears as NavigationView_menu 3579 and Toolbar_menu 3892.
         */
        @StyleableRes
        public static final int BottomNavigationView_menu = 3135;
        /**
         * Four BottomSheetBehavior_Layout_ fields at 3136 to 3139.
         */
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
         * CardView_ spans 3141 to 3153, thirteen fields; cardCornerRadius at 3144 is 3 past the
         * first.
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
         * Chip_ spans 3154 to 3187, thirty-four fields. Chip_android_checkable (3154) differs from
         * MenuItem_android_checkable (3541).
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
        /**
         * Chip_closeIcon is 3174 while SearchView_closeIcon is 3626.
         */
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
        /**
         * rippleColor recurs as FloatingActionButton_rippleColor 3412, MaterialButton_rippleColor
         * 3493 and TabLayout_tabRippleColor 3716.
         */
        @StyleableRes
        public static final int Chip_rippleColor = 3184;
        @StyleableRes
        public static final int Chip_showMotionSpec = 3185;
        @StyleableRes
        public static final int Chip_textEndPadding = 3186;
        @StyleableRes
        public static final int Chip_textStartPadding = 3187;
        /**
         * Six ChipGroup_ fields at 3188 to 3193.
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
        /**
         * CircleImageView_border_color (3194) and Round_border_color (3612) share an attribute
         * name but not a value; the same holds for border_width, 3195 against 3613.
         */
        @StyleableRes
        public static final int CircleImageView_border_color = 3194;
        @StyleableRes
        public static final int CircleImageView_border_width = 3195;
        /**
         * CollapsingToolbarLayout_ spans 3196 to 3211, sixteen fields, and its _Layout_ pair
         * follows at 3212 and 3213.
         */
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
        /**
         * CollapsingToolbarLayout_title (3209) differs from Toolbar_title (3899).
         */
        @StyleableRes
        public static final int CollapsingToolbarLayout_title = 3209;
        @StyleableRes
        public static final int CollapsingToolbarLayout_titleEnabled = 3210;
        @StyleableRes
        public static final int CollapsingToolbarLayout_toolbarId = 3211;
        @StyleableRes
        public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 3212;
        @StyleableRes
        public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 3213;
        /**
         * ColorStateListItem_alpha (3214) and ColorStateListItem_android_alpha (3215) are separate
         * fields under one owner, differing only by the android_ part.
         */
        @StyleableRes
        public static final int ColorStateListItem_alpha = 3214;
        @StyleableRes
        public static final int ColorStateListItem_android_alpha = 3215;
        @StyleableRes
        public static final int ColorStateListItem_android_color = 3216;
        /**
         * Four CompoundButton_ fields at 3217 to 3220.
         */
        @StyleableRes
        public static final int CompoundButton_android_button = 3217;
        @StyleableRes
        public static final int CompoundButton_buttonCompat = 3218;
        @StyleableRes
        public static final int CompoundButton_buttonTint = 3219;
        @StyleableRes
        public static final int CompoundButton_buttonTintMode = 3220;
        /**
         * ConstraintLayout_Layout_ spans 3221 to 3280, sixty fields.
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
        /**
         * The same attribute under ConstraintSet_ is not a fixed distance away:
         * barrierAllowsGoneWidgets is 3226 here and 3310 there (84 apart), while
         * layout_constrainedHeight is 3231 and 3314 (83 apart).
         */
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
        /**
         * layout_constraintTop_toTopOf is 3264 here and 3347 under ConstraintSet_.
         */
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
        /**
         * The two ConstraintLayout_placeholder_ fields sit at 3281 and 3282, after the _Layout_
         * run.
         */
        @StyleableRes
        public static final int ConstraintLayout_placeholder_content = 3281;
        @StyleableRes
        public static final int ConstraintLayout_placeholder_emptyVisibility = 3282;
        /**
         * ConstraintSet_ spans 3283 to 3362, eighty fields.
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
        @StyleableRes
        public static final int ConstraintSet_layout_constraintBottom_toTopOf = 3320;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintCircle = 3321;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintCircleAngle = 3322;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintCircleRadius = 3323;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintDimensionRatio = 3324;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintEnd_toEndOf = 3325;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintEnd_toStartOf = 3326;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintGuide_begin = 3327;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintGuide_end = 3328;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintGuide_percent = 3329;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintHeight_default = 3330;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintHeight_max = 3331;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintHeight_min = 3332;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintHeight_percent = 3333;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintHorizontal_bias = 3334;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintHorizontal_chainStyle = 3335;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintHorizontal_weight = 3336;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintLeft_creator = 3337;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintLeft_toLeftOf = 3338;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintLeft_toRightOf = 3339;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintRight_creator = 3340;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintRight_toLeftOf = 3341;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintRight_toRightOf = 3342;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintStart_toEndOf = 3343;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintStart_toStartOf = 3344;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintTop_creator = 3345;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintTop_toBottomOf = 3346;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintTop_toTopOf = 3347;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintVertical_bias = 3348;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintVertical_chainStyle = 3349;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintVertical_weight = 3350;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintWidth_default = 3351;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintWidth_max = 3352;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintWidth_min = 3353;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintWidth_percent = 3354;
        @StyleableRes
        public static final int ConstraintSet_layout_editor_absoluteX = 3355;
        @StyleableRes
        public static final int ConstraintSet_layout_editor_absoluteY = 3356;
        @StyleableRes
        public static final int ConstraintSet_layout_goneMarginBottom = 3357;
        @StyleableRes
        public static final int ConstraintSet_layout_goneMarginEnd = 3358;
        @StyleableRes
        public static final int ConstraintSet_layout_goneMarginLeft = 3359;
        @StyleableRes
        public static final int ConstraintSet_layout_goneMarginRight = 3360;
        @StyleableRes
        public static final int ConstraintSet_layout_goneMarginStart = 3361;
        @StyleableRes
        public static final int ConstraintSet_layout_goneMarginTop = 3362;
        /**
         * CoordinatorLayout_ has two fields (3363, 3364); CoordinatorLayout_Layout_ follows with
         * seven, 3365 to 3371.
         */
        @StyleableRes
        public static final int CoordinatorLayout_keylines = 3363;
        @StyleableRes
        public static final int CoordinatorLayout_statusBarBackground = 3364;
        @StyleableRes
        public static final int CoordinatorLayout_Layout_android_layout_gravity = 3365;
        @StyleableRes
        public static final int CoordinatorLayout_Layout_layout_anchor = 3366;
        @StyleableRes
        public static final int CoordinatorLayout_Layout_layout_anchorGravity = 3367;
        @StyleableRes
        public static final int CoordinatorLayout_Layout_layout_behavior = 3368;
        @StyleableRes
        public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 3369;
        @StyleableRes
        public static final int CoordinatorLayout_Layout_layout_insetEdge = 3370;
        @StyleableRes
        public static final int CoordinatorLayout_Layout_layout_keyline = 3371;
        /**
         * DesignTheme_bottomSheetDialogTheme is 3372,
         * MaterialComponentsTheme_bottomSheetDialogTheme is 3498.
         */
        @StyleableRes
        public static final int DesignTheme_bottomSheetDialogTheme = 3372;
        @StyleableRes
        public static final int DesignTheme_bottomSheetStyle = 3373;
        /**
         * Nine DiyEditText_ fields at 3374 to 3382.
         */
        @StyleableRes
        public static final int DiyEditText_delete_enabled = 3374;
        @StyleableRes
        public static final int DiyEditText_delete_height = 3375;
        @StyleableRes
        public static final int DiyEditText_delete_width = 3376;
        @StyleableRes
        public static final int DiyEditText_delete_x = 3377;
        @StyleableRes
        public static final int DiyEditText_delete_y = 3378;
        @StyleableRes
        public static final int DiyEditText_ic_delete = 3379;
        @StyleableRes
        public static final int DiyEditText_lineColor_click = 3380;
        @StyleableRes
        public static final int DiyEditText_lineColor_unclick = 3381;
        @StyleableRes
        public static final int DiyEditText_linePosition = 3382;
        /**
         * Five DottedLine_ fields at 3383 to 3387. DottedLine_orientation has no android_ part,
         * unlike LinearLayoutCompat_android_orientation 3458 or RecyclerView_android_orientation
         * 3602.
         */
        @StyleableRes
        public static final int DottedLine_dotted_color = 3383;
        @StyleableRes
        public static final int DottedLine_dotted_dap = 3384;
        @StyleableRes
        public static final int DottedLine_dotted_dap_color = 3385;
        @StyleableRes
        public static final int DottedLine_dotted_width = 3386;
        @StyleableRes
        public static final int DottedLine_orientation = 3387;
        /**
         * DrawerArrowToggle_ spans 3388 to 3398, eleven fields.
         */
        @StyleableRes
        public static final int DrawerArrowToggle_arrowHeadLength = 3388;
        @StyleableRes
        public static final int DrawerArrowToggle_arrowShaftLength = 3389;
        @StyleableRes
        public static final int DrawerArrowToggle_barLength = 3390;
        @StyleableRes
        public static final int DrawerArrowToggle_barSize = 3391;
        @StyleableRes
        public static final int DrawerArrowToggle_color = 3392;
        @StyleableRes
        public static final int DrawerArrowToggle_drawableSize = 3393;
        @StyleableRes
        public static final int DrawerArrowToggle_gapBetweenBars = 3394;
        @StyleableRes
        public static final int DrawerArrowToggle_middleBarArrowSize = 3395;
        @StyleableRes
        public static final int DrawerArrowToggle_spinBars = 3396;
        @StyleableRes
        public static final int DrawerArrowToggle_thickness = 3397;
        @StyleableRes
        public static final int DrawerArrowToggle_topBottomBarArrowSize = 3398;
        /**
         * Three FitSystemWindow_ fields at 3399 to 3401.
         */
        @StyleableRes
        public static final int FitSystemWindow_fitFutureChild = 3399;
        @StyleableRes
        public static final int FitSystemWindow_fitIgnoreConsume = 3400;
        @StyleableRes
        public static final int FitSystemWindow_fitType = 3401;
        /**
         * FloatingActionButton_ spans 3402 to 3414, thirteen fields; the Behavior_Layout_ field at
         * 3415 is a separate owner.
         */
        @StyleableRes
        public static final int FloatingActionButton_backgroundTint = 3402;
        @StyleableRes
        public static final int FloatingActionButton_backgroundTintMode = 3403;
        @StyleableRes
        public static final int FloatingActionButton_borderWidth = 3404;
        @StyleableRes
        public static final int FloatingActionButton_elevation = 3405;
        @StyleableRes
        public static final int FloatingActionButton_fabCustomSize = 3406;
        @StyleableRes
        public static final int FloatingActionButton_fabSize = 3407;
        @StyleableRes
        public static final int FloatingActionButton_hideMotionSpec = 3408;
        @StyleableRes
        public static final int FloatingActionButton_hoveredFocusedTranslationZ = 3409;
        @StyleableRes
        public static final int FloatingActionButton_maxImageSize = 3410;
        @StyleableRes
        public static final int FloatingActionButton_pressedTranslationZ = 3411;
        @StyleableRes
        public static final int FloatingActionButton_rippleColor = 3412;
        @StyleableRes
        public static final int FloatingActionButton_showMotionSpec = 3413;
        @StyleableRes
        public static final int FloatingActionButton_useCompatPadding = 3414;
        @StyleableRes
        public static final int FloatingActionButton_Behavior_Layout_behavior_autoHide = 3415;
        /**
         * FlowLayout_ has two fields, 3416 and 3417.
         */
        @StyleableRes
        public static final int FlowLayout_itemSpacing = 3416;
        @StyleableRes
        public static final int FlowLayout_lineSpacing = 3417;
        /**
         * Six FontFamily_ fields at 3418 to 3423.
         */
        @StyleableRes
        public static final int FontFamily_fontProviderAuthority = 3418;
        @StyleableRes
        public static final int FontFamily_fontProviderCerts = 3419;
        @StyleableRes
        public static final int FontFamily_fontProviderFetchStrategy = 3420;
        @StyleableRes
        public static final int FontFamily_fontProviderFetchTimeout = 3421;
        @StyleableRes
        public static final int FontFamily_fontProviderPackage = 3422;
        @StyleableRes
        public static final int FontFamily_fontProviderQuery = 3423;
        /**
         * Each of the five FontFamilyFont_android_ fields sits exactly 5 below its plain twin:
         * android_font 3424 against font 3429, up to android_ttcIndex 3428 against ttcIndex 3433.
         */
        @StyleableRes
        public static final int FontFamilyFont_android_font = 3424;
        @StyleableRes
        public static final int FontFamilyFont_android_fontStyle = 3425;
        @StyleableRes
        public static final int FontFamilyFont_android_fontVariationSettings = 3426;
        @StyleableRes
        public static final int FontFamilyFont_android_fontWeight = 3427;
        @StyleableRes
        public static final int FontFamilyFont_android_ttcIndex = 3428;
        @StyleableRes
        public static final int FontFamilyFont_font = 3429;
        @StyleableRes
        public static final int FontFamilyFont_fontStyle = 3430;
        @StyleableRes
        public static final int FontFamilyFont_fontVariationSettings = 3431;
        @StyleableRes
        public static final int FontFamilyFont_fontWeight = 3432;
        @StyleableRes
        public static final int FontFamilyFont_ttcIndex = 3433;
        @StyleableRes
        public static final int ForegroundLinearLayout_android_foreground = 3434;
        @StyleableRes
        public static final int ForegroundLinearLayout_android_foregroundGravity = 3435;
        @StyleableRes
        public static final int ForegroundLinearLayout_foregroundInsidePadding = 3436;
        /**
         * GradientColor_ spans 3437 to 3448, twelve fields; GradientColorItem_ adds two at 3449
         * and 3450.
         */
        @StyleableRes
        public static final int GradientColor_android_centerColor = 3437;
        @StyleableRes
        public static final int GradientColor_android_centerX = 3438;
        @StyleableRes
        public static final int GradientColor_android_centerY = 3439;
        @StyleableRes
        public static final int GradientColor_android_endColor = 3440;
        @StyleableRes
        public static final int GradientColor_android_endX = 3441;
        @StyleableRes
        public static final int GradientColor_android_endY = 3442;
        @StyleableRes
        public static final int GradientColor_android_gradientRadius = 3443;
        @StyleableRes
        public static final int GradientColor_android_startColor = 3444;
        @StyleableRes
        public static final int GradientColor_android_startX = 3445;
        @StyleableRes
        public static final int GradientColor_android_startY = 3446;
        @StyleableRes
        public static final int GradientColor_android_tileMode = 3447;
        @StyleableRes
        public static final int GradientColor_android_type = 3448;
        @StyleableRes
        public static final int GradientColorItem_android_color = 3449;
        @StyleableRes
        public static final int GradientColorItem_android_offset = 3450;
        /**
         * Three LineProgressBar_ fields at 3451 to 3453.
         */
        @StyleableRes
        public static final int LineProgressBar_duration = 3451;
        @StyleableRes
        public static final int LineProgressBar_line_color = 3452;
        @StyleableRes
        public static final int LineProgressBar_line_width = 3453;
        /**
         * LinearConstraintLayout_android_orientation (3454) is a separate owner from
         * LinearLayoutCompat_ that follows.
         */
        @StyleableRes
        public static final int LinearConstraintLayout_android_orientation = 3454;
        /**
         * LinearLayoutCompat_ spans 3455 to 3463, nine fields, and its _Layout_ four follow at
         * 3464 to 3467.
         */
        @StyleableRes
        public static final int LinearLayoutCompat_android_baselineAligned = 3455;
        @StyleableRes
        public static final int LinearLayoutCompat_android_baselineAlignedChildIndex = 3456;
        @StyleableRes
        public static final int LinearLayoutCompat_android_gravity = 3457;
        @StyleableRes
        public static final int LinearLayoutCompat_android_orientation = 3458;
        @StyleableRes
        public static final int LinearLayoutCompat_android_weightSum = 3459;
        @StyleableRes
        public static final int LinearLayoutCompat_divider = 3460;
        @StyleableRes
        public static final int LinearLayoutCompat_dividerPadding = 3461;
        @StyleableRes
        public static final int LinearLayoutCompat_measureWithLargestChild = 3462;
        @StyleableRes
        public static final int LinearLayoutCompat_showDividers = 3463;
        @StyleableRes
        public static final int LinearLayoutCompat_Layout_android_layout_gravity = 3464;
        @StyleableRes
        public static final int LinearLayoutCompat_Layout_android_layout_height = 3465;
        @StyleableRes
        public static final int LinearLayoutCompat_Layout_android_layout_weight = 3466;
        @StyleableRes
        public static final int LinearLayoutCompat_Layout_android_layout_width = 3467;
        @StyleableRes
        public static final int ListPopupWindow_android_dropDownHorizontalOffset = 3468;
        @StyleableRes
        public static final int ListPopupWindow_android_dropDownVerticalOffset = 3469;
        /**
         * LoadWave_ has two fields, 3470 and 3471.
         */
        @StyleableRes
        public static final int LoadWave_backSrc = 3470;
        @StyleableRes
        public static final int LoadWave_overColor = 3471;
        /**
         * LoadingIndicatorView_ spans 3472 to 3477. Its maxWidth (3475) is one of several:
         * Chip_android_maxWidth 3156, NavigationView_android_maxWidth 3570,
         * SearchView_android_maxWidth 3625 and SnackbarLayout_android_maxWidth 3647.
         */
        @StyleableRes
        public static final int LoadingIndicatorView_indicatorColor = 3472;
        @StyleableRes
        public static final int LoadingIndicatorView_indicatorName = 3473;
        @StyleableRes
        public static final int LoadingIndicatorView_maxHeight = 3474;
        @StyleableRes
        public static final int LoadingIndicatorView_maxWidth = 3475;
        @StyleableRes
        public static final int LoadingIndicatorView_minHeight = 3476;
        @StyleableRes
        public static final int LoadingIndicatorView_minWidth = 3477;
        /**
         * MaskImageView_ has two fields, 3478 and 3479.
         */
        @StyleableRes
        public static final int MaskImageView_maskColor = 3478;
        @StyleableRes
        public static final int MaskImageView_maskUnion = 3479;
        /**
         * MaterialButton_ spans 3480 to 3495, sixteen fields.
         */
        @StyleableRes
        public static final int MaterialButton_android_insetBottom = 3480;
        @StyleableRes
        public static final int MaterialButton_android_insetLeft = 3481;
        @StyleableRes
        public static final int MaterialButton_android_insetRight = 3482;
        @StyleableRes
        public static final int MaterialButton_android_insetTop = 3483;
        @StyleableRes
        public static final int MaterialButton_backgroundTint = 3484;
        @StyleableRes
        public static final int MaterialButton_backgroundTintMode = 3485;
        @StyleableRes
        public static final int MaterialButton_cornerRadius = 3486;
        @StyleableRes
        public static final int MaterialButton_icon = 3487;
        @StyleableRes
        public static final int MaterialButton_iconGravity = 3488;
        @StyleableRes
        public static final int MaterialButton_iconPadding = 3489;
        @StyleableRes
        public static final int MaterialButton_iconSize = 3490;
        @StyleableRes
        public static final int MaterialButton_iconTint = 3491;
        @StyleableRes
        public static final int MaterialButton_iconTintMode = 3492;
        @StyleableRes
        public static final int MaterialButton_rippleColor = 3493;
        @StyleableRes
        public static final int MaterialButton_strokeColor = 3494;
        @StyleableRes
        public static final int MaterialButton_strokeWidth = 3495;
        /**
         * MaterialCardView_strokeColor (3496) is not MaterialButton_strokeColor (3494), though the
         * owners' names differ by one word.
         */
        @StyleableRes
        public static final int MaterialCardView_strokeColor = 3496;
        @StyleableRes
        public static final int MaterialCardView_strokeWidth = 3497;
        /**
         * MaterialComponentsTheme_ spans 3498 to 3529, thirty-two fields.
         */
        @StyleableRes
        public static final int MaterialComponentsTheme_bottomSheetDialogTheme = 3498;
        @StyleableRes
        public static final int MaterialComponentsTheme_bottomSheetStyle = 3499;
        @StyleableRes
        public static final int MaterialComponentsTheme_chipGroupStyle = 3500;
        @StyleableRes
        public static final int MaterialComponentsTheme_chipStandaloneStyle = 3501;
        @StyleableRes
        public static final int MaterialComponentsTheme_chipStyle = 3502;
        /**
         * colorAccent is 3503 here and Theme_colorAccent is 3813; colorPrimary is 3505 against
         * 3818.
         */
        @StyleableRes
        public static final int MaterialComponentsTheme_colorAccent = 3503;
        @StyleableRes
        public static final int MaterialComponentsTheme_colorBackgroundFloating = 3504;
        @StyleableRes
        public static final int MaterialComponentsTheme_colorPrimary = 3505;
        @StyleableRes
        public static final int MaterialComponentsTheme_colorPrimaryDark = 3506;
        @StyleableRes
        public static final int MaterialComponentsTheme_colorSecondary = 3507;
        @StyleableRes
        public static final int MaterialComponentsTheme_editTextStyle = 3508;
        @StyleableRes
        public static final int MaterialComponentsTheme_floatingActionButtonStyle = 3509;
        @StyleableRes
        public static final int MaterialComponentsTheme_materialButtonStyle = 3510;
        @StyleableRes
        public static final int MaterialComponentsTheme_materialCardViewStyle = 3511;
        @StyleableRes
        public static final int MaterialComponentsTheme_navigationViewStyle = 3512;
        @StyleableRes
        public static final int MaterialComponentsTheme_scrimBackground = 3513;
        @StyleableRes
        public static final int MaterialComponentsTheme_snackbarButtonStyle = 3514;
        @StyleableRes
        public static final int MaterialComponentsTheme_tabStyle = 3515;
        @StyleableRes
        public static final int MaterialComponentsTheme_textAppearanceBody1 = 3516;
        @StyleableRes
        public static final int MaterialComponentsTheme_textAppearanceBody2 = 3517;
        @StyleableRes
        public static final int MaterialComponentsTheme_textAppearanceButton = 3518;
        @StyleableRes
        public static final int MaterialComponentsTheme_textAppearanceCaption = 3519;
        @StyleableRes
        public static final int MaterialComponentsTheme_textAppearanceHeadline1 = 3520;
        @StyleableRes
        public static final int MaterialComponentsTheme_textAppearanceHeadline2 = 3521;
        @StyleableRes
        public static final int MaterialComponentsTheme_textAppearanceHeadline3 = 3522;
        @StyleableRes
        public static final int MaterialComponentsTheme_textAppearanceHeadline4 = 3523;
        @StyleableRes
        public static final int MaterialComponentsTheme_textAppearanceHeadline5 = 3524;
        @StyleableRes
        public static final int MaterialComponentsTheme_textAppearanceHeadline6 = 3525;
        @StyleableRes
        public static final int MaterialComponentsTheme_textAppearanceOverline = 3526;
        @StyleableRes
        public static final int MaterialComponentsTheme_textAppearanceSubtitle1 = 3527;
        @StyleableRes
        public static final int MaterialComponentsTheme_textAppearanceSubtitle2 = 3528;
        @StyleableRes
        public static final int MaterialComponentsTheme_textInputStyle = 3529;
        /**
         * Six MenuGroup_ fields at 3530 to 3535.
         */
        @StyleableRes
        public static final int MenuGroup_android_checkableBehavior = 3530;
        @StyleableRes
        public static final int MenuGroup_android_enabled = 3531;
        @StyleableRes
        public static final int MenuGroup_android_id = 3532;
        @StyleableRes
        public static final int MenuGroup_android_menuCategory = 3533;
        @StyleableRes
        public static final int MenuGroup_android_orderInCategory = 3534;
        @StyleableRes
        public static final int MenuGroup_android_visible = 3535;
        /**
         * MenuItem_ spans 3536 to 3558, twenty-three fields.
         */
        @StyleableRes
        public static final int MenuItem_actionLayout = 3536;
        @StyleableRes
        public static final int MenuItem_actionProviderClass = 3537;
        @StyleableRes
        public static final int MenuItem_actionViewClass = 3538;
        @StyleableRes
        public static final int MenuItem_alphabeticModifiers = 3539;
        @StyleableRes
        public static final int MenuItem_android_alphabeticShortcut = 3540;
        @StyleableRes
        public static final int MenuItem_android_checkable = 3541;
        @StyleableRes
        public static final int MenuItem_android_checked = 3542;
        @StyleableRes
        public static final int MenuItem_android_enabled = 3543;
        @StyleableRes
        public static final int MenuItem_android_icon = 3544;
        @StyleableRes
        public static final int MenuItem_android_id = 3545;
        @StyleableRes
        public static final int MenuItem_android_menuCategory = 3546;
        @StyleableRes
        public static final int MenuItem_android_numericShortcut = 3547;
        @StyleableRes
        public static final int MenuItem_android_onClick = 3548;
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
         * Nine MenuView_ fields at 3559 to 3567.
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
        /**
         * NavigationView_ spans 3568 to 3579, twelve fields.
         */
        @StyleableRes
        public static final int NavigationView_android_background = 3568;
        @StyleableRes
        public static final int NavigationView_android_fitsSystemWindows = 3569;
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
        /**
         * PinEntryView_ spans 3580 to 3593, fourteen fields.
         */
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
         * PopupWindow_ has three fields (3594 to 3596); PopupWindowBackgroundState_ adds one at
         * 3597.
         */
        @StyleableRes
        public static final int PopupWindow_android_popupAnimationStyle = 3594;
        @StyleableRes
        public static final int PopupWindow_android_popupBackground = 3595;
        @StyleableRes
        public static final int PopupWindow_overlapAnchor = 3596;
        @StyleableRes
        public static final int PopupWindowBackgroundState_state_above_anchor = 3597;
        /**
         * RatioLayout_ratio_w2h (3598) has no value link to Banner_banner_w2h (3110) or
         * BannerView_banner_w2h (3119).
         */
        @StyleableRes
        public static final int RatioLayout_ratio_w2h = 3598;
        /**
         * The two RecycleListView_ fields (3599, 3600) belong to a different owner from
         * RecyclerView_ just below.
         */
        @StyleableRes
        public static final int RecycleListView_paddingBottomNoButtons = 3599;
        @StyleableRes
        public static final int RecycleListView_paddingTopNoTitle = 3600;
        /**
         * RecyclerView_ spans 3601 to 3611, eleven fields.
         */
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
         * Round_ spans 3612 to 3619, eight fields.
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
        /**
         * ScrimInsetsFrameLayout_ and ScrollingViewBehavior_Layout_ each have one field, 3620 and
         * 3621.
         */
        @StyleableRes
        public static final int ScrimInsetsFrameLayout_insetForeground = 3620;
        @StyleableRes
        public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 3621;
        /**
         * SearchView_ spans 3622 to 3638, seventeen fields.
         */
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
         * Six ShadowLayout_ fields at 3639 to 3644.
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
        /**
         * Snackbar_ has two fields, and SnackbarLayout_ three more from 3647 to 3649.
         */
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
        /**
         * Spinner_ spans 3650 to 3663, fourteen fields; Spinner_android_prompt (3658) and
         * Spinner_prompt (3662) are both present as separate fields.
         */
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
        /**
         * StateListDrawable_ has six fields at 3664 to 3669; StateListDrawableItem_ adds one at
         * 3670.
         */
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
        /**
         * Five SwipeBackLayout_ fields at 3671 to 3675.
         */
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
        /**
         * SwitchCompat_ spans 3676 to 3689, fourteen fields.
         */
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
        /**
         * Three SwitchView_ fields at 3690 to 3692, separate from SwitchCompat_.
         */
        @StyleableRes
        public static final int SwitchView_outerStrokeWidth = 3690;
        @StyleableRes
        public static final int SwitchView_shadowSpace = 3691;
        @StyleableRes
        public static final int SwitchView_tintColor = 3692;
        /**
         * Three TabItem_ fields at 3693 to 3695.
         */
        @StyleableRes
        public static final int TabItem_android_icon = 3693;
        @StyleableRes
        public static final int TabItem_android_layout = 3694;
        @StyleableRes
        public static final int TabItem_android_text = 3695;
        /**
         * TabLayout_ spans 3696 to 3720, twenty-five fields.
         */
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
         * TextAppearance_ spans 3721 to 3736, sixteen fields; TextAppearance_android_fontFamily
         * (3721) and TextAppearance_fontFamily (3733) are twelve apart.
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
         * TextInputLayout_ spans 3737 to 3764, twenty-eight fields.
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
         * Theme_ spans 3765 to 3874, one hundred ten fields. From 3794 on, the declarations drop
         * the spaces around "=", with no effect on the values.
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
        /**
         * The last eight Theme_ fields, 3867 to 3874, mirror the AppCompatTheme_ fields 767 below
         * them.
         */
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
         * Three ThemeEnforcement_ fields at 3875 to 3877. The owner is distinct from Theme_
         * because its name continues past "Theme" before the underscore.
         */
        @StyleableRes
        public static final int ThemeEnforcement_android_textAppearance = 3875;
        @StyleableRes
        public static final int ThemeEnforcement_enforceMaterialTheme = 3876;
        @StyleableRes
        public static final int ThemeEnforcement_enforceTextAppearance = 3877;
        /**
         * Toolbar_ spans 3878 to 3907, thirty fields.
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
         * Three UiMode_ fields at 3908 to 3910.
         */
        @StyleableRes
        public static final int UiMode_invalidate=3908;
        @StyleableRes
        public static final int UiMode_iv_useMaskColor=3909;
        @StyleableRes
        public static final int UiMode_uiMode_ignore=3910;
        /**
         * UpdateProgressBar_ spans 3911 to 3921, eleven fields. Its textColor (3917) differs from
         * TextAppearance_android_textColor (3726).
         */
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
         * Seven View_ fields at 3922 to 3928; View_android_theme (3923) and View_theme (3928) are
         * both present.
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
        /**
         * Three ViewBackgroundHelper_ fields at 3929 to 3931.
         */
        @StyleableRes
        public static final int ViewBackgroundHelper_android_background=3929;
        @StyleableRes
        public static final int ViewBackgroundHelper_backgroundTint=3930;
        @StyleableRes
        public static final int ViewBackgroundHelper_backgroundTintMode=3931;
        /**
         * ViewStubCompat_ has three fields, ending at 3934, the highest value in the file.
         */
        @StyleableRes
        public static final int ViewStubCompat_android_id=3932;
        @StyleableRes
        public static final int ViewStubCompat_android_inflatedId=3933;
        @StyleableRes
        public static final int ViewStubCompat_android_layout=3934;
    }
}
