// Stand-in for TUIKit's UserIconView (TUIKit is not served): an avatar made from one or more image
// URLs (one fills it; several make a 2x2 mosaic of the first four), with a grey placeholder while
// there is none. The avatar is the largest square at the view's start (40dp where a side is not
// fixed). Images load with Glide.
package com.tencent.qcloud.tim.uikit.component.gatherimage;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil;

import java.util.ArrayList;
import java.util.List;

public class UserIconView extends ViewGroup {
    private static final int MAX_TILES = 4;
    private static final int DEFAULT_SIZE_DP = 40;

    private final List<Object> urls = new ArrayList<>();
    private final GradientDrawable placeholder = new GradientDrawable();
    private int side;

    public UserIconView(Context context) {
        this(context, null);
    }

    public UserIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
        placeholder.setColor(0xFFDDDDDD);
        placeholder.setCornerRadius(8);
        setWillNotDraw(false);
    }

    public void setIconUrls(List<Object> iconUrls) {
        urls.clear();
        if (iconUrls != null) {
            for (Object url : iconUrls) {
                if (url != null && !"".equals(url)) {
                    urls.add(url);
                }
            }
        }
        removeAllViews();
        int count = Math.min(urls.size(), MAX_TILES);
        for (int i = 0; i < count; i++) {
            ImageView tile = new ImageView(getContext());
            tile.setScaleType(ImageView.ScaleType.CENTER_CROP);
            addView(tile);
            try {
                Glide.with(getContext()).load(urls.get(i)).into(tile);
            } catch (RuntimeException e) {
                // A destroyed activity cannot load images any more; the placeholder stays.
            }
        }
        requestLayout();
    }

    private static int resolve(int spec, int preferred) {
        int size = MeasureSpec.getSize(spec);
        switch (MeasureSpec.getMode(spec)) {
            case MeasureSpec.EXACTLY:
                return size;
            case MeasureSpec.AT_MOST:
                return Math.min(size, preferred);
            default:
                return preferred;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int preferred = ScreenUtil.getPxByDp(DEFAULT_SIZE_DP);
        int width = resolve(widthMeasureSpec, preferred);
        int height = resolve(heightMeasureSpec, preferred);
        setMeasuredDimension(width, height);
        side = Math.min(width, height);
        int tile = getChildCount() <= 1 ? side : side / 2;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(tile, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(tile, MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (getChildCount() == 1) {
            getChildAt(0).layout(0, 0, side, side);
            return;
        }
        int tile = side / 2;
        for (int i = 0; i < getChildCount(); i++) {
            int x = (i % 2) * tile;
            int y = (i / 2) * tile;
            getChildAt(i).layout(x, y, x + tile, y + tile);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        placeholder.setBounds(0, 0, side, side);
        placeholder.draw(canvas);
    }
}
