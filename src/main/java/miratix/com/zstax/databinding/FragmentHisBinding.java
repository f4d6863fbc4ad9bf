/*
 * Gives typed access to the nine views of the fragment_his layout that carry ids, and offers two
 * ways to get one. The inflate overloads build the tree from R.layout.fragment_his, and bind wraps
 * a tree that was already built. Every public entry point ends in ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with this layout id. Those calls create the concrete object that
 * receives the found views.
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

/**
 * Binding for R.layout.fragment_his. Each public field is a view of that layout with an id, set
 * once in the constructor.
 */
public abstract class FragmentHisBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imCheck;

  @NonNull
  public final ImageView imNo;

  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvHis;

  @NonNull
  public final LinearLayout tvCancel;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvNo;

  /**
   * Called by the subclass once the views have been found. Each argument is stored as received, so
   * callers must pass the views in exactly this parameter order, which differs from their slot
   * order in the layout mapping. _localFieldCount tells ViewDataBinding how many observable fields
   * to track.
   */
  protected FragmentHisBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imCheck, ImageView imNo, LinearLayout llBg, LinearLayout llBottom,
      SmartRefreshLayout refresh, RecyclerView rvHis, LinearLayout tvCancel, TextView tvDelete,
      TextView tvNo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imCheck = imCheck;
    this.imNo = imNo;
    this.llBg = llBg;
    this.llBottom = llBottom;
    this.refresh = refresh;
    this.rvHis = rvHis;
    this.tvCancel = tvCancel;
    this.tvDelete = tvDelete;
    this.tvNo = tvNo;
  }

  /**
   * Uses the default DataBindingComponent held by DataBindingUtil, which is null when none was
   * set.
   */
  @NonNull
  public static FragmentHisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go straight to the inflater. With true, the new tree is added to root.
    // With false, root only supplies layout params for the inflated root.
    return ViewDataBinding.<FragmentHisBinding>inflateInternal(inflater, R.layout.fragment_his, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHisBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout_ attributes produce no layout params, and the
    // caller must add getRoot() to a container itself.
    return ViewDataBinding.<FragmentHisBinding>inflateInternal(inflater, R.layout.fragment_his, null, false, component);
  }

  public static FragmentHisBinding bind(@NonNull View view) {
    // Inflates nothing; it wraps a view tree already built from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHisBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of fragment_his.
    return (FragmentHisBinding)bind(component, view, R.layout.fragment_his);
  }
}
