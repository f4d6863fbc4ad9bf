/*
 * Static factories for the Toast1Binding type: the overloads without a component fetch
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones, which give
 * R.layout.toast_1 to ViewDataBinding. Toast1BindingImpl calls the protected constructor.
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
 * Binding for R.layout.toast_1, which has no views with ids: only the root, through getRoot().
 */
public abstract class Toast1Binding extends ViewDataBinding {
  /**
   * Takes no views because the layout has none with ids; Toast1BindingImpl passes a local field
   * count of 0.
   */
  protected Toast1Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static Toast1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static Toast1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<Toast1Binding>inflateInternal(inflater, R.layout.toast_1, root, attachToRoot, component);
  }

  @NonNull
  public static Toast1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the root comes back unattached and
    // LayoutInflater drops its layout_ attributes, as for any inflation without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static Toast1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<Toast1Binding>inflateInternal(inflater, R.layout.toast_1, null, false, component);
  }

  public static Toast1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Toast1Binding bind(@NonNull View view, @Nullable Object component) {
    return (Toast1Binding)bind(component, view, R.layout.toast_1);
  }
}
