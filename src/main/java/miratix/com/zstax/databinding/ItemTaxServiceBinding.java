/*
 * Gives typed access to the views of the item_tax_service layout and static ways to inflate it or
 * attach to it. The protected constructor stores the seven views a subclass finds and assigns each
 * to a final public field. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.item_tax_service, and each bind overload wraps a tree that is already inflated. The
 * class declares no binding variables.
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

/**
 * Abstract because a subclass must map the views and call the constructor.
 */
public abstract class ItemTaxServiceBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout foot;

  @NonNull
  public final LinearLayout llNodata;

  @NonNull
  public final LinearLayout llOut;

  @NonNull
  public final RoundRectImageView rimPic;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views are assigned by position, and the three LinearLayouts and three TextViews share types,
   * so a swapped argument still compiles but wires the wrong view.
   */
  protected ItemTaxServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout foot, LinearLayout llNodata, LinearLayout llOut, RoundRectImageView rimPic,
      TextView tvDescription, TextView tvText, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.foot = foot;
    this.llNodata = llNodata;
    this.llOut = llOut;
    this.rimPic = rimPic;
    this.tvDescription = tvDescription;
    this.tvText = tvText;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemTaxServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTaxServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters for the new tree.
    return ViewDataBinding.<ItemTaxServiceBinding>inflateInternal(inflater, R.layout.item_tax_service, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTaxServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTaxServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the top view gets no layout parameters from a container.
    return ViewDataBinding.<ItemTaxServiceBinding>inflateInternal(inflater, R.layout.item_tax_service, null, false, component);
  }

  public static ItemTaxServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTaxServiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because item_tax_service maps to this binding class.
    return (ItemTaxServiceBinding)bind(component, view, R.layout.item_tax_service);
  }
}
