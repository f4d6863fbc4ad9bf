// Stand-in for the Aliyun player SDK's InfoBean (not served; native-only): one info event with
// its value and message.
package com.aliyun.player.bean;

public class InfoBean {
    private InfoCode code;
    private String extraMsg;

    public InfoCode getCode() {
        return code;
    }

    public void setCode(InfoCode code) {
        this.code = code;
    }

    public String getExtraMsg() {
        return extraMsg;
    }

    public void setExtraMsg(String extraMsg) {
        this.extraMsg = extraMsg;
    }
}
