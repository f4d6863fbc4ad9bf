/*
 * Provides the binding type for R.layout.activity_func, whose only held view is the root, and the
 * static factories for it. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and call the deprecated overloads. Those either inflate
 * through inflateInternal or attach to an existing view through bind.
 */
package miratix.com.zstax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import miratix.com.zstax.R;

/**
 * Binding for R.layout.activity_func, which has no views with ids: only the root, through
 * getRoot().
 */
public abstract class ActivityFuncBinding extends ViewDataBinding {
  /**
   * Takes no view arguments; the subclass passes a local field count of 0.
   */
  protected ActivityFuncBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityFuncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFuncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFuncBinding>inflateInternal(inflater, R.layout.activity_func, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFuncBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFuncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the tree is inflated detached.
    return ViewDataBinding.<ActivityFuncBinding>inflateInternal(inflater, R.layout.activity_func, null, false, component);
  }

  public static ActivityFuncBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFuncBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a tree already inflated from R.layout.activity_func instead of inflating a new one.
    return (ActivityFuncBinding)bind(component, view, R.layout.activity_func);
  }
}
