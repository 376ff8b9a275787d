/*
 * Lets the user edit their school list: it is copied from the stored user, shown with a remove
 * button on each row, extended by picking a school in SchoolSearchActivity and finally sent to the
 * server as comma-joined ids. schoolList is the working copy used by the adapter callbacks,
 * onActivityResult, updateEmptyState and the confirm dialog. SchoolSubmitObserver writes it back
 * to the user only after the server accepts the change. updateEmptyState runs after each change to
 * the list so the header and empty-state text follow its size.
 */
package landanix.juju.com.ui.school

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import com.hyphenate.easecallkit.R
import com.zrq.divider.Divider
import com.brivolix.baselibary.base.BaseApplication
import com.brivolix.baselibary.base.ZBaseAdapter
import com.brivolix.baselibary.bean.UserBean
import com.brivolix.baselibary.interfaces.BaseViewModel
import com.brivolix.baselibary.network.rx.RxSchedulers
import com.brivolix.baselibary.ui.base.BaseActivity
import com.brivolix.baselibary.utils.CommonUtils
import com.brivolix.baselibary.utils.DialogUtils
import com.brivolix.baselibary.utils.ImageLoader
import app.api.ApiService
import app.dialog.ConfirmDialog
import network.ApiClient
import com.trello.rxlifecycle3.android.ActivityEvent
import landanix.juju.com.databinding.ActivitySchoolhomeBinding

class SchoolHomeActivity : BaseActivity<ActivitySchoolhomeBinding, BaseViewModel>() {
    /**
     * Public getter with a private setter, so SchoolSubmitObserver can read the edited list
     * without replacing it.
     */
    var schoolList: ArrayList<UserBean.SchoolBean>? = null
        private set
    private var schoolAdapter: ZBaseAdapter<UserBean.SchoolBean>? = null
    val userStorage = BaseApplication.getApplication().userStorage
    override fun getTitleText(): String = getString(R.string.mine_srchool)

    override fun getLayout(savedInstanceState: Bundle?): Any {
        return R.layout.activity_schoolhome
    }

    override fun getVariableId(): Int {
        return 0
    }

    override fun initData2(savedInstanceState: Bundle?) {
    }

    override fun initView() {
        // The top bar's edit text is labelled with the finish string, and initEvent makes it open
        // the confirm dialog.
        layoutTop?.setRightEnable(false)
        layoutTop?.setTvEditText(getString(R.string.finish))
        binding!!.recyclerView?.setLayoutManager(LinearLayoutManager(context))
        binding!!.recyclerView?.setLayoutManager(LinearLayoutManager(context))
        binding!!.recyclerView.addItemDecoration(Divider.builder().color(Color.TRANSPARENT).height(CommonUtils.dpToPx(8f)).build())
        ImageLoader.loadImageWithPlaceholder(
            binding!!.avatarImage,
            userStorage.getUser().avatar,
            getDrawable(com.hyphenate.easeim.R.drawable.default_avatar),
            getDrawable(com.hyphenate.easeim.R.drawable.default_avatar)
        )
        // A new list holds the user's schools, so removals and additions stay off the stored user
        // until SchoolSubmitObserver writes them back on success.
        schoolList = ArrayList()
        schoolList!!.addAll(userStorage?.getUser()?.school as ArrayList<UserBean.SchoolBean>)
        updateEmptyState()
        initAdapter()
    }

    override fun getTargetView(): View? = null

    override fun initEvent() {
        binding!!.headerLayout.setOnClickListener { onAddClick(it) }
        layoutTop?.setTvEditOnClickListener { onEditClick(it) }
    }

    private fun showConfirmDialog() {
        ConfirmDialog(
            context,
            getString(R.string.are_surecommit),
            object : View.OnClickListener {
                override fun onClick(view: View) {
                    // Ids are joined with commas and no trailing comma; for example, ids 4, 7 and
                    // 9 give 4,7,9.
                    val stringBuilder = StringBuffer()
                    for (i in schoolList!!.indices) {
                        if (i == schoolList!!.size - 1) {
                            stringBuilder.append(schoolList!![i].id)
                        } else {
                            stringBuilder.append(schoolList!![i].id.toString() + ",")
                        }
                    }
                    // With no schools the joined string is empty; when CommonUtils reports that, a
                    // lone comma is sent instead.
                    if (CommonUtils.isEmptyOrNull(stringBuilder.toString())) stringBuilder.append(",")
                    ApiClient.getInstance().create(ApiService::class.java).editUserSchool(stringBuilder.toString())
                        .compose(bindUntilEvent(ActivityEvent.DESTROY))
                        .compose(
                            RxSchedulers.ioObserver(
                                DialogUtils.showLoading(
                                    context
                                )
                            )
                        )
                        .compose(RxSchedulers.normalTrans<Any>())
                        .subscribe(SchoolSubmitObserver(this@SchoolHomeActivity))
                }
            }).show()
    }

    private fun initAdapter() {
        schoolAdapter = ZBaseAdapter<UserBean.SchoolBean>(R.layout.item_schoolhome).apply {
            setConvertCallback { holder: com.chad.library.adapter.base.viewholder.BaseViewHolder, item: Any? ->
                val school = item as UserBean.SchoolBean
                holder.setText(R.id.tv_name, school.school_name)
                val img_close = holder.getView<ImageView>(com.hyphenate.easeim.R.id.img_close)
                img_close.setOnClickListener { view ->
                    schoolAdapter?.removeAt(holder.layoutPosition)
                    updateEmptyState()
                }
            }
        }
        binding!!.recyclerView?.setAdapter(schoolAdapter)
        schoolAdapter?.setNewInstance(schoolList)
    }

    private fun updateEmptyState() {
        if (!CommonUtils.isListEmpty(schoolList)) {
            binding!!.recyclerView.setVisibility(View.VISIBLE)
            binding!!.nameText.setText(getString(R.string.add_aschools))
        } else {
            binding!!.recyclerView.setVisibility(View.GONE)
            binding!!.nameText.setText(getString(R.string.add_aschool))
        }
        // The add header hides once three or more schools are listed; for example, with 3 schools
        // it is gone, and removing one brings it back.
        if (schoolList != null && schoolList!!.size >= 3) {
            binding!!.headerLayout.setVisibility(View.GONE)
        } else {
            binding!!.headerLayout.setVisibility(View.VISIBLE)
        }
    }

    fun onAddClick(view: View?) {
        val intent = Intent(context, SchoolSearchActivity::class.java)
        // Request code 1; onActivityResult does not check it and acts on any RESULT_OK.
        startActivityForResult(intent, 1)
    }

    fun onEditClick(view: View?) {
        showConfirmDialog()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) { //用户可能存在取消的操作
            val schoolName = data?.getStringExtra("schoolname")
            // A missing id extra gives 0.
            val id = data?.getIntExtra("id", 0) as Int
            val schoolBean: UserBean.SchoolBean = UserBean.SchoolBean()
            schoolBean.school_name = schoolName
            schoolBean.id = id
            // The school is inserted at index 0 so the picked school shows at the top, and
            // notifyDataSetChanged redraws every row rather than only the inserted one.
            schoolList?.add(0, schoolBean)
            schoolAdapter?.notifyDataSetChanged()
            updateEmptyState()
        }
    }
}
