/*
 * Gives typed access to three views of activity_mycourse: a LinearLayout, a SwipeRefreshLayout and
 * a RecyclerView. It also offers static ways to inflate the layout or wrap an existing tree. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with R.layout.activity_mycourse, and
 * every bind overload ends in the base class's bind with the same id. The forms without a
 * component argument use DataBindingUtil.getDefaultComponent().
 */
package miratix.com.zstax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import miratix.com.zstax.R;

/**
 * Binding for R.layout.activity_mycourse. Each public field is a view of that layout with an id,
 * set once in the constructor.
 */
public abstract class ActivityMycourseBinding extends ViewDataBinding {
  /**
   * Filled from slot 3 of the subclass's mapped array, the ll_bg id.
   */
  @NonNull
  public final LinearLayout llBg;

  /**
   * Filled from slot 2, the refresh id.
   */
  @NonNull
  public final SwipeRefreshLayout refresh;

  /**
   * Filled from slot 1, the rv_course id.
   */
  @NonNull
  public final RecyclerView rvCourse;

  /**
   * Parameters run in name order, which is the reverse of the slot order 3, 2, 1 that the subclass
   * passes.
   */
  protected ActivityMycourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llBg, SwipeRefreshLayout refresh, RecyclerView rvCourse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBg = llBg;
    this.refresh = refresh;
    this.rvCourse = rvCourse;
  }

  @NonNull
  public static ActivityMycourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root gives layout parameters, and it becomes the parent only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMycourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated; a null component passes through unchanged.
    return ViewDataBinding.<ActivityMycourseBinding>inflateInternal(inflater, R.layout.activity_mycourse, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMycourseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout attributes on the root are not yet applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMycourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMycourseBinding>inflateInternal(inflater, R.layout.activity_mycourse, null, false, component);
  }

  public static ActivityMycourseBinding bind(@NonNull View view) {
    // Expects the root of a tree inflated from activity_mycourse.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMycourseBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base class's result to ActivityMycourseBinding.
    return (ActivityMycourseBinding)bind(component, view, R.layout.activity_mycourse);
  }
}
