/*
 * Holds two sets of int constants: a table of cst values, several per letter, and the property ids
 * that beans pass when they notify data-binding changes. The cst values have literal initialisers,
 * so they are compile-time constants. Java copies them into every class that reads them, and a
 * change here reaches a caller only when that caller is recompiled. The binding ids are read from
 * BR, and each line naming a BR field compiles only while BR defines that field. The class
 * declares no methods and nothing here combines the two sets.
 */
package app.constants;

import com.brivolix.baselibary.BR;

/**
 * int常数
 */
public class IntConstants {

    /**
     * Each uppercase letter A to Z gets three values: a base (74 to 141), a 1 variant (278 to 360)
     * and a 0 variant (180 to 223). Within each series the values rise strictly from A to Z, and
     * the three ranges do not overlap. For example, cstA = 74, cstA0 = 180 and cstA1 = 278.
     */
    public final static int cstA = 74;
    public final static int cstA1 = 278;
    /**
     * Although it is declared after the 1 variant, the 0 variant is always the smaller of the two,
     * e.g. cstA0 = 180 < cstA1 = 278 and cstB0 = 181 < cstB1 = 279.
     */
    public final static int cstA0 = 180;
    /**
     * The steps between letters are uneven (cstA 74 to cstB 78 is 4, cstB 78 to cstC 79 is 1), so
     * a letter's value cannot be computed from cstA plus an offset and has to be looked up by
     * name.
     */
    public final static int cstB = 78;
    public final static int cstB1 = 279;
    public final static int cstB0 = 181;
    public final static int cstC = 79;
    public final static int cstC1 = 280;
    public final static int cstC0 = 182;
    public final static int cstD = 80;
    public final static int cstD1 = 281;
    public final static int cstD0 = 184;
    public final static int cstE = 83;
    public final static int cstE1 = 282;
    public final static int cstE0 = 185;
    public final static int cstF = 85;
    public final static int cstF1 = 287;
    public final static int cstF0 = 186;
    public final static int cstG = 88;
    public final static int cstG1 = 288;
    public final static int cstG0 = 188;
    public final static int cstH = 102;
    public final static int cstH1 = 289;
    public final static int cstH0 = 191;
    public final static int cstI = 104;
    public final static int cstI1 = 290;
    public final static int cstI0 = 192;
    public final static int cstJ = 107;
    public final static int cstJ1 = 292;
    public final static int cstJ0 = 193;
    public final static int cstK = 109;
    public final static int cstK1 = 293;
    public final static int cstK0 = 194;
    public final static int cstL = 110;
    public final static int cstL1 = 294;
    public final static int cstL0 = 195;
    public final static int cstM = 111;
    public final static int cstM1 = 298;
    public final static int cstM0 = 196;
    public final static int cstN = 114;
    public final static int cstN1 = 299;
    public final static int cstN0 = 198;
    public final static int cstO = 116;
    public final static int cstO1 = 302;
    public final static int cstO0 = 209;
    public final static int cstP = 117;
    public final static int cstP1 = 308;
    public final static int cstP0 = 210;
    public final static int cstQ = 119;
    public final static int cstQ1 = 309;
    public final static int cstQ0 = 211;
    public final static int cstR = 122;
    public final static int cstR1 = 312;
    public final static int cstR0 = 212;
    public final static int cstS = 123;
    /**
     * The 1 series jumps from cstS1 = 321 to cstT1 = 346, its widest gap at 25, so a value such as
     * 330 belongs to no constant here.
     */
    public final static int cstS1 = 321;
    public final static int cstS0 = 213;
    public final static int cstT = 124;
    public final static int cstT1 = 346;
    public final static int cstT0 = 214;
    public final static int cstU = 125;
    public final static int cstU1 = 350;
    public final static int cstU0 = 215;
    public final static int cstV = 129;
    public final static int cstV1 = 351;
    public final static int cstV0 = 216;
    public final static int cstW = 131;
    public final static int cstW1 = 352;
    public final static int cstW0 = 218;
    public final static int cstX = 132;
    public final static int cstX1 = 357;
    public final static int cstX0 = 221;
    public final static int cstY = 140;
    public final static int cstY1 = 358;
    public final static int cstY0 = 222;
    /**
     * The two cases interleave without sharing a value: lower base 0 to 71, upper base 74 to 141,
     * lower 0 variant 142 to 179, upper 0 variant 180 to 223, lower 1 variant 224 to 277, upper 1
     * variant 278 to 360, lower 2 variant 370 to 407. For example, cstZ = 141 sits just below
     * cstLowerA0 = 142.
     */
    public final static int cstZ = 141;
    public final static int cstZ1 = 360;
    public final static int cstZ0 = 223;

