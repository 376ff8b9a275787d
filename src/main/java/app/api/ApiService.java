/*
 * Declares the app's backend HTTP calls as a Retrofit interface, covering community posts, map
 * matching, chat and groups, merchant and distribution stores, account settings, red envelopes,
 * gifts and payments. Each method binds one relative path to query parameters or form fields, and
 * every one returns an RxJava Observable of HttpResult wrapping the expected data type. Retrofit
 * generates the implementation at runtime, so the interface keeps no state and its methods can be
 * called in any order. Several paths are bound by more than one method with different fields or
 * result types, and two method names are overloaded.
 */
package app.api;

import com.brivolix.baselibary.bean.AddressBean;
import com.brivolix.baselibary.bean.BasicNum;
import com.brivolix.baselibary.bean.CallUserinfoBean;
import com.brivolix.baselibary.bean.ChangeSizeBean;
import com.brivolix.baselibary.bean.AddgroupResultBean;
import com.brivolix.baselibary.bean.ChatGroupDataBean;
import com.brivolix.baselibary.bean.ChatSetDataBean;
import com.brivolix.baselibary.bean.ChatTagBean;
import com.brivolix.baselibary.bean.DynaLikeBean;
import com.brivolix.baselibary.bean.DynamicBean;
import com.brivolix.baselibary.bean.FirstBean;
import com.brivolix.baselibary.bean.GetGroupBean;
import com.brivolix.baselibary.bean.GiftReceiverBean;
import com.brivolix.baselibary.bean.GuardBean;
import com.brivolix.baselibary.bean.HttpResult;
import com.brivolix.baselibary.bean.InitGiftBean;
import com.brivolix.baselibary.bean.JuDouBean;
import com.brivolix.baselibary.bean.MerMsgBean;
import com.brivolix.baselibary.bean.PeopleBean;
import com.brivolix.baselibary.bean.PhoneStatueBean;
import com.brivolix.baselibary.bean.RedPackerBean;
import com.brivolix.baselibary.bean.SystemMsgBean;
import com.brivolix.baselibary.bean.TokenBean;
import com.brivolix.baselibary.bean.UserBean;
import com.brivolix.baselibary.bean.VipReceiverBean;
import com.brivolix.baselibary.bean.WeiPaySignBean;

import java.util.ArrayList;
import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import landanix.juju.com.bean.AccountAppealBean;
import landanix.juju.com.bean.AnnouncementBean;
import landanix.juju.com.bean.CertInitBean;
import landanix.juju.com.bean.CommentBean;
import landanix.juju.com.bean.CommentSecondaryBean;
import landanix.juju.com.bean.FIndTagBean;
import landanix.juju.com.bean.FXCenterBean;
import landanix.juju.com.bean.FXHistoryRecordBean;
import landanix.juju.com.bean.FXOrderLisetBean;
import landanix.juju.com.bean.FXProductBean;
import landanix.juju.com.bean.FXProductListBean;
import landanix.juju.com.bean.FXWithDrarInfo;
import landanix.juju.com.bean.FiinanceBean;
import landanix.juju.com.bean.FirstSayHiBean;
import landanix.juju.com.bean.FreightStausBean;
import landanix.juju.com.bean.GuardDetailBean;
import landanix.juju.com.bean.HistoryBean;
import landanix.juju.com.bean.InitInviteBean;
import landanix.juju.com.bean.InitRedBean;
import landanix.juju.com.bean.InteractiveListBean;
import landanix.juju.com.bean.JoinShopBean;
import landanix.juju.com.bean.JuDouDetailBean;
import landanix.juju.com.bean.KefuProblemBean;
import landanix.juju.com.bean.LevelBean;
import landanix.juju.com.bean.LevelDetailBean;
import landanix.juju.com.bean.MapPeopleBean;
import landanix.juju.com.bean.MerAssessBean;
import landanix.juju.com.bean.MerChantCenterBean;
import landanix.juju.com.bean.MerChantUserBean;
import landanix.juju.com.bean.MerComDAta1Bean;
import landanix.juju.com.bean.MerComData2Bean;
import landanix.juju.com.bean.MerComData3Bean;
import landanix.juju.com.bean.MerComData4Bean;
import landanix.juju.com.bean.MerInfoBean;
import landanix.juju.com.bean.MerMsgSetBean;
import landanix.juju.com.bean.MerWelBean;
import landanix.juju.com.bean.MineMsgBean;
import landanix.juju.com.bean.NoticeSettingBean;
import landanix.juju.com.bean.PairBean;
import landanix.juju.com.bean.PeopleInfoBean;
import landanix.juju.com.bean.PrivacySettingBean;
import landanix.juju.com.bean.ProductDetailBean;
import landanix.juju.com.bean.ProductListBean;
import landanix.juju.com.bean.ProductNumBean;
import landanix.juju.com.bean.ReceiveInfoBean;
import landanix.juju.com.bean.RecordBean;
import landanix.juju.com.bean.RedEnvelopeBean;
import landanix.juju.com.bean.RewardBean;
import landanix.juju.com.bean.SearchAllBean;
import landanix.juju.com.bean.SearchGetInfoBean;
import landanix.juju.com.bean.ShopMoneyBean;
import landanix.juju.com.bean.ShopProblemBean;
import landanix.juju.com.bean.TagHomeBean;
import landanix.juju.com.bean.TagHuaTiBean;
import landanix.juju.com.bean.TuiKuanBean;
import landanix.juju.com.bean.UnsettledStatisBean;
import landanix.juju.com.bean.VenueBean;
import landanix.juju.com.bean.VenueDetailBean;
import landanix.juju.com.bean.VipStatusBean;
import landanix.juju.com.bean.VisitHistoryBean;
import landanix.juju.com.bean.VisitmeBean;
import landanix.juju.com.bean.WelfareBean;
import landanix.juju.com.bean.WithdrawInfoBean;
import landanix.juju.com.bean.ZanUserBean;

import io.reactivex.Observable;

/**
 * Retrofit implements this interface with a dynamic proxy and checks each method's annotations the
 * first time that method is called, so a bad annotation fails at call time, not at startup.
 * Calling a method only builds an Observable; the HTTP request runs when it is subscribed, so
 * subscribing twice sends two requests.
 */
public interface ApiService {
    /**
     * Takes no parameters and yields a list, so the server decides which remind entries come back.
     * setCommentRemindInfo below writes one entry at a time, identified by type and templateId.
     */
    @GET("store/mer/get_comment_remind_info")
    Observable<HttpResult<ArrayList<MerAssessBean>>> getCommentRemindInfo();

    @FormUrlEncoded
    @POST("store/mer/set_comment_remind_info")
    Observable<HttpResult<Object>> setCommentRemindInfo(
            @Field("type") int type,
            @Field("template_id") int templateId
    );

    /**
     * The write side, editNoticeSetting, returns the same NoticeSettingBean type, so a caller can
     * refresh its screen from the write's answer without calling this again.
     */
    @GET("user/get_notice_setting")
    Observable<HttpResult<NoticeSettingBean>> getNoticeSetting();

    /**
     * Paged list: page, num and timestamp go in the query string in parameter order, for example
     * uid=5&page=2&num=20&timestamp=... All four are ints, so each is present on every request.
     * Most list calls below use the same page, num and timestamp trio.
     */
    @GET("user/get_post_list")
    Observable<HttpResult<DynamicBean>> getUserPostList(
            @Query("uid") int uid,
            @Query("page") int page,
            @Query("num") int num,
            @Query("timestamp") int timestamp
    );

    /**
     * Returns a single DynamicBean.ListBean, the element type the feed lists use, so a fresh
     * detail can replace the matching entry in a list.
     */
    @GET("community/article/get_detail_v2")
    Observable<HttpResult<DynamicBean.ListBean>> getArticleDetailV2(
            @Query("aid") int aid
    );

    /**
     * Uses the shared page, num and timestamp paging, and type filters the orders. The result is a
     * bare list, so an empty list is the only sign that no more pages exist.
     */
    @GET("store/distribution/get_order_list")
    Observable<HttpResult<ArrayList<FXOrderLisetBean>>> getDistributionOrderList(
            @Query("page") int page,
            @Query("num") int num,
            @Query("timestamp") int timestamp,
            @Query("type") int type
    );


    /**
     * Yields the same TagHuaTiBean type as the topic searches and getInitTopics, so one list
     * adapter can show any of them.
     */
    @GET("community/article/get_focus_topic")
    Observable<HttpResult<ArrayList<TagHuaTiBean>>> getFocusTopics();

    @FormUrlEncoded
    @POST("user/realness_verify")
    Observable<HttpResult<Object>> verifyRealness(
            @Field("realness_url") String realnessUrl
    );

    /**
     * FXProductBean.HistoryDTO is one part of the bean that getDistributionProductStats returns
     * whole, and getVisitorOrigin fills another part, so these calls can refresh parts of one
     * product screen.
     */
    @GET("store/distribution/get_history")
    Observable<HttpResult<FXProductBean.HistoryDTO>> getDistributionHistory(
            @Query("product_id") int productId,
            @Query("day") int day,
            @Query("type") int type
    );

