/*
 * Gives typed access to the views of the score screen's layout and offers the static ways to get
 * one. The inflate overloads build a new view tree from R.layout.activity_score, while bind wraps
 * a view tree that already exists. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the overloads that take one, and those call the
 * ViewDataBinding helpers with the layout id. A subclass constructor fills each final view field
 * once, from views it has already found in the tree.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import miratix.com.zstax.R;

/**
 * Binding for R.layout.activity_score. Each public field is a view of that layout with an id, set
 * once in the constructor.
 */
public abstract class ActivityScoreBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView cimHead;

  @NonNull
  public final LinearLayout llNodata;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvScore;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvScore;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged. The view arguments come in the order of
   * the fields, which are sorted by name, so a caller must match that order and not the views'
   * order in the layout.
   */
  protected ActivityScoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView cimHead, LinearLayout llNodata, SwipeRefreshLayout refresh,
      RecyclerView rvScore, TextView tvDate, TextView tvName, TextView tvScore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cimHead = cimHead;
    this.llNodata = llNodata;
    this.refresh = refresh;
    this.rvScore = rvScore;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvScore = tvScore;
  }

  @NonNull
  public static ActivityScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one. The new root is added to root
    // only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which layout is inflated, and the type argument makes the result an
    // ActivityScoreBinding without a cast.
    return ViewDataBinding.<ActivityScoreBinding>inflateInternal(inflater, R.layout.activity_score, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityScoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent, because the overload it calls passes null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, LayoutInflater ignores the root's layout_ attributes that need a parent,
    // so the caller must attach the root later with its own layout params.
    return ViewDataBinding.<ActivityScoreBinding>inflateInternal(inflater, R.layout.activity_score, null, false, component);
  }

  public static ActivityScoreBinding bind(@NonNull View view) {
    // Use this when the view tree was inflated elsewhere.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScoreBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the general ViewDataBinding result. The layout id tells the library which binding to
    // build for this view.
    return (ActivityScoreBinding)bind(component, view, R.layout.activity_score);
  }
}
