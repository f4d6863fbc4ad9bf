/*
 * Holds final, typed references to the ten views of the item_his_law layout and provides static
 * factories that inflate it or wrap a view already inflated from it. Every inflate overload ends
 * in ViewDataBinding.inflateInternal with R.layout.item_his_law. The overloads without a component
 * fill in DataBindingUtil.getDefaultComponent(). Only the protected constructor sets the fields,
 * so whichever subclass maps the layout must pass in each view.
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
import miratix.com.zstax.widget.TagTextView;

/**
 * Abstract, so instances come from inflate or bind, which return a subclass that has already found
 * the views.
 */
public abstract class ItemHisLawBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout foot;

  @NonNull
  public final ImageView imCheck;

  @NonNull
  public final LinearLayout llNodata;

  @NonNull
  public final LinearLayout llOut;

  @NonNull
  public final LinearLayout llQa;

  @NonNull
  public final RelativeLayout rlCheck;

  @NonNull
  public final TextView tvPost;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTimeQa;

  @NonNull
  public final TagTextView tvTitleQa;

  /**
   * View parameters follow alphabetical field order. Same-typed views such as tvPost, tvText and
   * tvTimeQa, or llNodata, llOut and llQa, would compile in swapped positions yet bind the wrong
   * widgets.
   */
  protected ItemHisLawBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout foot, ImageView imCheck, LinearLayout llNodata, LinearLayout llOut,
      LinearLayout llQa, RelativeLayout rlCheck, TextView tvPost, TextView tvText,
      TextView tvTimeQa, TagTextView tvTitleQa) {
    super(_bindingComponent, _root, _localFieldCount);
    this.foot = foot;
    this.imCheck = imCheck;
    this.llNodata = llNodata;
    this.llOut = llOut;
    this.llQa = llQa;
    this.rlCheck = rlCheck;
    this.tvPost = tvPost;
    this.tvText = tvText;
    this.tvTimeQa = tvTimeQa;
    this.tvTitleQa = tvTitleQa;
  }

  @NonNull
  public static ItemHisLawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot true adds the inflated row to root, following
    // LayoutInflater rules.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHisLawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The fixed layout id ties every returned binding to item_his_law.
    return ViewDataBinding.<ItemHisLawBinding>inflateInternal(inflater, R.layout.item_his_law, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHisLawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHisLawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the row gets no container layout params.
    return ViewDataBinding.<ItemHisLawBinding>inflateInternal(inflater, R.layout.item_his_law, null, false, component);
  }

  public static ItemHisLawBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHisLawBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general result of the inherited bind to this layout's type.
    return (ItemHisLawBinding)bind(component, view, R.layout.item_his_law);
  }
}
