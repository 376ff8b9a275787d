/*
 * Answers a long press on a blacklist row with a confirm dialog showing the unblack string. The
 * dialog's confirm handler, a ConfirmRemoveListener, reads this listener's binder, bean and holder
 * to call removeFromBlacklist.
 */
package landanix.juju.com.ui.List;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brivolix.baselibary.bean.PeopleBean;

import app.dialog.ConfirmDialog;

public class RemoveLongPressListener implements View.OnLongClickListener {
    public final BlackListBinder binder;
    public final PeopleBean bean;
    public final BaseViewHolder holder;

    public RemoveLongPressListener(BlackListBinder binder, PeopleBean bean, BaseViewHolder holder) {
        this.binder = binder;
        this.bean = bean;
        this.holder = holder;
    }

    @Override
    public boolean onLongClick(View v) {
        new ConfirmDialog(binder.activity.context, binder.activity.getString(com.hyphenate.easeim.R.string.unblack), 
                new ConfirmRemoveListener(this)).show();
        // Returning true consumes the long press, so the row's click listener does not also fire.
        return true;
    }

}