    /**
     * The article id, type and action are all ints and always sent. The answer is a ZanUserBean,
     * the same type expectVenue returns, so both like-style toggles can share result handling.
     */
    @FormUrlEncoded
    @POST("community/article/like_v2")
    Observable<HttpResult<ZanUserBean>> likeArticleV2(
            @Field("id") int id,
            @Field("type") int type,
            @Field("action") int action
    );

    /**
     * phone and captcha are Strings, so a null for either drops that field from the form.
     */
    @FormUrlEncoded
    @POST("login/verify_phone")
    Observable<HttpResult<Object>> verifyPhone(
            @Field("phone") String phone,
            @Field("captcha") String captcha
    );

    /**
     * The reasons come back as TagHuaTiBean items, and an id picked from them is what tipoffUser
     * sends as reasonId.
     */
    @GET("user/get_tipoff_reason")
    Observable<HttpResult<ArrayList<TagHuaTiBean>>> getTipoffReasons();

    @GET("store/get_refund_appeal_list")
    Observable<HttpResult<ArrayList<TuiKuanBean>>> getRefundAppeals();

    /**
     * type picks the message category, and the usual page, num and timestamp trio pages through
     * it.
     */
    @GET("community/get_msg")
    Observable<HttpResult<ArrayList<MineMsgBean>>> getCommunityMessages(
            @Query("type") int type,
            @Query("page") int page,
            @Query("num") int num,
            @Query("timestamp") int timestamp
    );

    /**
     * Status is parsed into the general UserBean, not a dedicated bean, so only the fields the
     * server fills are meaningful.
     */
    @GET("user/get_realness_status")
    Observable<HttpResult<UserBean>> getRealnessStatus();

    /**
     * Both passwords are form fields in the request body. Form encoding percent-escapes characters
     * such as & and =, so they reach the server intact.
     */
    @FormUrlEncoded
    @POST("login/edit_password")
    Observable<HttpResult<Object>> editPassword(
            @Field("old_password") String oldPassword,
            @Field("new_password") String newPassword
    );

    /**
     * Doubles become strings with Double.toString, so 31.2304 is sent as "31.2304", 0.00001 as
     * "1.0E-5", and an unset coordinate as "0.0". informOn is an int and is always present.
     */
    @FormUrlEncoded
    @POST("user/defend/edit_info")
    Observable<HttpResult<Object>> editDefendInfo(
            @Field("uid") int uid,
            @Field("reach_loc") String reachLoc,
            @Field("leave_loc") String leaveLoc,
            @Field("reach_lat") double reachLat,
            @Field("reach_lng") double reachLng,
            @Field("leave_lat") double leaveLat,
            @Field("leave_lng") double leaveLng,
            @Field("inform_on") int informOn
    );

    //商家财务
    @GET("store/mer/get_finance")
    Observable<HttpResult<ShopMoneyBean>> getMerFinance();

    /**
     * type selects the FAQ group. The same ShopProblemBean list also comes from getSettleFaq,
     * getMerFinanceFaq and getDistributionFaq, so they can share one list screen.
     */
    @GET("store/mer/get_faq")
    Observable<HttpResult<ArrayList<ShopProblemBean>>> getMerFaq(
            @Query("type") int type
    );

    /**
     * The same UnsettledStatisBean type comes back from getMerIncomeExpenseStatis, so the two
     * totals can be shown by one view.
     */
    @GET("store/mer/get_unsettled_statis")
    Observable<HttpResult<UnsettledStatisBean>> getMerUnsettledStatis();

    @GET("community/article/get_top")
    Observable<HttpResult<ArrayList<DynamicBean.ListBean>>> getTopArticles();

    /**
     * type and queryDate are ints and always sent. queryDate has the same name and type here as in
     * the other bean, envelope and distribution record calls.
     */
    @GET("store/distribution/get_finance")
    Observable<HttpResult<FXHistoryRecordBean>> getDistributionFinance(
            @Query("type") int type,
            @Query("query_date") int queryDate
    );

    /**
     * The like list for one article uses the shared paging trio. getVenueExpectDetail returns the
     * same DynaLikeBean items for venues.
     */
    @GET("community/article/get_detail_like")
    Observable<HttpResult<ArrayList<DynaLikeBean>>> getArticleDetailLikes(
            @Query("aid") int aid,
            @Query("page") int page,
            @Query("num") int num,
            @Query("timestamp") int timestamp
    );

    /**
     * dateType with a start and end time form the range shared by getBizOrders, getProductRank and
     * getCustomerRegionStats. Keep the three ints consistent across those calls when one screen
     * shows them together.
     */
    @GET("store/biz/get_stats")
    Observable<HttpResult<MerComDAta1Bean>> getBizStats(
            @Query("date_type") int dateType,
            @Query("query_start_time") int queryStartTime,
            @Query("query_end_time") int queryEndTime
    );

    @FormUrlEncoded
    @POST("user/tipoff")
    Observable<HttpResult<Object>> tipoffUser(
            @Field("type") int type,
            @Field("uid") int uid,
            @Field("aid") int aid,
            @Field("reason_id") int reasonId,
            @Query("remark") String remark,
            @Field("image_list[]") String[] imageList
    );

    /**
     * History rows are FXHistoryRecordBean.HistoryRecordDOT, the same row type as
     * getMerUnsettledHistory and getDistributionRecords, so one row layout serves all three.
     */
    @GET("store/mer/get_income_expense_history")
    Observable<HttpResult<ArrayList<FXHistoryRecordBean.HistoryRecordDOT>>> getMerIncomeExpenseHistory(
            @Query("type") int type,
            @Query("query_date") int queryDate,
            @Query("page") int page,
            @Query("num") int num,
            @Query("timestamp") int timestamp
    );

    /**
     * Starts identity certification with name, id number and two codes, all Strings, so a null one
     * is left out of the form. queryIdCert below takes a certify_id string to read the result.
     */
    @FormUrlEncoded
    @POST("user/apay/id_cert_init")
    Observable<HttpResult<CertInitBean>> initIdCert(
            @Field("name") String name,
            @Field("id_number") String idNumber,
            @Field("bizcode") String bizcode,
            @Field("cert_type") String certType
    );

    @GET("user/get_welfare_status")
    Observable<HttpResult<WelfareBean>> getWelfareStatus();

    /**
     * exchangeVip and exchangeVipForFree both answer with this same VipStatusBean, so a caller can
     * update the VIP state from the exchange reply directly.
     */
    @GET("user/vip/get_status")
    Observable<HttpResult<VipStatusBean>> getVipStatus();

    @GET("product/get_recent_visit_history")
    Observable<HttpResult<ArrayList<VisitHistoryBean>>> getRecentVisitHistory(
            @Query("page") int page,
            @Query("num") int num,
            @Query("timestamp") int timestamp
    );

    /**
     * Product list for the distribution center, paged with the shared trio. Items are
     * FXProductListBean, and a product id from them is what the distribution stats and history
     * calls take.
     */
    @GET("store/distribution/get_product_list")
    Observable<HttpResult<ArrayList<FXProductListBean>>> getDistributionProductList(
            @Query("page") int page,
            @Query("num") int num,
            @Query("timestamp") int timestamp
    );

    /**
     * The answer is typed as Object, so no bean shape is applied. Callers must inspect it before
     * treating it as a specific type.
     */
    @GET("store/distribution/get_apply_info")
    Observable<HttpResult<Object>> getDistributionApplyInfo();

    /**
     * Sends all six fields together. sex and birthday are ints and are always present, so 0 goes
     * out as 0, while a null String is dropped. editUserSchool posts to the same path with only
     * school.
     */
    @FormUrlEncoded
    @POST("user/edit_info")
    Observable<HttpResult<Object>> editUserInfo(
            @Field("nickname") String nickname,
            @Field("avatar") String avatar,
            @Field("address") String address,
            @Field("school") String school,
            @Field("sex") int sex,
            @Field("birthday") int birthday
    );

    /**
     * Shares its path with getUnboxMerArticles. This one sends product_id and the other sends
     * mer_id, so the server filters by whichever key it receives.
     */
    @GET("product/unbox/get_article_list")
    Observable<HttpResult<ArrayList<DynamicBean.ListBean>>> getUnboxArticleList(
            @Query("type") int type,
            @Query("product_id") int productId,
            @Query("page") int page,
            @Query("num") int num,
            @Query("timestamp") int timestamp
    );

    /**
     * action and uid are ints; the same uid space is used by getBlacklist's results.
     */
    @FormUrlEncoded
    @POST("user/edit_blacklist")
    Observable<HttpResult<Object>> editBlacklist(
            @Field("action") int action,
            @Field("uid") int uid
    );

    /**
     * Feed of articles from followed users, using the shared paging trio and the common
     * DynamicBean.ListBean element.
     */
    @GET("community/article/get_focus_article")
    Observable<HttpResult<ArrayList<DynamicBean.ListBean>>> getFocusArticles(
            @Query("page") int page,
            @Query("num") int num,
            @Query("timestamp") int timestamp
    );

    /**
     * Only query_date is sent; the same int query_date convention appears in getBeanRecords.
     */
    @GET("user/bean/get_finance")
    Observable<HttpResult<FiinanceBean>> getBeanFinance(
            @Query("query_date") int queryDate
    );

