package landanix.juju.com.databinding;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.res.XmlResourceParser;
import android.view.LayoutInflater;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import landanix.juju.com.R;

/**
 * Every data-binding layout (root tagged layout/NAME_0, the mark the mappers match) inflates through
 * DataBindingUtil into the binding class its name gives, e.g. item_addguige_1 into ItemAddguige1Binding.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BindingsInflateTest {

    /** Packages whose DataBinderMapperImpl the merged mapper adds, each with a databinding package. */
    private static final String[] MODULES = {"landanix.juju.com", "com.hyphenate.easeim", "com.brivolix.baselibary"};

    /**
     * Layouts that can't inflate yet: a class of their binding, of a view in them, or the mapper itself is
     * still left out of the build (src/pending). Take a layout out when it starts working; the test
     * fails until this list matches.
     */
    private static final Set<String> EXPECTED_PENDING = new TreeSet<>(Arrays.asList(
            "activity_about", "activity_addcommodity", "activity_addgrouptip", "activity_addguardlist",
            "activity_addguardphone", "activity_addphone", "activity_addsku", "activity_allmonedetail",
            "activity_bindali", "activity_chatset", "activity_comborthday", "activity_daihuoempty",
            "activity_datacom", "activity_editaddress", "activity_editfeients", "activity_editreport",
            "activity_feedback", "activity_fenxiao", "activity_fenxiaocenter", "activity_fenxiaocomdatacom",
            "activity_fenxiaodetail", "activity_fenxiaomonedetail", "activity_fenxiaoshouru",
            "activity_fenxiaowhat", "activity_forgetpass", "activity_freightmanage",
            "activity_group_announcement", "activity_group_red_packet", "activity_guardantique",
            "activity_guardlist", "activity_idappeal", "activity_info", "activity_invite",
            "activity_join_merchanssel", "activity_join_personalshopinfo1",
            "activity_join_personalshopinfo2", "activity_join_personalshopinfo3", "activity_join_shopinfo1",
            "activity_join_shopinfo2", "activity_join_shopinfo3", "activity_joinconope",
            "activity_joinproblem", "activity_joinshop", "activity_joinshopfail", "activity_joinshopgopay",
            "activity_joinshoppayresult", "activity_joinshopresult", "activity_kefu", "activity_login",
            "activity_loginbirthday", "activity_loginheadpic", "activity_loginlocation",
            "activity_loginnickname", "activity_loginsex", "activity_main", "activity_mer_com_manager",
            "activity_merchantcenter", "activity_mermoneydetail", "activity_mermsgsetlist",
            "activity_minemsg", "activity_mymoeny", "activity_myreal", "activity_myshopinfo",
            "activity_pair", "activity_people_unaccalimed", "activity_peoplemap",
            "activity_realbeaore_avatar", "activity_realname", "activity_realpersonresult",
            "activity_realpersontip", "activity_redmonedetail", "activity_reportlist", "activity_rewardlist",
            "activity_schoolhome", "activity_search", "activity_searchcategory", "activity_searchdetail",
            "activity_searchschool", "activity_selcategory1", "activity_select_contact",
            "activity_selfriend", "activity_set", "activity_set_notification", "activity_setmerwel",
            "activity_setnubber", "activity_setpass", "activity_setpass0", "activity_shopdyna",
            "activity_shopmoney", "activity_taghome", "activity_trend", "activity_userpage",
            "activity_venuedetail", "activity_vip", "activity_visitmeme", "activity_welcome",
            "activity_whthdrawa", "activitydynadetail", "activityvideodetail", "dia_allabout",
            "dia_changereal", "dia_drag", "dia_initteruletip", "dia_newpeople", "dia_tipjoinpay",
            "dia_upinfo", "dia_whitetip", "dialog_comment", "dialog_firstsayhi", "dialog_huati",
            "dialog_pair", "fragment_bannerpeople", "fragment_datacom1", "fragment_dynalistrecycle",
            "fragment_find", "fragment_homemap", "fragment_merchantdata1", "fragment_merchantdata2",
            "fragment_merchantdata3", "fragment_merchantdata4", "fragment_mine", "fragment_mines",
            "fragment_recommend", "fragment_searchall", "fragment_strikel", "fragment_strikelist",
            "fragment_welcome", "holder_catehead", "holder_home", "holder_homemap", "holder_invite_borad",
            "holder_mansize", "holder_mappeople", "holder_saveproduct", "holder_saveproductpiindan",
            "holder_searhtitle", "item_addcompic", "item_addguige1", "item_addguige2", "item_addguige_1",
            "item_addresslist", "item_cardpeople", "item_com_user", "item_comment1", "item_comment2",
            "item_comment_2", "item_commoditymanage", "item_contact", "item_daihuo", "item_dyna_recomment",
            "item_dynacommodity", "item_dynacommodity2", "item_evaluate", "item_exchangevip",
            "item_fenxiaoindetail", "item_fenxiaoorder", "item_fenxiaoorderitme", "item_firstsayhi",
            "item_groupat", "item_guard_travel", "item_holder_about_recuser", "item_idappeal",
            "item_imagefenxiao", "item_initgift", "item_invitetype1", "item_judoudetail", "item_leveldetail",
            "item_levetask", "item_like", "item_likedyna", "item_mappople", "item_merassess1",
            "item_merassess_1", "item_merchant4data", "item_merchant4right", "item_merchant_4right",
            "item_mermoneydetail", "item_mermsg", "item_mermsg2", "item_mermsgset1", "item_mydaihuo",
            "item_pair", "item_recharge", "item_reciverredpack", "item_rewardlist", "item_roomhead",
            "item_schoolhome", "item_searchaddress", "item_searchpeople", "item_searchpeople2",
            "item_searchrecomment", "item_searchtandian", "item_searchtopic", "item_sendrecharge",
            "item_setmermsglist", "item_shop_notice", "item_slecategory1", "item_strikepeople",
            "item_systemmsg", "item_textloginout", "item_titlesel", "item_topic", "item_treepic",
            "item_tuikuan", "item_videodetail", "item_visitme", "layout_recycle", "pop_changevip",
            "pop_comment", "pop_detaildyna", "pop_firstoersion", "pop_gopay", "pop_groupat", "pop_guard",
            "pop_huati", "pop_idjoingroup", "pop_initgift", "pop_initgiftgroup", "pop_joinshopsel",
            "pop_level", "pop_like", "pop_loginouttip1", "pop_loginouttip2", "pop_recharge", "pop_report",
            "pop_roomuser", "pop_selectpic", "pop_shoptrade", "pop_start_end_time", "pop_unlock",
            "pop_welcomtip", "viewstub_cleanmsg", "viewstub_nogps", "viewstub_nopersion"
    ));

    @Test
    public void everyBindingLayoutInflatesToItsBinding() throws Exception {
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        TreeMap<String, String> failing = new TreeMap<>();
        for (Field f : R.layout.class.getFields()) {
            int id = f.getInt(null);
            if (!("layout/" + f.getName() + "_0").equals(rootTag(id))) continue;
            try {
                ViewDataBinding binding = DataBindingUtil.inflate(inflater, id, null, false);
                Class<?> expected = bindingClass(f.getName());
                if (expected == null || !expected.isInstance(binding)) {
                    failing.put(f.getName(), "got " + (binding == null ? null : binding.getClass().getName()));
                }
            } catch (Exception | LinkageError e) {
                failing.put(f.getName(), String.valueOf(e));
            }
        }
        TreeMap<String, String> unexpected = new TreeMap<>(failing);
        unexpected.keySet().removeAll(EXPECTED_PENDING);
        Set<String> nowWorking = new TreeSet<>(EXPECTED_PENDING);
        nowWorking.removeAll(failing.keySet());
        assertEquals("now working: " + nowWorking + "\nnewly failing: " + unexpected,
                EXPECTED_PENDING, failing.keySet());
    }

    private static String rootTag(int layoutId) throws Exception {
        XmlResourceParser parser = RuntimeEnvironment.getApplication().getResources().getLayout(layoutId);
        while (parser.next() != XmlResourceParser.START_TAG) {
            if (parser.getEventType() == XmlResourceParser.END_DOCUMENT) return null;
        }
        return parser.getAttributeValue("http://schemas.android.com/apk/res/android", "tag");
    }

    /** item_addguige_1 -> ItemAddguige1Binding in whichever module's databinding package has it. */
    private static Class<?> bindingClass(String layout) {
        StringBuilder name = new StringBuilder();
        for (String part : layout.split("_")) {
            if (!part.isEmpty()) name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        for (String module : MODULES) {
            try {
                return Class.forName(module + ".databinding." + name + "Binding");
            } catch (ClassNotFoundException e) {
                // not this module's
            }
        }
        return null;
    }
}
