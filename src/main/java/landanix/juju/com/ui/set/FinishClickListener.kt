/*
 * Closes the given nickname screen whenever the attached view is clicked.
 */
package landanix.juju.com.ui.set

import android.view.View

class FinishClickListener(private val activity: ModifyNicknamesActivity) : View.OnClickListener{

    override fun onClick(v: View?) {
        activity.finish()
    }
}
