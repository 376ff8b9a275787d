/*
 * Shows a tag's home screen: a header bound to tag data that the view model loads, and a pager
 * with two lists of posts for the tag, switched by a tab indicator. The tag id and title come from
 * the launch bundle, and a link in the intent's data can override them. tagId and title are shared
 * by the list fragments, the view model calls, the share button and the dialog's bean. The titles
 * and fragments lists back both the pager adapter and the indicator adapter. onNewIntent reruns
 * initParams, initView and initData2 in that order to switch the screen to another tag.
 */
package landanix.juju.com.ui.topic

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ColorUtils
import com.hyphenate.easeim.R
import com.shehuan.nicedialog.BaseNiceDialog
import com.shehuan.nicedialog.NiceDialog
import com.shehuan.nicedialog.ViewConvertListener
import com.shehuan.nicedialog.ViewHolder
import com.brivolix.baselibary.ui.base.BaseActivity
import com.brivolix.baselibary.utils.CommonUtils
import com.brivolix.baselibary.widget.MsgTitleView
import landanix.juju.com.bean.TagHuaTiBean
import landanix.juju.com.databinding.ActivityTaghomeBinding
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import java.util.ArrayList

@Route(path = "/app/TagHomeActivity")
class TagHomeActivity : BaseActivity<ActivityTaghomeBinding, TagHomeViewModel>() {
    /**
     * Defaults to 0 when neither the bundle nor a link supplies a "tid".
     */
    private var tagId : Int = 0
    private var title : String = ""
    private var fragments : ArrayList<Fragment> = ArrayList()
    private var titles : ArrayList<String> = ArrayList()

    override fun getLayout(savedInstanceState: Bundle?): Any = R.layout.activity_taghome
    override fun getVariableId(): Int = 0
    override fun isGpsRequired(): Boolean = true
    override fun getTargetView(): View? = null

    /**
     * Bundle values are read first, and a data URI then takes precedence. tid replaces tagId only
     * when it parses as an Int: "?tid=15" gives 15, while "?tid=abc" or a missing tid keeps the
     * bundle value.
     */
    override fun initParams() {
        super.initParams()
        title = rootBundle.getString("titleName","")
        tagId = rootBundle.getInt("tid")
        val dataUri = intent.data
        if (dataUri != null) {
            title = dataUri.getQueryParameter("titleName").toString()
            tagId = dataUri.getQueryParameter("tid")?.toIntOrNull() ?: tagId
        }
    }

    override fun initView() {
        // These are cleared so that running setup again from onNewIntent does not append a second
        // pair of tabs; the pager's old fragments leave the fragment manager, which would
        // otherwise hand them to the new adapter again.
        supportFragmentManager.beginTransaction().apply { fragments.forEach { remove(it) } }.commitNowAllowingStateLoss()
        titles.clear()
        fragments.clear()
        titles.add("最热")
        titles.add("最新")
        // Both adapters read these lists by index, so their lengths and order must match. Index 0
        // is the first title with createByTag(2, tagId), and index 1 is the second title with
        // createByTag(1, tagId).
        fragments.add(TagListFragmentList.createByTag(2, tagId))
        fragments.add(TagListFragmentList.createByTag(1, tagId))
        initViewPager()
        initIndicator()
        // Binding makes the indicator follow the pager's scrolling and selection. Both adapters
        // must be set before this.
        ViewPagerHelper.bind(binding!!.indicator, binding!!.viewPager)
        // This resets to the first tab, including when setup reruns for a new intent.
        binding!!.viewPager.currentItem = 0

        //设置appbar折叠监听
        binding?.appBarLayout?.addOnOffsetChangedListener(AppBarOffsetListener())
    }
    /**
     * The result arrives through tagHome, which initEvent observes, not as a return value here.
     */
    override fun initData2(savedInstanceState: Bundle?) {
        viewModel?.loadTagHome(tagId)
    }

