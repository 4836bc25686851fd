/*
 * Lets the user pick one map point and type an address, then returns both to the caller. The AMap
 * map starts zoomed to 16 and, when LocalUtils holds a non-zero position, is centered on it with a
 * marker. Each tap replaces the marker through selectPoint, which also keeps the point in
 * selLatLng for the submit check. The MapView is driven by this activity's lifecycle, so each
 * lifecycle callback is forwarded to it.
 */
package com.callalia.yuandiyoupin.core.ui.zhongzhui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.MarkerOptions;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.amap.LocalUtils;
import com.callalia.yuandiyoupin.base.ui.BaseActivity;
import com.callalia.yuandiyoupin.utils.TextViewUtils;
import com.callalia.yuandiyoupin.utils.ToastUtils;
import com.callalia.yuandiyoupin.utils.click.AntiShake;

/**
 * 选择地址: the shop's position is tapped on the map (it starts at the last location fix) and its
 * address typed. The result carries "address" and "latlng" as "lng,lat".
 */
public class SelAddressLatlngActivity extends BaseActivity {

    /**
     * The request code that start uses; callers match it in onActivityResult.
     */
    public static final int REQUEST_CODE = 257;

    @BindView(R.id.mapview)
    MapView mapView;
    @BindView(R.id.tv_latlng)
    TextView tvLatlng;
    @BindView(R.id.et_address)
    EditText etAddress;

    private AMap aMap;
    /**
     * Null until a point is picked, and submit is refused while it is null.
     */
    private LatLng selLatLng = null;

    public static void start(Activity activity) {
        activity.startActivityForResult(new Intent(activity, SelAddressLatlngActivity.class), REQUEST_CODE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sel_address_latlng);
        ButterKnife.bind(this);
        setTitle("选择地址");
        // The MapView needs its own onCreate before getMap is used.
        mapView.onCreate(savedInstanceState);
        aMap = mapView.getMap();
        aMap.moveCamera(CameraUpdateFactory.zoomTo(16f));
        // Index 0 is passed as latitude and index 1 as longitude; a position of (0,0) counts as no
        // fix, and then no point is preselected.
        if (LocalUtils.latLng[0] != 0 || LocalUtils.latLng[1] != 0) {
            selectPoint(new LatLng(LocalUtils.latLng[0], LocalUtils.latLng[1]));
            aMap.moveCamera(CameraUpdateFactory.changeLatLng(selLatLng));
        }
        aMap.setOnMapClickListener(new AMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                selectPoint(latLng);
            }
        });
    }

    private void selectPoint(LatLng latLng) {
        selLatLng = latLng;
        // clear removes the previous marker, so only one marker is shown.
        aMap.clear();
        aMap.addMarker(new MarkerOptions().position(latLng)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.weizhimap)));
        tvLatlng.setText("经度：" + latLng.longitude + "  纬度：" + latLng.latitude);
    }

    @OnClick(R.id.tv_submit)
    public void onViewClicked(View view) {
        // Returns at once when AntiShake.check returns true for this view id.
        if (AntiShake.check(view.getId())) {
            return;
        }
        // The checks run in order, point first and then address; on any failure the method returns
        // and the activity stays open.
        if (selLatLng == null) {
            ToastUtils.showShortSafe("请在地图上点选位置");
            return;
        }
        if (TextViewUtils.isEmptyWithToash(etAddress)) {
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("address", TextViewUtils.getText(etAddress));
        // Longitude comes first: a longitude of 116.4 and a latitude of 39.9 become "116.4,39.9".
        intent.putExtra("latlng", selLatLng.longitude + "," + selLatLng.latitude);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
    }
}
