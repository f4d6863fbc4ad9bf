/*
 * Gives typed access to the seventeen views with ids in activity_friendprofile, plus static ways
 * to get the binding. The inflate overloads inflate R.layout.activity_friendprofile through
 * ViewDataBinding.inflateInternal, and bind attaches to a tree that already exists. Each
 * non-deprecated overload forwards to a deprecated one with DataBindingUtil.getDefaultComponent().
 * The views belong to several types: TextViews, a CircleImageView, an ImageView, LinearLayouts and
 * RelativeLayouts. A concrete subclass finds them and passes them to the protected constructor,
 * where each is assigned exactly once.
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

/**
 * Binding for R.layout.activity_friendprofile. Each public field is a view of that layout with an
 * id, set once in the constructor.
 */
public abstract class ActivityFriendprofileBinding extends ViewDataBinding {
  /**
   * A TextView despite the name, so it has the TextView API rather than Button's.
   */
  @NonNull
  public final TextView btnAddFriend;

  /**
   * CircleImageView comes from the de.hdodenhof library, which this layout needs.
   */
  @NonNull
  public final CircleImageView ivImage;

  /**
   * Declared as a LinearLayout, so click handling attaches to the whole container.
   */
  @NonNull
  public final LinearLayout ivLeftBack;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout lyPeople;

  /**
   * rlBao, rlBz and rlTj are all RelativeLayouts that callers can attach handlers to.
   */
  @NonNull
  public final RelativeLayout rlBao;

  @NonNull
  public final RelativeLayout rlBz;

  @NonNull
  public final RelativeLayout rlTj;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvJob;

  @NonNull
  public final TextView tvRemark;

  /**
   * The toolbar title lives in this layout, so callers set it through this field.
   */
  @NonNull
  public final TextView tvToolbarTitle;

  @NonNull
  public final TextView tvUserAddress;

  @NonNull
  public final TextView tvUserPhone;

  @NonNull
  public final TextView tvUsername;

  /**
   * Views arrive in alphabetical order of their field names. _localFieldCount goes to the base
   * class as the number of observable fields to track.
   */
  protected ActivityFriendprofileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnAddFriend, CircleImageView ivImage, LinearLayout ivLeftBack, ImageView ivSex,
      LinearLayout llBottom, LinearLayout lyPeople, RelativeLayout rlBao, RelativeLayout rlBz,
      RelativeLayout rlTj, TextView tvCompany, TextView tvDelete, TextView tvJob, TextView tvRemark,
      TextView tvToolbarTitle, TextView tvUserAddress, TextView tvUserPhone, TextView tvUsername) {
    // The base constructor must run first. After that, each final field is assigned the view
    // passed for it, with no copying.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddFriend = btnAddFriend;
    this.ivImage = ivImage;
    this.ivLeftBack = ivLeftBack;
    this.ivSex = ivSex;
    this.llBottom = llBottom;
    this.lyPeople = lyPeople;
    this.rlBao = rlBao;
    this.rlBz = rlBz;
    this.rlTj = rlTj;
    this.tvCompany = tvCompany;
    this.tvDelete = tvDelete;
    this.tvJob = tvJob;
    this.tvRemark = tvRemark;
    this.tvToolbarTitle = tvToolbarTitle;
    this.tvUserAddress = tvUserAddress;
    this.tvUserPhone = tvUserPhone;
    this.tvUsername = tvUsername;
  }

  @NonNull
  public static ActivityFriendprofileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root; false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFriendprofileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding the library creates for R.layout.activity_friendprofile after inflating
    // it.
    return ViewDataBinding.<ActivityFriendprofileBinding>inflateInternal(inflater, R.layout.activity_friendprofile, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFriendprofileBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component and no parent, so the result is unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFriendprofileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null and false mean the caller adds the returned root to a container itself.
    return ViewDataBinding.<ActivityFriendprofileBinding>inflateInternal(inflater, R.layout.activity_friendprofile, null, false, component);
  }

  public static ActivityFriendprofileBinding bind(@NonNull View view) {
    // Use this for a view already inflated from activity_friendprofile.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFriendprofileBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind works from the layout id, and the result is cast to this type.
    return (ActivityFriendprofileBinding)bind(component, view, R.layout.activity_friendprofile);
  }
}