    /**
     * The tab counts here go with getMerProductList's type filter. The same ProductNumBean type
     * comes from getUserMgmtTabNum.
     */
    @GET("product/mer/get_tab_num")
    Observable<HttpResult<ProductNumBean>> getProductTabNum();

    /**
     * Only one flag is sent, and it is an int, so it is always present. The reply is the same
     * PrivacySettingBean that getPrivacySetting returns.
     */
    @FormUrlEncoded
    @POST("user/edit_privacy_setting")
    Observable<HttpResult<PrivacySettingBean>> editPrivacySetting(
            @Field("personalized_recommend_on") int personalizedRecommendOn
    );

    /**
     * Reads a guarded user's locations for one queryDate. editDefendInfo writes the reach and
     * leave points for the same uid.
     */
    @GET("user/defend/get_user_loc_info")
    Observable<HttpResult<GuardDetailBean>> getDefendUserLocation(
            @Query("uid") int uid,
            @Query("query_date") int queryDate
    );

    @GET("store/settle/get_apply_info")
    Observable<HttpResult<JoinShopBean>> getSettleApplyInfo();

    @GET("user/get_privacy_setting")
    Observable<HttpResult<PrivacySettingBean>> getPrivacySetting();

    /**
     * uid is posted as a form field; the reply carries no typed data.
     */
    @FormUrlEncoded
    @POST("map/dec_match_num")
    Observable<HttpResult<Object>> decrementMatchNum(
            @Field("uid") int uid
    );

    /**
     * Items are MapPeopleBean.UserListBean, the same type as getRecommendedUsers, so both can feed
     * the same user row layout.
     */
    @GET("map/get_broadcast_list")
    Observable<HttpResult<ArrayList<MapPeopleBean.UserListBean>>> getBroadcastList();

    /**
     * exchange_day travels as a String, unlike the int level that exchangeVipForFree sends in the
     * URL.
     */
    @FormUrlEncoded
    @POST("user/vip/exchange")
    Observable<HttpResult<VipStatusBean>> exchangeVip(
            @Field("exchange_day") String exchangeDay
    );

    @GET("store/settle/get_faq")
    Observable<HttpResult<ArrayList<ShopProblemBean>>> getSettleFaq(
            @Query("type") int type
    );

    /**
     * vid plus the paging trio; the DynaLikeBean items match getArticleDetailLikes.
     */
    @GET("community/venue/get_detail_expect")
    Observable<HttpResult<ArrayList<DynaLikeBean>>> getVenueExpectDetail(
            @Query("vid") int vid,
            @Query("page") int page,
            @Query("num") int num,
            @Query("timestamp") int timestamp
    );

    @GET("store/mer/get_finance_faq")
    Observable<HttpResult<ArrayList<ShopProblemBean>>> getMerFinanceFaq();

    /**
     * Top-level comments for an article, paged with the trio. addComment posts new ones, where pid
     * links a reply to its parent.
     */
    @GET("community/article/get_comment_list")
    Observable<HttpResult<ArrayList<CommentBean>>> getArticleComments(
            @Query("aid") int aid,
            @Query("page") int page,
            @Query("num") int num,
            @Query("timestamp") int timestamp
    );

    /**
     * The three third-party values are form fields. The UserBean reply is the same type as
     * loginMobile, loginGeneral, quickPhoneLogin and bindAccount, so one handler can process any
     * login.
     */
    @FormUrlEncoded
    @POST("wechat/appserve")
    Observable<HttpResult<UserBean>> loginWechat(
            @Field("access_token") String accessToken,
            @Field("openid") String openid,
            @Field("unionid") String unionid
    );

    /**
     * Uses GET even though it changes a visibility state, so type is sent in the URL query string.
     */
    @GET("lbs/hide")
    Observable<HttpResult<Object>> hideLocation(
            @Query("type") int type
    );

    /**
     * Each map entry becomes a form field. Retrofit throws IllegalArgumentException at call time
     * if the map, a key or a value is null. An empty map sends an empty body.
     */
    @FormUrlEncoded
    @POST("store/mer/edit_store_info")
    Observable<HttpResult<Object>> editStoreInfo(
            @FieldMap Map<String, String> fields
    );

    /**
     * Takes the same fields as addArticle plus aid, without the red-envelope fields. The two
     * String arrays each expand into repeated bracketed pairs. cid and productId are Strings, so
     * null omits them, while the width, height and coordinates are always sent.
     */
    @FormUrlEncoded
    @POST("community/article/edit_post")
    Observable<HttpResult<DynamicBean.ListBean>> editArticlePost(
            @Field("aid") int aid,
            @Field("type") int type,
            @Field("title") String title,
            @Field("synopsis") String synopsis,
            @Field("image_url_list[]") String[] imageUrlList,
            @Field("media_url_list[]") String[] mediaUrlList,
            @Field("primary_width") int primaryWidth,
            @Field("primary_height") int primaryHeight,
            @Field("addr_tag") String addrTag,
            @Field("lat") double lat,
            @Field("lng") double lng,
            @Field("cid") String cid,
            @Field("product_id") String productId,
            @Field("hide_type") int hideType,
            @Field("is_broadcast") int isBroadcast
    );

    /**
     * Seven String fields; any passed as null, such as an absent invite code, are left out of the
     * form and not sent empty.
     */
    @FormUrlEncoded
    @POST("binding")
    Observable<HttpResult<UserBean>> bindAccount(
            @Field("phone") String phone,
            @Field("captcha") String captcha,
            @Field("wid") String wid,
            @Field("app_channel") String appChannel,
            @Field("oaid") String oaid,
            @Field("guid") String guid,
            @Field("invite_code") String inviteCode
    );

    /**
     * Both ids are ints and always sent, so a caller filtering by only one must still pass a
     * value, such as 0, for the other.
     */
    @GET("product/unbox/get_tab_num")
    Observable<HttpResult<ArrayList<FIndTagBean.AdListBean>>> getUnboxTabNum(
            @Query("product_id") int productId,
            @Query("mer_id") int merId
    );

    @GET("map/get_active_user")
    Observable<HttpResult<ArrayList<FirstSayHiBean>>> getActiveUsers();

    /**
     * All five toggles are ints and go out on every call. This method cannot send only the changed
     * one, so callers pass current values for the rest, usually from getNoticeSetting.
     */
    @FormUrlEncoded
    @POST("user/edit_notice_setting")
    Observable<HttpResult<NoticeSettingBean>> editNoticeSetting(
            @Field("focus_user_post_inform_on") int focusUserPostInformOn,
            @Field("user_focus_inform_on") int userFocusInformOn,
            @Field("comment_reply_inform_on") int commentReplyInformOn,
            @Field("chat_inform_on") int chatInformOn,
            @Field("same_birth_inform_on") int sameBirthInformOn
    );

    /**
     * latlng is one String, not two doubles, so the caller formats the coordinates. searchUsersV2
     * is the variant with no location.
     */
    @GET("map/search_user")
    Observable<HttpResult<ArrayList<PeopleBean>>> searchUsers(
            @Query("keyword") String keyword,
            @Query("latlng") String latlng,
            @Query("page") int page,
            @Query("num") int num,
            @Query("timestamp") int timestamp
    );

    /**
     * reid is a String id, as in getRedEnvelopeReceiveList and the openRedPacket overloads.
     */
    @GET("user/red_envelope/get_task_finish_status")
    Observable<HttpResult<RedPackerBean>> getRedEnvelopeTaskStatus(
            @Query("reid") String reid
    );

    @GET("chat/get_random_greeting")
    Observable<HttpResult<HistoryBean>> getRandomGreeting();

    @GET("store/mer/get_store_info")
    Observable<HttpResult<MerInfoBean>> getMerStoreInfo();

    /**
     * Paged unsettled rows share HistoryRecordDOT with the income and expense history.
     */
    @GET("store/mer/get_unsettled_history")
    Observable<HttpResult<ArrayList<FXHistoryRecordBean.HistoryRecordDOT>>> getMerUnsettledHistory(
            @Query("page") int page,
            @Query("num") int num,
            @Query("timestamp") int timestamp
    );

    /**
     * Shares its path with getInteractivePeople. This one parses items as InteractiveListBean and
     * the other as PeopleBean, so the choice of method decides the shape the converter builds.
     */
    @GET("user/get_interactive_list")
    Observable<HttpResult<ArrayList<InteractiveListBean>>> getInteractiveList(
            @Query("type") int type,
            @Query("page") int page,
            @Query("num") int num,
            @Query("timestamp") int timestamp
    );

    @POST("store/distribution/apply")
    Observable<HttpResult<Object>> applyDistribution();

    @GET("store/get_account_appeal_list")
    Observable<HttpResult<ArrayList<AccountAppealBean>>> getAccountAppeals();

    /**
     * type and action are both ints. getMsgNoticeSetting returns the MerMsgSetBean these toggles
     * belong to.
     */
    @FormUrlEncoded
    @POST("store/mer/set_msg_notice")
    Observable<HttpResult<Object>> setMsgNotice(
            @Field("type") int type,
            @Field("action") int action
    );

    /**
     * certify_id is posted as a form String. The result is read as PeopleInfoBean, the same type
     * getPhone and getHomepageUserInfo return.
     */
    @FormUrlEncoded
    @POST("user/apay/id_cert_query")
    Observable<HttpResult<PeopleInfoBean>> queryIdCert(
            @Field("certify_id") String certifyId
    );

