/*
 * Gives typed access to the five views with ids in activity_download_detail, plus static ways to
 * obtain the binding. The inflate overloads build the view tree from that layout through
 * ViewDataBinding.inflateInternal, and bind wraps a view tree that already exists. Each
 * non-deprecated overload only forwards to a deprecated one, passing
 * DataBindingUtil.getDefaultComponent() as the component. Instances come from a concrete subclass,
 * which finds the views and hands them to the protected constructor.
 */
package miratix.com.zstax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import miratix.com.zstax.R;

/**
 * Binding for R.layout.activity_download_detail. Each public field is a view of that layout with
 * an id, set once in the constructor.
 */
public abstract class ActivityDownloadDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imCheck;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RecyclerView rvCourse;

  @NonNull
  public final LinearLayout tvCancel;

  @NonNull
  public final TextView tvDelete;

  /**
   * _localFieldCount is the number of observable fields the base class tracks. The views are
   * stored exactly as passed and never change after this.
   */
  protected ActivityDownloadDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imCheck, LinearLayout llBottom, RecyclerView rvCourse,
      LinearLayout tvCancel, TextView tvDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imCheck = imCheck;
    this.llBottom = llBottom;
    this.rvCourse = rvCourse;
    this.tvCancel = tvCancel;
    this.tvDelete = tvDelete;
  }

  @NonNull
  public static ActivityDownloadDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root. With false, root only supplies
    // layout parameters, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDownloadDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_download_detail and returns the binding the
    // library creates for it, typed as this class.
    return ViewDataBinding.<ActivityDownloadDetailBinding>inflateInternal(inflater, R.layout.activity_download_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDownloadDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and gets no layout parameters from a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDownloadDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false here is what makes the one-argument inflate return an unattached
    // tree.
    return ViewDataBinding.<ActivityDownloadDetailBinding>inflateInternal(inflater, R.layout.activity_download_detail, null, false, component);
  }

  public static ActivityDownloadDetailBinding bind(@NonNull View view) {
    // Use this for a view already inflated from this layout, such as an activity's content view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDownloadDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for this layout id on the view; the cast narrows it to
    // this type.
    return (ActivityDownloadDetailBinding)bind(component, view, R.layout.activity_download_detail);
  }
}
