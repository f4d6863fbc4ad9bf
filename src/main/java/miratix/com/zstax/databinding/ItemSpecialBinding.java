/*
 * Holds the six id views of the special item layout, a custom RoundRectImageView among them, and
 * offers inflate and bind factories for it. Inflate overloads resolve to inflateInternal with
 * R.layout.item_special, and bind overloads cast the base bind result for the same layout.
 * Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package miratix.com.zstax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import miratix.com.zstax.R;
import miratix.com.zstax.widget.RoundRectImageView;

/**
 * Binding for R.layout.item_special. Each public field is a view of that layout with an id, set
 * once in the constructor.
 */
public abstract class ItemSpecialBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout foot;

  @NonNull
  public final RoundRectImageView imSpecial;

  @NonNull
  public final RelativeLayout rlSpecial;

  @NonNull
  public final TextView tvClick;

  @NonNull
  public final TextView tvSpecialTime;

  @NonNull
  public final TextView tvUpdatetime;

  /**
   * Arguments are in field-name order, not layout order; the subclass supplies each one from its
   * mapped array slot.
   */
  protected ItemSpecialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout foot, RoundRectImageView imSpecial, RelativeLayout rlSpecial, TextView tvClick,
      TextView tvSpecialTime, TextView tvUpdatetime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.foot = foot;
    this.imSpecial = imSpecial;
    this.rlSpecial = rlSpecial;
    this.tvClick = tvClick;
    this.tvSpecialTime = tvSpecialTime;
    this.tvUpdatetime = tvUpdatetime;
  }

  @NonNull
  public static ItemSpecialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the parent only supplies layout parameters; true adds the new root
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSpecialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The three-argument overload routes here with the default component.
    return ViewDataBinding.<ItemSpecialBinding>inflateInternal(inflater, R.layout.item_special, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSpecialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSpecialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach: inflation gives the root no layout parameters from a parent.
    return ViewDataBinding.<ItemSpecialBinding>inflateInternal(inflater, R.layout.item_special, null, false, component);
  }

  public static ItemSpecialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSpecialBinding bind(@NonNull View view, @Nullable Object component) {
    // Correct only for a view inflated from item_special.
    return (ItemSpecialBinding)bind(component, view, R.layout.item_special);
  }
}