    /**
     * Each lowercase letter a to z gets a base (0 to 71), a 1 variant (224 to 277) and a 0 variant
     * (142 to 179), and each series rises strictly from a to z. cstLowerA = 0 is the smallest
     * value among all cst constants.
     */
    public final static int cstLowerA = 0;
    public final static int cstLowerA1 = 224;
    /**
     * Only a through l have a 2 variant (370 to 407), so a lookup of the 2 variant by letter runs
     * out after cstLowerL2 = 407.
     */
    public final static int cstLowerA2 = 370;
    /**
     * Among a's variants the order is 0 < 1 < 2, i.e. 142 < 224 < 370, which differs from the
     * order of declaration.
     */
    public final static int cstLowerA0 = 142;
    public final static int cstLowerB = 7;
    public final static int cstLowerB1 = 225;
    public final static int cstLowerB2 = 372;
    public final static int cstLowerB0 = 143;
    public final static int cstLowerC = 9;
    public final static int cstLowerC1 = 226;
    public final static int cstLowerC2 = 373;
    public final static int cstLowerC0 = 144;
    public final static int cstLowerD = 10;
    public final static int cstLowerD1 = 227;
    public final static int cstLowerD2 = 374;
    public final static int cstLowerD0 = 145;
    public final static int cstLowerE = 11;
    public final static int cstLowerE1 = 228;
    public final static int cstLowerE2 = 385;
    public final static int cstLowerE0 = 146;
    public final static int cstLowerF = 12;
    public final static int cstLowerF1 = 229;
    public final static int cstLowerF2 = 386;
    public final static int cstLowerF0 = 147;
    public final static int cstLowerG = 13;
    public final static int cstLowerG1 = 230;
    public final static int cstLowerG2 = 387;
    public final static int cstLowerG0 = 148;
    public final static int cstLowerH = 14;
    public final static int cstLowerH1 = 231;
    public final static int cstLowerH2 = 388;
    public final static int cstLowerH0 = 149;
    public final static int cstLowerI = 17;
    public final static int cstLowerI1 = 235;
    public final static int cstLowerI2 = 395;
    public final static int cstLowerI0 = 152;
    public final static int cstLowerJ = 18;
    public final static int cstLowerJ1 = 239;
    public final static int cstLowerJ2 = 397;
    public final static int cstLowerJ0 = 154;
    public final static int cstLowerK = 19;
    public final static int cstLowerK1 = 251;
    public final static int cstLowerK2 = 401;
    public final static int cstLowerK0 = 158;
    public final static int cstLowerL = 21;
    public final static int cstLowerL1 = 252;
    public final static int cstLowerL2 = 407;
    public final static int cstLowerL0 = 159;
    /**
     * From m to z each letter has three constants instead of four, because the 2 variant stops at
     * l.
     */
    public final static int cstLowerM = 23;
    public final static int cstLowerM1 = 256;
    public final static int cstLowerM0 = 160;
    public final static int cstLowerN = 24;
    public final static int cstLowerN1 = 260;
    public final static int cstLowerN0 = 162;
    public final static int cstLowerO = 30;
    public final static int cstLowerO1 = 261;
    public final static int cstLowerO0 = 163;
    public final static int cstLowerP = 31;
    public final static int cstLowerP1 = 263;
    public final static int cstLowerP0 = 164;
    public final static int cstLowerQ = 36;
    public final static int cstLowerQ1 = 264;
    public final static int cstLowerQ0 = 166;
    public final static int cstLowerR = 38;
    public final static int cstLowerR1 = 267;
    public final static int cstLowerR0 = 168;
    /**
     * The base series goes from cstLowerR = 38 to cstLowerS = 53, its widest step at 15.
     */
    public final static int cstLowerS = 53;
    public final static int cstLowerS1 = 268;
    public final static int cstLowerS0 = 169;
    public final static int cstLowerT = 54;
    public final static int cstLowerT1 = 269;
    public final static int cstLowerT0 = 170;
    public final static int cstLowerU = 55;
    public final static int cstLowerU1 = 271;
    public final static int cstLowerU0 = 172;
    public final static int cstLowerV = 58;
    public final static int cstLowerV1 = 272;
    public final static int cstLowerV0 = 174;
    public final static int cstLowerW = 59;
    public final static int cstLowerW1 = 274;
    public final static int cstLowerW0 = 175;
    public final static int cstLowerX = 61;
    public final static int cstLowerX1 = 275;
    public final static int cstLowerX0 = 176;
    public final static int cstLowerY = 64;
    public final static int cstLowerY1 = 276;
    public final static int cstLowerY0 = 177;
    public final static int cstLowerZ = 71;
    public final static int cstLowerZ1 = 277;
    public final static int cstLowerZ0 = 179;

