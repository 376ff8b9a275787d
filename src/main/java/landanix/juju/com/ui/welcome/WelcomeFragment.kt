/*
 * Shows one onboarding page whose text and login button depend on an "index" argument.
 * createWithIndex writes that argument into a bundle. initView reads it and fills the view model's
 * observable title and content for indices 0 to 4. initData checks index, which only initView
 * assigns, so the fade-in for page 4 works only after initView has run. The login handlers finish
 * the host activity and open LoginActivity.
 */
package landanix.juju.com.ui.welcome

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AlphaAnimation
import com.brivolix.baselibary.ui.base.BaseFragment
import landanix.juju.com.R
import landanix.juju.com.databinding.FragmentWelcomeBinding
import landanix.juju.com.ui.login.LoginActivity

class WelcomeFragment : BaseFragment<FragmentWelcomeBinding, WelcomeFragmentModel>() {

    private var index = 0
    /**
     * Fade-in length in milliseconds, converted to Long for the animation.
     */
    private var animDuration = 2000

    override fun getChildView(inflater: LayoutInflater): Any {
        return R.layout.fragment_welcome
    }

    override fun initData() {
        // Only the last page shows the login button, fading it from fully transparent to opaque
        // over animDuration.
        if (index == 4) {
            val alphaAnimation = AlphaAnimation(0.0f, 1.0f)
            alphaAnimation.duration = animDuration.toLong()
            binding!!.loginButton.visibility = View.VISIBLE
            binding!!.loginButton.startAnimation(alphaAnimation)
        }
    }

    override fun isAddNetView(): View? {
        return null
    }

    override fun initVariableId(): Int {
        // data binding variable id of the view model
        return 6
    }

    override fun initView() {
        // Reads the key written by createWithIndex. An index outside 0..4 matches no branch and
        // leaves the view model text unset.
        index = rootBundle.getInt("index")
        when (index) {
            1 -> {
                viewModel?.textTitle?.set("三级围栏")
                viewModel?.textContent?.set("智能动态频率监测宝贝安全")
                binding!!.loginButton.setOnClickListener { view -> goToLogin(view) }
            }
            2 -> {
                viewModel?.textTitle?.set("体温监测")
                viewModel?.textContent?.set("持续监测宝贝健康")
            }
            3 -> {
                viewModel?.textTitle?.set("轨迹预设")
                viewModel?.textContent?.set("让宝贝时刻处于安全保护中")
            }
            4 -> {
                viewModel?.textTitle?.set("轨迹追踪")
                viewModel?.textContent?.set("宝贝所到之处尽在掌握")
                binding?.loginButton?.setOnClickListener { view -> goToLoginFromButton(view) }
            }
            0 -> {
                viewModel!!.textTitle.set("防拆设计")
                viewModel!!.textContent.set("设备只在孩子身上才是有价值的")
            }
        }
    }

    private fun goToLoginFromButton(view: View) {
        // Finishes the host activity so back navigation does not return to the onboarding pager.
        // LoginActivity is started through this fragment's own startActivity.
        mActivity.finish()
        startActivity(Intent(mContext, LoginActivity::class.java))
        mActivity.finish()
    }

    private fun goToLogin(view: View) {
        mActivity.finish()
        startActivity(Intent(mContext, LoginActivity::class.java))
        mActivity.finish()
    }

    companion object WelcomeFragmentFactory {
        /**
         * Stores the page index in the arguments bundle under "index", the key initView reads
         * back.
         */
        fun createWithIndex(index:Int):WelcomeFragment {
            // 创建bundle
            val bundle = Bundle()
            bundle.putInt("index", index)

            // 创建fragment并设置bundle
            val fragment = WelcomeFragment()
            fragment.arguments = bundle

            return fragment
        }
    }
}
