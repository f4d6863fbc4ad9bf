/*
 * Data-binding class for the activity_agreement layout, exposing its CustomViewPager and
 * SmartTabLayout as final fields. Factories without a component argument fill in DataBindingUtil's
 * default component and forward to the deprecated overloads, which inflate activity_agreement or
 * wrap an existing view through ViewDataBinding. The subclass passes the views into the protected
 * constructor.
 */
package miratix.com.zstax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ogaclejapan.smarttablayout.SmartTabLayout;

import miratix.com.zstax.R;
import miratix.com.zstax.widget.CustomViewPager;

public abstract class ActivityAgreementBinding extends ViewDataBinding {
  @NonNull
  public final CustomViewPager cvpAgreement;

  @NonNull
  public final SmartTabLayout stlAgreement;

  protected ActivityAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomViewPager cvpAgreement, SmartTabLayout stlAgreement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvpAgreement = cvpAgreement;
    this.stlAgreement = stlAgreement;
  }

  @NonNull
  public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated layout is attached to root only when attachToRoot is true. Root can still be
    // passed with false so that it supplies the layout params.
    return ViewDataBinding.<ActivityAgreementBinding>inflateInternal(inflater, R.layout.activity_agreement, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAgreementBinding>inflateInternal(inflater, R.layout.activity_agreement, null, false, component);
  }

  public static ActivityAgreementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAgreementBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding created for activity_agreement being of this type.
    return (ActivityAgreementBinding)bind(component, view, R.layout.activity_agreement);
  }
}
