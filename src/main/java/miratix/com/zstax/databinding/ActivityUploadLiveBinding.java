/*
 * Exposes the thirteen interactive views of the activity_upload_live layout: title and password
 * inputs, photo and video rows with their images, comment-rule and channel rows with labels, a
 * check box, a second rule label and a send label. The static inflate methods pass
 * R.layout.activity_upload_live to ViewDataBinding.inflateInternal, and bind resolves an existing
 * view of that layout. Either way, the generated subclass fills the fields through the protected
 * constructor. The overloads without a component forward DataBindingUtil's default component.
 */
package miratix.com.zstax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import miratix.com.zstax.R;

public abstract class ActivityUploadLiveBinding extends ViewDataBinding {
  /**
   * Filled from slot 11 of the subclass's mapped views.
   */
  @NonNull
  public final CheckBox check;

  @NonNull
  public final ImageView cimPhoto;

  @NonNull
  public final ImageView cimVideo;

  @NonNull
  public final EditText edPass;

  @NonNull
  public final EditText edTitle;

  @NonNull
  public final RelativeLayout rlChannel;

  @NonNull
  public final RelativeLayout rlCommentRule;

  /**
   * Holds photo picking together with cimPhoto; both fields are filled from separate slots, 2 and
   * 3.
   */
  @NonNull
  public final RelativeLayout rlPhoto;

  @NonNull
  public final RelativeLayout rlVideo;

  @NonNull
  public final TextView tvChannel;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvRule2;

  @NonNull
  public final TextView tvSend;

  /**
   * The thirteen parameters follow alphabetical field order, not the order of the views in the
   * layout. Several share a type, such as four RelativeLayouts and four TextViews, so a wrong
   * order compiles but binds the wrong views.
   */
  protected ActivityUploadLiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox check, ImageView cimPhoto, ImageView cimVideo, EditText edPass, EditText edTitle,
      RelativeLayout rlChannel, RelativeLayout rlCommentRule, RelativeLayout rlPhoto,
      RelativeLayout rlVideo, TextView tvChannel, TextView tvRule, TextView tvRule2,
      TextView tvSend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.check = check;
    this.cimPhoto = cimPhoto;
    this.cimVideo = cimVideo;
    this.edPass = edPass;
    this.edTitle = edTitle;
    this.rlChannel = rlChannel;
    this.rlCommentRule = rlCommentRule;
    this.rlPhoto = rlPhoto;
    this.rlVideo = rlVideo;
    this.tvChannel = tvChannel;
    this.tvRule = tvRule;
    this.tvRule2 = tvRule2;
    this.tvSend = tvSend;
  }

  @NonNull
  public static ActivityUploadLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. The tree is added to root only if attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUploadLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_upload_live and returns the binding ViewDataBinding created for it.
    return ViewDataBinding.<ActivityUploadLiveBinding>inflateInternal(inflater, R.layout.activity_upload_live, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUploadLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUploadLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root.
    return ViewDataBinding.<ActivityUploadLiveBinding>inflateInternal(inflater, R.layout.activity_upload_live, null, false, component);
  }

  public static ActivityUploadLiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUploadLiveBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from activity_upload_live, as the cast assumes.
    return (ActivityUploadLiveBinding)bind(component, view, R.layout.activity_upload_live);
  }
}
