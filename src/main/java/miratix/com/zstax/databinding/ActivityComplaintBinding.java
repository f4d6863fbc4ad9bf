/*
 * Holds typed references to six RelativeLayouts and a notice TextView from activity_complaint, and
 * provides the static ways to get a binding for that layout. Inflating goes through
 * ViewDataBinding.inflateInternal and binding an existing view goes through ViewDataBinding.bind,
 * always with R.layout.activity_complaint. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(). A subclass constructs the real object and passes the
 * views to the protected constructor.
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

/**
 * Binding for R.layout.activity_complaint. Each public field is a view of that layout with an id,
 * set once in the constructor.
 */
public abstract class ActivityComplaintBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final RelativeLayout rl2;

  @NonNull
  public final RelativeLayout rl3;

  @NonNull
  public final RelativeLayout rl4;

  @NonNull
  public final RelativeLayout rl5;

  @NonNull
  public final RelativeLayout rl6;

  @NonNull
  public final TextView tvNotice;

  /**
   * Takes rl1 to rl6 in numeric order, then tvNotice. The first six share a type, so a swap in a
   * subclass still compiles but wires the wrong view to a field.
   */
  protected ActivityComplaintBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rl1, RelativeLayout rl2, RelativeLayout rl3, RelativeLayout rl4,
      RelativeLayout rl5, RelativeLayout rl6, TextView tvNotice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rl1 = rl1;
    this.rl2 = rl2;
    this.rl3 = rl3;
    this.rl4 = rl4;
    this.rl5 = rl5;
    this.rl6 = rl6;
    this.tvNotice = tvNotice;
  }

  @NonNull
  public static ActivityComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. The returned binding's root is the inflated layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityComplaintBinding>inflateInternal(inflater, R.layout.activity_complaint, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityComplaintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root is not attached and gets no layout parameters from
    // a parent.
    return ViewDataBinding.<ActivityComplaintBinding>inflateInternal(inflater, R.layout.activity_complaint, null, false, component);
  }

  public static ActivityComplaintBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityComplaintBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of this layout through the library and casts the result to
    // this type.
    return (ActivityComplaintBinding)bind(component, view, R.layout.activity_complaint);
  }
}
