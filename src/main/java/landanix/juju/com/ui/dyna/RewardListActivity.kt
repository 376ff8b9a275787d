/*
 * Shows the reward leaderboard for one article: the total reward count, the number of people who
 * rewarded, the current user's own rank, and a paged list of rewarders. initParams reads the
 * article and author ids and the starting counts from the launch bundle. initView builds the list
 * and requests the article's basic info, and initData2 requests one page of rewards. Results come
 * back through the view model's LiveData observers registered in initEvent, which update the
 * ObservableFields, redraw the texts and fill the adapter. The page number and requestTime are
 * shared state, and every full refresh resets them together.
 */
package landanix.juju.com.ui.dyna

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Pair
import android.view.Gravity
import android.view.View
import android.widget.RelativeLayout
import androidx.databinding.ObservableField
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.zrq.divider.Divider
import com.brivolix.baselibary.base.BaseApplication
import com.brivolix.baselibary.bean.DynamicBean
import com.brivolix.baselibary.bean.InitGiftBean
import com.brivolix.baselibary.network.rx.LiveDataBus
import com.brivolix.baselibary.ui.base.BaseActivity
import com.brivolix.baselibary.ui.view.NoEmpty
import com.brivolix.baselibary.utils.CommonUtils
import com.brivolix.baselibary.widget.dialog.PopupwInitGift
import app.constants.AppConstants
import storage.UserStorage
import com.hyphenate.easeim.R
import landanix.juju.com.adapters.AdapterReward
import landanix.juju.com.bean.CommentBean
import landanix.juju.com.databinding.ActivityRewardlistBinding

@Route(path = "/app/RewardListActivity")
class RewardListActivity :BaseActivity<ActivityRewardlistBinding,DynaDetailViewModel>() {
    private var rewardAdapter: AdapterReward? = null
    private var articleId = 0//文章id
    private var authorId = 0//作者id
    val rewardTotal = ObservableField<Int>()//打赏总额
    val rewardNum = ObservableField<Int>() //打赏人数
    val myRank = ObservableField<Int>()//我的排名
    val myRewardTotal = ObservableField<Int>()//我的打赏总数
    private var pageSize = 10 //每页条数
    private var page = 1//当前页码
    val comments = ArrayList<CommentBean>();//评论列表
    /**
     * Seconds since the epoch, taken when the page opens. It is sent with every page request and
     * is only renewed on a full refresh (onNewIntent or a REWARD_UPDATE event), so every page in
     * one loading run shares the same value.
     */
    private var requestTime = (System.currentTimeMillis() / 1000).toString().toInt()//进入页面时的请求时间（秒）
    private var  userStorage: UserStorage? = BaseApplication.getApplication().userStorage
    override fun getVariableId(): Int {
        return 0
    }

    private fun initRecyclerView() {
        //打赏列表
        refreshRewardTexts()
        binding?.userInfo=userStorage?.userInfo
        binding?.recyclerView?.layoutManager = LinearLayoutManager(this)
        // The divider is added only while there is none yet, because initView runs again from
        // onNewIntent and would otherwise stack a second 15dp gap on each reuse.
        if (binding?.recyclerView?.itemDecorationCount == 0) binding?.recyclerView?.addItemDecoration(
            Divider.builder().color(Color.TRANSPARENT).height(
                CommonUtils.dpToPx(
                    15f
                )
            ).build()
        )
        rewardAdapter = AdapterReward()

        val noEmpty = NoEmpty(getContext())
        noEmpty.tvTip.text=""

        binding?.recyclerView!!.adapter = rewardAdapter
        // Load-more moves to the next page before requesting it, and because page is then above 1
        // the rewardData observer appends the result instead of replacing the list.
        rewardAdapter?.loadMoreModule?.setOnLoadMoreListener{
            page++
            initData2(null)
        }

        // Starts the new adapter empty; the first page fills it later through the rewardData
        // observer.
        rewardAdapter?.setNewInstance(null)
    }

    override fun getLayout(savedInstanceState: Bundle?): Any {
        return R.layout.activity_rewardlist
    }

    fun getAid(): Int {
        return articleId
    }

    override fun getTitleText(): String {
        return "打赏榜"
    }

    private fun refreshRewardTexts(){
        binding?.rewardNumText?.setText(rewardNum.get().toString())
        binding?.rewardTotalText?.setText(rewardTotal.get().toString())

        // A rank of 0 means the user has no place on the board, so only "0距豆" is shown. Otherwise,
        // for example, a total of 30 and a rank of 2 give "30距豆   第2名".
        if (myRank.get()==0){
            binding?.myRankText?.setText("0距豆")
        }else{
            binding?.myRankText?.setText(myRewardTotal.get().toString() + "距豆" + "   第" + myRank.get()
                .toString() + "名")
        }
    }

