/*
 * Gives typed access to the two id-bearing views of R.layout.activity_pic: a TextView and a
 * PhotoViewPager. It also offers static ways to inflate that layout or wrap a view already
 * inflated from it. Overloads without a component pass DataBindingUtil's default component on to
 * the overloads that take one. Those overloads hand the layout id to ViewDataBinding, which
 * creates the concrete subclass that fills the fields.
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
import miratix.com.zstax.widget.PhotoViewPager;

/**
 * Binding for R.layout.activity_pic. Each public field is a view of that layout with an id, set
 * once in the constructor.
 */
public abstract class ActivityPicBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvPos;

  @NonNull
  public final PhotoViewPager vp;

  /**
   * The view parameters come in field-name order (tvPos, then vp), which is not the index order
   * the subclass uses to find them. _localFieldCount is 0 from ActivityPicBindingImpl.
   */
  protected ActivityPicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvPos, PhotoViewPager vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPos = tvPos;
    this.vp = vp;
  }

  @NonNull
  public static ActivityPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, root lends layout parameters, and with attachToRoot true the
    // inflated layout is also added to root.
    return ViewDataBinding.<ActivityPicBinding>inflateInternal(inflater, R.layout.activity_pic, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPicBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToRoot false, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, any layout parameters declared on the layout's root are not applied
    // until the view is placed in a container.
    return ViewDataBinding.<ActivityPicBinding>inflateInternal(inflater, R.layout.activity_pic, null, false, component);
  }

  public static ActivityPicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPicBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches a binding to a view tree already inflated from R.layout.activity_pic rather than
    // inflating a new one.
    return (ActivityPicBinding)bind(component, view, R.layout.activity_pic);
  }
}
