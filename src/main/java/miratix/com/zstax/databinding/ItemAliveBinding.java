/*
 * Holds final references to the seven views of the item_alive layout, and offers static factories
 * that either inflate that layout or wrap a view tree already inflated from it. Each overload
 * without a component argument fills in DataBindingUtil.getDefaultComponent() and forwards to the
 * deprecated overload. That overload hands R.layout.item_alive to ViewDataBinding.inflateInternal
 * or bind, and the concrete subclass constructor then assigns every field once. Callers then read
 * the views through these fields instead of looking them up by id.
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

import miratix.com.zstax.R;
import miratix.com.zstax.widget.RoundRectImageView;

public abstract class ItemAliveBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llLiveOut;

  @NonNull
  public final RoundRectImageView rimPic;

  @NonNull
  public final TextView tvBook;

  @NonNull
  public final TextView tvBookNum;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only subclasses call this. It passes the root and the count of observed local fields to
   * ViewDataBinding, then stores each view. The fields are final, so they never change for the
   * life of the binding.
   */
  protected ItemAliveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llLiveOut, RoundRectImageView rimPic, TextView tvBook, TextView tvBookNum,
      TextView tvStartTime, TextView tvTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llLiveOut = llLiveOut;
    this.rimPic = rimPic;
    this.tvBook = tvBook;
    this.tvBookNum = tvBookNum;
    this.tvStartTime = tvStartTime;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemAliveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root. With false, root only supplies
    // layout parameters, as in LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ItemAliveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemAliveBinding>inflateInternal(inflater, R.layout.item_alive, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemAliveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ItemAliveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and never attaches, so the caller must add getRoot() to a hierarchy
    // itself.
    return ViewDataBinding.<ItemAliveBinding>inflateInternal(inflater, R.layout.item_alive, null, false, bindingComponent);
  }

  @NonNull
  public static ItemAliveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static ItemAliveBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The layout id tells ViewDataBinding which binding to build for the view. The cast holds only
    // when the tree came from item_alive.
    return (ItemAliveBinding)bind(bindingComponent, view, R.layout.item_alive);
  }
}
