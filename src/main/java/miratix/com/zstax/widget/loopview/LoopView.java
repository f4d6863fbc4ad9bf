/*
 * Keeps the wheel as an item list, the index of the centre row and a pixel offset for an
 * unfinished drag. onTouchEvent turns finger movement into that offset, folding each half row
 * crossed into a step of the index, and on release zeroes the offset and, for a tap, jumps by the
 * rows between the touch and the centre. onDraw paints the rows around the index shifted by the
 * offset, and onMeasure sizes the view from the widest name and the visible row count. Rows are
 * measured from the text paint each time, so a new text size changes both the layout and the drag
 * steps.
 */
package miratix.com.zstax.widget.loopview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.List;

/**
 * 滚轮选择控件: a vertical wheel of SelectBean names. The centre row, between two divider lines, is
 * the current one. A drag moves the wheel row by row and settles on the nearest row, and a tap on
 * a row above or below the centre brings that row to the centre. The wheel wraps around from the
 * last row to the first unless setNotLoop is called. Each change made by the user is reported to
 * the listener; setCurrentPosition is not.
 */
public class LoopView extends View {
    /**
     * Holds the caller's list itself, as setItems assigns it without copying.
     */
    private List<SelectBean> mItems = new ArrayList<>();
    private OnItemSelectedListener mListener;
    /**
     * Index of the centre row, kept between 0 and size - 1 whenever items exist.
     */
    private int mCurrent;
    /**
     * Drag offset of the rows from their rest position, in pixels.
     */
    private float mOffset;
    private int mVisibleCount = 7;
    private boolean mLoop = true;
    private int mCenterTextColor = 0xFF313131;
    private int mOuterTextColor = 0xFFAFAFAF;
    private int mDividerColor = 0xFFC5C5C5;

    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mDividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int mTouchSlop;
    /**
     * Touch state: mDownY is for the slop test, mLastY for the step since the previous event,
     * mDownIndex tells whether the gesture changed the row and mMoved tells a drag from a tap.
     */
    private float mDownY;
    private float mLastY;
    private int mDownIndex;
    private boolean mMoved;

    public LoopView(Context context) {
        this(context, null);
    }

