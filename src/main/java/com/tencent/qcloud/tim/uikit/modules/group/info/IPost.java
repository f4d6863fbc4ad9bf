/*
 * Single-method callback that receives a GroupInfo, and implementers decide how to use it.
 */
package com.tencent.qcloud.tim.uikit.modules.group.info;

public interface IPost {

    void ipost(GroupInfo mInfo);
}
