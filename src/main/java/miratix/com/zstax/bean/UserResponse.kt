package miratix.com.zstax.bean

/**
 * Answer of the device scan login. No field of it is read yet.
 */
class UserResponse
