/*
 * Runs the About screen, which is built on BaseActivity's data binding. initView shows the
 * installed version name. It compares the installed versionCode with a version read from the
 * cached JSON config, and when the installed one is lower it marks the row with an update label
 * and wires it to the update dialog. initData2 loads the personalized-recommendation flag from the
 * server, and the switch sends each user change back through setPersonalizedRecommend. binding is
 * read with !!, so it must be set before initView, initEvent and the network callbacks run.
 */
package landanix.juju.com.ui.set

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import android.widget.TextView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ToastUtils
import com.hyphenate.easeim.R
import com.shehuan.nicedialog.BaseNiceDialog
import com.shehuan.nicedialog.NiceDialog
import com.shehuan.nicedialog.ViewConvertListener
import com.shehuan.nicedialog.ViewHolder
import com.brivolix.baselibary.base.BaseApplication
import com.brivolix.baselibary.base.webview.BaseWebViewActivity
import com.brivolix.baselibary.bean.FirstBean
import com.brivolix.baselibary.interfaces.BaseViewModel
import com.brivolix.baselibary.network.rx.RxSchedulers
import com.brivolix.baselibary.ui.base.BaseActivity
import com.brivolix.baselibary.update.UpdateManager
import com.brivolix.baselibary.utils.DialogUtils
import com.brivolix.baselibary.utils.GsonUtils
import com.brivolix.baselibary.utils.KvStore
import com.brivolix.baselibary.utils.MapNavigator
import com.brivolix.baselibary.utils.CommonUtils
import app.constants.AppConstants
import app.dialog.ConfirmDialog
import app.api.ApiService
import network.ApiClient
import network.ResponseObserver
import com.trello.rxlifecycle3.android.ActivityEvent
import razerdp.basepopup.QuickPopupBuilder
import razerdp.basepopup.QuickPopupConfig
import razerdp.widget.QuickPopup
import landanix.juju.com.bean.PrivacySettingBean
import landanix.juju.com.databinding.ActivityAboutBinding

class AboutActivity : BaseActivity<ActivityAboutBinding,BaseViewModel>() {
    override fun getTitleText(): String? {
        return "关于"
    }

    override fun getLayout(bundle: Bundle?): Any? {
        return R.layout.activity_about
    }

    override fun getVariableId(): Int {
        return 0
    }


    /**
     * 打开微博
     */
    private fun showWeiboDialog() {
        val confirmDialog = ConfirmDialog(context, "即将跳转微博，即可关注。") {
            MapNavigator.openWeibo(activity, "1234567890")
        }
        confirmDialog.show()
        // Replaces the confirm button's label on the dialog after it has been shown.
        confirmDialog.confirmView.text = "前往微博"
    }

