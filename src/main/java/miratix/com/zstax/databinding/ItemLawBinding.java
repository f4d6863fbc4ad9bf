/*
 * Holds the three views with ids of R.layout.item_law. A binding is made by inflating that layout
 * or by wrapping a view already inflated from it. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and forward to deprecated versions. Those pass the layout
 * id to ViewDataBinding.inflateInternal or ViewDataBinding.bind. The concrete subclass looks the
 * views up and hands them to the protected constructor.
 */
package miratix.com.zstax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import miratix.com.zstax.R;

/**
 * Binding for R.layout.item_law. Each public field is a view of that layout with an id, set once
 * in the constructor.
 */
public abstract class ItemLawBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llItemLaw;

  @NonNull
  public final TextView tvSuggest;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters follow the alphabetical order of the field names, and the subclass passes its views
   * in that order. tvSuggest and tvTitle are both TextView, so swapping them compiles but shows
   * text in the wrong view.
   */
  protected ItemLawBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llItemLaw, TextView tvSuggest, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llItemLaw = llItemLaw;
    this.tvSuggest = tvSuggest;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemLawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the layout is added to root. With false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ItemLawBinding>inflateInternal(inflater, R.layout.item_law, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attach return a detached root with no parent layout parameters.
    return ViewDataBinding.<ItemLawBinding>inflateInternal(inflater, R.layout.item_law, null, false, component);
  }

  public static ItemLawBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLawBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view. bind receives R.layout.item_law, hence the cast.
    return (ItemLawBinding)bind(component, view, R.layout.item_law);
  }
}
