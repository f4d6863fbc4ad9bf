/*
 * Data holder for a paged message-history reply: a status code and message, paging info, and a
 * list of records. Each record carries sender, receiver, sequence, random, time and key fields,
 * and the message body as a string.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.base;

import java.util.List;

public class MessageHisResponse {

    public Integer code;
    public String msg;
    public PagerBean pager;
    public List<HisRecord> data;

    public static class PagerBean {

        public Integer pageSize;
        public Integer pageNum;
        public Integer total;
    }

    public static class HisRecord {

        public String fromAccount;
        public String toAccount;
        public Integer msgSeq;
        public Integer msgRandom;
        public Integer msgTime;
        public String msgKey;
        public Integer onlineOnlyFlag;
        public Integer adminIsRead;
        public Integer customService;
        /**
         * The body is kept as raw text, so any parsing into a type and content pair happens after
         * deserialization.
         */
        public String msgBody;
        public String cloudCustomData;
    }

    public static class MsgBody {
        public String MsgType;
        public Object MsgContent;
    }
}
