/*
 * Lets the user confirm or correct where a subject happens. It opens at the place passed under
 * LOCATION_INFO (the form's current location, or the detected one), shows it on the map with its
 * address in an editable field, can fix the position again from the device, and on confirm posts
 * the address and coordinates as SjEventChoseLocation on RxBus for SjNewSubjectActivity, then
 * closes.
 */
package com.ds.subject.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.model.LatLng;
import com.ds.core.CoreApp;
import com.ds.core.base.activity.BaseActivity;
import com.ds.core.utils.RxBus;
import com.ds.core.utils.ToastUtil;
import com.ds.map.LocationHelper;
import com.ds.subject.R;
import com.ds.subject.event.SjEventChoseLocation;

import java.util.Locale;

public class SjChoseLocationActivity extends BaseActivity {

    /**
     * Intent extra key; initData casts its value to LocationHelper.LacationModlel, so a caller
     * must put that type or nothing under it.
     */
    public static final String LOCATION_INFO = "LOCATION_INFO";

    private MapView mapView;
    private EditText etAddress;
    private TextView tvCoordinate;
    /**
     * Kept so relocate and onDestroy can stop the fix request in progress.
     */
    private LocationHelper locationHelper;
    /**
     * latitude and longitude hold the last place shown. They stay 0 until the first showPlace and
     * are what confirm posts.
     */
    private double latitude;
    private double longitude;

    @Override
    protected int getLayoutId() {
        return R.layout.sj_activity_chose_location;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.text_title)).setText(R.string.sj_chose_location_title);
        findViewById(R.id.image_back).setOnClickListener(v -> finish());
        mapView = findViewById(R.id.sj_map_chose_location);
        mapView.getMap().getUiSettings().setCompassEnabled(false);
        etAddress = findViewById(R.id.sj_et_chose_location_address);
        tvCoordinate = findViewById(R.id.sj_tv_chose_location_coordinate);
        findViewById(R.id.sj_tv_chose_location_relocate).setOnClickListener(v -> relocate());
        findViewById(R.id.sj_btn_chose_location_ok).setOnClickListener(this::confirm);
    }

    @Override
    protected void initData() {
        LocationHelper.LacationModlel model = (LocationHelper.LacationModlel) getIntent().getSerializableExtra(LOCATION_INFO);
        // Without a usable position (none passed, or the 0,0 of a failed fix) the device is asked
        // for one.
        if (model == null || (model.getLatitude() == 0 && model.getLongitude() == 0)) {
            relocate();
            return;
        }
        showPlace(model.getLatitude(), model.getLongitude(), model.getAddress());
    }

    /**
     * Reached from initData and from each successful fix, so the map, the address field, the
     * coordinate text and the stored values always show one place. The cursor goes to the end of
     * the address for editing. Locale.ROOT keeps a dot as decimal separator, so 39.9087 and
     * 116.397 show as "39.908700, 116.397000". The map centres there at zoom 17.
     */
    private void showPlace(double lat, double lon, String address) {
        latitude = lat;
        longitude = lon;
        etAddress.setText(address);
        etAddress.setSelection(etAddress.getText().length());
        tvCoordinate.setText(String.format(Locale.ROOT, "%.6f, %.6f", lat, lon));
        mapView.getMap().setMapStatus(MapStatusUpdateFactory.newLatLngZoom(new LatLng(lat, lon), 17f));
    }

    /**
     * The earlier helper is stopped before a new one is made, so two requests cannot both call
     * showPlace.
     */
    private void relocate() {
        if (locationHelper != null) {
            locationHelper.stop();
        }
        locationHelper = new LocationHelper(CoreApp.getInstance().getApplicationContext(), this, 0, new LocationHelper.OnGetLocationSucess() {
            @Override
            public void getLocationSucess(LocationHelper.LacationModlel model) {
                showPlace(model.getLatitude(), model.getLongitude(), model.getAddress());
            }

            @Override
            public void getLocationFaile(String msg) {
                // On failure only a message is shown; the place shown before stays as it was.
                ToastUtil.showToast(SjChoseLocationActivity.this, msg);
            }
        });
        locationHelper.start();
    }

    /**
     * Spaces are trimmed, so an address of only spaces counts as empty, shows a message and keeps
     * the screen open. The coordinates posted are those of the last fix, even if the address was
     * edited by hand.
     */
    private void confirm(View view) {
        String address = etAddress.getText().toString().trim();
        if (TextUtils.isEmpty(address)) {
            ToastUtil.showToast(this, getString(R.string.sj_chose_location_empty));
            return;
        }
        // The event is posted before finish, so the form has the place by the time it is shown
        // again.
        RxBus.getInstance().post(new SjEventChoseLocation(address, latitude, longitude));
        finish();
    }

    @Override
    protected boolean setBlackTextStatusBar() {
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The map view is resumed after the activity and paused before it, following the
        // activity's own lifecycle.
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        mapView.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // The fix request is stopped before the map is destroyed, as its success callback calls
        // showPlace on this map.
        if (locationHelper != null) {
            locationHelper.stop();
        }
        mapView.onDestroy();
        super.onDestroy();
    }
}
