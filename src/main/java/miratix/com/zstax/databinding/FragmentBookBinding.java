/*
 * Gives typed access to the background row, the pull-to-refresh container and the list of the
 * fragment_book layout, with static ways to inflate or bind it. Overloads without a component fill
 * in DataBindingUtil.getDefaultComponent() and forward to ones that call inflateInternal or the
 * superclass bind with R.layout.fragment_book. The instance returned is a subclass whose
 * constructor passes in the three views.
 */
package miratix.com.zstax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import miratix.com.zstax.R;

/**
 * Binding for R.layout.fragment_book. Each public field is a view of that layout with an id, set
 * once in the constructor.
 */
public abstract class FragmentBookBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvBook;

  /**
   * Parameter order is llBg, refresh, rvBook; the subclass must match it regardless of how its
   * array slots are numbered.
   */
  protected FragmentBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llBg, SwipeRefreshLayout refresh, RecyclerView rvBook) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBg = llBg;
    this.refresh = refresh;
    this.rvBook = rvBook;
  }

  @NonNull
  public static FragmentBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root gives the inflated view layout params even when it is not attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBookBinding>inflateInternal(inflater, R.layout.fragment_book, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent, no attach: the view returns detached and without the layout params of its root
    // element.
    return ViewDataBinding.<FragmentBookBinding>inflateInternal(inflater, R.layout.fragment_book, null, false, component);
  }

  public static FragmentBookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBookBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass bind returns ViewDataBinding; the cast narrows it to this layout's type.
    return (FragmentBookBinding)bind(component, view, R.layout.fragment_book);
  }
}
