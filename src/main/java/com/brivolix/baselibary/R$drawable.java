/*
 * Maps drawable resource names to the int ids the Android platform uses to find them, all held as
 * static final ints in one class that is never instantiated. Code elsewhere reads a field and
 * passes its value wherever a drawable resource id is expected, such as
 * ImageView.setImageResource, View.setBackgroundResource or Resources.getDrawable. Most fields get
 * their value in their declaration, which makes them compile-time constants. Seven are blank
 * finals that the static initializer at the end fills in, so their values exist only once the
 * class has been initialized. Nothing changes after that point, so every read returns the same id
 * for the life of the process.
 */
package com.brivolix.baselibary;

/**
 * Final with a private constructor, so the only use of this class is reading its static fields.
 * The rule for every field is that its value must equal the id the app's resource table gives that
 * name. A wrong value does not fail here; the lookup that uses it shows a different drawable or
 * throws Resources.NotFoundException. Values rise strictly from one declaration to the next, and
 * names sort alphabetically in the same order, so no two fields share an id and a name can be
 * found by scanning in either order.
 */
public final class R$drawable {
        /**
         * Android resource ids follow the well-known 0xPPTTEEEE layout. Here 0x7f080008 splits
         * into package byte 0x7f (the app's own package), type byte 0x08 and entry 0x0008. Every
         * field in this class carries the same 0x7f08 top half, so they are all entries of one
         * resource type and only the low sixteen bits tell them apart.
         */
        public static final int abc_ab_share_pack_mtrl_alpha=0x7f080008;
        public static final int abc_action_bar_item_background_material=0x7f080009;
        public static final int abc_btn_borderless_material=0x7f08000a;
        public static final int abc_btn_check_material=0x7f08000b;
        public static final int abc_btn_check_material_anim=0x7f08000c;
        public static final int abc_btn_check_to_on_mtrl_000=0x7f08000d;
        public static final int abc_btn_check_to_on_mtrl_015=0x7f08000e;
        public static final int abc_btn_colored_material=0x7f08000f;
        public static final int abc_btn_default_mtrl_shape=0x7f080010;
        public static final int abc_btn_radio_material=0x7f080011;
        public static final int abc_btn_radio_material_anim=0x7f080012;
        public static final int abc_btn_radio_to_on_mtrl_000=0x7f080013;
        public static final int abc_btn_radio_to_on_mtrl_015=0x7f080014;
        public static final int abc_btn_switch_to_on_mtrl_00001=0x7f080015;
        public static final int abc_btn_switch_to_on_mtrl_00012=0x7f080016;
        public static final int abc_cab_background_internal_bg=0x7f080017;
        public static final int abc_cab_background_top_material=0x7f080018;
        public static final int abc_cab_background_top_mtrl_alpha=0x7f080019;
        public static final int abc_control_background_material=0x7f08001a;
        public static final int abc_dialog_material_background=0x7f08001b;
        public static final int abc_edit_text_material=0x7f08001c;
        public static final int abc_ic_ab_back_material=0x7f08001d;
        public static final int abc_ic_arrow_drop_right_black_24dp=0x7f08001e;
        public static final int abc_ic_clear_material=0x7f08001f;
        public static final int abc_ic_commit_search_api_mtrl_alpha=0x7f080020;
        public static final int abc_ic_go_search_api_material=0x7f080021;
        public static final int abc_ic_menu_copy_mtrl_am_alpha=0x7f080022;
        public static final int abc_ic_menu_cut_mtrl_alpha=0x7f080023;
        public static final int abc_ic_menu_overflow_material=0x7f080024;
        public static final int abc_ic_menu_paste_mtrl_am_alpha=0x7f080025;
        public static final int abc_ic_menu_selectall_mtrl_alpha=0x7f080026;
        public static final int abc_ic_menu_share_mtrl_alpha=0x7f080027;
        public static final int abc_ic_search_api_material=0x7f080028;
        public static final int abc_ic_voice_search_api_material=0x7f080029;
        public static final int abc_item_background_holo_dark=0x7f08002a;
        public static final int abc_item_background_holo_light=0x7f08002b;
        public static final int abc_list_divider_material=0x7f08002c;
        public static final int abc_list_divider_mtrl_alpha=0x7f08002d;
        public static final int abc_list_focused_holo=0x7f08002e;
        public static final int abc_list_longpressed_holo=0x7f08002f;
        public static final int abc_list_pressed_holo_dark=0x7f080030;
        public static final int abc_list_pressed_holo_light=0x7f080031;
        public static final int abc_list_selector_background_transition_holo_dark=0x7f080032;
        public static final int abc_list_selector_background_transition_holo_light=0x7f080033;
        public static final int abc_list_selector_disabled_holo_dark=0x7f080034;
        public static final int abc_list_selector_disabled_holo_light=0x7f080035;
        public static final int abc_list_selector_holo_dark=0x7f080036;
        public static final int abc_list_selector_holo_light=0x7f080037;
        public static final int abc_menu_hardkey_panel_mtrl_mult=0x7f080038;
        public static final int abc_popup_background_mtrl_mult=0x7f080039;
        public static final int abc_ratingbar_indicator_material=0x7f08003a;
        public static final int abc_ratingbar_material=0x7f08003b;
        public static final int abc_ratingbar_small_material=0x7f08003c;
        public static final int abc_scrubber_control_off_mtrl_alpha=0x7f08003d;
        public static final int abc_scrubber_control_to_pressed_mtrl_000=0x7f08003e;
        public static final int abc_scrubber_control_to_pressed_mtrl_005=0x7f08003f;
        public static final int abc_scrubber_primary_mtrl_alpha=0x7f080040;
        public static final int abc_scrubber_track_mtrl_alpha=0x7f080041;
        public static final int abc_seekbar_thumb_material=0x7f080042;
        public static final int abc_seekbar_tick_mark_material=0x7f080043;
        public static final int abc_seekbar_track_material=0x7f080044;
        public static final int abc_spinner_mtrl_am_alpha=0x7f080045;
        public static final int abc_spinner_textfield_background_material=0x7f080046;
        public static final int abc_star_black_48dp=0x7f080047;
        public static final int abc_star_half_black_48dp=0x7f080048;
        public static final int abc_switch_thumb_material=0x7f080049;
        public static final int abc_switch_track_mtrl_alpha=0x7f08004a;
        public static final int abc_tab_indicator_material=0x7f08004b;
        public static final int abc_tab_indicator_mtrl_alpha=0x7f08004c;
        public static final int abc_text_cursor_material=0x7f08004d;
        public static final int abc_text_select_handle_left_mtrl=0x7f08004e;
        public static final int abc_text_select_handle_middle_mtrl=0x7f08004f;
        public static final int abc_text_select_handle_right_mtrl=0x7f080050;
        public static final int abc_textfield_activated_mtrl_alpha=0x7f080051;
        public static final int abc_textfield_default_mtrl_alpha=0x7f080052;
        public static final int abc_textfield_search_activated_mtrl_alpha=0x7f080053;
        public static final int abc_textfield_search_default_mtrl_alpha=0x7f080054;
        public static final int abc_textfield_search_material=0x7f080055;
        public static final int abc_vector_test=0x7f080056;
        /**
         * The abc-prefixed run takes consecutive entries from 0x0008 to 0x0056, and this field
         * continues with 0x0057. Consecutive ids here come from the declared values alone, not
         * from any rule in the class.
         */
        public static final int addpicuser=0x7f080057;
        public static final int alert_round_shape=0x7f080058;
        /**
         * The entry jumps from 0x0058 on the line above to 0x009b here. Ids are not contiguous, so
         * one id can never be computed from another by adding an offset; each value must be read
         * from its own field.
         */
        public static final int app_logo=0x7f08009b;
        public static final int arrow=0x7f08009c;
        public static final int avd_hide_password=0x7f0800a0;
        public static final int avd_show_password=0x7f0800a1;
        public static final int background_80dp_material=0x7f0800a2;
        public static final int bg_abouthead=0x7f0800a3;
        public static final int bg_bt_white=0x7f0800a4;
        public static final int bg_bt_white_botton=0x7f0800a5;
        public static final int bg_bt_white_top=0x7f0800a6;
        public static final int bg_chatroom=0x7f0800a7;
        public static final int bg_search=0x7f0800b7;
        public static final int bg_searchnew=0x7f0800b8;
        public static final int bg_shadow=0x7f0800b9;
        public static final int bg_shadowgree23=0x7f0800ba;
        /**
         * Declared without an initializer, so this is a blank final assigned 0x7f0800bb in the
         * static block below. It is therefore not a compile-time constant. It cannot be a switch
         * case label or an annotation value, and other classes read it at run time instead of
         * copying a literal into their own code. Its value 0x7f0800bb still falls between
         * bg_shadowgree23 (0x7f0800ba) and bg_theme (0x7f0800be), keeping ascending order.
         */
        public static final int bg_shadowgree8;
        /**
         * An ordinary constant initialized in place. Code in other classes that reads it gets the
         * literal 0x7f0800be copied in when that code is compiled, so a changed value here reaches
         * a caller only after the caller is compiled again. The seven blank finals do not behave
         * this way.
         */
        public static final int bg_theme=0x7f0800be;
        public static final int bg_theme45=0x7f0800bf;
        public static final int bg_theme_yellow=0x7f0800c0;
        public static final int bg_theme_yellow6=0x7f0800c1;
        public static final int bg_tran_to_black=0x7f0800c2;
        public static final int brvah_sample_footer_loading=0x7f0800c5;
        public static final int brvah_sample_footer_loading_progress=0x7f0800c6;
        public static final int btn_checkbox_checked_mtrl=0x7f0800ca;
        public static final int btn_checkbox_checked_to_unchecked_mtrl_animation=0x7f0800cb;
        public static final int btn_checkbox_unchecked_mtrl=0x7f0800cc;
        public static final int btn_checkbox_unchecked_to_checked_mtrl_animation=0x7f0800cd;
        public static final int btn_radio_off_mtrl=0x7f0800ce;
        public static final int btn_radio_off_to_on_mtrl_animation=0x7f0800cf;
        public static final int btn_radio_on_mtrl=0x7f0800d0;
        public static final int btn_radio_on_to_off_mtrl_animation=0x7f0800d1;
        public static final int btn_white_gray_circle=0x7f0800d2;
        public static final int button_login=0x7f0800d3;
        public static final int ck_gree=0x7f0800f3;
        public static final int ck_gree_small=0x7f0800f4;
        public static final int ck_gree_small2=0x7f0800f5;
        public static final int ck_sku=0x7f0800f6;
        /**
         * Another blank final, set to 0x7f080102 in the static block. For example, `case
         * R$drawable.bg_theme:` is a legal switch label, while `case R$drawable.default_avatar:`
         * is rejected because this field is not a constant expression. Code that branches on
         * drawable ids needs if-else for this field and the other six like it.
         */
        public static final int default_avatar;
        public static final int design_fab_background=0x7f080154;
        public static final int design_ic_visibility=0x7f080155;
        public static final int design_ic_visibility_off=0x7f080156;
        public static final int design_password_eye=0x7f080157;
        public static final int design_snackbar_background=0x7f080158;
        public static final int device_bottom=0x7f080159;
        /**
         * The three loading entries are separate ids: dialog_loading is 0x7f08015b, loading is
         * 0x7f08030d and video_loading is 0x7f0803db. Each call site's choice of field decides
         * which drawable appears, and swapping the names swaps what is drawn.
         */
        public static final int dialog_loading=0x7f08015b;
        public static final int dialog_loading_bg=0x7f08015c;
        public static final int divider_keyboard_horizontal=0x7f08015e;
        public static final int divider_keyboard_vertical=0x7f08015f;
        public static final int drop_down_shadow=0x7f080169;
        public static final int empty_drawable=0x7f08027d;
        public static final int ic_adddetailpic=0x7f08028d;
        public static final int ic_addpic=0x7f08028e;
        public static final int ic_arrow_drop_down_black_24dp=0x7f08028f;
        public static final int ic_arrow_drop_down_white_24dp=0x7f080290;
        public static final int ic_check_white_18dp=0x7f080292;
        public static final int ic_clock_black_24dp=0x7f080293;
        public static final int ic_empty_dracula=0x7f080295;
        public static final int ic_empty_zhihu=0x7f080296;
        public static final int ic_gif=0x7f080297;
        public static final int ic_im_error=0x7f08029a;
        /**
         * Blank final, assigned 0x7f08029b in the static block, which places it between
         * ic_im_error (0x7f08029a) and ic_keyboard_black_24dp (0x7f08029c). Reading it from
         * another class makes the JVM initialize this class first, so the value is already set
         * when the read happens.
         */
        public static final int ic_im_loading;
        public static final int ic_keyboard_black_24dp=0x7f08029c;
        public static final int ic_m3_chip_check=0x7f0802ac;
        public static final int ic_m3_chip_checked_circle=0x7f0802ad;
        public static final int ic_m3_chip_close=0x7f0802ae;
        public static final int ic_mtrl_checked_circle=0x7f0802af;
        public static final int ic_mtrl_chip_checked_black=0x7f0802b0;
        public static final int ic_mtrl_chip_checked_circle=0x7f0802b1;
        public static final int ic_mtrl_chip_close_circle=0x7f0802b2;
        public static final int ic_photo_camera_white_24dp=0x7f0802b5;
        public static final int ic_play_circle_outline_white_48dp=0x7f0802b8;
        public static final int ic_preview_radio_off=0x7f0802b9;
        public static final int ic_preview_radio_on=0x7f0802ba;
        public static final int icon_arrow_dropdown=0x7f0802db;
        /**
         * These share suffixes with the umeng_socialize entries further down but have their own
         * ids. For example, jiguang_socialize_wechat is 0x7f0802fe and umeng_socialize_wechat is
         * 0x7f0803c5, so the prefix chosen at a call site decides which icon is loaded.
         */
        public static final int jiguang_socialize_menu_default=0x7f0802fa;
        public static final int jiguang_socialize_qq=0x7f0802fb;
        public static final int jiguang_socialize_qzone=0x7f0802fc;
        public static final int jiguang_socialize_sina=0x7f0802fd;
        public static final int jiguang_socialize_wechat=0x7f0802fe;
        public static final int jiguang_socialize_wxcircle=0x7f0802ff;
        public static final int jiguang_socialize_wxfavorite=0x7f080300;
        public static final int jpush_btn_bg_green_playable=0x7f080301;
        public static final int jpush_ic_action_cancle=0x7f080302;
        public static final int jpush_ic_action_close=0x7f080303;
        public static final int jpush_ic_action_close2=0x7f080304;
        public static final int jpush_ic_richpush_actionbar_back=0x7f080305;
        public static final int jpush_ic_richpush_actionbar_divider=0x7f080306;
        public static final int jpush_richpush_btn_selector=0x7f080307;
        public static final int jpush_richpush_progressbar=0x7f080308;
        public static final int ll_3dwhite=0x7f080309;
        public static final int ll_login=0x7f08030a;
        public static final int ll_msgtop=0x7f08030b;
        public static final int ll_selector_white=0x7f08030c;
        public static final int loading=0x7f08030d;
        public static final int lock=0x7f08030e;
        public static final int m3_appbar_background=0x7f08030f;
        public static final int m3_popupmenu_background_overlay=0x7f080310;
        public static final int m3_radiobutton_ripple=0x7f080311;
        public static final int m3_selection_control_ripple=0x7f080312;
        public static final int m3_tabs_background=0x7f080313;
        public static final int m3_tabs_line_indicator=0x7f080314;
        public static final int m3_tabs_rounded_line_indicator=0x7f080315;
        public static final int m3_tabs_transparent_background=0x7f080316;
        public static final int material_cursor_drawable=0x7f080317;
        public static final int material_ic_calendar_black_24dp=0x7f080318;
        public static final int material_ic_clear_black_24dp=0x7f080319;
        public static final int material_ic_edit_black_24dp=0x7f08031a;
        public static final int material_ic_keyboard_arrow_left_black_24dp=0x7f08031b;
        public static final int material_ic_keyboard_arrow_next_black_24dp=0x7f08031c;
        public static final int material_ic_keyboard_arrow_previous_black_24dp=0x7f08031d;
        public static final int material_ic_keyboard_arrow_right_black_24dp=0x7f08031e;
        public static final int material_ic_menu_arrow_down_black_24dp=0x7f08031f;
        public static final int material_ic_menu_arrow_up_black_24dp=0x7f080320;
        /**
         * Both minesex fields are blank finals, set to 0x7f080321 and 0x7f080322 in the static
         * block. They fill the two entries between material_ic_menu_arrow_up_black_24dp
         * (0x7f080320) and mtrl_dialog_background (0x7f080323).
         */
        public static final int minesex_man;
        public static final int minesex_woman;
        public static final int mtrl_dialog_background=0x7f080323;
        public static final int mtrl_dropdown_arrow=0x7f080324;
        public static final int mtrl_ic_arrow_drop_down=0x7f080325;
        public static final int mtrl_ic_arrow_drop_up=0x7f080326;
        public static final int mtrl_ic_cancel=0x7f080327;
        public static final int mtrl_ic_error=0x7f080328;
        public static final int mtrl_navigation_bar_item_background=0x7f080329;
        public static final int mtrl_popupmenu_background=0x7f08032a;
        public static final int mtrl_popupmenu_background_overlay=0x7f08032b;
        public static final int mtrl_tabs_default_indicator=0x7f08032c;
        public static final int navigation_empty_icon=0x7f08032d;
        public static final int nim_touch_bg=0x7f08032e;
        public static final int notification_action_background=0x7f08032f;
        public static final int notification_bg=0x7f080330;
        public static final int notification_bg_low=0x7f080331;
        public static final int notification_bg_low_normal=0x7f080332;
        public static final int notification_bg_low_pressed=0x7f080333;
        public static final int notification_bg_normal=0x7f080334;
        public static final int notification_bg_normal_pressed=0x7f080335;
        public static final int notification_icon_background=0x7f080336;
        public static final int notification_template_icon_bg=0x7f080337;
        public static final int notification_template_icon_low_bg=0x7f080338;
        public static final int notification_tile_bg=0x7f080339;
        public static final int notify_panel_notification_icon_bg=0x7f08033a;
        /**
         * The four probar_leve entries hold consecutive ids 0x7f08033b to 0x7f08033e. Code that
         * steps from level 1 by adding 1, 2 or 3 depends on that run staying unbroken, and
         * inserting a field with an id between them would break it.
         */
        public static final int probar_leve1=0x7f08033b;
        public static final int probar_leve2=0x7f08033c;
        public static final int probar_leve3=0x7f08033d;
        public static final int probar_leve4=0x7f08033e;
        public static final int qmui_divider=0x7f08033f;
        public static final int qmui_divider_bottom_bitmap=0x7f080340;
        public static final int qmui_divider_top_bitmap=0x7f080341;
        public static final int qmui_icon_checkbox_checked=0x7f080342;
        public static final int qmui_icon_checkbox_normal=0x7f080343;
        public static final int qmui_icon_checkmark=0x7f080344;
        public static final int qmui_icon_chevron=0x7f080345;
        public static final int qmui_icon_notify_done=0x7f080346;
        public static final int qmui_icon_notify_error=0x7f080347;
        public static final int qmui_icon_notify_info=0x7f080348;
        public static final int qmui_icon_popup_close=0x7f080349;
        public static final int qmui_icon_popup_close_with_bg=0x7f08034a;
        public static final int qmui_icon_quick_action_more_arrow_left=0x7f08034b;
        public static final int qmui_icon_quick_action_more_arrow_right=0x7f08034c;
        public static final int qmui_icon_scroll_bar=0x7f08034d;
        public static final int qmui_icon_switch_checked=0x7f08034e;
        public static final int qmui_icon_switch_normal=0x7f08034f;
        public static final int qmui_icon_tip_new=0x7f080350;
        public static final int qmui_icon_topbar_back=0x7f080351;
        public static final int qmui_popup_arrow_down=0x7f080352;
        public static final int qmui_popup_bg=0x7f080353;
        public static final int qmui_s_checkbox=0x7f080354;
        public static final int qmui_s_icon_switch=0x7f080355;
        public static final int qmui_s_list_item_bg_1=0x7f080356;
        public static final int qmui_s_list_item_bg_2=0x7f080357;
        public static final int qmui_s_switch_thumb=0x7f080358;
        public static final int qmui_s_switch_track=0x7f080359;
        public static final int qmui_switch_thumb=0x7f08035a;
        public static final int qmui_switch_thumb_checked=0x7f08035b;
        public static final int qmui_switch_track=0x7f08035c;
        public static final int qmui_switch_track_checked=0x7f08035d;
        public static final int qmui_tips_point=0x7f08035e;
        /**
         * Blank final, assigned 0x7f080361 in the static block. It sits between qmui_tips_point
         * (0x7f08035e) and seekbar_style (0x7f080362), so the late-assigned fields keep the same
         * ascending order as the ones initialized in place.
         */
        public static final int rc_image_error;
        public static final int seekbar_style=0x7f080362;
        public static final int select_lookpass=0x7f080368;
        public static final int selector=0x7f08036e;
        public static final int selector_buddha_button=0x7f08036f;
        public static final int selector_choosesex_female=0x7f080370;
        public static final int selector_choosesex_man=0x7f080371;
        public static final int selector_gift_button=0x7f080372;
        public static final int selector_keyboard_click=0x7f080373;
        public static final int selector_keyboard_click_dark=0x7f080374;
        public static final int selector_pickerview_btn=0x7f080375;
        public static final int selector_vip_button=0x7f080376;
        public static final int shape_6c_white=0x7f080377;
        public static final int shape_circle_red=0x7f08037a;
        /**
         * Blank final, assigned 0x7f08037b in the static block, between shape_circle_red
         * (0x7f08037a) and shape_circle_white (0x7f08037d). Like the other six, it cannot be used
         * where Java requires a constant expression.
         */
        public static final int shape_circle_theme;
        public static final int shape_circle_white=0x7f08037d;
        public static final int shape_gray=0x7f08037e;
        public static final int shape_gray45=0x7f08037f;
        public static final int shape_gray666_45=0x7f080380;
        public static final int shape_green45=0x7f080381;
        public static final int shape_theme=0x7f080386;
        public static final int shape_white=0x7f080387;
        public static final int spinner_drawable=0x7f080388;
        public static final int splash_center=0x7f080389;
        public static final int switch_thumb=0x7f08038b;
        public static final int switch_track=0x7f08038c;
        public static final int switch_track_off=0x7f08038d;
        public static final int switch_track_on=0x7f08038e;
        public static final int test_custom_background=0x7f08038f;
        public static final int test_level_drawable=0x7f080390;
        public static final int text_cursor_shape=0x7f080391;
        public static final int tooltip_frame_dark=0x7f080392;
        public static final int tooltip_frame_light=0x7f080393;
        public static final int ucrop_crop=0x7f080394;
        public static final int ucrop_ic_angle=0x7f080395;
        public static final int ucrop_ic_crop=0x7f080396;
        public static final int ucrop_ic_crop_unselected=0x7f080397;
        public static final int ucrop_ic_cross=0x7f080398;
        public static final int ucrop_ic_done=0x7f080399;
        public static final int ucrop_ic_next=0x7f08039a;
        public static final int ucrop_ic_reset=0x7f08039b;
        public static final int ucrop_ic_rotate=0x7f08039c;
        public static final int ucrop_ic_rotate_unselected=0x7f08039d;
        public static final int ucrop_ic_scale=0x7f08039e;
        public static final int ucrop_ic_scale_unselected=0x7f08039f;
        public static final int ucrop_rotate=0x7f0803a0;
        public static final int ucrop_scale=0x7f0803a1;
        public static final int ucrop_shadow_upside=0x7f0803a2;
        public static final int ucrop_vector_ic_crop=0x7f0803a3;
        public static final int ucrop_vector_loader=0x7f0803a4;
        public static final int ucrop_vector_loader_animated=0x7f0803a5;
        public static final int ucrop_wrapper_controls_shape=0x7f0803a6;
        /**
         * Checked and unchecked images are separate entries, 0x7f0803a7 and 0x7f0803b8. A
         * state-switching caller must pick the field itself; nothing links the two ids.
         */
        public static final int umcsdk_check_image=0x7f0803a7;
        public static final int umcsdk_exception_bg=0x7f0803a8;
        public static final int umcsdk_exception_icon=0x7f0803a9;
        public static final int umcsdk_get_smscode_btn_bg=0x7f0803aa;
        public static final int umcsdk_load_complete_w=0x7f0803ab;
        public static final int umcsdk_load_dot_white=0x7f0803ac;
        public static final int umcsdk_login_btn_bg=0x7f0803ad;
        public static final int umcsdk_login_btn_normal=0x7f0803ae;
        public static final int umcsdk_login_btn_press=0x7f0803af;
        public static final int umcsdk_login_btn_unable=0x7f0803b0;
        public static final int umcsdk_mobile_logo=0x7f0803b1;
        public static final int umcsdk_return_bg=0x7f0803b2;
        public static final int umcsdk_shape_input=0x7f0803b3;
        public static final int umcsdk_sms_normal=0x7f0803b4;
        public static final int umcsdk_sms_press=0x7f0803b5;
        public static final int umcsdk_sms_unable=0x7f0803b6;
        public static final int umcsdk_toast_bg=0x7f0803b7;
        public static final int umcsdk_uncheck_image=0x7f0803b8;
        public static final int umeng_socialize_back_icon=0x7f0803b9;
        public static final int umeng_socialize_btn_bg=0x7f0803ba;
        public static final int umeng_socialize_copy=0x7f0803bb;
        public static final int umeng_socialize_copyurl=0x7f0803bc;
        public static final int umeng_socialize_delete=0x7f0803bd;
        public static final int umeng_socialize_edit_bg=0x7f0803be;
        public static final int umeng_socialize_fav=0x7f0803bf;
        public static final int umeng_socialize_menu_default=0x7f0803c0;
        public static final int umeng_socialize_more=0x7f0803c1;
        public static final int umeng_socialize_share_music=0x7f0803c2;
        public static final int umeng_socialize_share_video=0x7f0803c3;
        public static final int umeng_socialize_share_web=0x7f0803c4;
        public static final int umeng_socialize_wechat=0x7f0803c5;
        public static final int umeng_socialize_wxcircle=0x7f0803c6;
        /**
         * lock (0x7f08030e) and unlock (0x7f0803c7) are independent ids far apart in the range.
         * Their names look like a pair, but neither value can be derived from the other.
         */
        public static final int unlock=0x7f0803c7;
        public static final int upsdk_cancel_bg=0x7f0803c8;
        public static final int upsdk_cancel_normal=0x7f0803c9;
        public static final int upsdk_cancel_pressed_bg=0x7f0803ca;
        public static final int upsdk_third_download_bg=0x7f0803cb;
        public static final int utils_toast_bg=0x7f0803cc;
        public static final int video_back=0x7f0803ce;
        public static final int video_backward_icon=0x7f0803cf;
        public static final int video_brightness_6_white_36dp=0x7f0803d0;
        public static final int video_click_error_selector=0x7f0803d1;
        public static final int video_click_pause_selector=0x7f0803d2;
        public static final int video_click_play_selector=0x7f0803d3;
        public static final int video_dialog_progress=0x7f0803d4;
        public static final int video_dialog_progress_bg=0x7f0803d5;
        public static final int video_enlarge=0x7f0803d6;
        public static final int video_error_normal=0x7f0803d7;
        public static final int video_error_pressed=0x7f0803d8;
        public static final int video_forward_icon=0x7f0803d9;
        public static final int video_jump_btn_bg=0x7f0803da;
        public static final int video_loading=0x7f0803db;
        public static final int video_loading_bg=0x7f0803dc;
        public static final int video_pause_normal=0x7f0803de;
        public static final int video_pause_pressed=0x7f0803df;
        public static final int video_play_normal=0x7f0803e0;
        public static final int video_play_pressed=0x7f0803e1;
        public static final int video_progress=0x7f0803e2;
        public static final int video_seek_progress=0x7f0803e3;
        public static final int video_seek_thumb=0x7f0803e4;
        public static final int video_seek_thumb_normal=0x7f0803e5;
        public static final int video_seek_thumb_pressed=0x7f0803e6;
        public static final int video_shrink=0x7f0803e7;
        public static final int video_small_close=0x7f0803e8;
        public static final int video_title_bg=0x7f0803e9;
        public static final int video_volume_icon=0x7f0803ea;
        public static final int video_volume_progress_bg=0x7f0803eb;
        public static final int videolist_seek_thumb=0x7f0803ec;
        /**
         * The highest id here is 0x7f080453, reached after a jump from videolist_seek_thumb at
         * 0x7f0803ec. Every value stays inside the 0x7f08 block, so each fits in an int without
         * overflow or sign change.
         */
        public static final int zface_circle_bg=0x7f080453;

        static {
            // The JVM runs this block once, when the class is initialized. That happens on the
            // first read of a field that is not a compile-time constant, for example
            // default_avatar. Reading only the inlined constants from other classes never triggers
            // it. Java requires each blank final to be definitely assigned exactly once before the
            // block ends, so deleting one of these lines or repeating one is a compile error
            // rather than a silent zero.
            bg_shadowgree8=0x7f0800bb;
            default_avatar=0x7f080102;
            ic_im_loading=0x7f08029b;
            minesex_man=0x7f080321;
            minesex_woman=0x7f080322;
            rc_image_error=0x7f080361;
            // This is the last of the seven assignments, matching the seven fields declared
            // without a value above. A new blank final added to the class needs its own assignment
            // in this block.
            shape_circle_theme=0x7f08037b;
        }

        /**
         * Private and empty, so no instance can be created outside this class. All access goes
         * through the static fields, which hold the same values whoever reads them.
         */
        private R$drawable() {}
    }
