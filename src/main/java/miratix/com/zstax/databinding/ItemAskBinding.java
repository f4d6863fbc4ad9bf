/*
 * Holds final references to the eight views of item_ask: three image views, three linear layouts
 * including the llOut root, and two text views. Static methods either inflate the layout or wrap a
 * tree already inflated from it. The overloads without a component argument add
 * DataBindingUtil.getDefaultComponent() and call the deprecated overloads. Those overloads hand
 * R.layout.item_ask to ViewDataBinding.inflateInternal or bind, and a subclass constructor assigns
 * every field once.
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

public abstract class ItemAskBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imCai;

  @NonNull
  public final ImageView imFrom;

  @NonNull
  public final ImageView imZan;

  @NonNull
  public final LinearLayout llCai;

  @NonNull
  public final LinearLayout llOut;

  @NonNull
  public final LinearLayout llZan;

  @NonNull
  public final TextView tvCai;

  @NonNull
  public final TextView tvZan;

  /**
   * For subclasses only. It forwards the root and the count of observed local fields to
   * ViewDataBinding, then stores the views in final fields that never change afterward.
   */
  protected ItemAskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imCai, ImageView imFrom, ImageView imZan, LinearLayout llCai, LinearLayout llOut,
      LinearLayout llZan, TextView tvCai, TextView tvZan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imCai = imCai;
    this.imFrom = imFrom;
    this.imZan = imZan;
    this.llCai = llCai;
    this.llOut = llOut;
    this.llZan = llZan;
    this.tvCai = tvCai;
    this.tvZan = tvZan;
  }

  @NonNull
  public static ItemAskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the result is added under root. With false, root only contributes
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ItemAskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemAskBinding>inflateInternal(inflater, R.layout.item_ask, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemAskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ItemAskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null parent and never attaches, so the caller places getRoot() itself.
    return ViewDataBinding.<ItemAskBinding>inflateInternal(inflater, R.layout.item_ask, null, false, bindingComponent);
  }

  @NonNull
  public static ItemAskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static ItemAskBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast is valid only for a tree inflated from item_ask, whose layout id picks the binding.
    return (ItemAskBinding)bind(bindingComponent, view, R.layout.item_ask);
  }
}
