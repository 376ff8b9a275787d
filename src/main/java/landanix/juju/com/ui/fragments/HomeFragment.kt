/*
 * Displays the home screen as one recycler list whose rows come from HomeViewModel.buildHomeItems
 * and are drawn by HomeAdapter. initView hides the shared layout's top bar and adds a vertical
 * divider between rows. It also inserts an inflated banner layout as the adapter header and passes
 * that layout's Banner view to the view model. initData is empty, so all content is supplied when
 * initView runs.
 */
package landanix.juju.com.ui.fragments

import android.view.LayoutInflater
import android.view.View

import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import com.youth.banner.Banner
import com.hyphenate.easeui.R
import com.brivolix.baselibary.databinding.LayoutRecycleBinding
import com.brivolix.baselibary.ui.base.BaseFragment

import landanix.juju.com.adapters.HomeAdapter
import landanix.juju.com.bean.HomeMultipleItem
import landanix.juju.com.viewModel.HomeViewModel

class HomeFragment : BaseFragment<LayoutRecycleBinding, HomeViewModel>() {

    lateinit var adapter: HomeAdapter;


    override fun getChildView(inflater: LayoutInflater): Any? = R.layout.layout_recycle


    override fun isAddNetView(): View? = null


    override fun initView() {
        ArrayList<HomeMultipleItem<*>>()
        // If viewModel is null, this cast throws, because null cannot be cast to a non-null List.
        adapter = HomeAdapter(viewModel?.buildHomeItems() as List<HomeMultipleItem<*>>)
        binding!!.layoutTop.visibility = View.GONE
        binding?.recyclerView!!.layoutManager = LinearLayoutManager(mContext)
        binding?.recyclerView!!.addItemDecoration(DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL))
        binding?.recyclerView!!.adapter = adapter
        //banner
        val holderBanner = LayoutInflater.from(mContext).inflate(R.layout.item_header_home, null)
        adapter.addHeaderView(holderBanner)
        viewModel?.setupBanner(holderBanner.findViewById<Banner<*, *>>(R.id.my_custom_banner), null)
    }



    override fun initData() {

    }


    override fun initVariableId(): Int = 0
}
