/*
 * Holds final references to the eight views of item_alive_top, which adds a MyRecyclerView named
 * rvMore to the gifimage, llBook and text views. Static factories return a binding either by
 * inflating the layout or by wrapping a tree already made from it. Calls without a component
 * argument supply DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads.
 * Those overloads pass R.layout.item_alive_top to ViewDataBinding.inflateInternal or bind. The
 * fields are filled only by the protected constructor, which a subclass invokes with views it has
 * already located.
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
import miratix.com.zstax.widget.recycleview.MyRecyclerView;

public abstract class ItemAliveTopBinding extends ViewDataBinding {
  @NonNull
  public final ImageView gifimage;

  @NonNull
  public final LinearLayout llBook;

  @NonNull
  public final LinearLayout llLiveOut;

  @NonNull
  public final RoundRectImageView rimPic;

  @NonNull
  public final MyRecyclerView rvMore;

  @NonNull
  public final TextView tvBook;

  @NonNull
  public final TextView tvBookNum;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the eight views after ViewDataBinding receives the root and the count of observed local
   * fields. Nothing checks that each argument is the intended view, so the caller must pass them
   * in field order.
   */
  protected ItemAliveTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView gifimage, LinearLayout llBook, LinearLayout llLiveOut,
      RoundRectImageView rimPic, MyRecyclerView rvMore, TextView tvBook, TextView tvBookNum,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gifimage = gifimage;
    this.llBook = llBook;
    this.llLiveOut = llLiveOut;
    this.rimPic = rimPic;
    this.rvMore = rvMore;
    this.tvBook = tvBook;
    this.tvBookNum = tvBookNum;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemAliveTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the tree to root. False uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ItemAliveTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemAliveTopBinding>inflateInternal(inflater, R.layout.item_alive_top, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemAliveTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ItemAliveTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates detached: null parent and no attach, so getRoot() must be added by the caller.
    return ViewDataBinding.<ItemAliveTopBinding>inflateInternal(inflater, R.layout.item_alive_top, null, false, bindingComponent);
  }

  @NonNull
  public static ItemAliveTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static ItemAliveTopBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The layout id selects the binding built for the view. The cast holds only for a tree
    // inflated from item_alive_top.
    return (ItemAliveTopBinding)bind(bindingComponent, view, R.layout.item_alive_top);
  }
}
