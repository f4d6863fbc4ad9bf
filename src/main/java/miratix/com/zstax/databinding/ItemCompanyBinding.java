/*
 * Gives typed access to three views of the item_company layout. Every inflate and bind overload
 * ends in a ViewDataBinding call keyed by R.layout.item_company. The overloads without a component
 * pass DataBindingUtil.getDefaultComponent() on to the deprecated ones that take it.
 * ItemCompanyBindingImpl in this document calls the protected constructor with views taken from
 * its mapped array.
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
 * Binding for R.layout.item_company. Each public field is a view of that layout with an id, set
 * once in the constructor.
 */
public abstract class ItemCompanyBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlCompany;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvName;

  /**
   * Parameters follow the fields in alphabetical order. The subclass passes slot 1 as rlCompany,
   * slot 3 as tvCompany and slot 2 as tvName.
   */
  protected ItemCompanyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlCompany, TextView tvCompany, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlCompany = rlCompany;
    this.tvCompany = tvCompany;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new view is added to root; in either case the binding for the
    // new view is returned.
    return ViewDataBinding.<ItemCompanyBinding>inflateInternal(inflater, R.layout.item_company, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the row view detached, so the caller must add
    // it to a container itself.
    return ViewDataBinding.<ItemCompanyBinding>inflateInternal(inflater, R.layout.item_company, null, false, component);
  }

  public static ItemCompanyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCompanyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCompanyBinding)bind(component, view, R.layout.item_company);
  }
}
