/*
 * Launches the system gallery picker or the camera for a result, using the caller's request code.
 * Both camera helpers point the capture at one fixed image.jpg in the external storage root, so
 * each new photo replaces the last. They return that file's Uri so the caller can find the photo
 * when the result comes back.
 */
package miratix.com.zstax.ext

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.core.content.FileProvider
import java.io.File

fun gotoPictureSelect(activity: Activity, reqCode: Int) {
    // Picks from external MediaStore images of any image type.
    val intent = Intent(Intent.ACTION_PICK, null)
    intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
    activity.startActivityForResult(intent, reqCode)
}

fun gotoTakePhoto(activity: Activity, reqCode: Int): Uri? {
    val imageUri: Uri
    try {
        val outputImage = File(Environment.getExternalStorageDirectory(), "image.jpg")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) { //如果在Android7.0以上,使用FileProvider获取Uri
            // The authority string must match a provider declared by the app. getUriForFile throws
            // if the file lies outside that provider's paths, and the catch then returns null.
            imageUri = FileProvider.getUriForFile(activity.applicationContext, "miratix.com.zstax.FileProvider", outputImage)
        } else {
            // Below Android 7.0, a plain file Uri is passed to the camera.
            imageUri = Uri.fromFile(outputImage)
        }
        val intent = Intent("android.media.action.IMAGE_CAPTURE")
        intent.putExtra("autofocus", true) //自动对焦
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri) //将拍照结果保存至outputImage的Uri中
        activity.startActivityForResult(intent, reqCode)
    } catch (e: Exception) {
        return null
    }

    return imageUri
}

/**
 * Behaves like gotoTakePhoto, except that it prints the stack trace before returning null.
 */
fun takePhoto(activity: Activity, requestCode: Int): Uri? {
    val imageUri: Uri
    try {
        val outputImage = File(Environment.getExternalStorageDirectory(), "image.jpg")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) { //如果在Android7.0以上,使用FileProvider获取Uri
            imageUri = FileProvider.getUriForFile(activity.applicationContext, "miratix.com.zstax.FileProvider", outputImage)
        } else {
            imageUri = Uri.fromFile(outputImage)
        }
        val intent = Intent("android.media.action.IMAGE_CAPTURE")
        intent.putExtra("autofocus", true) //自动对焦
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri) //将拍照结果保存至outputImage的Uri中
        activity.startActivityForResult(intent, requestCode)
    } catch (e: Exception) {
        e.printStackTrace()
        return null
    }
    return imageUri
}
