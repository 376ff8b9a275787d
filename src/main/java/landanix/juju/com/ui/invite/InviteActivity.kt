/*
 * Shows the invite page with three tabs sharing one RecyclerView adapter: tabs 1 and 2 load paged
 * lists from the view model, and tab 3 shows the ranking list carried in the initial invite data.
 * switchTab resets the paging state, clears the list, requests page 1 and rebuilds the empty-view
 * tip; the load-more listener then asks for later pages with the same requestTime. Each LiveData
 * observer ignores results unless its own tab is still selected, so a late response cannot fill
 * another tab. The row converter, the row click handler and the observers all read inviteType at
 * the moment they run.
 */
package landanix.juju.com.ui.invite

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.util.Linkify
import android.view.View

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ToastUtils
import com.hyphenate.easeim.R
import com.hyphenate.easecallkit.R as CR
import com.brivolix.baselibary.base.BaseApplication
import com.brivolix.baselibary.base.ZBaseAdapter
import com.brivolix.baselibary.ui.base.BaseActivity
import com.brivolix.baselibary.ui.view.NoEmpty
import com.brivolix.baselibary.utils.CommonUtils
import com.brivolix.baselibary.utils.KvStore

import loadmore.LoadMoreView
import com.alibaba.android.arouter.launcher.ARouter
import storage.UserStorage

import landanix.juju.com.bean.InitInviteBean
import landanix.juju.com.databinding.ActivityInviteBinding
import landanix.juju.com.databinding.ItemInvitetype1Binding

@Route(path = "/app/InviteActivity",extras = 110110,)
class InviteActivity : BaseActivity<ActivityInviteBinding, InviteViewModel>() {
    //我的邀请
    lateinit var adapter: ZBaseAdapter<InitInviteBean.RankingListDTO>
    /**
     * Unix time in seconds, kept as an Int; it is taken again on every tab switch and sent
     * unchanged with each page of that tab, so page 2 onward carry the same value as page 1.
     */
    var requestTime = (System.currentTimeMillis() / 1000).toString().toInt()
    /**
     * Page numbers start at 1; the observers use pageIndex == 1 to choose between replacing the
     * list and appending to it.
     */
    var pageIndex = 1
    var pageSize = 10
    var rankingItems = ArrayList<InitInviteBean.RankingListDTO>()
    var pendingItems = ArrayList<InitInviteBean.RankingListDTO>()
    var inviteType = 1 //当前标签页：1、2 分页加载，3 使用初始化数据中的排行榜

