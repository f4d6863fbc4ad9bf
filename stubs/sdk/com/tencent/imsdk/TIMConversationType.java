// Stand-in for the Tencent IM SDK's TIMConversationType (not served; native-only).
package com.tencent.imsdk;

public enum TIMConversationType {
    Invalid,
    C2C,
    Group,
    System
}
