/*
 * Exposes the fifteen id views of the old alive item, together with static inflate and bind entry
 * points. The views are four images, four linear layouts, one relative layout and six text views.
 * Every inflate path ends in inflateInternal with R.layout.old_alive_item, and every bind path
 * casts the base bind result for that layout. Overloads without a component fetch
 * DataBindingUtil.getDefaultComponent().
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

import miratix.com.zstax.R;

/**
 * Binding for R.layout.old_alive_item. Each public field is a view of that layout with an id, set
 * once in the constructor.
 */
public abstract class OldAliveItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView im;

  @NonNull
  public final ImageView ivAlive;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivCoverLive;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llOld;

  @NonNull
  public final LinearLayout llOnline;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final RelativeLayout rlCheck;

  @NonNull
  public final TextView tvIssue;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvZhuan;

  /**
   * Parameters are grouped by type and then by name; the subclass passes each one from the mapped
   * slot for its id, so this order must match its casts exactly.
   */
  protected OldAliveItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView im, ImageView ivAlive, ImageView ivCheck, ImageView ivCoverLive,
      LinearLayout llContent, LinearLayout llOld, LinearLayout llOnline, LinearLayout llParent,
      RelativeLayout rlCheck, TextView tvIssue, TextView tvLike, TextView tvMessage,
      TextView tvTime, TextView tvTitle, TextView tvZhuan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.im = im;
    this.ivAlive = ivAlive;
    this.ivCheck = ivCheck;
    this.ivCoverLive = ivCoverLive;
    this.llContent = llContent;
    this.llOld = llOld;
    this.llOnline = llOnline;
    this.llParent = llParent;
    this.rlCheck = rlCheck;
    this.tvIssue = tvIssue;
    this.tvLike = tvLike;
    this.tvMessage = tvMessage;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvZhuan = tvZhuan;
  }

  @NonNull
  public static OldAliveItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot true adds the inflated root to root, while false
    // only borrows its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OldAliveItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Each call inflates fresh views and so returns a new binding.
    return ViewDataBinding.<OldAliveItemBinding>inflateInternal(inflater, R.layout.old_alive_item, root, attachToRoot, component);
  }

  @NonNull
  public static OldAliveItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OldAliveItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and no attach, so the root's XML layout parameters are dropped, since
    // there is no parent to build them.
    return ViewDataBinding.<OldAliveItemBinding>inflateInternal(inflater, R.layout.old_alive_item, null, false, component);
  }

  public static OldAliveItemBinding bind(@NonNull View view) {
    // Binds an already inflated old_alive_item view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OldAliveItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for views inflated from old_alive_item.
    return (OldAliveItemBinding)bind(component, view, R.layout.old_alive_item);
  }
}
