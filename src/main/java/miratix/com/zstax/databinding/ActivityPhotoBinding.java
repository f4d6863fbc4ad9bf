/*
 * Gives typed access to the single id-bearing image view of R.layout.activity_photo. It also
 * offers static ways to inflate that layout or wrap a view already inflated from it. Overloads
 * without a component fill in DataBindingUtil's default component and forward to the overloads
 * that take one. Those overloads pass the layout id to ViewDataBinding, which builds the concrete
 * subclass that supplies the view.
 */
package miratix.com.zstax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import miratix.com.zstax.R;

/**
 * Binding for R.layout.activity_photo. Each public field is a view of that layout with an id, set
 * once in the constructor.
 */
public abstract class ActivityPhotoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imPhoto;

  /**
   * Subclasses pass in the views they located. _localFieldCount is how many observable fields the
   * superclass tracks; ActivityPhotoBindingImpl passes 0.
   */
  protected ActivityPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imPhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imPhoto = imPhoto;
  }

  @NonNull
  public static ActivityPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, root only supplies layout parameters unless attachToRoot is true, in
    // which case the inflated tree is also added to root.
    return ViewDataBinding.<ActivityPhotoBinding>inflateInternal(inflater, R.layout.activity_photo, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the returned root gets no container layout
    // parameters until it is added somewhere.
    return ViewDataBinding.<ActivityPhotoBinding>inflateInternal(inflater, R.layout.activity_photo, null, false, component);
  }

  public static ActivityPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view tree of this layout instead of inflating a new one; the cast narrows
    // the result to the photo binding.
    return (ActivityPhotoBinding)bind(component, view, R.layout.activity_photo);
  }
}
