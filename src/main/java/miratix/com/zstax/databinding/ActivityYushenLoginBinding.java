/*
 * Gives typed access to the four text views of the activity_yushen_login layout, along with the
 * static entry points that produce such a binding. Every inflate overload ends in inflateInternal
 * with R.layout.activity_yushen_login, and both bind overloads end in the superclass bind with
 * that same id. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The object handed back is a subclass instance whose
 * constructor supplies the views.
 */
package miratix.com.zstax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import miratix.com.zstax.R;

/**
 * Binding for R.layout.activity_yushen_login. Each public field is a view of that layout with an
 * id, set once in the constructor.
 */
public abstract class ActivityYushenLoginBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvAgreement2;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvLogin;

  /**
   * Subclasses pass the views in the order tvAgreement, tvAgreement2, tvCancel, tvLogin, which
   * need not match their order in the layout; _localFieldCount is passed unchanged to
   * ViewDataBinding.
   */
  protected ActivityYushenLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAgreement, TextView tvAgreement2, TextView tvCancel, TextView tvLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAgreement = tvAgreement;
    this.tvAgreement2 = tvAgreement2;
    this.tvCancel = tvCancel;
    this.tvLogin = tvLogin;
  }

  @NonNull
  public static ActivityYushenLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, LayoutInflater still applies root's layout
    // params to the inflated view without adding it to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityYushenLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityYushenLoginBinding>inflateInternal(inflater, R.layout.activity_yushen_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityYushenLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityYushenLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, the view comes back detached, and layout params
    // declared on the layout's root element are not applied.
    return ViewDataBinding.<ActivityYushenLoginBinding>inflateInternal(inflater, R.layout.activity_yushen_login, null, false, component);
  }

  public static ActivityYushenLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityYushenLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding returned by the superclass bind to this layout's type.
    return (ActivityYushenLoginBinding)bind(component, view, R.layout.activity_yushen_login);
  }
}
