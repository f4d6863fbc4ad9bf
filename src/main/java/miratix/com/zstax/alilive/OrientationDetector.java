package miratix.com.zstax.alilive;

import android.content.Context;
import android.view.OrientationEventListener;

/**
 * Follows the device's rotation in degrees (0..359, or -1 when flat) and tells the listener after
 * each change.
 */
public class OrientationDetector extends OrientationEventListener {

    public interface OrientationChangedListener {
        void onOrientationChanged();
    }

    private int orientation = ORIENTATION_UNKNOWN;
    private OrientationChangedListener listener;

    public OrientationDetector(Context context) {
        super(context);
    }

    public void setOrientationChangedListener(OrientationChangedListener listener) {
        this.listener = listener;
    }

    public int getOrientation() {
        return orientation;
    }

    @Override
    public void onOrientationChanged(int orientation) {
        this.orientation = orientation;
        if (listener != null) {
            listener.onOrientationChanged();
        }
    }
}
