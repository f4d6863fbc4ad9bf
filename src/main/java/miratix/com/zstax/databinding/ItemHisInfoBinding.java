/*
 * Holds final, typed references to the fourteen views of the item_his_info layout and offers
 * static factories that inflate that layout or wrap an existing view from it. Each inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.item_his_info, and the shorter
 * forms fill in DataBindingUtil.getDefaultComponent() as the component. Because only the protected
 * constructor assigns the fields, a subclass must supply every view. The field set matches
 * item_his_info_all, except that the info fields here carry a Page suffix.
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
 * Abstract, so callers get instances from inflate or bind, each of which returns a subclass whose
 * views are already wired.
 */
public abstract class ItemHisInfoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout foot;

  @NonNull
  public final ImageView imCheck;

  @NonNull
  public final LinearLayout llCommon;

  @NonNull
  public final LinearLayout llInfoPage;

  @NonNull
  public final LinearLayout llNodata;

  @NonNull
  public final LinearLayout llOut;

  @NonNull
  public final RoundRectImageView rimPic;

  @NonNull
  public final RoundRectImageView rimPicInfoPage;

  @NonNull
  public final RelativeLayout rlCheck;

  @NonNull
  public final TextView tvNumInfoPage;

  @NonNull
  public final TextView tvSub;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TagTextView tvTitleInfoPage;

  /**
   * Views are passed in alphabetical field order. Same-typed neighbours such as rimPic and
   * rimPicInfoPage, or tvNumInfoPage, tvSub, tvText and tvTitle, would compile in swapped
   * positions and bind the wrong widgets.
   */
  protected ItemHisInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout foot, ImageView imCheck, LinearLayout llCommon, LinearLayout llInfoPage,
      LinearLayout llNodata, LinearLayout llOut, RoundRectImageView rimPic,
      RoundRectImageView rimPicInfoPage, RelativeLayout rlCheck, TextView tvNumInfoPage,
      TextView tvSub, TextView tvText, TextView tvTitle, TagTextView tvTitleInfoPage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.foot = foot;
    this.imCheck = imCheck;
    this.llCommon = llCommon;
    this.llInfoPage = llInfoPage;
    this.llNodata = llNodata;
    this.llOut = llOut;
    this.rimPic = rimPic;
    this.rimPicInfoPage = rimPicInfoPage;
    this.rlCheck = rlCheck;
    this.tvNumInfoPage = tvNumInfoPage;
    this.tvSub = tvSub;
    this.tvText = tvText;
    this.tvTitle = tvTitle;
    this.tvTitleInfoPage = tvTitleInfoPage;
  }

  @NonNull
  public static ItemHisInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Following LayoutInflater rules, a non-null root with attachToRoot true adds the inflated row
    // to that root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHisInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Fixes the layout id, so the returned binding always belongs to item_his_info.
    return ViewDataBinding.<ItemHisInfoBinding>inflateInternal(inflater, R.layout.item_his_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHisInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHisInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false return the row detached, with no container layout
    // params applied.
    return ViewDataBinding.<ItemHisInfoBinding>inflateInternal(inflater, R.layout.item_his_info, null, false, component);
  }

  public static ItemHisInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHisInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general ViewDataBinding returned by the inherited bind.
    return (ItemHisInfoBinding)bind(component, view, R.layout.item_his_info);
  }
}
