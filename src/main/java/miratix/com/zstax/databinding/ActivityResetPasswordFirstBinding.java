/*
 * Exposes the ten id-bearing views of activity_reset_password_first as final fields, each set once
 * by the constructor: a Button, three EditText, an ImageView, a LinearLayout, three RelativeLayout
 * and a TextView. Static inflate methods build the view tree from the layout, while bind wraps a
 * tree already inflated. Every overload without a component argument supplies DataBindingUtil's
 * default component and forwards to its deprecated twin, which is where
 * R.layout.activity_reset_password_first reaches the library.
 */
package miratix.com.zstax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
 * Binding for R.layout.activity_reset_password_first. Each public field is a view of that layout
 * with an id, set once in the constructor.
 */
public abstract class ActivityResetPasswordFirstBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCode;

  @NonNull
  public final EditText edCode;

  @NonNull
  public final EditText edPassword;

  @NonNull
  public final EditText edPhone;

  @NonNull
  public final ImageView imPass;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final RelativeLayout rlClear;

  @NonNull
  public final RelativeLayout rlClear2;

  @NonNull
  public final RelativeLayout rlClear3;

  @NonNull
  public final TextView tvConfirm;

  /**
   * The argument order here must match the order in which the subclass passes its cast slots;
   * swapping two views of the same class, such as rlClear and rlClear2, would compile but bind the
   * wrong view.
   */
  protected ActivityResetPasswordFirstBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnCode, EditText edCode, EditText edPassword, EditText edPhone,
      ImageView imPass, LinearLayout llBack, RelativeLayout rlClear, RelativeLayout rlClear2,
      RelativeLayout rlClear3, TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCode = btnCode;
    this.edCode = edCode;
    this.edPassword = edPassword;
    this.edPhone = edPhone;
    this.imPass = imPass;
    this.llBack = llBack;
    this.rlClear = rlClear;
    this.rlClear2 = rlClear2;
    this.rlClear3 = rlClear3;
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public static ActivityResetPasswordFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component stays null unless one was registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityResetPasswordFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new tree is added to root; either way a non-null root
    // supplies its layout params.
    return ViewDataBinding.<ActivityResetPasswordFirstBinding>inflateInternal(inflater, R.layout.activity_reset_password_first, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityResetPasswordFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityResetPasswordFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the tree is returned detached and its root gets no container layout
    // params.
    return ViewDataBinding.<ActivityResetPasswordFirstBinding>inflateInternal(inflater, R.layout.activity_reset_password_first, null, false, component);
  }

  public static ActivityResetPasswordFirstBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityResetPasswordFirstBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityResetPasswordFirstBinding)bind(component, view, R.layout.activity_reset_password_first);
  }
}