    override fun initData2(savedInstanceState: Bundle?) {
        // Requests the current page with the shared page and requestTime values; the rows arrive
        // asynchronously through rewardData.
        viewModel!!.loadRewardList(articleId,page,pageSize,requestTime)

    }

    override fun initView() {
        initRecyclerView()
        // The counts and the user's rank come back through dynaDetailData, which overwrites the
        // values set from the bundle.
        viewModel?.loadDynaBasicInfo(articleId)

    }

    override fun initParams() {
        title=rootBundle.getString("title","")
        articleId = rootBundle.getInt("aid", 0)
        authorId = rootBundle.getInt("aUid", 0)
        rewardTotal.set(rootBundle.getInt("reward_total_bean", 0))
        rewardNum.set(rootBundle.getInt("reward_num", 0))
        myRank.set(0)
        myRewardTotal.set(0)
    }

    /**
     * On reuse with new extras, the whole screen is reset: the params are re-read, paging restarts
     * at page 1 with a fresh requestTime, the list and adapter are rebuilt, and the first page is
     * reloaded.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        rootBundle=intent?.extras?:Bundle()
        initParams()
        page = 1
        requestTime = (System.currentTimeMillis() / 1000).toString().toInt()
        initView()
        initData2(null)

    }
    override fun getTargetView(): View? {
        return null
    }



    override fun initEvent() {
        binding?.rewardButton?.setOnClickListener{
            // Sends a gift directly with the fixed arguments 1 and 0 for this article, without
            // opening the gift picker.
            viewModel?.sendGift(activity, 1, 0, articleId)
        }
        binding?.giftButton?.setOnClickListener {
            viewModel?.initGift(activity)
        }
        viewModel?.dynaDetailData?.observe(this){
            rewardTotal.set(it.reward_total_bean);
            rewardNum.set(it.reward_num);
            myRank.set(it.my_rank);
            myRewardTotal.set(it.my_reward_total_bean);
            refreshRewardTexts()
        }
        viewModel?.rewardData?.observe(this){
            // Page 1 replaces the list contents, and any later page is appended.
            if (page==1){
                rewardAdapter?.setNewInstance(it)
            }else{
                rewardAdapter?.addData(it)
            }
            // A null result or a short page ends paging. With pageSize 10, a page of 7 rows stops
            // load-more, while a full page of 10 allows another request.
            if ((it==null)||(it.size<pageSize)){
                rewardAdapter?.loadMoreModule?.loadMoreEnd()
            }else{
                rewardAdapter?.loadMoreModule?.loadMoreComplete()
            }
        }
        // Each gift-info result opens a new bottom popup. Picking a gift closes the popup and
        // sends the chosen demand and giftId for this article.
        viewModel?.giftInfoData?.observe(this,object : Observer<InitGiftBean> {
            override fun onChanged(it: InitGiftBean?) {
                val popupwInitGift = PopupwInitGift(getContext())
                popupwInitGift.setPopupGravity(Gravity.BOTTOM).showPopupWindow()
                popupwInitGift.setDataBean(it)
                popupwInitGift.setClickListener { dto ->
                    popupwInitGift.dismiss()
                    viewModel?.sendGift(activity,dto!!.demand, dto.giftId,getAid())
                }
            }
        })
        LiveDataBus.get().with(AppConstants.REWARD_UPDATE).observe(this, Observer {

            // Only a Pair payload is handled, and its second element is cast to
            // DynamicBean.ListBean. The counts are updated at once, then paging is reset and both
            // the basic info and page 1 are reloaded.
            if (it is Pair<*, *>) {
                val listBean: DynamicBean.ListBean = it.second as DynamicBean.ListBean


                rewardNum?.set(listBean.reward_num)
                rewardTotal?.set(listBean.reward_total_bean)
                page = 1;
                requestTime =(System.currentTimeMillis() / 1000).toString().toInt()
                viewModel?.loadDynaBasicInfo(articleId)
                initData2(null)
            }
        })

        viewModel?.giftAnimData?.observe(this){
            // The +1 animation is placed in tipView's parent, which must be a RelativeLayout, at
            // offsets of 85dp and 50dp.
            viewModel?.showPlusOneAnim(binding?.tipView?.parent as RelativeLayout, CommonUtils.dpToPx(85f),CommonUtils.dpToPx(50f))
        }
    }


}
