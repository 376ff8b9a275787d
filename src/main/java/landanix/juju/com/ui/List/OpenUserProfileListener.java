/*
 * Opens the UserHomeActivity route through ARouter for a tapped blacklist row, passing the
 * nickname as "titleName" and the uid as "userId", the same keys NoticeListActivity uses for its
 * profile taps.
 */
package landanix.juju.com.ui.List;

import android.os.Bundle;
import android.view.View;

import com.brivolix.baselibary.bean.PeopleBean;

import com.alibaba.android.arouter.launcher.ARouter;

public class OpenUserProfileListener implements View.OnClickListener {
    public final BlackListBinder binder;
    public final PeopleBean bean;

    public OpenUserProfileListener(BlackListBinder binder, PeopleBean bean) {
        this.binder = binder;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        Bundle b = new Bundle();
        b.putString("titleName", bean.getNickname());
        b.putInt("userId", bean.getUid());
        ARouter.getInstance().build("/app/UserHomeActivity").with(b).navigation();
    }

}
