/*
 * Declares the typed views of R.layout.pop_course_download and the static ways to obtain a binding
 * for it. Each inflate and bind overload without a component fetches
 * DataBindingUtil.getDefaultComponent() and forwards to its deprecated twin, which passes the
 * layout id to ViewDataBinding. The subclass PopCourseDownloadBindingImpl calls the protected
 * constructor with the views it found in the layout.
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
 * Binding for R.layout.pop_course_download. Each public field is a view of that layout with an id,
 * set once in the constructor.
 */
public abstract class PopCourseDownloadBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llX;

  @NonNull
  public final RecyclerView rvAllCourse;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvNow;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks;
   * PopCourseDownloadBindingImpl passes 0.
   */
  protected PopCourseDownloadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llX, RecyclerView rvAllCourse, TextView tvDownload, TextView tvNow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llX = llX;
    this.rvAllCourse = rvAllCourse;
    this.tvDownload = tvDownload;
    this.tvNow = tvNow;
  }

  @NonNull
  public static PopCourseDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopCourseDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopCourseDownloadBinding>inflateInternal(inflater, R.layout.pop_course_download, root, attachToRoot, component);
  }

  @NonNull
  public static PopCourseDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the root comes back detached and its
    // layout_ attributes are dropped, as LayoutInflater does without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopCourseDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopCourseDownloadBinding>inflateInternal(inflater, R.layout.pop_course_download, null, false, component);
  }

  public static PopCourseDownloadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopCourseDownloadBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the base class can match the view to this layout, then casts the
    // result to this type.
    return (PopCourseDownloadBinding)bind(component, view, R.layout.pop_course_download);
  }
}
