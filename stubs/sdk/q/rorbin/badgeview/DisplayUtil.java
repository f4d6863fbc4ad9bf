// Stand-in for DisplayUtil of the BadgeView library (q.rorbin.badgeview, not served): the one
// conversion the app calls.
package q.rorbin.badgeview;

import android.content.Context;

public class DisplayUtil {
    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
