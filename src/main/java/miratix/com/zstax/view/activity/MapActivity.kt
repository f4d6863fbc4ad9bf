/*
 * Shows a Tencent map centered either on a shared location passed in the intent or on the device's
 * current fix, and lets the user send their own position as a chat message. Its state lives in
 * file-level variables, so it outlives a single activity instance. initV resets the overlays and
 * builds a fresh map, initData starts location updates, and the first successful fix places the
 * marker and accuracy circle and then stops updates. The send button serializes shareBean to JSON
 * and sends it as a custom IM element to the peer named by the intent's id.
 */
package miratix.com.zstax.view.activity

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.google.gson.Gson
import com.tencent.imsdk.TIMConversationType
import com.tencent.imsdk.TIMCustomElem
import com.tencent.imsdk.TIMManager
import com.tencent.imsdk.TIMMessage
import com.tencent.imsdk.TIMValueCallBack
import com.tencent.lbssearch.TencentSearch
import com.tencent.lbssearch.httpresponse.BaseObject
import com.tencent.lbssearch.httpresponse.HttpResponseListener
import com.tencent.lbssearch.`object`.Location
import com.tencent.lbssearch.`object`.param.Geo2AddressParam
import com.tencent.map.geolocation.TencentLocation
import com.tencent.map.geolocation.TencentLocationListener
import com.tencent.map.geolocation.TencentLocationManager
import com.tencent.map.geolocation.TencentLocationRequest
import com.tencent.mapsdk.raster.model.BitmapDescriptorFactory
import com.tencent.mapsdk.raster.model.CameraPosition
import com.tencent.mapsdk.raster.model.Circle
import com.tencent.mapsdk.raster.model.CircleOptions
import com.tencent.mapsdk.raster.model.LatLng
import com.tencent.mapsdk.raster.model.Marker
import com.tencent.mapsdk.raster.model.MarkerOptions
import com.tencent.tencentmap.mapsdk.map.MapView
import com.tencent.tencentmap.mapsdk.map.TencentMap
import miratix.com.zstax.R
import miratix.com.zstax.base.BaseActivity
import miratix.com.zstax.bean.ShareBean
import miratix.com.zstax.databinding.ActivityMapBinding
import miratix.com.zstax.util.Events

/**
 * These are top-level rather than members, so every MapActivity instance reads and overwrites the
 * same map, marker, circle and location objects.
 */
var mTencentMap: TencentMap? = null
private var myLocation: Marker? = null
/**
 * Initialized only when no location was passed in. It is the same case in which tv_send stays
 * visible, so the send handler reads it only after initV has created it.
 */
lateinit var shareBean: ShareBean
var id: String? = null
var locationData: ShareBean? = null
lateinit var mapView: MapView
private var mLocationManager: TencentLocationManager? = null
private var mLocationRequest: TencentLocationRequest? = null
private var mTencentSearch: TencentSearch? = null
private var accuracy: Circle? = null

class MapActivity : BaseActivity<ActivityMapBinding>(), TencentLocationListener {
    override fun getLayout(): Int {
        return R.layout.activity_map
    }

    override fun initData() {
        requestLocationUpdate()
    }

    override fun initEvent() {
        // The send runs on a plain thread, and the activity closes on both success and error.
        findViewById<TextView>(R.id.tv_send).setOnClickListener {
            if (!Events.antiShake()) return@setOnClickListener
            Thread {
                val conversation = TIMManager.getInstance()
                    .getConversation(TIMConversationType.C2C, id)
                val message = TIMMessage()
                val elem = TIMCustomElem()
                // type is set just before serialization. lat and lng hold whatever the last
                // successful fix stored, or their initial values if no fix has arrived yet.
                shareBean.type = "location"
                elem.data = Gson().toJson(shareBean).toByteArray()
                elem.desc = "这是一个分享"
                //将elem添加到消息
                message.addElement(elem)
                //发送消息
                conversation.sendMessage(message, object : TIMValueCallBack<TIMMessage?> {
                    override fun onSuccess(timMessage: TIMMessage?) {
                        finish()
                    }

                    override fun onError(i: Int, s: String) {
                        finish()
                    }
                })
            }.start()

        }
    }

    override fun initObserver() {
    }