    /**
     * Built on the first tap of itemTwo and reused after that, so the builder and its click
     * handlers are set up only once per activity.
     */
    private var popup: QuickPopup?=null
    /**
     * Opens the update dialog, and is reached only from the itemSix click set up in initView.
     * isForceUpdate equal to 1 hides the close icon and passes true to UpdateManager; any other
     * value, such as 0, leaves the dialog closable. setOutCancel(false) keeps a tap outside the
     * dialog from closing it in both cases.
     */
    fun goUpdataApk(isForceUpdate:Int,version_desc:String,url:String) {
        NiceDialog.init().setLayoutId(R.layout.dialog_update)
            .setConvertListener(object : ViewConvertListener() {
                override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
                    holder.getView<View>(R.id.ivClose).visibility = if (isForceUpdate==1) View.GONE else View.VISIBLE
                    val textView = holder.getView<TextView>(R.id.tv)
                    textView.text = version_desc
                    holder.setOnClickListener(R.id.ivClose) { dialog.dismiss() }
                    holder.setOnClickListener(R.id.tvUpShop) {
                        // If no installed app handles market: links, startActivity throws and the
                        // catch below swallows it, leaving the dialog open.
                        val uri = Uri.parse("market://details?id=" + "landanix.juju.com")
                        val intents = Intent(Intent.ACTION_VIEW, uri)
                        intents.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        try {
                            startActivity(intents)
                        } catch (e: Exception) {
                            // no app store available to open the link
                        }
                    }
                    holder.setOnClickListener(R.id.tvUpdate) {
                        // The callback gets whether the savePermis permissions were granted. Only
                        // on true is UpdateManager built with the download url and the dialog
                        // dismissed. If the user denies, the dialog stays on screen so the user
                        // can try again. The UpdateManager instance is not kept.
                        requestPermissionsSimple({
                            if (it) {
                                UpdateManager(activity, url, isForceUpdate == 1)
                                dialog.dismiss()
                            }
                        }, *AppConstants.savePermis)
                    }
                }
            })
            .setAnimStyle(R.style.AnimDown)
            .setGravity(Gravity.CENTER)
            .setOutCancel(false)
            .setDimAmount(.5f)
            .show(supportFragmentManager)
    }

    @SuppressLint("CheckResult")
    override fun initData2(savedInstanceState: Bundle?) {
        // bindUntilEvent(DESTROY) ends the stream when the activity is destroyed, so a late
        // response cannot reach onSuccess and touch binding afterwards.
        ApiClient.getInstance().create(ApiService::class.java).getPrivacySetting()
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .compose(RxSchedulers.ioObserver(DialogUtils.showLoading(context)))
            .compose(RxSchedulers.normalTrans())
            .subscribe(object:ResponseObserver<PrivacySettingBean>(){
                override fun onSuccess(response: PrivacySettingBean) {
                    // A value of 1 checks the switch and any other value unchecks it. This change
                    // comes from code, so the listener in initEvent sees isPressed false and sends
                    // no edit request.
                    binding!!.switchToggle.isChecked = response.personalized_recommend_on==1
                }
            })
    }


    override fun initView() {
        (activity.packageManager.getPackageInfo(activity.packageName,0) as PackageInfo).run {
            // Only versionCode is compared with the config; versionName is used only for display.
            val versionCode=versionCode
            val versionName=versionName
            binding!!.itemSix.tvContent.text=versionName
            // The update branch runs only when CommonUtils.isEmptyOrNull reports the stored config
            // as present.
            val config=KvStore.getInstance().getStringOrDefault(KvStore.firstConfig,"")
            if(!CommonUtils.isEmptyOrNull(config)){
                val bean = GsonUtils.fromJson(config,FirstBean::class.java) as FirstBean
                // Both android and android.version may be absent in the parsed config, and both
                // must be checked before version.version is read.
                if(bean.android!=null&&bean.android.version!=null) {
                     try{
                         // Example: installed code 12 and config version 15 makes the row show
                         // "1.2.0 更新" and become clickable; with equal or higher codes the row
                         // keeps the plain name.
                         if(versionCode<bean.android.version.version){
                             val spannableString=SpannableString("$versionName 更新" )
                             // The span runs from length-2 to length, which covers exactly the two
                             // characters of 更新. For "1.2.0 更新" (length 8) that is 6 to 8.
                             spannableString.setSpan(ForegroundColorSpan(ColorUtils.getColor(R.color.colorPrimary)),spannableString.length-2,spannableString.length,Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                             binding!!.itemSix.tvContent.text=spannableString
                             // The click listener is attached only when an update exists, so an
                             // up-to-date row has no click handling here.
                             binding!!.itemSix.setOnClickListener {
                                 val isForceUpdate = bean.android.version.is_force_update
                                 val versionDesc = bean.android.version.version_desc//更新提示
                                 val url = bean.android.version.url  //更新地址
                                 goUpdataApk(isForceUpdate,versionDesc,url)
                             }
                         }
                     }catch (e:PackageManager.NameNotFoundException){
                         e.printStackTrace()
                     }
                }
            }
            // The long-press toast is attached whether or not an update was found.
            binding!!.itemSix.setOnLongClickListener(VersionLongClickListener())
        }
    }

    override fun getTargetView(): View? {
        return null
    }

    /**
     * 复制微信公众号
     */
    private fun copyWeChatAccount() {
        // The copied text is the app_name string from the com.umeng resources, the name the dialog
        // tells the user to paste into WeChat's official-account search. "playerId" is only the
        // clip's label.
        val clipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboardManager.let {
            val clipData = ClipData.newPlainText("playerId", getString(com.umeng.R.string.app_name))
            it.setPrimaryClip(clipData)
            ToastUtils.showShort("已复制到剪切板")
            val confirmDialog = ConfirmDialog(context, "公众号复制成功", "点击微信右上角+号，“添加朋友” “公众号”。粘贴并搜索，即可关注。") {
                MapNavigator.openWeChat(activity)
            }
            confirmDialog.show()
            confirmDialog.confirmView.text = "前往微信"
        }
    }

    @SuppressLint("CheckResult")
    private fun setPersonalizedRecommend(value:Int){
        // value is 1 or 0, coming from the switch listener in initEvent.
        ApiClient.getInstance().create(ApiService::class.java).editPrivacySetting(value)
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .compose(RxSchedulers.ioObserver(DialogUtils.showLoading(context)))
            .compose(RxSchedulers.normalTrans())
            .subscribe(object:ResponseObserver<PrivacySettingBean>(){
                override fun onSuccess(response: PrivacySettingBean) {
                    // On success the switch follows what the server returns, which may differ from
                    // what the user tapped.
                    binding!!.switchToggle.isChecked = response.personalized_recommend_on==1
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    // Turns the switch back to its state before the tap. A failed attempt to
                    // enable (1) unchecks it and a failed attempt to disable (0) checks it.
                    // isPressed is false here, so no new request is sent.
                    binding!!.switchToggle.isChecked = value!=1
                }
            })
    }

    override fun initEvent() {
        binding!!.itemTwo.setOnClickListener {
            if (popup == null) {
                // The popup handlers open the Weibo confirmation or copy the WeChat account, each
                // through its own method above.
                popup = QuickPopupBuilder.with(context)
                    .contentView(R.layout.layout_shareborder)
                    .config(
                        QuickPopupConfig()
                            .backgroundColor(ColorUtils.getColor(com.hyphenate.easeui.R.color.transparent20))
                            .withShowAnimation(
                                AnimationUtils.loadAnimation(
                                    context,
                                    com.hyphenate.easeui.R.anim.push_bottom_in1
                                )
                            )
                            .withDismissAnimation(
                                AnimationUtils.loadAnimation(
                                    context,
                                    com.hyphenate.easeui.R.anim.push_bottom_out1
                                )
                            )
                            .withClick(R.id.ll_share_sina, View.OnClickListener {
                                showWeiboDialog()
                            }, true)
                            .withClick(R.id.ll_share_wx, View.OnClickListener {
                                copyWeChatAccount()
                            }, true)
                    ).build()
            }
            popup?.showPopupWindow()
            // Runs after every show, so the popup always hides ll_share_wxquan and shows
            // ll_share_sina, whatever state the views were in.
            popup?.contentView?.findViewById<LinearLayout>(R.id.ll_share_wxquan)?.visibility=View.GONE
            popup?.contentView?.findViewById<LinearLayout>(R.id.ll_share_sina)?.visibility=View.VISIBLE
        }
        binding!!.itemThree.setOnClickListener {
            val confirmDialog = ConfirmDialog(context, "去应用商城为我们的App点赞吧~") {
                // The app store's "details" page for this fixed package id; the catch below
                // handles devices without a store.
                val uri = Uri.parse("market://details?id=landanix.juju.com")
                val intent = Intent(Intent.ACTION_VIEW, uri)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                try {
                    startActivity(intent)
                } catch (e: Exception) {
                    // no app store available to open the link
                }
            }
            confirmDialog.show()
        }
        binding!!.containerTwo.setOnClickListener {
            val clipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            clipboardManager.let {
                // Copies whatever tvBusi shows at the moment of the click, not a value fixed when
                // the screen was built.
                val clipData = ClipData.newPlainText("playerId", binding!!.tvBusi.text.toString())
                it.setPrimaryClip(clipData)
                ToastUtils.showShort("已复制到剪切板")
            }
        }
        binding!!.itemOne.setOnClickListener {
            BaseWebViewActivity.start2(activity, "平台介绍", AppConstants.PLATFORM_INTRO_URL)
        }
        binding!!.itemFive.setOnClickListener {
            BaseWebViewActivity.start2(activity,getString(R.string.UserAgreement) , AppConstants.CANCELLATION_URL)
        }
        binding!!.itemFour.setOnClickListener {
            BaseWebViewActivity.start2(activity,getString(R.string.PrivacyAgreement) , AppConstants.PRIVACY_URL)
        }
        binding!!.switchToggle.setOnCheckedChangeListener { buttonView, isChecked ->
            if(buttonView.isPressed){
                setPersonalizedRecommend(if(isChecked) 1 else 0)
            }
        }

    }
    /**
     * A nested, not inner, class, so it holds no reference to the activity.
     */
    class VersionLongClickListener: View.OnLongClickListener {

        override fun onLongClick(view: View): Boolean {
            ToastUtils.showShort(BaseApplication.getApplication().appVersionChannel)
            // Returning true consumes the long press, so the row's click listener (the update
            // dialog, when set) does not also fire.
            return true
        }
    }
    }
