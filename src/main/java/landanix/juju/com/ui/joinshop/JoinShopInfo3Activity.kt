/*
 * Shows the final "platform review" step of the shop-joining flow. It displays the submitted
 * application: categories, a masked ID number and a grid of extra certificate images. It also lets
 * the user chat with an operator or leave for the mall. initParams loads the JoinShopBean from the
 * "bean" extra, and initView and initCertList read it afterwards, so those two depend on it
 * already being set. Operator details arrive separately through the view model's firstInfo
 * LiveData, observed in initEvent.
 */
package landanix.juju.com.ui.joinshop

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.hyphenate.easeim.section.chat.activity.ChatActivity
import com.zrq.divider.Divider
import com.brivolix.baselibary.base.BaseApplication
import com.brivolix.baselibary.base.OnItemBind
import com.brivolix.baselibary.base.ZBaseAdapter
import com.brivolix.baselibary.bean.FirstBean
import com.brivolix.baselibary.ui.base.BaseActivity
import com.brivolix.baselibary.utils.AppManager
import com.brivolix.baselibary.utils.CommonUtils
import com.brivolix.baselibary.utils.GsonUtils
import com.brivolix.baselibary.utils.ImageLoader
import app.constants.AppConstants
import app.dialog.ConfirmDialog
import storage.UserStorage
import landanix.juju.com.R
import landanix.juju.com.bean.JoinShopBean
import landanix.juju.com.bean.event.CategoryEvent
import landanix.juju.com.databinding.ActivityJoinShopinfo3Binding
import landanix.juju.com.databinding.ItemTreepicBinding
import landanix.juju.com.ui.ShopWebViewActivity

@Route(
    path = "/app/JoinShopInfo3Activity",
    extras = 110110
)
class JoinShopInfo3Activity : BaseActivity<ActivityJoinShopinfo3Binding, JoinShopViewModel>() {
    /**
     * Application being displayed. initParams replaces a missing extra with an empty JoinShopBean,
     * so it is non-null once initParams has run.
     */
    private var shopInfo: JoinShopBean? = null
    /**
     * Decoded from the JSON string in store_business_cate_id. It is used only to build the
     * comma-joined category line.
     */
    private var categories: java.util.ArrayList<CategoryEvent>? = null
    private var certAdapter: ZBaseAdapter<String>? = null
    var userStorage: UserStorage? = BaseApplication.getApplication().getUserStorage()


    override fun getLayout(savedInstanceState: Bundle?): Any {
        return R.layout.activity_join_shopinfo3
    }

    override fun initData2(bundle: Bundle?) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        getLayoutTop()?.ivLeft?.visibility = View.GONE
        // Bound before the manual text edits below, which overwrite the two text views whenever
        // their conditions hold.
        binding?.bean = shopInfo

        categories =
            GsonUtils.fromJsonList(shopInfo?.store_business_cate_id, CategoryEvent::class.java)


        binding?.imageViewThird?.setOnClickListener {
            showHintDialog(it)
        }

