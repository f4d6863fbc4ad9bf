package miratix.com.zstax.view.activity

import com.tencent.lbssearch.TencentSearch
import com.tencent.map.geolocation.TencentLocationManager
import com.tencent.map.geolocation.TencentLocationRequest
import com.tencent.mapsdk.raster.model.Circle
import com.tencent.mapsdk.raster.model.Marker
import com.tencent.tencentmap.mapsdk.map.MapView
import com.tencent.tencentmap.mapsdk.map.TencentMap
import miratix.com.zstax.bean.ShareBean

/**
 * These are top-level file properties, so one copy is shared by the whole process rather than held
 * per activity instance.
 */
var mLocationManager: TencentLocationManager?= null
var mLocationRequest: TencentLocationRequest?= null
var  myLocation: Marker?= null
/**
 * Reading this before it is assigned throws UninitializedPropertyAccessException.
 */
lateinit var mapView: MapView
var  accuracy: Circle?= null
var mTencentMap: TencentMap?= null
var mTencentSearch: TencentSearch?= null
lateinit var shareBean: ShareBean
var locationData: ShareBean? = null
var id: String? = null
