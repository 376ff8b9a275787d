/*
 * Shows why a shop-joining application was rejected and lets the user apply again. initParams
 * reads the "bean" extra into joinShopBean, initView puts its fail_reason into messageText, and
 * the retry button routes by settle_type to one of two first-step screens, forwarding the same
 * extras. initEvent also watches the view model's firstInfo to load the service avatar and open a
 * chat with that operator.
 */
package landanix.juju.com.ui.joinshop

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Route
import com.hyphenate.easeim.section.chat.activity.ChatActivity
import com.brivolix.baselibary.base.BaseApplication
import com.brivolix.baselibary.bean.FirstBean
import com.brivolix.baselibary.ui.base.BaseActivity
import com.brivolix.baselibary.utils.ImageLoader
import landanix.juju.com.R
import landanix.juju.com.bean.JoinShopBean
import landanix.juju.com.databinding.ActivityJoinshopfailBinding

@Route(path = "/app/JoinShopFailActivity", extras = 110110)
class JoinShopFailActivity : BaseActivity<ActivityJoinshopfailBinding, JoinShopViewModel>() {

    var userStorage = BaseApplication.getApplication().userStorage

    //初始化数据
    private var joinShopBean: JoinShopBean? = null

    //再次申请，入驻第一步
    fun navigateToNextStep(v:View){
        //跳转
        if (joinShopBean?.settle_type==1){//个人
            // The whole rootBundle is passed on, so the next step receives the same "bean" extra
            // this screen was opened with.
            val intent1 = Intent(mContext, PersonalJoinShopInfo1Activity::class.java).putExtras(rootBundle)
            this.startActivity(intent1)
        }else{//企业
            // Any settle_type other than 1 lands here, including a null value from a
            // default-constructed bean.
            val intent1 = Intent(mContext, JoinmerchansSelActivity::class.java).putExtras(rootBundle)
            this.startActivity(intent1)
        }
    }

    override fun getTitleText(): String {
        return "平台审核"
    }

    override fun getLayout(savedInstanceState: Bundle?): Any {
        return R.layout.activity_joinshopfail
    }

    override fun initData2(savedInstanceState: Bundle?) {
    }

    override fun initView() {
        // A null fail_reason sets null text, which leaves the message empty rather than failing.
        binding?.messageText?.text=joinShopBean?.fail_reason
    }

    /**
     * 接受参数
     */
    override fun initParams() {
        super.initParams()
        // A missing "bean" extra falls back to a new JoinShopBean, so later reads see default
        // fields instead of a null bean.
        joinShopBean = rootBundle.getSerializable("bean") as JoinShopBean? ?: JoinShopBean()
    }

    override fun getVariableId(): Int {
        return 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun getTargetView(): View? = null

    override fun initEvent() {

        binding?.retryButton?.setOnClickListener(this::navigateToNextStep)

        // Each new firstInfo value reloads the avatar and replaces the click listener set by the
        // previous emission.
        viewModel?.firstInfo?.observe(this, Observer<FirstBean> { data ->

            ImageLoader.loadImageOrDefault(data?.operator_user_info?.avatar,binding!!.closeImage)

            // 绑定客服头像点击事件
            binding?.iconImage?.setOnClickListener {
                // The current value is read at click time, so the chat uses the latest info, and a
                // click does nothing while it is null.
                val firstBean = viewModel?.firstInfo?.value
                if (firstBean != null) {
                    ChatActivity.actionStart(mContext, firstBean.operator_user_info?.phone, 1)
                }
            }
        })
    }

}
