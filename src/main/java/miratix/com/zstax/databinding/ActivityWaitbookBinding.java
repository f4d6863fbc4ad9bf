/*
 * Gives typed access to 22 views of activity_waitbook: four ImageViews, four LinearLayouts, one
 * RelativeLayout and thirteen TextViews. Callers obtain an instance through the static inflate or
 * bind methods, each keyed on R.layout.activity_waitbook. ViewDataBinding resolves that id to the
 * concrete subclass, which passes the found views into the protected constructor. The constructor
 * stores each view once in a public final field, so the fields stay fixed for the life of the
 * binding.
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

public abstract class ActivityWaitbookBinding extends ViewDataBinding {
  @NonNull
  public final ImageView im1;

  @NonNull
  public final ImageView im2;

  @NonNull
  public final ImageView imBottom;

  @NonNull
  public final ImageView imTag;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final LinearLayout llPay;

  @NonNull
  public final LinearLayout llStudy;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvBookNum;

  @NonNull
  public final TextView tvBookTime;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvGood;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPayPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceAll;

  @NonNull
  public final TextView tvRebook;

  @NonNull
  public final TextView tvStudy;

  @NonNull
  public final TextView tvTime;

  /**
   * All 22 views must arrive in this order. Several parameters share a type, so an ordering slip
   * goes undetected at compile time and leaves a field pointing at the wrong TextView or
   * LinearLayout.
   */
  protected ActivityWaitbookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView im1, ImageView im2, ImageView imBottom, ImageView imTag, LinearLayout llBottom,
      LinearLayout llDelete, LinearLayout llPay, LinearLayout llStudy, RelativeLayout rlBack,
      TextView tv1, TextView tvBookNum, TextView tvBookTime, TextView tvDelete, TextView tvGood,
      TextView tvNotice, TextView tvPay, TextView tvPayPrice, TextView tvPrice,
      TextView tvPriceAll, TextView tvRebook, TextView tvStudy, TextView tvTime) {
    // Hands the component, root and observed-field count to ViewDataBinding before the view fields
    // are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.im1 = im1;
    this.im2 = im2;
    this.imBottom = imBottom;
    this.imTag = imTag;
    this.llBottom = llBottom;
    this.llDelete = llDelete;
    this.llPay = llPay;
    this.llStudy = llStudy;
    this.rlBack = rlBack;
    this.tv1 = tv1;
    this.tvBookNum = tvBookNum;
    this.tvBookTime = tvBookTime;
    this.tvDelete = tvDelete;
    this.tvGood = tvGood;
    this.tvNotice = tvNotice;
    this.tvPay = tvPay;
    this.tvPayPrice = tvPayPrice;
    this.tvPrice = tvPrice;
    this.tvPriceAll = tvPriceAll;
    this.tvRebook = tvRebook;
    this.tvStudy = tvStudy;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ActivityWaitbookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form adds the default component from DataBindingUtil, null if none was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWaitbookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_waitbook against root. attachToRoot decides whether the views are added to
    // root or only sized by its layout params.
    return ViewDataBinding.<ActivityWaitbookBinding>inflateInternal(inflater, R.layout.activity_waitbook, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWaitbookBinding inflate(@NonNull LayoutInflater inflater) {
    // Used when no container exists yet, such as before setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWaitbookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the root view comes back detached with no
    // container layout params.
    return ViewDataBinding.<ActivityWaitbookBinding>inflateInternal(inflater, R.layout.activity_waitbook, null, false, component);
  }

  public static ActivityWaitbookBinding bind(@NonNull View view) {
    // Binds views that already exist rather than inflating a new copy.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWaitbookBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup goes by the activity_waitbook layout id, and the cast depends on view having come
    // from that layout.
    return (ActivityWaitbookBinding)bind(component, view, R.layout.activity_waitbook);
  }
}
