/*
 * Exposes three views of activity_navigation as typed fields: a FrameLayout, an ImageView and a
 * TextView. It also provides static factories that either inflate that layout or wrap a tree that
 * already exists. All inflate overloads end in ViewDataBinding.inflateInternal with
 * R.layout.activity_navigation, and both bind overloads end in the base class's bind with that id.
 * Overloads without a component argument use DataBindingUtil.getDefaultComponent().
 */
package miratix.com.zstax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import miratix.com.zstax.R;

/**
 * Binding for R.layout.activity_navigation. Each public field is a view of that layout with an id,
 * set once in the constructor.
 */
public abstract class ActivityNavigationBinding extends ViewDataBinding {
  /**
   * The FrameLayout with id fl_main, taken from the tree when the binding is built.
   */
  @NonNull
  public final FrameLayout flMain;

  /**
   * ImageView given to the constructor and kept for the life of the binding.
   */
  @NonNull
  public final ImageView imNews;

  /**
   * TextView given to the constructor; the field is final and is never reassigned.
   */
  @NonNull
  public final TextView tvNewsNum;

  /**
   * Stores the views in the order given; _localFieldCount goes to the base class to size its
   * observer slots.
   */
  protected ActivityNavigationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flMain, ImageView imNews, TextView tvNewsNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flMain = flMain;
    this.imNews = imNews;
    this.tvNewsNum = tvNewsNum;
  }

  @NonNull
  public static ActivityNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the tree is added to root; otherwise root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated; a component of null is forwarded as it is.
    return ViewDataBinding.<ActivityNavigationBinding>inflateInternal(inflater, R.layout.activity_navigation, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout attributes on the root wait until it is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNavigationBinding>inflateInternal(inflater, R.layout.activity_navigation, null, false, component);
  }

  public static ActivityNavigationBinding bind(@NonNull View view) {
    // The view should be the root of an activity_navigation tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNavigationBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base class's result to ActivityNavigationBinding.
    return (ActivityNavigationBinding)bind(component, view, R.layout.activity_navigation);
  }
}
