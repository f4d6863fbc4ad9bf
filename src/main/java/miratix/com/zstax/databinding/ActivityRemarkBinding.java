/*
 * Gives typed access to the two id-bearing EditTexts of R.layout.activity_remark. It also offers
 * static ways to inflate that layout or wrap a view already inflated from it. Overloads without a
 * component pass DataBindingUtil's default component to the overloads that take one. Those
 * overloads give ViewDataBinding the layout id, and the concrete subclass it creates supplies both
 * views.
 */
package miratix.com.zstax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import miratix.com.zstax.R;

/**
 * Binding for R.layout.activity_remark. Each public field is a view of that layout with an id, set
 * once in the constructor.
 */
public abstract class ActivityRemarkBinding extends ViewDataBinding {
  @NonNull
  public final EditText edDes;

  @NonNull
  public final EditText edRemark;

  /**
   * edDes and edRemark are passed in field-name order, which differs from their index order in
   * ActivityRemarkBindingImpl. _localFieldCount is 0 from that class.
   */
  protected ActivityRemarkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edDes, EditText edRemark) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edDes = edDes;
    this.edRemark = edRemark;
  }

  @NonNull
  public static ActivityRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Following LayoutInflater, root provides layout parameters and attachToRoot decides whether
    // the inflated tree is added to it.
    return ViewDataBinding.<ActivityRemarkBinding>inflateInternal(inflater, R.layout.activity_remark, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRemarkBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with a null parent, attachToRoot false, and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, layout parameters declared on the layout's root are not applied at inflation
    // time.
    return ViewDataBinding.<ActivityRemarkBinding>inflateInternal(inflater, R.layout.activity_remark, null, false, component);
  }

  public static ActivityRemarkBinding bind(@NonNull View view) {
    // Wraps an existing view tree using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRemarkBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from R.layout.activity_remark instead of inflating a new one.
    return (ActivityRemarkBinding)bind(component, view, R.layout.activity_remark);
  }
}
