/*
 * Declares the course popup's id views, a LinearLayout, a RecyclerView and a TextView. It also
 * provides the static inflate and bind factories for R.layout.pop_course. Inflate overloads end in
 * inflateInternal and bind overloads cast the base bind result; overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package miratix.com.zstax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import miratix.com.zstax.R;

/**
 * Binding for R.layout.pop_course. Each public field is a view of that layout with an id, set once
 * in the constructor.
 */
public abstract class PopCourseBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llX;

  @NonNull
  public final RecyclerView rvAllCourse;

  @NonNull
  public final TextView tvCourse;

  /**
   * Fields are ordered by type and name; the subclass casts each argument from the mapped slot of
   * its id.
   */
  protected PopCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llX, RecyclerView rvAllCourse, TextView tvCourse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llX = llX;
    this.rvAllCourse = rvAllCourse;
    this.tvCourse = tvCourse;
  }

  @NonNull
  public static PopCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated root to root; false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopCourseBinding>inflateInternal(inflater, R.layout.pop_course, root, attachToRoot, component);
  }

  @NonNull
  public static PopCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes to the overload below, which inflates with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopCourseBinding>inflateInternal(inflater, R.layout.pop_course, null, false, component);
  }

  public static PopCourseBinding bind(@NonNull View view) {
    // Binds an already inflated pop_course view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopCourseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from pop_course.
    return (PopCourseBinding)bind(component, view, R.layout.pop_course);
  }
}
