/*
 * Abstract binding type for the item_his_live layout that holds fourteen typed view references,
 * each final and assigned once by the protected constructor. Its static inflate overloads build
 * that layout through ViewDataBinding.inflateInternal and return the generated subclass, while
 * bind wraps a view that has already been inflated. Overloads without a component argument supply
 * DataBindingUtil's default component and delegate to the deprecated variants, so both paths end
 * in the same two library calls.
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
 * Callers use the public fields directly; a subclass finds the views and supplies them through the
 * constructor.
 */
public abstract class ItemHisLiveBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout foot;

  @NonNull
  public final ImageView imCheck;

  @NonNull
  public final LinearLayout llLivePage;

  @NonNull
  public final LinearLayout llNodata;

  @NonNull
  public final LinearLayout llOut;

  /**
   * Declared as the app's RoundRectImageView, so the view at this id must be that widget or the
   * subclass cast throws.
   */
  @NonNull
  public final RoundRectImageView rimPicLivePage;

  @NonNull
  public final RelativeLayout rlCheck;

  @NonNull
  public final TextView tvAlivePageIng;

  @NonNull
  public final TextView tvBook2;

  @NonNull
  public final TextView tvNumLivePage;

  @NonNull
  public final TextView tvPageTime;

  @NonNull
  public final TextView tvText;

  /**
   * Declared as the app's TagTextView, with the same requirement on the layout.
   */
  @NonNull
  public final TagTextView tvTitleLivePage;

  @NonNull
  public final ImageView vipIconLivePage;

  protected ItemHisLiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout foot, ImageView imCheck, LinearLayout llLivePage, LinearLayout llNodata,
      LinearLayout llOut, RoundRectImageView rimPicLivePage, RelativeLayout rlCheck,
      TextView tvAlivePageIng, TextView tvBook2, TextView tvNumLivePage, TextView tvPageTime,
      TextView tvText, TagTextView tvTitleLivePage, ImageView vipIconLivePage) {
    // _localFieldCount sizes the superclass's observed-field table; the subclass passes 0 because
    // nothing is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.foot = foot;
    this.imCheck = imCheck;
    this.llLivePage = llLivePage;
    this.llNodata = llNodata;
    this.llOut = llOut;
    this.rimPicLivePage = rimPicLivePage;
    this.rlCheck = rlCheck;
    this.tvAlivePageIng = tvAlivePageIng;
    this.tvBook2 = tvBook2;
    this.tvNumLivePage = tvNumLivePage;
    this.tvPageTime = tvPageTime;
    this.tvText = tvText;
    this.tvTitleLivePage = tvTitleLivePage;
    this.vipIconLivePage = vipIconLivePage;
  }

  @NonNull
  public static ItemHisLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHisLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_his_live and returns the binding made for its root view.
    return ViewDataBinding.<ItemHisLiveBinding>inflateInternal(inflater, R.layout.item_his_live, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHisLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to a null root with attachToRoot false, so the view is returned unattached and
    // without parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHisLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null component is passed through as is.
    return ViewDataBinding.<ItemHisLiveBinding>inflateInternal(inflater, R.layout.item_his_live, null, false, component);
  }

  public static ItemHisLiveBinding bind(@NonNull View view) {
    // view must be the root of an item_his_live layout that is already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHisLiveBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding created for R.layout.item_his_live being this type's
    // subclass.
    return (ItemHisLiveBinding)bind(component, view, R.layout.item_his_live);
  }
}
