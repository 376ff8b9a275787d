/*
 * Shows up to three groups of people, each in its own list, for the type passed in the fragment
 * arguments. create stores the type, and getChildView reads it back. initData asks the view model
 * for grouped people, and the observer set in setViewByid feeds each non-empty group to its
 * adapter. Each row is filled by bindPeopleItem, which all three adapters share. If the result is
 * null, or no group has any people, the empty view is shown.
 */
package landanix.juju.com.ui.strike

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.Observer
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hyphenate.easeim.R
import com.brivolix.baselibary.base.ZBaseAdapter
import com.brivolix.baselibary.bean.PeopleBean
import com.brivolix.baselibary.network.rx.LiveDataBus
import com.brivolix.baselibary.ui.base.BaseFragment
import com.brivolix.baselibary.utils.CommonUtils
import com.brivolix.baselibary.utils.ImageLoader
import com.brivolix.baselibary.widget.CircleImageView
import app.constants.AppConstants
import com.alibaba.android.arouter.launcher.ARouter
import landanix.juju.com.databinding.FragmentStrikelistBinding
import landanix.juju.com.databinding.ItemStrikepeopleBinding
import landanix.juju.com.ui.search.SearchlDetailViewModel

class StrileFragmentList : BaseFragment<FragmentStrikelistBinding, SearchlDetailViewModel>(){
     var netLayout: View? = null

     var adapterOne: ZBaseAdapter<PeopleBean>? = null
     var adapterTwo: ZBaseAdapter<PeopleBean>? = null
     var adapterThree: ZBaseAdapter<PeopleBean>? = null

    /**
     * Starts at 1, but getChildView replaces it with the "type" argument, which defaults to 0 if
     * the key is missing.
     */
    var type = 1
    override fun getChildView(inflater: LayoutInflater): Any {
        type = rootBundle.getInt("type",0)
        return R.layout.fragment_strikelist
    }

    override fun initData() {
        // Results do not come back here. They arrive through groupedPeopleResults, which is
        // observed in setViewByid.
        viewModel?.loadGroupedPeople(type)
    }

    override fun initVariableId(): Int {
        return 0
    }

    override fun initView() {

        // For type 1 the three group headers are hidden, so the lists appear without count titles.
        if (type == 1){
            binding?.titleOne?.visibility = View.GONE
            binding?.titleTwo?.visibility = View.GONE
            binding?.titleThree?.visibility = View.GONE
        }

        adapterOne = ZBaseAdapter<PeopleBean>(R.layout.item_strikepeople)
        adapterOne?.animationEnable = true
        adapterOne?.setAnimationWithDefault(BaseQuickAdapter.AnimationType.SlideInBottom)

        adapterTwo = ZBaseAdapter<PeopleBean>(R.layout.item_strikepeople)
        adapterTwo?.animationEnable = true
        adapterTwo?.setAnimationWithDefault(BaseQuickAdapter.AnimationType.SlideInBottom)

        adapterThree = ZBaseAdapter<PeopleBean>(R.layout.item_strikepeople)
        adapterThree?.animationEnable = true
        adapterThree?.setAnimationWithDefault(BaseQuickAdapter.AnimationType.SlideInBottom)

        // Every list starts empty until the observer supplies data.
        adapterOne?.setNewInstance(null)
        adapterTwo?.setNewInstance(null)
        adapterThree?.setNewInstance(null)

        binding!!.recyclerOne.adapter = adapterOne
        binding!!.recyclerTwo.adapter = adapterTwo
        binding!!.recyclerThree.adapter = adapterThree

        // All three converters bind rows the same way. The cast assumes every item is a
        // PeopleBean, and rows whose holder has no data binding are left unbound.
        adapterOne?.setConverter { holder: BaseViewHolder, item ->
            val binder = holder.getBinding<ItemStrikepeopleBinding>()
            val bean = item as PeopleBean

            binder?.let {
                bindPeopleItem(it,bean)
            }
        }

        adapterTwo?.setConverter { holder: BaseViewHolder, item ->
            val binder = holder.getBinding<ItemStrikepeopleBinding>()
            val bean = item as PeopleBean
            binder?.let {
                bindPeopleItem(it,bean)
            }
        }


        adapterThree?.setConverter { holder: BaseViewHolder, item ->
            val binder = holder.getBinding<ItemStrikepeopleBinding>()
            val bean = item as PeopleBean
            binder?.let {
                bindPeopleItem(it,bean)
            }
        }

        binding?.closeButton?.setOnClickListener {
            // Posts 4 on the STRIKE_CLOSE channel for any subscriber, then closes the host
            // activity.
            LiveDataBus.get().with(AppConstants.STRIKE_CLOSE).postValue(4)
            activityFinish()
        }
    }

