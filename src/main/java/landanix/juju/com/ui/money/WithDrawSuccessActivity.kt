/*
 * Confirms a successful withdrawal and closes itself after a countdown shown in the title view. A
 * one-second interval drives the countdown, and the back button closes the screen at once.
 */
package landanix.juju.com.ui.money

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.hyphenate.easeim.R
import com.brivolix.baselibary.interfaces.BaseViewModel
import com.brivolix.baselibary.network.rx.RxSchedulers
import com.brivolix.baselibary.ui.base.BaseActivity
import java.util.concurrent.TimeUnit
import com.trello.rxlifecycle3.android.ActivityEvent
import io.reactivex.Observable

class WithDrawSuccessActivity:BaseActivity<ViewDataBinding, BaseViewModel>() {

    var countdownText: TextView? = null

    var backButton: QMUIRoundButton? = null

    /**
     * Starting value of the countdown; the screen closes one tick after the display reaches 0.
     */
    var countdownSeconds = 9

    override fun getVariableId(): Int {
        return 0
    }

    override fun getLayout(savedInstanceState: Bundle?): Any {
        return R.layout.activity_withdrawsuccess
    }

    override fun initParams() {

    }

    override fun initView() {
        countdownText = findViewById(R.id.title)
        backButton = findViewById(R.id.qmui_back)

        // Emits 0 immediately and then once per second, disposed on destroy; remaining =
        // countdownSeconds - tick, so ticks 0..9 show 9s down to 0s and tick 10 gives -1 and
        // finishes, about ten seconds after start.
        Observable.interval(0,1,TimeUnit.SECONDS)
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .compose(RxSchedulers.ioObserver())
            .subscribe{

                var cha = countdownSeconds - it

                if(cha <0){
                    finish()
                    return@subscribe
                }
                countdownText?.let {com->
                    com.text = "返回上一页"+cha+"s"
                }

            }

    }

    override fun initData2(savedInstanceState: Bundle?) {



    }

    override fun initEvent() {

        // Lets the user leave before the countdown ends.
        backButton?.setOnClickListener {
            finish()
        }

    }

    override fun getTargetView(): View? {
        return null
    }

    override fun getTitleText(): String {
        return " "

    }

}
