/*
 * Geometry helpers for chart drawing: one measures text height with a Paint, and the others find
 * the point on a circle at a given angle. Angles are in degrees and go clockwise from the positive
 * x-axis because screen y grows downward, so 90 lies directly below the centre.
 */
package miratix.com.zstax.util;

import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;

public class ChartUtils {
    //计算文字高度
    public static int getTxtHeight(String text, Paint paint) {
        Rect bounds = new Rect();
        // This is the height of the tight bounds around these glyphs, not the font's line height,
        // so text without descenders measures shorter.
        paint.getTextBounds(text, 0, text.length(), bounds);
        int height = bounds.height();
        return height;
    }

    /**
     * @param originX    圆心x
     * @param originY    圆心y
     * @param radius     半径
     * @param startAngle 起始角度（范围0-360）
     * @param sweepAngle 扫过的角度（范围0-360）
     * @return
     * 计算指定的圆心坐标、半径、扇形的起始角度、扇形扫过的角度，求扇形的终点坐标
     */
    public static PointF calcArcEndPointXY(float originX, float originY, float radius, float startAngle, float sweepAngle) {
        // Wraps the end angle back into range: start 300 plus sweep 90 gives 390, which becomes
        // 30. A negative sum stays negative, and the first branch still maps it correctly because
        // cos and sin accept any angle.
        float hd = startAngle + sweepAngle;
        return calcArcEndPointXY(originX, originY, radius, hd % 360);
    }

    /**
     * @param originX 圆心x
     * @param originY 圆心y
     * @param radius  半径
     * @param angle   扇形的结束角度（范围0-360）
     * @return
     * 计算指定的圆心坐标、半径、扇形的结束角度，求扇形的终点坐标
     */
    public static PointF calcArcEndPointXY(float originX, float originY, float radius, float angle) {
        float cirX = 0;
        float cirY = 0;
        // Each quadrant uses the reference angle to the nearest horizontal axis and sets the signs
        // by hand. For example, radius 10 at 120 uses 60 and gives x = originX - 5, y = originY +
        // 8.66.
        if (angle < 90) {
            cirX = originX + (float) Math.cos((float) (angle * Math.PI / 180)) * radius;
            cirY = originY + (float) Math.sin((float) (angle * Math.PI / 180)) * radius;
        } else if (angle == 90) {
            cirX = originX;
            cirY = originY + radius;
        } else if (angle > 90 && angle < 180) {
            cirX = originX - (float) Math.cos((float) ((180 - angle) * Math.PI / 180)) * radius;
            cirY = originY + (float) Math.sin((float) ((180 - angle) * Math.PI / 180)) * radius;
        } else if (angle == 180) {
            cirX = originX - radius;
            cirY = originY;
        } else if (angle > 180 && angle < 270) {
            cirX = originX - (float) Math.cos((float) ((angle - 180) * Math.PI / 180)) * radius;
            cirY = originY - (float) Math.sin((float) ((angle - 180) * Math.PI / 180)) * radius;
        } else if (angle == 270) {
            cirX = originX;
            cirY = originY - radius;
        } else {
            cirX = originX + (float) Math.cos((float) ((360 - angle) * Math.PI / 180)) * radius;
            cirY = originY - (float) Math.sin((float) ((360 - angle) * Math.PI / 180)) * radius;
        }
        return new PointF(cirX, cirY);
    }
}
