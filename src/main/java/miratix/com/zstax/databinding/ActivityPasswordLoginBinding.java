/*
 * Declares the thirteen views of the password login layout as public fields, together with static
 * inflate and bind entry points for that layout. The overloads without a component forward
 * DataBindingUtil.getDefaultComponent() to the deprecated ones. Those call ViewDataBinding with
 * R.layout.activity_password_login and cast the result. The protected constructor hands the
 * component, root and watched-field count to ViewDataBinding first, then stores each view once.
 */
package miratix.com.zstax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import miratix.com.zstax.R;

/**
 * Binding for R.layout.activity_password_login. Each public field is a view of that layout with an
 * id, set once in the constructor.
 */
public abstract class ActivityPasswordLoginBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox check;

  @NonNull
  public final EditText edPassword;

  @NonNull
  public final EditText edPhone;

  @NonNull
  public final ImageView imPass;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final RelativeLayout rlCheck;

  @NonNull
  public final RelativeLayout rlClear;

  @NonNull
  public final RelativeLayout rlClear2;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvAgreement2;

  @NonNull
  public final TextView tvForget;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvQuickLogin;

  /**
   * Views are passed in this order, and the subclass's casts must keep to it. Adding, removing or
   * reordering a parameter means changing that call as well.
   */
  protected ActivityPasswordLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox check, EditText edPassword, EditText edPhone, ImageView imPass, LinearLayout llBack,
      RelativeLayout rlCheck, RelativeLayout rlClear, RelativeLayout rlClear2, TextView tvAgreement,
      TextView tvAgreement2, TextView tvForget, TextView tvLogin, TextView tvQuickLogin) {
    // The base has to be initialised before any field is set, and the count tells it how many
    // observable fields it watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.check = check;
    this.edPassword = edPassword;
    this.edPhone = edPhone;
    this.imPass = imPass;
    this.llBack = llBack;
    this.rlCheck = rlCheck;
    this.rlClear = rlClear;
    this.rlClear2 = rlClear2;
    this.tvAgreement = tvAgreement;
    this.tvAgreement2 = tvAgreement2;
    this.tvForget = tvForget;
    this.tvLogin = tvLogin;
    this.tvQuickLogin = tvQuickLogin;
  }

  /**
   * root supplies the parent for layout params, and attachToRoot decides whether the new view is
   * also added to it.
   */
  @NonNull
  public static ActivityPasswordLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPasswordLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPasswordLoginBinding>inflateInternal(inflater, R.layout.activity_password_login, root, attachToRoot, component);
  }

  /**
   * No parent is given and nothing is attached, so the caller places the returned root view
   * itself.
   */
  @NonNull
  public static ActivityPasswordLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPasswordLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPasswordLoginBinding>inflateInternal(inflater, R.layout.activity_password_login, null, false, component);
  }

  /**
   * Binds an already inflated root view of activity_password_login, using the default component.
   */
  public static ActivityPasswordLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Forwards to ViewDataBinding's bind with the layout id, then casts the result to this type.
   */
  @Deprecated
  public static ActivityPasswordLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPasswordLoginBinding)bind(component, view, R.layout.activity_password_login);
  }
}
