/*
 * Shows the announcement of the group whose chat id arrives as "cgid_hx" and fetches it once in
 * initData2 through getGroupNotice. The request is bound to the DESTROY event and shows a loading
 * dialog. On success it fills the avatar, nickname, formatted update time and notice text, and on
 * failure only the base observer's handling runs.
 */
package landanix.juju.com.ui.chat

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.brivolix.baselibary.interfaces.BaseViewModel
import com.brivolix.baselibary.network.rx.RxSchedulers
import com.brivolix.baselibary.ui.base.BaseActivity
import com.brivolix.baselibary.utils.DateUtils2
import com.brivolix.baselibary.utils.DialogUtils
import com.brivolix.baselibary.utils.ImageLoader
import app.api.ApiService
import network.ApiClient
import network.ResponseObserver
import com.trello.rxlifecycle3.android.ActivityEvent
import com.hyphenate.easeim.R
import landanix.juju.com.bean.AnnouncementBean
import landanix.juju.com.databinding.ActivityGroupAnnouncementBinding

@Route(path = "/app/GroupAnnouncementActivity", extras = 110110)
class GroupAnnouncementActivity :
    BaseActivity<ActivityGroupAnnouncementBinding, BaseViewModel>() {
    private var cgidHx = ""

    override fun getLayout(savedInstanceState: Bundle?): Any  = R.layout.activity_group_announcement
    override fun getTitleText(): String = "群公告"
    override fun initParams() {
        super.initParams()
        // An absent "cgid_hx" gives an empty string, and the request is still sent with it.
        cgidHx = rootBundle.getString("cgid_hx","")
    }
    override fun initView() {}

    override fun initData2(savedInstanceState: Bundle?) {
        ApiClient.getInstance().create(ApiService::class.java).getGroupNotice(cgidHx)
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .compose(RxSchedulers.ioObserver(DialogUtils.showLoading(context)))
            .compose(RxSchedulers.normalTrans())
            .subscribe(object : ResponseObserver<AnnouncementBean>(){
                override fun onSuccess(response: AnnouncementBean) {
                    ImageLoader.loadImageOrDefault(response.avatar, binding?.a)
                    binding?.e?.text = response.nickname
                    // noticeUpdateTime is turned into a string before DateUtils2.formatDateMinute
                    // formats it for view c.
                    binding?.c?.text = DateUtils2.formatDateMinute(response.noticeUpdateTime.toString())
                    binding?.d?.text = response.notice.toString()
                }
                override fun onError(e: Throwable) {
                    super.onError(e)

                }
            })
    }

    override fun getVariableId(): Int = 0
    override fun getTargetView(): View? = null
    override fun initEvent() {}
}
