/*
 * Gives typed access to the seven views of fragment_home_item2 that carry ids, among them a
 * SmartRefreshLayout, a RecyclerView and a MylinearLayout. The inflate overloads build the tree
 * from R.layout.fragment_home_item2, and bind wraps one already built. Every path ends in a
 * ViewDataBinding call with that layout id, which returns the concrete binding holding these
 * views.
 */
package miratix.com.zstax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
 * Binding for R.layout.fragment_home_item2. Each public field is a view of that layout with an id,
 * set once in the constructor.
 */
public abstract class FragmentHomeItem2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView imLive;

  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final LinearLayout llNonet;

  @NonNull
  public final MylinearLayout llShan;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvItem;

  @NonNull
  public final TextView tvR;

  /**
   * Each view is stored as received and never reassigned. The parameter order is fixed, and the
   * subclass must cast its slots to match it.
   */
  protected FragmentHomeItem2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imLive, LinearLayout llBg, LinearLayout llNonet, MylinearLayout llShan,
      SmartRefreshLayout refresh, RecyclerView rvItem, TextView tvR) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imLive = imLive;
    this.llBg = llBg;
    this.llNonet = llNonet;
    this.llShan = llShan;
    this.refresh = refresh;
    this.rvItem = rvItem;
    this.tvR = tvR;
  }

  @NonNull
  public static FragmentHomeItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which may be null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go straight to the inflater. With true, the tree is added to root.
    // With false, root only supplies layout params.
    return ViewDataBinding.<FragmentHomeItem2Binding>inflateInternal(inflater, R.layout.fragment_home_item2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the root's layout_ attributes yield no layout params and the
    // caller attaches getRoot() itself.
    return ViewDataBinding.<FragmentHomeItem2Binding>inflateInternal(inflater, R.layout.fragment_home_item2, null, false, component);
  }

  public static FragmentHomeItem2Binding bind(@NonNull View view) {
    // For a tree already inflated from this layout; nothing new is built.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeItem2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of fragment_home_item2.
    return (FragmentHomeItem2Binding)bind(component, view, R.layout.fragment_home_item2);
  }
}
