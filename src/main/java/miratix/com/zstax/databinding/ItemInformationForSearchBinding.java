/*
 * Creates bindings for R.layout.item_information_for_search, by inflating the layout or by
 * wrapping a view already inflated from it. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and forward to deprecated versions. Those pass the layout
 * id to ViewDataBinding.inflateInternal or ViewDataBinding.bind. A concrete subclass calls the
 * protected constructor, which only passes its arguments on.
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
 * Binding for R.layout.item_information_for_search, which has no views with ids: only the root,
 * through getRoot().
 */
public abstract class ItemInformationForSearchBinding extends ViewDataBinding {
  /**
   * There are no view fields, so all three arguments go straight to ViewDataBinding.
   */
  protected ItemInformationForSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemInformationForSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInformationForSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the result is added to root. With false, root only supplies layout
    // parameters to the inflated root.
    return ViewDataBinding.<ItemInformationForSearchBinding>inflateInternal(inflater, R.layout.item_information_for_search, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInformationForSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInformationForSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach leave the returned root detached and without parent layout
    // parameters.
    return ViewDataBinding.<ItemInformationForSearchBinding>inflateInternal(inflater, R.layout.item_information_for_search, null, false, component);
  }

  public static ItemInformationForSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInformationForSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // bind is given R.layout.item_information_for_search and returns the binding made for it,
    // which the cast narrows to this type.
    return (ItemInformationForSearchBinding)bind(component, view, R.layout.item_information_for_search);
  }
}
