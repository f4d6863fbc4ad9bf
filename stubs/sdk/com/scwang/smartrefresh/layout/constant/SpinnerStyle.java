// Stand-in for SmartRefreshLayout 1.x's SpinnerStyle (not served). The stand-in layout moves
// its header and footer together with the content, which is the Translate style.
package com.scwang.smartrefresh.layout.constant;

public enum SpinnerStyle {
    Translate
}
