/*
 * Gives each of 480 names a fixed int identifier, gathered in one holder class so other code can
 * write R$mipmap.app_logo instead of the raw number. The class is final and its only constructor
 * is private, so it serves purely as a namespace for static fields. Every value shares the high
 * half 0x7f0e, and the low half counts up by one per field in declaration order, from 0x0000 to
 * 0x01df.
 */
package landanix.juju.com;

/**
 * Every field here is a static final int with a constant initializer, so Java treats each as a
 * compile-time constant. Referencing classes embed the number itself rather than reading this
 * class at run time, which also lets these names be used as switch case labels. A changed value
 * has no effect on classes compiled against the old one until those classes are recompiled.
 */
public final class R$mipmap {
    /**
     * Values start at 0x7f0e0000 and each field is exactly one more than the field before it, so
     * no two fields share a value. The low 16 bits of any value equal its zero-based position in
     * this list; for example app_logo, the third field, holds 0x7f0e0002, and splash holds
     * 0x7f0e01d2, placing it at position 466.
     */
    public static final int add_dyna = 0x7f0e0000;
    public static final int add_emotion = 0x7f0e0001;
    public static final int app_logo = 0x7f0e0002;
    public static final int back_invite = 0x7f0e0003;
    public static final int back_vip = 0x7f0e0004;
    public static final int bg_arcbacks = 0x7f0e0005;
    /**
     * bg_bc1 through bg_bc3 hold 0x7f0e0006 to 0x7f0e0008, and the run continues with bg_bg4 at
     * 0x7f0e0009 and bg_bg5 at 0x7f0e000a. The five numbered backgrounds therefore form one
     * consecutive block even though the last two use a different prefix.
     */
    public static final int bg_bc1 = 0x7f0e0006;
    public static final int bg_bc2 = 0x7f0e0007;
    public static final int bg_bc3 = 0x7f0e0008;
    public static final int bg_bg4 = 0x7f0e0009;
    public static final int bg_bg5 = 0x7f0e000a;
    /**
     * The unnumbered name sits directly before its numbered sibling, so bg_conoptbanner2 equals
     * bg_conoptbanner + 1 (0x7f0e000c against 0x7f0e000b).
     */
    public static final int bg_conoptbanner = 0x7f0e000b;
    public static final int bg_conoptbanner2 = 0x7f0e000c;
    public static final int bg_diapeoplesend = 0x7f0e000d;
    public static final int bg_inviteclick = 0x7f0e000e;
    public static final int bg_inviterule = 0x7f0e000f;
    public static final int bg_itemexchanvip = 0x7f0e0010;
    public static final int bg_joinshopfail = 0x7f0e0011;
    public static final int bg_msgcleanbotton = 0x7f0e0012;
    public static final int bg_pair = 0x7f0e0013;
    public static final int bg_pairtext = 0x7f0e0014;
    public static final int bg_pophe = 0x7f0e0015;
    public static final int bg_popmapinfo = 0x7f0e0016;
    public static final int bg_popme = 0x7f0e0017;
    /**
     * This numbered run starts at 2, so bg_real_tip2 + (n - 2) gives bg_real_tipn for n from 2 to
     * 4 (0x7f0e0018 to 0x7f0e001a). Stepping one below bg_real_tip2 lands on bg_popme at
     * 0x7f0e0017, and stepping one past bg_real_tip4 lands on bg_real_tipphone at 0x7f0e001b.
     */
    public static final int bg_real_tip2 = 0x7f0e0018;
    public static final int bg_real_tip3 = 0x7f0e0019;
    public static final int bg_real_tip4 = 0x7f0e001a;
    public static final int bg_real_tipphone = 0x7f0e001b;
    public static final int bg_school = 0x7f0e001c;
    public static final int bg_sharedshop1 = 0x7f0e001d;
    public static final int bg_sharedshop2 = 0x7f0e001e;
    public static final int bg_trend = 0x7f0e001f;
    public static final int bg_videobottontran = 0x7f0e0020;
    public static final int bt_guardlock = 0x7f0e0021;
    public static final int btbg_forget = 0x7f0e0022;
    public static final int btbg_gree = 0x7f0e0023;
    public static final int btbg_yellow = 0x7f0e0024;
    public static final int calendar_bg_tag = 0x7f0e0025;
    public static final int calendar_day_bg = 0x7f0e0026;
    public static final int che_graysel = 0x7f0e0027;
    public static final int che_greenor = 0x7f0e0028;
    /**
     * The two small2 variants are not one apart: che_greenor_small2 is 0x7f0e002a and
     * che_greensel_small2 is 0x7f0e002c, because che_greensel_small at 0x7f0e002b sits between
     * them in name order.
     */
    public static final int che_greenor_small = 0x7f0e0029;
    public static final int che_greenor_small2 = 0x7f0e002a;
    public static final int che_greensel_small = 0x7f0e002b;
    public static final int che_greensel_small2 = 0x7f0e002c;
    public static final int che_greesel = 0x7f0e002d;
    public static final int che_skunor = 0x7f0e002e;
    public static final int che_skusel = 0x7f0e002f;
    public static final int circle_delect = 0x7f0e0030;
    public static final int comm_backward_icon = 0x7f0e0031;
    public static final int comm_ocr_close = 0x7f0e0032;
    public static final int comm_ocr_loading = 0x7f0e0033;
    public static final int comm_stage_finish_icon = 0x7f0e0034;
    public static final int comm_stage_gray_icon = 0x7f0e0035;
    public static final int comm_stage_icon = 0x7f0e0036;
    public static final int comment_draw = 0x7f0e0037;
    public static final int default_avatar = 0x7f0e0038;
    /**
     * The eight female defaults are consecutive, so default_female_01 + (n - 1) gives
     * default_female_n for n from 1 to 8 (0x7f0e0039 up to 0x7f0e0040). With n = 9 the sum is
     * 0x7f0e0041, which is already default_male_01, so an index outside 1..8 quietly picks a
     * different constant instead of failing.
     */
    public static final int default_female_01 = 0x7f0e0039;
    public static final int default_female_02 = 0x7f0e003a;
    public static final int default_female_03 = 0x7f0e003b;
    public static final int default_female_04 = 0x7f0e003c;
    public static final int default_female_05 = 0x7f0e003d;
    public static final int default_female_06 = 0x7f0e003e;
    public static final int default_female_07 = 0x7f0e003f;
    public static final int default_female_08 = 0x7f0e0040;
    /**
     * default_male_01 + 7 is 0x7f0e0048, which is default_male_08. One step further, 0x7f0e0049,
     * is dyna_comment, so the male run also has no gap or guard at its upper end.
     */
    public static final int default_male_01 = 0x7f0e0041;
    public static final int default_male_02 = 0x7f0e0042;
    public static final int default_male_03 = 0x7f0e0043;
    public static final int default_male_04 = 0x7f0e0044;
    public static final int default_male_05 = 0x7f0e0045;
    public static final int default_male_06 = 0x7f0e0046;
    public static final int default_male_07 = 0x7f0e0047;
    public static final int default_male_08 = 0x7f0e0048;
    public static final int dyna_comment = 0x7f0e0049;
    public static final int dyna_like = 0x7f0e004a;
    public static final int dyna_location = 0x7f0e004b;
    public static final int dyna_norlike = 0x7f0e004c;
    public static final int dyna_shared = 0x7f0e004d;
    public static final int dyna_watcher = 0x7f0e004e;
    public static final int dyna_zan = 0x7f0e004f;
    public static final int dyna_zan_favour = 0x7f0e0050;
    public static final int dynadetail_shared = 0x7f0e0051;
    public static final int em_logo_uidemo = 0x7f0e0052;
    public static final int ep_huan = 0x7f0e0053;
    public static final int face_black_close = 0x7f0e0054;
    public static final int frame_qr = 0x7f0e0055;
    public static final int head_title = 0x7f0e0056;
    public static final int home_back = 0x7f0e0057;
    public static final int home_shared = 0x7f0e0058;
    public static final int huisa = 0x7f0e0059;
    public static final int ic_check = 0x7f0e005a;
    public static final int ic_collection01 = 0x7f0e005b;
    public static final int ic_delete_dialog = 0x7f0e005c;
    public static final int ic_dialog_update = 0x7f0e005d;
    public static final int ic_end = 0x7f0e005e;
    public static final int ic_endsmall = 0x7f0e005f;
    public static final int ic_female_selected = 0x7f0e0060;
    public static final int ic_female_unselected = 0x7f0e0061;
    public static final int ic_fenxiaocentertip = 0x7f0e0062;
    public static final int ic_fenxiaowhat = 0x7f0e0063;
    public static final int ic_fxdetailtop = 0x7f0e0064;
    public static final int ic_group_chat01 = 0x7f0e0065;
    public static final int ic_im_error = 0x7f0e0066;
    public static final int ic_im_loading = 0x7f0e0067;
    public static final int ic_launcher = 0x7f0e0068;
    public static final int ic_launcher_round = 0x7f0e0069;
    public static final int ic_male_selected = 0x7f0e006a;
    public static final int ic_male_unselected = 0x7f0e006b;
    public static final int ic_msg_popwindow_bg = 0x7f0e006c;
    public static final int ic_msg_popwindow_whitebg = 0x7f0e006d;
    public static final int ic_scan01 = 0x7f0e006e;
    public static final int ic_seltime = 0x7f0e006f;
    public static final int ic_share_wechat_session = 0x7f0e0070;
    public static final int ic_share_wechat_timeline = 0x7f0e0071;
    public static final int ico_back = 0x7f0e0072;
    public static final int ico_back_white = 0x7f0e0073;
    public static final int ico_nvune_wantgo = 0x7f0e0074;
    public static final int icon_aboutshop = 0x7f0e0075;
    public static final int icon_add_members = 0x7f0e0076;
    public static final int icon_addhuati = 0x7f0e0077;
    public static final int icon_addpic = 0x7f0e0078;
    public static final int icon_addschool = 0x7f0e0079;
    public static final int icon_announcement = 0x7f0e007a;
    public static final int icon_ashbin = 0x7f0e007b;
    /**
     * The three numbered entries hold 0x7f0e007c to 0x7f0e007e. icon_boradcastsel follows
     * immediately at 0x7f0e007f, so icon_boradcasthead1 + 3 already leaves the numbered run.
     */
    public static final int icon_boradcasthead1 = 0x7f0e007c;
    public static final int icon_boradcasthead2 = 0x7f0e007d;
    public static final int icon_boradcasthead3 = 0x7f0e007e;
    public static final int icon_boradcastsel = 0x7f0e007f;
    public static final int icon_boradcastsel_nor = 0x7f0e0080;
    public static final int icon_botton_nor = 0x7f0e0081;
    public static final int icon_botton_sel = 0x7f0e0082;
    public static final int icon_brsend = 0x7f0e0083;
    /**
     * The four bottom-bar names come in plain and sel pairs, and each sel form is its plain form
     * plus one. For example, icon_button_find is 0x7f0e0084 and icon_button_findsel is 0x7f0e0085.
     * The pairs are two apart, so icon_button_message is icon_button_find + 2 and icon_button_word
     * is icon_button_find + 6 (0x7f0e008a).
     */
    public static final int icon_button_find = 0x7f0e0084;
    public static final int icon_button_findsel = 0x7f0e0085;
    public static final int icon_button_message = 0x7f0e0086;
    public static final int icon_button_messagesel = 0x7f0e0087;
    public static final int icon_button_mine = 0x7f0e0088;
    public static final int icon_button_minesel = 0x7f0e0089;
    public static final int icon_button_word = 0x7f0e008a;
    public static final int icon_button_wordsel = 0x7f0e008b;
    public static final int icon_callfloatback = 0x7f0e008c;
    public static final int icon_certifitionnor = 0x7f0e008d;
    public static final int icon_certifitionsel = 0x7f0e008e;
    public static final int icon_certifitionsmallsel = 0x7f0e008f;
    public static final int icon_cervertip = 0x7f0e0090;
    public static final int icon_changedou = 0x7f0e0091;
    public static final int icon_chathome = 0x7f0e0092;
    public static final int icon_chtguard = 0x7f0e0093;
    public static final int icon_closegpstext = 0x7f0e0094;
    public static final int icon_conopt = 0x7f0e0095;
    /**
     * icon_conopt2_1 to icon_conopt2_3 hold 0x7f0e0096 to 0x7f0e0098. The next value, 0x7f0e0099,
     * belongs to icon_conopt3 and not to a fourth member, so icon_conopt3_1 is at 0x7f0e009a. That
     * is four past icon_conopt2_1, not three.
     */
    public static final int icon_conopt2_1 = 0x7f0e0096;
    public static final int icon_conopt2_2 = 0x7f0e0097;
    public static final int icon_conopt2_3 = 0x7f0e0098;
    public static final int icon_conopt3 = 0x7f0e0099;
    public static final int icon_conopt3_1 = 0x7f0e009a;
    public static final int icon_conopt3_2 = 0x7f0e009b;
    public static final int icon_conopt3_3 = 0x7f0e009c;
    public static final int icon_conopt4 = 0x7f0e009d;
    public static final int icon_conoptaddadvantage = 0x7f0e009e;
    public static final int icon_conoptaddadvantage1 = 0x7f0e009f;
    public static final int icon_conoptaddadvantage2 = 0x7f0e00a0;
    public static final int icon_conoptbanner = 0x7f0e00a1;
    public static final int icon_conoptbannerleft = 0x7f0e00a2;
    public static final int icon_conoptbannerright = 0x7f0e00a3;
    public static final int icon_conoptphone = 0x7f0e00a4;
    public static final int icon_daifahuo = 0x7f0e00a5;
    public static final int icon_daifukuan = 0x7f0e00a6;
    public static final int icon_daipindan = 0x7f0e00a7;
    public static final int icon_daipingjia = 0x7f0e00a8;
    public static final int icon_daishouhuo = 0x7f0e00a9;
    public static final int icon_delete_members = 0x7f0e00aa;
    public static final int icon_dia_upinfo = 0x7f0e00ab;
    public static final int icon_distance_friend = 0x7f0e00ac;
    public static final int icon_document_selection_no = 0x7f0e00ad;
    public static final int icon_document_selection_successful = 0x7f0e00ae;
    public static final int icon_dyan_recome = 0x7f0e00af;
    public static final int icon_dyanlocation = 0x7f0e00b0;
    public static final int icon_dynaaddshop = 0x7f0e00b1;
    public static final int icon_dynacaveat = 0x7f0e00b2;
    public static final int icon_dynadoudou = 0x7f0e00b3;
    /**
     * icon_dynahas1 to icon_dynahas4 are consecutive from 0x7f0e00b4 to 0x7f0e00b7. icon_dynahas1
     * + 4 gives 0x7f0e00b8, which is icon_dynaredpacker.
     */
    public static final int icon_dynahas1 = 0x7f0e00b4;
    public static final int icon_dynahas2 = 0x7f0e00b5;
    public static final int icon_dynahas3 = 0x7f0e00b6;
    public static final int icon_dynahas4 = 0x7f0e00b7;
    public static final int icon_dynaredpacker = 0x7f0e00b8;
    public static final int icon_ed_guardaddress = 0x7f0e00b9;
    public static final int icon_edit_delete = 0x7f0e00ba;
    public static final int icon_edlocation = 0x7f0e00bb;
    public static final int icon_edlocation_nor = 0x7f0e00bc;
    public static final int icon_flatvoicecall = 0x7f0e00bd;
    /**
     * The three icon_fuwu entries run from 0x7f0e00be to 0x7f0e00c0, so icon_fuwu1 + (n - 1)
     * covers n from 1 to 3.
     */
    public static final int icon_fuwu1 = 0x7f0e00be;
    public static final int icon_fuwu2 = 0x7f0e00bf;
    public static final int icon_fuwu3 = 0x7f0e00c0;
    public static final int icon_fuzzyavatar = 0x7f0e00c1;
    public static final int icon_goodcollect = 0x7f0e00c2;
    public static final int icon_goodlishi = 0x7f0e00c3;
    public static final int icon_grard_in = 0x7f0e00c4;
    public static final int icon_grard_out = 0x7f0e00c5;
    /**
     * icon_groupdelete1 to icon_groupdelete3 sit at 0x7f0e00c6 to 0x7f0e00c8. The entry right
     * after them, 0x7f0e00c9, is icon_guard_location.
     */
    public static final int icon_groupdelete1 = 0x7f0e00c6;
    public static final int icon_groupdelete2 = 0x7f0e00c7;
    public static final int icon_groupdelete3 = 0x7f0e00c8;
    public static final int icon_guard_location = 0x7f0e00c9;
    public static final int icon_hai = 0x7f0e00ca;
    public static final int icon_header = 0x7f0e00cb;
    public static final int icon_headverify = 0x7f0e00cc;
    public static final int icon_heannorual = 0x7f0e00cd;
    public static final int icon_home_back = 0x7f0e00ce;
    public static final int icon_home_backwhite = 0x7f0e00cf;
    public static final int icon_idrealsuccess = 0x7f0e00d0;
    public static final int icon_invitered = 0x7f0e00d1;
    public static final int icon_isfriend = 0x7f0e00d2;
    public static final int icon_item_guardloc = 0x7f0e00d3;
    public static final int icon_joinmerchans = 0x7f0e00d4;
    public static final int icon_joinpersion = 0x7f0e00d5;
    public static final int icon_joinshopshared = 0x7f0e00d6;
    public static final int icon_judou = 0x7f0e00d7;
    public static final int icon_kai = 0x7f0e00d8;
    public static final int icon_kainor = 0x7f0e00d9;
    public static final int icon_kefucenten = 0x7f0e00da;
    public static final int icon_ling = 0x7f0e00db;
    public static final int icon_liushui = 0x7f0e00dc;
    public static final int icon_loadmor = 0x7f0e00dd;
    public static final int icon_loction_center = 0x7f0e00de;
    public static final int icon_loginlocaton = 0x7f0e00df;
    public static final int icon_map_all = 0x7f0e00e0;
    public static final int icon_map_friend = 0x7f0e00e1;
    public static final int icon_map_stranger = 0x7f0e00e2;
    public static final int icon_mapback = 0x7f0e00e3;
    public static final int icon_mapgo = 0x7f0e00e4;
    public static final int icon_mapmyylocaton = 0x7f0e00e5;
    public static final int icon_mapredpacker = 0x7f0e00e6;
    /**
     * This run starts at 3, so icon_merchant3 + (n - 3) reaches icon_merchant7 at n = 7
     * (0x7f0e00eb). n = 8 gives 0x7f0e00ec, which is icon_merchantsbig rather than another
     * numbered entry.
     */
    public static final int icon_merchant3 = 0x7f0e00e7;
    public static final int icon_merchant4 = 0x7f0e00e8;
    public static final int icon_merchant5 = 0x7f0e00e9;
    public static final int icon_merchant6 = 0x7f0e00ea;
    public static final int icon_merchant7 = 0x7f0e00eb;
    public static final int icon_merchantsbig = 0x7f0e00ec;
    public static final int icon_mermsgnor = 0x7f0e00ed;
    public static final int icon_mine_con = 0x7f0e00ee;
    public static final int icon_mine_venue = 0x7f0e00ef;
    public static final int icon_minecontent = 0x7f0e00f0;
    public static final int icon_minefenxiao = 0x7f0e00f1;
    public static final int icon_mineinvate = 0x7f0e00f2;
    public static final int icon_minemoney = 0x7f0e00f3;
    public static final int icon_minemsg = 0x7f0e00f4;
    public static final int icon_mineset = 0x7f0e00f5;
    public static final int icon_mineshop = 0x7f0e00f6;
    public static final int icon_mineshop1 = 0x7f0e00f7;
    public static final int icon_mineverfinor = 0x7f0e00f8;
    public static final int icon_mineverfipress = 0x7f0e00f9;
    public static final int icon_minevip = 0x7f0e00fa;
    public static final int icon_modou = 0x7f0e00fb;
    public static final int icon_mormb = 0x7f0e00fc;
    public static final int icon_movip = 0x7f0e00fd;
    public static final int icon_msg_addphone = 0x7f0e00fe;
    public static final int icon_msg_addphonebook = 0x7f0e00ff;
    public static final int icon_msg_creategroup = 0x7f0e0100;
    public static final int icon_msg_like = 0x7f0e0101;
    public static final int icon_msg_notic = 0x7f0e0102;
    public static final int icon_msg_scan = 0x7f0e0103;
    public static final int icon_msgabout = 0x7f0e0104;
    public static final int icon_msghi = 0x7f0e0105;
    public static final int icon_msginvateabout = 0x7f0e0106;
    public static final int icon_official = 0x7f0e0107;
    public static final int icon_pair_like = 0x7f0e0108;
    public static final int icon_pair_likeclick = 0x7f0e0109;
    public static final int icon_pairbirthday = 0x7f0e010a;
    public static final int icon_pairfirst = 0x7f0e010b;
    public static final int icon_pairlikenor = 0x7f0e010c;
    public static final int icon_pairlikesel = 0x7f0e010d;
    public static final int icon_payali = 0x7f0e010e;
    public static final int icon_paygong = 0x7f0e010f;
    public static final int icon_payweichat = 0x7f0e0110;
    public static final int icon_persionbig = 0x7f0e0111;
    public static final int icon_pindanzhong = 0x7f0e0112;
    public static final int icon_pinend = 0x7f0e0113;
    public static final int icon_popguard = 0x7f0e0114;
    public static final int icon_poprecharge = 0x7f0e0115;
    public static final int icon_popselshop1 = 0x7f0e0116;
    public static final int icon_popselshop2 = 0x7f0e0117;
    public static final int icon_pull_black = 0x7f0e0118;
    public static final int icon_realnor = 0x7f0e0119;
    public static final int icon_realsel = 0x7f0e011a;
    public static final int icon_realsmallsel = 0x7f0e011b;
    public static final int icon_realtip = 0x7f0e011c;
    public static final int icon_redclose = 0x7f0e011d;
    public static final int icon_rewardnull = 0x7f0e011e;
    public static final int icon_right_title = 0x7f0e011f;
    public static final int icon_safety = 0x7f0e0120;
    public static final int icon_samjiao = 0x7f0e0121;
    public static final int icon_sandian = 0x7f0e0122;
    public static final int icon_savaimglogo = 0x7f0e0123;
    public static final int icon_search = 0x7f0e0124;
    public static final int icon_search_view = 0x7f0e0125;
    public static final int icon_searchlocation = 0x7f0e0126;
    public static final int icon_searchpeoplelocation = 0x7f0e0127;
    public static final int icon_searchtandian = 0x7f0e0128;
    public static final int icon_selpic = 0x7f0e0129;
    public static final int icon_selvideo = 0x7f0e012a;
    public static final int icon_set_remarks = 0x7f0e012b;
    public static final int icon_set_report = 0x7f0e012c;
    public static final int icon_setblack = 0x7f0e012d;
    public static final int icon_sexmannor = 0x7f0e012e;
    public static final int icon_sexmansel = 0x7f0e012f;
    public static final int icon_sexwomannor = 0x7f0e0130;
    public static final int icon_sexwomansel = 0x7f0e0131;
    public static final int icon_shared_download = 0x7f0e0132;
    public static final int icon_shopgeting = 0x7f0e0133;
    public static final int icon_shopgetsuccess = 0x7f0e0134;
    public static final int icon_shouhou = 0x7f0e0135;
    public static final int icon_showpeople = 0x7f0e0136;
    public static final int icon_storemsgic = 0x7f0e0137;
    public static final int icon_strake = 0x7f0e0138;
    public static final int icon_suresendb = 0x7f0e0139;
    public static final int icon_tagrefresh = 0x7f0e013a;
    public static final int icon_tapic180 = 0x7f0e013b;
    public static final int icon_top_nor = 0x7f0e013c;
    public static final int icon_top_sel = 0x7f0e013d;
    public static final int icon_tranhean = 0x7f0e013e;
    /**
     * icon_trend carries no digit yet sits directly before icon_trend2. The five values 0x7f0e013f
     * to 0x7f0e0143 therefore form one run in which icon_trend acts as position 1, and icon_trend
     * + (n - 1) gives icon_trendn for n from 2 to 5.
     */
    public static final int icon_trend = 0x7f0e013f;
    public static final int icon_trend2 = 0x7f0e0140;
    public static final int icon_trend3 = 0x7f0e0141;
    public static final int icon_trend4 = 0x7f0e0142;
    public static final int icon_trend5 = 0x7f0e0143;
    public static final int icon_unshowpeople = 0x7f0e0144;
    public static final int icon_userrel = 0x7f0e0145;
    public static final int icon_venuetip = 0x7f0e0146;
    public static final int icon_videoabout = 0x7f0e0147;
    public static final int icon_videoaboutsuccess = 0x7f0e0148;
    public static final int icon_videoclean = 0x7f0e0149;
    public static final int icon_videocomment = 0x7f0e014a;
    public static final int icon_videodanmu = 0x7f0e014b;
    public static final int icon_videodanmusel = 0x7f0e014c;
    public static final int icon_videodoudou = 0x7f0e014d;
    public static final int icon_videofirst = 0x7f0e014e;
    /**
     * Here the unnumbered icon_videogift (0x7f0e014f) comes first, so icon_videogift1 is
     * icon_videogift + 1 and icon_videogift3 is icon_videogift + 3 (0x7f0e0152). The unnumbered
     * name therefore behaves as position 0 in this run.
     */
    public static final int icon_videogift = 0x7f0e014f;
    public static final int icon_videogift1 = 0x7f0e0150;
    public static final int icon_videogift2 = 0x7f0e0151;
    public static final int icon_videogift3 = 0x7f0e0152;
    public static final int icon_videohai = 0x7f0e0153;
    public static final int icon_videolikenor = 0x7f0e0154;
    public static final int icon_videolikesel = 0x7f0e0155;
    public static final int icon_videoplay = 0x7f0e0156;
    public static final int icon_videoplay_gree = 0x7f0e0157;
    public static final int icon_videoshared = 0x7f0e0158;
    public static final int icon_videoshow = 0x7f0e0159;
    public static final int icon_videotag = 0x7f0e015a;
    /**
     * icon_vip_hend1 to icon_vip_hend6 span 0x7f0e015b to 0x7f0e0160. Adding 6 to the first gives
     * 0x7f0e0161, which is icon_vipbig.
     */
    public static final int icon_vip_hend1 = 0x7f0e015b;
    public static final int icon_vip_hend2 = 0x7f0e015c;
    public static final int icon_vip_hend3 = 0x7f0e015d;
    public static final int icon_vip_hend4 = 0x7f0e015e;
    public static final int icon_vip_hend5 = 0x7f0e015f;
    public static final int icon_vip_hend6 = 0x7f0e0160;
    public static final int icon_vipbig = 0x7f0e0161;
    public static final int icon_vipnor = 0x7f0e0162;
    public static final int icon_vipsel = 0x7f0e0163;
    public static final int icon_warn = 0x7f0e0164;
    public static final int icon_warnwhite = 0x7f0e0165;
    /**
     * The icon_welpop entries are ordered by name, not grouped by size: chatmsg has three, dyna
     * one, find three, map two, sedred two and singlechat one. An offset from icon_welpopchatmsg1
     * therefore only stays inside the chatmsg group for offsets 0 to 2.
     */
    public static final int icon_welpopchatmsg1 = 0x7f0e0166;
    public static final int icon_welpopchatmsg2 = 0x7f0e0167;
    public static final int icon_welpopchatmsg3 = 0x7f0e0168;
    public static final int icon_welpopdyna1 = 0x7f0e0169;
    public static final int icon_welpopfind1 = 0x7f0e016a;
    public static final int icon_welpopfind2 = 0x7f0e016b;
    public static final int icon_welpopfind3 = 0x7f0e016c;
    public static final int icon_welpopmap1 = 0x7f0e016d;
    public static final int icon_welpopmap2 = 0x7f0e016e;
    public static final int icon_welpopsedred1 = 0x7f0e016f;
    public static final int icon_welpopsedred2 = 0x7f0e0170;
    public static final int icon_welpopsinglechat1 = 0x7f0e0171;
    public static final int icon_what = 0x7f0e0172;
    public static final int id_copy = 0x7f0e0173;
    public static final int im_share_copy = 0x7f0e0174;
    public static final int im_share_juyou = 0x7f0e0175;
    public static final int img_addgrouphead1 = 0x7f0e0176;
    public static final int img_addgrouphead2 = 0x7f0e0177;
    public static final int img_broadcmap = 0x7f0e0178;
    public static final int img_connetion_failed = 0x7f0e0179;
    public static final int img_connetion_nothing = 0x7f0e017a;
    public static final int img_dynafail = 0x7f0e017b;
    public static final int img_dynareview = 0x7f0e017c;
    public static final int img_fenxiao_nothing = 0x7f0e017d;
    public static final int img_goshop = 0x7f0e017e;
    public static final int img_msgtopnor = 0x7f0e017f;
    public static final int img_msgtopsel = 0x7f0e0180;
    public static final int img_no_huatiempty = 0x7f0e0181;
    public static final int img_noaddressenty = 0x7f0e0182;
    public static final int img_nocombirthday = 0x7f0e0183;
    public static final int img_nocomment = 0x7f0e0184;
    public static final int img_nocommodityempty = 0x7f0e0185;
    public static final int img_nofriend = 0x7f0e0186;
    public static final int img_nojdinvenue = 0x7f0e0187;
    public static final int img_nomerassess = 0x7f0e0188;
    public static final int img_nosearch = 0x7f0e0189;
    public static final int img_nosenddyna = 0x7f0e018a;
    public static final int img_nosenddyna1 = 0x7f0e018b;
    public static final int img_nosenddyna2 = 0x7f0e018c;
    public static final int img_nostrikel = 0x7f0e018d;
    public static final int img_sendbback = 0x7f0e018e;
    public static final int img_sharedbirthday = 0x7f0e018f;
    public static final int img_shoprealname = 0x7f0e0190;
    public static final int indicator_msg = 0x7f0e0191;
    public static final int join_tag = 0x7f0e0192;
    public static final int leave_hua = 0x7f0e0193;
    public static final int login_location = 0x7f0e0194;
    public static final int login_logo = 0x7f0e0195;
    public static final int logo_h = 0x7f0e0196;
    public static final int lunch = 0x7f0e0197;
    public static final int main_button = 0x7f0e0198;
    public static final int map_hai = 0x7f0e0199;
    public static final int map_locationmine = 0x7f0e019a;
    public static final int map_locationmine1 = 0x7f0e019b;
    public static final int mine_location = 0x7f0e019c;
    public static final int mine_setting = 0x7f0e019d;
    public static final int mine_shared = 0x7f0e019e;
    public static final int navbar_icon_search_nor = 0x7f0e019f;
    /**
     * new_red_dialog_bg1 to new_red_dialog_bg3 hold 0x7f0e01a0 to 0x7f0e01a2. The value after them
     * belongs to ocr_black_close.
     */
    public static final int new_red_dialog_bg1 = 0x7f0e01a0;
    public static final int new_red_dialog_bg2 = 0x7f0e01a1;
    public static final int new_red_dialog_bg3 = 0x7f0e01a2;
    public static final int ocr_black_close = 0x7f0e01a3;
    public static final int ocr_close_shark = 0x7f0e01a4;
    public static final int ocr_do_take_picture = 0x7f0e01a5;
    public static final int ocr_guide_face = 0x7f0e01a6;
    public static final int ocr_idcad_back_default = 0x7f0e01a7;
    public static final int ocr_idcard_front_default = 0x7f0e01a8;
    public static final int ocr_open_shark = 0x7f0e01a9;
    public static final int ocr_photo_close = 0x7f0e01aa;
    public static final int ocr_photo_rect = 0x7f0e01ab;
    public static final int ocr_take_photo_confirm = 0x7f0e01ac;
    public static final int ocr_take_photo_icon = 0x7f0e01ad;
    public static final int ocr_take_photo_require = 0x7f0e01ae;
    public static final int ocr_take_photo_retry = 0x7f0e01af;
    public static final int pass_code = 0x7f0e01b0;
    public static final int pass_pass = 0x7f0e01b1;
    public static final int pass_pass2 = 0x7f0e01b2;
    public static final int pass_phone = 0x7f0e01b3;
    public static final int password_hint = 0x7f0e01b4;
    public static final int password_show = 0x7f0e01b5;
    public static final int qr_codebotton = 0x7f0e01b6;
    public static final int qrcode_default_grid_scan_line = 0x7f0e01b7;
    public static final int qrcode_default_scan_line = 0x7f0e01b8;
    /**
     * This run is numbered from 0, so receiv_redpack_back0 + n gives receiv_redpack_backn directly
     * for n from 0 to 3 (0x7f0e01b9 to 0x7f0e01bc).
     */
    public static final int receiv_redpack_back0 = 0x7f0e01b9;
    public static final int receiv_redpack_back1 = 0x7f0e01ba;
    public static final int receiv_redpack_back2 = 0x7f0e01bb;
    public static final int receiv_redpack_back3 = 0x7f0e01bc;
    /**
     * The seven rxffmpeg_player entries occupy 0x7f0e01bd to 0x7f0e01c3, between the two redpack
     * runs.
     */
    public static final int rxffmpeg_player_gotofull = 0x7f0e01bd;
    public static final int rxffmpeg_player_gotonormal = 0x7f0e01be;
    public static final int rxffmpeg_player_mute = 0x7f0e01bf;
    public static final int rxffmpeg_player_pause = 0x7f0e01c0;
    public static final int rxffmpeg_player_play = 0x7f0e01c1;
    public static final int rxffmpeg_player_start = 0x7f0e01c2;
    public static final int rxffmpeg_player_unmute = 0x7f0e01c3;
    /**
     * Each sent_redpack_backN equals receiv_redpack_backN + 11. For example, 0x7f0e01c4 -
     * 0x7f0e01b9 = 0xb. That offset comes from the seven rxffmpeg_player fields and the four
     * receiv entries that lie between the two runs' starts.
     */
    public static final int sent_redpack_back0 = 0x7f0e01c4;
    public static final int sent_redpack_back1 = 0x7f0e01c5;
    public static final int sent_redpack_back2 = 0x7f0e01c6;
    public static final int sent_redpack_back3 = 0x7f0e01c7;
    public static final int set_about = 0x7f0e01c8;
    public static final int set_blackfriend = 0x7f0e01c9;
    public static final int set_edinfo = 0x7f0e01ca;
    public static final int set_feedback = 0x7f0e01cb;
    public static final int set_guli = 0x7f0e01cc;
    public static final int set_invalid = 0x7f0e01cd;
    public static final int set_loginout = 0x7f0e01ce;
    public static final int set_noti = 0x7f0e01cf;
    public static final int set_safety = 0x7f0e01d0;
    public static final int set_trend = 0x7f0e01d1;
    public static final int splash = 0x7f0e01d2;
    public static final int toyger_title_bar_cancel = 0x7f0e01d3;
    public static final int transparent = 0x7f0e01d4;
    public static final int venueno = 0x7f0e01d5;
    public static final int venyecall = 0x7f0e01d6;
    public static final int view_gps = 0x7f0e01d7;
    /**
     * vip_bg1 to vip_bg5 are consecutive from 0x7f0e01d8 to 0x7f0e01dc, so vip_bg1 + (n - 1)
     * covers n from 1 to 5. n = 6 gives wantgonormal.
     */
    public static final int vip_bg1 = 0x7f0e01d8;
    public static final int vip_bg2 = 0x7f0e01d9;
    public static final int vip_bg3 = 0x7f0e01da;
    public static final int vip_bg4 = 0x7f0e01db;
    public static final int vip_bg5 = 0x7f0e01dc;
    public static final int wantgonormal = 0x7f0e01dd;
    public static final int wantgopersel = 0x7f0e01de;
    /**
     * whitelist is the final field, holding 0x7f0e01df (position 479), which makes it the largest
     * value in the class.
     */
    public static final int whitelist = 0x7f0e01df;

    /**
     * As the only constructor, and private, it stops any other class from creating an instance.
     * Together with final on the class, this leaves the fields reachable only statically, as
     * R$mipmap.name.
     */
    private R$mipmap() {
    }
}
