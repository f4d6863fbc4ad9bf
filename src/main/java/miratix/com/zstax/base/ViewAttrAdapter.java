package miratix.com.zstax.base;

import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

/**
 * Binding adapters for the layouts' own attributes: item_tools shows its tool's icon resource.
 */
public class ViewAttrAdapter {

    @BindingAdapter("load")
    public static void load(ImageView imageView, int res) {
        imageView.setImageResource(res);
    }
}
