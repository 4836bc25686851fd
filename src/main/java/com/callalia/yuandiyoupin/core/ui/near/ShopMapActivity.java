/*
 * Shows one shop's position on a 2D AMap map and lets the user hand that position to an external
 * navigation app. start passes latitude and longitude as strings, along with the shop name and
 * address. onCreate forwards the saved state to the MapView and then runs initViews, which reads
 * the extras, sets up camera, controls and marker, and builds the bottom sheet of map choices.
 * initEvent then hooks up the marker and sheet listeners. The lifecycle overrides pass each
 * callback on to the MapView, and lat and lng are shared between the marker and the navigation
 * handlers.
 */
package com.callalia.yuandiyoupin.core.ui.near;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.UiSettings;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.maps2d.model.MyLocationStyle;
import com.callalia.customeview.zqdialog.bottomview.ZQAlertBottomView;
import com.callalia.customeview.zqdialog.impl.OnItemClickListener;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.base.ui.BaseActivity;
import com.callalia.yuandiyoupin.utils.MapUtils;
import com.callalia.yuandiyoupin.utils.ToastUtils;
import com.callalia.yuandiyoupin.utils.click.AntiShake;

import java.util.ArrayList;
import java.util.List;

public class ShopMapActivity extends BaseActivity implements AMap.OnMarkerClickListener {

    @BindView(R.id.mapview)
    MapView map;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.iv_daohang)
    ImageView ivDaohang;
    @BindView(R.id.tv_distance)
    TextView tvDistance;
    @BindView(R.id.tv_daohang)
    TextView tvDaohang;

    protected AMap aMap;
    protected UiSettings mUiSettings;


    private ZQAlertBottomView<String> selMap = null;

    /**
     * lat and lng travel as strings and are parsed with Double.parseDouble in initViews, so they
     * must be non-null decimal text.
     */
    public static void start(Context mContext, String lat, String lng,String shopName,String address) {
        Intent mIntent = new Intent(mContext, ShopMapActivity.class);
        mIntent.putExtra("lat", lat);
        mIntent.putExtra("lng", lng);
        mIntent.putExtra("shopName", shopName);
        mIntent.putExtra("address", address);
        mContext.startActivity(mIntent);
    }

    private String shopName = null;
    private String address = null;

    /**
     * Stay 0 until initViews parses the extras; the navigation handlers read them when a sheet
     * item is tapped.
     */
    private double lat = 0d;
    private double lng = 0d;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_map);
        ButterKnife.bind(this);
        setTitle("商家地址");
        // The MapView must receive onCreate before initViews calls map.getMap and moves the
        // camera. initEvent runs after initViews because it uses aMap and selMap, which are
        // created there.
        map.onCreate(savedInstanceState);
        initViews();
        initEvent();
    }

    private void initViews() {

        shopName = getIntent().getStringExtra("shopName");
        address = getIntent().getStringExtra("address");

        tvShopName.setText(shopName);
        tvAddress.setText(address);

        aMap = map.getMap();
        // The device's own location is not shown; the camera is centred on the shop further down.
        aMap.setMyLocationEnabled(false);
        MyLocationStyle myLocationStyle;//初始化定位蓝点样式类
        myLocationStyle = new MyLocationStyle();
        aMap.setMyLocationStyle(myLocationStyle);
        aMap.moveCamera(CameraUpdateFactory.zoomTo(18f));// 设置缩放级别

        mUiSettings = aMap.getUiSettings();//实例化UiSettings类对象
        mUiSettings.setMyLocationButtonEnabled(false); //隐藏定位按钮
        mUiSettings.setScaleControlsEnabled(true);//控制比例尺控件是否显示
        mUiSettings.setCompassEnabled(true);//设置为true表示启用指南针，false表示禁用指南针
        mUiSettings.setScrollGesturesEnabled(true);//设置为true表示允许用手势滑动地图，false表示禁止手势滑动地图
        mUiSettings.setZoomGesturesEnabled(true);//设置为true表示允许用户通过手势缩放地图，false表示禁止手势缩放地图

        // Double.parseDouble throws NullPointerException for a missing extra and
        // NumberFormatException for text that is not a number, which ends onCreate.
        lat = Double.parseDouble(getIntent().getStringExtra("lat"));
        lng = Double.parseDouble(getIntent().getStringExtra("lng"));

        LatLng latLng = new LatLng(lat, lng);
        addMark(latLng);
        // changeLatLng moves only the centre and keeps the zoom level of 18 set above.
        aMap.moveCamera(CameraUpdateFactory.changeLatLng(latLng));

        selMap = new ZQAlertBottomView<>(mContext);
        // These labels appear in the order added. onItemClick matches on the label text, not the
        // position, so both places must use identical strings.
        List<String> listBC = new ArrayList<>(3);
        listBC.add("百度地图");
        listBC.add("高德地图");
        listBC.add("腾讯地图");

        selMap.setItemsText(listBC);
        selMap.setTitle("导航");
        selMap.setBottomText("取消");

    }

    private void initEvent() {

        aMap.setOnMarkerClickListener(this);

        selMap.setItemClickListener(new OnItemClickListener<String>() {
            @Override
            public void onItemClick(String item, int position) {
                // Each label calls the MapUtils opener with the matching name, passing the shop's
                // coordinates; an item matching none of the three does nothing.
                if ("百度地图".equals(item)) {
                    MapUtils.openBaiDuMap(mContext, lat, lng);
                } else if ("高德地图".equals(item)) {
                    //目的地lat和lng
                    MapUtils.openGdMap(mContext, lat, lng);
                } else if ("腾讯地图".equals(item)) {
                    MapUtils.openTxMap(mContext, lat, lng);
                }
            }
        });
    }


    /**
     * 方法必须重写
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Each forward comes after the super call and keeps the MapView's drawing in step with the
        // activity's state.
        map.onResume();
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onPause() {
        super.onPause();
        map.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saving the map state into the same Bundle lets map.onCreate restore it when the activity
        // is recreated.
        map.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        map.onDestroy();
    }

    /**
     * 在地图上添加marker
     */
    private void addMark(LatLng latlng) {
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(latlng);
        // The title joins the raw doubles with no separator: 30.5 and 114.3 give "位置：lat: 30.5lng:
        // 114.3".
        markerOptions.title("位置：" + "lat: " + latlng.latitude + "lng: " + latlng.longitude);
        markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.weizhimap));
        aMap.addMarker(markerOptions);
    }

    /**
     * 显示经纬度
     */
    private void showLatLng(LatLng latlng) {
        // Builds the same text as the marker title and shows it as a short toast.
        ToastUtils.showShortSafe("位置：" + "lat: " + latlng.latitude + "lng: " + latlng.longitude);
    }


    @Override
    public boolean onMarkerClick(Marker marker) {
        // Returning false leaves AMap's default marker-click handling in place.
        return false;
    }

    @OnClick({R.id.iv_daohang, R.id.tv_daohang})
    public void onViewClicked(View view) {

        if (AntiShake.check(view.getId()))     //判断是否多次点击
            return;

        switch (view.getId()) {
            // Both the icon and the text fall through to the same action, which opens the
            // navigation sheet.
            case R.id.iv_daohang:
            case R.id.tv_daohang:
                selMap.show();
                break;
            default:
                break;
        }
    }
}
