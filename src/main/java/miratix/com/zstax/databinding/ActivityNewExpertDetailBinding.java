/*
 * Gives typed access to the nine views that activity_new_expert_detail names, among them a
 * toolbar, a SwipeRefreshLayout and a RecyclerView. They are public final fields set once in the
 * constructor. Static inflate and bind factories route through ViewDataBinding with
 * R.layout.activity_new_expert_detail, and ActivityNewExpertDetailBindingImpl finds the views and
 * passes them up.
 */
package miratix.com.zstax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import miratix.com.zstax.R;

public abstract class ActivityNewExpertDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imChat;

  @NonNull
  public final ImageView imLeft;

  @NonNull
  public final ImageView imMore;

  @NonNull
  public final LinearLayout llLeft;

  /**
   * Only referenced here; nothing in this class sets a refresh listener on it or an adapter on
   * rvLive.
   */
  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final RecyclerView rvLive;

  @NonNull
  public final TextView tvName;

  /**
   * imChat, imLeft and imMore share the ImageView type, so swapping them against the subclass call
   * compiles and wires the wrong icon.
   */
  protected ActivityNewExpertDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imChat, ImageView imLeft, ImageView imMore,
      LinearLayout llLeft, SwipeRefreshLayout refresh, RelativeLayout rlRoot,
      RelativeLayout rlToolbar, RecyclerView rvLive, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imChat = imChat;
    this.imLeft = imLeft;
    this.imMore = imMore;
    this.llLeft = llLeft;
    this.refresh = refresh;
    this.rlRoot = rlRoot;
    this.rlToolbar = rlToolbar;
    this.rvLive = rvLive;
    this.tvName = tvName;
  }

  /**
   * Uses the default component; with attachToParent false, the caller must add the returned root
   * to parent.
   */
  @NonNull
  public static ActivityNewExpertDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewExpertDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityNewExpertDetailBinding>inflateInternal(inflater, R.layout.activity_new_expert_detail, parent, attachToParent, component);
  }

  /**
   * Parentless inflation; the root's layout_* attributes take effect only once it is added to a
   * container.
   */
  @NonNull
  public static ActivityNewExpertDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewExpertDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNewExpertDetailBinding>inflateInternal(inflater, R.layout.activity_new_expert_detail, null, false, component);
  }

  /**
   * view must be the root of a tree inflated from activity_new_expert_detail.
   */
  public static ActivityNewExpertDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewExpertDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityNewExpertDetailBinding)bind(component, view, R.layout.activity_new_expert_detail);
  }
}