    public LoopView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoopView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics()));
        mDividerPaint.setStrokeWidth(Math.max(1f, getResources().getDisplayMetrics().density));
    }

    /**
     * A row is twice the text line height; the floor of 1 px keeps the divisions and half-row
     * loops in the touch code from working with zero.
     */
    private float itemHeight() {
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        return Math.max(1f, (fm.descent - fm.ascent) * 2f);
    }

    private boolean looping() {
        // Wrapping needs more rows than fit, or the same row would show twice.
        return mLoop && mItems.size() > mVisibleCount;
    }

    /**
     * Java's % keeps the sign, so size is added before the second %: with 5 items, wrap(-1) = ((-1
     * % 5) + 5) % 5 = 4. Callers reach it only once items exist, so size is never 0.
     */
    private int wrap(int index) {
        int size = mItems.size();
        return ((index % size) + size) % size;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float maxWidth = 0;
        for (SelectBean item : mItems) {
            maxWidth = Math.max(maxWidth, mTextPaint.measureText(String.valueOf(item)));
        }
        int width = (int) Math.ceil(maxWidth) + getPaddingLeft() + getPaddingRight();
        // For example, a 40 px row with 7 visible rows asks for 280 px plus padding.
        int height = (int) Math.ceil(itemHeight() * mVisibleCount) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(Math.max(width, getSuggestedMinimumWidth()), widthMeasureSpec),
                resolveSize(Math.max(height, getSuggestedMinimumHeight()), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float itemHeight = itemHeight();
        float centerY = getHeight() / 2f;
        mDividerPaint.setColor(mDividerColor);
        // The dividers are drawn before the empty check, so an empty wheel still shows the centre
        // band.
        canvas.drawLine(0, centerY - itemHeight / 2, getWidth(), centerY - itemHeight / 2, mDividerPaint);
        canvas.drawLine(0, centerY + itemHeight / 2, getWidth(), centerY + itemHeight / 2, mDividerPaint);
        if (mItems.isEmpty()) {
            return;
        }
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        // Shifts the baseline so the text's vertical middle falls on each row's y.
        float baseline = -(fm.ascent + fm.descent) / 2;
        // One row more than half the visible count is drawn on each side: for 7 visible rows k
        // runs from -4 to 4, so an edge is still filled while the rows are shifted by up to half a
        // row.
        int rows = mVisibleCount / 2 + 1;
        for (int k = -rows; k <= rows; k++) {
            int index = mCurrent + k;
            if (looping()) {
                index = wrap(index);
            } else if (index < 0 || index >= mItems.size()) {
                continue;
            }
            float y = centerY + k * itemHeight + mOffset;
            // The centre colour goes to whichever row is within half a row of the middle, so it
            // follows the finger during a drag.
            boolean center = Math.abs(y - centerY) < itemHeight / 2;
            mTextPaint.setColor(center ? mCenterTextColor : mOuterTextColor);
            canvas.drawText(String.valueOf(mItems.get(index)), getWidth() / 2f, y + baseline, mTextPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || mItems.isEmpty()) {
            return false;
        }
        float itemHeight = itemHeight();
        int size = mItems.size();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = mLastY = event.getY();
                mDownIndex = mCurrent;
                mMoved = false;
                if (getParent() != null) {
                    // Stops a scrolling parent from taking over vertical drags meant for the
                    // wheel.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(event.getY() - mDownY) > mTouchSlop) {
                    mMoved = true;
                }
                // The offset builds up from each move's delta; each half row crossed becomes one
                // index step: with 40 px rows, an offset of 25 makes mCurrent one less and leaves
                // an offset of -15. Dragging down brings the previous row to the centre.
                mOffset += event.getY() - mLastY;
                mLastY = event.getY();
                // Without wrapping the index stops at the ends, and the offset may keep growing
                // there, so the rows overrun until release.
                while (mOffset > itemHeight / 2 && (looping() || mCurrent > 0)) {
                    mCurrent = looping() ? wrap(mCurrent - 1) : mCurrent - 1;
                    mOffset -= itemHeight;
                }
                while (mOffset < -itemHeight / 2 && (looping() || mCurrent < size - 1)) {
                    mCurrent = looping() ? wrap(mCurrent + 1) : mCurrent + 1;
                    mOffset += itemHeight;
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Release snaps straight to the current row by dropping the offset, with no
                // animation.
                mOffset = 0;
                if (!mMoved && event.getActionMasked() == MotionEvent.ACTION_UP) {
                    // A tap moves by the rows between the touch and the centre: 85 px below centre
                    // with 40 px rows gives round(2.125) = 2. The result is then wrapped, or
                    // clamped to the list.
                    int target = mCurrent + Math.round((event.getY() - getHeight() / 2f) / itemHeight);
                    mCurrent = looping() ? wrap(target) : Math.max(0, Math.min(target, size - 1));
                }
                invalidate();
                // The listener is told only when the centre row differs from the one at
                // touch-down, so a drag back to the start reports nothing; a cancelled drag still
                // reports a change made during it.
                if (mCurrent != mDownIndex && mListener != null) {
                    mListener.onItemSelected(mCurrent, mItems.get(mCurrent));
                }
                return true;
            default:
                return true;
        }
    }

    public void setItems(List<SelectBean> items) {
        // A null list becomes an empty one, and the centre row is clamped: with 8 as the current
        // row and 5 new items it becomes 4.
        mItems = items == null ? new ArrayList<SelectBean>() : items;
        mCurrent = mItems.isEmpty() ? 0 : Math.min(mCurrent, mItems.size() - 1);
        mOffset = 0;
        requestLayout();
        invalidate();
    }

    public void setListener(OnItemSelectedListener listener) {
        mListener = listener;
    }

    public void setCurrentPosition(int position) {
        // Out-of-range positions are ignored.
        if (position >= 0 && position < mItems.size()) {
            mCurrent = position;
            mOffset = 0;
            invalidate();
        }
    }

    public void setNotLoop() {
        mLoop = false;
        invalidate();
    }

    /**
     * Size in sp.
     */
    public void setTextSize(float size) {
        if (size > 0) {
            mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, getResources().getDisplayMetrics()));
            requestLayout();
            invalidate();
        }
    }

    /**
     * An even count is made odd, so there is always one centre row.
     */
    public void setItemsVisibleCount(int visibleCount) {
        // For example, 4 becomes 5. The count sets both the measured height and the item count
        // above which the wheel wraps.
        mVisibleCount = visibleCount % 2 == 0 ? visibleCount + 1 : visibleCount;
        requestLayout();
        invalidate();
    }

    public void setCenterTextColor(int centerTextColor) {
        mCenterTextColor = centerTextColor;
        invalidate();
    }

    public void setOuterTextColor(int outerTextColor) {
        mOuterTextColor = outerTextColor;
        invalidate();
    }

    public void setDividerColor(int dividerColor) {
        mDividerColor = dividerColor;
        invalidate();
    }
}
