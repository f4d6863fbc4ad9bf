/*
 * Binds the activity_my_book layout to a tab strip and the custom pager it controls. The static
 * inflate methods inflate R.layout.activity_my_book. bind wraps a tree that is already inflated.
 * Both paths let the data binding library build the subclass, which fills the two final fields
 * through the protected constructor.
 */
package miratix.com.zstax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ogaclejapan.smarttablayout.SmartTabLayout;

import miratix.com.zstax.R;
import miratix.com.zstax.widget.CustomViewPager;

public abstract class ActivityMyBookBinding extends ViewDataBinding {
    @NonNull
    public final CustomViewPager cvpFollow;
    @NonNull
    public final SmartTabLayout stlFollow;

    /**
     * Parameters are in name order, cvpFollow then stlFollow; the subclass maps each from its own
     * array slot.
     */
    protected ActivityMyBookBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomViewPager cvpFollow, SmartTabLayout stlFollow) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cvpFollow = cvpFollow;
        this.stlFollow = stlFollow;
    }

    @NonNull
    public static ActivityMyBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component from DataBindingUtil is used and may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMyBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated tree joins root; otherwise root only supplies layout
        // params.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_book, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMyBookBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with a null parent and no attach, through the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMyBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_book, null, false, component);
    }

    public static ActivityMyBookBinding bind(@NonNull View view) {
        // Only a root inflated from activity_my_book can be cast to this type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMyBookBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityMyBookBinding) bind(component, view, R.layout.activity_my_book);
    }
}
