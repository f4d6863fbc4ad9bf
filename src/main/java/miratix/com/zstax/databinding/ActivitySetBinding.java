/*
 * Gives typed access to eight views of the settings layout, activity_set: two SwitchButton
 * toggles, four RelativeLayout rows and two TextViews. It also offers static factories to inflate
 * the layout or bind an inflated tree. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and pass on to the versions that name
 * R.layout.activity_set. The final fields are set once, from views passed to the constructor by a
 * subclass.
 */
package miratix.com.zstax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import miratix.com.zstax.R;
import miratix.com.zstax.widget.SwitchButton;

/**
 * Binding for R.layout.activity_set. Each public field is a view of that layout with an id, set
 * once in the constructor.
 */
public abstract class ActivitySetBinding extends ViewDataBinding {
  @NonNull
  public final SwitchButton btnMobile;

  @NonNull
  public final SwitchButton btnReal;

  @NonNull
  public final RelativeLayout rlAbout;

  @NonNull
  public final RelativeLayout rlAccount;

  @NonNull
  public final RelativeLayout rlAgreement;

  @NonNull
  public final RelativeLayout rlCache;

  @NonNull
  public final TextView tvQuit;

  @NonNull
  public final TextView tvVersion;

  /**
   * The views arrive in name-sorted field order. For example, btnMobile comes before btnReal and
   * the four rows before the two TextViews, so a caller must follow this order exactly.
   */
  protected ActivitySetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchButton btnMobile, SwitchButton btnReal, RelativeLayout rlAbout,
      RelativeLayout rlAccount, RelativeLayout rlAgreement, RelativeLayout rlCache, TextView tvQuit,
      TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMobile = btnMobile;
    this.btnReal = btnReal;
    this.rlAbout = rlAbout;
    this.rlAccount = rlAccount;
    this.rlAgreement = rlAgreement;
    this.rlCache = rlCache;
    this.tvQuit = tvQuit;
    this.tvVersion = tvVersion;
  }

  @NonNull
  public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component. attachToRoot controls whether the tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // R.layout.activity_set selects the layout, and the type argument fixes the returned binding
    // type.
    return ViewDataBinding.<ActivitySetBinding>inflateInternal(inflater, R.layout.activity_set, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached tree by way of the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so no parent's layout params are applied to the root.
    return ViewDataBinding.<ActivitySetBinding>inflateInternal(inflater, R.layout.activity_set, null, false, component);
  }

  public static ActivitySetBinding bind(@NonNull View view) {
    // Used when the settings layout was already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySetBinding bind(@NonNull View view, @Nullable Object component) {
    // The library chooses the binding by the layout id, and the result is cast to
    // ActivitySetBinding.
    return (ActivitySetBinding)bind(component, view, R.layout.activity_set);
  }
}
