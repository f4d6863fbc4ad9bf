/*
 * Gives typed access to thirteen views of the item_follow_down layout: three ImageViews, two
 * LinearLayouts, a ProgressBar, a RoundRectImageView, three RelativeLayouts and three TextViews.
 * The static inflate and bind methods are the only way in. They pass the layout id and a binding
 * component to ViewDataBinding, which returns the built binding. The protected constructor stores
 * the views in the order the fields are declared, which is alphabetical by field name.
 */
package miratix.com.zstax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import miratix.com.zstax.R;
import miratix.com.zstax.widget.RoundRectImageView;

/**
 * Binding for R.layout.item_follow_down. Each public field is a view of that layout with an id,
 * set once in the constructor.
 */
public abstract class ItemFollowDownBinding extends ViewDataBinding {
  @NonNull
  public final ImageView im;

  @NonNull
  public final ImageView imCheck;

  @NonNull
  public final ImageView imState;

  @NonNull
  public final LinearLayout llCopy;

  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RoundRectImageView rimPic;

  @NonNull
  public final RelativeLayout rlCheck;

  @NonNull
  public final RelativeLayout rlParent;

  @NonNull
  public final RelativeLayout rlState;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotal;

  /**
   * The thirteen view arguments follow the field order, not their order in the layout.
   * ItemFollowDownBindingImpl reorders its mapped slots to fit, for example passing slot 11 first
   * as im.
   */
  protected ItemFollowDownBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView im, ImageView imCheck, ImageView imState, LinearLayout llCopy, LinearLayout llLeft,
      ProgressBar progress, RoundRectImageView rimPic, RelativeLayout rlCheck,
      RelativeLayout rlParent, RelativeLayout rlState, TextView tvState, TextView tvTitle,
      TextView tvTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.im = im;
    this.imCheck = imCheck;
    this.imState = imState;
    this.llCopy = llCopy;
    this.llLeft = llLeft;
    this.progress = progress;
    this.rimPic = rimPic;
    this.rlCheck = rlCheck;
    this.rlParent = rlParent;
    this.rlState = rlState;
    this.tvState = tvState;
    this.tvTitle = tvTitle;
    this.tvTotal = tvTotal;
  }

  @NonNull
  public static ItemFollowDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. With attachToRoot true the new root is added to
    // root; otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFollowDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFollowDownBinding>inflateInternal(inflater, R.layout.item_follow_down, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFollowDownBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the call above but with no parent, so the view is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFollowDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFollowDownBinding>inflateInternal(inflater, R.layout.item_follow_down, null, false, component);
  }

  public static ItemFollowDownBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFollowDownBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_follow_down layout, since the binding is
    // looked up by that layout id.
    return (ItemFollowDownBinding)bind(component, view, R.layout.item_follow_down);
  }
}
