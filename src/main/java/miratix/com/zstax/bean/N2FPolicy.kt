/*
 * Collects app, device and session details into one mutable object when it is created. The init
 * block reads the version name and code, brand, model and SDK version through AppUtils, and fixes
 * the OS type as "Android". The environment state and server come from the BaseApplication and
 * BaseUrl singletons as the fields are initialised. Login, permission, proxy and unread-count
 * fields start empty, false or zero, and callers set them later.
 */
package miratix.com.zstax.bean

import miratix.com.zstax.base.BaseApplication
import miratix.com.zstax.base.BaseUrl
import miratix.com.zstax.util.AppUtils

class N2FPolicy {
    var appVersion: String
    var brand: String
    var deviceType: String
    var osType: String
    var osVersion: String
    var temp: String? = null
    var currentEnvironmentState: Int = BaseApplication.instance.state
    var currentEnvironment: String? = BaseUrl.instance.NEW_SERVER
    var nikename: String? = null
    var appVersionCode: Int? = null
    var userId: Long = 0
    var username: String? = null
    var token: String? = null
    var userPhoto: String? = null
    var companyPermissions: Boolean = false
    var questionTaxPermissions: Boolean = false
    var topicId: String? = null
    var tenantCode: String? = null
    var imAllUnReadMsgCount: Int = 0
    var proxyHost: String? = null
    var proxyPort: String? = null
    var shuiwenRight: Boolean = false

    init {
        appVersion = AppUtils.getVersionName(BaseApplication.instance)
        appVersionCode = AppUtils.getVersionCode(BaseApplication.instance)
        brand = AppUtils.getBrand()
        deviceType = AppUtils.getModel()
        osType = "Android"
        // Stays null when the application has no user_2.
        tenantCode =
            BaseApplication.instance.user_2?.tenantCode
        osVersion = AppUtils.getSdkVersion()
    }
}
