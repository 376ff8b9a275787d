package landanix.juju.com;

/**
 * Ids of the bindable properties and layout variables, the same numbers in every module's BR.
 * 0 to 407 follow the name order of the app mapper's InnerBrLookup, which the compiled
 * binding classes use as literals; the variables of bindings that have no such literals come
 * after them.
 */
public class BR {
  public static final int _all = 0;

  public static final int FXcenterVM = 1;

  public static final int FXproductDetailVM = 2;

  public static final int FXproductVM = 3;

  public static final int FXwithDrawInfoVM = 4;

  public static final int MEcenterVM = 5;

  public static final int VM = 6;

  public static final int adapter = 7;

  public static final int adapter2 = 8;

  public static final int adapterChange = 9;

  public static final int adapterVip = 10;

  public static final int addTime = 11;

  public static final int add_time = 12;

  public static final int address = 13;

  public static final int address_id = 14;

  public static final int addressin = 15;

  public static final int addressout = 16;

  public static final int aid = 17;

  public static final int alias = 18;

  public static final int alipay_account = 19;

  public static final int allCount = 20;

  public static final int apay_account = 21;

  public static final int apply_status = 22;

  public static final int article_loc = 23;

  public static final int article_status = 24;

  public static final int article_type = 25;

  public static final int attr1 = 26;

  public static final int attr2 = 27;

  public static final int attr3 = 28;

  public static final int available_num = 29;

  public static final int avatar = 30;

  public static final int avatar_lite = 31;

  public static final int award = 32;

  public static final int baseadapterpositiom = 33;

  public static final int bean = 34;

  public static final int bg_url = 35;

  public static final int birthday = 36;

  public static final int biz_info = 37;

  public static final int black_status = 38;

  public static final int brss = 39;

  public static final int business_account = 40;

  public static final int business_bank = 41;

  public static final int business_credit_code = 42;

  public static final int business_license_type = 43;

  public static final int business_license_url = 44;

  public static final int business_name = 45;

  public static final int business_real_name = 46;

  public static final int business_register_address = 47;

  public static final int business_term_end = 48;

  public static final int business_term_start = 49;

  public static final int cart_id = 50;

  public static final int cart_list = 51;

  public static final int cart_num = 52;

  public static final int cast_num = 53;

  public static final int cgid = 54;

  public static final int cgid_hx = 55;

  public static final int chat_inform_on = 56;

  public static final int children = 57;

  public static final int city = 58;

  public static final int cleanView = 59;

  public static final int comment = 60;

  public static final int comment_num = 61;

  public static final int comment_reply_inform_on = 62;

  public static final int commented_order_num = 63;

  public static final int constellation = 64;

  public static final int contact_address_detail = 65;

  public static final int contact_city = 66;

  public static final int contact_district = 67;

  public static final int contact_name = 68;

  public static final int contact_phone = 69;

  public static final int contact_province = 70;

  public static final int content = 71;

  public static final int content_num = 72;

  public static final int cost = 73;

  public static final int curBean = 74;

  public static final int dataBean = 75;

  public static final int databean = 76;

  public static final int datas = 77;

  public static final int default_type = 78;

  public static final int defendNum = 79;

  public static final int defendReceiveId = 80;

  public static final int delivery_send_time = 81;

  public static final int delivery_unsent_num = 82;

  public static final int demand = 83;

  public static final int desc = 84;

  public static final int dest_id = 85;

  public static final int dest_nickname = 86;

  public static final int dest_uid = 87;

  public static final int detail = 88;

  public static final int distribution_gain = 89;

  public static final int distribution_order_inc_rate = 90;

  public static final int distribution_order_num = 91;

  public static final int distribution_today_order_num = 92;

  public static final int distribution_today_visit_num = 93;

  public static final int distribution_today_visitor_num = 94;

  public static final int distribution_visit_inc_rate = 95;

  public static final int distribution_visit_num = 96;

  public static final int distribution_visitor_inc_rate = 97;

  public static final int distribution_visitor_num = 98;

