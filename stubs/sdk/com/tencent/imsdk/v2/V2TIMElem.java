// Stand-in for the Tencent IM SDK's V2TIMElem (not served; native-only): base of a message element.
package com.tencent.imsdk.v2;

public abstract class V2TIMElem {
}
