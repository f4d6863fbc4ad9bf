/*
 * Gives typed access to the four views of R.layout.item_group. A binding is made either by
 * inflating the layout anew or by wrapping a view already inflated from it. Each overload without
 * a component argument fills in DataBindingUtil.getDefaultComponent() and forwards to its
 * deprecated twin, which passes the layout id to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind. A concrete subclass looks the views up and hands them to the protected
 * constructor.
 */
package miratix.com.zstax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import miratix.com.zstax.R;

/**
 * Binding for R.layout.item_group. Each public field is a view of that layout with an id, set once
 * in the constructor.
 */
public abstract class ItemGroupBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final CircleImageView imHead;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvName;

  /**
   * The views arrive by position, so this parameter order must match the subclass call that fills
   * them. _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected ItemGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox, CircleImageView imHead, LinearLayout llRoot, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.imHead = imHead;
    this.llRoot = llRoot;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root. With false, root only supplies
    // layout parameters. The binding for the new root view is returned.
    return ViewDataBinding.<ItemGroupBinding>inflateInternal(inflater, R.layout.item_group, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attach leave the new view detached and without parent layout
    // parameters, so the caller must add it to a parent.
    return ViewDataBinding.<ItemGroupBinding>inflateInternal(inflater, R.layout.item_group, null, false, component);
  }

  public static ItemGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that already holds this layout instead of inflating again. bind is given
    // R.layout.item_group, which is why the result is cast to this type.
    return (ItemGroupBinding)bind(component, view, R.layout.item_group);
  }
}
