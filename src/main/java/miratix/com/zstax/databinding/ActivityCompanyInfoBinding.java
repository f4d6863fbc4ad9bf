/*
 * Holds typed references to nineteen views of the activity_company_info layout: two EditTexts,
 * etCompany and etName, a RecyclerView, rvCompany, three RelativeLayouts, two LinearLayouts, three
 * ImageViews and eight TextViews. The constructor copies each argument into a public final field,
 * so after construction the fields never change and refer to the views of one inflated hierarchy.
 * Callers get an instance in one of two ways: they inflate R.layout.activity_company_info through
 * an inflate overload, or they attach to an existing tree with bind. Overloads without a component
 * argument supply DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones.
 */
package miratix.com.zstax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import miratix.com.zstax.R;

public abstract class ActivityCompanyInfoBinding extends ViewDataBinding {
  @NonNull
  public final EditText etCompany;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView im1;

  @NonNull
  public final ImageView im2;

  @NonNull
  public final ImageView im3;

  @NonNull
  public final LinearLayout llCompanyChoose;

  @NonNull
  public final LinearLayout llCompanyOther;

  @NonNull
  public final RelativeLayout rlCancle;

  @NonNull
  public final RelativeLayout rlJob;

  @NonNull
  public final RelativeLayout rlService;

  @NonNull
  public final RecyclerView rvCompany;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tvAway;

  @NonNull
  public final TextView tvJob;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvService;

  /**
   * The nineteen views are passed by position and sorted by field name, with eight TextViews in a
   * row. A subclass that passes them in another order still compiles but binds, for example, tvJob
   * to the view meant for tvNext.
   */
  protected ActivityCompanyInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etCompany, EditText etName, ImageView im1, ImageView im2, ImageView im3,
      LinearLayout llCompanyChoose, LinearLayout llCompanyOther, RelativeLayout rlCancle,
      RelativeLayout rlJob, RelativeLayout rlService, RecyclerView rvCompany, TextView tv1,
      TextView tv2, TextView tv3, TextView tv4, TextView tvAway, TextView tvJob, TextView tvNext,
      TextView tvService) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCompany = etCompany;
    this.etName = etName;
    this.im1 = im1;
    this.im2 = im2;
    this.im3 = im3;
    this.llCompanyChoose = llCompanyChoose;
    this.llCompanyOther = llCompanyOther;
    this.rlCancle = rlCancle;
    this.rlJob = rlJob;
    this.rlService = rlService;
    this.rvCompany = rvCompany;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tvAway = tvAway;
    this.tvJob = tvJob;
    this.tvNext = tvNext;
    this.tvService = tvService;
  }

  @NonNull
  public static ActivityCompanyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCompanyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false keeps it detached and uses root only
    // for layout parameters.
    return ViewDataBinding.<ActivityCompanyInfoBinding>inflateInternal(inflater, R.layout.activity_company_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCompanyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCompanyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root has no parent layout parameters until the
    // caller attaches it.
    return ViewDataBinding.<ActivityCompanyInfoBinding>inflateInternal(inflater, R.layout.activity_company_info, null, false, component);
  }

  public static ActivityCompanyInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCompanyInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Gets the existing or new binding for view against R.layout.activity_company_info and casts
    // it to this type.
    return (ActivityCompanyInfoBinding)bind(component, view, R.layout.activity_company_info);
  }
}
