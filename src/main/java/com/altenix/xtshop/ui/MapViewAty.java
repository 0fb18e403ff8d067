/*
 * Reads the device's last known location, turns it into an address with Geocoder, and returns the
 * address, coordinates and administrative areas to the caller when submit is pressed. All six
 * values start as empty strings. lat is set only when a location exists, and that is what submit
 * checks before returning anything. The static lastKnownLocation is also used by MainActivity to
 * seed the stored coordinates.
 */
package com.altenix.xtshop.ui;

import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.altenix.xtshop.R;

import java.io.IOException;
import java.util.List;

/**
 * 选择位置：取最近一次定位，用 Geocoder 得到地址，确定后返回地址、经纬度和省市区。
 */
public class MapViewAty extends BaseAty {
    @Bind(R.id.m_toolbar)
    Toolbar mToolbar;
    @Bind(R.id.tv_address)
    TextView tvAddress;

    /**
     * Kept as strings because they go back to the caller as string extras; an empty lat marks "no
     * location".
     */
    private String address = "", lat = "", lng = "", province = "", city = "", town = "";

    @Override
    public int getLayoutId() {
        return R.layout.map_view_aty;
    }

    @Override
    public void initData() {
        initToolbar(mToolbar, "选择位置");
        Location location = lastKnownLocation(this);
        // Without a location nothing is shown and lat stays empty, so submit will refuse.
        if (location == null) {
            return;
        }
        lat = location.getLatitude() + "";
        lng = location.getLongitude() + "";
        try {
            // Asks for at most one result. Geocoder may leave any of admin area, locality or
            // sub-locality null, and those nulls are then passed back.
            List<Address> list = new Geocoder(this).getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            if (!list.isEmpty()) {
                province = list.get(0).getAdminArea();
                city = list.get(0).getLocality();
                town = list.get(0).getSubLocality();
                address = list.get(0).getAddressLine(0);
            }
            // Shows the address, or the raw coordinates such as "31.2,121.5" when no address was
            // found. TextUtils.isEmpty treats null like empty.
            tvAddress.setText(TextUtils.isEmpty(address) ? lat + "," + lng : address);
        } catch (IOException e) {
            // No geocoder service: the address stays empty.
            e.printStackTrace();
        }
    }

    /** The device's last known location from an enabled provider; null with none or no permission. */
    public static Location lastKnownLocation(Context context) {
        try {
            LocationManager manager = (LocationManager) context.getSystemService(LOCATION_SERVICE);
            // getProviders(true) lists only enabled providers. The first one with a cached fix
            // wins, in the order the manager returns them, and no new fix is requested.
            for (String provider : manager.getProviders(true)) {
                Location location = manager.getLastKnownLocation(provider);
                if (location != null) {
                    return location;
                }
            }
        } catch (SecurityException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public void requestData() {

    }

    @OnClick(R.id.fbtn_submit)
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.fbtn_submit:
                // Only lat is checked: if a location was found, lng is set too, while the address
                // and areas may still be empty or null.
                if (TextUtils.isEmpty(lat)) {
                    showToast("无法获取当前位置");
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra("address", address);
                intent.putExtra("lat", lat);
                intent.putExtra("lng", lng);
                intent.putExtra("province", province);
                intent.putExtra("city", city);
                intent.putExtra("town", town);
                // The caller reads the extras address, lat, lng, province, city and town.
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }
}