  public static final int distribution_yesterday_order_num = 99;

  public static final int distribution_yesterday_visit_num = 100;

  public static final int distribution_yesterday_visitor_num = 101;

  public static final int district = 102;

  public static final int dyVm = 103;

  public static final int dynamic_tag = 104;

  public static final int exchangeableBean = 105;

  public static final int exchangeableVip = 106;

  public static final int exp = 107;

  public static final int expect_list = 108;

  public static final int expect_num = 109;

  public static final int expireTime = 110;

  public static final int fan_num = 111;

  public static final int findVM = 112;

  public static final int finish_num = 113;

  public static final int firstLetter = 114;

  public static final int flexibleBean = 115;

  public static final int focus_num = 116;

  public static final int focus_status = 117;

  public static final int focus_user_post_inform_on = 118;

  public static final int free_chat_num = 119;

  public static final int freightManVM = 120;

  public static final int freightType = 121;

  public static final int friend_num = 122;

  public static final int from_alias = 123;

  public static final int gain_like_num = 124;

  public static final int giftId = 125;

  public static final int graph_x = 126;

  public static final int graph_y = 127;

  public static final int greeting_id = 128;

  public static final int group_buy_id = 129;

  public static final int group_customer_num = 130;

  public static final int group_expire_time = 131;

  public static final int group_info = 132;

  public static final int group_order_num = 133;

  public static final int group_price = 134;

  public static final int group_time = 135;

  public static final int group_trade_complete_cny = 136;

  public static final int hate_num = 137;

  public static final int height = 138;

  public static final int history = 139;

  public static final int hotsize = 140;

  public static final int icon = 141;

  public static final int id = 142;

  public static final int id_state = 143;

  public static final int idcard_name = 144;

  public static final int idcard_no = 145;

  public static final int image = 146;

  public static final int imageUrl = 147;

  public static final int image_list = 148;

  public static final int image_url = 149;

  public static final int img = 150;

  public static final int inflexibleBean = 151;

  public static final int intro = 152;

  public static final int isMine = 153;

  public static final int isNewNoti = 154;

  public static final int isSel = 155;

  public static final int isSelect = 156;

  public static final int isVip = 157;

  public static final int is_black = 158;

  public static final int is_broadcast = 159;

  public static final int is_closed = 160;

  public static final int is_default = 161;

  public static final int is_defended = 162;

  public static final int is_del = 163;

  public static final int is_distributor = 164;

  public static final int is_expect = 165;

  public static final int is_focus = 166;

  public static final int is_focus_me = 167;

  public static final int is_friend = 168;

  public static final int is_like = 169;

  public static final int is_mer_checked = 170;

  public static final int is_new = 171;

  public static final int is_online = 172;

  public static final int is_paid = 173;

  public static final int is_real = 174;

  public static final int is_recom = 175;

  public static final int is_register = 176;

  public static final int is_set_password = 177;

  public static final int is_show = 178;

  public static final int is_verified = 179;

  public static final int is_vip = 180;

  public static final int is_virtual = 181;

  public static final int issel = 182;

  public static final int joinshopVm = 183;

  public static final int juju_id = 184;

  public static final int jumpType = 185;

  public static final int jumpUrl = 186;

  public static final int jump_type = 187;

  public static final int lat = 188;

  public static final int leveNameNext = 189;

  public static final int leveNumNext = 190;

  public static final int level = 191;

  public static final int level_title = 192;

  public static final int like_list = 193;

  public static final int like_num = 194;

  public static final int list = 195;

  public static final int lng = 196;

  public static final int loVM = 197;

  public static final int love_num = 198;

  public static final int mType = 199;

  public static final int mainVM = 200;

  public static final int manager_attribution_type = 201;

  public static final int manager_idcard_back_url = 202;

  public static final int manager_idcard_front_url = 203;

  public static final int manager_idcard_number = 204;

  public static final int manager_idcard_validity_end = 205;

  public static final int manager_idcard_validity_start = 206;

  public static final int manager_name = 207;