    override fun isAddNetView(): View? {
        // Returns the view found in setViewByid, or null if that has not run yet.
        return netLayout
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    @SuppressLint("ResourceAsColor")
    override fun setViewByid(view: View) {

        netLayout = view.findViewById<View>(R.id.fra_net)

        // The fragment is the lifecycle owner, so updates stop once it is destroyed.
        viewModel?.groupedPeopleResults?.observe(this,Observer { list->

            if (list == null){
                binding?.emptyView?.visibility = View.VISIBLE
                return@Observer
            }

            // each index holds one group of people; the empty view shows only if every group is empty
            var anyGroupShown = false
            // Only indexes 0 to 2 have a list; any further groups are ignored. For example,
            // [[a,b],[],[c]] shows layoutOne titled with 2 and layoutThree titled with 1, and it
            // does not show the empty view.
            for (i in 0 until list.size){
                when(i){
                    0 -> {
                        if (!CommonUtils.isListEmpty(list[i])){
                            binding?.layoutOne?.visibility = View.VISIBLE
                            binding?.titleOne?.let {
                               // strike_size is a format resource that takes the group's size.
                               it.text = String.format(getString(R.string.strike_size),list[i].size)
                            }
                            adapterOne?.setNewInstance(list[i])
                            anyGroupShown = true
                        }
                    }
                    1 -> {
                        if (!CommonUtils.isListEmpty(list[i])) {
                            binding?.layoutTwo?.visibility = View.VISIBLE

                            binding?.titleTwo?.let {
                                it.text = String.format(getString(R.string.strike_size),list[i].size)
                            }
                            adapterTwo?.setNewInstance(list[i])
                            anyGroupShown = true
                        }
                    }
                    2 ->{
                        if (!CommonUtils.isListEmpty(list[i])) {
                            binding?.layoutThree?.visibility = View.VISIBLE

                            binding?.titleThree?.let {
                                it.text = String.format(getString(R.string.strike_size),list[i].size)
                            }
                            adapterThree?.setNewInstance(list[i])
                            anyGroupShown = true
                        }
                    }
                }
            }
            // This branch is reached both for an empty outer list and for one where every group is
            // empty.
            if (!anyGroupShown)
                binding?.emptyView?.visibility = View.VISIBLE
        })
    }


    fun bindPeopleItem(binding:ItemStrikepeopleBinding,bean:PeopleBean){

        // Every row gets the same bullet-prefixed tag, whatever the bean.
        binding.tagText.text = "• " + this@StrileFragmentList.getString(R.string.appin_line)
        binding.setBean(bean)

        // Joins relevent_info_list with newlines. For ["a","b"] the builder holds "a\nb\n", and
        // the trailing newline is then removed to give "a\nb".
        val sb = StringBuilder()
        for (info in bean.relevent_info_list){
            sb.append(info + "\n")
        }
        // An empty list leaves the builder empty, so the fallback text is shown. Because of this
        // check, the delete below runs only after at least one entry has been appended.
        if (CommonUtils.isEmptyOrNull(sb.toString())){
            binding.relationText.text = "登录查看你与他的关系"
        }else{
            sb.delete(sb.length - 1,sb.length)
            binding.relationText.text = sb.toString()
        }

        binding.chatButton.setOnClickListener {
            // The chat is started through the view model, keyed by the person's uid.
            viewModel?.startChat(bean.uid)
        }

        binding.avatar.setOnClickListener {
            // Opens the user home screen, passing the nickname as its title and the uid as the
            // user id.
            var bundle = Bundle()
            bundle.putString("titleName", bean.nickname)
            bundle.putInt("userId", bean.uid)
            ARouter.getInstance().build("/app/UserHomeActivity").with(bundle).navigation()
        }

        // Rows are recycled, so the container is cleared and hidden on each bind. Without this,
        // thumbnails from a previously bound person would stay visible.
        binding.imageContainer.removeAllViews()
        binding.imageContainer.visibility = View.GONE
        if (!CommonUtils.isListEmpty(bean.post_image_list)){
            // One params object is shared by every thumbnail: a 40dp square with a 10-pixel right
            // margin.
            var params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.MATCH_PARENT)
            params.width = CommonUtils.dpToPx(40f)
            params.height = CommonUtils.dpToPx(40f)
            params.setMargins(0,0,10,0)

            binding.imageContainer.visibility = View.VISIBLE
            for (url in bean.post_image_list){
                var view = CircleImageView(mContext)
                ImageLoader.loadImageOrDefault(url,view)
                view.layoutParams = params
                binding.imageContainer.addView(view)
            }
        }
    }

    companion object FragmentFactory{

        /**
         * A non-null type is stored under "type" in a new arguments bundle. For null, no arguments
         * are set.
         */
        fun create(type:Int?) : StrileFragmentList{
            val strileFragmentList = StrileFragmentList()

            type?.let {
                var bundle = Bundle()
                bundle.putInt("type",it)
                strileFragmentList.arguments = bundle
            }

            return strileFragmentList
        }
    }
}
