/*
 * Gives typed access to the item_function layout's RelativeLayout and TextView. The inflate
 * overloads create the views and the binding at once, and the bind overloads wrap an existing view
 * tree. All of them end in ViewDataBinding with the item_function layout id and a binding
 * component: either the one passed or DataBindingUtil's default.
 */
package miratix.com.zstax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import miratix.com.zstax.R;

/**
 * Binding for R.layout.item_function. Each public field is a view of that layout with an id, set
 * once in the constructor.
 */
public abstract class ItemFunctionBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlFunction;

  @NonNull
  public final TextView tvFunction;

  /**
   * Views are kept exactly as passed. ItemFunctionBindingImpl gives slot 1 as rlFunction and slot
   * 2 as tvFunction.
   */
  protected ItemFunctionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlFunction, TextView tvFunction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlFunction = rlFunction;
    this.tvFunction = tvFunction;
  }

  @NonNull
  public static ItemFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new view to root; false only uses root for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFunctionBinding>inflateInternal(inflater, R.layout.item_function, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, the caller must add the returned root to a container.
    return ViewDataBinding.<ItemFunctionBinding>inflateInternal(inflater, R.layout.item_function, null, false, component);
  }

  public static ItemFunctionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFunctionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_function layout that is already inflated.
    return (ItemFunctionBinding)bind(component, view, R.layout.item_function);
  }
}