    override fun initEvent() {
        binding?.leftImageButton?.setOnClickListener(View.OnClickListener {
            finish()
        })

        // The loaded tag's title replaces the one from the intent, so getTitleText and the avatar
        // dialog then use the server's title.
        viewModel?.tagHome?.observe(this, Observer {
            binding?.tagHome = it
            title = it.title
        })

        binding?.focusButton?.setOnClickListener(View.OnClickListener {
            // The tagId field is read at click time, so after onNewIntent these listeners act on
            // the new tag without being registered again.
            viewModel?.toggleFocus(tagId)
        })

        binding?.avatarImage?.setOnClickListener(View.OnClickListener {
            NiceDialog.init()
                .setLayoutId(R.layout.pop_bottonselectpic)
                .setConvertListener(object : ViewConvertListener() {
                    override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
                        // The bean is built when the dialog's view is converted. With an empty
                        // title it stays null, and EditFriendsActivity then receives a null
                        // "tagbean".
                        var bean : TagHuaTiBean? = null
                        if (!CommonUtils.isEmptyOrNull(title)) {
                            bean = TagHuaTiBean()
                            bean!!.setTitle(title)
                            bean!!.setId(tagId)
                        }
                        // The picture option launches the editor with type 0; the video option
                        // below uses type 1.
                        holder.getView<TextView>(R.id.tv_pic).setOnClickListener {
                            ARouter.getInstance().build("/app/EditFriendsActivity")
                                .withInt("type", 0)
                                .withSerializable("tagbean", bean)
                                .navigation()
                            dialog.dismiss()
                        }

                        holder.getView<TextView>(R.id.tv_video).setOnClickListener {
                            ARouter.getInstance().build("/app/EditFriendsActivity")
                                .withInt("type", 1).withSerializable("tagbean",bean)
                                .navigation()
                            dialog.dismiss()
                        }
                        holder.getView<TextView>(com.hyphenate.easeui.R.id.tv_cancel).setOnClickListener(View.OnClickListener { dialog.dismiss() })
                    }
                })
                .setMargin(0)
                .setDimAmount(0.5f)
                .setOutCancel(true)
                .setGravity(Gravity.BOTTOM)
                .show(supportFragmentManager)
        })

        binding?.actionButton?.setOnClickListener {
            // Sharing only runs once tag data has loaded. Before that the value is null and the
            // click does nothing.
            viewModel?.tagHome?.value?.let {
                viewModel?.shareTag(it.title, it.content_num, it.visit_num, tagId,it.thumbnail)
            }
        }
    }

    override fun getTitleText(): String? {
        return title
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // This instance is reused for a new intent, so the intent and its extras are swapped in
        // (initParams reads a link from the intent) and setup runs again for the new tag. Missing
        // extras become an empty Bundle, giving an empty title and tag id 0.
        setIntent(intent)
        // initEvent is not called again here, so the observer and click listeners from the first
        // setup remain in place.
        val bundle = intent?.extras ?: Bundle()
        this.rootBundle = bundle
        initParams()
        initView()
        initData2(null)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * Adjust mode spreads the two titles across the full width. The line indicator matches each
     * title's edges but is drawn in a transparent colour.
     */
    fun initIndicator() {
        val commonNavigator = CommonNavigator(context)
        commonNavigator.isAdjustMode = true
        val commonNavigatorAdapter: CommonNavigatorAdapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return titles.size
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(this@TagHomeActivity.context)
                indicator.mode = LinePagerIndicator.MODE_MATCH_EDGE
                indicator.setColors(ColorUtils.getColor(com.hyphenate.easecallkit.R.color.transparent))
                return indicator
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val msgTitleView =
                    MsgTitleView(context, R.layout.titleview_msgtitle)

                val colorTransitionPagerTitleView = msgTitleView.titleView
                // Clicking a title selects its page by index, and each title's badge is hidden.
                msgTitleView.setOnClickListener { view: View? -> binding?.viewPager?.currentItem = index }
                msgTitleView.badgeView.visibility = View.INVISIBLE
                colorTransitionPagerTitleView.text = titles[index]
                return msgTitleView
            }
        }
        commonNavigator.adapter = commonNavigatorAdapter
        binding?.indicator?.navigator = commonNavigator
    }
    fun initViewPager() {
        // A limit of 4 exceeds the two pages, so both fragments are kept alive while the user
        // switches tabs.
        binding!!.viewPager.offscreenPageLimit = 4
        binding!!.viewPager.adapter = object : FragmentPagerAdapter(supportFragmentManager) {
            override fun getCount(): Int {
                return titles.size
            }

            // This returns the prebuilt fragments instead of creating new ones, which is why
            // initView must remove the old ones from the fragment manager before rebuilding.
            override fun getItem(position: Int): Fragment {
                return fragments[position]
            }
        }

    }
}
