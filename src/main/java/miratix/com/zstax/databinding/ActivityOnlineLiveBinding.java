/*
 * Declares the typed view fields of the online live layout and the static ways to obtain them.
 * Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_online_live, and each bind overload ends in ViewDataBinding's bind with the
 * same layout id. The overloads without a component fill in DataBindingUtil.getDefaultComponent().
 * A subclass supplies the views through the protected constructor, which passes the component,
 * root and watched-field count on to ViewDataBinding before storing the fifteen views.
 */
package miratix.com.zstax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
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
 * Binding for R.layout.activity_online_live. Each public field is a view of that layout with an
 * id, set once in the constructor.
 */
public abstract class ActivityOnlineLiveBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox check;

  @NonNull
  public final ImageView cimPhoto;

  @NonNull
  public final EditText edPass;

  @NonNull
  public final EditText edTitle;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final RelativeLayout rlChannel;

  @NonNull
  public final RelativeLayout rlCommentRule;

  @NonNull
  public final RelativeLayout rlPeople;

  @NonNull
  public final RelativeLayout rlPick;

  @NonNull
  public final TextView tvChannel;

  @NonNull
  public final TextView tvPeople;

  @NonNull
  public final TextView tvPick;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvRule2;

  @NonNull
  public final TextView tvSend;

  /**
   * The views must arrive in this order after the count, because the subclass casts each array
   * slot to match. Adding, removing or reordering a view means changing both this parameter list
   * and that call.
   */
  protected ActivityOnlineLiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox check, ImageView cimPhoto, EditText edPass, EditText edTitle, LinearLayout llTime,
      RelativeLayout rlChannel, RelativeLayout rlCommentRule, RelativeLayout rlPeople,
      RelativeLayout rlPick, TextView tvChannel, TextView tvPeople, TextView tvPick,
      TextView tvRule, TextView tvRule2, TextView tvSend) {
    // The base has to be set up before any field is stored, and _localFieldCount tells it how many
    // observable fields it watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.check = check;
    this.cimPhoto = cimPhoto;
    this.edPass = edPass;
    this.edTitle = edTitle;
    this.llTime = llTime;
    this.rlChannel = rlChannel;
    this.rlCommentRule = rlCommentRule;
    this.rlPeople = rlPeople;
    this.rlPick = rlPick;
    this.tvChannel = tvChannel;
    this.tvPeople = tvPeople;
    this.tvPick = tvPick;
    this.tvRule = tvRule;
    this.tvRule2 = tvRule2;
    this.tvSend = tvSend;
  }

  /**
   * root supplies the parent for layout params, and attachToRoot decides whether the new view is
   * also added to it, as with LayoutInflater.
   */
  @NonNull
  public static ActivityOnlineLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOnlineLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOnlineLiveBinding>inflateInternal(inflater, R.layout.activity_online_live, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller has to place the returned root
   * view itself.
   */
  @NonNull
  public static ActivityOnlineLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOnlineLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOnlineLiveBinding>inflateInternal(inflater, R.layout.activity_online_live, null, false, component);
  }

  /**
   * Binds a view that is already the root of activity_online_live, using the default component.
   */
  public static ActivityOnlineLiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOnlineLiveBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityOnlineLiveBinding)bind(component, view, R.layout.activity_online_live);
  }
}
