/*
 * Shows the platform-review screen at the end of a personal shop application. It reads the
 * application bean from the launch bundle, binds it to the layout and shows its business
 * categories as one joined line. Operator details arrive through the view model's firstInfo live
 * data: its observer loads the operator avatar and wires the chat button. The shop button opens
 * the mall page and closes this screen and the earlier join screens.
 */
package landanix.juju.com.ui.joinshop

import android.os.Bundle
import android.view.Gravity
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.hyphenate.easeim.section.chat.activity.ChatActivity
import com.brivolix.baselibary.base.BaseApplication
import com.brivolix.baselibary.ui.base.BaseActivity
import com.brivolix.baselibary.utils.AppManager
import com.brivolix.baselibary.utils.GsonUtils
import com.brivolix.baselibary.utils.ImageLoader
import app.constants.AppConstants
import app.dialog.ConfirmDialog
import storage.UserStorage
import landanix.juju.com.R
import landanix.juju.com.bean.JoinShopBean
import landanix.juju.com.bean.event.CategoryEvent
import landanix.juju.com.databinding.ActivityJoinPersonalshopinfo3Binding
import landanix.juju.com.ui.ShopWebViewActivity

@Route(path = "/app/PersonalJoinShopInfo3Activity", extras = 110110)
class PersonalJoinShopInfo3Activity : BaseActivity<ActivityJoinPersonalshopinfo3Binding, JoinShopViewModel>() {
    var userStorage: UserStorage = BaseApplication.getApplication().userStorage
    override fun initData2(savedInstanceState: Bundle?) {

    }

    var shopInfo: JoinShopBean? = null
    var categoryList: ArrayList<CategoryEvent>? = null

    override fun initParams() {
        super.initParams()
        // When the bundle has no "bean" entry, an empty bean is used instead, so the layout
        // binding and the category parsing in initView still get an object.
        shopInfo = rootBundle.getSerializable("bean") as JoinShopBean?
        if (shopInfo == null) {
            shopInfo = JoinShopBean()
        }
    }

    override fun initView() {
        getLayoutTop()?.ivLeft?.visibility = View.GONE
        binding?.setBean(shopInfo)

        // store_business_cate_id holds a JSON array that is parsed into CategoryEvent items, and
        // only their business_category_name values are shown.
        categoryList = GsonUtils.fromJsonList(shopInfo?.store_business_cate_id, CategoryEvent::class.java)
        // Each name is followed by a full-width comma. For example, names A and B build "A，B，",
        // which becomes "A，B" once the last character is removed. An empty list leaves only the
        // label prefix.
        val sb = StringBuffer()
        for (category in categoryList!!) {
            sb.append(category.business_category_name + "，")
        }
        // drop the trailing separator
        if (sb.isNotEmpty()) {
            sb.deleteCharAt(sb.length - 1)
        }
        binding?.tvCategory?.text ="经营类目：" + sb
        binding?.tvTip?.setOnClickListener { showTipDialog(this@PersonalJoinShopInfo3Activity, it) }
    }


    override fun initEvent() {
        binding?.btnShop?.setOnClickListener { openMallAndFinish(this@PersonalJoinShopInfo3Activity, it) }
        // Each new firstInfo value reloads the avatar and replaces the chat button's listener.
        viewModel?.firstInfo?.observe(this) { bean ->
            bindOperatorInfo(this@PersonalJoinShopInfo3Activity, bean)
        }
    }

    override fun getLayout(savedInstanceState: Bundle?): Any {
        return R.layout.activity_join_personalshopinfo3
    }

    override fun getVariableId(): Int {
        return 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun getTargetView(): View? {
        return null
    }


    override fun getTitleText(): String {
        return "平台审核"
    }

    fun bindOperatorInfo(activity: PersonalJoinShopInfo3Activity, bean: com.brivolix.baselibary.bean.FirstBean?) {
        val user = bean?.getOperator_user_info()
        ImageLoader.loadImageOrDefault(user?.getAvatar(), activity.binding!!.ivAvatar)
        activity.binding?.btnChat?.setOnClickListener { v -> startChatWithOperator(activity, v) }
    }

    fun startChatWithOperator(activity: PersonalJoinShopInfo3Activity, v: android.view.View) {
        // The operator is read from the live value when the button is clicked, not from the bean
        // the listener was set up with, and the click does nothing while that value is null.
        val bean = activity.viewModel?.firstInfo?.value ?: return
        ChatActivity.actionStart(activity.context, bean.getOperator_user_info()?.phone, 1)
    }

    companion object {
        fun showTipDialog(activity: PersonalJoinShopInfo3Activity, v: android.view.View) {
            val dialog = ConfirmDialog(activity.context, activity.getString(R.string.messege_reinput), object : View.OnClickListener {
                override fun onClick(v: View?) {

                }
            })
            dialog.show()
            // The dialog is shown first and then adjusted: cancelling is turned off, the confirm
            // button gets its own label, and the message is aligned to the start edge.
            dialog.disableCancel()
            dialog.confirmView.text="我知道了"
            dialog.contentView.gravity = Gravity.START

        }
        fun openMallAndFinish(activity: PersonalJoinShopInfo3Activity, v: android.view.View) {

            // The mall page opens before the join screens close. Finishing both earlier info
            // steps, the entry screen and this one means going back from the mall skips the whole
            // join flow.
            ShopWebViewActivity.openPage(activity.activity, "商城", AppConstants.getMallUrl())

            AppManager.getInstance().finishActivity(PersonalJoinShopInfo2Activity::class.java)
            AppManager.getInstance().finishActivity(PersonalJoinShopInfo1Activity::class.java)
            AppManager.getInstance().finishActivity(JoinShopActivity::class.java)
            activity.finish()
        }
    }
}
