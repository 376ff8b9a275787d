/*
 * Lets the user add a guarded target by typing a phone number. Pressing labelOne with an
 * 11-character entry hides the keyboard and requests nearby people for that number. The observer
 * registered in initEvent shows the guard popup when the result is non-empty. Otherwise it reveals
 * an invite label and shows a toast. Part of that label is a clickable span that opens an SMS app
 * addressed to the typed number, with a body taken from the stored first config.
 */
package landanix.juju.com.ui.guard

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.util.Linkify
import android.view.View
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.ColorUtils
import com.hyphenate.easecallkit.R
import com.brivolix.baselibary.bean.FirstBean
import com.brivolix.baselibary.ui.base.BaseActivity
import com.brivolix.baselibary.utils.CommonUtils
import com.brivolix.baselibary.utils.GsonUtils
import com.brivolix.baselibary.utils.KvStore
import com.brivolix.baselibary.utils.SimpleTextWatcher
import landanix.juju.com.databinding.ActivityAddguardphoneBinding

class AddGuardPhoneActivity : BaseActivity<ActivityAddguardphoneBinding, GuardViewModel>() {

    override fun getLayout(bundle: Bundle?): Int {

        return R.layout.activity_addguardphone
    }


    override fun isGpsRequired(): Boolean {
        return true
    }

    override fun getTitleText(): String {
        return "添加我的守护对象"
    }



    override fun initData2(bundle: Bundle?) {
        viewModel?.loadPeopleList()

    }

    override fun initView() {
        binding?.titleBar!!.setLayoutTopBackground(R.color.transparent)

        binding?.titleBar?.setHeadState(true)
        // The keyboard opens immediately so the user can type the number.
        KeyboardUtils.showSoftInput(binding?.edPhone!!)
        // Stays hidden until a lookup returns no one.
        binding?.labelTwo?.visibility = View.GONE;
        // 创建 SpannableString 对象，设置文本内容
        val spannableString = SpannableString("Ta尚未注册，赶快邀请Ta吧~")


        // 设置部分文字颜色
        val startIndex = "Ta尚未注册，赶快邀请Ta吧~".indexOf("邀请Ta")
        // The span covers the four characters 邀, 请, T and a.
        val endIndex = startIndex + 4 // 需要设置颜色的文字长度
        val themeSpan: ClickableSpan = object : ThemeColorSpan() {
            override fun onClick(widget: View) {
                // The config is read on each tap. The SMS body is empty when no config is stored
                // or its sms_info is empty.
                val firstConfigJson = KvStore.getInstance().getStringOrDefault(KvStore.firstConfig, "")
                val firstBean: FirstBean? = GsonUtils.fromJson(
                    firstConfigJson,
                    FirstBean::class.java
                )
                val intent = Intent()
                intent.setAction(Intent.ACTION_SENDTO) // 表示只有发送类短信的应用程序会响应该intent
                // Uses the field's text at tap time, not the number that was looked up.
                intent.setData(Uri.parse("smsto:" + binding?.edPhone!!.text))
                intent.putExtra(
                    "sms_body",
                    if (firstBean != null && !CommonUtils.isEmptyOrNull(firstBean!!.sms_info)) firstBean.sms_info else ""
                )
                startActivity(intent)
            }
        }
        spannableString.setSpan(themeSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        binding?.labelTwo?.text = spannableString
        binding?.labelTwo?.autoLinkMask = Linkify.ALL
        // Without LinkMovementMethod, the ClickableSpan would not receive taps.
        binding?.labelTwo?.movementMethod = LinkMovementMethod.getInstance()

        // This watcher only hides the label, once the text is empty or shorter than 11 characters.
        // Only the lookup observer shows it again.
        binding!!.edPhone.addTextChangedListener(object: SimpleTextWatcher(){
            override fun afterTextChanged(p0: Editable?) {
                if(CommonUtils.isEmptyOrNull(p0.toString())){
                    binding?.labelTwo?.visibility = View.GONE
                }else{
                    if(p0.toString().length<11){
                        binding?.labelTwo?.visibility = View.GONE
                    }
                }
            }

        })

    }

    override fun getVariableId(): Int {
        return 0
    }

    override fun initEvent() {
        viewModel?.nearbyPeopleLiveData?.observe(this,Observer{
            // A null or empty result means the number was not found.
            if(it==null||it.size==0){
                binding?.labelTwo?.visibility = View.VISIBLE
                ToastUtils.showShort("手机号码不存在")
            }else{
                viewModel?.showGuardPopup(binding?.edPhone!!.text.toString())
            }

        })
        binding?.labelOne?.setOnClickListener {
            // Only the length is checked, so any 11 characters are sent to the lookup.
            if(binding!!.edPhone.text.toString().length==11) {
                KeyboardUtils.hideSoftInput(binding?.edPhone!!)
                viewModel?.loadNearbyPeople(binding!!.edPhone.text.toString(),1,1,1)
            }else{
                ToastUtils.showShort("手机号码格式错误")
            }
        }
    }

    override fun getTargetView(): View? = null

    // 自定义 ClickableSpan，可以设置文本的颜色等样式
    open class ThemeColorSpan : ClickableSpan() {
        /**
         * The base span does nothing on click. The invite span overrides this method to send the
         * SMS.
         */
        override fun onClick(widget: View) {
            // 不需要响应点击事件，留空即可
        }

        override fun updateDrawState(ds: TextPaint) {
            // Not calling super skips ClickableSpan's default link styling, so the text gets only
            // the theme color.
            ds.color =  ColorUtils.getColor(R.color.themecolor) // 设置文本颜色为主题色
        }
    }
}
