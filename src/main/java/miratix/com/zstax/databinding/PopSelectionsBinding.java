/*
 * Gives typed access to two RecyclerViews and two TextViews in R.layout.pop_selections. The
 * non-deprecated inflate and bind methods fetch DataBindingUtil.getDefaultComponent() and delegate
 * to the deprecated ones, which give the layout id to ViewDataBinding. PopSelectionsBindingImpl
 * passes the views it found to the protected constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import miratix.com.zstax.R;

/**
 * Binding for R.layout.pop_selections. Each public field is a view of that layout with an id, set
 * once in the constructor.
 */
public abstract class PopSelectionsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvPoint;

  @NonNull
  public final RecyclerView rvSection;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvClose2;

  /**
   * rvPoint comes before rvSection here, while the subclass puts rv_section in slot 1 and rv_point
   * in slot 2, so it passes slot 2 first.
   */
  protected PopSelectionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvPoint, RecyclerView rvSection, TextView tvClose, TextView tvClose2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvPoint = rvPoint;
    this.rvSection = rvSection;
    this.tvClose = tvClose;
    this.tvClose2 = tvClose2;
  }

  @NonNull
  public static PopSelectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopSelectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Shared path of the parented inflate overloads: inflates R.layout.pop_selections into root,
    // attaching it only when attachToRoot is true.
    return ViewDataBinding.<PopSelectionsBinding>inflateInternal(inflater, R.layout.pop_selections, root, attachToRoot, component);
  }

  @NonNull
  public static PopSelectionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopSelectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopSelectionsBinding>inflateInternal(inflater, R.layout.pop_selections, null, false, component);
  }

  public static PopSelectionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopSelectionsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view instead of inflating one, and casts the result to this type.
    return (PopSelectionsBinding)bind(component, view, R.layout.pop_selections);
  }
}
