/*
 * Gives callers a typed handle on the item_course_for_search layout. The inflate methods create
 * the views and the binding together, while bind wraps a view tree that already exists. The
 * overloads without a component pass DataBindingUtil's default component on to the deprecated
 * ones. Those hand the layout id to ViewDataBinding, which builds the concrete binding.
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
 * Binding for R.layout.item_course_for_search, which has no views with ids: only the root, through
 * getRoot().
 */
public abstract class ItemCourseForSearchBinding extends ViewDataBinding {
  /**
   * Only subclasses construct this. The local field count goes straight to ViewDataBinding, which
   * sizes its observed-field tracking from it.
   */
  protected ItemCourseForSearchBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemCourseForSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters and the caller adds the view
    // itself. With true, the view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCourseForSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCourseForSearchBinding>inflateInternal(inflater, R.layout.item_course_for_search, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCourseForSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCourseForSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the new root gets no layout parameters from a container and is not
    // attached.
    return ViewDataBinding.<ItemCourseForSearchBinding>inflateInternal(inflater, R.layout.item_course_for_search, null, false, component);
  }

  public static ItemCourseForSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCourseForSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_course_for_search layout; the cast holds
    // because the lookup is keyed by that layout id.
    return (ItemCourseForSearchBinding)bind(component, view, R.layout.item_course_for_search);
  }
}
