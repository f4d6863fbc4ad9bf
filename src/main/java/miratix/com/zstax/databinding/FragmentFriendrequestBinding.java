/*
 * Gives typed access to the views of the fragment_friendrequest layout, including two buttons, a
 * circular image, a row of text views and a clickable back container. The inflate overloads build
 * the tree and its binding together, and the bind overloads wrap a tree that already exists. Both
 * pass this layout's id and a component to ViewDataBinding, which creates the concrete subclass.
 * That subclass passes the found views to the protected constructor, which keeps them in final
 * fields.
 */
package miratix.com.zstax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
 * Binding for R.layout.fragment_friendrequest. Each public field is a view of that layout with an
 * id, set once in the constructor.
 */
public abstract class FragmentFriendrequestBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAgree;

  @NonNull
  public final Button btnRefouse;

  @NonNull
  public final CircleImageView ivImage;

  /**
   * A LinearLayout despite the iv prefix, so treat it as a container and not an ImageView.
   */
  @NonNull
  public final LinearLayout ivLeftBack;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final LinearLayout lyFind;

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
   * The views must come in the same order as the fields; the Impl subclass passes 0 for
   * _localFieldCount.
   */
  protected FragmentFriendrequestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAgree, Button btnRefouse, CircleImageView ivImage, LinearLayout ivLeftBack,
      ImageView ivSex, LinearLayout lyFind, TextView tvContent, TextView tvToolbarTitle,
      TextView tvUserAddress, TextView tvUserPhone, TextView tvUsername) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAgree = btnAgree;
    this.btnRefouse = btnRefouse;
    this.ivImage = ivImage;
    this.ivLeftBack = ivLeftBack;
    this.ivSex = ivSex;
    this.lyFind = lyFind;
    this.tvContent = tvContent;
    this.tvToolbarTitle = tvToolbarTitle;
    this.tvUserAddress = tvUserAddress;
    this.tvUserPhone = tvUserPhone;
    this.tvUsername = tvUsername;
  }

  @NonNull
  public static FragmentFriendrequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null until the app sets one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFriendrequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters; with true, the new tree is
    // added to it.
    return ViewDataBinding.<FragmentFriendrequestBinding>inflateInternal(inflater, R.layout.fragment_friendrequest, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFriendrequestBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent container is given, so the root has no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFriendrequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<FragmentFriendrequestBinding>inflateInternal(inflater, R.layout.fragment_friendrequest, null, false, component);
  }

  public static FragmentFriendrequestBinding bind(@NonNull View view) {
    // The view should be the root of a fragment_friendrequest tree, because the layout id passed
    // on selects the binding class.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFriendrequestBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on fragment_friendrequest mapping to a subclass of this type.
    return (FragmentFriendrequestBinding)bind(component, view, R.layout.fragment_friendrequest);
  }
}