    @GET("user/get_same_birth_user")
    Observable<HttpResult<ArrayList<PeopleBean>>> getSameBirthUsers();

    @GET("community/article/publish/get_init_topic")
    Observable<HttpResult<ArrayList<TagHuaTiBean>>> getInitTopics();

    /**
     * Returns a UserBean, so the suggested nickname is read from a user-shaped reply and can go
     * straight into editUserInfo.
     */
    @GET("user/get_random_nickname")
    Observable<HttpResult<UserBean>> getRandomNickname();

    /**
     * greeting_id comes from the MerWelBean items of getGreetings. editGreeting uses the same id
     * to update an entry.
     */
    @FormUrlEncoded
    @POST("store/mer/delete_greeting")
    Observable<HttpResult<Object>> deleteGreeting(
            @Field("greeting_id") int greetingId
    );

    /**
     * Removes a guarded user by phone string, while the other defend calls identify users by uid.
     */
    @FormUrlEncoded
    @POST("user/defend/delete_user")
    Observable<HttpResult<Object>> deleteDefendUser(
            @Field("phone") String phone
    );

    /**
     * Paged by page and num only, with no timestamp. The reply is the PairBean container, whose
     * PairListBean part also comes from matchPeople and emitMap.
     */
    @GET("map/get_match_list")
    Observable<HttpResult<PairBean>> getMatchList(
            @Query("page") int page,
            @Query("num") int num
    );

    /**
     * Account and name are Strings; a null one is omitted from the body.
     */
    @FormUrlEncoded
    @POST("user/apay/bind_v2")
    Observable<HttpResult<Object>> bindApay(
            @Field("apay_account") String apayAccount,
            @Field("name") String name
    );

    /**
     * Returns DynamicBean.ListBean, the article type, so reward counts arrive in the same shape as
     * article details.
     */
    @GET("community/article/get_reward_basic_num")
    Observable<HttpResult<DynamicBean.ListBean>> getRewardBasicNum(
            @Query("aid") int aid
    );

    @GET("map/search_user_v2")
    Observable<HttpResult<ArrayList<PeopleBean>>> searchUsersV2(
            @Query("keyword") String keyword,
            @Query("page") int page,
            @Query("num") int num,
            @Query("timestamp") int timestamp
    );

    /**
     * type picks the product tab, the same tabs counted by getProductTabNum, and the paging trio
     * walks the list.
     */
    @GET("product/mer/get_list")
    Observable<HttpResult<ArrayList<ProductListBean>>> getMerProductList(
            @Query("type") int type,
            @Query("page") int page,
            @Query("num") int num,
            @Query("timestamp") int timestamp
    );

    /**
     * Same path and parameters as getInteractiveList but parsed into PeopleBean items. Use the one
     * whose type the caller's adapter expects.
     */
    @GET("user/get_interactive_list")
    Observable<HttpResult<ArrayList<PeopleBean>>> getInteractivePeople(
            @Query("type") int type,
            @Query("page") int page,
            @Query("num") int num,
            @Query("timestamp") int timestamp
    );

    /**
     * The withdraw info read here is what withdrawBean acts on; that call sends the amount as a
     * String field.
     */
    @GET("user/bean/get_withdraw_info")
    Observable<HttpResult<WithdrawInfoBean>> getBeanWithdrawInfo();

    /**
     * Yields ProductDetailBean, the type editProduct also returns, so edit screens can load from
     * and save back the same shape.
     */
    @GET("product/mer/get_edit_info")
    Observable<HttpResult<ProductDetailBean>> getProductEditInfo(
            @Query("product_id") int productId
    );

    /**
     * Map-based like editStoreInfo, with null map entries rejected by Retrofit. The reply is a
     * single AddressBean, the same item type getAddressList returns.
     */
    @FormUrlEncoded
    @POST("store/mer/address/edit")
    Observable<HttpResult<AddressBean>> editAddress(
            @FieldMap Map<String, String> fields
    );

    @FormUrlEncoded
    @POST("bd/verify")
    Observable<HttpResult<Object>> verifyBd(
            @Field("phone") String phone
    );

    /**
     * type selects the FAQ group; items are KefuProblemBean.
     */
    @GET("store/get_faq_list")
    Observable<HttpResult<ArrayList<KefuProblemBean>>> getKefuFaqList(
            @Query("type") int type
    );

    @FormUrlEncoded
    @POST("chat/prepare_red_envelope")
    Observable<HttpResult<RedPackerBean>> prepareRedEnvelope(
            @Field("dest_id") String destId,
            @Field("stock") int stock,
            @Field("amount") int amount,
            @Field("type") int type,
            @Field("remark") String remark,
            @Query("target_uid") int targetUid
    );

    /**
     * fuid and type are ints; the reply has no typed data, so success is read from the HttpResult
     * wrapper alone.
     */
    @FormUrlEncoded
    @POST("user/fans")
    Observable<HttpResult<Object>> updateFans(
            @Field("fuid") int fuid,
            @Field("type") int type
    );

    @GET("level/task/get_list")
    Observable<HttpResult<LevelBean>> getLevelTasks();

    @GET("store/mer/get_greeting")
    Observable<HttpResult<ArrayList<MerWelBean>>> getGreetings();

    @GET("user/get_phone")
    Observable<HttpResult<PeopleInfoBean>> getPhone(
            @Query("uid") int uid
    );

    /**
     * The map entries and every store_other_cert[] element go into one form body. Null map entries
     * make Retrofit throw, while a null array is skipped.
     */
    @FormUrlEncoded
    @POST("store/settle/apply")
    Observable<HttpResult<Object>> applySettle(
            @FieldMap Map<String, String> fields,
            @Field("store_other_cert[]") String[] storeOtherCert
    );

    /**
     * The three postage values are Strings, so amounts are formatted by the caller. The reply is
     * one FreightStausBean, while getPostage returns a list of them.
     */
    @FormUrlEncoded
    @POST("store/mer/edit_postage")
    Observable<HttpResult<FreightStausBean>> editPostage(
            @Field("postage_type") String postageType,
            @Field("postage") String postage,
            @Field("postage_inc") String postageInc
    );

    /**
     * type and query_date narrow the bean records, and the paging trio walks them, the same
     * pattern as getRedEnvelopeRecords and getDistributionRecords.
     */
    @GET("user/bean/get_record")
    Observable<HttpResult<ArrayList<RecordBean>>> getBeanRecords(
            @Query("type") int type,
            @Query("query_date") int queryDate,
            @Query("page") int page,
            @Query("num") int num,
            @Query("timestamp") int timestamp
    );

    /**
     * reid is a String envelope id, and the receivers are paged with the trio.
     */
    @GET("user/red_envelope/get_receive_list")
    Observable<HttpResult<ArrayList<RedEnvelopeBean>>> getRedEnvelopeReceiveList(
            @Query("reid") String reid,
            @Query("page") int page,
            @Query("num") int num,
            @Query("timestamp") int timestamp
    );

    /**
     * os is an int and always sent; the String fields drop out when null. The reply is the shared
     * login UserBean.
     */
    @FormUrlEncoded
    @POST("login/quick_phone_login")
    Observable<HttpResult<UserBean>> quickPhoneLogin(
            @Field("token") String token,
            @Field("os") int os,
            @Field("app_channel") String appChannel,
            @Field("oaid") String oaid,
            @Field("guid") String guid
    );

    /**
     * vid and action ints; reply is ZanUserBean like likeArticleV2.
     */
    @FormUrlEncoded
    @POST("community/venue/expect")
    Observable<HttpResult<ZanUserBean>> expectVenue(
            @Field("vid") int vid,
            @Field("action") int action
    );

    /**
     * The amount is sent as a String field, so its formatting, such as decimals, is up to the
     * caller.
     */
    @FormUrlEncoded
    @POST("user/bean/withdraw")
    Observable<HttpResult<Object>> withdrawBean(
            @Field("bean") String bean
    );

    @GET("store/mer/get_user_mgmt_tab_num")
    Observable<HttpResult<ProductNumBean>> getUserMgmtTabNum();

    /**
     * Extends the date range trio with three sort-type ints. All are always sent, so unused sorts
     * still need a value.
     */
    @GET("store/biz/get_customer_region")
    Observable<HttpResult<MerComData4Bean>> getCustomerRegionStats(
            @Query("date_type") int dateType,
            @Query("query_start_time") int queryStartTime,
            @Query("query_end_time") int queryEndTime,
            @Query("customer_num_sort_type") int customerNumSortType,
            @Query("price_sort_type") int priceSortType,
            @Query("order_num_sort_type") int orderNumSortType
    );

    /**
     * Map fields plus repeated slider_image[] pairs, one per image URL, in array order. Null map
     * entries make Retrofit throw.
     */
    @FormUrlEncoded
    @POST("product/mer/edit")
    Observable<HttpResult<ProductDetailBean>> editProduct(
            @FieldMap Map<String, String> fields,
            @Field("slider_image[]") String[] sliderImage
    );

