/*
 * Holds one final reference to each view of the activity_user_info layout that a caller needs, so
 * code reads views directly instead of searching by id. The inflate overloads build the views from
 * the layout, and the bind overloads wrap views that already exist. Both routes go through
 * ViewDataBinding, which creates the concrete subclass and passes each view to the protected
 * constructor. The fields are assigned once there and never change afterwards.
 */
package miratix.com.zstax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public abstract class ActivityUserInfoBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView cimPhoto;

  @NonNull
  public final EditText etCompany;

  @NonNull
  public final EditText etIndustry;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etNike;

  @NonNull
  public final ImageView im1;

  @NonNull
  public final ImageView imR;

  @NonNull
  public final LinearLayout llMycard;

  @NonNull
  public final LinearLayout rlGender;

  @NonNull
  public final RelativeLayout rlJob;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvJob;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSex;

  /**
   * Subclasses must pass the views in exactly this parameter order. _localFieldCount is the number
   * of observed fields, and it goes straight to ViewDataBinding along with the component and root.
   */
  protected ActivityUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView cimPhoto, EditText etCompany, EditText etIndustry, EditText etName,
      EditText etNike, ImageView im1, ImageView imR, LinearLayout llMycard, LinearLayout rlGender,
      RelativeLayout rlJob, TextView tvArea, TextView tvJob, TextView tvSave, TextView tvSex) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cimPhoto = cimPhoto;
    this.etCompany = etCompany;
    this.etIndustry = etIndustry;
    this.etName = etName;
    this.etNike = etNike;
    this.im1 = im1;
    this.imR = imR;
    this.llMycard = llMycard;
    this.rlGender = rlGender;
    this.rlJob = rlJob;
    this.tvArea = tvArea;
    this.tvJob = tvJob;
    this.tvSave = tvSave;
    this.tvSex = tvSex;
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the app-wide default DataBindingComponent, which is null unless one was
    // registered through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the new views stay detached.
    // With true, they are added to root before the binding is returned.
    return ViewDataBinding.<ActivityUserInfoBinding>inflateInternal(inflater, R.layout.activity_user_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root view gets no container layout params and is attached
    // nowhere. The caller must add it, for example with setContentView.
    return ViewDataBinding.<ActivityUserInfoBinding>inflateInternal(inflater, R.layout.activity_user_info, null, false, component);
  }

  public static ActivityUserInfoBinding bind(@NonNull View view) {
    // Wraps an already inflated view, such as one from setContentView, instead of inflating a
    // second copy.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was built from activity_user_info, because the lookup is keyed
    // on that layout id.
    return (ActivityUserInfoBinding)bind(component, view, R.layout.activity_user_info);
  }
}
