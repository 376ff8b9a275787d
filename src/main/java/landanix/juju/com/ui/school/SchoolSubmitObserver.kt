/*
 * Once the server accepts the edit, saves the activity's school list on the stored user and closes
 * the activity.
 */
package landanix.juju.com.ui.school

import network.ResponseObserver

internal class SchoolSubmitObserver(private val activity: SchoolHomeActivity) : ResponseObserver<Any>() {
    override fun onSuccess(data: Any) {
        activity.userStorage.getUser().school = activity.schoolList
        activity.finish()
    }
}
