/*
 * Exposes the eight views of activity_wait_online that callers use: four ImageViews, one
 * RelativeLayout and three TextViews. Instances come only from the static inflate or bind methods,
 * which hand the layout id to ViewDataBinding. ViewDataBinding then builds the concrete subclass
 * that supplies the views through the protected constructor.
 */
package miratix.com.zstax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import miratix.com.zstax.R;

public abstract class ActivityWaitOnlineBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imCode;

  @NonNull
  public final ImageView imPhoto;

  @NonNull
  public final ImageView imSave;

  @NonNull
  public final ImageView imShare;

  @NonNull
  public final RelativeLayout rlOut;

  @NonNull
  public final TextView tvPush;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle1;

  /**
   * The argument order is fixed: a subclass passing the views in another order would put views in
   * the wrong fields.
   */
  protected ActivityWaitOnlineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imCode, ImageView imPhoto, ImageView imSave, ImageView imShare,
      RelativeLayout rlOut, TextView tvPush, TextView tvTime, TextView tvTitle1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imCode = imCode;
    this.imPhoto = imPhoto;
    this.imSave = imSave;
    this.imShare = imShare;
    this.rlOut = rlOut;
    this.tvPush = tvPush;
    this.tvTime = tvTime;
    this.tvTitle1 = tvTitle1;
  }

  @NonNull
  public static ActivityWaitOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component, which may be null, and uses the four-argument
    // path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWaitOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_wait_online into root when attachToRoot is true. Otherwise root only
    // shapes the layout params.
    return ViewDataBinding.<ActivityWaitOnlineBinding>inflateInternal(inflater, R.layout.activity_wait_online, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWaitOnlineBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent, typically before setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWaitOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the returned root has no parent and no
    // parent-derived layout params.
    return ViewDataBinding.<ActivityWaitOnlineBinding>inflateInternal(inflater, R.layout.activity_wait_online, null, false, component);
  }

  public static ActivityWaitOnlineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWaitOnlineBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding by the activity_wait_online layout id, so view must come from that
    // layout for the cast to hold.
    return (ActivityWaitOnlineBinding)bind(component, view, R.layout.activity_wait_online);
  }
}
