/*
 * Holds two observable values for a level screen, person info and a BasicNum, with no loading
 * logic, so other code must set them.
 */
package landanix.juju.com.ui.level;

import androidx.lifecycle.MutableLiveData;

import com.brivolix.baselibary.bean.BasicNum;
import com.brivolix.baselibary.interfaces.BaseViewModel;

import landanix.juju.com.bean.PeopleInfoBean;

public class LevelViewModel extends BaseViewModel {
    public MutableLiveData<PeopleInfoBean> peopleInfo = new MutableLiveData<>();
    public MutableLiveData<BasicNum> basicNum = new MutableLiveData<>();


}
