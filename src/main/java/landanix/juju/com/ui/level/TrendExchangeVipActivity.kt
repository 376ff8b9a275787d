/*
 * Shows the level-up rewards as a two-column grid, where each level can be claimed for free VIP
 * days. initView stores the user storage and builds the adapter, and initData2 then loads the
 * reward list from the server. Tapping a claimable item sends an exchange request for that level.
 * On success, ClaimObserver marks the row as claimed and copies the new VIP fields into the cached
 * user. It then saves the user to KvStore and posts to the "appbyvip" bus. If the claim fails, the
 * screen is closed.
 */
package landanix.juju.com.ui.level

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ToastUtils
import com.hyphenate.easecallkit.R
import com.brivolix.baselibary.base.BaseApplication
import com.brivolix.baselibary.base.ZBaseAdapter
import com.brivolix.baselibary.databinding.LayoutRecycleBinding
import com.brivolix.baselibary.interfaces.BaseViewModel
import com.brivolix.baselibary.network.rx.LiveDataBus
import com.brivolix.baselibary.network.rx.RxSchedulers
import com.brivolix.baselibary.ui.base.BaseActivity
import com.brivolix.baselibary.utils.CommonUtils
import com.brivolix.baselibary.utils.DialogUtils
import com.brivolix.baselibary.utils.GsonUtils
import com.brivolix.baselibary.utils.KvStore
import com.brivolix.baselibary.utils.decoration.RecyclerItemAverageDecoration
import com.brivolix.baselibary.utils.decoration.SpaceItemGridDecoration
import storage.UserStorage
import network.ApiClient
import network.ResponseObserver
import app.api.ApiService
import com.trello.rxlifecycle3.android.ActivityEvent
import landanix.juju.com.bean.VipStatusBean
import landanix.juju.com.databinding.ItemExchangevipBinding

/**
 * 我的升级奖励：按等级领取免费VIP天数
 */
@Route(path = "/app/TrendActivity", extras = 110110)
class TrendExchangeVipActivity : BaseActivity<LayoutRecycleBinding, BaseViewModel>(){
    /**
     * Null until loadVipStatus succeeds, so the adapter is first given whatever this holds when
     * setupRecyclerView runs.
     */
    var vipTasks : ArrayList<VipStatusBean.VipTaskFreeAccessDTO>?= null
    var adapter: ZBaseAdapter<VipStatusBean.VipTaskFreeAccessDTO>? = null
    var userStorage: UserStorage? = null


    override fun getTitleText(): String? = "我的升级奖励"


    /**
     * The item's level is sent to the server. The call is bound to the DESTROY event, so no
     * callback arrives after the activity is destroyed. A loading dialog is shown while it runs,
     * and the position is handed on so the row can be refreshed.
     */
    fun exchangeVip(iten: VipStatusBean.VipTaskFreeAccessDTO, position: Int) {
        ApiClient.getInstance().create(ApiService::class.java)
                .exchangeVipForFree(iten.level)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose( RxSchedulers.ioObserver(DialogUtils.showLoading(context)))
                .compose<VipStatusBean>(RxSchedulers.normalTrans())
                .subscribe(ClaimObserver(iten,this,position))
    }

    /**
     * Keeps the claimed item, the owning activity and the adapter position, so that the response
     * can update that one row in place.
     */
    class ClaimObserver : ResponseObserver<VipStatusBean> {

        private var dto:VipStatusBean.VipTaskFreeAccessDTO
        private var activity:TrendExchangeVipActivity
        private var position:Int


        constructor(dto: VipStatusBean.VipTaskFreeAccessDTO, activity: TrendExchangeVipActivity, position: Int) {
            this.dto = dto
            this.activity = activity
            this.position = position
        }

        override fun onSuccess(response: VipStatusBean) {
             // Status 2 is the claimed state, so later taps only show a toast and send no new
             // request. notifyItemChanged runs the converter again, which gives the row its
             // status-2 border colour.
             dto.status = 2
            activity.vipTasks?.get(position)?.status = 2
            activity.adapter?.notifyItemChanged(position)
            ToastUtils.showShort("已领取，VIP天数已延长")

            // 同步本地保存的用户VIP信息
            activity.userStorage!!.getUser().is_vip = response.isVip
            activity.userStorage!!.getUser().vip_level = response.vipLevel
            // The whole updated user is saved to KvStore under userInfo, so the stored copy
            // matches the in-memory VIP flag and level.
            var  s =  GsonUtils.toJsonString(activity.userStorage?.getUser())
            KvStore.getInstance().putString(KvStore.userInfo, s);
            // Tells observers of the "appbyvip" channel that the VIP state has changed.
            LiveDataBus.get().with("appbyvip").postValue(true);

        }

