/*
 * Exposes the views of the item_his_course_all layout as public final fields and provides inflate
 * and bind entry points for it. The overloads without a component fetch DataBindingUtil's default
 * component and forward to the overloads that take one. Those overloads name
 * R.layout.item_his_course_all for ViewDataBinding, which builds the concrete subclass that fills
 * these fields.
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

import miratix.com.zstax.R;
import miratix.com.zstax.widget.RoundRectImageView;
import miratix.com.zstax.widget.TagTextView;

public abstract class ItemHisCourseAllBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout foot;

  @NonNull
  public final ImageView imCheck;

  @NonNull
  public final LinearLayout llCommon;

  @NonNull
  public final LinearLayout llCourse;

  @NonNull
  public final LinearLayout llNodata;

  @NonNull
  public final LinearLayout llOut;

  @NonNull
  public final RoundRectImageView rimPic;

  @NonNull
  public final RoundRectImageView rimPicCourse;

  @NonNull
  public final RelativeLayout rlCheck;

  @NonNull
  public final TextView tvLesson;

  @NonNull
  public final TextView tvNumCourse;

  @NonNull
  public final TextView tvSub;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TagTextView tvTitleCourse;

  @NonNull
  public final ImageView vipIcon;

  /**
   * Views are matched by position. ItemHisCourseAllBindingImpl passes slot 14 (foot) first and
   * slot 10 (vip_icon) last, so changing the order here means changing that call to match.
   */
  protected ItemHisCourseAllBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout foot, ImageView imCheck, LinearLayout llCommon, LinearLayout llCourse,
      LinearLayout llNodata, LinearLayout llOut, RoundRectImageView rimPic,
      RoundRectImageView rimPicCourse, RelativeLayout rlCheck, TextView tvLesson,
      TextView tvNumCourse, TextView tvSub, TextView tvText, TextView tvTitle,
      TagTextView tvTitleCourse, ImageView vipIcon) {
    // The observed-field count goes to ViewDataBinding first; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.foot = foot;
    this.imCheck = imCheck;
    this.llCommon = llCommon;
    this.llCourse = llCourse;
    this.llNodata = llNodata;
    this.llOut = llOut;
    this.rimPic = rimPic;
    this.rimPicCourse = rimPicCourse;
    this.rlCheck = rlCheck;
    this.tvLesson = tvLesson;
    this.tvNumCourse = tvNumCourse;
    this.tvSub = tvSub;
    this.tvText = tvText;
    this.tvTitle = tvTitle;
    this.tvTitleCourse = tvTitleCourse;
    this.vipIcon = vipIcon;
  }

  /**
   * When attachToRoot is false, the parent only gives layout parameters, and the caller adds the
   * root to it.
   */
  @NonNull
  public static ItemHisCourseAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHisCourseAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHisCourseAllBinding>inflateInternal(inflater, R.layout.item_his_course_all, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHisCourseAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHisCourseAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root has no layout parameters until it is added to a container.
    return ViewDataBinding.<ItemHisCourseAllBinding>inflateInternal(inflater, R.layout.item_his_course_all, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_his_course_all, using the default component.
   */
  public static ItemHisCourseAllBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHisCourseAllBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding the library builds, and the cast then narrows the result
    // to this type.
    return (ItemHisCourseAllBinding)bind(component, view, R.layout.item_his_course_all);
  }
}
