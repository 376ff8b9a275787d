package citypicker;

import android.app.Activity;
import android.app.AlertDialog;
import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.brivolix.baselibary.bean.provinces.CityBean;
import com.brivolix.baselibary.bean.provinces.DistrictBean;
import com.brivolix.baselibary.bean.provinces.ProvinceBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import cityselect.CityItemClickListener;
import util.JsonFileUtils;

/**
 * Picks province, city and district one list after the other. The regions come from the asset
 * province.json: [{"name", "city": [{"name", "area": ["district", …]}]}].
 */
public class CityPickerDialog {

    private static final String ASSET = "province.json";

    private Activity activity;
    private CityItemClickListener listener;
    private List<ProvinceBean> provinces;

    public void init(Activity activity) {
        this.activity = activity;
        String json = JsonFileUtils.readJson(activity, ASSET);
        provinces = TextUtils.isEmpty(json) ? new ArrayList<>()
                : new Gson().fromJson(json, new TypeToken<List<ProvinceBean>>() {}.getType());
    }

    public void setOnCityItemClickListener(CityItemClickListener listener) {
        this.listener = listener;
    }

    public void showCityPicker() {
        if (provinces == null || provinces.isEmpty()) {
            ToastUtils.showShort("暂无地区数据");
            return;
        }
        String[] names = new String[provinces.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = provinces.get(i).getName();
        }
        choose("选择省份", names, which -> pickCity(provinces.get(which)));
    }

    private void pickCity(ProvinceBean province) {
        List<CityBean> cities = province.getCity() == null ? new ArrayList<>() : province.getCity();
        String[] names = new String[cities.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = cities.get(i).getName();
        }
        choose("选择城市", names, which -> pickDistrict(province, cities.get(which)));
    }

    private void pickDistrict(ProvinceBean province, CityBean city) {
        List<String> areas = city.getArea() == null ? new ArrayList<>() : city.getArea();
        // A city without districts answers with an empty district
        if (areas.isEmpty()) {
            select(province, city, new DistrictBean(""));
            return;
        }
        choose("选择区县", areas.toArray(new String[0]), which -> select(province, city, new DistrictBean(areas.get(which))));
    }

    private void select(ProvinceBean province, CityBean city, DistrictBean district) {
        if (listener != null) {
            listener.onSelected(province, city, district);
        }
    }

    private interface Choice {
        void onChoose(int which);
    }

    private void choose(String title, String[] items, Choice choice) {
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setItems(items, (dialog, which) -> choice.onChoose(which))
                .setOnCancelListener(dialog -> {
                    if (listener != null) {
                        listener.onCancel();
                    }
                })
                .show();
    }
}
