/*
 * Wraps a list of Long ids in one idList field.
 */
package miratix.com.zstax.bean

class DeleteBody(var idList: List<Long>)
