package miratix.com.zstax.bean

/**
 * 企业认证结果 (same endpoint as PersonAuthen). No field of it is read yet.
 */
class CompanyAuthen
