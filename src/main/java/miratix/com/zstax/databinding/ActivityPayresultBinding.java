/*
 * Declares the two text views of the pay result layout as public fields and gives static inflate
 * and bind entry points. Calls without a component use DataBindingUtil.getDefaultComponent() and
 * go through the deprecated overloads. Those pass R.layout.activity_payresult to ViewDataBinding
 * and cast the result to this type. The protected constructor sets up the base, then stores both
 * views.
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
 * Binding for R.layout.activity_payresult. Each public field is a view of that layout with an id,
 * set once in the constructor.
 */
public abstract class ActivityPayresultBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvBook;

  @NonNull
  public final TextView tvStudy;

  /**
   * The subclass passes tvBook and then tvStudy, matching this order.
   */
  protected ActivityPayresultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvBook, TextView tvStudy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBook = tvBook;
    this.tvStudy = tvStudy;
  }

  /**
   * root supplies the parent for layout params, and attachToRoot decides whether the new view is
   * also added to it.
   */
  @NonNull
  public static ActivityPayresultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPayresultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPayresultBinding>inflateInternal(inflater, R.layout.activity_payresult, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static ActivityPayresultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPayresultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPayresultBinding>inflateInternal(inflater, R.layout.activity_payresult, null, false, component);
  }

  /**
   * Binds an already inflated root view of activity_payresult, using the default component.
   */
  public static ActivityPayresultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPayresultBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPayresultBinding)bind(component, view, R.layout.activity_payresult);
  }
}
