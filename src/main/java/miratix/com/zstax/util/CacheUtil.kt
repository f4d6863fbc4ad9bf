/*
 * Persists the login state, a first-launch flag and the user id, account and sign strings in MMKV.
 * Each read or write opens its named instance by ID anew. When nothing is stored, getters return
 * false, true or the text "null".
 */
package miratix.com.zstax.util

import com.tencent.mmkv.MMKV

object CacheUtil {


    fun setIsLogin(isLogin: Boolean) {
        // The login flag shares the "app" instance with the "first" flag, while every other value
        // has its own instance.
        val mmkv = MMKV.mmkvWithID("app")!!
        mmkv.encode("login", isLogin)
    }

    // 获取是否登录
    val isLogin: Boolean
        get() {
            val mmkv = MMKV.mmkvWithID("app")!!
            return mmkv.decodeBool("login", false)
        }

    fun setIsUserGin(isUserGin: Boolean) {
        val mmkv = MMKV.mmkvWithID("UserGin")!!
        mmkv.encode("USERGIN", isUserGin)
    }

    /**
     * This flag is kept in its own "UserGin" instance, apart from the login flag in "app".
     */
    val isUserGin: Boolean
        get() {
            val mmkv = MMKV.mmkvWithID("UserGin")!!
            return mmkv.decodeBool("USERGIN", false)
        }
    val isFirst: Boolean
        get() {
            val mmkv = MMKV.mmkvWithID("app")!!
            // The default is true, so a fresh install reads as a first launch until
            // setFirst(false) is stored.
            return mmkv.decodeBool("first", true)
        }

    /**
     * Unlike the other setters, this returns encode's Boolean result, so callers can see whether
     * the write succeeded.
     */
    fun setFirst(first: Boolean): Boolean {
        val mmkv = MMKV.mmkvWithID("app")!!
        return mmkv.encode("first", first)
    }


    fun setUserId(userid: String) {
        val mmkv = MMKV.mmkvWithID("userid")!!
        mmkv.encode("USERID", userid)
    }

    val userId: String
        get() {
            val mmkv = MMKV.mmkvWithID("userid")!!
            // decodeString gives null for an absent key, which is returned as the text
            // "null"; the same holds for the account and sign getters.
            return mmkv.decodeString("USERID") ?: "null"
        }

    fun setUserAccount(account: String) {
        val mmkv = MMKV.mmkvWithID("account")!!
        mmkv.encode("ACCOUNT", account)
    }

    val userAccount: String
        get() {
            val mmkv = MMKV.mmkvWithID("account")!!
            return mmkv.decodeString("ACCOUNT") ?: "null"
        }


    fun setUserASign(account: String) {
        // The sign is stored under the key "ACCOUNT" too. Because it sits in the "sign" instance,
        // it never overwrites the account saved in the "account" instance.
        val mmkv = MMKV.mmkvWithID("sign")!!
        mmkv.encode("ACCOUNT", account)
    }

    fun getUserSign(): String {
        val mmkv = MMKV.mmkvWithID("sign")!!
        return mmkv.decodeString("ACCOUNT") ?: "null"
    }
}
