package com.torvavel.news.location;

import androidx.annotation.StringRes;
import androidx.annotation.StyleRes;

/**
 * Every field here is a static final int set from a literal, which makes it a Java constant
 * variable. That lets it serve as an annotation element value or a switch case label. javac also
 * copies the number into each class that reads it. If a value here changes, every class that uses
 * it must be recompiled, or it keeps the old number.
 */
public final class R2 {

    /**
     * String ids run without gaps from 2070 to 2307, one per field, so this class holds 238
     * entries. Each field is one higher than the field above it. Adding or removing a field in the
     * middle therefore moves every later number in this class. Any copy of an old number held
     * elsewhere then points at a different name.
     */
    public static final class string {

        @StringRes
        public static final int AMAP_KEY = 2070;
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
        @StringRes
        public static final int action_enter_the_background = 2112;
        @StringRes
        public static final int action_recovery_from_background = 2113;
        @StringRes
        public static final int action_settings = 2114;
        /**
         * Short names such as ad are ordinary entries. They follow the same ordering rule and take
         * the next number, 2115, after action_settings at 2114.
         */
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
         * Names here mix uppercase and lowercase after the shared prefix. Uppercase sorts first,
         * so module_biz_DD through module_biz_WX (2164 to 2169) come before module_biz_cancel at
         * 2170.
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
        @StringRes
        public static final int module_biz_save = 2188;
        @StringRes
        public static final int module_biz_save_cancel = 2189;
        @StringRes
        public static final int module_biz_save_pic = 2190;
        @StringRes
        public static final int module_biz_save_video = 2191;
        /**
         * module_biz_selete_0 is used as it is spelled. Correcting the spelling would change where
         * it sorts and so change its number.
         */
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
        /**
         * This name is used as it is spelled. It sorts between module_biz_video_all (2197) and
         * module_core_alert_most_images (2199) because uppercase T has code 84 and lowercase e has
         * code 101. So corT comes before core. Respelling it would move it below the module_core_
         * block and shift the numbers in between.
         */
        @StringRes
        public static final int module_corTe_zb_login_dialog_failed = 2198;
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
        @StringRes
        public static final int network_error_tip = 2233;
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
        @StringRes
        public static final int update_cancel_text = 2302;
        @StringRes
        public static final int update_install = 2303;
        @StringRes
        public static final int update_mime_apk = 2304;
        @StringRes
        public static final int update_ok = 2305;
        @StringRes
        public static final int wx_address = 2306;
        /**
         * This is the last string id, 2307. The style ids below do not continue from it. They
         * start at 2831, so the two classes never share a number in the shown range.
         */
        @StringRes
        public static final int ziol_address = 2307;
    }

    public static final class style {

        @StyleRes
        public static final int Widget_MaterialComponents_BottomNavigationView_Colored = 2831;
        @StyleRes
        public static final int Widget_MaterialComponents_BottomSheet_Modal = 2832;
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
        /**
         * ChipGroup sorts before Chip_Action because uppercase G has code 71 and underscore has
         * code 95. So the group entry takes 2844 and the four Chip_ variants take 2845 to 2848.
         */
        @StyleRes
        public static final int Widget_MaterialComponents_ChipGroup = 2844;
        /**
         * The Chip_ variants are in alphabetical order by suffix: Action 2845, Choice 2846, Entry
         * 2847, Filter 2848.
         */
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
         * Widget_Support_CoordinatorLayout follows every Widget_MaterialComponents_ entry because
         * S sorts after M. It is the last uppercase-led name, at 2864.
         */
        @StyleRes
        public static final int Widget_Support_CoordinatorLayout = 2864;
        /**
         * The first lowercase-led style name starts here. Every name beginning with an uppercase
         * letter has already been numbered, so this one takes 2865.
         */
        @StyleRes
        public static final int confirm_dialog = 2865;
        /**
         * dialogAnim keeps its mixed case. It sorts after confirm_dialog on its first letter alone
         * (d after c), so its inner capital does not affect its place.
         */
        @StyleRes
        public static final int dialogAnim = 2866;
        @StyleRes
        public static final int fullscreen_dialog = 2867;
        @StyleRes
        public static final int set_font_size_style = 2868;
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
         * This is the last style id, 2875. A style whose name sorts after this one would take
         * 2876. A style that sorts earlier would shift every id below its insertion point up by
         * one.
         */
        @StyleRes
        public static final int umeng_socialize_popup_dialog = 2875;
    }
}