    /**
     * Rows are InitInviteBean.RankingListDTO, shared with getBonusList, both paged with the trio.
     */
    @GET("invitation/get_invite_list")
    Observable<HttpResult<ArrayList<InitInviteBean.RankingListDTO>>> getInviteList(
            @Query("page") int page,
            @Query("num") int num,
            @Query("timestamp") int timestamp
    );

    /**
     * type picks the customer tab, the same tabs counted by getUserMgmtTabNum.
     */
    @GET("store/mer/get_user_mgmt_list")
    Observable<HttpResult<ArrayList<MerChantUserBean>>> getUserMgmtList(
            @Query("type") int type,
            @Query("page") int page,
            @Query("num") int num,
            @Query("timestamp") int timestamp
    );

    /**
     * Products one uid shows, paged with the trio and read as VisitHistoryBean items.
     */
    @GET("store/distribution/get_show_product_list")
    Observable<HttpResult<ArrayList<VisitHistoryBean>>> getDistributionShowProducts(
            @Query("uid") int uid,
            @Query("page") int page,
            @Query("num") int num,
            @Query("timestamp") int timestamp
    );

    @GET("invitation/get_init")
    Observable<HttpResult<InitInviteBean>> getInviteInit();

    /**
     * welfare_type is a String while action is an int, so action is always sent.
     */
    @FormUrlEncoded
    @POST("user/receive_welfare")
    Observable<HttpResult<Object>> receiveWelfare(
            @Field("welfare_type") String welfareType,
            @Field("action") int action
    );

    @GET("community/article/get_rec_user_list")
    Observable<HttpResult<ArrayList<MapPeopleBean.UserListBean>>> getRecommendedUsers();

    @GET("community/topic/get_top_list")
    Observable<HttpResult<FIndTagBean>> getTopTopics();

    /**
     * One uid yields a list of PeopleBean, not a single bean, so callers read the entries they
     * need from the list.
     */
    @GET("map/get_user_detail")
    Observable<HttpResult<ArrayList<PeopleBean>>> getMapUserDetail(
            @Query("uid") int uid
    );

    /**
     * keyword is in the query string, so Retrofit percent-encodes it and non-ASCII school names
     * survive.
     */
    @GET("user/search_school")
    Observable<HttpResult<ArrayList<UserBean.SchoolBean>>> searchSchools(
            @Query("keyword") String keyword
    );

    /**
     * The contact is a single String field, and the reply lists PeopleBean entries.
     */
    @FormUrlEncoded
    @POST("chat/submit_contact")
    Observable<HttpResult<ArrayList<PeopleBean>>> submitContact(
            @Field("contact") String contact
    );

    /**
     * Paged by page and num only; there is no timestamp, unlike most list calls.
     */
    @GET("user/get_blacklist")
    Observable<HttpResult<ArrayList<PeopleBean>>> getBlacklist(
            @Query("page") int page,
            @Query("num") int num
    );

    /**
     * address_id is an int here but a String in editOrderAddress, so callers convert between the
     * two.
     */
    @FormUrlEncoded
    @POST("store/mer/address/del")
    Observable<HttpResult<Object>> deleteAddress(
            @Field("address_id") int addressId
    );

    /**
     * spread and invite_code are optional only in that null values are left out of the form.
     */
    @FormUrlEncoded
    @POST("login/mobile")
    Observable<HttpResult<UserBean>> loginMobile(
            @Field("phone") String phone,
            @Field("captcha") String captcha,
            @Field("spread") String spread,
            @Field("app_channel") String appChannel,
            @Field("oaid") String oaid,
            @Field("guid") String guid,
            @Field("invite_code") String inviteCode
    );

    /**
     * is_default is an int flag and is always sent, so saving a greeting always sets its default
     * state too.
     */
    @FormUrlEncoded
    @POST("store/mer/edit_greeting")
    Observable<HttpResult<Object>> editGreeting(
            @Field("greeting_id") int greetingId,
            @Field("content") String content,
            @Field("is_default") int isDefault
    );

    /**
     * vid matches the id used by expectVenue and getVenueExpectDetail.
     */
    @GET("community/venue/get_detail")
    Observable<HttpResult<VenueDetailBean>> getVenueDetail(
            @Query("vid") int vid
    );
    @GET("community/topic/get_basic_info")
    Observable<HttpResult<TagHomeBean>> getTopicBasicInfo(
            @Query("id") int id
    );
    /**
     * Password login. The password travels as a form field in the body, not in the URL.
     */
    @FormUrlEncoded
    @POST("login/general")
    Observable<HttpResult<UserBean>> loginGeneral(
            @Field("phone") String phone,
            @Field("password") String password,
            @Field("spread") String spread,
            @Field("app_channel") String appChannel,
            @Field("oaid") String oaid,
            @Field("guid") String guid,
            @Field("invite_code") String inviteCode
    );
    /**
     * address_id is a String here, so a null one is omitted, while type is always sent.
     */
    @FormUrlEncoded
    @POST("order/edit_address")
    Observable<HttpResult<Object>> editOrderAddress(
            @Field("type") int type,
            @Field("address_id") String addressId
    );
    @GET("store/biz/get_order")
    Observable<HttpResult<MerComData2Bean>> getBizOrders(
            @Query("date_type") int dateType,
            @Query("query_start_time") int queryStartTime,
            @Query("query_end_time") int queryEndTime
    );

    /**
     * sort plus the paging trio. getInitTopics is the unpaged call on the older path.
     */
    @GET("community/article/publish/get_init_topic_v2")
    Observable<HttpResult<ArrayList<TagHuaTiBean>>> getInitTopicsV2(
            @Query("sort") int sort,
            @Query("page") int page,
            @Query("num") int num,
            @Query("timestamp") int timestamp
    );
    @GET("store/mer/get_center_info")
    Observable<HttpResult<MerChantCenterBean>> getMerCenterInfo();

    /**
     * progress and length are ints and always sent with aid.
     */
    @FormUrlEncoded
    @POST("community/article/upload_video_progress")
    Observable<HttpResult<Object>> uploadVideoProgress(
            @Field("aid") int aid,
            @Field("progress") int progress,
            @Field("length") int length
    );
    /**
     * reason and remark are Strings; a null one is omitted.
     */
    @FormUrlEncoded
    @POST("user/close_account")
    Observable<HttpResult<Object>> closeAccount(
            @Field("reason") String reason,
            @Field("remark") String remark
    );
    /**
     * bounds and query are Strings in the URL. type is an int and selects what the search returns
     * inside MapPeopleBean.
     */
    @GET("map/search")
    Observable<HttpResult<MapPeopleBean>> searchMap(
            @Query("query") String query,
            @Query("bounds") String bounds,
            @Query("type") int type
    );
    /**
     * action is an int, and the same product_id is used by revokeProduct and deleteProduct.
     */
    @FormUrlEncoded
    @POST("product/mer/show")
    Observable<HttpResult<Object>> showProduct(
            @Field("product_id") int productId,
            @Field("action") int action
    );

    @GET("user/bean/get_detail")
    Observable<HttpResult<JuDouDetailBean>> getBeanDetail();

    @GET("store/distribution/get_withdraw_info")
    Observable<HttpResult<FXWithDrarInfo>> getDistributionWithdrawInfo();

    /**
     * No parameters; each call asks the server for a fresh match in PairBean.PairListBean form.
     */
    @GET("map/match_people")
    Observable<HttpResult<PairBean.PairListBean>> matchPeople();


    @GET("store/distribution/get_product_stats")
    Observable<HttpResult<FXProductBean>> getDistributionProductStats(
            @Query("product_id") int productId
    );
    /**
     * type and query_date match getRedEnvelopeRecords' filters, so the summary and list can use
     * the same values.
     */
    @GET("user/red_envelope/get_record_basic_info")
    Observable<HttpResult<ReceiveInfoBean>> getRedEnvelopeRecordInfo(
            @Query("type") int type,
            @Query("query_date") int queryDate
    );
    /**
     * title and content go in the body, and each image becomes a repeated image_list[] pair.
     */
    @FormUrlEncoded
    @POST("user/appeal_account")
    Observable<HttpResult<Object>> appealAccount(
            @Field("title") String title,
            @Field("content") String content,
            @Field("image_list[]") String[] imageList
    );

    /**
     * keyword is a String and is dropped when null. sort plus the paging trio order and walk
     * nearby articles.
     */
    @GET("community/article/get_near")
    Observable<HttpResult<ArrayList<DynamicBean.ListBean>>> getNearArticles(
            @Query("keyword") String keyword,
            @Query("sort") int sort,
            @Query("page") int page,
            @Query("num") int num,
            @Query("timestamp") int timestamp
    );

    @GET("user/red_envelope/get_record_list")
    Observable<HttpResult<ArrayList<RedEnvelopeBean>>> getRedEnvelopeRecords(
            @Query("type") int type,
            @Query("query_date") int queryDate,
            @Query("page") int page,
            @Query("num") int num,
            @Query("timestamp") int timestamp
    );
    /**
     * Guarded users are paged with the trio. deleteDefendUser removes one of them by phone.
     */
    @GET("user/defend/get_user_list")
    Observable<HttpResult<ArrayList<PeopleBean>>> getDefendUsers(
            @Query("page") int page,
            @Query("num") int num,
            @Query("timestamp") int timestamp
    );

