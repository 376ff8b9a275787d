/*
 * Lets the user choose one of two business licence types before the store-info form, and carries
 * one JoinShopBean through that flow. initParams takes the bean from the launching bundle, or
 * creates a new one, and sets settle_type to 2. Tapping a type layout sets business_license_type
 * to 1 or 2 and opens JoinShopInfo1Activity with request code 0x1110, passing the same number as
 * "type". If the bean already holds the other type, navigation waits for the confirm dialog, and
 * the switch starts from a new bean. A RESULT_OK return reloads the bean from the KvStore cache.
 */
package landanix.juju.com.ui.joinshop

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.brivolix.baselibary.base.BaseApplication
import com.brivolix.baselibary.ui.base.BaseActivity
import com.brivolix.baselibary.utils.CommonUtils
import com.brivolix.baselibary.utils.GsonUtils
import com.brivolix.baselibary.utils.KvStore
import app.dialog.ConfirmDialog
import com.alibaba.android.arouter.launcher.ARouter
import landanix.juju.com.R
import landanix.juju.com.bean.JoinShopBean
import landanix.juju.com.databinding.ActivityJoinMerchansselBinding

@Route(path = "/app/JoinmerchansSelActivity", extras = 110110)
class JoinmerchansSelActivity : BaseActivity<ActivityJoinMerchansselBinding, JoinShopViewModel>() {

    /**
     * The draft passed to each info screen. It is non-null once initParams has run, and it is
     * replaced by the confirm-switch methods and by a valid cached result.
     */
    private var currentBean: JoinShopBean? = null
    private var userStorage = BaseApplication.getApplication().userStorage


    override fun getTitleText(): String = "选择入驻身份"

    override fun getLayout(outState: Bundle?): Any = R.layout.activity_join_merchanssel

    override fun initData2(savedInstanceState: Bundle?) {

    }

    override fun getVariableId(): Int = 0

    override fun getTargetView(): View? = null

    /**
     * Only a stored type of 2 opens the dialog. A type of 1, or any other value, goes straight to
     * the form and keeps the existing bean's fields.
     */
    fun selectTypeOne(view: View) {
        // 检查身份是否与之前选择的一致
        currentBean?.let { bean ->
            if (bean.business_license_type == 2) {
                // 身份与之前不一致，弹出确认对话框
                ConfirmDialog(context, "与上次选择的身份不一致，是否确认重新选择？") { _ ->
                    // 用户确认重新选择
                    confirmSwitchToTypeOne(view)
                }.show()
                // Returning here means the form opens only through the dialog's callback.
                return
            }
        }
        
        currentBean?.business_license_type = 1
        ARouter.getInstance()
            .build("/app/JoinShopInfo1Activity")
            .withInt("type", 1)
            .withSerializable("bean", currentBean)
            .navigation(activity, 0x1110)
    }

    /**
     * 确认切换到身份一
     * @param view 视图
     */
    private fun confirmSwitchToTypeOne(view: View) {
        // 清空旧数据
        currentBean = JoinShopBean()
        // A new bean lacks the settle_type that initParams set, so it is set again here. All
        // fields entered earlier are dropped.
        currentBean?.settle_type = 2
        currentBean?.business_license_type = 1

        // 启动信息填写页面
        ARouter.getInstance()
            .build("/app/JoinShopInfo1Activity")
            .withInt("type", 1)
            .withSerializable("bean", currentBean)
            .navigation(activity, 0x1110)
    }

    /**
     * Mirrors selectTypeOne: only a stored type of 1 asks for confirmation before switching to
     * type 2.
     */
    fun selectTypeTwo(view: View) {
        // 检查身份是否与之前选择的一致
        currentBean?.let { bean ->
            if (bean.business_license_type == 1) {
                // 身份与之前不一致，弹出确认对话框
                ConfirmDialog(context, "与上次选择的身份不一致，是否确认重新选择？") { _ ->
                    // 用户确认重新选择
                    confirmSwitchToTypeTwo(view)
                }.show()
                return
            }
        }
        
        currentBean?.business_license_type = 2
        ARouter.getInstance()
            .build("/app/JoinShopInfo1Activity")
            .withInt("type", 2)
            .withSerializable("bean", currentBean)
            .navigation(activity, 0x1110)
    }

    /**
     * 确认切换到身份二
     * @param view 视图
     */
    private fun confirmSwitchToTypeTwo(view: View) {
        // 清空旧数据
        currentBean = JoinShopBean()
        // As with type one, the new bean loses settle_type and the old fields, so settle_type is
        // restored here.
        currentBean?.settle_type = 2
        currentBean?.business_license_type = 2

        // 启动信息填写页面
        ARouter.getInstance()
            .build("/app/JoinShopInfo1Activity")
            .withInt("type", 2)
            .withSerializable("bean", currentBean)
            .navigation(activity, 0x1110)
    }


    fun hideTipView(view: View) {
        binding?.tipLayout?.visibility = View.GONE
    }

    override fun initView() {


    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 0x1110 is the request code used by all four navigation paths in this class.
        if (requestCode == 0x1110 && resultCode == Activity.RESULT_OK) {
            // 读取缓存
            val rstr = KvStore.getInstance().getStringOrDefault(KvStore.joinShopInfo, "")
            if (!CommonUtils.isEmptyOrNull(rstr)) {
                // A cached entry with an empty business_name is ignored, so currentBean keeps its
                // previous value.
                val bean = GsonUtils.fromJson<JoinShopBean>(rstr, JoinShopBean::class.java) as JoinShopBean

                if (!CommonUtils.isEmptyOrNull(bean.business_name)){//缓存数据有效
                    currentBean = bean
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


    }

    override fun initParams() {
        super.initParams()

        // Even a bean passed in by the caller has its settle_type overwritten with 2.
        currentBean = rootBundle.getSerializable("bean") as JoinShopBean?
        if (currentBean == null) {
            currentBean = JoinShopBean()
        }

        currentBean!!.settle_type = 2
    }


    override fun onResume() {
        super.onResume()


    }


    override fun onDestroy() {
        super.onDestroy()

    }

    override fun initEvent() {

        binding?.typeOneLayout?.setOnClickListener {
            selectTypeOne(it)
        }

        binding?.typeTwoLayout?.setOnClickListener {
            selectTypeTwo(it)
        }

        binding?.closeTipButton?.setOnClickListener {
            hideTipView(it)
        }

    }


}
