/*
 * Gives typed access to the views of the fragment_findfriend layout. The static inflate overloads
 * build the view tree and its binding in one step. The bind overloads attach a binding to a tree
 * that is already inflated. Both pass this layout's resource id and a binding component to
 * ViewDataBinding, which creates the concrete subclass. That subclass finds the views and hands
 * them to the protected constructor, which stores each one in a final field that is never
 * reassigned.
 */
package miratix.com.zstax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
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
 * Binding for R.layout.fragment_findfriend. Each public field is a view of that layout with an id,
 * set once in the constructor.
 */
public abstract class FragmentFindfriendBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAddFriend;

  @NonNull
  public final Button btnSendFriend;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final CircleImageView ivImage;

  @NonNull
  public final LinearLayout ivLeftBack;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final LinearLayout lyContent;

  @NonNull
  public final LinearLayout lyTal;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvToolbarTitle;

  @NonNull
  public final TextView tvUserAddress;

  @NonNull
  public final TextView tvUserPhone;

  @NonNull
  public final TextView tvUsername;

  /**
   * The views arrive in the same order as the fields, so a subclass must pass each view in its
   * matching position. The Impl subclass passes 0 for _localFieldCount, which is handed on
   * unchanged.
   */
  protected FragmentFindfriendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAddFriend, Button btnSendFriend, EditText etContent, CircleImageView ivImage,
      LinearLayout ivLeftBack, ImageView ivSex, LinearLayout lyContent, LinearLayout lyTal,
      TextView tvContent, TextView tvToolbarTitle, TextView tvUserAddress, TextView tvUserPhone,
      TextView tvUsername) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddFriend = btnAddFriend;
    this.btnSendFriend = btnSendFriend;
    this.etContent = etContent;
    this.ivImage = ivImage;
    this.ivLeftBack = ivLeftBack;
    this.ivSex = ivSex;
    this.lyContent = lyContent;
    this.lyTal = lyTal;
    this.tvContent = tvContent;
    this.tvToolbarTitle = tvToolbarTitle;
    this.tvUserAddress = tvUserAddress;
    this.tvUserPhone = tvUserPhone;
    this.tvUsername = tvUsername;
  }

  @NonNull
  public static FragmentFindfriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component from DataBindingUtil, which is null unless the app
    // has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFindfriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, attachToRoot true adds the new tree to root, while false uses root
    // only for layout parameters. Either way the binding wraps the inflated layout root.
    return ViewDataBinding.<FragmentFindfriendBinding>inflateInternal(inflater, R.layout.fragment_findfriend, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFindfriendBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container until it is
    // added to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFindfriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with a null parent and attachToRoot false.
    return ViewDataBinding.<FragmentFindfriendBinding>inflateInternal(inflater, R.layout.fragment_findfriend, null, false, component);
  }

  public static FragmentFindfriendBinding bind(@NonNull View view) {
    // Wraps a tree that was already inflated. The view should be the root of fragment_findfriend,
    // because the layout id passed on is what selects the binding class.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFindfriendBinding bind(@NonNull View view, @Nullable Object component) {
    // The library chooses the binding class from the layout id, so this cast relies on
    // fragment_findfriend mapping to a subclass of this type.
    return (FragmentFindfriendBinding)bind(component, view, R.layout.fragment_findfriend);
  }
}
