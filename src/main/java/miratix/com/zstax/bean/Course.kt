/*
 * Describes a course. Title, lesson, num and tag come from the constructor, and many more mutable
 * fields default to null or 0. It is Serializable, so instances can pass through Java
 * serialization, and bigCourses nests further Course objects of the same type.
 */
package miratix.com.zstax.bean

import java.io.Serializable
import java.math.BigDecimal

/**
 * 课程模型类
 */
class Course(var title: String, var lesson: String, var num: String, var tag: String?) :
    Serializable {
    /**
     * Child courses of the same type; null until set.
     */
    var bigCourses: List<Course>? = null
    var buy = 0
    var collection = 0
    var companyCycleId: Long? = null
    var courseId: Long? = null
    var courseName: String? = null
    var courseSectionNumber = 0
    var courseType: Int? = null
    var courseTypeId: Long? = null
    var createDate: String? = null
    var detailExplain: String? = null
    var goodCommentRate: String? = null
    var haveSmallCourse: Boolean? = null
    var homeShow: Boolean? = null
    var imageUrl: String? = null
    var industryLargeClassId: Long? = null
    var industryMiddleClassId: Long? = null
    var industrySmallClassId: Long? = null
    var introduceH5Id: Long? = null
    var offShelfTime: String? = null
    /**
     * BigDecimal keeps prices exact, unlike Double.
     */
    var price: BigDecimal? = null
    var serial: String? = null
    var shelfTime: String? = null
    var state: Int? = null
    var studyLength = 0
    var studyPerson = 0
    var tagName: String? = null
    var taxId: Long? = null
    var taxSystemOnePartId: Long? = null
    var taxSystemThreePartId: Long? = null
    var taxSystemTwoPartId: Long? = null
    var timeLength: Int? = null
    var timeTotalLength: Int? = null
    var videoUrl: String? = null
    var vipPrice: BigDecimal? = null


    /**
     * Nullable types, but both start non-null: false and 0.
     */
    var select: Boolean?=false
    var pic:Int?=0

}
