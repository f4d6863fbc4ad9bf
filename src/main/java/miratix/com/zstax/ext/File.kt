/*
 * Resolves a Uri to a local File. file: Uris use their path directly, content: Uris are looked up
 * through the content resolver's MediaStore DATA column, and a null Uri or any other scheme gives
 * null.
 */
package miratix.com.zstax.ext

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import android.text.TextUtils
import java.io.File

fun getFileFromUri(uri: Uri?, context: Context): File? {
    if (uri == null) return null
    return when (uri.scheme) {
        ContentResolver.SCHEME_FILE -> File(uri.path)
        ContentResolver.SCHEME_CONTENT -> getFileFromContentUri(uri, context)
        else -> null
    }
}

@JvmName("getFileOf")
fun Uri?.getFileFromUri(context: Context): File? = getFileFromUri(this, context)

fun getFileFromContentUri(contentUri: Uri?, context: Context): File? {
    if (contentUri == null) return null
    var filePath: String? = null
    val filePathColumn = arrayOf(MediaStore.Images.Media.DATA)
    val contentResolver = context.contentResolver
    // Null is returned when the query gives no cursor, no rows, no DATA column or an empty path;
    // the finally block closes the cursor even on the early returns.
    val cursor = contentResolver.query(contentUri, filePathColumn, null, null, null)
    if (cursor != null) {
        try {
            if (!cursor.moveToFirst()) return null
            val columnIndex = cursor.getColumnIndex(filePathColumn[0])
            if (columnIndex < 0) return null
            filePath = cursor.getString(columnIndex)
        } finally {
            cursor.close()
        }
        return if (TextUtils.isEmpty(filePath)) null else File(filePath)
    }
    return null
}
