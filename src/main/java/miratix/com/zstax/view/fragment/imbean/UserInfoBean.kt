/*
 * Holds one user's account, profile, company, industry-class and session fields as mutable
 * properties of a Kotlin data class. The data class supplies equals, hashCode, copy and
 * componentN, and each of them covers every constructor property. Only certType is nullable and
 * has a default value, so every other property must be passed when an instance is built. The class
 * itself only stores the values and formats them as text.
 */
package miratix.com.zstax.view.fragment.imbean

/**
 * 用户信息
 */
data class UserInfoBean(
    var userId: Long,
    var username: String,
    var password: String,
    var nickname: String,
    var email: String,
    var mobile: String,
    var userType: Int,
    var state: Int,
    var photo: String,
    var registrationDate: String,
    var expiresDate: String,
    var vipType: Int,
    var gender: Int,
    var provinceName: String,
    var cityName: String,
    var areaName: String,
    var idNumber: String,
    var companyMainMemberId: Int,
    var loginDate: String,
    var companyGrade: Int,
    var parentId: Int,
    var companyName: String,
    var companyCode: String,
    var payTaxIdentity: Any,
    var companyIdentity: Int,
    var industryTotalClassId: Int,
    var industryLargeClassId: Int,
    var industryMiddleClassId: Int,
    var industrySmallClassId: Int,
    var companyNature: String,
    var sumPayTaxCompany: Int,
    var whetherAbroadInvest: Int,
    var sourceType: Int,
    var token: String,
    var whetherHaveSpecialItem: Any,
    var whetherHaveTaxCoupon: Any,
    var customerTeamId: Int,
    var schoolName: Any,
    var majorName: Any,
    var job: String,
    var department: String,
    var appEdition: String,
    var remark: String,
    var inviter: Any,
    var certType: Int? = null,
    var realName: Any,
    var isZxkf: Any,
    var liveScore: Int
) {
    /**
     * Replaces the generated toString but keeps its name=value layout. Each String property is
     * wrapped in single quotes, while Int, Long and Any values print bare, so username "a" shows
     * as username='a' and userId 5 shows as userId=5.
     */
    override fun toString(): String {
        // Properties typed Any are rendered through their own toString, so their text depends on
        // the runtime type assigned to them. If certType is left at its default, it prints the
        // word null.
        return "UserInfoBean(userId=$userId, username='$username', password='$password', " +
                "nickname='$nickname', email='$email', mobile='$mobile', userType=$userType, " +
                "state=$state, photo='$photo', registrationDate='$registrationDate', " +
                "expiresDate='$expiresDate', vipType=$vipType, gender=$gender, provinceName='$provinceName', " +
                "cityName='$cityName', areaName='$areaName', idNumber='$idNumber', " +
                "companyMainMemberId=$companyMainMemberId, loginDate='$loginDate', companyGrade=$companyGrade, " +
                "parentId=$parentId, companyName='$companyName', companyCode='$companyCode', " +
                "payTaxIdentity=$payTaxIdentity, companyIdentity=$companyIdentity, " +
                "industryTotalClassId=$industryTotalClassId, industryLargeClassId=$industryLargeClassId, " +
                "industryMiddleClassId=$industryMiddleClassId, industrySmallClassId=$industrySmallClassId, " +
                "companyNature='$companyNature', sumPayTaxCompany=$sumPayTaxCompany, " +
                "whetherAbroadInvest=$whetherAbroadInvest, sourceType=$sourceType, token='$token', " +
                "whetherHaveSpecialItem=$whetherHaveSpecialItem, whetherHaveTaxCoupon=$whetherHaveTaxCoupon, " +
                "customerTeamId=$customerTeamId, schoolName=$schoolName, majorName=$majorName, job='$job', " +
                "department='$department', appEdition='$appEdition', remark='$remark', inviter=$inviter, " +
                "certType=$certType, realName=$realName, isZxkf=$isZxkf, liveScore=$liveScore)"
    }
}
