package miratix.com.zstax.ext

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.Settings
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/**
 * True when every permission is already granted. Otherwise the missing ones are requested with
 * requestCode (the answer comes to the activity's onRequestPermissionsResult) and false is
 * returned, so the caller stops until the user has answered.
 */
fun getPermissions(permissions: Array<String>, activity: Activity, requestCode: Int): Boolean {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return true
    val missing = permissions.filter {
        ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED
    }
    if (missing.isEmpty()) return true
    ActivityCompat.requestPermissions(activity, missing.toTypedArray(), requestCode)
    return false
}

@JvmName("getPermissionsOf")
fun Array<String>.getPermissions(activity: Activity, requestCode: Int): Boolean =
    getPermissions(this, activity, requestCode)

/**
 * True when the app may write to shared storage. From Android 11 that is all-files access, and
 * without it the system settings page for it is opened; on 6.0 to 10 WRITE_EXTERNAL_STORAGE is
 * requested with requestCode (only an Activity can ask; any other context just gets false).
 * Returns false whenever the user still has to answer.
 */
fun getPermissionWrite(context: Context, requestCode: Int): Boolean {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        if (Environment.isExternalStorageManager()) return true
        val intent = Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION)
        intent.data = Uri.parse("package:" + context.packageName)
        if (context is Activity) {
            context.startActivityForResult(intent, requestCode)
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
        return false
    }
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return true
    val permission = Manifest.permission.WRITE_EXTERNAL_STORAGE
    if (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED) return true
    if (context is Activity) {
        ActivityCompat.requestPermissions(context, arrayOf(permission), requestCode)
    }
    return false
}
