/*
 * Holds final, typed references to the twelve views of the item_his_course layout and provides
 * static factories that inflate that layout or wrap a view already inflated from it. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.item_his_course. The short forms
 * fill in DataBindingUtil.getDefaultComponent() as the component. The fields are set only in the
 * protected constructor, so a subclass must find each view and pass it in before any caller can
 * use them.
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

/**
 * Abstract, so callers never construct it directly; they get an instance from inflate or bind,
 * which return a subclass that has already mapped the layout's views.
 */
public abstract class ItemHisCourseBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout foot;

  @NonNull
  public final ImageView imCheck;

  @NonNull
  public final LinearLayout llCoursePage;

  @NonNull
  public final LinearLayout llNodata;

  @NonNull
  public final LinearLayout llOut;

  @NonNull
  public final RoundRectImageView rimPicCoursePage;

  @NonNull
  public final RelativeLayout rlCheck;

  @NonNull
  public final TextView tvLessonPage;

  @NonNull
  public final TextView tvNumCoursePage;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TagTextView tvTitleCoursePage;

  @NonNull
  public final ImageView vipIconPage;

  /**
   * The view parameters follow alphabetical field order, and a subclass must pass each view in
   * exactly this position; swapping two views of the same type, such as tvLessonPage and
   * tvNumCoursePage, would still compile but would wire the wrong widget.
   */
  protected ItemHisCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout foot, ImageView imCheck, LinearLayout llCoursePage, LinearLayout llNodata,
      LinearLayout llOut, RoundRectImageView rimPicCoursePage, RelativeLayout rlCheck,
      TextView tvLessonPage, TextView tvNumCoursePage, TextView tvText,
      TagTextView tvTitleCoursePage, ImageView vipIconPage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.foot = foot;
    this.imCheck = imCheck;
    this.llCoursePage = llCoursePage;
    this.llNodata = llNodata;
    this.llOut = llOut;
    this.rimPicCoursePage = rimPicCoursePage;
    this.rlCheck = rlCheck;
    this.tvLessonPage = tvLessonPage;
    this.tvNumCoursePage = tvNumCoursePage;
    this.tvText = tvText;
    this.tvTitleCoursePage = tvTitleCoursePage;
    this.vipIconPage = vipIconPage;
  }

  @NonNull
  public static ItemHisCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot keep their usual LayoutInflater meaning: with attachToRoot true and a
    // non-null root, the inflated row is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHisCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the fixed layout id so the returned binding always belongs to item_his_course,
    // whatever the caller's parent.
    return ViewDataBinding.<ItemHisCourseBinding>inflateInternal(inflater, R.layout.item_his_course, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHisCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHisCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the row comes back detached and without layout
    // params taken from any container.
    return ViewDataBinding.<ItemHisCourseBinding>inflateInternal(inflater, R.layout.item_his_course, null, false, component);
  }

  public static ItemHisCourseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHisCourseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the inherited bind returns the general ViewDataBinding type.
    return (ItemHisCourseBinding)bind(component, view, R.layout.item_his_course);
  }
}