  public static final int mapVM = 208;

  public static final int map_is_hide = 209;

  public static final int match_num = 210;

  public static final int max_num = 211;

  public static final int media_url = 212;

  public static final int member_avatar = 213;

  public static final int member_num = 214;

  public static final int mer_greeting = 215;

  public static final int mer_id = 216;

  public static final int mer_info = 217;

  public static final int mer_type = 218;

  public static final int mineNumVm = 219;

  public static final int mineVM = 220;

  public static final int my_rank = 221;

  public static final int my_reward_total_bean = 222;

  public static final int name = 223;

  public static final int near_num = 224;

  public static final int new_comment_num = 225;

  public static final int new_fan_num = 226;

  public static final int new_focus_num = 227;

  public static final int new_friend_num = 228;

  public static final int new_gain_like_num = 229;

  public static final int new_re_msg_num = 230;

  public static final int new_visit_num = 231;

  public static final int next_level = 232;

  public static final int next_level_demand = 233;

  public static final int next_level_title = 234;

  public static final int nickname = 235;

  public static final int normal_customer_num = 236;

  public static final int normal_order_num = 237;

  public static final int normal_trade_complete_cny = 238;

  public static final int notice = 239;

  public static final int notice_info = 240;

  public static final int order_info = 241;

  public static final int order_no = 242;

  public static final int order_num = 243;

  public static final int origin = 244;

  public static final int origin_article_page_ratio = 245;

  public static final int origin_chat_page_ratio = 246;

  public static final int origin_dist_show_ratio = 247;

  public static final int origin_other_ratio = 248;

  public static final int origin_user_ratio = 249;

  public static final int origin_wechat_ratio = 250;

  public static final int otDemand = 251;

  public static final int owner_uid = 252;

  public static final int pairVm = 253;

  public static final int pay_price = 254;

  public static final int pay_time = 255;

  public static final int phone = 256;

  public static final int pid = 257;

  public static final int position = 258;

  public static final int positon = 259;

  public static final int post_image_list = 260;

  public static final int post_num = 261;

  public static final int postage = 262;

  public static final int presence = 263;

  public static final int price = 264;

  public static final int price_per_customer = 265;

  public static final int price_per_order = 266;

  public static final int primary_height = 267;

  public static final int primary_width = 268;

  public static final int product_id = 269;

  public static final int product_info = 270;

  public static final int product_list = 271;

  public static final int product_name = 272;

  public static final int product_num = 273;

  public static final int province = 274;

  public static final int pwd = 275;

  public static final int re_expire_time = 276;

  public static final int re_status = 277;

  public static final int real_name = 278;

  public static final int realness_avatar = 279;

  public static final int realness_avatar_status = 280;

  public static final int realness_status = 281;

  public static final int realness_url = 282;

  public static final int realtype = 283;

  public static final int receive_msg_num = 284;

  public static final int refund_num = 285;

  public static final int registerVM = 286;

  public static final int register_type = 287;

  public static final int reid = 288;

  public static final int rel_info = 289;

  public static final int relevent_info_list = 290;

  public static final int rewardAvatar = 291;

  public static final int reward_list = 292;

  public static final int reward_num = 293;

  public static final int reward_total_bean = 294;

  public static final int sale_num = 295;

  public static final int sales = 296;

  public static final int same_birth_inform_on = 297;

  public static final int school = 298;

  public static final int school_name = 299;

  public static final int secondary_comment = 300;

  public static final int seeSet = 301;

  public static final int sel = 302;

  public static final int select = 303;

  public static final int sent_order_num = 304;

  public static final int setPassVM = 305;

  public static final int settle_type = 306;

  public static final int settled_cny = 307;

  public static final int sex = 308;

  public static final int share_num = 309;

  public static final int showLeft = 310;

  public static final int showRight = 311;

  public static final int show_product_list = 312;

  public static final int shpomoneyVm = 313;

  public static final int sku_name = 314;

  public static final int sms_send_num = 315;

  public static final int sms_send_target_num = 316;

