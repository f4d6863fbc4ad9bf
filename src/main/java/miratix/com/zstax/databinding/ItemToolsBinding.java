/*
 * Declares the binding for the item_tools layout, which carries three variables: a ToolsAdapber,
 * an int position and a ToolItem. Each getter returns the last value held in its field, and the
 * setters are left to a subclass. The inflate overloads go through ViewDataBinding.inflateInternal
 * with R.layout.item_tools, and the bind overloads attach to a tree that is already inflated.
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
import miratix.com.zstax.adapter.ToolsAdapber;
import miratix.com.zstax.bean.ToolItem;

public abstract class ItemToolsBinding extends ViewDataBinding {
  @Bindable
  protected ToolsAdapber mAdapter;

  /**
   * A primitive, so getPosition returns 0 before any set rather than null.
   */
  @Bindable
  protected int mPosition;

  @Bindable
  protected ToolItem mTool;

  /**
   * No child views are passed in; the base class knows only the root.
   */
  protected ItemToolsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * A subclass must store each variable so its getter can return it.
   */
  public abstract void setAdapter(@Nullable ToolsAdapber adapter);

  @Nullable
  public ToolsAdapber getAdapter() {
    return mAdapter;
  }

  public abstract void setPosition(int position);

  public int getPosition() {
    return mPosition;
  }

  public abstract void setTool(@Nullable ToolItem tool);

  @Nullable
  public ToolItem getTool() {
    return mTool;
  }

  @NonNull
  public static ItemToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new tree joins root or only takes its layout parameters.
    return ViewDataBinding.<ItemToolsBinding>inflateInternal(inflater, R.layout.item_tools, root, attachToRoot, component);
  }

  @NonNull
  public static ItemToolsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ItemToolsBinding>inflateInternal(inflater, R.layout.item_tools, null, false, component);
  }

  public static ItemToolsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemToolsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because item_tools maps to this binding class.
    return (ItemToolsBinding)bind(component, view, R.layout.item_tools);
  }
}