        // The ID is masked only when it is longer than four characters. The first length-4
        // characters become seven asterisks whatever their count, so "123456789012345678" shows as
        // "*******5678".
        if (!CommonUtils.isEmptyOrNull(shopInfo?.manager_idcard_number) && (shopInfo?.manager_idcard_number?.length
                ?: 0) > 4
        ) {
            // 只显示证件号后四位
            val managerIdCard =
                StringBuilder(shopInfo?.manager_idcard_number ?: "")
            managerIdCard.replace(
                0, (shopInfo?.manager_idcard_number
                    ?: "").length - 4, "*******"
            )
            binding?.textViewSecond?.text =
                "经营者身份证号码：${managerIdCard}"
        }
        // Each name is appended with a trailing comma, and the last one is then cut off, so
        // ["A","B"] gives "A,B". The cut is safe because the list is known to be non-empty here.
        if (!CommonUtils.isListEmpty(categories)) {
            val ss = StringBuilder()
            for (item in categories!!) {
                ss.append(item.business_category_name + ",")
            }
            ss.delete(ss.length - 1, ss.length)
            binding?.textViewFirst?.text = "经营类目：${ss.toString()}"
        }
        initCertList()
    }

    /**
     * Opens a notice dialog with a no-op confirm listener. Cancel is disabled, so the confirm
     * button labelled "我知道了" is the way out. The content is start-aligned.
     */
    private fun showHintDialog(view: View) {
        val protocolDialog =
            ConfirmDialog(context, getString(R.string.str_titile_notice), View.OnClickListener { })
        protocolDialog.show()
        protocolDialog.disableCancel()
        protocolDialog.confirmView.text = "我知道了"
        protocolDialog.contentView.gravity = Gravity.START
    }

    /**
     * Opens the mall web page, then closes the earlier join-shop screens through AppManager and
     * finishes this one, so going back does not return into the joining flow.
     */
    private fun openMallAndFinish(view: View) {
        //跳转商城
        ShopWebViewActivity.openPage(activity, "商城", AppConstants.getMallUrl())
        AppManager.getInstance().finishActivity(JoinShopInfo2Activity::class.java)
        AppManager.getInstance().finishActivity(JoinShopInfo1Activity::class.java)
        AppManager.getInstance().finishActivity(JoinmerchansSelActivity::class.java)
        AppManager.getInstance().finishActivity(JoinShopActivity::class.java)
        finish()
    }


    private fun initCertList() {
        val itemDecoration =
            Divider.builder().size(30).color(Color.WHITE).build();

        // Certificates are laid out in four columns, with 30-unit white dividers between cells.
        binding?.recyclerView!!.layoutManager =
            GridLayoutManager(this, 4)
        binding?.recyclerView!!.addItemDecoration(itemDecoration)
        certAdapter = ZBaseAdapter<String>(R.layout.item_treepic)
        binding?.recyclerView!!.adapter = certAdapter

        // The adapter gets data and an item binder only when store_other_cert is non-empty.
        // Otherwise the grid stays attached but empty.
        if (shopInfo?.store_other_cert != null && shopInfo?.store_other_cert!!.isNotEmpty()) {
            val list = shopInfo?.store_other_cert!!.toList()
            certAdapter?.setNewInstance(ArrayList(list))
            certAdapter?.converter =
                OnItemBind { holder, item ->
                    if (item is String) {
                        val binding = holder.getBinding<ItemTreepicBinding>()!!
                        ImageLoader.loadImageOrDefault(item, binding.avatar)
                        binding.picture?.visibility = View.GONE
                    }
                }
        }

    }

    override fun initParams() {
        super.initParams()
        shopInfo =
            rootBundle.getSerializable("bean") as JoinShopBean?
        if (shopInfo == null) {
            shopInfo = JoinShopBean()
        }
        // settle_type is forced to 2 on every entry, including when the bean came from the extra.
        shopInfo!!.settle_type = 2
    }

    override fun getVariableId(): Int {
        return 0
    }

    override fun initEvent() {
        binding?.commitButton?.setOnClickListener {
            openMallAndFinish(it)
        }

        // Each new firstInfo value reloads the operator avatar and re-attaches the contact click
        // listener.
        viewModel?.firstInfo?.observe(this) {
            bindOperatorInfo(it)
        }
    }

    private fun bindOperatorInfo(it: FirstBean?) {
        ImageLoader.loadImageOrDefault(
            it?.operator_user_info?.avatar,
            binding!!.imageViewSecond
        )
        binding?.imageViewFirst?.setOnClickListener {
            contactOperator(it)
        }
    }

    private fun contactOperator(view: View?) {
        // Reads the LiveData's current value at click time. If no value has arrived yet, the click
        // does nothing. Otherwise it starts a chat addressed by the operator's phone.
        val firstInfo = viewModel?.firstInfo?.value
        if (firstInfo != null) {
            ChatActivity.actionStart(
                context,
                firstInfo.operator_user_info?.phone, 1
            )
        }
    }

    override fun getTargetView(): View? {
        return null;
    }

    override fun getTitleText(): String {
        return "平台审核";
    }
}
