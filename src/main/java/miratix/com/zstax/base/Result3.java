/*
 * Response holder: success flag, H5Result payload, message and integer code.
 */
package miratix.com.zstax.base;

import miratix.com.zstax.bean.H5Result;

/**
 * Describe:结果类
 */

public class Result3 {
    public boolean success;
    public H5Result result;
    public String message;
    public int code;

}
