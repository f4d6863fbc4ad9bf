package miratix.com.zstax.bean

/**
 * 最新版本：version as "versionName.versionCode", downloadUrl the package to fetch.
 */
class VersionBean {
    var version: String? = null
    var downloadUrl: String? = null
}
