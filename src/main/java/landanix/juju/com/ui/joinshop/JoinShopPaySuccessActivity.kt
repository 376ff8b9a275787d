/*
 * Shows the payment-success page of the shop-joining flow. Its only behaviour is showing the
 * platform operator once the view model's firstInfo LiveData delivers a value. The operator's
 * avatar is loaded into the share icon, and tapping the status icon opens a chat with that
 * operator. initView and initParams add nothing beyond the base class.
 */
package landanix.juju.com.ui.joinshop

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.hyphenate.easeim.section.chat.activity.ChatActivity
import com.brivolix.baselibary.base.BaseApplication
import com.brivolix.baselibary.bean.FirstBean
import com.brivolix.baselibary.ui.base.BaseActivity
import com.brivolix.baselibary.utils.ImageLoader
import storage.UserStorage
import landanix.juju.com.R
import landanix.juju.com.databinding.ActivityJoinshoppayresultBinding

@Route(
    path = "/app/JoinShopPaySuccessActivity",
    extras = 110110
)
class JoinShopPaySuccessActivity : BaseActivity<ActivityJoinshoppayresultBinding, JoinShopViewModel>() {
    var userStorage: UserStorage? = BaseApplication.getApplication().getUserStorage()

    /**
     * Runs for every firstInfo emission. A null value or missing operator falls back to
     * ImageLoader's default image. The click listener is re-attached each time.
     */
    private fun bindOperatorInfo(it: FirstBean?) {
        ImageLoader.loadImageOrDefault(
            it?.operator_user_info?.avatar,
            binding!!.shareIcon
        )
        binding?.statusIcon?.setOnClickListener {
            contactOperator(it)
        }
    }

    private fun contactOperator(view: View?) {
        // Takes the latest firstInfo at click time rather than the value seen when binding. It
        // does nothing while none is loaded, and otherwise opens a chat keyed by the operator's
        // phone.
        val firstInfo = viewModel?.firstInfo?.value
        if (firstInfo != null) {
            ChatActivity.actionStart(
                context,
                firstInfo.operator_user_info?.phone, 1
            )
        }
    }

    override fun getTitleText(): String {
        return "支付成功";
    }

    override fun getLayout(savedInstanceState: Bundle?): Any {
        return R.layout.activity_joinshoppayresult
    }

    override fun initData2(bundle: Bundle?) {}

    override fun initView() {

    }

    override fun initParams() {
        super.initParams()

    }

    override fun getVariableId(): Int {
        return 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun initEvent() {
        viewModel?.firstInfo?.observe(this) {
            bindOperatorInfo(it)
        }
    }

    override fun getTargetView(): View? {
        return null;
    }

}
