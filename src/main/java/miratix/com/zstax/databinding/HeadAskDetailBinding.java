/*
 * Gives typed access to R.layout.head_ask_detail and nothing beyond its root view. Four inflate
 * overloads and two bind overloads all lead into the base class with this layout id, the shorter
 * ones filling in DataBindingUtil.getDefaultComponent().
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
 * Binding for R.layout.head_ask_detail, which has no views with ids: only the root, through
 * getRoot().
 */
public abstract class HeadAskDetailBinding extends ViewDataBinding {
  /**
   * Takes no view arguments; a subclass passes only the component, the root and its local field
   * count.
   */
  protected HeadAskDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static HeadAskDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeadAskDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HeadAskDetailBinding>inflateInternal(inflater, R.layout.head_ask_detail, root, attachToRoot, component);
  }

  @NonNull
  public static HeadAskDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeadAskDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the new view unattached and without layout parameters from a
    // parent.
    return ViewDataBinding.<HeadAskDetailBinding>inflateInternal(inflater, R.layout.head_ask_detail, null, false, component);
  }

  public static HeadAskDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeadAskDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base class bind returning a binding made for
    // R.layout.head_ask_detail.
    return (HeadAskDetailBinding)bind(component, view, R.layout.head_ask_detail);
  }
}
