/*
 * Checks a password's length against an inclusive range and counts which of two kinds, digits and
 * letters, appear at least once.
 */
package miratix.com.zstax.ext

object CheckPwdUtils {
    const val REG_NUMBER = ".*\\d+.*"
    const val REG_UPPERCASE = ".*[a-zA-Z]+.*"

    //判断密码格式是否正确
    //minLength/maxLength  密码长度范围
    //matchCount  密码组成（数字、字母）至少满足的种类数
    fun checkPwd(password: String, minLength: Int, maxLength: Int, matchCount: Int): Boolean {
        var isRight = false
        if (password.length >= minLength && password.length <= maxLength) {
            var count = 0
            // Each kind adds one, so count is 0 to 2; e.g. "abc123" passes matchCount 2, while
            // "abcdef" reaches only 1.
            if (Regex(REG_NUMBER).matches(password)) count++
            if (Regex(REG_UPPERCASE).matches(password)) count++
            if (count >= matchCount) isRight = true
        }
        return isRight
    }
}
