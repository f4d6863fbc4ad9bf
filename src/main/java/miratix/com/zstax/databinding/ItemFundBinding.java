/*
 * Wraps the item_fund layout and its one TextView with an id, tvFund. Callers get an instance from
 * inflate, which builds the views, or from bind, which attaches to an already inflated root. Every
 * overload passes the item_fund layout id and a binding component to ViewDataBinding, using
 * DataBindingUtil's component by default.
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
 * Binding for R.layout.item_fund. Each public field is a view of that layout with an id, set once
 * in the constructor.
 */
public abstract class ItemFundBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvFund;

  /**
   * tvFund is stored as passed; ItemFundBindingImpl supplies it from slot 1 of its mapped views.
   */
  protected ItemFundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvFund) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvFund = tvFund;
  }

  @NonNull
  public static ItemFundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root gives layout parameters, and the view is added to it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFundBinding>inflateInternal(inflater, R.layout.item_fund, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached.
    return ViewDataBinding.<ItemFundBinding>inflateInternal(inflater, R.layout.item_fund, null, false, component);
  }

  public static ItemFundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFundBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_fund layout.
    return (ItemFundBinding)bind(component, view, R.layout.item_fund);
  }
}
