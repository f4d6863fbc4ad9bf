// Stand-in for the Tencent IM SDK's TIMImageElem (not served; native-only): an image element, here
// only the path of the picture (local file or URL).
package com.tencent.imsdk;

public class TIMImageElem extends TIMElem {
    private String path;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
