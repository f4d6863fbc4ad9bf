/*
 * Gives typed access to the fragment_me layout: twenty-four views found by id and a bindable
 * MeFragment reference named mine. The static inflate and bind overloads all pass
 * R.layout.fragment_me to ViewDataBinding, defaulting the component through
 * DataBindingUtil.getDefaultComponent(). The library then builds the concrete subclass, which maps
 * the views and passes them to the constructor in field-name order. The subclass implements
 * setMine, and getMine reads back the same mMine field.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import miratix.com.zstax.R;
import miratix.com.zstax.view.fragment.MeFragment;

public abstract class FragmentMeBinding extends ViewDataBinding {
  /**
   * A CircleImageView, the only view here not from the platform widget set.
   */
  @NonNull
  public final de.hdodenhof.circleimageview.CircleImageView cimHead;

  @NonNull
  public final ImageView im22;

  @NonNull
  public final ImageView im3;

  @NonNull
  public final ImageView im4;

  @NonNull
  public final ImageView im5;

  @NonNull
  public final ImageView im777;

  @NonNull
  public final ImageView im8;

  @NonNull
  public final ImageView im99;

  @NonNull
  public final ImageView imVip;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll11;

  /**
   * Declared as an ImageView despite its ll prefix, unlike the other ll fields, which are layouts.
   */
  @NonNull
  public final ImageView llAsk;

  @NonNull
  public final LinearLayout llDown;

  /**
   * A RelativeLayout, while most other ll fields are LinearLayouts.
   */
  @NonNull
  public final RelativeLayout llHead;

  @NonNull
  public final LinearLayout llHis;

  @NonNull
  public final LinearLayout llLive;

  @NonNull
  public final LinearLayout llMyReport;

  @NonNull
  public final LinearLayout llMySend;

  @NonNull
  public final LinearLayout llStore;

  @NonNull
  public final RelativeLayout rlCim;

  /**
   * A LinearLayout despite its rl prefix.
   */
  @NonNull
  public final LinearLayout rlSet;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvLev;

  @NonNull
  public final TextView tvUser;

  @Bindable
  protected MeFragment mMine;

  /**
   * Views arrive in alphabetical order of field name, from cimHead to tvUser. The subclass must
   * pass slots in this same order, because a shifted argument would either fail a cast or bind the
   * wrong view of the same type.
   */
  protected FragmentMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      de.hdodenhof.circleimageview.CircleImageView cimHead, ImageView im22, ImageView im3,
      ImageView im4, ImageView im5, ImageView im777, ImageView im8, ImageView im99, ImageView imVip,
      LinearLayout ll1, LinearLayout ll11, ImageView llAsk, LinearLayout llDown,
      RelativeLayout llHead, LinearLayout llHis, LinearLayout llLive, LinearLayout llMyReport,
      LinearLayout llMySend, LinearLayout llStore, RelativeLayout rlCim, LinearLayout rlSet,
      TextView tvInfo, TextView tvLev, TextView tvUser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cimHead = cimHead;
    this.im22 = im22;
    this.im3 = im3;
    this.im4 = im4;
    this.im5 = im5;
    this.im777 = im777;
    this.im8 = im8;
    this.im99 = im99;
    this.imVip = imVip;
    this.ll1 = ll1;
    this.ll11 = ll11;
    this.llAsk = llAsk;
    this.llDown = llDown;
    this.llHead = llHead;
    this.llHis = llHis;
    this.llLive = llLive;
    this.llMyReport = llMyReport;
    this.llMySend = llMySend;
    this.llStore = llStore;
    this.rlCim = rlCim;
    this.rlSet = rlSet;
    this.tvInfo = tvInfo;
    this.tvLev = tvLev;
    this.tvUser = tvUser;
  }

  /**
   * Implemented by the subclass, which stores the argument in mMine.
   */
  public abstract void setMine(@Nullable MeFragment Mine);

  @Nullable
  public MeFragment getMine() {
    // Returns whatever setMine last stored, or null before the first call.
    return mMine;
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMeBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object bindingComponent) {
    // With a null root the attach flag has no effect, as with LayoutInflater.inflate.
    return ViewDataBinding.<FragmentMeBinding>inflateInternal(inflater, R.layout.fragment_me, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMeBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object bindingComponent) {
    // Inflates with no parent, so layout-params attributes on the ScrollView root are ignored
    // until it is added to a container.
    return ViewDataBinding.<FragmentMeBinding>inflateInternal(inflater, R.layout.fragment_me, null, false, bindingComponent);
  }

  public static FragmentMeBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMeBinding bind(@NonNull final View view,
      @Nullable final Object bindingComponent) {
    // The layout id decides which binding class is created, so the view should be the root of a
    // fragment_me tree.
    return (FragmentMeBinding)bind(bindingComponent, view, R.layout.fragment_me);
  }
}
