/*
 * Shows a shared location as a chat message card. onDraw inflates the card, embeds a Tencent map
 * view and registers this object with the Tencent location manager. The first successful update
 * places a marker at the shared coordinates held in data, draws a circle sized by the fix's
 * accuracy, centers the map and unregisters. An attach-state listener registers again when the
 * card returns to the window before a marker exists, and unregisters when it leaves. Tapping the
 * card opens MapActivity with the shared location. The fields are filled by onDraw, so the
 * location callback relies on onDraw having run first.
 */
package miratix.com.zstax.util;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.tencent.lbssearch.TencentSearch;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.map.geolocation.TencentLocationRequest;
import com.tencent.mapsdk.raster.model.BitmapDescriptorFactory;
import com.tencent.mapsdk.raster.model.Circle;
import com.tencent.mapsdk.raster.model.CircleOptions;
import com.tencent.mapsdk.raster.model.LatLng;
import com.tencent.mapsdk.raster.model.Marker;
import com.tencent.mapsdk.raster.model.MarkerOptions;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.ICustomMessageViewGroup;
import com.tencent.tencentmap.mapsdk.map.MapView;
import com.tencent.tencentmap.mapsdk.map.TencentMap;

import miratix.com.zstax.R;
import miratix.com.zstax.base.BaseApplication;
import miratix.com.zstax.bean.ShareBean;
import miratix.com.zstax.view.activity.MapActivity;

public class CustomLocationTIMUIController implements TencentLocationListener {
    private static final String TAG = CustomLocationTIMUIController.class.getSimpleName();

    MapView mapView;
    TencentMap mTencentMap;
    TencentLocationManager mLocationManager;
    TencentLocationRequest mLocationRequest;
    TencentSearch mTencentSearch;
    /**
     * The shared location being shown; onDraw stores it so that onLocationChanged can later read
     * its coordinates.
     */
    ShareBean data;
    /**
     * Marker and circle stay null until the first successful fix; a null myLocation is also what
     * makes the attach listener request updates again.
     */
    Marker myLocation;
    Circle accuracy;

    public void onDraw(ICustomMessageViewGroup parent, ShareBean data) {
        this.data = data;
        // Inflated with the application context and no parent, then handed to the chat holder as
        // its message content.
        View view = LayoutInflater.from(BaseApplication.instance).inflate(R.layout.custom_location_layout, null, false);
        parent.addMessageContentView(view);
        LinearLayout imLocation = view.findViewById(R.id.im_location);
        // The map view is built in code with the inflated view's context and stretched to fill the
        // im_location container.
        mapView = new MapView(view.getContext());
        imLocation.addView(mapView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        mTencentMap = mapView.getMap();
        mLocationManager = TencentLocationManager.getInstance(BaseApplication.instance);
        mLocationRequest = TencentLocationRequest.create();
        // Registers this object as the listener, so results arrive in onLocationChanged.
        requestLocationUpdate();
        // Updates stop when the card leaves the window and start again when it comes back
        // before a fix has placed the marker.
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                if (myLocation == null) {
                    requestLocationUpdate();
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                mLocationManager.removeUpdates(CustomLocationTIMUIController.this);
            }
        });
        view.setClickable(true);
        view.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                ChatInfo chatInfo = new ChatInfo();
                // The chat target's id is the sharer's user id from data, and it is sent to
                // MapActivity under "content" next to the location under "location".
                chatInfo.setId(data.getUserID());
                Intent intent = new Intent(view.getContext(),MapActivity.class);
                intent.putExtra("location",data);
                intent.putExtra("content",chatInfo);
                // The activity is started from the application object rather than from an
                // Activity, which Android allows only with FLAG_ACTIVITY_NEW_TASK.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                BaseApplication.instance.startActivity(intent);
            }
        });

    }

    void requestLocationUpdate() {
        mLocationManager.requestLocationUpdates(mLocationRequest, this);
    }

    @Override
    public void onLocationChanged(TencentLocation tencentLocation, int code, String reason) {
        // Any other code is ignored; updates stay registered until a successful fix arrives or
        // the card leaves the window.
        if (code == TencentLocation.ERROR_OK) {
            // The center comes from the shared coordinates in data, not from the device fix; only
            // the fix's accuracy is used, as the circle's radius.
            LatLng center = new LatLng(data.getLat(), data.getLng());
            if (myLocation == null) {
                // Anchor (0.5, 0.8) puts the map point at the icon's horizontal center, 80% of the
                // way down.
                myLocation = mTencentMap.addMarker(
                        new MarkerOptions()
                                .position(center)
                                .icon(BitmapDescriptorFactory.fromResource(R.mipmap.arm))
                                .anchor(0.5f, 0.8f));

            }

            if (accuracy == null) {
                // The circle uses a translucent blue fill and a stroke width of 0, so it has no
                // outline.
                accuracy = mTencentMap.addCircle(new CircleOptions()
                        .center(center)
                        .radius(tencentLocation.getAccuracy())
                        .fillColor(0x440000ff)
                        .strokeWidth(0));
            }

            // Position, center and radius are set on every successful fix, so a marker or circle
            // that already exists still follows the latest data and accuracy.
            myLocation.setPosition(center);
            accuracy.setCenter(center);
            accuracy.setRadius(tencentLocation.getAccuracy());
            mTencentMap.animateTo(center);
            mTencentMap.setZoom(16);

            // Unregistering after the first success makes this a one-shot request; because
            // myLocation is now set, reattaching the card will not request again.
            mLocationManager.removeUpdates(this);
        }
    }

    @Override
    public void onStatusUpdate(String s, int i, String s1) {

    }


}
