/*
 * Gives typed access to three views of the item_course_down layout: an ImageView and two
 * TextViews. Each inflate and bind path ends in ViewDataBinding with R.layout.item_course_down,
 * and the component-less overloads supply DataBindingUtil's default component.
 * ItemCourseDownBindingImpl in this document fills the fields through the protected constructor.
 */
package miratix.com.zstax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import miratix.com.zstax.R;

/**
 * Binding for R.layout.item_course_down. Each public field is a view of that layout with an id,
 * set once in the constructor.
 */
public abstract class ItemCourseDownBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imRb;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvPercent;

  /**
   * Parameter order is alphabetical by field, not slot order. The subclass passes bindings[2] as
   * imRb, bindings[1] as tvNumber and bindings[3] as tvPercent.
   */
  protected ItemCourseDownBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imRb, TextView tvNumber, TextView tvPercent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imRb = imRb;
    this.tvNumber = tvNumber;
    this.tvPercent = tvPercent;
  }

  @NonNull
  public static ItemCourseDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCourseDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Adds the new view to root only when attachToRoot is true.
    return ViewDataBinding.<ItemCourseDownBinding>inflateInternal(inflater, R.layout.item_course_down, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCourseDownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCourseDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give back an unattached view.
    return ViewDataBinding.<ItemCourseDownBinding>inflateInternal(inflater, R.layout.item_course_down, null, false, component);
  }

  public static ItemCourseDownBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCourseDownBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout rather than inflating one.
    return (ItemCourseDownBinding)bind(component, view, R.layout.item_course_down);
  }
}
