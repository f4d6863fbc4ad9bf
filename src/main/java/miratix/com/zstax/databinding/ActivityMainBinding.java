/*
 * Binds the activity_main layout to four typed views: an input box, a list and two text views. The
 * static inflate methods inflate R.layout.activity_main. The bind methods wrap a tree that is
 * already inflated. Both routes go through the data binding library, which builds the concrete
 * subclass and hands the found views to the protected constructor. The fields are final, so they
 * keep the views present when the binding was made.
 */
package miratix.com.zstax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import miratix.com.zstax.R;

public abstract class ActivityMainBinding extends ViewDataBinding {
    @NonNull
    public final EditText edInput;
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final TextView tvCold;
    @NonNull
    public final TextView tvSearch;

    /**
     * _localFieldCount goes straight to ViewDataBinding, which sizes its table of observed fields
     * from it.
     */
    protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText edInput, RecyclerView rv, TextView tvCold, TextView tvSearch) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edInput = edInput;
        this.rv = rv;
        this.tvCold = tvCold;
        this.tvSearch = tvSearch;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Takes whatever component was registered through DataBindingUtil.setDefaultComponent;
        // that may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout through DataBindingUtil and casts the result, so the
        // layout must belong to this binding type.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets no layout parameters from a container and is not
        // attached anywhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, null, false, component);
    }

    /**
     * The result is cast to ActivityMainBinding, so view has to be the root of a tree inflated
     * from activity_main.
     */
    public static ActivityMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityMainBinding) bind(component, view, R.layout.activity_main);
    }
}
