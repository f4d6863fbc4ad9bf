/*
 * Builds an ActivityRewardBinding for the activity_reward layout, either by inflating that layout
 * or by wrapping a view tree already inflated from it. Overloads that take no component look up
 * DataBindingUtil's default component and delegate to a deprecated twin. Those twins alone pass
 * R.layout.activity_reward to the library.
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
 * Binding for R.layout.activity_reward, which has no views with ids: only the root, through
 * getRoot().
 */
public abstract class ActivityRewardBinding extends ViewDataBinding {
  protected ActivityRewardBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Unless a default component was set through DataBindingUtil, this passes null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the tree is added to root; if false, a non-null root is used only
    // for layout params.
    return ViewDataBinding.<ActivityRewardBinding>inflateInternal(inflater, R.layout.activity_reward, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRewardBinding>inflateInternal(inflater, R.layout.activity_reward, null, false, component);
  }

  public static ActivityRewardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRewardBinding bind(@NonNull View view, @Nullable Object component) {
    // bind builds the binding for the layout id given, so view is expected to be the root of an
    // inflated activity_reward layout.
    return (ActivityRewardBinding)bind(component, view, R.layout.activity_reward);
  }
}
