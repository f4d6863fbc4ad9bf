/*
 * Abstract binding for R.layout.layout_base that holds the layout's eleven views as final fields
 * and one bindable BaseActivity variable. The inflate and bind overloads all end in
 * ViewDataBinding.inflateInternal or bind with this layout id. LayoutBaseBindingImpl in this
 * package is a concrete subclass that supplies the views and the setter.
 */
package miratix.com.zstax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import miratix.com.zstax.R;
import miratix.com.zstax.base.BaseActivity;

public abstract class LayoutBaseBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout baseLayout;
  @NonNull
  public final ImageView imLine;
  @NonNull
  public final ImageView imgLeft;
  @NonNull
  public final ImageView imgRight;
  @NonNull
  public final ViewFlipper layoutContainer;
  @NonNull
  public final LinearLayout llLeft;
  @NonNull
  public final LinearLayout llRight;
  @NonNull
  public final LinearLayout llToolbar;
  @NonNull
  public final Toolbar toolbar;
  @NonNull
  public final TextView tvRight;
  @NonNull
  public final TextView tvTitle;
  @Bindable
  protected BaseActivity mBase;

  protected LayoutBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout baseLayout, ImageView imLine, ImageView imgLeft, ImageView imgRight,
      ViewFlipper layoutContainer, LinearLayout llLeft, LinearLayout llRight,
      LinearLayout llToolbar, Toolbar toolbar, TextView tvRight, TextView tvTitle) {
    // _localFieldCount is the number of observable fields the base class tracks;
    // LayoutBaseBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.baseLayout = baseLayout;
    this.imLine = imLine;
    this.imgLeft = imgLeft;
    this.imgRight = imgRight;
    this.layoutContainer = layoutContainer;
    this.llLeft = llLeft;
    this.llRight = llRight;
    this.llToolbar = llToolbar;
    this.toolbar = toolbar;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  /**
   * LayoutBaseBindingImpl implements this by storing the value only; it does not start a rebind.
   */
  public abstract void setBase(@Nullable BaseActivity base);

  @Nullable
  public BaseActivity getBase() {
    return mBase;
  }

  @NonNull
  public static LayoutBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component DataBindingUtil holds as its default, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<LayoutBaseBinding>inflateInternal(inflater, R.layout.layout_base, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent here, so the root element's layout attributes have nothing to resolve
    // against, and the view is not attached.
    return ViewDataBinding.<LayoutBaseBinding>inflateInternal(inflater, R.layout.layout_base, null, false, component);
  }

  public static LayoutBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBaseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an inflated layout_base layout.
    return (LayoutBaseBinding)bind(component, view, R.layout.layout_base);
  }
}
