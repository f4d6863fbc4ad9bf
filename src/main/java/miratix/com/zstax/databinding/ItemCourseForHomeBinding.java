/*
 * Gives typed access to eighteen id'd views of the item_course_for_home layout: three
 * RoundRectImageView images, two ImageViews, two LinearLayouts and eleven TextViews. Every inflate
 * and bind overload ends in a ViewDataBinding call keyed by R.layout.item_course_for_home. Those
 * without a component pass DataBindingUtil's default component to the deprecated ones that take
 * it. ItemCourseForHomeBindingImpl in this document calls the protected constructor with views
 * cast from its mapped array, and since the fields are final they stay fixed for the binding's
 * life.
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

import miratix.com.zstax.R;
import miratix.com.zstax.widget.RoundRectImageView;

/**
 * Binding for R.layout.item_course_for_home. Each public field is a view of that layout with an
 * id, set once in the constructor.
 */
public abstract class ItemCourseForHomeBinding extends ViewDataBinding {
  /**
   * Receives bindings[17], the slot of R.id.course_cover, even though it is the first parameter.
   */
  @NonNull
  public final RoundRectImageView courseCover;

  @NonNull
  public final LinearLayout foot;

  @NonNull
  public final RoundRectImageView ivCover;

  @NonNull
  public final ImageView ivDivider;

  @NonNull
  public final LinearLayout llCourseOut;

  /**
   * Receives bindings[1], the first slot in the id table, as the sixth parameter.
   */
  @NonNull
  public final RoundRectImageView rimPic;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvHoliday;

  @NonNull
  public final TextView tvLesson;

  @NonNull
  public final TextView tvPayPrice;

  @NonNull
  public final TextView tvPayStatus;

  @NonNull
  public final TextView tvPriceNew;

  @NonNull
  public final TextView tvPriceOld;

  @NonNull
  public final TextView tvStudyNum;

  @NonNull
  public final TextView tvTime1;

  @NonNull
  public final TextView tvTime2;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView vipIcon;

  /**
   * Parameters run in alphabetical order of field name, while slots follow the id table, so the
   * subclass must keep its casts aligned with this list. Swapping two arguments of the same type
   * would still compile, but it would bind the wrong view.
   */
  protected ItemCourseForHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundRectImageView courseCover, LinearLayout foot, RoundRectImageView ivCover,
      ImageView ivDivider, LinearLayout llCourseOut, RoundRectImageView rimPic, TextView tvDuration,
      TextView tvHoliday, TextView tvLesson, TextView tvPayPrice, TextView tvPayStatus,
      TextView tvPriceNew, TextView tvPriceOld, TextView tvStudyNum, TextView tvTime1,
      TextView tvTime2, TextView tvTitle, ImageView vipIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.courseCover = courseCover;
    this.foot = foot;
    this.ivCover = ivCover;
    this.ivDivider = ivDivider;
    this.llCourseOut = llCourseOut;
    this.rimPic = rimPic;
    this.tvDuration = tvDuration;
    this.tvHoliday = tvHoliday;
    this.tvLesson = tvLesson;
    this.tvPayPrice = tvPayPrice;
    this.tvPayStatus = tvPayStatus;
    this.tvPriceNew = tvPriceNew;
    this.tvPriceOld = tvPriceOld;
    this.tvStudyNum = tvStudyNum;
    this.tvTime1 = tvTime1;
    this.tvTime2 = tvTime2;
    this.tvTitle = tvTitle;
    this.vipIcon = vipIcon;
  }

  @NonNull
  public static ItemCourseForHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCourseForHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the view is added to root.
    return ViewDataBinding.<ItemCourseForHomeBinding>inflateInternal(inflater, R.layout.item_course_for_home, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCourseForHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCourseForHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the inflated view is returned unattached.
    return ViewDataBinding.<ItemCourseForHomeBinding>inflateInternal(inflater, R.layout.item_course_for_home, null, false, component);
  }

  public static ItemCourseForHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCourseForHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from item_course_for_home instead of creating one.
    return (ItemCourseForHomeBinding)bind(component, view, R.layout.item_course_for_home);
  }
}
