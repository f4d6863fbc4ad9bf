package miratix.com.zstax.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ReplacementSpan;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import java.util.List;

/**
 * TextView that shows small rounded tag labels in front of its text. Empty tags are skipped, so a
 * list holding only "" shows the text alone, and an empty text shows the tags alone.
 */
public class TagTextView extends AppCompatTextView {
    /**
     * Blue outline and blue text.
     */
    private static final int STYLE_OUTLINE = 0;
    /**
     * Solid blue with white text.
     */
    private static final int STYLE_FILL = 1;
    /**
     * Solid orange with white text, for featured posts.
     */
    private static final int STYLE_SPECIAL = 2;

    public TagTextView(Context context) {
        super(context);
    }

    public TagTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TagTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Outlined tags, e.g. an expert's keywords.
     */
    public void setContentAndTag(String content, List<String> tags) {
        setContent(content, tags, STYLE_OUTLINE);
    }

    /**
     * Solid tags in front of a question or answer title.
     */
    public void setContentAndTag11(String content, List<String> tags) {
        setContent(content, tags, STYLE_FILL);
    }

    /**
     * The tags show only for a special (featured) post; other posts get the plain title. A null
     * special counts as false.
     */
    public void setContentAndTag12(String content, List<String> tags, Boolean special) {
        setContent(content, Boolean.TRUE.equals(special) ? tags : null, STYLE_SPECIAL);
    }

    private void setContent(String content, List<String> tags, int style) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        if (tags != null) {
            for (String tag : tags) {
                if (TextUtils.isEmpty(tag)) {
                    continue;
                }
                int start = builder.length();
                builder.append(tag);
                builder.setSpan(new TagSpan(style), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                builder.append(" ");
            }
        }
        if (content != null) {
            builder.append(content);
        }
        setText(builder);
    }

    /**
     * Draws its text at 80% size inside a rounded box, followed by a small gap.
     */
    private class TagSpan extends ReplacementSpan {
        private final int mStyle;
        private final RectF mRect = new RectF();

        TagSpan(int style) {
            mStyle = style;
        }

        private float dp(float value) {
            return value * getResources().getDisplayMetrics().density;
        }

        @Override
        public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, @Nullable Paint.FontMetricsInt fm) {
            float textSize = paint.getTextSize();
            paint.setTextSize(textSize * 0.8f);
            float width = paint.measureText(text, start, end);
            paint.setTextSize(textSize);
            return Math.round(width + dp(6) * 2 + dp(2));
        }

        @Override
        public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
            float textSize = paint.getTextSize();
            int color = paint.getColor();
            Paint.Style paintStyle = paint.getStyle();
            Paint.FontMetrics lineMetrics = paint.getFontMetrics();

            paint.setTextSize(textSize * 0.8f);
            float width = paint.measureText(text, start, end);
            Paint.FontMetrics fm = paint.getFontMetrics();
            // The box is centred on the line's text, whose middle sits between ascent and descent.
            float centerY = y + (lineMetrics.ascent + lineMetrics.descent) / 2;
            float boxHeight = fm.descent - fm.ascent + dp(2);
            mRect.set(x, centerY - boxHeight / 2, x + width + dp(6) * 2, centerY + boxHeight / 2);
            int tagColor = mStyle == STYLE_SPECIAL ? Color.parseColor("#FF8A00") : Color.parseColor("#178BF7");
            paint.setColor(tagColor);
            if (mStyle == STYLE_OUTLINE) {
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(dp(1));
            } else {
                paint.setStyle(Paint.Style.FILL);
            }
            canvas.drawRoundRect(mRect, dp(3), dp(3), paint);

            paint.setStyle(Paint.Style.FILL);
            paint.setColor(mStyle == STYLE_OUTLINE ? tagColor : Color.WHITE);
            canvas.drawText(text, start, end, x + dp(6), centerY - (fm.ascent + fm.descent) / 2, paint);

            paint.setTextSize(textSize);
            paint.setColor(color);
            paint.setStyle(paintStyle);
        }
    }
}
