/*
 * Exposes the views of the activity_logoff layout as typed fields and offers static factories that
 * either inflate that layout or wrap a view tree that was already inflated. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with R.layout.activity_logoff, and both bind overloads
 * end in the base class's bind with that same id, so the object handed back is the concrete
 * subclass that located the views. Overloads without a component argument take it from
 * DataBindingUtil.getDefaultComponent().
 */
package miratix.com.zstax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import miratix.com.zstax.R;
import miratix.com.zstax.widget.CircleGearView2;

/**
 * Binding for R.layout.activity_logoff. Each public field is a view of that layout with an id, set
 * once in the constructor.
 */
public abstract class ActivityLogoffBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox check;

  @NonNull
  public final CircleGearView2 circle;

  @NonNull
  public final ImageView imLoad;

  @NonNull
  public final RelativeLayout rlLoad;

  @NonNull
  public final TextView tvLogoff;

  /**
   * Receives views that the subclass has already found and cast, and stores them unchanged;
   * _localFieldCount goes to the base class, which sizes its per-field observer slots from it.
   */
  protected ActivityLogoffBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox check, CircleGearView2 circle, ImageView imLoad, RelativeLayout rlLoad,
      TextView tvLogoff) {
    super(_bindingComponent, _root, _localFieldCount);
    this.check = check;
    this.circle = circle;
    this.imLoad = imLoad;
    this.rlLoad = rlLoad;
    this.tvLogoff = tvLogoff;
  }

  @NonNull
  public static ActivityLogoffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated tree is added to root; when it is false, root only
    // supplies layout parameters, following LayoutInflater's rules.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLogoffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null component is passed through as it is; the returned binding's views are fully assigned
    // before this method returns.
    return ViewDataBinding.<ActivityLogoffBinding>inflateInternal(inflater, R.layout.activity_logoff, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLogoffBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root element's layout attributes are not turned into layout
    // parameters until the view is added to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLogoffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLogoffBinding>inflateInternal(inflater, R.layout.activity_logoff, null, false, component);
  }

  public static ActivityLogoffBinding bind(@NonNull View view) {
    // The view should be the root of a tree inflated from activity_logoff; the two-argument form
    // casts the result to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLogoffBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLogoffBinding)bind(component, view, R.layout.activity_logoff);
  }
}
