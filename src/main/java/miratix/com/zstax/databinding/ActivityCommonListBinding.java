/*
 * Typed handle on the activity_common_list layout, holding seven views: a CustomViewPager, a
 * SmartTabLayout, a RecyclerView, two LinearLayouts, an ImageView and a TextView. The abstract
 * class only stores these references and offers the inflate and bind entry points; a subclass
 * supplies the constructor arguments from the inflated hierarchy. Each overload without a
 * component forwards to its deprecated twin with DataBindingUtil.getDefaultComponent(). That twin
 * then calls ViewDataBinding.inflateInternal or bind with R.layout.activity_common_list.
 */
package miratix.com.zstax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ogaclejapan.smarttablayout.SmartTabLayout;

import miratix.com.zstax.R;
import miratix.com.zstax.widget.CustomViewPager;

public abstract class ActivityCommonListBinding extends ViewDataBinding {
  @NonNull
  public final CustomViewPager cvpCommon;

  @NonNull
  public final ImageView imMeng;

  @NonNull
  public final LinearLayout llTag;

  @NonNull
  public final LinearLayout llUp;

  @NonNull
  public final RecyclerView rvTag;

  @NonNull
  public final SmartTabLayout stlCommon;

  @NonNull
  public final TextView tvClear;

  /**
   * Views are passed by position, so a subclass must supply them in exactly this order. llTag and
   * llUp are adjacent LinearLayouts, so swapping them would compile and bind each field to the
   * other view without any error.
   */
  protected ActivityCommonListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomViewPager cvpCommon, ImageView imMeng, LinearLayout llTag, LinearLayout llUp,
      RecyclerView rvTag, SmartTabLayout stlCommon, TextView tvClear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvpCommon = cvpCommon;
    this.imMeng = imMeng;
    this.llTag = llTag;
    this.llUp = llUp;
    this.rvTag = rvTag;
    this.stlCommon = stlCommon;
    this.tvClear = tvClear;
  }

  @NonNull
  public static ActivityCommonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_common_list. attachToRoot true adds the hierarchy to root; false
    // only borrows root's layout parameters.
    return ViewDataBinding.<ActivityCommonListBinding>inflateInternal(inflater, R.layout.activity_common_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCommonListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCommonListBinding>inflateInternal(inflater, R.layout.activity_common_list, null, false, component);
  }

  public static ActivityCommonListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommonListBinding bind(@NonNull View view, @Nullable Object component) {
    // Gets the existing or new binding for view against R.layout.activity_common_list and casts it
    // to this type.
    return (ActivityCommonListBinding)bind(component, view, R.layout.activity_common_list);
  }
}
