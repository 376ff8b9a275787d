/*
 * A bottom-sliding popup that hands one stored coordinate to a chosen map app. The constructor
 * keeps the latitude and longitude, and onViewCreated finds three text views and calls init to
 * give each one a click handler. Each handler passes the coordinate plus a different app package
 * name to MapNavigator.openMapApp. None of the handlers dismisses the popup.
 */
package landanix.juju.com.popup;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ScreenUtils;
import com.hyphenate.easeim.R;
import com.brivolix.baselibary.utils.MapNavigator;

import razerdp.basepopup.BasePopupWindow;

/**
 * 打开地图
 */
public class PopupwOpenMap extends BasePopupWindow {

    /**
     * Assigned only in the constructor and read when an item is tapped.
     */
    public double latitude;
    public double longitude;

    /**
     * Found in onViewCreated from tv1, tv2 and tv3. init dereferences them, so it must run after
     * that lookup.
     */
    public TextView tencentItem;
    public TextView amapItem;
    public TextView baiduItem;


    public PopupwOpenMap(Context context, double latitude, double longitude) {
        super(context);
        this.latitude = latitude;
        this.longitude = longitude;
        this.setContentView(R.layout.pop_choosemap);
    }

    private void openTencentMap(View view) {
        // The package name string is what tells MapNavigator which installed app to open.
        MapNavigator.openMapApp(getContext(), "com.tencent.map", latitude, longitude);
    }

    private void openAmap(View view) {
        MapNavigator.openMapApp(getContext(), "com.autonavi.minimap", latitude, longitude);
    }

    private void openBaiduMap(View view) {
        MapNavigator.openMapApp(getContext(), "com.baidu.BaiduMap", latitude, longitude);
    }


    public final void init() {
        tencentItem.setOnClickListener(this::openTencentMap);
        amapItem.setOnClickListener(this::openAmap);
        baiduItem.setOnClickListener(this::openBaiduMap);
    }

    @Override
    public Animation onCreateDismissAnimation() {
        // Slides down by the screen height in 300 ms; the show animation slides up in 250 ms with
        // the default interpolator.
        TranslateAnimation dismiss = new TranslateAnimation(0f, 0f, 0f, ScreenUtils.getScreenHeight());
        dismiss.setDuration(300);
        return dismiss;
    }

    @Override
    public Animation onCreateShowAnimation() {
        TranslateAnimation show = new TranslateAnimation(0f, 0f, ScreenUtils.getScreenHeight(), 0f);
        show.setDuration(250);
        return show;
    }

    @Override
    public void onViewCreated(@NonNull View view) {
        super.onViewCreated(view);
        tencentItem = (TextView) this.findViewById(R.id.tv1);
        amapItem = (TextView) this.findViewById(R.id.tv2);
        baiduItem = (TextView) this.findViewById(R.id.tv3);
        init();
    }
}
