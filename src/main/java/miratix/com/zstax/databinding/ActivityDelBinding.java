/*
 * Exposes a CheckBox, a CircleImageView and four TextViews of activity_del as fields, and offers
 * the inflate and bind entry points for that layout. Every overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_del. When no
 * component is given, DataBindingUtil.getDefaultComponent() is used. A subclass builds the
 * instance and fills the fields through the protected constructor.
 */
package miratix.com.zstax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import miratix.com.zstax.R;

/**
 * Binding for R.layout.activity_del. Each public field is a view of that layout with an id, set
 * once in the constructor.
 */
public abstract class ActivityDelBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox check;

  @NonNull
  public final CircleImageView cim;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvRule;

  /**
   * The parameter order is check, cim, tvAccount, tvNext, tvNick, tvRule. The four TextViews share
   * a type, so a subclass that passes them out of order still compiles but wires the wrong views.
   */
  protected ActivityDelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox check, CircleImageView cim, TextView tvAccount, TextView tvNext, TextView tvNick,
      TextView tvRule) {
    super(_bindingComponent, _root, _localFieldCount);
    this.check = check;
    this.cim = cim;
    this.tvAccount = tvAccount;
    this.tvNext = tvNext;
    this.tvNick = tvNick;
    this.tvRule = tvRule;
  }

  @NonNull
  public static ActivityDelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With a parent and attachToRoot true, the inflated layout is
    // added to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only shapes the layout parameters of the inflated root.
    return ViewDataBinding.<ActivityDelBinding>inflateInternal(inflater, R.layout.activity_del, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root is neither attached nor given layout parameters from a
    // parent.
    return ViewDataBinding.<ActivityDelBinding>inflateInternal(inflater, R.layout.activity_del, null, false, component);
  }

  public static ActivityDelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDelBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's result is cast, so the view must belong to this layout.
    return (ActivityDelBinding)bind(component, view, R.layout.activity_del);
  }
}
