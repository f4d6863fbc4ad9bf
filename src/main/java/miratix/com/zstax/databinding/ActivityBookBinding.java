/*
 * Gives typed access to the five text views of the activity_book layout and provides the ways to
 * get a binding for it. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_book, and both bind overloads end in ViewDataBinding.bind with the same layout
 * id. The overloads without a component pass DataBindingUtil.getDefaultComponent(). The object
 * that comes back is built by a subclass, which fills the fields through the protected
 * constructor.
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
 * Binding for R.layout.activity_book. Each public field is a view of that layout with an id, set
 * once in the constructor.
 */
public abstract class ActivityBookBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvGood;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPayPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceAll;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observed fields. The views are
   * stored by argument position, so a subclass must pass them in exactly this order.
   */
  protected ActivityBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvGood, TextView tvPay, TextView tvPayPrice, TextView tvPrice, TextView tvPriceAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvGood = tvGood;
    this.tvPay = tvPay;
    this.tvPayPrice = tvPayPrice;
    this.tvPrice = tvPrice;
    this.tvPriceAll = tvPriceAll;
  }

  @NonNull
  public static ActivityBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters for the inflated root and the
    // view is not added to it.
    return ViewDataBinding.<ActivityBookBinding>inflateInternal(inflater, R.layout.activity_book, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no layout parameters from a parent and stays
    // unattached until it is added somewhere.
    return ViewDataBinding.<ActivityBookBinding>inflateInternal(inflater, R.layout.activity_book, null, false, component);
  }

  public static ActivityBookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBookBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding the library returns for this layout id is an
    // ActivityBookBinding.
    return (ActivityBookBinding)bind(component, view, R.layout.activity_book);
  }
}
