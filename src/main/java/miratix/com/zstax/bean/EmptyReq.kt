package miratix.com.zstax.bean

//空请求
class EmptyReq
