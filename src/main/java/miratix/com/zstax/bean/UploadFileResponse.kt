package miratix.com.zstax.bean

/**
 * 文件上传结果：url is where the uploaded file can be loaded from.
 */
class UploadFileResponse {
    var url: String? = null
}