    /**
     * uid is an int and is always sent. The eight Strings are left out individually when null, so
     * the server must accept partial device info.
     */
    @FormUrlEncoded
    @POST("app_config")
    Observable<HttpResult<FirstBean>> getAppConfig(
            @Field("uid") int uid,
            @Field("uuid") String uuid,
            @Field("brand") String brand,
            @Field("model") String model,
            @Field("system") String system,
            @Field("app_version") String appVersion,
            @Field("oaid") String oaid,
            @Field("oaid2") String oaid2,
            @Field("guid") String guid
    );

    /**
     * reid is the only key, matching the id given to getRedEnvelopeReceiveList.
     */
    @GET("user/red_envelope/get_receive_basic_info")
    Observable<HttpResult<ReceiveInfoBean>> getRedEnvelopeReceiveInfo(
            @Query("reid") String reid);
    @GET("user/get_basic_num_v2")
    Observable<HttpResult<BasicNum>> getBasicNum();

    /**
     * n_back is an int and always sent; image and cart are Strings that drop out when null.
     */
    @FormUrlEncoded
    @POST("user/feedback")
    Observable<HttpResult<Object>> submitFeedback(
            @Field("desc") String desc,
            @Field("app_version") String appVersion,
            @Field("image") String image,
            @Field("cart") String cart,
            @Field("n_back") int nBack
    );

    /**
     * phone and new_password are both Strings and go in the form body.
     */
    @FormUrlEncoded
    @POST("login/reset_password")
    Observable<HttpResult<Object>> resetPassword(
            @Field("phone") String phone,
            @Field("new_password") String newPassword
    );

    /**
     * cgid_hx is the same key getGroupInfo and joinGroup accept for the IM group id.
     */
    @GET("chat/get_group_notice")
    Observable<HttpResult<AnnouncementBean>> getGroupNotice(
            @Query("cgid_hx") String cgidHx
    );

    @GET("store/mer/get_official_notice")
    Observable<HttpResult<ArrayList<MineMsgBean>>> getOfficialNotices(
            @Query("page") int page,
            @Query("num") int num,
            @Query("timestamp") int timestamp
    );

    /**
     * cny is a String amount and type an int. withdrawDistribution posts only cny.
     */
    @FormUrlEncoded
    @POST("store/mer/withdraw")
    Observable<HttpResult<Object>> withdrawMerFinance(
            @Field("cny") String cny,
            @Field("type") int type
    );

    /**
     * Sends coordinates in the URL with GET, formatted by Double.toString; for example 31.2304
     * becomes latitude=31.2304.
     */
    @GET("lbs/updatePosition")
    Observable<HttpResult<Object>> updatePosition(
            @Query("uid") int uid,
            @Query("uType") int uType,
            @Query("latitude") double latitude,
            @Query("longitude") double longitude
    );

    /**
     * Distribution records use type, query_date and the paging trio, and rows are
     * HistoryRecordDOT.
     */
    @GET("store/distribution/get_record")
    Observable<HttpResult<ArrayList<FXHistoryRecordBean.HistoryRecordDOT>>> getDistributionRecords(
            @Query("type") int type,
            @Query("query_date") int queryDate,
            @Query("page") int page,
            @Query("num") int num,
            @Query("timestamp") int timestamp
    );

    @FormUrlEncoded
    @POST("register/verify")
    Observable<HttpResult<Object>> verifyRegister(
            @Field("phone") String phone
    );

    /**
     * uid is always sent; juju_id is a String and is omitted when null.
     */
    @GET("user/homepage/get_user_info_v2")
    Observable<HttpResult<PeopleInfoBean>> getHomepageUserInfo(
            @Query("uid") int uid,
            @Query("juju_id") String jujuId
    );

    /**
     * alias and uid; alias is dropped when null.
     */
    @FormUrlEncoded
    @POST("user/edit_alias")
    Observable<HttpResult<Object>> editAlias(
            @Field("alias") String alias,
            @Field("uid") int uid
    );
    @FormUrlEncoded
    @POST("community/article/delete_post")
    Observable<HttpResult<Object>> deleteArticle(
            @Field("aid") int aid
    );
    /**
     * Topic search on the community path. searchTopics runs a topic search on the map path with
     * the same parameters and item type.
     */
    @GET("community/topic/search")
    Observable<HttpResult<ArrayList<TagHuaTiBean>>> searchCommunityTopics(
            @Query("keyword") String keyword,
            @Query("page") int page,
            @Query("num") int num,
            @Query("timestamp") int timestamp
    );

    @FormUrlEncoded
    @POST("product/mer/revoke")
    Observable<HttpResult<Object>> revokeProduct(
            @Field("product_id") int productId
    );

    /**
     * topic_id and action are ints, and topic ids come from the TagHuaTiBean lists.
     */
    @FormUrlEncoded
    @POST("community/topic/focus")
    Observable<HttpResult<Object>> focusTopic(
            @Field("topic_id") int topicId,
            @Field("action") int action
    );

    /**
     * Same path as getUnboxArticleList but keyed by mer_id; the server sees only one of the two
     * ids per request.
     */
    @GET("product/unbox/get_article_list")
    Observable<HttpResult<ArrayList<DynamicBean.ListBean>>> getUnboxMerArticles(
            @Query("type") int type,
            @Query("mer_id") int merId,
            @Query("page") int page,
            @Query("num") int num,
            @Query("timestamp") int timestamp
    );

    /**
     * Posts to the same path as editUserInfo with only school in the body.
     */
    @FormUrlEncoded
    @POST("user/edit_info")
    Observable<HttpResult<Object>> editUserSchool(
            @Field("school") String school
    );

    /**
     * The three red-envelope values re_task_id, stock and amount are ints and always sent, even as
     * 0. The image and media arrays expand into repeated bracketed pairs.
     */
    @FormUrlEncoded
    @POST("community/article/add_post")
    Observable<HttpResult<DynamicBean.ListBean>> addArticle(
            @Field("type") int type,
            @Field("title") String title,
            @Field("synopsis") String synopsis,
            @Field("image_url_list[]") String[] imageUrlList,
            @Field("media_url_list[]") String[] mediaUrlList,
            @Field("primary_width") int primaryWidth,
            @Field("primary_height") int primaryHeight,
            @Field("addr_tag") String addrTag,
            @Field("lat") double lat,
            @Field("lng") double lng,
            @Field("cid") String cid,
            @Field("product_id") String productId,
            @Field("hide_type") int hideType,
            @Field("re_task_id") int reTaskId,
            @Field("stock") int stock,
            @Field("amount") int amount,
            @Field("remark") String remark,
            @Field("is_broadcast") int isBroadcast
    );

    /**
     * type and topic_id plus the paging trio. Topic ids match getTopicBasicInfo's id.
     */
    @GET("community/topic/get_article")
    Observable<HttpResult<ArrayList<DynamicBean.ListBean>>> getTopicArticles(
            @Query("type") int type,
            @Query("topic_id") int topicId,
            @Query("page") int page,
            @Query("num") int num,
            @Query("timestamp") int timestamp
    );

    @GET("user/red_envelope/get_init")
    Observable<HttpResult<InitRedBean>> getRedEnvelopeInit();

    /**
     * type filters trade messages; rows are MerMsgBean.
     */
    @GET("store/mer/get_trade_msg")
    Observable<HttpResult<ArrayList<MerMsgBean>>> getMerTradeMessages(
            @Query("type") int type,
            @Query("page") int page,
            @Query("num") int num,
            @Query("timestamp") int timestamp
    );

    /**
     * Reward list per article; getRewardBasicNum gives the counts for the same aid.
     */
    @GET("community/article/get_reward_list")
    Observable<HttpResult<ArrayList<RewardBean>>> getRewardList(
            @Query("aid") int aid,
            @Query("page") int page,
            @Query("num") int num,
            @Query("timestamp") int timestamp
    );

    /**
     * cny is a String amount, without the type that withdrawMerFinance adds.
     */
    @FormUrlEncoded
    @POST("store/distribution/withdraw")
    Observable<HttpResult<Object>> withdrawDistribution(
            @Field("cny") String cny
    );

    /**
     * to_uid and type; the reply is the same PairListBean matchPeople returns.
     */
    @FormUrlEncoded
    @POST("map/emit")
    Observable<HttpResult<PairBean.PairListBean>> emitMap(
            @Field("to_uid") int toUid,
            @Field("type") int type
    );

    /**
     * product_id and day; fills FXProductBean.OriginDTO, one part of the product stats bean.
     */
    @GET("store/distribution/get_visitor_origin")
    Observable<HttpResult<FXProductBean.OriginDTO>> getVisitorOrigin(
            @Query("product_id") int productId,
            @Query("day") int day
    );

    /**
     * uid plus the paging trio. The reply is VisitmeBean rows, whose total getVisitorCount returns
     * untyped.
     */
    @GET("user/get_visitor")
    Observable<HttpResult<ArrayList<VisitmeBean>>> getVisitors(
            @Query("uid") int uid,
            @Query("page") int page,
            @Query("num") int num,
            @Query("timestamp") int timestamp
    );

    @FormUrlEncoded
    @POST("product/mer/del")
    Observable<HttpResult<Object>> deleteProduct(
            @Field("product_id") int productId
    );

