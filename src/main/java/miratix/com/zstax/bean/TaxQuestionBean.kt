/*
 * Pairs a question name with a tab type that may be null.
 */
package miratix.com.zstax.bean

data class TaxQuestionBean(var name: String, var tabType: Int?)
