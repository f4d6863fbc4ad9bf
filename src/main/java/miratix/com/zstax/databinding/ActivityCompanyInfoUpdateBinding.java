/*
 * Exposes the button, the edit text and the two text views of the activity_company_info_update
 * layout as typed fields, and supplies the factory methods for that layout. The inflate overloads
 * without a component forward to the ones that take a component, passing
 * DataBindingUtil.getDefaultComponent(). Those overloads call ViewDataBinding.inflateInternal, and
 * bind goes through ViewDataBinding.bind with the same layout id. A subclass fills the fields
 * through the protected constructor, and they are final afterwards.
 */
package miratix.com.zstax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import miratix.com.zstax.R;

/**
 * Binding for R.layout.activity_company_info_update. Each public field is a view of that layout
 * with an id, set once in the constructor.
 */
public abstract class ActivityCompanyInfoUpdateBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCode;

  @NonNull
  public final EditText edCode;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvPhone;

  /**
   * The views arrive in the order btnCode, edCode, tvConfirm, tvPhone. Each is stored under the
   * field at the same position, so a subclass must keep this order.
   */
  protected ActivityCompanyInfoUpdateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnCode, EditText edCode, TextView tvConfirm, TextView tvPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCode = btnCode;
    this.edCode = edCode;
    this.tvConfirm = tvConfirm;
    this.tvPhone = tvPhone;
  }

  @NonNull
  public static ActivityCompanyInfoUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A parent with attachToRoot true gets the inflated layout added to it. With false, the parent
    // only shapes the layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCompanyInfoUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCompanyInfoUpdateBinding>inflateInternal(inflater, R.layout.activity_company_info_update, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCompanyInfoUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCompanyInfoUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument inflate with a null root and attachToRoot false.
    return ViewDataBinding.<ActivityCompanyInfoUpdateBinding>inflateInternal(inflater, R.layout.activity_company_info_update, null, false, component);
  }

  public static ActivityCompanyInfoUpdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCompanyInfoUpdateBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's result is cast, so the view must belong to this layout.
    return (ActivityCompanyInfoUpdateBinding)bind(component, view, R.layout.activity_company_info_update);
  }
}