    /**
     * Typed as Object, so the count has no bean shape and must be read from the raw value.
     */
    @GET("user/get_visitor_num")
    Observable<HttpResult<Object>> getVisitorCount();

    @GET("store/distribution/get_faq")
    Observable<HttpResult<ArrayList<ShopProblemBean>>> getDistributionFaq(
            @Query("type") int type
    );

    @GET("store/mer/get_income_expense_statis")
    Observable<HttpResult<UnsettledStatisBean>> getMerIncomeExpenseStatis();

    /**
     * uid plus the paging trio; items are VenueBean.
     */
    @GET("user/get_venue_list")
    Observable<HttpResult<ArrayList<VenueBean>>> getUserVenueList(
            @Query("uid") int uid,
            @Query("page") int page,
            @Query("num") int num,
            @Query("timestamp") int timestamp
    );

    /**
     * task_id and available_num ints; the reply is the updated LevelBean, the same type
     * getLevelTasks returns.
     */
    @FormUrlEncoded
    @POST("level/task/receive")
    Observable<HttpResult<LevelBean>> receiveLevelTask(
            @Field("task_id") int taskId,
            @Field("available_num") int availableNum
    );

    /**
     * Date range plus two sort types; both sort ints are always sent.
     */
    @GET("store/biz/get_product_rank")
    Observable<HttpResult<MerComData3Bean>> getProductRank(
            @Query("date_type") int dateType,
            @Query("query_start_time") int queryStartTime,
            @Query("query_end_time") int queryEndTime,
            @Query("price_sort_type") int priceSortType,
            @Query("order_num_sort_type") int orderNumSortType
    );

    /**
     * Returns a list of the FreightStausBean that editPostage returns singly.
     */
    @GET("store/mer/get_postage")
    Observable<HttpResult<ArrayList<FreightStausBean>>> getPostage();

    @GET("map/search_topic")
    Observable<HttpResult<ArrayList<TagHuaTiBean>>> searchTopics(
            @Query("keyword") String keyword,
            @Query("page") int page,
            @Query("num") int num,
            @Query("timestamp") int timestamp
    );

    /**
     * Map-only form like editStoreInfo; null entries make Retrofit throw.
     */
    @FormUrlEncoded
    @POST("store/settle/contact")
    Observable<HttpResult<Object>> contactSettle(
            @FieldMap Map<String, String> fields
    );

    /**
     * aid and uid plus the paging trio; items are the common article ListBean.
     */
    @GET("community/article/get_video_post")
    Observable<HttpResult<ArrayList<DynamicBean.ListBean>>> getVideoPosts(
            @Query("aid") int aid,
            @Query("uid") int uid,
            @Query("page") int page,
            @Query("num") int num,
            @Query("timestamp") int timestamp
    );

    /**
     * pid links a reply to a parent comment; the reply is a CommentSecondaryBean.
     */
    @FormUrlEncoded
    @POST("community/article/add_comment")
    Observable<HttpResult<CommentSecondaryBean>> addComment(
            @Field("aid") int aid,
            @Field("author_uid") int authorUid,
            @Field("pid") int pid,
            @Field("comment") String comment
    );

    /**
     * order_key is a String, cart_id an int. Entries appear later in getRefundAppeals.
     */
    @FormUrlEncoded
    @POST("store/apply_refund_intervene")
    Observable<HttpResult<Object>> applyRefundIntervene(
            @Field("order_key") String orderKey,
            @Field("cart_id") int cartId
    );

    @GET("user/search_interactive_list")
    Observable<HttpResult<SearchAllBean>> searchInteractiveList(
            @Query("keyword") String keyword
    );

    /**
     * is_show is an int flag for the distribution display; getDistributionShowProducts lists what
     * is shown.
     */
    @FormUrlEncoded
    @POST("store/distribution/show_product")
    Observable<HttpResult<Object>> showDistributionProduct(
            @Field("product_id") int productId,
            @Field("is_show") int isShow
    );

    @GET("invitation/get_bonus_list")
    Observable<HttpResult<ArrayList<InitInviteBean.RankingListDTO>>> getBonusList(
            @Query("page") int page,
            @Query("num") int num,
            @Query("timestamp") int timestamp
    );

    /**
     * uid and action ints, both always sent.
     */
    @FormUrlEncoded
    @POST("order/forbid")
    Observable<HttpResult<Object>> forbidOrder(
            @Field("uid") int uid,
            @Field("action") int action
    );

    @GET("user/get_user_info")
    Observable<HttpResult<UserBean>> getUserInfo();

    @GET("store/mer/address/get_list")
    Observable<HttpResult<ArrayList<AddressBean>>> getAddressList();

    @GET("store/mer/get_msg_notice_setting")
    Observable<HttpResult<MerMsgSetBean>> getMsgNoticeSetting();

    /**
     * keyword in the URL, percent-encoded by Retrofit. sort plus the paging trio order the
     * results.
     */
    @GET("map/search_article")
    Observable<HttpResult<ArrayList<DynamicBean.ListBean>>> searchArticles(
            @Query("keyword") String keyword,
            @Query("sort") int sort,
            @Query("page") int page,
            @Query("num") int num,
            @Query("timestamp") int timestamp
    );

    @GET("map/get_search_init")
    Observable<HttpResult<SearchGetInfoBean>> getSearchInit();

    @GET("store/distribution/get_center_info")
    Observable<HttpResult<FXCenterBean>> getDistributionCenterInfo();

    /**
     * Paged by page and num only, without timestamp.
     */
    @GET("level/task/get_receive")
    Observable<HttpResult<ArrayList<LevelDetailBean>>> getReceivedLevelTasks(
            @Query("page") int page,
            @Query("num") int num
    );

    @POST("user/vip/exchange_for_free")
    Observable<HttpResult<VipStatusBean>> exchangeVipForFree(
            @Query("level") int level
    );

    /**
     * Returns a list of lists of PeopleBean, so callers index two levels deep. type picks the
     * group.
     */
    @GET("chat/get_signal")
    Observable<HttpResult<ArrayList<ArrayList<PeopleBean>>>> getSignal(
            @Query("type") int type
    );

    // ---- Endpoints the callers need that had no declaration (paths as the backend stand-in serves them) ----

    /**
     * Qiniu upload token for the next file.
     */
    @GET("common/get_upload_token")
    Observable<HttpResult<TokenBean>> getToken();

    /**
     * Whether the phone is registered or bound to WeChat.
     */
    @GET("login/get_phone_status")
    Observable<HttpResult<PhoneStatueBean>> getPhoneStatus(
            @Query("phone") String phone
    );

    /**
     * Peer profile and relation for a 1:1 chat. uid -1 looks the peer up by phone (the IM user name).
     */
    @GET("chat/get_chat_set")
    Observable<HttpResult<ChatSetDataBean>> getChatSetData(
            @Query("uid") int uid,
            @Query("phone") String phone
    );

    /**
     * Peer card for a voice or video call, by phone.
     */
    @GET("chat/get_call_user_info")
    Observable<HttpResult<CallUserinfoBean>> getCallUserInfo(
            @Query("phone") String phone
    );

    /**
     * params is a JSON object with the peer uid; fails with insufficient_bean.
     */
    @FormUrlEncoded
    @POST("chat/pay_call")
    Observable<HttpResult<JuDouBean>> payForCall(
            @Field("type") int type,
            @Field("params") String params
    );

    /**
     * RTC token of a channel (a call or voice room) for the logged-in user's uid.
     */
    @GET("chat/get_rtc_token")
    Observable<HttpResult<TokenBean>> getRtcToken(
            @Query("channel_name") String channelName
    );

    /**
     * money is sent as an int query parameter even on a balance read.
     */
    @GET("user/bean/get_balance")
    Observable<HttpResult<JuDouBean>> getMoney(
            @Query("money") int money
    );

    /**
     * Group detail. cgid -1 looks the group up by its IM id.
     */
    @GET("chat/group/get_info")
    Observable<HttpResult<ChatGroupDataBean>> getGroupInfo(
            @Query("cgid") int cgid,
            @Query("cgid_hx") String cgidHx
    );

    /**
     * Fails with forbidden_op, exceed_limit, no_verification or only_one_group.
     */
    @FormUrlEncoded
    @POST("chat/group/join")
    Observable<HttpResult<ChatGroupDataBean>> joinGroup(
            @Field("cgid") int cgid,
            @Field("cgid_hx") String cgidHx
    );

    /**
     * memberUids is a comma list.
     */
    @FormUrlEncoded
    @POST("chat/group/create")
    Observable<HttpResult<ChatGroupDataBean>> createChatGroup(
            @Field("uid") int uid,
            @Field("member_uids") String memberUids,
            @Field("name") String name
    );

    /**
     * cgid is an int here but a String in quitGroup, so callers convert when they hold only one
     * form.
     */
    @FormUrlEncoded
    @POST("chat/group/dissolve")
    Observable<HttpResult<Object>> dissolveGroup(
            @Field("cgid") int cgid
    );

    /**
     * cgid is a String, so a null value drops the field and the server sees no group id.
     */
    @FormUrlEncoded
    @POST("chat/group/quit")
    Observable<HttpResult<Object>> quitGroup(
            @Field("cgid") String cgid
    );

