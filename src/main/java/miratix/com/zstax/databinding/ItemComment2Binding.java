/*
 * Gives a typed handle for the item_comment2 layout. The static inflate overloads inflate
 * R.layout.item_comment2, and bind wraps a root that is already inflated. Both go through
 * ViewDataBinding, which builds the concrete subclass for this layout.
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
 * Binding for R.layout.item_comment2, which has no views with ids: only the root, through
 * getRoot().
 */
public abstract class ItemComment2Binding extends ViewDataBinding {
  /**
   * Only the root view and the observed-field count reach the base class.
   */
  protected ItemComment2Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemComment2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Relies on DataBindingUtil's default component, which is null unless set app-wide.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemComment2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params when non-null. attachToRoot true also adds the inflated view to
    // it.
    return ViewDataBinding.<ItemComment2Binding>inflateInternal(inflater, R.layout.item_comment2, root, attachToRoot, component);
  }

  @NonNull
  public static ItemComment2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemComment2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the root's layout_ attributes unapplied until the caller adds the view
    // with its own params.
    return ViewDataBinding.<ItemComment2Binding>inflateInternal(inflater, R.layout.item_comment2, null, false, component);
  }

  public static ItemComment2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemComment2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a root inflated from item_comment2.
    return (ItemComment2Binding)bind(component, view, R.layout.item_comment2);
  }
}
