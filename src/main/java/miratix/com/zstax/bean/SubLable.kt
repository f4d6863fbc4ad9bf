package miratix.com.zstax.bean

class SubLable {
    /**
     * records : [{"columnName":"employeeCode","createTime":"2021-02-20 17:46:02","createUser":"1243607742288379906","deleted_dictText":"否","deleted":0,"invoiceCategory":2,"updateUser":"1243607742288379906","updateTime":"2021-02-20 17:46:02","valid":1,"id":5,"industryId":10}]
     * total : 1
     * size : 10
     * current : 1
     * orders : []
     * optimizeCountSql : true
     * searchCount : true
     * maxLimit : null
     * countId : null
     * pages : 1
     */

    var total = 0
    var size = 0
    var current = 0
    var isOptimizeCountSql = false
    var isSearchCount = false
    /**
     * Kept private so callers read it only through getMaxLimit, which returns it typed as Any; the
     * setter accepts only a Long.
     */
    private var maxLimit: Long = 0
    private var countId: Long = 0
    var pages = 0
    var records: List<RecordsBean>? = null
    var orders: List<*>? = null
    var isHitCount = false

    // Exposed as Any to callers, stored as a Long
    fun getMaxLimit(): Any = maxLimit

    fun setMaxLimit(maxLimit: Long) {
        this.maxLimit = maxLimit
    }

    fun getCountId(): Any = countId

    fun setCountId(countId: Long) {
        this.countId = countId
    }

    /**
     * One entry of records; field names match the keys in the sample above, including
     * deleted_dictText.
     */
    class RecordsBean {
        /**
         * columnName : employeeCode
         * createTime : 2021-02-20 17:46:02
         * createUser : 1243607742288379906
         * deleted_dictText : 否
         * deleted : 0
         * invoiceCategory : 2
         * updateUser : 1243607742288379906
         * updateTime : 2021-02-20 17:46:02
         * valid : 1
         * id : 5
         * industryId : 10
         * valid_dictText : 是
         */
        var columnName: String? = null
        var createTime: String? = null
        var createUser: String? = null
        var deleted_dictText: String? = null
        var deleted = 0
        var updateUser: String? = null
        var updateTime: String? = null
        var valid = 0
        var id: Long = 0
        var industryId: Long = 0
            /**
             * The setter is private, so outside code sets industryId only through
             * setIndustryId(Int), which widens the value to Long.
             */
            private set
        var valid_dictText: String? = null

        /**
         * Int overload next to the Long property; 5 becomes 5L, so no value is lost.
         */
        fun setId(id: Int) {
            this.id = id.toLong()
        }

        fun setIndustryId(industryId: Int) {
            this.industryId = industryId.toLong()
        }
    }
}
