/*
 * Binds the activity_map layout to a container and a send text view. An instance comes from the
 * static inflate methods, which inflate R.layout.activity_map, or from bind, which wraps an
 * existing tree. Either way, the data binding library creates the subclass and fills the final
 * fields once through the protected constructor.
 */
package miratix.com.zstax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import miratix.com.zstax.R;

public abstract class ActivityMapBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llMap;
    @NonNull
    public final TextView tvSend;

    /**
     * The field count is passed up unchanged; the subclass passes 0, so no fields are observed.
     */
    protected ActivityMapBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llMap, TextView tvSend) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llMap = llMap;
        this.tvSend = tvSend;
    }

    @NonNull
    public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default component from DataBindingUtil, which is null unless one was
        // set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated tree is added to root; root may be null only when
        // attachToRoot is false.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_map, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false attach flag mean the returned root stands alone, without parent
        // layout params.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_map, null, false, component);
    }

    public static ActivityMapBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMapBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of a tree inflated from activity_map.
        return (ActivityMapBinding) bind(component, view, R.layout.activity_map);
    }
}
