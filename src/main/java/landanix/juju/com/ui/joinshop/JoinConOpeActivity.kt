/*
 * Collects a shop application sent to operations staff. Three option rows open view-model popups
 * for the main trade, advantage tags and brand tags. The choices come back through the view
 * model's selectedScopes, advantageTags and brandTags live data, and the observers registered in
 * initView show them as joined titles in those rows. The phone field is filled in from the stored
 * user info, and the screen also has a share button in the title bar and a link to the legal
 * notice page. Submitting requires the agreement box to be checked and then passes the name,
 * contact, address and phone texts to submitApplication.
 */
package landanix.juju.com.ui.joinshop

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.ColorUtils
import com.hyphenate.easeui.R
import com.brivolix.baselibary.base.BaseApplication
import com.brivolix.baselibary.base.webview.BaseWebViewActivity
import com.brivolix.baselibary.ui.base.BaseActivity
import com.brivolix.baselibary.utils.CommonUtils
import app.constants.AppConstants
import landanix.juju.com.bean.ShopCategoryDetailBean
import landanix.juju.com.bean.TagHuaTiBean
import landanix.juju.com.databinding.ActivityJoinconopeBinding

@Route(path= "/app/JoinConOpeActivity", extras = 110110)
class JoinConOpeActivity : BaseActivity<ActivityJoinconopeBinding, JoinShopViewModel>() {

    override fun getLayout(savedInstanceState: Bundle?): Any {
        return landanix.juju.com.R.layout.activity_joinconope
    }

    override fun initData2(savedInstanceState: Bundle?) {

    }

    override fun getTargetView(): View? {
        return null
    }

    override fun initView() {
        // Turns the title bar's right button into a share action, which asks the view model for
        // share popup 0.
        getLayoutTop()?.setRightEnable(true)
        getLayoutTop()?.setRightImageResource(landanix.juju.com.R.mipmap.icon_share_white)
        getLayoutTop()?.setRightOnClickListener { v -> onRightClick(v) }
        // Runs once while the view is built, before any tap on the first option can call
        // showShopTradePopup.
        viewModel?.initShopTradePopup()
        binding?.firstOption?.tvContent?.setHint("根据你的主营产品选择主营行业")
        binding?.secondOption?.tvContent?.setHint("请选择")
        binding?.thirdOption?.tvContent?.setHint("请选择")

        val userStorage = BaseApplication.getApplication().userStorage

        // The phone box starts with the stored user phone but can still be edited; submit reads
        // whatever it contains at that moment.
        binding?.phoneEdit?.setText(userStorage.getUserInfo().getPhone())

        binding?.firstOption?.tvContent?.setTextColor(ColorUtils.getColor(R.color.app_text_black))
        binding?.firstOption?.tvContent?.setHintTextColor(ColorUtils.getColor(com.hyphenate.easeim.R.color.app_text_gray))
        binding?.secondOption?.tvContent?.setTextColor(ColorUtils.getColor(R.color.app_text_black))
        binding?.secondOption?.tvContent?.setHintTextColor(ColorUtils.getColor(com.hyphenate.easeim.R.color.app_text_gray))
        binding?.thirdOption?.tvContent?.setTextColor(ColorUtils.getColor(R.color.app_text_black))
        binding?.thirdOption?.tvContent?.setHintTextColor(ColorUtils.getColor(com.hyphenate.easeim.R.color.app_text_gray))

        // These observers are tied to this activity's lifecycle, so updates arrive only while it
        // is started and stop once it is destroyed.
        viewModel?.selectedScopes?.observe(this, Observer<ArrayList<ShopCategoryDetailBean>> { t -> showBusinessScope(t) })
        viewModel?.advantageTags?.observe(this, Observer<ArrayList<TagHuaTiBean>> { t -> showMainTags(t) })
        viewModel?.brandTags?.observe(this, Observer<ArrayList<TagHuaTiBean>> { t -> showTagList(t) })
    }

    override fun getVariableId(): Int {
        return 183
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun initEvent() {
        binding?.noticeView?.setOnClickListener { v -> onNoticeClick(v) }
        binding?.submitButton?.setOnClickListener { v -> onSubmitClick(v) }
        binding?.firstOption?.setOnClickListener { v -> onFirstOptionClick(v) }
        binding?.secondOption?.setOnClickListener { v -> onSecondOptionClick(v) }
        binding?.thirdOption?.setOnClickListener { v -> onThirdOptionClick(v) }
    }

    override fun getTitleText(): String {
        return "联系运营"
    }

    private fun onRightClick(view: View) {
        viewModel?.showSharePopup(0)
    }

    private fun onFirstOptionClick(view: View) {
        // Each option tap hides the soft keyboard before opening its popup.
        KeyboardUtils.hideSoftInput(activity)
        viewModel?.showShopTradePopup()
    }

    private fun onSecondOptionClick(view: View) {
        KeyboardUtils.hideSoftInput(activity)
        viewModel?.showAdvantageTagPopup()
    }

    private fun onThirdOptionClick(view: View) {
        KeyboardUtils.hideSoftInput(activity)
        viewModel?.showBrandTagPopup()
    }

    private fun showBusinessScope(scopes: ArrayList<ShopCategoryDetailBean>?) {
        // An empty or null list returns early, so the row keeps its previous text or its hint
        // instead of being cleared.
        if (CommonUtils.isListEmpty(scopes)) {
            return
        }
        // Each name gets two leading spaces; for example, scopes "A" and "B" produce "  A  B",
        // with the leading spaces kept.
        val builder = StringBuffer()
        for (scope in scopes!!) {
            builder.append("  " + scope.getBusiness_scope_name())
        }
        binding?.firstOption?.tvContent?.text = builder.toString()
    }

    /// 显示标签列表
    private fun showMainTags(tags: ArrayList<TagHuaTiBean>?) {
        if (CommonUtils.isListEmpty(tags)) {
            return
        }
        val builder = StringBuffer()
        for (tag in tags!!) {
            // Uses the same two-space join as showBusinessScope, but writes into the second row.
            builder.append("  " + tag.getTitle())
        }
        binding?.secondOption?.tvContent?.text = builder.toString()
    }

    /**
     * 显示品牌标签列表
     */
    private fun showTagList(tags: ArrayList<TagHuaTiBean>?) {
        if (CommonUtils.isListEmpty(tags)) {
            return
        }
        val builder = StringBuffer()
        // Brand tags fill the third row in the same way.
        for (tag in tags!!) {
            builder.append("  " + tag.getTitle())
        }
        binding?.thirdOption?.tvContent?.text = builder.toString()
    }

    private fun onNoticeClick(view: View) {
        // Opens the legal notice page in the shared web view screen, with the notice name as its
        // title.
        BaseWebViewActivity.start2(activity, "注意事项及法律声明", AppConstants.LEGAL_NOTICE_URL)
    }

    private fun onSubmitClick(view: View) {
        KeyboardUtils.hideSoftInput(activity)
        // Submission is blocked only when the checkbox view exists and is unchecked.
        if ( binding?.agreeCheckBox !=null && ! binding!!.agreeCheckBox.isChecked) {
            ToastUtils.showShort("请勾选注意事项及法律声明")
            return
        }
        // With a null binding, each field is sent as the text "null", because toString on a null
        // receiver returns that string; otherwise the raw texts go to the view model with no
        // checks in this activity.
        viewModel?.submitApplication(binding?.nameEdit?.getText().toString(), binding?.contactEdit?.getText().toString(), binding?.addressEdit?.getText().toString(), binding?.phoneEdit?.getText().toString())
    }
}
