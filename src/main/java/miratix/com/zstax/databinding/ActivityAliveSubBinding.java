/*
 * Abstract binding for R.layout.activity_alive_sub with static inflate and bind factories. Each
 * non-deprecated factory passes DataBindingUtil.getDefaultComponent() to its deprecated sibling.
 * That sibling calls ViewDataBinding.inflateInternal or bind with the layout id, and the data
 * binding library then builds the concrete subclass, ActivityAliveSubBindingImpl, whose
 * constructor fills the six final view fields.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import miratix.com.zstax.R;

/**
 * Binding for R.layout.activity_alive_sub. Each public field is a view of that layout with an id,
 * set once in the constructor.
 */
public abstract class ActivityAliveSubBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvAlive;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDelete;

  /**
   * Called by the subclass, which must pass the views in this parameter order; _localFieldCount is
   * the number of observed fields, 0 there.
   */
  protected ActivityAliveSubBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llBg, LinearLayout llBottom, SwipeRefreshLayout refresh, RecyclerView rvAlive,
      TextView tvCancel, TextView tvDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBg = llBg;
    this.llBottom = llBottom;
    this.refresh = refresh;
    this.rvAlive = rvAlive;
    this.tvCancel = tvCancel;
    this.tvDelete = tvDelete;
  }

  @NonNull
  public static ActivityAliveSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAliveSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityAliveSubBinding>inflateInternal(inflater, R.layout.activity_alive_sub, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAliveSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAliveSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false leave the view detached and without parent layout parameters, so the
    // caller must attach it.
    return ViewDataBinding.<ActivityAliveSubBinding>inflateInternal(inflater, R.layout.activity_alive_sub, null, false, component);
  }

  public static ActivityAliveSubBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAliveSubBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_alive_sub, since this layout id selects the binding class
    // the result is cast to.
    return (ActivityAliveSubBinding)bind(component, view, R.layout.activity_alive_sub);
  }
}
