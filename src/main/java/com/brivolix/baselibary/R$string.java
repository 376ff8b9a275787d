/*
 * Holds only integer constants, each naming one piece of text and paired with its own number, for
 * other classes to refer to by name. Nothing runs here, and there is no shared mutable state or
 * call order to keep. Every field is a static final int set from a literal, so each is a
 * compile-time constant that Java copies into any class that reads it. Names are sorted in
 * character-code order, and the values rise strictly along that order.
 */
package com.brivolix.baselibary;

/**
 * Declared final and given only a private constructor, so it can be neither subclassed nor
 * instantiated from outside; every use goes through the static fields by class name.
 */
public final class R$string {
    /**
     * Each constant is inlined into the code of any class compiled against it. For example, a
     * caller that reads BAD_NETWORK holds the literal 2131886084 rather than a field lookup. If a
     * value here changes, callers compiled earlier keep the old number until they are rebuilt.
     */
    public static final int BAD_NETWORK = 2131886084;
    public static final int CONNECT_ERROR = 2131886085;
    public static final int CONNECT_TIMEOUT = 2131886086;
    /**
     * The values are not contiguous: CONNECT_TIMEOUT is 2131886086 but PARSE_ERROR is 2131886113,
     * a step of 27. Don't derive one constant from another by adding or subtracting, and don't
     * loop over a numeric range expecting to hit only these names.
     */
    public static final int PARSE_ERROR = 2131886113;
    /**
     * This mixed-case name sorts between PARSE_ERROR and RESPONSE_RETURN_ERROR because 'a' (97) is
     * less than 'u' (117) after the shared 'P'. Its value, 2131886115, follows the same order.
     */
    public static final int Pull_black = 2131886115;
    public static final int RESPONSE_RETURN_ERROR = 2131886116;
    /**
     * UNKNOWN_ERROR closes the all-uppercase block; every name from here on starts with a
     * lowercase letter, which sorts later because 'Z' is 90 and 'a' is 97.
     */
    public static final int UNKNOWN_ERROR = 2131886139;
    /**
     * The values keep rising with the name order across the case change: 2131886139 before,
     * 2131886147 here. That strict rise holds through the whole class, so no two constants share a
     * number. They can therefore all appear as distinct case labels in one switch without a
     * duplicate-label error.
     */
    public static final int abc_action_bar_home_description = 2131886147;
    public static final int abc_action_bar_up_description = 2131886148;
    public static final int abc_action_menu_overflow_description = 2131886149;
    public static final int abc_action_mode_done = 2131886150;
    public static final int abc_activity_chooser_view_see_all = 2131886151;
    public static final int abc_activitychooserview_choose_application = 2131886152;
    public static final int abc_capital_off = 2131886153;
    public static final int abc_capital_on = 2131886154;
    public static final int abc_menu_alt_shortcut_label = 2131886155;
    public static final int abc_menu_ctrl_shortcut_label = 2131886156;
    public static final int abc_menu_delete_shortcut_label = 2131886157;
    public static final int abc_menu_enter_shortcut_label = 2131886158;
    public static final int abc_menu_function_shortcut_label = 2131886159;
    public static final int abc_menu_meta_shortcut_label = 2131886160;
    public static final int abc_menu_shift_shortcut_label = 2131886161;
    public static final int abc_menu_space_shortcut_label = 2131886162;
    public static final int abc_menu_sym_shortcut_label = 2131886163;
    public static final int abc_prepend_shortcut_label = 2131886164;
    public static final int abc_search_hint = 2131886165;
    public static final int abc_searchview_description_clear = 2131886166;
    public static final int abc_searchview_description_query = 2131886167;
    public static final int abc_searchview_description_search = 2131886168;
    public static final int abc_searchview_description_submit = 2131886169;
    public static final int abc_searchview_description_voice = 2131886170;
    public static final int abc_shareactionprovider_share_with = 2131886171;
    public static final int abc_shareactionprovider_share_with_application = 2131886172;
    public static final int abc_toolbar_collapse_description = 2131886173;
    /**
     * A step from 2131886173 to 2131886241 sits between the previous line and this one; no
     * constant here has any value in between.
     */
    public static final int agree_login = 2131886241;
    public static final int album = 2131886245;
    public static final int album_name_all = 2131886246;
    /**
     * Names may contain underscores and digits; '_' is 95, so it sorts after uppercase letters and
     * digits and before lowercase letters when two names share a prefix.
     */
    public static final int androidx_startup = 2131886256;
    public static final int app_aunch = 2131886259;
    public static final int app_ban = 2131886260;
    public static final int app_edcomment = 2131886262;
    public static final int app_name = 2131886263;
    public static final int app_send = 2131886265;
    public static final int app_tip = 2131886267;
    public static final int app_upother = 2131886269;
    public static final int appbar_scrolling_view_behavior = 2131886270;
    public static final int authen_fail = 2131886283;
    public static final int authen_false = 2131886284;
    public static final int authen_true = 2131886285;
    public static final int authening = 2131886286;
    public static final int back_button_text = 2131886288;
    public static final int bad_brightness = 2131886289;
    public static final int bad_eye_openness = 2131886290;
    public static final int bad_pitch = 2131886291;
    public static final int bad_quality = 2131886292;
    public static final int bad_yaw = 2131886293;
    public static final int banner_adapter_null_error = 2131886294;
    public static final int banner_adapter_use_error = 2131886295;
    public static final int basepopup_error_decorview = 2131886296;
    public static final int basepopup_error_destroyed = 2131886297;
    public static final int basepopup_error_non_act_context = 2131886298;
    public static final int basepopup_error_thread = 2131886299;
    public static final int basepopup_has_been_shown = 2131886300;
    public static final int basepopup_host = 2131886301;
    public static final int basepopup_shown_successful = 2131886302;
    public static final int basepopup_window_not_prepare = 2131886303;
    public static final int basepopup_window_prepared = 2131886304;
    public static final int blink_openness = 2131886307;
    public static final int bottom_sheet_behavior = 2131886308;
    public static final int bottomsheet_action_expand_halfway = 2131886309;
    public static final int brvah_load_complete = 2131886310;
    public static final int brvah_load_end = 2131886311;
    public static final int brvah_load_failed = 2131886312;
    public static final int brvah_loading = 2131886313;
    public static final int button_apply = 2131886314;
    public static final int button_apply_default = 2131886315;
    public static final int button_back = 2131886316;
    public static final int button_ok = 2131886318;
    public static final int button_original = 2131886319;
    public static final int button_preview = 2131886320;
    public static final int button_sure = 2131886325;
    public static final int button_sure_default = 2131886326;
    public static final int cancel = 2131886336;
    public static final int change_language = 2131886339;
    public static final int character_counter_content_description = 2131886341;
    public static final int character_counter_overflowed_content_description = 2131886342;
    public static final int character_counter_pattern = 2131886343;
    public static final int chat_firstOperator = 2131886344;
    public static final int chat_singletip0 = 2131886346;
    public static final int chat_singletip1 = 2131886347;
    public static final int chat_singletipmer1 = 2131886348;
    public static final int chat_singletipmer2 = 2131886349;
    public static final int chip_text = 2131886351;
    public static final int clear_text_end_icon_content_description = 2131886353;
    public static final int close = 2131886354;
    public static final int close_drawer = 2131886355;
    public static final int close_sheet = 2131886356;
    public static final int collapse = 2131886357;
    public static final int collection_and_payment = 2131886358;
    public static final int commit = 2131886359;
    public static final int contact_search = 2131886364;
    public static final int custommsg_dyna = 2131886369;
    public static final int custommsg_gift = 2131886370;
    public static final int custommsg_guard = 2131886371;
    public static final int custommsg_redpack = 2131886372;
    public static final int custommsg_user = 2131886373;
    public static final int custommsg_vip = 2131886374;
    /**
     * default_error_message sits next to the uppercase error names only by value range, not by
     * position; the uppercase block sorts first regardless of value.
     */
    public static final int default_error_message = 2131886376;
    public static final int distance_too_close = 2131886481;
    public static final int distance_too_far = 2131886482;
    public static final int edinvitecode = 2131886500;
    public static final int edit_agreement_tip = 2131886501;
    public static final int edit_code_tip = 2131886502;
    public static final int edit_mobile_or_password_tip = 2131886503;
    public static final int edit_mobile_tip = 2131886504;
    public static final int edit_new_password_reg = 2131886505;
    public static final int edit_password_reg = 2131886506;
    public static final int edit_password_tip = 2131886507;
    /**
     * The next value jumps from 2131886507 to 2131886775, a gap of 268, the widest in this run.
     * Code that assumes neighbouring names have neighbouring numbers would break here.
     */
    public static final int empty_text = 2131886775;
    public static final int en_us = 2131886776;
    public static final int error_file_type = 2131886777;
    public static final int error_gif = 2131886778;
    public static final int error_icon_content_description = 2131886779;
    public static final int error_no_video_activity = 2131886780;
    public static final int error_over_count = 2131886781;
    public static final int error_over_count_default = 2131886782;
    public static final int error_over_original_count = 2131886783;
    public static final int error_over_original_size = 2131886784;
    public static final int error_over_quality = 2131886785;
    public static final int error_type_conflict = 2131886786;
    public static final int error_under_quality = 2131886787;
    public static final int expand = 2131886788;
    public static final int expandall = 2131886789;
    public static final int exposed_dropdown_menu_content_description = 2131886790;
    public static final int f_about = 2131886791;
    public static final int f_recommend = 2131886792;
    public static final int fab_transformation_scrim_behavior = 2131886793;
    public static final int fab_transformation_sheet_behavior = 2131886794;
    public static final int face_comm_tips_text = 2131886795;
    public static final int face_init_text = 2131886796;
    public static final int face_not_in_center = 2131886797;
    /**
     * female is 2131886802 while the preceding face_not_in_center is 2131886797, so even within
     * one letter the steps vary (here 5).
     */
    public static final int female = 2131886802;
    public static final int forget_password = 2131886808;
    public static final int go_login = 2131886812;
    public static final int go_register = 2131886813;
    public static final int gravity_center = 2131886814;
    public static final int gravity_left = 2131886815;
    public static final int gravity_right = 2131886816;
    public static final int hai_juju = 2131886820;
    public static final int help = 2131886830;
    public static final int hide_bottom_view_on_scroll_behavior = 2131886831;
    public static final int hms_abort = 2131886833;
    public static final int hms_abort_message = 2131886834;
    public static final int hms_apk_not_installed_hints = 2131886835;
    public static final int hms_bindfaildlg_message = 2131886836;
    public static final int hms_bindfaildlg_title = 2131886837;
    public static final int hms_cancel = 2131886838;
    public static final int hms_check_failure = 2131886841;
    public static final int hms_checking = 2131886842;
    public static final int hms_confirm = 2131886843;
    public static final int hms_download_failure = 2131886844;
    public static final int hms_download_no_space = 2131886845;
    public static final int hms_download_retry = 2131886846;
    public static final int hms_downloading_loading = 2131886847;
    public static final int hms_install = 2131886848;
    public static final int hms_install_message = 2131886851;
    public static final int hms_is_spoof = 2131886852;
    public static final int hms_retry = 2131886854;
    public static final int hms_spoof_hints = 2131886855;
    public static final int hms_update = 2131886856;
    public static final int hms_update_continue = 2131886857;
    public static final int hms_update_message = 2131886858;
    public static final int hms_update_message_new = 2131886859;
    public static final int hms_update_nettype = 2131886860;
    public static final int hms_update_title = 2131886861;
    public static final int icon = 2131886867;
    public static final int icon_content_description = 2131886868;
    public static final int ijkplayer_dummy = 2131886869;
    public static final int im_chat = 2131886871;
    public static final int image_index = 2131886873;
    public static final int in_progress = 2131886874;
    public static final int indeterminate = 2131886875;
    public static final int indicator_color_error = 2131886876;
    public static final int indicator_null_error = 2131886877;
    public static final int input_empty = 2131886879;
    public static final int input_numberPass = 2131886886;
    public static final int input_pay_pwd = 2131886887;
    /**
     * invite_friends, invite_now and invite_tips1/2 all come before invitecode because '_' (95) is
     * less than 'c' (99) at the sixth character.
     */
    public static final int invite_friends = 2131886894;
    public static final int invite_now = 2131886896;
    public static final int invite_tips1 = 2131886897;
    public static final int invite_tips2 = 2131886898;
    public static final int invitecode = 2131886899;
    public static final int is_blur = 2131886901;
    public static final int is_moving = 2131886903;
    public static final int item_view_role_description = 2131886904;
    public static final int jg_channel_name_p_default = 2131886905;
    public static final int jg_channel_name_p_high = 2131886906;
    public static final int jg_channel_name_p_low = 2131886907;
    public static final int jg_channel_name_p_min = 2131886908;
    public static final int ju_friend = 2131886911;
    /**
     * judVipxieyi sorts before judouchangexieyi because 'V' (86) is less than 'o' (111); the
     * ordering is by character code, not case-insensitive.
     */
    public static final int judVipxieyi = 2131886912;
    public static final int judouchangexieyi = 2131886913;
    public static final int jump_ad = 2131886914;
    public static final int label = 2131886915;
    public static final int loading = 2131886918;
    public static final int login = 2131886923;
    /**
     * m3_ names precede male because '3' (51) is less than 'a' (97) at the second character.
     */
    public static final int m3_ref_typeface_brand_medium = 2131886924;
    public static final int m3_ref_typeface_brand_regular = 2131886925;
    public static final int m3_ref_typeface_plain_medium = 2131886926;
    public static final int m3_ref_typeface_plain_regular = 2131886927;
    public static final int m3_sys_motion_easing_emphasized = 2131886928;
    public static final int m3_sys_motion_easing_emphasized_accelerate = 2131886929;
    public static final int m3_sys_motion_easing_emphasized_decelerate = 2131886930;
    public static final int m3_sys_motion_easing_emphasized_path_data = 2131886931;
    public static final int m3_sys_motion_easing_legacy = 2131886932;
    public static final int m3_sys_motion_easing_legacy_accelerate = 2131886933;
    public static final int m3_sys_motion_easing_legacy_decelerate = 2131886934;
    public static final int m3_sys_motion_easing_linear = 2131886935;
    public static final int m3_sys_motion_easing_standard = 2131886936;
    public static final int m3_sys_motion_easing_standard_accelerate = 2131886937;
    public static final int m3_sys_motion_easing_standard_decelerate = 2131886938;
    public static final int male = 2131886946;
    public static final int material_clock_display_divider = 2131886947;
    public static final int material_clock_toggle_content_description = 2131886948;
    public static final int material_hour_selection = 2131886949;
    public static final int material_hour_suffix = 2131886950;
    public static final int material_minute_selection = 2131886951;
    public static final int material_minute_suffix = 2131886952;
    public static final int material_motion_easing_accelerated = 2131886953;
    public static final int material_motion_easing_decelerated = 2131886954;
    public static final int material_motion_easing_emphasized = 2131886955;
    public static final int material_motion_easing_linear = 2131886956;
    public static final int material_motion_easing_standard = 2131886957;
    public static final int material_slider_range_end = 2131886958;
    public static final int material_slider_range_start = 2131886959;
    public static final int material_timepicker_am = 2131886960;
    public static final int material_timepicker_clock_mode_description = 2131886961;
    public static final int material_timepicker_hour = 2131886962;
    public static final int material_timepicker_minute = 2131886963;
    public static final int material_timepicker_pm = 2131886964;
    public static final int material_timepicker_select_time = 2131886965;
    public static final int material_timepicker_text_input_mode_description = 2131886966;
    public static final int message_box_btn_cancel_tip = 2131886967;
    public static final int message_box_btn_confirm = 2131886968;
    public static final int message_box_btn_exit = 2131886969;
    public static final int message_box_btn_i_know = 2131886970;
    public static final int message_box_btn_ok_tip = 2131886971;
    public static final int message_box_btn_retry_exit = 2131886972;
    public static final int message_box_btn_retry_ok = 2131886973;
    public static final int message_box_message_btn_retry_ok_time_out = 2131886974;
    public static final int message_box_message_exit_tip = 2131886975;
    public static final int message_box_message_network = 2131886976;
    public static final int message_box_message_not_support = 2131886977;
    public static final int message_box_message_operation_fail = 2131886978;
    public static final int message_box_message_operation_time_out = 2131886979;
    public static final int message_box_message_retry_face_scan = 2131886980;
    public static final int message_box_message_retry_face_scan_time_out = 2131886981;
    public static final int message_box_message_sys_error = 2131886982;
    public static final int message_box_message_verify = 2131886983;
    public static final int message_box_title_exit_tip = 2131886984;
    public static final int message_box_title_network = 2131886985;
    public static final int message_box_title_not_support = 2131886986;
    public static final int message_box_title_operation_fail = 2131886987;
    public static final int message_box_title_operation_time_out = 2131886988;
    public static final int message_box_title_retry_face_scan = 2131886989;
    public static final int message_box_title_retry_face_scan_time_out = 2131886990;
    public static final int message_box_title_sys_error = 2131886991;
    public static final int message_box_title_verify = 2131886992;
    /**
     * Values jump from 2131886992 to 2131887018 here, another gap of 26 between adjacent names.
     */
    public static final int mtrl_badge_numberless_content_description = 2131887018;
    public static final int mtrl_chip_close_icon_content_description = 2131887019;
    public static final int mtrl_exceed_max_badge_number_content_description = 2131887020;
    public static final int mtrl_exceed_max_badge_number_suffix = 2131887021;
    public static final int mtrl_picker_a11y_next_month = 2131887022;
    public static final int mtrl_picker_a11y_prev_month = 2131887023;
    public static final int mtrl_picker_announce_current_selection = 2131887024;
    public static final int mtrl_picker_cancel = 2131887025;
    public static final int mtrl_picker_confirm = 2131887026;
    public static final int mtrl_picker_date_header_selected = 2131887027;
    public static final int mtrl_picker_date_header_title = 2131887028;
    public static final int mtrl_picker_date_header_unselected = 2131887029;
    public static final int mtrl_picker_day_of_week_column_header = 2131887030;
    public static final int mtrl_picker_invalid_format = 2131887031;
    public static final int mtrl_picker_invalid_format_example = 2131887032;
    public static final int mtrl_picker_invalid_format_use = 2131887033;
    public static final int mtrl_picker_invalid_range = 2131887034;
    public static final int mtrl_picker_navigate_to_year_description = 2131887035;
    public static final int mtrl_picker_out_of_range = 2131887036;
    public static final int mtrl_picker_range_header_only_end_selected = 2131887037;
    public static final int mtrl_picker_range_header_only_start_selected = 2131887038;
    public static final int mtrl_picker_range_header_selected = 2131887039;
    public static final int mtrl_picker_range_header_title = 2131887040;
    public static final int mtrl_picker_range_header_unselected = 2131887041;
    public static final int mtrl_picker_save = 2131887042;
    public static final int mtrl_picker_text_input_date_hint = 2131887043;
    public static final int mtrl_picker_text_input_date_range_end_hint = 2131887044;
    public static final int mtrl_picker_text_input_date_range_start_hint = 2131887045;
    public static final int mtrl_picker_text_input_day_abbr = 2131887046;
    public static final int mtrl_picker_text_input_month_abbr = 2131887047;
    public static final int mtrl_picker_text_input_year_abbr = 2131887048;
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131887049;
    public static final int mtrl_picker_toggle_to_day_selection = 2131887050;
    public static final int mtrl_picker_toggle_to_text_input_mode = 2131887051;
    public static final int mtrl_picker_toggle_to_year_selection = 2131887052;
    public static final int mtrl_timepicker_confirm = 2131887053;
    /**
     * my_judouprofit comes after the mtrl_ block since 'y' is greater than 't'; its value
     * 2131887081 likewise follows the last mtrl_ value 2131887053.
     */
    public static final int my_judouprofit = 2131887081;
    public static final int my_tipAbout = 2131887082;
    public static final int navigation_menu = 2131887086;
    public static final int no_face = 2131887097;
    public static final int no_net = 2131887099;
    public static final int no_open = 2131887100;
    public static final int no_url = 2131887101;
    public static final int none = 2131887105;
    public static final int not_selected = 2131887108;
    public static final int nowupdate = 2131887110;
    public static final int ocr_bottom_tips_back = 2131887111;
    public static final int ocr_bottom_tips_front = 2131887112;
    public static final int ocr_take_photo_back_tips = 2131887113;
    public static final int ocr_take_photo_front_tips = 2131887114;
    public static final int ocr_top_tips_back = 2131887115;
    public static final int ocr_top_tips_front = 2131887116;
    public static final int off = 2131887117;
    public static final int ok = 2131887123;
    public static final int on = 2131887124;
    /**
     * open_Jur sorts after on and ok: "op" is greater than "on" and "ok" at the second character,
     * and the uppercase 'J' later in the name doesn't affect that comparison.
     */
    public static final int open_Jur = 2131887125;
    public static final int password_toggle_content_description = 2131887134;
    public static final int path_password_eye = 2131887135;
    public static final int path_password_eye_mask_strike_through = 2131887136;
    public static final int path_password_eye_mask_visible = 2131887137;
    public static final int path_password_strike_through = 2131887138;
    public static final int photo_grid_capture = 2131887141;
    public static final int pickerview_cancel = 2131887142;
    public static final int pickerview_day = 2131887143;
    public static final int pickerview_hours = 2131887144;
    public static final int pickerview_minutes = 2131887145;
    public static final int pickerview_month = 2131887146;
    public static final int pickerview_seconds = 2131887147;
    public static final int pickerview_submit = 2131887148;
    public static final int pickerview_year = 2131887149;
    public static final int please_enter_phone_number = 2131887153;
    public static final int please_enter_verification_code = 2131887154;
    public static final int please_login = 2131887155;
    public static final int popmap_map1 = 2131887156;
    public static final int popmap_map2 = 2131887157;
    public static final int popmap_map3 = 2131887158;
    public static final int push_cat_body = 2131887161;
    public static final int push_cat_head = 2131887162;
    public static final int qmui_cancel = 2131887177;
    public static final int qmui_tool_fixellipsize = 2131887178;
    public static final int qq = 2131887179;
    public static final int qr_e_centent = 2131887181;
    public static final int qr_t_centent = 2131887182;
    public static final int quit = 2131887183;
    public static final int qzone = 2131887185;
    public static final int redpack_hai = 2131887194;
    public static final int register = 2131887196;
    public static final int scan = 2131887207;
    public static final int search = 2131887209;
    public static final int search_menu_title = 2131887212;
    public static final int select_contacts = 2131887218;
    public static final int selected = 2131887219;
    public static final int send_group_chat = 2131887226;
    public static final int set_remarks = 2131887230;
    public static final int set_report = 2131887231;
    public static final int settings = 2131887233;
    public static final int shared_commodity = 2131887236;
    public static final int shared_distribution = 2131887237;
    public static final int shared_fenxiao = 2131887238;
    public static final int shared_jiuyuan = 2131887239;
    public static final int shared_pindan = 2131887240;
    public static final int shared_quanqiu = 2131887241;
    public static final int shared_renqi = 2131887242;
    public static final int shared_shop = 2131887243;
    public static final int sharedfail_ortime = 2131887244;
    public static final int shareto = 2131887245;
    public static final int stack_time = 2131887252;
    public static final int status_bar_notification_info_overflow = 2131887253;
    public static final int string_help_text = 2131887255;
    public static final int system_language = 2131887259;
    public static final int tab = 2131887260;
    public static final int template_percent = 2131887264;
    public static final int text_get_code = 2131887267;
    public static final int tip_late = 2131887271;
    public static final int tip_sorry_tofinish = 2131887275;
    public static final int tip_sorry_tolate = 2131887276;
    public static final int tips_not_wifi = 2131887279;
    public static final int tips_not_wifi_cancel = 2131887280;
    public static final int tips_not_wifi_confirm = 2131887281;
    /**
     * topText_do_photinus follows the tips_ names because 'o' (111) is greater than 'i' (105) at
     * the second character.
     */
    public static final int topText_do_photinus = 2131887293;
    public static final int txt_gender_boy = 2131887297;
    public static final int txt_gender_select = 2131887298;
    public static final int txt_gender_sex = 2131887299;
    public static final int ucrop_crop = 2131887302;
    public static final int ucrop_error_input_data_is_absent = 2131887303;
    public static final int ucrop_label_edit_photo = 2131887304;
    public static final int ucrop_label_original = 2131887305;
    public static final int ucrop_menu_crop = 2131887306;
    public static final int ucrop_mutate_exception_hint = 2131887307;
    public static final int ucrop_rotate = 2131887308;
    public static final int ucrop_scale = 2131887309;
    /**
     * The umcsdk_ run covers 2131887310 to 2131887356 but skips 2131887316 (umcsdk_capaids_text is
     * 2131887315, umcsdk_cmcc_wap is 2131887317), so even a run with one prefix can't be treated
     * as a dense range.
     */
    public static final int umcsdk_account_login = 2131887310;
    public static final int umcsdk_account_name = 2131887311;
    public static final int umcsdk_auto_login = 2131887312;
    public static final int umcsdk_auto_login_ing = 2131887313;
    public static final int umcsdk_capability = 2131887314;
    public static final int umcsdk_capaids_text = 2131887315;
    public static final int umcsdk_cmcc_wap = 2131887317;
    public static final int umcsdk_cmcc_wifi = 2131887318;
    public static final int umcsdk_get = 2131887319;
    public static final int umcsdk_get_sms_code = 2131887320;
    public static final int umcsdk_getphonenumber_timeout = 2131887321;
    public static final int umcsdk_getsmscode_failure = 2131887322;
    public static final int umcsdk_hint_passwd = 2131887323;
    public static final int umcsdk_hint_username = 2131887324;
    public static final int umcsdk_local_mobile = 2131887325;
    public static final int umcsdk_login = 2131887326;
    public static final int umcsdk_login_account_info_expire = 2131887327;
    public static final int umcsdk_login_failure = 2131887328;
    public static final int umcsdk_login_ing = 2131887329;
    public static final int umcsdk_login_limit = 2131887330;
    public static final int umcsdk_login_other_number = 2131887331;
    public static final int umcsdk_login_owner_number = 2131887332;
    public static final int umcsdk_login_success = 2131887333;
    public static final int umcsdk_network_error = 2131887334;
    public static final int umcsdk_oauth_version_name = 2131887335;
    public static final int umcsdk_openapi_error = 2131887336;
    public static final int umcsdk_other_wap = 2131887337;
    public static final int umcsdk_other_wifi = 2131887338;
    public static final int umcsdk_permission = 2131887339;
    public static final int umcsdk_permission_no = 2131887340;
    public static final int umcsdk_permission_ok = 2131887341;
    public static final int umcsdk_permission_tips = 2131887342;
    public static final int umcsdk_phonenumber_failure = 2131887343;
    public static final int umcsdk_pref_about = 2131887344;
    public static final int umcsdk_pref_item1 = 2131887345;
    public static final int umcsdk_pref_item2 = 2131887346;
    public static final int umcsdk_pref_value1 = 2131887347;
    public static final int umcsdk_pref_value2 = 2131887348;
    public static final int umcsdk_sms_login = 2131887349;
    public static final int umcsdk_smscode_error = 2131887350;
    public static final int umcsdk_smscode_wait_time = 2131887351;
    public static final int umcsdk_smslogin_failure = 2131887352;
    public static final int umcsdk_sure = 2131887353;
    public static final int umcsdk_switch_account = 2131887354;
    public static final int umcsdk_verify_identity = 2131887355;
    public static final int umcsdk_version_name = 2131887356;
    public static final int umeng_socialize_sharetodouban = 2131887357;
    public static final int umeng_socialize_sharetolinkin = 2131887358;
    public static final int umeng_socialize_sharetorenren = 2131887359;
    public static final int umeng_socialize_sharetosina = 2131887360;
    public static final int umeng_socialize_sharetotencent = 2131887361;
    public static final int umeng_socialize_sharetotwitter = 2131887362;
    public static final int update_head_portrail = 2131887365;
    public static final int update_pay_pwd = 2131887366;
    public static final int upsdk_app_download_info_new = 2131887367;
    public static final int upsdk_app_download_installing = 2131887368;
    public static final int upsdk_app_size = 2131887369;
    public static final int upsdk_app_version = 2131887370;
    public static final int upsdk_appstore_install = 2131887371;
    public static final int upsdk_cancel = 2131887372;
    public static final int upsdk_checking_update_prompt = 2131887373;
    public static final int upsdk_choice_update = 2131887374;
    public static final int upsdk_detail = 2131887375;
    public static final int upsdk_getting_message_fail_prompt_toast = 2131887376;
    public static final int upsdk_mobile_dld_warn = 2131887377;
    public static final int upsdk_no_available_network_prompt_toast = 2131887378;
    public static final int upsdk_ota_app_name = 2131887379;
    public static final int upsdk_ota_cancel = 2131887380;
    public static final int upsdk_ota_force_cancel_new = 2131887381;
    public static final int upsdk_ota_notify_updatebtn = 2131887382;
    public static final int upsdk_ota_title = 2131887383;
    public static final int upsdk_storage_utils = 2131887384;
    public static final int upsdk_third_app_dl_cancel_download_prompt_ex = 2131887385;
    public static final int upsdk_third_app_dl_install_failed = 2131887386;
    public static final int upsdk_third_app_dl_sure_cancel_download = 2131887387;
    public static final int upsdk_update_check_no_new_version = 2131887388;
    /**
     * user_agreement (2131887389) comes after the upsdk_ names because 'e' (101) is greater than
     * 'd' (100) at the fourth character.
     */
    public static final int user_agreement = 2131887389;
    public static final int verifing = 2131887392;
    public static final int x_recycler_click_load_more = 2131887406;
    public static final int x_recycler_data_empty = 2131887407;
    public static final int x_recycler_load_error = 2131887408;
    public static final int x_recycler_load_more_message = 2131887409;
    public static final int x_recycler_more_not = 2131887410;
    public static final int yourinvitecode = 2131887412;
    public static final int zface_processing = 2131887414;
    /**
     * zh_cn and zh_tw follow zface_processing because 'h' (104) is greater than 'f' (102) at the
     * second character.
     */
    public static final int zh_cn = 2131887415;
    public static final int zh_tw = 2131887416;
    public static final int zone = 2131887417;
    public static final int zxing_app_name = 2131887418;
    public static final int zxing_button_ok = 2131887419;
    public static final int zxing_msg_camera_framework_bug = 2131887420;
    /**
     * This is the highest value in the class, 2131887421. It is still below Integer.MAX_VALUE
     * (2147483647), so every constant fits a positive int with no overflow or sign change.
     */
    public static final int zxing_msg_default_status = 2131887421;

    /**
     * The only constructor; it is private and empty since the class exists solely for its static
     * constants.
     */
    private R$string() {
    }
}
