/*
 * Exposes six id-bearing views of R.layout.group_code_activity as final fields, together with
 * static ways to obtain an instance: a CircleImageView, an ImageView, a LinearLayout and three
 * TextViews. The constructor is protected, so callers go through the inflate overloads, which end
 * in inflateInternal with this layout id, or the bind overloads, which end in the base class bind.
 * The forms without a component use DataBindingUtil.getDefaultComponent().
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

import de.hdodenhof.circleimageview.CircleImageView;

import miratix.com.zstax.R;

/**
 * Binding for R.layout.group_code_activity. Each public field is a view of that layout with an id,
 * set once in the constructor.
 */
public abstract class GroupCodeActivityBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView cim;

  @NonNull
  public final ImageView imCode;

  @NonNull
  public final LinearLayout llOut;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvShare;

  /**
   * Receives the views in the order the fields are declared and stores each one once; nothing here
   * looks views up.
   */
  protected GroupCodeActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView cim, ImageView imCode, LinearLayout llOut, TextView tvName, TextView tvSave,
      TextView tvShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cim = cim;
    this.imCode = imCode;
    this.llOut = llOut;
    this.tvName = tvName;
    this.tvSave = tvSave;
    this.tvShare = tvShare;
  }

  @NonNull
  public static GroupCodeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GroupCodeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root; with false, root, if given,
    // only supplies layout parameters.
    return ViewDataBinding.<GroupCodeActivityBinding>inflateInternal(inflater, R.layout.group_code_activity, root, attachToRoot, component);
  }

  @NonNull
  public static GroupCodeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GroupCodeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the new view unattached and without layout parameters from a
    // parent.
    return ViewDataBinding.<GroupCodeActivityBinding>inflateInternal(inflater, R.layout.group_code_activity, null, false, component);
  }

  public static GroupCodeActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GroupCodeActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base class bind returning a binding made for
    // R.layout.group_code_activity.
    return (GroupCodeActivityBinding)bind(component, view, R.layout.group_code_activity);
  }
}