        /**
         * After the base failure handling runs, a failed claim closes the whole screen rather than
         * leaving the row as it was.
         */
        override fun onFailing(e: Throwable) {
            super.onFailing(e)
            activity.finish()
        }



    }
    /**
     * Fetches the reward list for every level and swaps it into the adapter; the list and adapter
     * share the same list object. On failure, only the base handling runs and the grid keeps its
     * current data.
     */
    fun loadVipStatus() {
        ApiClient.getInstance().create(ApiService::class.java)
            .vipStatus
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .compose( RxSchedulers.ioObserver(DialogUtils.showLoading(context)))
            .compose<VipStatusBean>(RxSchedulers.normalTrans())
            .subscribe(object : ResponseObserver<VipStatusBean>() {
                override fun onSuccess(response: VipStatusBean) {
                    vipTasks = response.vipTaskFreeAccess as ArrayList<VipStatusBean.VipTaskFreeAccessDTO>?;
                    adapter?.setNewInstance(vipTasks)

                }

                override fun onFailing(e: Throwable) {
                    super.onFailing(e)
                }
            })

    }

    override fun getLayout(bundle: Bundle?): Any {
        return com.hyphenate.easeui.R.layout.layout_recycle
    }


    override fun isGpsRequired(): Boolean {
        return true
    }

    override fun initData2(bundle: Bundle?) {
         loadVipStatus()
    }

    override fun initEvent() {
    }

    /**
     * The header is made transparent so the level background image shows through. userStorage is
     * set here, before any claim can be made.
     */
    override fun initView() {
        binding?.layoutTop!!.setLayoutTopBackground(R.color.transparent)
        binding?.layoutTop?.setHeadState(true)
        binding?.rootLayout?.setBackgroundResource(landanix.juju.com.R.mipmap.bg_level)
        userStorage = BaseApplication.getApplication().userStorage
         setupRecyclerView()
    }

    fun setupRecyclerView() {
        // Pull-to-refresh is turned off, so the list only reloads through loadVipStatus.
        binding?.swipeRefresh?.setEnabled(false)
        binding?.recyclerView?.setPadding(CommonUtils.dpToPx(20f), CommonUtils.dpToPx(20f), CommonUtils.dpToPx(20f), 0);
        binding?.recyclerView?.setLayoutManager(GridLayoutManager(context, 2,RecyclerView.VERTICAL,false))
        val itemDecoration = SpaceItemGridDecoration(CommonUtils.dpToPx(35f), false)
        // The last argument matches the two spans of the GridLayoutManager above.
        binding?.recyclerView?.addItemDecoration(
             RecyclerItemAverageDecoration(
                 0,
                 CommonUtils.dpToPx(35f),
                 2
             )
         )
        // The adapter is stored in the field through also, so that ClaimObserver can call
        // notifyItemChanged on it. The converter binds the item and the current user to each row.
        ZBaseAdapter<VipStatusBean.VipTaskFreeAccessDTO>(landanix.juju.com.R.layout.item_exchangevip).also { adapter = it }.setConverter { holder, itemData ->
            val viewDataBinding: ViewDataBinding = holder.getBinding<ViewDataBinding>()!!
            val iten = itemData  as   VipStatusBean.VipTaskFreeAccessDTO
            val itemB: ItemExchangevipBinding = viewDataBinding as ItemExchangevipBinding
            itemB.setVipTaskFreeAccess(iten)
            itemB.setUser(userStorage?.getUser());

            // 按状态设置头像边框颜色
            when (iten.status) {
                // Statuses 2, 3 and 4 each set their own border colour. Any other status,
                // including the claimable status 1, gets a transparent border.
                2 ->  itemB?.avatarImage?.setBorderColor(
                    ColorUtils.getColor(
                        com.hyphenate.easeim.R.color.levecolor2
                    )
                )
                3 ->  itemB?.avatarImage?.setBorderColor(
                    ColorUtils.getColor(
                        com.hyphenate.easeim.R.color.levecolor3
                    )
                )

                4 ->  itemB?.avatarImage?.setBorderColor(
                    ColorUtils.getColor(
                        com.hyphenate.easeim.R.color.levecolor4
                    )
                )
                else ->  itemB?.avatarImage?.setBorderColor(
                    ColorUtils.getColor(
                        R.color.transparent
                    )
                )

            }
            // The status is read when the tap happens: 1 starts a claim, 2 reports that the reward
            // is already claimed, and anything else means the level is not reached yet.
            // layoutPosition is also read at tap time, so it gives the row's current place.
            itemB.topicLabel.setOnClickListener {
                if (iten.status == 1) {
                    exchangeVip(
                        iten,
                        holder.layoutPosition
                    )
                }else if (iten.status == 2){
                    ToastUtils.showShort("已领取")
                }else{
                    ToastUtils.showShort("待升级")
                }
            }
         }
        binding?.recyclerView?.setAdapter(adapter)
         // Until the server answers, this is whatever vipTasks holds; loadVipStatus replaces it on
         // success.
         adapter?.setNewInstance(vipTasks)
    }

    override fun getVariableId(): Int = 0

    /**
     * Only passes the result on to the base class; no request code is handled here.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }


    override fun getTargetView(): View? {
        return null
    }
 }
