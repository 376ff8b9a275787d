/*
 * Shows a ranked breakdown for the merchant data screen. One load returns a details list, and each
 * entry is given a color from a repeating cycle. That same list then feeds a ring chart, a
 * numbered list and a legend split into two parts. Three header areas act as toggles: selectTab
 * flips the clicked group between its two states, clears all three filters, sets one of them to 1
 * or 2 and calls initData again. initData reads the tab type and time range from
 * MerchantDataComActivity's shared values, and results come back through the comData4 observer set
 * up in initView.
 */
package landanix.juju.com.ui.merchant

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.zrq.divider.Divider
import com.brivolix.baselibary.base.BaseApplication
import com.brivolix.baselibary.base.ZBaseAdapter
import com.brivolix.baselibary.ui.base.BaseFragment
import com.brivolix.baselibary.ui.view.NoEmpty
import com.brivolix.baselibary.utils.CommonUtils
import com.brivolix.baselibary.utils.DecimalUtils
import storage.UserStorage
import landanix.juju.com.R
import landanix.juju.com.bean.MerComData4Bean
import landanix.juju.com.databinding.FragmentMerchantdata4Binding
import landanix.juju.com.databinding.ItemMerchant4dataBinding
import landanix.juju.com.databinding.ItemMerchant4rightBinding

class MerchantDataComm4Fragment : BaseFragment<FragmentMerchantdata4Binding, MerchantViewModel>() {

    /**
     * Fills the full numbered list, while rightAdapter and rightAdapterAlt split the same entries
     * into a vertical legend and a three-column overflow grid.
     */
    private var dataAdapter: ZBaseAdapter<MerComData4Bean.DetailsDTO>? = null
    private var rightAdapter: ZBaseAdapter<MerComData4Bean.DetailsDTO>? = null
    private var rightAdapterAlt: ZBaseAdapter<MerComData4Bean.DetailsDTO>? = null
    private var userStorage: UserStorage? = null

    /**
     * Holds group and state together: 1–2 belong to relativeLayout2, 3–4 to relativeLayout3 and
     * 5–6 to relativeLayout1, while 0 means nothing has been picked yet.
     */
    private var selectedTab: Int= 0
    /**
     * These filters go with each load, and after selectTab at most one of stateFilter, typeFilter
     * and periodFilter is nonzero, with 1 or 2 naming the chosen state.
     */
    private var stateFilter: Int = 0
    private var typeFilter: Int = 0
    private var periodFilter: Int = 0

    /**
     * Twelve segment colors are reused in a cycle by index, so index 12 (the thirteenth entry)
     * gets the first color again.
     */
    private var colorList: ArrayList<String> = arrayListOf(
        "#AF4D98",
        "#2E1760",
        "#3423A6",
        "#FAA916",
        "#6D676E",
        "#EF767A",
        "#FE5D26",
        "#FF5964",
        "#49BEAA",
        "#1A535C",
        "#FFE74C",
        "#F7AEF8",
    )

    private var defaultRowCount = 7;

    var defaultColumnCount = 7


    var initialPage = 1
    override fun getChildView(inflater: LayoutInflater): Any {
        return R.layout.fragment_merchantdata4
    }


    /**
     * Sends the activity's shared tab type and time range together with the current filters; the
     * answer arrives through comData4 rather than as a return value.
     */
    override fun initData() {
        viewModel?.loadComData4(MerchantDataComActivity.tabType, MerchantDataComActivity.startTime,
            MerchantDataComActivity.endTime,stateFilter,typeFilter,periodFilter
            )
    }

    override fun initVariableId() = 0


    override fun initView() {

        userStorage = BaseApplication.getApplication().userStorage
        initAdapters()


        // Each emission rebuilds the chart and all three lists from bean.details, and passing
        // mActivity as owner ties the observer to the activity's lifecycle.
        viewModel?.comData4?.observe(mActivity) { bean ->


            val list = ArrayList<Array<String?>>();

            val size =   bean.details.size;


            for (i in 0 until  size) {

                // The color is written onto each entry before the adapters receive the list,
                // because both legend adapters call Color.parseColor on item.color when they bind.
                bean.details[i].color = colorList[i % colorList.size]

                // Each ring segment pairs the ratio as text with the same color as its entry, so
                // chart and legend colors match by position.
                list.add(
                    arrayOf(
                        bean.details[i].customer_num_ratio.toString(),
                        colorList[i % colorList.size]
                    )
                )

            }

            binding!!.ringView.setSegments(false, list)


            dataAdapter?.setNewInstance(bean.details)


            // An empty list clears both legend lists.
            if (CommonUtils.isListEmpty(bean.details)){

                rightAdapter?.setNewInstance(bean.details)
                rightAdapterAlt?.setNewInstance(bean.details)
            }else{

                   // Up to eight entries go to the vertical legend alone. From nine on, the first
                   // nine go to rightAdapter and the rest go to the grid: 14 entries split into 9
                   // and 5, while exactly 9 leaves the grid empty.
                   if (bean.details.size <= 8){
                       rightAdapter?.setNewInstance(bean.details)
                       rightAdapterAlt?.setNewInstance(null)
                   }else{
                       rightAdapter?.setNewInstance(bean.details.subList(0, 9))
                       rightAdapterAlt?.setNewInstance(bean.details.subList(9, bean.details.size))
                   }
            }

        }


        // Fires relativeLayout2's click listener, which setViewByid wires to selectTab(1). When
        // that listener is attached, the first view selects typeFilter 1 and loads.
        binding?.relativeLayout2?.performClick()

        binding!!.ringView.setRingWidth(CommonUtils.dpToPx(80f).toFloat())



    }