    lateinit var noEmpty: NoEmpty
    var userStorage: UserStorage? = null
    /**
     * Must run after initView has created adapter and noEmpty, because both are lateinit and used
     * here without checks.
     */
    fun switchTab() {
         binding?.setInviteType(inviteType)
        requestTime = (System.currentTimeMillis() / 1000).toString().toInt()
        pageIndex = 1
        var tip=""
        when (inviteType) {
            1 -> {
                binding?.btnMyInvite?.setBackgroundColor(ColorUtils.getColor(R.color.backMainColor))
                binding?.btnPendingInvite?.setBackgroundColor(ColorUtils.getColor(CR.color.white))
                binding?.btnRanking?.setBackgroundColor(ColorUtils.getColor(CR.color.white))
                // Clearing first keeps rows from the previous tab from showing while page 1 of
                // this tab is still loading.
                adapter.setNewInstance(null)
                pageIndex = 1
                viewModel?.loadRankingList(pageIndex, pageSize, requestTime)
                tip="暂无法提现，去邀请好友"
            }
            2 -> {
                binding!!.tvGo.setVisibility(View.VISIBLE)
                binding?.btnMyInvite?.setBackgroundColor(ColorUtils.getColor(CR.color.white))
                binding?.btnPendingInvite?.setBackgroundColor(ColorUtils.getColor(R.color.backMainColor))
                binding?.btnRanking?.setBackgroundColor(ColorUtils.getColor(CR.color.white))
                adapter.setNewInstance(null)
                pageIndex = 1
                viewModel?.loadRankingPage(pageIndex, pageSize, requestTime)
                binding!!.tvGo.setVisibility(View.GONE)
                tip="暂无邀请，去邀请好友"
            }

            3 -> {
                //邀请排行榜
                binding?.btnMyInvite?.setBackgroundColor(ColorUtils.getColor(CR.color.white))
                binding?.btnPendingInvite?.setBackgroundColor(ColorUtils.getColor(CR.color.white))
                binding?.btnRanking?.setBackgroundColor(ColorUtils.getColor(R.color.backMainColor))
                // Uses whatever invite data is loaded now, which may still be null; the
                // initInviteData observer fills the list once the data arrives while tab 3 is
                // selected.
                adapter.setNewInstance(viewModel?.initInviteData?.value?.rankingList)
                // Tab 3 shows one fixed list, so load-more is ended straight away.
                adapter.loadMoreModule.loadMoreEnd(true)
                binding!!.tvGo.setVisibility(View.GONE)
            }

        }
        // Only tab 3 leaves tip empty; it then gets plain text with no link.
        if(CommonUtils.isEmptyOrNull(tip)){
            noEmpty.tvTip.setText(tip)
        }else{
            val ssb = SpannableString(tip)
            //设置点击效果一：设置为超链接格式
            val linkStart = tip.lastIndexOf("邀请好友")
            ssb.setSpan(object :ThemeLinkSpan(){
                override fun onClick(widget: View) {
                    //点击去邀请好友按钮
                    binding?.btnShare?.performClick();
                }
            }, linkStart, linkStart +4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            noEmpty.tvTip.setText(ssb);
            noEmpty.tvTip.setAutoLinkMask(Linkify.WEB_URLS or Linkify.EMAIL_ADDRESSES or Linkify.PHONE_NUMBERS or Linkify.MAP_ADDRESSES);
            // Without a movement method the TextView does not pass touches to the ClickableSpan,
            // and the link would not respond.
            noEmpty.tvTip.setMovementMethod(LinkMovementMethod.getInstance());

        }

    }

    override fun getTitleText(): String {
        return ""
    }

    /**
     * Open so switchTab can supply the click action in an anonymous subclass; onClick does nothing
     * here.
     */
    open class ThemeLinkSpan : ClickableSpan() {
        override fun onClick(widget: View) {

        }

        /**
         * super is not called, so the platform's default link styling is skipped and only the
         * theme colour is applied.
         */
        override fun updateDrawState(ds: TextPaint) {
            ds.color = ColorUtils.getColor(CR.color.themecolor)
        }
    }

    override fun initData2(savedInstanceState: Bundle?) {
        viewModel?.loadInviteInfo()
    }

    override fun getLayout(savedInstanceState: Bundle?): Any {
        return R.layout.activity_invite
    }

    override fun getTargetView(): View? {
        return null
    }

    override fun initView() {
        CommonUtils.trackEvent("35", "\$invitation_page", 1)
        KvStore.getInstance().putBool(KvStore.isFirstInvite, true)
        binding?.layoutTop?.setHeadState(true)
        binding?.layoutTop!!.setLayoutTopBackground(CR.color.transparent)
        userStorage = BaseApplication.getApplication().userStorage

        adapter = ZBaseAdapter<InitInviteBean.RankingListDTO>(R.layout.item_invitetype1)
        binding?.recyclerView?.setLayoutManager(LinearLayoutManager(context))
        binding?.recyclerView?.setAdapter(adapter)
        noEmpty = NoEmpty(context)
        noEmpty.imgEmpty.setVisibility(View.GONE)
        adapter.setEmptyView(noEmpty)
        //加载更多
        adapter.loadMoreModule.loadMoreView = LoadMoreView()
        // With this false, load-more does not start when the first page does not fill the screen.
        adapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
        adapter?.loadMoreModule?.setOnLoadMoreListener {
            // pageIndex is raised before the request, and the observer reads it to decide between
            // appending and replacing.
            pageIndex++
            if (inviteType == 1) {
                viewModel?.loadRankingList(pageIndex, pageSize, requestTime)
            } else if (inviteType == 2) {
                viewModel?.loadRankingPage(pageIndex, pageSize, requestTime)
            }
        }
        adapter.setConverter { holder, item ->
            val dto = item as InitInviteBean.RankingListDTO
            // The binding can be null, and then nothing in the row is set.
            val binding: ItemInvitetype1Binding? = (holder.getBinding() as ItemInvitetype1Binding?)
            if (binding != null) {
                binding.setItem(dto)
            }
            if (binding != null) {
                binding.setInviteType(inviteType)
                binding.setRank(dto.rank)
                // Tab 3 rows show the total reward with only the amount coloured.
                if (inviteType == 3) {    //邀请总奖励
                    val first_str = "总奖励现金" + dto.totalBonusCny + "元"
                    val color_str = dto.totalBonusCny.toString()

                    // If totalBonusCny prints as 12.5, first_str is "总奖励现金12.5元", the index is 5
                    // and the colour covers characters 5 to 9.
                    val first_str_index = first_str.indexOf(color_str, 0, false)
                    val span = SpannableString(first_str) //用于设置文字颜色
                    //设置高亮样式一：字体前景色为高亮
                    span.setSpan(
                        ForegroundColorSpan(ColorUtils.getColor(R.color.colorPrimary)),
                        first_str_index, first_str_index + dto.totalBonusCny.toString().length,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    binding.tvTotalBonus.setText(span)

                    // The row whose uid equals the signed-in user's uid gets a grey background;
                    // every other row is reset to white, because recycled views keep their old
                    // colour.
                    if (userStorage != null && userStorage!!.uid == dto.uid) {
                        binding.layoutBg.setBackgroundColor(Color.parseColor("#EDEDED"));
                    } else {
                        binding.layoutBg.setBackgroundColor(ColorUtils.getColor(CR.color.white));
                    }
                } else if (inviteType == 2) {
                    binding.tvName.setText(dto.nickname)
                    binding.tvTotalMoney.setText("")
                    binding.layoutBg.setBackgroundColor(ColorUtils.getColor(CR.color.white))

                } else if (inviteType == 1) {
                    binding.tvName.setText(dto.nickname)
                    binding.tvTotalMoney.setText(
                        if (dto.tradeType == 1) "，充值获得" + dto.bonusBean + "距豆提成" else "，收益提现获得" + dto.bonusBean + "距豆提成"
                    )
                    binding.layoutBg.setBackgroundColor(ColorUtils.getColor(CR.color.white))
                }
                //点击弹出
                binding.layoutUser?.setOnClickListener(View.OnClickListener {
                    //排行榜标签页不弹出个人信息
                    if (inviteType == 3) {
                        return@OnClickListener
                    }

                    val bundle = Bundle()
                    //设置用户昵称
                    bundle.putString("titleName", dto.getNickname())
                    //传递用户id
                    bundle.putInt("userId", dto.getUid())
                    // Opens the tapped user's home page with the nickname and uid in the bundle.
                    ARouter.getInstance().build("/app/UserHomeActivity").with(bundle).navigation()
                })
            }
        }
        // Starts the adapter with an empty list so switchTab below can load the selected tab.
        adapter.setNewInstance(null)
        switchTab()
    }

    /**
     * 获取页面传递的参数
     */
    override fun initParams() {
        super.initParams()
        // Sets the starting tab from the "type" extra, or tab 1 when the extra is missing.
        inviteType= rootBundle.getInt("type",1)
    }

    override fun getVariableId(): Int {
        return 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun initEvent() {
        binding?.btnShare?.setOnClickListener(View.OnClickListener {
            // Sharing needs invite_url and inviteCode, so a tap before the invite data loads does
            // nothing.
            var shareBean = viewModel?.initInviteData?.value
            if (null != shareBean) {
                CommonUtils.trackEvent("36", "\$invite_to_share", 1)
                viewModel?.showSharePopup(
                    shareBean.invite_url,
                    "邀请有礼",
                    "赚现金，邀请好友",
                    shareBean.inviteCode,
                    ""
                )

            }

        });


        /**
         * 跳转提现页面
         */
        binding?.tvGo?.setOnClickListener { v: View ->
            ARouter.getInstance().build("/app/WithDrawActivity").withInt("type",0).navigation();
        }
        // Copies the invite code to the clipboard.
        binding?.tvCopy?.setOnClickListener { v: View? ->// 复制
            copyInviteCode()
        }
        binding?.btnInviteDialog?.setOnClickListener { v: View? ->
            viewModel?.showInviteDialog()
        }
        binding?.btnMyInvite?.setOnClickListener { v: View? ->
            inviteType = 1
            switchTab()
        }
        binding?.btnPendingInvite?.setOnClickListener { v: View? ->
            inviteType = 2
            switchTab()

        }

        // Tab 3 is filled from the loaded invite data, not from a paged request.
        binding?.btnRanking?.setOnClickListener(View.OnClickListener { //邀请排行榜
            inviteType = 3
            switchTab()
        })
        //初始化页面数据
        viewModel?.initInviteData?.observe(this, Observer {
            binding?.setBean(it)
            viewModel?.setupNoticeBanner(binding?.noticeBanner, it.noticeList)
            binding?.tvInviteCode?.setText("我的邀请码：" + it.inviteCode)
            // Fills tab 3 when the invite data arrives after that tab was selected.
            if (inviteType == 3) {
                adapter.setNewInstance(it.rankingList)
            }
        })
        //我的邀请提现排行
        viewModel?.rankingData?.observe(this, androidx.lifecycle.Observer {
            // Results for tab 1 are dropped once the user has moved to another tab.
            if (inviteType != 1) {
                return@Observer
            }
            if(!CommonUtils.isListEmpty(it)){
                binding!!.tvGo.setVisibility(View.VISIBLE)
            }
            // Page 1 replaces the list and later pages are appended.
            if(pageIndex==1){
                adapter.setNewInstance(it)
            }else{
                adapter.addData(it)
            }
            // A full page means more rows may exist: with pageSize 10, a page of 10 keeps
            // load-more on, while 7 rows or a null list end it.
            if(it!=null&&it.size>=pageSize){
                adapter.loadMoreModule.loadMoreEnd(false);
                adapter.loadMoreModule.loadMoreComplete();
                adapter.loadMoreModule.isEnableLoadMore = true;
            }else{
                adapter.loadMoreModule.loadMoreEnd(true);
            }
        })
        //我的邀请待提现排行
        viewModel?.secondRankingData?.observe(this, androidx.lifecycle.Observer {
            // Results for tab 2 are dropped once the user has moved to another tab.
            if (inviteType != 2) {
                return@Observer
            }
            if(pageIndex==1){
                adapter.setNewInstance(it)
            }else{
                adapter.addData(it)
            }
            // The same full-page rule as tab 1: a shorter or null page ends load-more.
            if(it!=null&&it.size>=pageSize){
                adapter.loadMoreModule.loadMoreEnd(false);
                adapter.loadMoreModule.loadMoreComplete();
                adapter.loadMoreModule.isEnableLoadMore = true;
            }else{
                adapter.loadMoreModule.loadMoreEnd(true);
            }
        })



    }

    /**
     * 复制邀请码
     */
    fun copyInviteCode() {
        // Returns without copying or showing a toast while the invite data is not loaded yet.
        val inviteCode = viewModel?.initInviteData?.value?.inviteCode ?: return
        val cm = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The clip is made from the code as a String, whatever its field type is.
        val clipData = ClipData.newPlainText(
            "playerId",
            "" + inviteCode
        )
        cm.setPrimaryClip(clipData)
        ToastUtils.showShort("已复制到剪切板")
    }

    override fun isGpsRequired(): Boolean {
        return true
    }



}
