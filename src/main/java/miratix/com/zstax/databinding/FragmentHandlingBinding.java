/*
 * Gives typed access to the views of the fragment_handling layout, including several
 * LinearLayouts, a MylinearLayout, a SmartRefreshLayout, a RecyclerView and a TextView. The
 * inflate overloads build the tree and its binding together, and the bind overloads wrap a tree
 * that already exists. Both hand this layout's id and a component to ViewDataBinding, which
 * creates the concrete subclass. That subclass passes the found views to the protected
 * constructor, which keeps them in final fields.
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
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import miratix.com.zstax.R;
import miratix.com.zstax.widget.MylinearLayout;

/**
 * Binding for R.layout.fragment_handling. Each public field is a view of that layout with an id,
 * set once in the constructor.
 */
public abstract class FragmentHandlingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final LinearLayout llNonet;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llServiceTop;

  @NonNull
  public final MylinearLayout llShan;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvService;

  @NonNull
  public final TextView tvR;

  /**
   * The views must arrive in field order; the Impl subclass passes 0 for _localFieldCount.
   */
  protected FragmentHandlingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llBg, LinearLayout llNonet, LinearLayout llSearch, LinearLayout llServiceTop,
      MylinearLayout llShan, SmartRefreshLayout refresh, RecyclerView rvService, TextView tvR) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBg = llBg;
    this.llNonet = llNonet;
    this.llSearch = llSearch;
    this.llServiceTop = llServiceTop;
    this.llShan = llShan;
    this.refresh = refresh;
    this.rvService = rvService;
    this.tvR = tvR;
  }

  @NonNull
  public static FragmentHandlingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHandlingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false uses root only for layout parameters.
    return ViewDataBinding.<FragmentHandlingBinding>inflateInternal(inflater, R.layout.fragment_handling, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHandlingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent container, so the root has no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHandlingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with a null parent and attachToRoot false.
    return ViewDataBinding.<FragmentHandlingBinding>inflateInternal(inflater, R.layout.fragment_handling, null, false, component);
  }

  public static FragmentHandlingBinding bind(@NonNull View view) {
    // The view should be the root of a fragment_handling tree, because the layout id selects the
    // binding class.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHandlingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on fragment_handling mapping to a subclass of this type.
    return (FragmentHandlingBinding)bind(component, view, R.layout.fragment_handling);
  }
}
