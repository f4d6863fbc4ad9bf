/*
 * Abstract binding type for the item_his_service_all layout that exposes nine typed view
 * references, assigned once by the protected constructor and never reassigned. The static inflate
 * overloads build the layout through ViewDataBinding.inflateInternal, and bind wraps an existing
 * root view. Each overload that takes no component inserts DataBindingUtil's default component and
 * forwards to the matching deprecated overload.
 */
package miratix.com.zstax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import miratix.com.zstax.R;
import miratix.com.zstax.widget.RoundRectImageView;

/**
 * Holds the views a subclass finds, so callers reach them through fields instead of searching the
 * view tree.
 */
public abstract class ItemHisServiceAllBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout foot;

  @NonNull
  public final ImageView imCheck;

  @NonNull
  public final LinearLayout llNodata;

  @NonNull
  public final LinearLayout llOut;

  @NonNull
  public final LinearLayout llService;

  /**
   * Typed as the app's RoundRectImageView; the layout must use that widget at this id for the
   * subclass cast to succeed.
   */
  @NonNull
  public final RoundRectImageView rimPicService;

  @NonNull
  public final RelativeLayout rlCheck;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTitleService;

  protected ItemHisServiceAllBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout foot, ImageView imCheck, LinearLayout llNodata, LinearLayout llOut,
      LinearLayout llService, RoundRectImageView rimPicService, RelativeLayout rlCheck,
      TextView tvText, TextView tvTitleService) {
    // _localFieldCount sets how many observed fields the superclass tracks; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.foot = foot;
    this.imCheck = imCheck;
    this.llNodata = llNodata;
    this.llOut = llOut;
    this.llService = llService;
    this.rimPicService = rimPicService;
    this.rlCheck = rlCheck;
    this.tvText = tvText;
    this.tvTitleService = tvTitleService;
  }

  @NonNull
  public static ItemHisServiceAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view joins root; with false, root only provides layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHisServiceAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_his_service_all and returns the binding for its root.
    return ViewDataBinding.<ItemHisServiceAllBinding>inflateInternal(inflater, R.layout.item_his_service_all, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHisServiceAllBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null root and false, so the view comes back detached without parent layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHisServiceAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // component is forwarded as given, including null.
    return ViewDataBinding.<ItemHisServiceAllBinding>inflateInternal(inflater, R.layout.item_his_service_all, null, false, component);
  }

  public static ItemHisServiceAllBinding bind(@NonNull View view) {
    // view must be the root of an inflated item_his_service_all layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHisServiceAllBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the binding made for that layout id to be this type's subclass.
    return (ItemHisServiceAllBinding)bind(component, view, R.layout.item_his_service_all);
  }
}
