/*
 * Gives typed access to the single id-bearing view of the activity_logoff_ing layout and provides
 * static ways to inflate that layout or wrap an existing tree from it. All four inflate overloads
 * end in ViewDataBinding.inflateInternal with R.layout.activity_logoff_ing, and the two bind
 * overloads end in the base class's bind with the same id. Forms without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package miratix.com.zstax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import miratix.com.zstax.R;

/**
 * Binding for R.layout.activity_logoff_ing. Each public field is a view of that layout with an id,
 * set once in the constructor.
 */
public abstract class ActivityLogoffIngBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvConfirm;

  /**
   * Stores the text view that the subclass takes from slot 1 of its mapped array.
   */
  protected ActivityLogoffIngBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public static ActivityLogoffIngBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Here root decides layout parameters, and it also receives the new tree only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLogoffIngBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Marked deprecated; the component, which may be null, goes straight to inflateInternal.
    return ViewDataBinding.<ActivityLogoffIngBinding>inflateInternal(inflater, R.layout.activity_logoff_ing, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLogoffIngBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root element's layout attributes stay unresolved until it is
    // attached somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLogoffIngBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLogoffIngBinding>inflateInternal(inflater, R.layout.activity_logoff_ing, null, false, component);
  }

  public static ActivityLogoffIngBinding bind(@NonNull View view) {
    // The view passed in should be the root of an activity_logoff_ing tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLogoffIngBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is to this abstract type; the object itself is the subclass created for this
    // layout.
    return (ActivityLogoffIngBinding)bind(component, view, R.layout.activity_logoff_ing);
  }
}
