/*
 * Gives typed access to thirteen views of the activity_company_info_two layout: two EditTexts,
 * edName and etCompany, the RecyclerView rvCompany, three RelativeLayouts, two LinearLayouts, an
 * ImageView and four TextViews. The references are fixed in the constructor and stay bound to the
 * hierarchy that was inflated or bound. The inflate overloads inflate
 * R.layout.activity_company_info_two, and the bind overloads attach to a view already built from
 * it. The versions without a component fill in DataBindingUtil.getDefaultComponent() before
 * delegating.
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

public abstract class ActivityCompanyInfoTwoBinding extends ViewDataBinding {
  /**
   * Typed as TextView, unlike edName and etCompany, so EditText methods are not available on it
   * without a cast.
   */
  @NonNull
  public final TextView edJob;

  @NonNull
  public final EditText edName;

  @NonNull
  public final EditText etCompany;

  @NonNull
  public final ImageView im;

  @NonNull
  public final LinearLayout llCompanyChoose;

  @NonNull
  public final LinearLayout llCompanyOther;

  @NonNull
  public final RelativeLayout rlCancle;

  @NonNull
  public final RelativeLayout rlFunction;

  @NonNull
  public final RelativeLayout rlIndustry;

  @NonNull
  public final RecyclerView rvCompany;

  @NonNull
  public final TextView tvAway;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvIndustry;

  /**
   * Views are passed by position. edName and etCompany are both EditText, and rlCancle, rlFunction
   * and rlIndustry are all RelativeLayout, so swapped arguments still compile.
   */
  protected ActivityCompanyInfoTwoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView edJob, EditText edName, EditText etCompany, ImageView im,
      LinearLayout llCompanyChoose, LinearLayout llCompanyOther, RelativeLayout rlCancle,
      RelativeLayout rlFunction, RelativeLayout rlIndustry, RecyclerView rvCompany, TextView tvAway,
      TextView tvConfirm, TextView tvIndustry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edJob = edJob;
    this.edName = edName;
    this.etCompany = etCompany;
    this.im = im;
    this.llCompanyChoose = llCompanyChoose;
    this.llCompanyOther = llCompanyOther;
    this.rlCancle = rlCancle;
    this.rlFunction = rlFunction;
    this.rlIndustry = rlIndustry;
    this.rvCompany = rvCompany;
    this.tvAway = tvAway;
    this.tvConfirm = tvConfirm;
    this.tvIndustry = tvIndustry;
  }

  @NonNull
  public static ActivityCompanyInfoTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCompanyInfoTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root or only given root's layout
    // parameters.
    return ViewDataBinding.<ActivityCompanyInfoTwoBinding>inflateInternal(inflater, R.layout.activity_company_info_two, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCompanyInfoTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCompanyInfoTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the hierarchy is returned detached and without parent layout
    // parameters.
    return ViewDataBinding.<ActivityCompanyInfoTwoBinding>inflateInternal(inflater, R.layout.activity_company_info_two, null, false, component);
  }

  public static ActivityCompanyInfoTwoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCompanyInfoTwoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Gets the existing or new binding for view against R.layout.activity_company_info_two and
    // casts it to this type.
    return (ActivityCompanyInfoTwoBinding)bind(component, view, R.layout.activity_company_info_two);
  }
}
