/*
 * Exposes the six id-bearing views of R.layout.fragment_newfriend as final fields, among them a
 * RecyclerView, a PullLoadMoreView and two TextViews, and offers static ways to obtain an
 * instance. The constructor is protected, so instances come from a subclass or from these methods.
 * Every inflate overload ends in inflateInternal with that layout id, and every bind overload ends
 * in the base class bind. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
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

import miratix.com.zstax.R;
import miratix.com.zstax.widget.PullLoadMoreView;

/**
 * Binding for R.layout.fragment_newfriend. Each public field is a view of that layout with an id,
 * set once in the constructor.
 */
public abstract class FragmentNewfriendBinding extends ViewDataBinding {
  @NonNull
  public final TextView emptyText;

  @NonNull
  public final LinearLayout ivLeftBack;

  @NonNull
  public final LinearLayout lyNew;

  @NonNull
  public final PullLoadMoreView pullLoadMoreView;

  @NonNull
  public final RecyclerView recycle;

  @NonNull
  public final TextView tvToolbarTitle;

  /**
   * Receives views already found in the inflated tree and stores each one once; the local field
   * count goes unchanged to the base class.
   */
  protected FragmentNewfriendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emptyText, LinearLayout ivLeftBack, LinearLayout lyNew,
      PullLoadMoreView pullLoadMoreView, RecyclerView recycle, TextView tvToolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyText = emptyText;
    this.ivLeftBack = ivLeftBack;
    this.lyNew = lyNew;
    this.pullLoadMoreView = pullLoadMoreView;
    this.recycle = recycle;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @NonNull
  public static FragmentNewfriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewfriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root; with false, root, if given,
    // only supplies layout parameters.
    return ViewDataBinding.<FragmentNewfriendBinding>inflateInternal(inflater, R.layout.fragment_newfriend, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewfriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewfriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the new view is neither attached nor given layout
    // parameters from a parent.
    return ViewDataBinding.<FragmentNewfriendBinding>inflateInternal(inflater, R.layout.fragment_newfriend, null, false, component);
  }

  public static FragmentNewfriendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewfriendBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base class bind returning a binding made for
    // R.layout.fragment_newfriend.
    return (FragmentNewfriendBinding)bind(component, view, R.layout.fragment_newfriend);
  }
}
