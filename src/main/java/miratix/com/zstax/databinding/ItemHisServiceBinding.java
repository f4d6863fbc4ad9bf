/*
 * Abstract binding type for the item_his_service layout that carries ten typed view references,
 * each set once by the protected constructor. Static inflate overloads create that layout via
 * ViewDataBinding.inflateInternal and return the generated subclass, while bind attaches to a view
 * already inflated. The overloads without a component fill in DataBindingUtil's default component
 * and defer to the deprecated forms.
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
 * Callers read the public fields; a subclass finds the views and passes them in through the
 * constructor.
 */
public abstract class ItemHisServiceBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout foot;

  @NonNull
  public final ImageView imCheck;

  @NonNull
  public final LinearLayout llNodata;

  @NonNull
  public final LinearLayout llOut;

  @NonNull
  public final LinearLayout llServicePage;

  /**
   * Declared as the app's RoundRectImageView, so the view at this id must be that widget or the
   * subclass cast fails.
   */
  @NonNull
  public final RoundRectImageView rimPicServicePage;

  @NonNull
  public final RelativeLayout rlCheck;

  @NonNull
  public final TextView tvServiceDescriptionPage;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTitleServicePage;

  protected ItemHisServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout foot, ImageView imCheck, LinearLayout llNodata, LinearLayout llOut,
      LinearLayout llServicePage, RoundRectImageView rimPicServicePage, RelativeLayout rlCheck,
      TextView tvServiceDescriptionPage, TextView tvText, TextView tvTitleServicePage) {
    // _localFieldCount sizes the superclass's observed-field table.
    super(_bindingComponent, _root, _localFieldCount);
    this.foot = foot;
    this.imCheck = imCheck;
    this.llNodata = llNodata;
    this.llOut = llOut;
    this.llServicePage = llServicePage;
    this.rimPicServicePage = rimPicServicePage;
    this.rlCheck = rlCheck;
    this.tvServiceDescriptionPage = tvServiceDescriptionPage;
    this.tvText = tvText;
    this.tvTitleServicePage = tvTitleServicePage;
  }

  @NonNull
  public static ItemHisServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the view is added to root; when false, root only lends layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHisServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_his_service and returns the binding for its root view.
    return ViewDataBinding.<ItemHisServiceBinding>inflateInternal(inflater, R.layout.item_his_service, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHisServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as a null root and attachToRoot false, so the view has no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHisServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // component is passed along unchanged, null included.
    return ViewDataBinding.<ItemHisServiceBinding>inflateInternal(inflater, R.layout.item_his_service, null, false, component);
  }

  public static ItemHisServiceBinding bind(@NonNull View view) {
    // view must be the root of an already inflated item_his_service layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHisServiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding produced for R.layout.item_his_service is this type's subclass.
    return (ItemHisServiceBinding)bind(component, view, R.layout.item_his_service);
  }
}
