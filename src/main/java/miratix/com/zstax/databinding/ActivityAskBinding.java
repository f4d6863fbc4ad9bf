/*
 * Abstract binding for R.layout.activity_ask that exposes four views with ids as final fields. Its
 * non-deprecated inflate and bind factories forward DataBindingUtil.getDefaultComponent() to
 * deprecated overloads. Those overloads hand the layout id to ViewDataBinding, so the library
 * builds ActivityAskBindingImpl, and that subclass supplies the views.
 */
package miratix.com.zstax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import miratix.com.zstax.R;

/**
 * Binding for R.layout.activity_ask. Each public field is a view of that layout with an id, set
 * once in the constructor.
 */
public abstract class ActivityAskBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llNodata;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final RecyclerView rvAsk;

  @NonNull
  public final TextView tvAsk;

  /**
   * The subclass passes the views in this order, whatever their slots in its bindings array; a
   * swapped argument of the same type would still compile.
   */
  protected ActivityAskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llNodata, RelativeLayout rlRoot, RecyclerView rvAsk, TextView tvAsk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llNodata = llNodata;
    this.rlRoot = rlRoot;
    this.rvAsk = rvAsk;
    this.tvAsk = tvAsk;
  }

  @NonNull
  public static ActivityAskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates through ViewDataBinding rather than plain LayoutInflater, so the returned object
    // already holds every view field.
    return ViewDataBinding.<ActivityAskBinding>inflateInternal(inflater, R.layout.activity_ask, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAskBinding>inflateInternal(inflater, R.layout.activity_ask, null, false, component);
  }

  /**
   * For a view already inflated from activity_ask; the default component is used, as for inflate.
   */
  public static ActivityAskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAskBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAskBinding)bind(component, view, R.layout.activity_ask);
  }
}