  public static final int sold_product_num = 317;

  public static final int src_avatar = 318;

  public static final int src_nickname = 319;

  public static final int src_uid = 320;

  public static final int status = 321;

  public static final int stock = 322;

  public static final int store_account = 323;

  public static final int store_admin_name = 324;

  public static final int store_admin_phone = 325;

  public static final int store_brand_name = 326;

  public static final int store_brand_register_auth_url = 327;

  public static final int store_brand_register_cert_url = 328;

  public static final int store_brand_validity_end = 329;

  public static final int store_brand_validity_start = 330;

  public static final int store_business_cate = 331;

  public static final int store_business_cate_id = 332;

  public static final int store_delivery_send_biz_info = 333;

  public static final int store_icon = 334;

  public static final int store_msg_num = 335;

  public static final int store_name = 336;

  public static final int store_num = 337;

  public static final int store_order_biz_info = 338;

  public static final int store_other_biz_info = 339;

  public static final int store_other_cert = 340;

  public static final int store_sale_biz_info = 341;

  public static final int store_setting_list = 342;

  public static final int store_status = 343;

  public static final int store_traffic_biz_info = 344;

  public static final int store_type = 345;

  public static final int synopsis = 346;

  public static final int task_id = 347;

  public static final int task_list = 348;

  public static final int text = 349;

  public static final int thumbnail = 350;

  public static final int title = 351;

  public static final int to_alias = 352;

  public static final int today_income = 353;

  public static final int today_order_num = 354;

  public static final int today_trade_complete_cny = 355;

  public static final int today_visitor_num = 356;

  public static final int token = 357;

  public static final int top_msg = 358;

  public static final int topicVm = 359;

  public static final int topic_list = 360;

  public static final int totalBean = 361;

  public static final int total_income = 362;

  public static final int total_postage = 363;

  public static final int trade_complete_cny = 364;

  public static final int trade_complete_customer_num = 365;

  public static final int trade_complete_num = 366;

  public static final int trade_finish_time = 367;

  public static final int trade_msg_num = 368;

  public static final int trade_setting_list = 369;

  public static final int type = 370;

  public static final int types = 371;

  public static final int uhead = 372;

  public static final int uid = 373;

  public static final int uname = 374;

  public static final int ungroup_num = 375;

  public static final int unpaid_num = 376;

  public static final int unread_msg_info = 377;

  public static final int unsettled_cny = 378;

  public static final int url = 379;

  public static final int user = 380;

  public static final int userMine = 381;

  public static final int userMyVM = 382;

  public static final int userVM = 383;

  public static final int user_focus_inform_on = 384;

  public static final int user_lat = 385;

  public static final int user_lng = 386;

  public static final int user_loc = 387;

  public static final int user_type = 388;

  public static final int userbean = 389;

  public static final int userhomeVM = 390;

  public static final int venue_lat = 391;

  public static final int venue_lng = 392;

  public static final int venue_loc = 393;

  public static final int vid = 394;

  public static final int vip_level = 395;

  public static final int visit_day = 396;

  public static final int visit_num = 397;

  public static final int visitor_num = 398;

  public static final int vmCard = 399;

  public static final int vunueDVm = 400;

  public static final int wid = 401;

  public static final int width = 402;

  public static final int withdrawableCny = 403;

  public static final int yesterday_order_num = 404;

  public static final int yesterday_trade_complete_cny = 405;

  public static final int yesterday_visitor_num = 406;

  public static final int zuid = 407;

  // variables of the base library's bindings and of the bindings written without a compiled form
  public static final int VIPSent = 408;

  public static final int gift = 409;

  public static final int guard = 410;

  public static final int noticeSetting = 411;

  public static final int num = 412;

  public static final int people = 413;

  public static final int spec = 414;

  public static final int userInfo = 415;

  public static final int vip = 416;

  public static final int vm = 417;

  // the name HomeMapFragment uses for fragment_homemap's view model (mapVM in the compiled binding)
  public static final int viewModel = 418;
}
