/*
 * Gives typed access to the item_course2 layout and its one id'd view, tvNumber. The
 * component-less inflate and bind overloads pass DataBindingUtil's default component to the
 * deprecated ones, which call into ViewDataBinding with R.layout.item_course2.
 * ItemCourse2BindingImpl in this document calls the protected constructor with the mapped view.
 */
package miratix.com.zstax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import miratix.com.zstax.R;

/**
 * Binding for R.layout.item_course2. Each public field is a view of that layout with an id, set
 * once in the constructor.
 */
public abstract class ItemCourse2Binding extends ViewDataBinding {
  @NonNull
  public final TextView tvNumber;

  /**
   * tvNumber is bindings[1] from the subclass, the slot its table gives R.id.tv_number.
   */
  protected ItemCourse2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvNumber = tvNumber;
  }

  @NonNull
  public static ItemCourse2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so this path and the component-taking one produce the
    // same binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCourse2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCourse2Binding>inflateInternal(inflater, R.layout.item_course2, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCourse2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCourse2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent given, the inflated view is returned detached.
    return ViewDataBinding.<ItemCourse2Binding>inflateInternal(inflater, R.layout.item_course2, null, false, component);
  }

  public static ItemCourse2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCourse2Binding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from item_course2 instead of inflating a new one.
    return (ItemCourse2Binding)bind(component, view, R.layout.item_course2);
  }
}
