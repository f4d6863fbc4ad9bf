/*
 * Request body carrying only a nullable location number.
 */
package miratix.com.zstax.bean

class ResouseReq(var location: Int?)
