/*
 * The fields are non-final, so they can be reassigned at runtime, and they are empty by default.
 */
package com.tencent.qcloud.tim.uikit.modules.conversation;

public class Constant {

    public static String SW_HEAD = "";
    public static String ID_HEAD = "";
    public static String FWZS_HEAD = "";
    public static String SW_ID = "";
}
