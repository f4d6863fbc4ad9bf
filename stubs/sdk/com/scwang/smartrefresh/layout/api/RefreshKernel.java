// Stand-in for SmartRefreshLayout 1.x's RefreshKernel (not served): handed to a header or
// footer when the layout first sizes it.
package com.scwang.smartrefresh.layout.api;

import androidx.annotation.NonNull;

public interface RefreshKernel {

    @NonNull
    RefreshLayout getRefreshLayout();
}
