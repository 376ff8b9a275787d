/*
 * Each time the app bar's offset changes, the callback converts a fixed 290 px to dp through
 * CommonUtils.
 */
package landanix.juju.com.ui.topic

import com.google.android.material.appbar.AppBarLayout
import com.brivolix.baselibary.utils.CommonUtils

class AppBarOffsetListener :AppBarLayout.OnOffsetChangedListener {
    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        val scrollRangeDp : Float = CommonUtils.pxToDp(290F)
    }
}
