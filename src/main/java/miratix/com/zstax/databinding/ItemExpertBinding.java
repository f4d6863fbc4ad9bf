/*
 * Holds typed references to the five views of the expert item layout, with static factories that
 * inflate R.layout.item_expert or bind a view already inflated from it. The overloads without a
 * component add DataBindingUtil's default component and delegate, so each path ends in
 * inflateInternal or the library bind with the same layout id. The view fields are final and set
 * once by the constructor, which a concrete subclass calls with the views it has located.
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
import miratix.com.zstax.widget.TagTextView;

public abstract class ItemExpertBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llOut;

  @NonNull
  public final RoundRectImageView rimHead;

  @NonNull
  public final TagTextView tab;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvName;

  /**
   * The local field count tells the base class how many observable fields to listen to; the
   * concrete class passes 0.
   */
  protected ItemExpertBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llOut, RoundRectImageView rimHead, TagTextView tab, TextView tvInfo,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llOut = llOut;
    this.rimHead = rimHead;
    this.tab = tab;
    this.tvInfo = tvInfo;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemExpertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExpertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemExpertBinding>inflateInternal(inflater, R.layout.item_expert, root, attachToRoot, component);
  }

  @NonNull
  public static ItemExpertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExpertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root is detached and gets no layout
    // params from a parent.
    return ViewDataBinding.<ItemExpertBinding>inflateInternal(inflater, R.layout.item_expert, null, false, component);
  }

  public static ItemExpertBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemExpertBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_expert, the layout id passed here.
    return (ItemExpertBinding)bind(component, view, R.layout.item_expert);
  }
}
