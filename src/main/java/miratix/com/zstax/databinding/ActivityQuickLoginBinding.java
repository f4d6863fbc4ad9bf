/*
 * Gives typed access to the twelve id-bearing views of R.layout.activity_quick_login. These are a
 * Button, a CheckBox, two EditTexts, a LinearLayout, three RelativeLayouts and four TextViews. It
 * also offers static ways to inflate the layout or wrap a view already inflated from it. Overloads
 * without a component use DataBindingUtil's default component and forward to the overloads that
 * take one. Those overloads pass R.layout.activity_quick_login to ViewDataBinding, which creates
 * the concrete subclass. That subclass then supplies all twelve views to the constructor below.
 */
package miratix.com.zstax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import miratix.com.zstax.R;

/**
 * Binding for R.layout.activity_quick_login. Each public field is a view of that layout with an
 * id, set once in the constructor.
 */
public abstract class ActivityQuickLoginBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCode;

  @NonNull
  public final CheckBox check;

  @NonNull
  public final EditText edCode;

  @NonNull
  public final EditText edPhone;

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
  public final TextView tvLogin;

  @NonNull
  public final TextView tvUsePassword;

  /**
   * Parameters are in field-name order, from btnCode to tvUsePassword, not layout order. A
   * subclass has to line up each argument with the matching view, or the fields will point at the
   * wrong widgets. _localFieldCount comes in as 0 from ActivityQuickLoginBindingImpl.
   */
  protected ActivityQuickLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCode, CheckBox check, EditText edCode, EditText edPhone, LinearLayout llBack,
      RelativeLayout rlCheck, RelativeLayout rlClear, RelativeLayout rlClear2, TextView tvAgreement,
      TextView tvAgreement2, TextView tvLogin, TextView tvUsePassword) {
    // The superclass is set up before the fields are assigned; the fields are final, so they
    // cannot change after this constructor.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCode = btnCode;
    this.check = check;
    this.edCode = edCode;
    this.edPhone = edPhone;
    this.llBack = llBack;
    this.rlCheck = rlCheck;
    this.rlClear = rlClear;
    this.rlClear2 = rlClear2;
    this.tvAgreement = tvAgreement;
    this.tvAgreement2 = tvAgreement2;
    this.tvLogin = tvLogin;
    this.tvUsePassword = tvUsePassword;
  }

  @NonNull
  public static ActivityQuickLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQuickLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Follows LayoutInflater's contract. root gives the inflated root its layout parameters, and
    // attachToRoot true also adds the inflated tree to root.
    return ViewDataBinding.<ActivityQuickLoginBinding>inflateInternal(inflater, R.layout.activity_quick_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQuickLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent, attachToRoot false, and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQuickLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, layout parameters declared on the layout's root are not applied until
    // the view is placed in a container.
    return ViewDataBinding.<ActivityQuickLoginBinding>inflateInternal(inflater, R.layout.activity_quick_login, null, false, component);
  }

  public static ActivityQuickLoginBinding bind(@NonNull View view) {
    // Fills in the default component and wraps an already inflated view tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQuickLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that came from R.layout.activity_quick_login instead of inflating a new tree,
    // then narrows the result with a cast.
    return (ActivityQuickLoginBinding)bind(component, view, R.layout.activity_quick_login);
  }
}
