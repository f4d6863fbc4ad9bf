/*
 * An ImageView subclass that adds nothing beyond the four standard constructors. Its distinct type
 * lets MylinearLayout.alphaView recognise these images and leave them unanimated.
 */
package miratix.com.zstax.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class MyImage extends ImageView {
    public MyImage(Context context) {
        super(context);
    }

    public MyImage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyImage(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public MyImage(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
}
