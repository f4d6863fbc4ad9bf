/*
 * Abstract binding type for the item_his_live_all layout that holds twelve typed view references,
 * final and set once by the protected constructor. Its static inflate overloads create that layout
 * through ViewDataBinding.inflateInternal and return the generated subclass. bind wraps a view
 * that is already inflated. Overloads that take no component fill in DataBindingUtil's default
 * component and then delegate to the deprecated variants.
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
 * Subclasses locate the views and pass them into the constructor; callers read the public fields
 * directly instead of searching the view tree.
 */
public abstract class ItemHisLiveAllBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout foot;

  @NonNull
  public final ImageView imCheck;

  @NonNull
  public final LinearLayout llLive;

  @NonNull
  public final LinearLayout llNodata;

  @NonNull
  public final LinearLayout llOut;

  /**
   * Typed as the app's own RoundRectImageView, so the layout must use that widget at this id or
   * the subclass cast fails.
   */
  @NonNull
  public final RoundRectImageView rimPicLive;

  @NonNull
  public final RelativeLayout rlCheck;

  @NonNull
  public final TextView tvAliveIng;

  @NonNull
  public final TextView tvNumLive;

  @NonNull
  public final TextView tvText;

  /**
   * Typed as the app's TagTextView rather than a plain TextView, with the same cast requirement.
   */
  @NonNull
  public final TagTextView tvTitleLive;

  @NonNull
  public final ImageView vipIconLive;

  protected ItemHisLiveAllBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout foot, ImageView imCheck, LinearLayout llLive, LinearLayout llNodata,
      LinearLayout llOut, RoundRectImageView rimPicLive, RelativeLayout rlCheck,
      TextView tvAliveIng, TextView tvNumLive, TextView tvText, TagTextView tvTitleLive,
      ImageView vipIconLive) {
    // _localFieldCount sizes the superclass's table of observed fields; the generated subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.foot = foot;
    this.imCheck = imCheck;
    this.llLive = llLive;
    this.llNodata = llNodata;
    this.llOut = llOut;
    this.rimPicLive = rimPicLive;
    this.rlCheck = rlCheck;
    this.tvAliveIng = tvAliveIng;
    this.tvNumLive = tvNumLive;
    this.tvText = tvText;
    this.tvTitleLive = tvTitleLive;
    this.vipIconLive = vipIconLive;
  }

  @NonNull
  public static ItemHisLiveAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The view is added to root only when attachToRoot is true; otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHisLiveAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_his_live_all and returns the binding created for its root view.
    return ViewDataBinding.<ItemHisLiveAllBinding>inflateInternal(inflater, R.layout.item_his_live_all, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHisLiveAllBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null root and false, so the new view gets no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHisLiveAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // component may be null; it is passed through unchanged to the binding that gets created.
    return ViewDataBinding.<ItemHisLiveAllBinding>inflateInternal(inflater, R.layout.item_his_live_all, null, false, component);
  }

  public static ItemHisLiveAllBinding bind(@NonNull View view) {
    // view must be the root of an already inflated item_his_live_all layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHisLiveAllBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding created for that layout id is this type's subclass.
    return (ItemHisLiveAllBinding)bind(component, view, R.layout.item_his_live_all);
  }
}
