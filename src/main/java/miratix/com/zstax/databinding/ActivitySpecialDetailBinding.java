/*
 * Gives typed access to the single RecyclerView of the activity_special_detail layout and offers
 * the static inflate and bind factories for it. The overloads that take no component use
 * DataBindingUtil.getDefaultComponent() and pass on to the overloads that call the ViewDataBinding
 * helpers with R.layout.activity_special_detail.
 */
package miratix.com.zstax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import miratix.com.zstax.R;

/**
 * Binding for R.layout.activity_special_detail. Each public field is a view of that layout with an
 * id, set once in the constructor.
 */
public abstract class ActivitySpecialDetailBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvSpecila;

  /**
   * Receives the one id'd view, already found by a subclass, and stores it in the final rvSpecila.
   */
  protected ActivitySpecialDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvSpecila) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvSpecila = rvSpecila;
  }

  @NonNull
  public static ActivitySpecialDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default component. The tree is added to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySpecialDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides what is inflated and which binding the library builds.
    return ViewDataBinding.<ActivitySpecialDetailBinding>inflateInternal(inflater, R.layout.activity_special_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySpecialDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tree with no parent by way of the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySpecialDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false mean the root keeps no parent-dependent layout params until it is
    // attached.
    return ViewDataBinding.<ActivitySpecialDetailBinding>inflateInternal(inflater, R.layout.activity_special_detail, null, false, component);
  }

  public static ActivitySpecialDetailBinding bind(@NonNull View view) {
    // For a tree inflated by other means.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySpecialDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the ViewDataBinding that the library picks by the layout id.
    return (ActivitySpecialDetailBinding)bind(component, view, R.layout.activity_special_detail);
  }
}
