/*
 * Receives the answer to a delete request sent by DeleteDynamicClickListener. On success it
 * removes that listener's post from the listener's list adapter; errors go to ResponseObserver's
 * default handling.
 */
package landanix.juju.com.ui.dyna;

import network.ResponseObserver;

public class DeleteDynamicCallback extends ResponseObserver<Object> {

    public final DeleteDynamicClickListener clickListener;

    public DeleteDynamicCallback(DeleteDynamicClickListener clickListener) {
        super();
        this.clickListener = clickListener;
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
    }

    @Override
    public void onSuccess(Object baseResponse) {
        if (clickListener.adapter != null) {
            clickListener.adapter.remove(clickListener.bean);
        }
    }
}
