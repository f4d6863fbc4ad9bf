/*
 * Holds a display name and an avatar value, both as plain strings.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.base;

public class TaxExtBean {

    public String name;
    public String avatar;
}
