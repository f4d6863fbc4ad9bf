/*
 * Declares the four views of the password reset layout as public fields and provides static
 * inflate and bind entry points. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated ones. Those call ViewDataBinding with
 * R.layout.activity_pass_reset and cast the result to this type. Subclasses call the protected
 * constructor with the views already found.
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
 * Binding for R.layout.activity_pass_reset. Each public field is a view of that layout with an id,
 * set once in the constructor.
 */
public abstract class ActivityPassResetBinding extends ViewDataBinding {
  @NonNull
  public final EditText edConfirm;

  @NonNull
  public final EditText edNew;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvPhone;

  /**
   * The subclass's cast list must follow this parameter order, which differs from its slot order.
   */
  protected ActivityPassResetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edConfirm, EditText edNew, TextView tvConfirm, TextView tvPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edConfirm = edConfirm;
    this.edNew = edNew;
    this.tvConfirm = tvConfirm;
    this.tvPhone = tvPhone;
  }

  /**
   * root gives the new view its parent for layout params, and attachToRoot says whether the view
   * is also added to it.
   */
  @NonNull
  public static ActivityPassResetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPassResetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPassResetBinding>inflateInternal(inflater, R.layout.activity_pass_reset, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and leaves the view unattached.
   */
  @NonNull
  public static ActivityPassResetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPassResetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPassResetBinding>inflateInternal(inflater, R.layout.activity_pass_reset, null, false, component);
  }

  /**
   * Binds a view that is already the root of activity_pass_reset, using the default component.
   */
  public static ActivityPassResetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPassResetBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPassResetBinding)bind(component, view, R.layout.activity_pass_reset);
  }
}
