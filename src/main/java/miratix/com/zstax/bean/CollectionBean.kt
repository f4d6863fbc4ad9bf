package miratix.com.zstax.bean

class CollectionBean {
    // {"id":0,"status":1,"topicId":"100412621","topicType":1,"userId":1}
    var id: Long = 0 //Id
    var status = 0 //收藏状态
    /**
     * topicId is text, while id and userId are numbers, as in the sample.
     */
    var topicId = "0" //文章Id
    var topicType = 0 //文章类型
    var userId: Long = 0 //用户id
}
