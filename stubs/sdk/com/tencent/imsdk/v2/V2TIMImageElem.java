// Stand-in for the Tencent IM SDK's V2TIMImageElem (not served; native-only): here just the picture's
// path (a local file or a URL).
package com.tencent.imsdk.v2;

public class V2TIMImageElem extends V2TIMElem {
    private final String path;

    V2TIMImageElem(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
