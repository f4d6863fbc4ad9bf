// Stand-in for the Tencent IM SDK's TIMElem (not served; native-only): one element of a message.
package com.tencent.imsdk;

public abstract class TIMElem {
}
