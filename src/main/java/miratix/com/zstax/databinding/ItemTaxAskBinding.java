/*
 * Declares the binding for the item_tax_ask layout, which carries one TaxAsk variable and no view
 * fields. The getter returns the last TaxAsk stored in mTaxask, or null before any set, and the
 * setter is left to a subclass. The inflate overloads go through ViewDataBinding.inflateInternal
 * with R.layout.item_tax_ask, and the bind overloads attach to a tree that is already inflated.
 */
package miratix.com.zstax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import miratix.com.zstax.R;
import miratix.com.zstax.bean.TaxAsk;

public abstract class ItemTaxAskBinding extends ViewDataBinding {
  @Bindable
  protected TaxAsk mTaxask;

  /**
   * Only the root view is known to the base class; no child views are passed in.
   */
  protected ItemTaxAskBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * A subclass must store the value so getTaxask can return it.
   */
  public abstract void setTaxask(@Nullable TaxAsk taxask);

  @Nullable
  public TaxAsk getTaxask() {
    return mTaxask;
  }

  @NonNull
  public static ItemTaxAskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTaxAskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new tree is added to root or only takes its layout
    // parameters.
    return ViewDataBinding.<ItemTaxAskBinding>inflateInternal(inflater, R.layout.item_tax_ask, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTaxAskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTaxAskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ItemTaxAskBinding>inflateInternal(inflater, R.layout.item_tax_ask, null, false, component);
  }

  public static ItemTaxAskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTaxAskBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because item_tax_ask maps to this binding class.
    return (ItemTaxAskBinding)bind(component, view, R.layout.item_tax_ask);
  }
}
