/*
 * Adds side spacing to each row of a vertical list and a coloured gap under each row except the
 * last. getItemOffsets reserves the space and onDraw paints each reserved gap, both using the same
 * last-row rule so painted and reserved space match.
 */
package miratix.com.zstax.widget.recycleview;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Spacing for a vertical list: leftRight pixels on both sides of every item and a bottom gap of
 * bottom pixels under each item but the last, filled with the colour resource colorRes.
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    private final int leftRight;
    private final int bottom;
    private final int colorRes;
    private final Paint paint = new Paint();

    public SpaceItemDecoration(int leftRight, int bottom, int colorRes) {
        this.leftRight = leftRight;
        this.bottom = bottom;
        this.colorRes = colorRes;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Rows being removed report NO_POSITION and get no gap; with 5 items, positions 0 to 3 get
        // bottom pixels and position 4 gets 0.
        int position = parent.getChildAdapterPosition(view);
        outRect.left = leftRight;
        outRect.right = leftRight;
        outRect.bottom = position != RecyclerView.NO_POSITION && position < state.getItemCount() - 1 ? bottom : 0;
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (bottom <= 0) {
            return;
        }
        // Resolved on every draw from the parent's context, so colorRes must be a colour resource
        // id, not a colour value.
        paint.setColor(ContextCompat.getColor(parent.getContext(), colorRes));
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION || position >= state.getItemCount() - 1) {
                continue;
            }
            // Adding translationY keeps the gap under the row while item animations move it.
            float top = child.getBottom() + child.getTranslationY();
            // Widened by leftRight on both sides so the side offsets are painted too.
            c.drawRect(child.getLeft() - leftRight, top, child.getRight() + leftRight, top + bottom, paint);
        }
    }
}
