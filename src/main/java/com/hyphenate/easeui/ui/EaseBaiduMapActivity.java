package com.hyphenate.easeui.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.model.LatLng;

/**
 * A place on the map. Opened with a place it shows it; opened for a result it locates the user and
 * hands back "latitude", "longitude" and "address" when the send button is tapped.
 */
public class EaseBaiduMapActivity extends AppCompatActivity implements BDLocationListener {
    // zoom of the shown place
    private static final float ZOOM = 17f;

    private MapView mapView;
    private TextView addressView;
    private Button sendButton;
    private LocationClient locationClient;
    private double latitude;
    private double longitude;
    private String address;

    public static void actionStartForResult(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, EaseBaiduMapActivity.class), requestCode);
    }

    public static void actionStartForResult(Fragment fragment, int requestCode) {
        fragment.startActivityForResult(new Intent(fragment.getContext(), EaseBaiduMapActivity.class), requestCode);
    }

    /**
     * Shows a given place; the request code comes back with the shown place when the user sends it.
     */
    public static void actionStart(Activity activity, double latitude, double longitude, String address, int requestCode) {
        Intent intent = new Intent(activity, EaseBaiduMapActivity.class);
        intent.putExtra("latitude", latitude);
        intent.putExtra("longitude", longitude);
        intent.putExtra("address", address);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        mapView = new MapView(this);
        root.addView(mapView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        addressView = new TextView(this);
        addressView.setGravity(Gravity.CENTER);
        root.addView(addressView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        sendButton = new Button(this);
        sendButton.setText("发送");
        sendButton.setEnabled(false);
        root.addView(sendButton, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        setContentView(root);
        sendButton.setOnClickListener(v -> {
            Intent data = new Intent();
            data.putExtra("latitude", latitude);
            data.putExtra("longitude", longitude);
            data.putExtra("address", address);
            setResult(RESULT_OK, data);
            finish();
        });

        latitude = getIntent().getDoubleExtra("latitude", 0);
        longitude = getIntent().getDoubleExtra("longitude", 0);
        if (latitude != 0 || longitude != 0) {
            showPlace(latitude, longitude, getIntent().getStringExtra("address"));
        } else {
            LocationClientOption option = new LocationClientOption();
            option.setIsNeedAddress(true);
            locationClient = new LocationClient(this);
            locationClient.setLocOption(option);
            locationClient.registerLocationListener(this);
            locationClient.start();
        }
    }

    @Override
    public void onReceiveLocation(BDLocation location) {
        if (location == null) {
            return;
        }
        locationClient.stop();
        String place = location.getAddress() == null ? ""
                : location.getAddress().province + location.getAddress().city + location.getAddress().district;
        showPlace(location.getLatitude(), location.getLongitude(), place);
    }

    private void showPlace(double latitude, double longitude, String address) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.address = TextUtils.isEmpty(address) ? latitude + "," + longitude : address;
        mapView.getMap().setMapStatus(MapStatusUpdateFactory.newLatLngZoom(new LatLng(latitude, longitude), ZOOM));
        addressView.setText(this.address);
        sendButton.setEnabled(true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        mapView.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        if (locationClient != null) {
            locationClient.stop();
        }
        mapView.onDestroy();
        super.onDestroy();
    }
}
