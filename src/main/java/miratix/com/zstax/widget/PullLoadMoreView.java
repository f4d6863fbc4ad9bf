package miratix.com.zstax.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Vertical list container that can take a header layout above its list. Views of the header are
 * then found through this view.
 */
public class PullLoadMoreView extends LinearLayout {
    public PullLoadMoreView(Context context) {
        this(context, null);
    }

    public PullLoadMoreView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /**
     * Inflates layoutId and puts it first, above the children from the layout file.
     */
    public View addHeadView(int layoutId) {
        View head = LayoutInflater.from(getContext()).inflate(layoutId, this, false);
        addView(head, 0);
        return head;
    }
}
