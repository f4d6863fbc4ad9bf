/*
 * Gives typed access to the fragment_lawssearch layout through static factories. Every inflate and
 * bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_lawssearch, and the library then builds the concrete binding for that layout
 * id. The overloads without a component argument fill in DataBindingUtil.getDefaultComponent(), so
 * the component-taking forms are where each path reaches the library.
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
 * Declares no view fields and no variables, so callers get only what ViewDataBinding itself
 * offers, such as getRoot().
 */
public abstract class FragmentLawssearchBinding extends ViewDataBinding {
  protected FragmentLawssearchBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentLawssearchBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLawssearchBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object bindingComponent) {
    // With a null root the attach flag has no effect and the new view comes back unattached, as
    // with LayoutInflater.inflate.
    return ViewDataBinding.<FragmentLawssearchBinding>inflateInternal(inflater, R.layout.fragment_lawssearch, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentLawssearchBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLawssearchBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object bindingComponent) {
    // Inflates with no parent, so layout-params attributes on the layout's outer view are ignored
    // until the caller adds the view to a container.
    return ViewDataBinding.<FragmentLawssearchBinding>inflateInternal(inflater, R.layout.fragment_lawssearch, null, false, bindingComponent);
  }

  public static FragmentLawssearchBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLawssearchBinding bind(@NonNull final View view,
      @Nullable final Object bindingComponent) {
    // The view should be the root of a fragment_lawssearch tree, because the layout id, not the
    // view, picks which binding class is built.
    return (FragmentLawssearchBinding)bind(bindingComponent, view, R.layout.fragment_lawssearch);
  }
}
