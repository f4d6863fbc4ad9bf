// Stand-in for the Aliyun live pusher SDK's AliLiveRenderView (not served; native-only): the
// camera preview surface. There is no camera here, so it shows black.
package com.alivc.live;

import android.content.Context;
import android.graphics.Color;
import android.widget.FrameLayout;

public class AliLiveRenderView extends FrameLayout {
    public AliLiveRenderView(Context context) {
        super(context);
        setBackgroundColor(Color.BLACK);
    }
}
