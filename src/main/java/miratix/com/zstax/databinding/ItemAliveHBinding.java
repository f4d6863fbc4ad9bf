/*
 * Exposes final references to the seven views of the item_alive_h layout, including a gifimage
 * ImageView and an llBook container. It also provides static ways to obtain a binding, either by
 * inflating the layout or by wrapping a tree already built from it. The short overloads add
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated variants. Those variants
 * give R.layout.item_alive_h to ViewDataBinding.inflateInternal or bind, and a subclass
 * constructor then fills every field in one step.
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

import miratix.com.zstax.R;
import miratix.com.zstax.widget.RoundRectImageView;

public abstract class ItemAliveHBinding extends ViewDataBinding {
  @NonNull
  public final ImageView gifimage;

  @NonNull
  public final LinearLayout llBook;

  @NonNull
  public final LinearLayout llLiveOut;

  @NonNull
  public final RoundRectImageView rimPic;

  @NonNull
  public final TextView tvBook;

  @NonNull
  public final TextView tvBookNum;

  @NonNull
  public final TextView tvTitle;

  /**
   * Subclass-only constructor. The local field count goes to ViewDataBinding, and the views are
   * stored once in final fields that never change for the life of the binding.
   */
  protected ItemAliveHBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView gifimage, LinearLayout llBook, LinearLayout llLiveOut,
      RoundRectImageView rimPic, TextView tvBook, TextView tvBookNum, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gifimage = gifimage;
    this.llBook = llBook;
    this.llLiveOut = llLiveOut;
    this.rimPic = rimPic;
    this.tvBook = tvBook;
    this.tvBookNum = tvBookNum;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemAliveHBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, root becomes the parent of the new tree. When it is false, root
    // is used only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ItemAliveHBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemAliveHBinding>inflateInternal(inflater, R.layout.item_alive_h, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemAliveHBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ItemAliveHBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Parent null and attach false: the caller has to insert getRoot() into a view hierarchy.
    return ViewDataBinding.<ItemAliveHBinding>inflateInternal(inflater, R.layout.item_alive_h, null, false, bindingComponent);
  }

  @NonNull
  public static ItemAliveHBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static ItemAliveHBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Succeeds as a cast only if the view was inflated from item_alive_h, whose id is passed in
    // here.
    return (ItemAliveHBinding)bind(bindingComponent, view, R.layout.item_alive_h);
  }
}
