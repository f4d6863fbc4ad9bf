/*
 * Gives typed access to four views of the activity_code_confirm layout: one EditText, edOld, and
 * three TextViews, tv1, tvConfirm and tvPhone. Each field is public, final and set only by the
 * constructor, so a binding keeps pointing at the views of the single hierarchy it was created
 * for. Instances come from the inflate overloads, which inflate R.layout.activity_code_confirm, or
 * from bind, which attaches to a view already inflated from it. The overloads without a component
 * fall back to DataBindingUtil.getDefaultComponent().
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

public abstract class ActivityCodeConfirmBinding extends ViewDataBinding {
  @NonNull
  public final EditText edOld;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvPhone;

  /**
   * Views are passed by position. tv1, tvConfirm and tvPhone are all TextView, so passing them in
   * the wrong order still compiles.
   */
  protected ActivityCodeConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edOld, TextView tv1, TextView tvConfirm, TextView tvPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edOld = edOld;
    this.tv1 = tv1;
    this.tvConfirm = tvConfirm;
    this.tvPhone = tvPhone;
  }

  @NonNull
  public static ActivityCodeConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCodeConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new hierarchy is
    // returned unattached.
    return ViewDataBinding.<ActivityCodeConfirmBinding>inflateInternal(inflater, R.layout.activity_code_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCodeConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCodeConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the inflated root gets no parent layout parameters until the
    // caller adds it somewhere.
    return ViewDataBinding.<ActivityCodeConfirmBinding>inflateInternal(inflater, R.layout.activity_code_confirm, null, false, component);
  }

  public static ActivityCodeConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCodeConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCodeConfirmBinding)bind(component, view, R.layout.activity_code_confirm);
  }
}
