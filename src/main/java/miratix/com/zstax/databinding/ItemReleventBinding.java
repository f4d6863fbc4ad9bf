/*
 * Holds the item_relevent layout's five id-carrying views as final fields and supplies the inflate
 * and bind factories for that layout. inflate builds a new tree from R.layout.item_relevent and
 * may attach it to a parent; bind wraps a tree inflated earlier. Overloads without a component
 * pass DataBindingUtil.getDefaultComponent() to the deprecated form that takes one.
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
 * Binding for R.layout.item_relevent. Each public field is a view of that layout with an id, set
 * once in the constructor.
 */
public abstract class ItemReleventBinding extends ViewDataBinding {
  @NonNull
  public final TextView index;

  @NonNull
  public final LinearLayout llRelevent;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views arrive in field-name order: index, llRelevent, status, time, tvTitle. A subclass must
   * keep that order, since the three TextViews in a row cannot be told apart by type.
   */
  protected ItemReleventBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView index, LinearLayout llRelevent, TextView status, TextView time, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.index = index;
    this.llRelevent = llRelevent;
    this.status = status;
    this.time = time;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemReleventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReleventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new tree to root; false uses root only for layout params and
    // returns the tree detached.
    return ViewDataBinding.<ItemReleventBinding>inflateInternal(inflater, R.layout.item_relevent, root, attachToRoot, component);
  }

  @NonNull
  public static ItemReleventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReleventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemReleventBinding>inflateInternal(inflater, R.layout.item_relevent, null, false, component);
  }

  public static ItemReleventBinding bind(@NonNull View view) {
    // The default component is whatever DataBindingUtil holds globally, which may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReleventBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemReleventBinding)bind(component, view, R.layout.item_relevent);
  }
}
