/*
 * Holds a user's avatar, nickname, uid, visit-day count and completed-trade count as an observable
 * data-binding model. Each @Bindable getter returns its field directly. Each setter stores the
 * value first and then calls notifyPropertyChanged with that property's integer id, so callbacks
 * registered on this instance read the new value.
 */
package landanix.juju.com.bean;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

public class MerChantUserBean extends BaseObservable {

    private String avatar;
    /**
     * The int fields read 0 until set, while avatar and nickname read null.
     */
    private int uid;
    private String nickname;
    private int visit_day;
    private int trade_complete_num;

    @Bindable
    public String getAvatar() {
        return avatar;
    }

    @Bindable
    public String getNickname() {
        return nickname;
    }

    @Bindable
    public int getTrade_complete_num() {
        return trade_complete_num;
    }

    @Bindable
    public int getUid() {
        return uid;
    }

    @Bindable
    public int getVisit_day() {
        return visit_day;
    }

    /**
     * Every setter notifies even when the value is unchanged, so setting the same avatar twice
     * fires two callbacks.
     */
    public void setAvatar(String avatar) {
        this.avatar = avatar;
        notifyPropertyChanged(30);
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
        notifyPropertyChanged(235);
    }

    public void setTrade_complete_num(int trade_complete_num) {
        this.trade_complete_num = trade_complete_num;
        notifyPropertyChanged(366);
    }

    public void setUid(int uid) {
        this.uid = uid;
        notifyPropertyChanged(373);
    }

    public void setVisit_day(int visit_day) {
        this.visit_day = visit_day;
        notifyPropertyChanged(396);
    }
}
