/*
 * Gives typed access to the background row, root container and list of the fragment_course layout,
 * and the static inflate and bind methods for it. Overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and forward to ones that call inflateInternal or the
 * superclass bind with R.layout.fragment_course. The returned object is a subclass whose
 * constructor passes in the three views.
 */
package miratix.com.zstax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import miratix.com.zstax.R;

/**
 * Binding for R.layout.fragment_course. Each public field is a view of that layout with an id, set
 * once in the constructor.
 */
public abstract class FragmentCourseBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final RecyclerView rvContent;

  /**
   * The expected order is llBg, rlRoot, rvContent; a subclass must pass them this way even if its
   * own slots are numbered differently.
   */
  protected FragmentCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llBg, RelativeLayout rlRoot, RecyclerView rvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBg = llBg;
    this.rlRoot = rlRoot;
    this.rvContent = rvContent;
  }

  @NonNull
  public static FragmentCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root provides layout params for the new view even when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCourseBinding>inflateInternal(inflater, R.layout.fragment_course, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the view is returned unattached and the layout params on its root
    // element are not applied.
    return ViewDataBinding.<FragmentCourseBinding>inflateInternal(inflater, R.layout.fragment_course, null, false, component);
  }

  public static FragmentCourseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCourseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding from the superclass bind to this layout's type.
    return (FragmentCourseBinding)bind(component, view, R.layout.fragment_course);
  }
}
