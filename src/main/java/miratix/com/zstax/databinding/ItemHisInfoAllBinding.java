/*
 * Holds final, typed references to the fourteen views of the item_his_info_all layout, with static
 * factories that inflate that layout or wrap an existing view from it. The inflate overloads all
 * end in ViewDataBinding.inflateInternal with R.layout.item_his_info_all, and the shorter ones
 * fill in DataBindingUtil.getDefaultComponent(). Only the protected constructor assigns the
 * fields, so the subclass that maps the layout is responsible for supplying every view. The type
 * carries no bound variables of its own.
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
import miratix.com.zstax.widget.TagTextView;

/**
 * Abstract, so instances come only from inflate or bind, which return a subclass that has already
 * located the views.
 */
public abstract class ItemHisInfoAllBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout foot;

  @NonNull
  public final ImageView imCheck;

  @NonNull
  public final LinearLayout llCommon;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llNodata;

  @NonNull
  public final LinearLayout llOut;

  @NonNull
  public final RoundRectImageView rimPic;

  @NonNull
  public final RoundRectImageView rimPicInfo;

  @NonNull
  public final RelativeLayout rlCheck;

  @NonNull
  public final TextView tvNumInfo;

  @NonNull
  public final TextView tvSub;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TagTextView tvTitleInfo;

  /**
   * The fourteen view parameters follow alphabetical field order. Several share a type, such as
   * rimPic and rimPicInfo, or tvSub, tvText and tvTitle, so passing them in the wrong position
   * would compile but swap widgets.
   */
  protected ItemHisInfoAllBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout foot, ImageView imCheck, LinearLayout llCommon, LinearLayout llInfo,
      LinearLayout llNodata, LinearLayout llOut, RoundRectImageView rimPic,
      RoundRectImageView rimPicInfo, RelativeLayout rlCheck, TextView tvNumInfo, TextView tvSub,
      TextView tvText, TextView tvTitle, TagTextView tvTitleInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.foot = foot;
    this.imCheck = imCheck;
    this.llCommon = llCommon;
    this.llInfo = llInfo;
    this.llNodata = llNodata;
    this.llOut = llOut;
    this.rimPic = rimPic;
    this.rimPicInfo = rimPicInfo;
    this.rlCheck = rlCheck;
    this.tvNumInfo = tvNumInfo;
    this.tvSub = tvSub;
    this.tvText = tvText;
    this.tvTitle = tvTitle;
    this.tvTitleInfo = tvTitleInfo;
  }

  @NonNull
  public static ItemHisInfoAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true and a non-null root, the inflated row is added to root, following the
    // usual LayoutInflater rules.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHisInfoAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so every binding this class returns describes
    // item_his_info_all.
    return ViewDataBinding.<ItemHisInfoAllBinding>inflateInternal(inflater, R.layout.item_his_info_all, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHisInfoAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHisInfoAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attaching, so no container's layout params are applied to
    // the row.
    return ViewDataBinding.<ItemHisInfoAllBinding>inflateInternal(inflater, R.layout.item_his_info_all, null, false, component);
  }

  public static ItemHisInfoAllBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHisInfoAllBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast turns the general ViewDataBinding result into this layout's type.
    return (ItemHisInfoAllBinding)bind(component, view, R.layout.item_his_info_all);
  }
}
