/*
 * Gives typed access to the four id-bearing views of R.layout.activity_register: one EditText and
 * three TextViews. It also offers static ways to inflate that layout or wrap a view already
 * inflated from it. Overloads without a component fill in DataBindingUtil's default component and
 * forward to the overloads that take one. Those overloads hand the layout id to ViewDataBinding,
 * whose concrete subclass passes the four views to the constructor.
 */
package miratix.com.zstax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import miratix.com.zstax.R;

/**
 * Binding for R.layout.activity_register. Each public field is a view of that layout with an id,
 * set once in the constructor.
 */
public abstract class ActivityRegisterBinding extends ViewDataBinding {
  @NonNull
  public final EditText edPhone;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvAgreement2;

  @NonNull
  public final TextView tvRegister;

  /**
   * Arguments are ordered by field name, and the subclass must supply them in that order.
   * _localFieldCount is 0 from ActivityRegisterBindingImpl.
   */
  protected ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edPhone, TextView tvAgreement, TextView tvAgreement2, TextView tvRegister) {
    // The superclass constructor runs first; the final view fields are then assigned once and
    // never reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.edPhone = edPhone;
    this.tvAgreement = tvAgreement;
    this.tvAgreement2 = tvAgreement2;
    this.tvRegister = tvRegister;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root lends layout parameters; only when attachToRoot is true is the inflated tree also added
    // to root, following LayoutInflater.
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, attachToRoot false, and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means layout parameters declared on the layout's root are not applied during
    // inflation.
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, null, false, component);
  }

  public static ActivityRegisterBinding bind(@NonNull View view) {
    // Uses the default component to wrap an existing view tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from R.layout.activity_register instead of inflating one, then
    // narrows the result with a cast.
    return (ActivityRegisterBinding)bind(component, view, R.layout.activity_register);
  }
}
