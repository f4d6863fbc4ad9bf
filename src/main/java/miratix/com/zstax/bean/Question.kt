/*
 * Mutable record of one question and its reply: the description, refined question, answer, legal
 * analysis and policy basis, the asker and replier with their times, and region, tax and industry
 * codes kept as strings. Every field is nullable and starts null, so any reader must handle absent
 * values.
 */
package miratix.com.zstax.bean

class Question {
    var answer: String? = null//答复内容
    var areaIds: String? = null//地区代码id
    var createDate: String? = null
    var creatorName: String? = null
    var description: String? = null//问题描述
    var id: Long? = null
    var jurisprudenceAnalysis:String?=null//法律解析
    var modifierName: String? = null
    var policyBasis: String? = null//政策依据
    var questionRefining: String? = null//问题提炼
    var questionSource: String? = null//问题来源
    var questionTime: String? = null//提问时间
    var questioner: String? = null//问题提出者
    var replyName: String? = null//答复提出者
    var replyTime: String? = null//答复时间
    var sourceType: String? = null
    var status: Int? = null
    var taxesIds: String? = null//税种代码id
    var tradeIds: String? = null//行业代码id
    var updateDate: String? = null
}
