// Stand-in for the Aliyun player SDK's ErrorCode (not served; native-only): the error kinds the
// stand-in player reports, each with a numeric value.
package com.aliyun.player.bean;

public enum ErrorCode {
    ERROR_LOADING_TIMEOUT(1),
    ERROR_SERVER_POP_UNKNOWN(2),
    ERROR_DATASOURCE_EMPTY(3),
    ERROR_FILE_NOT_FOUND(4);

    private final int value;

    ErrorCode(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
