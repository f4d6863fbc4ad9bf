/*
 * Exposes the views of the history item layout as typed, public, final fields, and offers static
 * ways to build that binding. A binding can be built by inflating item_his or by wrapping a view
 * that is already inflated from it. Each overload without a component argument gets the default
 * component from DataBindingUtil and forwards to the overload that takes one. That overload hands
 * the layout id to ViewDataBinding, which returns a concrete subclass. That subclass supplies the
 * found views through the protected constructor.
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

public abstract class ItemHisBinding extends ViewDataBinding {

  /**
   * Each view field is set once in the constructor and never reassigned. Which view ends up in
   * which field depends only on the argument order a subclass uses, not on the field names.
   */
  @NonNull
  public final ImageView imCheck;

  @NonNull
  public final LinearLayout llCommon;

  @NonNull
  public final LinearLayout llCourse;

  @NonNull
  public final LinearLayout llCoursePage;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llInfoPage;

  @NonNull
  public final LinearLayout llLive;

  @NonNull
  public final LinearLayout llLivePage;

  @NonNull
  public final LinearLayout llOut;

  @NonNull
  public final LinearLayout llQa;

  @NonNull
  public final LinearLayout llService;

  @NonNull
  public final LinearLayout llServicePage;

  @NonNull
  public final RoundRectImageView rimPic;

  @NonNull
  public final RoundRectImageView rimPicCourse;

  @NonNull
  public final RoundRectImageView rimPicCoursePage;

  @NonNull
  public final RoundRectImageView rimPicInfo;

  @NonNull
  public final RoundRectImageView rimPicInfoPage;

  @NonNull
  public final RoundRectImageView rimPicLive;

  @NonNull
  public final RoundRectImageView rimPicLivePage;

  @NonNull
  public final RoundRectImageView rimPicService;

  @NonNull
  public final RoundRectImageView rimPicServicePage;

  @NonNull
  public final RelativeLayout rlCheck;

  @NonNull
  public final TextView tvAliveIng;

  @NonNull
  public final TextView tvAlivePageIng;

  @NonNull
  public final TextView tvBook2;

  @NonNull
  public final TextView tvLesson;

  @NonNull
  public final TextView tvLessonPage;

  @NonNull
  public final TextView tvNumCourse;

  @NonNull
  public final TextView tvNumCoursePage;

  @NonNull
  public final TextView tvNumInfo;

  @NonNull
  public final TextView tvNumInfoPage;

  @NonNull
  public final TextView tvNumLive;

  @NonNull
  public final TextView tvNumLivePage;

  @NonNull
  public final TextView tvPageTime;

  @NonNull
  public final TextView tvPost;

  @NonNull
  public final TextView tvServiceDescriptionPage;

  @NonNull
  public final TextView tvSub;

  @NonNull
  public final TextView tvTimeQa;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TagTextView tvTitleCourse;

  @NonNull
  public final TagTextView tvTitleCoursePage;

  @NonNull
  public final TagTextView tvTitleInfo;

  @NonNull
  public final TagTextView tvTitleInfoPage;

  @NonNull
  public final TagTextView tvTitleLive;

  @NonNull
  public final TagTextView tvTitleLivePage;

  @NonNull
  public final TagTextView tvTitleQa;

  @NonNull
  public final TextView tvTitleService;

  @NonNull
  public final TextView tvTitleServicePage;

  @NonNull
  public final ImageView vipIcon;

  @NonNull
  public final ImageView vipIconLive;

  @NonNull
  public final ImageView vipIconLivePage;

  @NonNull
  public final ImageView vipIconPage;

  /**
   * Arguments are matched by position, not by name, so callers must pass the views in exactly this
   * order. For instance, ItemHisBindingImpl passes the slot-3 im_check view first and the slot-1
   * ll_out view ninth. A shifted argument of the same type would silently put a view in the wrong
   * field.
   */
  protected ItemHisBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imCheck, LinearLayout llCommon, LinearLayout llCourse, LinearLayout llCoursePage,
      LinearLayout llInfo, LinearLayout llInfoPage, LinearLayout llLive, LinearLayout llLivePage,
      LinearLayout llOut, LinearLayout llQa, LinearLayout llService, LinearLayout llServicePage,
      RoundRectImageView rimPic, RoundRectImageView rimPicCourse,
      RoundRectImageView rimPicCoursePage, RoundRectImageView rimPicInfo,
      RoundRectImageView rimPicInfoPage, RoundRectImageView rimPicLive,
      RoundRectImageView rimPicLivePage, RoundRectImageView rimPicService,
      RoundRectImageView rimPicServicePage, RelativeLayout rlCheck, TextView tvAliveIng,
      TextView tvAlivePageIng, TextView tvBook2, TextView tvLesson, TextView tvLessonPage,
      TextView tvNumCourse, TextView tvNumCoursePage, TextView tvNumInfo, TextView tvNumInfoPage,
      TextView tvNumLive, TextView tvNumLivePage, TextView tvPageTime, TextView tvPost,
      TextView tvServiceDescriptionPage, TextView tvSub, TextView tvTimeQa, TextView tvTitle,
      TagTextView tvTitleCourse, TagTextView tvTitleCoursePage, TagTextView tvTitleInfo,
      TagTextView tvTitleInfoPage, TagTextView tvTitleLive, TagTextView tvTitleLivePage,
      TagTextView tvTitleQa, TextView tvTitleService, TextView tvTitleServicePage, ImageView vipIcon,
      ImageView vipIconLive, ImageView vipIconLivePage, ImageView vipIconPage) {
    // Hands the component, the root and the count of observed fields to ViewDataBinding before any
    // view field is assigned, as Java requires of a constructor.
    super(_bindingComponent, _root, _localFieldCount);
    this.imCheck = imCheck;
    this.llCommon = llCommon;
    this.llCourse = llCourse;
    this.llCoursePage = llCoursePage;
    this.llInfo = llInfo;
    this.llInfoPage = llInfoPage;
    this.llLive = llLive;
    this.llLivePage = llLivePage;
    this.llOut = llOut;
    this.llQa = llQa;
    this.llService = llService;
    this.llServicePage = llServicePage;
    this.rimPic = rimPic;
    this.rimPicCourse = rimPicCourse;
    this.rimPicCoursePage = rimPicCoursePage;
    this.rimPicInfo = rimPicInfo;
    this.rimPicInfoPage = rimPicInfoPage;
    this.rimPicLive = rimPicLive;
    this.rimPicLivePage = rimPicLivePage;
    this.rimPicService = rimPicService;
    this.rimPicServicePage = rimPicServicePage;
    this.rlCheck = rlCheck;
    this.tvAliveIng = tvAliveIng;
    this.tvAlivePageIng = tvAlivePageIng;
    this.tvBook2 = tvBook2;
    this.tvLesson = tvLesson;
    this.tvLessonPage = tvLessonPage;
    this.tvNumCourse = tvNumCourse;
    this.tvNumCoursePage = tvNumCoursePage;
    this.tvNumInfo = tvNumInfo;
    this.tvNumInfoPage = tvNumInfoPage;
    this.tvNumLive = tvNumLive;
    this.tvNumLivePage = tvNumLivePage;
    this.tvPageTime = tvPageTime;
    this.tvPost = tvPost;
    this.tvServiceDescriptionPage = tvServiceDescriptionPage;
    this.tvSub = tvSub;
    this.tvTimeQa = tvTimeQa;
    this.tvTitle = tvTitle;
    this.tvTitleCourse = tvTitleCourse;
    this.tvTitleCoursePage = tvTitleCoursePage;
    this.tvTitleInfo = tvTitleInfo;
    this.tvTitleInfoPage = tvTitleInfoPage;
    this.tvTitleLive = tvTitleLive;
    this.tvTitleLivePage = tvTitleLivePage;
    this.tvTitleQa = tvTitleQa;
    this.tvTitleService = tvTitleService;
    this.tvTitleServicePage = tvTitleServicePage;
    this.vipIcon = vipIcon;
    this.vipIconLive = vipIconLive;
    this.vipIconLivePage = vipIconLivePage;
    this.vipIconPage = vipIconPage;
  }

  /**
   * Inflates item_his under the given parent. When attachToRoot is false, the parent only supplies
   * layout parameters, and the caller adds the returned root itself.
   */
  @NonNull
  public static ItemHisBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHisBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_his and builds the binding for it. The object it
    // returns is therefore a concrete subclass of this abstract type.
    return ViewDataBinding.<ItemHisBinding>inflateInternal(inflater, R.layout.item_his, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHisBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container until it is
    // added to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the parented form with a null parent and attachToRoot set to false.
    return ViewDataBinding.<ItemHisBinding>inflateInternal(inflater, R.layout.item_his, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_his, using the default component.
   */
  public static ItemHisBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHisBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed along so the library builds the item_his binding. The result is then
    // narrowed to this type by the cast.
    return (ItemHisBinding)bind(component, view, R.layout.item_his);
  }
}
