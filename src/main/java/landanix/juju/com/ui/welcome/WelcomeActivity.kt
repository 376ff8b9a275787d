/*
 * Shows a five-page onboarding pager with a row of indicator circles. initView builds five
 * WelcomeFragment pages with blank titles, puts them in a state pager adapter and sets it on the
 * ViewPager. It then calls initNavigator, which reads the page count from fragments, so the list
 * must be filled first. A page-change listener forwards scroll state, offsets and selections to
 * the magic indicator so the circles follow swipes. Tapping a circle moves the pager the other
 * way. The remaining base-class hooks return 0 or null, or do nothing.
 */
package landanix.juju.com.ui.welcome

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.ColorUtils
import com.hyphenate.easecallkit.R
import com.brivolix.baselibary.base.picviewpage.BaseStatePagerAdapter
import com.brivolix.baselibary.interfaces.BaseViewModel
import com.brivolix.baselibary.ui.base.BaseActivity
import com.brivolix.baselibary.utils.KvStore
import com.brivolix.baselibary.widget.navigator.ScaleCircleNavigator
import landanix.juju.com.databinding.ActivityWelcomeBinding

class WelcomeActivity : BaseActivity<ActivityWelcomeBinding, BaseViewModel>() {

    lateinit var fragments : ArrayList<Fragment>
    lateinit var title : ArrayList<String>
    lateinit var adapter : BaseStatePagerAdapter

    override fun getVariableId(): Int {
        return 0
    }

    override fun getLayout(bundle: Bundle?): Any {
        return R.layout.activity_welcome
    }

    override fun initData2(bundle: Bundle?) {
    }

    override fun getTitleText(): String? {
        return null
    }

    override fun initEvent() {
    }

    override fun initView() {
        // Stores false under this exact key spelling, so any code reading the flag must use the
        // same spelling.
        KvStore.getInstance().putBool("fristJoinApp",false)
        title = arrayListOf()
        fragments = arrayListOf()
        // 0..4 is inclusive, giving five pages with indices 0 to 4. Each page gets an empty title
        // so the title and fragment lists stay the same length for the adapter.
        for (i in 0..4) {
            fragments.add(WelcomeFragment.createWithIndex(i))
            title.add("")
        }
        adapter = BaseStatePagerAdapter(supportFragmentManager, fragments, title)
        binding!!.viewPager.adapter = adapter
        // Must come after fragments is filled, because initNavigator sizes the circles from it.
        // Called earlier, the lateinit list would throw.
        initNavigator()
        binding!!.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
                binding!!.magicIndicator.onPageScrollStateChanged(state)
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                binding!!.magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                // Positions from this five-page adapter run 0 to 4, so every selection passes this
                // check.
                if (position < 5) {
                    binding!!.magicIndicator.onPageSelected(position)
                }
            }
        })
    }

    override fun getTargetView(): View? {
        return null
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    fun initNavigator() {

        val scaleCircleNavigator = ScaleCircleNavigator(this)
        // fragments.size is 5 here, so five circles are drawn, one per page.
        scaleCircleNavigator.setCircleCount(fragments.size)
        scaleCircleNavigator.setNormalCircleColor(Color.LTGRAY)
        scaleCircleNavigator.setSelectedCircleColor(ColorUtils.getColor(R.color.themecolor))
        // Setting currentItem makes the pager fire onPageSelected, which moves the indicator
        // through the listener in initView.
        scaleCircleNavigator.setCircleClickListener { index ->
            binding!!.viewPager.currentItem = index
        }

        binding!!.magicIndicator.navigator = scaleCircleNavigator

        binding!!.magicIndicator.navigator = scaleCircleNavigator
    }
}