    /**
     * Bindable property ids the beans notify: the same values as the BR of the bindings. A name
     * that no layout binds notifies every property (BR._all).
     */
    public final static int addTime = BR.addTime;
    /**
     * add_time and addTime are two separate BR fields. A bean that notifies one does not refresh
     * views bound only to the other, so the one the layout uses is the one to notify.
     */
    public final static int add_time = BR.add_time;
    /**
     * Every name mapped to BR._all shares that single value. A change listener therefore cannot
     * tell addressId from commentNum, fanNum or realName by the id it receives.
     */
    public final static int addressId = BR._all;
    public final static int alias = BR.alias;
    public final static int avatar = BR.avatar;
    public final static int avatar_lite = BR.avatar_lite;
    public final static int city = BR.city;
    public final static int commentNum = BR._all;
    public final static int constellation = BR.constellation;
    public final static int content = BR.content;
    public final static int curBean = BR.curBean;
    public final static int defaultType = BR._all;
    public final static int defendNum = BR.defendNum;
    public final static int defendReceiveId = BR.defendReceiveId;
    public final static int demand = BR.demand;
    public final static int detail = BR.detail;
    public final static int district = BR.district;
    public final static int expectNum = BR._all;
    public final static int expireTime = BR.expireTime;
    public final static int fanNum = BR._all;
    public final static int firstLetter = BR.firstLetter;
    public final static int focusNum = BR._all;
    public final static int friendNum = BR._all;
    public final static int gainLikeNum = BR._all;
    public final static int giftId = BR.giftId;
    public final static int icon = BR.icon;
    public final static int imageUrl = BR.imageUrl;
    public final static int is_friend = BR.is_friend;
    public final static int is_real = BR.is_real;
    public final static int is_register = BR.is_register;
    public final static int is_verified = BR.is_verified;
    public final static int is_vip = BR.is_vip;
    public final static int issel = BR.issel;
    public final static int jumpType = BR.jumpType;
    public final static int jumpUrl = BR.jumpUrl;
    public final static int level = BR.level;
    public final static int level_title = BR.level_title;
    public final static int love_num = BR.love_num;
    public final static int name = BR.name;
    public final static int near_num = BR.near_num;
    /**
     * The seven new*Num counters, newCommentNum through newVisitNum, all use BR._all. Together
     * with the plain counters, addressId, defaultType and realName, 18 names in this block map to
     * it.
     */
    public final static int newCommentNum = BR._all;
    public final static int newFanNum = BR._all;
    public final static int newFocusNum = BR._all;
    public final static int newFriendNum = BR._all;
    public final static int newGainLikeNum = BR._all;
    public final static int newReMsgNum = BR._all;
    public final static int newVisitNum = BR._all;
    public final static int nickname = BR.nickname;
    public final static int otDemand = BR.otDemand;
    public final static int phone = BR.phone;
    public final static int postNum = BR._all;
    public final static int post_image_list = BR.post_image_list;
    public final static int presence = BR.presence;
    public final static int province = BR.province;
    /**
     * realName maps to BR._all while is_real has its own BR field, so notifying realName also
     * refreshes the is_real binding, but not the other way round.
     */
    public final static int realName = BR._all;
    public final static int rel_info = BR.rel_info;
    public final static int relevent_info_list = BR.relevent_info_list;
    public final static int sel = BR.sel;
    public final static int sex = BR.sex;
    public final static int title = BR.title;
    public final static int uid = BR.uid;
    public final static int user_lat = BR.user_lat;
    public final static int user_lng = BR.user_lng;
    public final static int user_loc = BR.user_loc;
    public final static int user_type = BR.user_type;
    public final static int visitNum = BR._all;

}
