package miratix.com.zstax.bean

/**
 * Body of the user fund query. No caller fills a field of it yet.
 */
class UserModifyBean
