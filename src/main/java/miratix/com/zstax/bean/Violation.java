package miratix.com.zstax.bean;

/**
 * Posted on the EventBus when the live room is closed for a violation: code 8, msg the text shown.
 */
public class Violation {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

}