    override fun isAddNetView(): View? {
        return null
    }


    @SuppressLint("ResourceType")
    private fun initAdapters() {
        dataAdapter = ZBaseAdapter<MerComData4Bean.DetailsDTO>(R.layout.item_merchant4data).apply {
            setConverter { holder, item ->
                item as MerComData4Bean.DetailsDTO
                val binding = holder.getBinding<ItemMerchant4dataBinding>();
                // layoutPosition is zero-based, so adding one numbers the rows from 1.
                binding?.number = holder.layoutPosition.plus(1)
                binding?.details = item
            }
        }
        binding!!.recyclerView3.also {
            it.addItemDecoration(
                Divider.builder()
                    .color(Color.WHITE)
                    .height(CommonUtils.dpToPx(8.0f))
                    .build()
            )
            it.layoutManager = LinearLayoutManager(context)
            // 空视图只创建，未设置到列表上
            NoEmpty(context).setImageDrawable(R.mipmap.ic_message_emp)
            it.adapter = dataAdapter
        }

        rightAdapter = ZBaseAdapter<MerComData4Bean.DetailsDTO>(R.layout.item_merchant_4right).apply {
            setConverter { holder, item ->
                item as MerComData4Bean.DetailsDTO
                holder.setText(R.id.total,  item.toString());
                val binding = holder.getBinding<ItemMerchant4rightBinding>();
                binding?.avatarImage?.setColorFilter(Color.parseColor(item.color));
                binding?.nameText?.text = item.title;
                // The ratio is scaled by 100 before formatting and "%" is appended, so 0.25 is
                // formatted from 25.0.
                binding?.detailText?.text = DecimalUtils.formatTwoDecimals( ((item.customer_num_ratio*100) ))  + "%";
            }
        }

        binding!!.recyclerView2.also {
            it.layoutManager = LinearLayoutManager(context)
            it.adapter = rightAdapter
        }

        // Binds the same way as rightAdapter, and only the layout manager differs, placing the
        // overflow entries three per row.
        rightAdapterAlt = ZBaseAdapter<MerComData4Bean.DetailsDTO>(R.layout.item_merchant_4right).apply {
            setConverter { holder, item ->
                item as MerComData4Bean.DetailsDTO

                holder.setText(R.id.total,  item.toString());
                val binding = holder.getBinding<ItemMerchant4rightBinding>();
                binding?.avatarImage?.setColorFilter(Color.parseColor(item.color));
                binding?.nameText?.text = item.title;
                binding?.detailText?.text = DecimalUtils.formatTwoDecimals( ((item.customer_num_ratio*100) ))  + "%";
            }
        }

        binding!!.recyclerView1.also {
            it.layoutManager = GridLayoutManager(mContext, 3)
            it.adapter = rightAdapterAlt
        }



    }


    override fun setViewByid(view: View) {
        super.setViewByid(view)

        // The mapping is crossed: relativeLayout1 selects group 3 and relativeLayout3 selects
        // group 2.
        binding!!.relativeLayout1.setOnClickListener {
            selectTab(3);
        }
        binding!!.relativeLayout3.setOnClickListener {
            selectTab(2);
        }
        binding!!.relativeLayout2.setOnClickListener {
            selectTab(1);
        }

    }


    /**
     * 切换所点分组的两种状态，并按对应的筛选条件重新加载数据
     */
    private fun selectTab(tab: Int) {

        // Clicking the same group again flips between its two states, while a different group
        // starts at its first state. For example, from selectedTab 2 a click on group 2 gives 3,
        // and another click on group 2 gives 4.
        when (tab) {
            1 -> {
                selectedTab = if (selectedTab == 1) 2 else 1
            }

            2 -> {
                selectedTab = if (selectedTab == 3) 4 else 3
            }

            3 -> {
                selectedTab = if (selectedTab == 5) 6 else 5
            }
        }

        // All six indicators and all filters are reset, so only the indicator and filter for the
        // new state end up set.
        binding?.imageView1?.setSelected(false)
        binding?.imageView2?.setSelected(false)
        binding?.imageView3?.setSelected(false)
        binding?.imageView4?.setSelected(false)
        binding?.imageView5?.setSelected(false)
        binding?.imageView6?.setSelected(false)

        stateFilter = 0
        typeFilter = 0
        periodFilter = 0

        when (selectedTab) {

            1 -> {
                binding?.imageView6?.setSelected(true)
                typeFilter = 1;
            }

            2 -> {
                binding?.imageView5?.setSelected(true)
                typeFilter = 2;
            }

            3 -> {
                binding?.imageView4?.setSelected(true)
                periodFilter = 1;
            }

            4 -> {
                binding?.imageView3?.setSelected(true)
                periodFilter = 2;
            }

            5 -> {
                binding?.imageView2?.setSelected(true)
                stateFilter = 1;
            }

            6 -> {
                stateFilter = 2;
                binding?.imageView1?.setSelected(true)
            }

        }

        // Reloads with the new filter, and the comData4 observer then replaces the chart and the
        // lists.
        initData()
    }


    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)


    }


companion object Factory {
        fun create(): MerchantDataComm4Fragment {

            // The arguments are an empty bundle, and this fragment reads nothing from them.
            val fragment = MerchantDataComm4Fragment()
            val bundle = Bundle()
            fragment.arguments = bundle
            return fragment
        }
    }
}
