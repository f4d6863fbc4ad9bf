/*
 * start and stop share target, frames and lastOffset: start picks the target and records a first
 * frame, the scroll listener adds frames while target is set, and stop clears target so later
 * scroll callbacks and a second stop do nothing. A stop without a start returns at once and calls
 * no listener. Frames are drawn in capture order, so where two overlap the later one covers the
 * earlier.
 */
package miratix.com.zstax.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Records a scrolling view into one long picture. start() takes a frame of the view's scrolling part
 * (its first RecyclerView, else the view itself) and another each time it has scrolled on by half
 * its size; stop() takes a last frame, lays the frames at their scroll offsets into one bitmap and
 * hands it to the listener. The direction is VERTICAL or HORIZONTAL.
 */
public class ScrollableViewRECUtil {
    public static final int VERTICAL = 0;
    public static final int HORIZONTAL = 1;

    public interface OnRecFinishedListener {
        void onRecFinish(Bitmap bitmap);
    }

    private static final class Frame {
        final int offset;
        final Bitmap bitmap;

        Frame(int offset, Bitmap bitmap) {
            this.offset = offset;
            this.bitmap = bitmap;
        }
    }

    private final View view;
    private final int orientation;
    private final List<Frame> frames = new ArrayList<>();
    private View target;
    private OnRecFinishedListener listener;
    private int lastOffset;
    /**
     * Held in one field so stop removes the very listener object start added; a new method
     * reference at each call would be a different object.
     */
    private final ViewTreeObserver.OnScrollChangedListener onScroll = this::onScrolled;

    public ScrollableViewRECUtil(View view, int orientation) {
        this.view = view;
        this.orientation = orientation;
    }

    public void start(OnRecFinishedListener listener) {
        this.listener = listener;
        frames.clear();
        View list = findRecyclerView(view);
        target = list == null ? view : list;
        capture();
        target.getViewTreeObserver().addOnScrollChangedListener(onScroll);
    }

    public void stop() {
        if (target == null) {
            return;
        }
        // Calling methods on an observer that is no longer alive throws IllegalStateException, so
        // removal is skipped in that case.
        if (target.getViewTreeObserver().isAlive()) {
            target.getViewTreeObserver().removeOnScrollChangedListener(onScroll);
        }
        capture();
        Bitmap result = compose();
        target = null;
        frames.clear();
        // With no frame captured, for example when the target was never laid out, compose gives
        // null and the listener is not called.
        if (result != null && listener != null) {
            listener.onRecFinish(result);
        }
    }

    /**
     * Searches depth-first in child order, the view itself first, and returns the first
     * RecyclerView found.
     */
    private static View findRecyclerView(View view) {
        if (view instanceof RecyclerView) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findRecyclerView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * A RecyclerView moves its children rather than its own scroll position, so its offset comes
     * from the compute methods; other views report it through getScrollX or getScrollY.
     */
    private int offset() {
        if (target instanceof RecyclerView) {
            RecyclerView list = (RecyclerView) target;
            return orientation == HORIZONTAL ? list.computeHorizontalScrollOffset() : list.computeVerticalScrollOffset();
        }
        return orientation == HORIZONTAL ? target.getScrollX() : target.getScrollY();
    }

    private int size() {
        return orientation == HORIZONTAL ? target.getWidth() : target.getHeight();
    }

    private void onScrolled() {
        // For a target 800 px high, a frame is taken once the offset has moved 400 px from the
        // last frame, in either direction.
        if (target != null && Math.abs(offset() - lastOffset) >= size() / 2) {
            capture();
        }
    }

    private void capture() {
        // A target with no size yet is skipped without touching lastOffset, since a zero-sized
        // bitmap cannot be created.
        if (target.getWidth() <= 0 || target.getHeight() <= 0) {
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(target.getWidth(), target.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // The white fill makes transparent parts of the view come out white in the final picture.
        canvas.drawColor(Color.WHITE);
        target.draw(canvas);
        lastOffset = offset();
        frames.add(new Frame(lastOffset, bitmap));
    }

    private Bitmap compose() {
        if (frames.isEmpty()) {
            return null;
        }
        int min = Integer.MAX_VALUE;
        int max = Integer.MIN_VALUE;
        for (Frame frame : frames) {
            min = Math.min(min, frame.offset);
            max = Math.max(max, frame.offset);
        }
        Bitmap first = frames.get(0).bitmap;
        // Vertical frames at offsets 0, 400 and 900 with height 800 give min 0 and max 900, so a
        // picture 900 + 800 = 1700 high; the cross size is taken from the first frame.
        int width = orientation == HORIZONTAL ? max - min + first.getWidth() : first.getWidth();
        int height = orientation == HORIZONTAL ? first.getHeight() : max - min + first.getHeight();
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawColor(Color.WHITE);
        for (Frame frame : frames) {
            // Positions are measured from the smallest offset, so frames taken after scrolling
            // back past the starting point still land inside the bitmap.
            int at = frame.offset - min;
            canvas.drawBitmap(frame.bitmap, orientation == HORIZONTAL ? at : 0, orientation == HORIZONTAL ? 0 : at, null);
        }
        return result;
    }
}
