package miratix.com.zstax.alilive;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import miratix.com.zstax.R;

/**
 * Panel of the push's data: three lines (tv_data1 to tv_data3) that PushActivity fills with the
 * send bitrate, send frame rate and encode frame rate.
 */
public class DataView extends LinearLayout {

    public DataView(Context context) {
        this(context, null);
    }

    public DataView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setPadding(20, 20, 20, 20);
        setBackgroundColor(0x99000000);
        addView(line(context, R.id.tv_data1));
        addView(line(context, R.id.tv_data2));
        addView(line(context, R.id.tv_data3));
    }

    private static TextView line(Context context, int id) {
        TextView view = new TextView(context);
        view.setId(id);
        view.setTextColor(Color.WHITE);
        return view;
    }
}