    /**
     * cgid is the group id or its IM id.
     */
    @GET("chat/group/get_member_list")
    Observable<HttpResult<ArrayList<PeopleBean>>> getGroupMembers(
            @Query("cgid") String cgid,
            @Query("page") int page,
            @Query("num") int num
    );

    /**
     * Adds users to a group; uids is a comma list, and the answer says per user whether it worked.
     */
    @FormUrlEncoded
    @POST("chat/group/invite")
    Observable<HttpResult<ArrayList<AddgroupResultBean>>> inviteGroupMembers(
            @Field("cgid") int cgid,
            @Field("uids") String uids
    );

    /**
     * Removes users from a group (owner only); uids is a comma list.
     */
    @FormUrlEncoded
    @POST("chat/group/del_member")
    Observable<HttpResult<ChatGroupDataBean>> deleteGroupMembers(
            @Field("cgid") int cgid,
            @Field("uids") String uids
    );

    /**
     * Empty strings leave the name, notice and avatar as they are.
     */
    @FormUrlEncoded
    @POST("chat/group/edit")
    Observable<HttpResult<ChatGroupDataBean>> updateChatGroup(
            @Field("cgid") int cgid,
            @Field("name") String name,
            @Field("notice") String notice,
            @Field("avatar") String avatar
    );

    /**
     * No parameters; dontSeeGroup with a recommended cgid posts the opt-out.
     */
    @GET("chat/group/get_recommend")
    Observable<HttpResult<GetGroupBean>> recommendGroup();

    @FormUrlEncoded
    @POST("chat/group/uninterested")
    Observable<HttpResult<Object>> dontSeeGroup(
            @Field("cgid") int cgid
    );

    /**
     * uids is a comma list; the answer lists the users greeted.
     */
    @FormUrlEncoded
    @POST("chat/say_hi")
    Observable<HttpResult<ArrayList<String>>> sayHi(
            @Field("uids") String uids
    );

    /**
     * The method name observe does not match the path, which reads the chat tag list as
     * ChatTagBean items.
     */
    @GET("chat/get_tag_list")
    Observable<HttpResult<ArrayList<ChatTagBean>>> observe();

    /**
     * type selects the tag set; the reply is plain Strings.
     */
    @GET("chat/get_official_tags")
    Observable<HttpResult<ArrayList<String>>> getOfficialTags(
            @Query("type") int type
    );

    /**
     * Recommended people, paged with the trio.
     */
    @GET("user/get_rec_friend_list")
    Observable<HttpResult<ArrayList<PeopleBean>>> getPeopleList(
            @Query("page") int page,
            @Query("num") int num,
            @Query("timestamp") int timestamp
    );

    /**
     * System messages, paged with the trio; items are SystemMsgBean.
     */
    @GET("user/get_system_msg")
    Observable<HttpResult<ArrayList<SystemMsgBean>>> getSystemMessages(
            @Query("page") int page,
            @Query("num") int num,
            @Query("timestamp") int timestamp
    );

    /**
     * Records a share; channel is "app" or "weixin".
     */
    @FormUrlEncoded
    @POST("user/add_share_record")
    Observable<HttpResult<Object>> addShareRecord(
            @Field("id") int id,
            @Field("type") int type,
            @Field("channel") String channel,
            @Field("is_sync") int isSync
    );

    /**
     * Same path as addShareRecord, but sends channel_id instead of is_sync. The form is keyed by
     * field name, so the swapped order of type and id does not change what the server reads.
     */
    @FormUrlEncoded
    @POST("user/add_share_record")
    Observable<HttpResult<Object>> reportShare(
            @Field("type") int type,
            @Field("id") int id,
            @Field("channel") String channel,
            @Field("channel_id") int channelId
    );

    /**
     * Pay order signing; payChannel 1 WeChat, 2 Alipay. The scene rides in the query string.
     */
    @FormUrlEncoded
    @POST("pay/get_sign?scene=settle")
    Observable<HttpResult<WeiPaySignBean>> getWechatPaySign(
            @Field("pay_channel") int payChannel
    );

    /**
     * Same signing path as getWechatPaySign with scene goods. goods_id is an int and is always
     * sent.
     */
    @FormUrlEncoded
    @POST("pay/get_sign?scene=goods")
    Observable<HttpResult<WeiPaySignBean>> requestGoodsPaySign(
            @Field("pay_channel") int payChannel,
            @Field("goods_id") int goodsId
    );

    /**
     * Same path with scene recharge. goods_id here would come from the recharge options that
     * request() returns.
     */
    @FormUrlEncoded
    @POST("pay/get_sign?scene=recharge")
    Observable<HttpResult<WeiPaySignBean>> requestRechargePaySign(
            @Field("pay_channel") int payChannel,
            @Field("goods_id") int goodsId
    );

    /**
     * Bean recharge options.
     */
    @GET("user/bean/get_recharge_list")
    Observable<HttpResult<ChangeSizeBean>> request();

    /**
     * VIP gift choices.
     */
    @GET("user/vip/get_sent_list")
    Observable<HttpResult<ArrayList<ChangeSizeBean.VIPSentDTO>>> getRechargeList(
            @Query("type") int type
    );

    /**
     * type is always sent; items are ChangeSizeBean.VipListDTO, from the same bean family as
     * request().
     */
    @GET("user/vip/get_vip_list")
    Observable<HttpResult<ArrayList<ChangeSizeBean.VipListDTO>>> getVipList(
            @Query("type") int type
    );

    /**
     * Gift catalogue and balance.
     */
    @GET("chat/get_gift_config")
    Observable<HttpResult<InitGiftBean>> getGiftConfig();

    /**
     * Gift in a chat; the receiver is toPhone2 when given, else toPhone.
     */
    @FormUrlEncoded
    @POST("chat/send_gift")
    Observable<HttpResult<GiftReceiverBean>> sendGift(
            @Field("to_phone") String toPhone,
            @Field("to_phone2") String toPhone2,
            @Field("gift_id") int giftId
    );

    /**
     * Rewards a post with a gift; fails with 距豆不足 when the beans run short.
     */
    @FormUrlEncoded
    @POST("community/article/reward")
    Observable<HttpResult<DynamicBean.ListBean>> sendGift(
            @Field("aid") int aid,
            @Field("gift_id") int giftId,
            @Field("gift_type") int giftType
    );

    /**
     * type is a String, and id is the gift record id an incoming gift message carries. Two
     * sendGift overloads sit above: three ints choose the post reward, while two Strings and an
     * int choose the chat gift.
     */
    @FormUrlEncoded
    @POST("chat/receive_gift")
    Observable<HttpResult<GiftReceiverBean>> receiveGift(
            @Field("type") String type,
            @Field("id") int id
    );

    /**
     * month is an int and always sent. The receiver rule from sendGift applies: to_phone2 is used
     * when given.
     */
    @FormUrlEncoded
    @POST("chat/send_vip")
    Observable<HttpResult<VipReceiverBean>> sendVip(
            @Field("to_phone") String toPhone,
            @Field("to_phone2") String toPhone2,
            @Field("month") int month
    );

    /**
     * uid is a String here, unlike most calls, so a null one leaves the field out.
     */
    @FormUrlEncoded
    @POST("chat/receive_vip")
    Observable<HttpResult<VipReceiverBean>> receiveVip(
            @Field("vip_receive_id") int vipReceiveId,
            @Field("uid") String uid
    );

    /**
     * Sends a guard request to the user with this phone.
     */
    @FormUrlEncoded
    @POST("chat/send_guard")
    Observable<HttpResult<GuardBean>> getGuard(
            @Field("to_phone") String toPhone
    );

    /**
     * Both values are Strings; defend_receive_id pairs with the id from the send_guard reply.
     */
    @FormUrlEncoded
    @POST("chat/receive_guard")
    Observable<HttpResult<GuardBean>> receiveGuard(
            @Field("type") String type,
            @Field("defend_receive_id") String defendReceiveId
    );

    /**
     * Guard price options.
     */
    @GET("user/defend/get_init")
    Observable<HttpResult<GuardBean>> getGuardInfo(
            @Query("type") int type
    );

    /**
     * receive_id is a String and is omitted when null, so the server sees no id.
     */
    @FormUrlEncoded
    @POST("user/defend/unlock")
    Observable<HttpResult<GuardBean>> unlockGuard(
            @Field("receive_id") String receiveId
    );

    /**
     * Guard candidates near the caller; sex "0" means any.
     */
    @GET("map/get_near_user")
    Observable<HttpResult<ArrayList<PeopleBean>>> getNearbyPeople(
            @Query("sex") String sex,
            @Query("latlng") String latlng,
            @Query("page") int page,
            @Query("num") int num,
            @Query("is_online") int isOnline
    );

    /**
     * Grabs a post's red envelope.
     */
    @FormUrlEncoded
    @POST("user/red_envelope/open")
    Observable<HttpResult<RedPackerBean>> openRedPacket(
            @Field("reid") String reid
    );

    /**
     * Grabs a red envelope sent in a chat message.
     */
    @FormUrlEncoded
    @POST("chat/open_red_envelope")
    Observable<HttpResult<RedPackerBean>> openRedPacket(
            @Field("reid") String reid,
            @Field("msg_id") String msgId
    );
}