    override fun initV() {
        id = intent.getStringExtra("id")
        val data = intent.getSerializableExtra("location")
        // A safe cast, so a missing or wrongly typed extra gives null and puts the screen in
        // sending mode.
        locationData = data as? ShareBean
        if (locationData != null) {
            findViewById<TextView>(R.id.tv_send).visibility = View.GONE
        }
        if (locationData == null) {
            shareBean = ShareBean()
        }
        setBarTitle(R.string.map)
        // Overlays belong to the previous map instance
        myLocation = null
        accuracy = null
        // A new MapView is built in code and added to ll_map each time, and mTencentMap is taken
        // from it, replacing whatever an earlier instance left.
        mapView = MapView(this)
        findViewById<LinearLayout>(R.id.ll_map).addView(mapView)
        mTencentMap = mapView.map
        mLocationManager = TencentLocationManager.getInstance(this)
        mLocationRequest = TencentLocationRequest.create()
        mTencentSearch = TencentSearch(this)
        mTencentMap?.setOnMapCameraChangeListener(object : TencentMap.OnMapCameraChangeListener {
            // When dragging stops, the accuracy circle moves to the map center and that center is
            // reverse geocoded.
            override fun onCameraChangeFinish(cameraPosition: CameraPosition) {

                accuracy?.center = mTencentMap?.mapCenter
                val latlng: LatLng = mTencentMap!!.mapCenter
                search(latlng)
            }

            override fun onCameraChange(cameraPosition: CameraPosition) {
                // While the camera moves, the marker follows the center, so it stays fixed in the
                // middle of the view.
                myLocation?.position = mTencentMap?.mapCenter
            }

        })
    }


    private fun search(latlng: LatLng) {
        // The Location builder takes floats, so the double coordinates are narrowed here.
        // get_poi(true) asks for nearby points of interest along with the address.
        val location: Location = Location().lat(latlng.latitude.toFloat())
            .lng(latlng.longitude.toFloat())
        val param = Geo2AddressParam().location(location).get_poi(true)

        mTencentSearch?.let {
            it.geo2address(param, object : HttpResponseListener {
                override fun onSuccess(arg0: Int, arg1: BaseObject?) {
                    if (isFinishing) {
                        return
                    }
                }

                override fun onFailure(arg0: Int, arg1: String?, arg2: Throwable?) {
                    if (isFinishing) {
                        return
                    }
                }
            })
        }
    }


    private fun requestLocationUpdate() {
        // Both are force-unwrapped, so initV must already have created the manager and the
        // request.
        mLocationManager!!.requestLocationUpdates(
            mLocationRequest,
            this
        )
    }

    override fun onLocationChanged(tencentLocation: TencentLocation?, i: Int, s: String?) {
        if (isFinishing) {
            return
        }
        // 定位成功
        if (i == TencentLocation.ERROR_OK) {
            val latLng: LatLng
            // A passed-in location takes priority over the device fix, and in that case shareBean
            // is left untouched. Only in sending mode is the fix copied into shareBean for
            // sending.
            if (locationData != null) {
                latLng = LatLng(locationData!!.lat, locationData!!.lng)
            } else {
                latLng = LatLng(tencentLocation!!.latitude, tencentLocation.longitude)
                shareBean.lat = tencentLocation.latitude
                shareBean.lng = tencentLocation.longitude
            }

            // The marker and circle are created once and then updated in place below. The circle
            // radius always comes from the device fix's accuracy, even when the center is the
            // shared location.
            if (myLocation == null) {
                // Anchor (0.5, 0.8) places the coordinate at the horizontal center of the icon and
                // 80% of the way down it.
                myLocation =
                    mTencentMap!!.addMarker(MarkerOptions().position(latLng).icon(BitmapDescriptorFactory.fromResource(R.mipmap.arm)).anchor(0.5f, 0.8f))
            }
            if (accuracy == null) {
                // fillColor is ARGB: the 0x44 alpha gives a translucent blue, and strokeWidth 0
                // draws no outline.
                accuracy = mTencentMap!!.addCircle(
                    CircleOptions().center(latLng)
                        .radius(tencentLocation!!.accuracy.toDouble())
                        .fillColor(0x440000ff).strokeWidth(0f)
                )
            }
            myLocation!!.position = latLng
            accuracy!!.center = latLng
            accuracy!!.radius = tencentLocation!!.accuracy.toDouble()
            mTencentMap!!.animateTo(latLng)
            // 缩放级别
            mTencentMap!!.setZoom(16)

            search(latLng)

            // Fixes with any other error code are ignored and updates keep running. The first
            // successful one unregisters the listener, so later fixes do not recenter the map.
            mLocationManager!!.removeUpdates(this)
        }
    }

    override fun onStatusUpdate(s: String?, i: Int, s1: String?) {
    }

    override fun onDestroy() {
        // Updates are removed again here because a successful fix may never have arrived, which
        // would leave the listener registered.
        mLocationManager?.removeUpdates(this)
        super.onDestroy()
    }
}
