package cityselect;

import com.brivolix.baselibary.bean.provinces.CityBean;
import com.brivolix.baselibary.bean.provinces.DistrictBean;
import com.brivolix.baselibary.bean.provinces.ProvinceBean;

/**
 * Result of the city picker.
 */
public class CityItemClickListener {

    public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
    }

    public void onCancel() {
    }
}
