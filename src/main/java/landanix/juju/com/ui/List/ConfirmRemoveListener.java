/*
 * Acts as the confirm button of the unblock dialog, passing the row's bean and current layout
 * position through its long-press listener's binder to removeFromBlacklist.
 */
package landanix.juju.com.ui.List;

import android.view.View;

public class ConfirmRemoveListener implements View.OnClickListener {
    public final RemoveLongPressListener removeListener;

    public ConfirmRemoveListener(RemoveLongPressListener removeListener) {
        this.removeListener = removeListener;
    }

    @Override
    public void onClick(View v) {
        removeListener.binder.activity.removeFromBlacklist(removeListener.bean, removeListener.holder.getLayoutPosition());
    }
}
