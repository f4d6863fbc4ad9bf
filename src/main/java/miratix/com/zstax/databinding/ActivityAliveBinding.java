/*
 * Data-binding class for the activity_alive layout, holding final references to its ten id views:
 * four ImageViews, two LinearLayouts, two RelativeLayouts and two TextViews. Factories that take
 * no component supply DataBindingUtil's default one and forward to the deprecated overloads. Those
 * overloads inflate activity_alive or wrap a view already inflated from it, through
 * ViewDataBinding. The views themselves arrive through the protected constructor from a concrete
 * subclass.
 */
package miratix.com.zstax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import miratix.com.zstax.R;

public abstract class ActivityAliveBinding extends ViewDataBinding {
  @NonNull
  public final ImageView left1;

  @NonNull
  public final ImageView left2;

  @NonNull
  public final LinearLayout llSend;

  @NonNull
  public final LinearLayout llUpdate;

  @NonNull
  public final ImageView right;

  @NonNull
  public final ImageView right2;

  @NonNull
  public final RelativeLayout rlNewAlive;

  @NonNull
  public final RelativeLayout rlOldAlive;

  @NonNull
  public final TextView tvOnline;

  @NonNull
  public final TextView tvWait;

  /**
   * Parameters are in alphabetical field order, and a subclass must pass its mapped views in
   * exactly this order. Same-typed neighbours such as left1 and left2 would otherwise swap
   * silently, with no cast failure.
   */
  protected ActivityAliveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView left1, ImageView left2, LinearLayout llSend, LinearLayout llUpdate,
      ImageView right, ImageView right2, RelativeLayout rlNewAlive, RelativeLayout rlOldAlive,
      TextView tvOnline, TextView tvWait) {
    super(_bindingComponent, _root, _localFieldCount);
    this.left1 = left1;
    this.left2 = left2;
    this.llSend = llSend;
    this.llUpdate = llUpdate;
    this.right = right;
    this.right2 = right2;
    this.rlNewAlive = rlNewAlive;
    this.rlOldAlive = rlOldAlive;
    this.tvOnline = tvOnline;
    this.tvWait = tvWait;
  }

  @NonNull
  public static ActivityAliveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the default component at call time, so a component set later through
    // DataBindingUtil applies to bindings inflated afterwards.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAliveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAliveBinding>inflateInternal(inflater, R.layout.activity_alive, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAliveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAliveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAliveBinding>inflateInternal(inflater, R.layout.activity_alive, null, false, component);
  }

  public static ActivityAliveBinding bind(@NonNull View view) {
    // Wraps an existing activity_alive view instead of inflating one, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAliveBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAliveBinding)bind(component, view, R.layout.activity_alive);
  }
}
