package miratix.com.zstax.bean

/**
 * 行业。No field of it is read yet.
 */
class Industry
