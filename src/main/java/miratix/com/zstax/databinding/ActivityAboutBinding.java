/*
 * Data-binding class for the activity_about layout: it holds one final reference per view with an
 * id, and its static factories either inflate that layout or attach to a view already inflated
 * from it. Each factory without a component argument fills in DataBindingUtil's default component
 * and forwards to a deprecated overload, which does the real work through ViewDataBinding. The
 * concrete subclass supplies the views through the protected constructor.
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

import de.hdodenhof.circleimageview.CircleImageView;

import miratix.com.zstax.R;
import miratix.com.zstax.widget.RoundRectImageView;

public abstract class ActivityAboutBinding extends ViewDataBinding {
  @NonNull
  public final TextView buildTime;

  @NonNull
  public final CircleImageView cimUpdate;

  @NonNull
  public final ImageView im;

  @NonNull
  public final RoundRectImageView rim;

  @NonNull
  public final RelativeLayout rlUpdate;

  @NonNull
  public final LinearLayout testTool;

  @NonNull
  public final TextView tvVersion;

  protected ActivityAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView buildTime, CircleImageView cimUpdate, ImageView im, RoundRectImageView rim,
      RelativeLayout rlUpdate, LinearLayout testTool, TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buildTime = buildTime;
    this.cimUpdate = cimUpdate;
    this.im = im;
    this.rim = rim;
    this.rlUpdate = rlUpdate;
    this.testTool = testTool;
    this.tvVersion = tvVersion;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout is inflated unattached, so its root layout params are not
    // resolved against any container.
    return ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, null, false, component);
  }

  public static ActivityAboutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAboutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAboutBinding)bind(component, view, R.layout.activity_about);
  }
}
