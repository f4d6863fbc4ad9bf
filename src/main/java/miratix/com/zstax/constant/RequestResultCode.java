/*
 * Integer request codes that tell which started activity or permission request a returned result
 * belongs to. Codes 1000–1008 form one run, and the camera, album, crop and video codes form
 * another at 101–105. Every value is distinct, which keeps one result from being taken for
 * another.
 */
package miratix.com.zstax.constant;

public class RequestResultCode {
    public static final int REQUEST_RESULT_FINISH = 1000;
    public static final int REQUEST_RESULT_READ_MESSAGE = 1001;
    public static final int REQUEST_RESULT_COURSE_COLLECTION = 1002;
    public static final int REQUEST_RESULT_COURSE_COLLECTION_ADD = 1003;
    public static final int REQUEST_RESULT_COURSE_COLLECTION_DELETE = 1004;
    public static final int REQUEST_RESULT_EDIT_SUB_MEMBER_INFO = 1005;
    public static final int REQUEST_RESULT_TO_EXAM = 1006;
    public static final int PERMISSION_LIVE_PLAN = 1007;
    public static final int REQUEST_RESULT_TO_VIP_PAGE = 1008;
    /** 调用系统相机请求码 */
    public static final int REQUEST_RESULT_TAKE_PHOTO = 102;
    /** 调用系统单选相册 */
    public static final int REQUEST_RESULT_SELECT_PHOTO_SINGLE = 101;
    /** 裁剪图片的请求码 */
    public static final int CROP_SMALL_PICTURE = 103;
    /** 调用系统录像 */
    public static final int REQUEST_RESULT_TAKE_VEDIO = 104;
    public static final int REQUEST_RESULT_VIDEO_UPLOAD = 105;
}
